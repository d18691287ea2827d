/*
 * Provides two kinds of static data and no behaviour: int constants that are zero-based positions,
 * and int arrays that list ids in a fixed order. Nothing in the class ties a given constant to a
 * given array, so that pairing rests with the code that reads them, and a position is only correct
 * against the array it was taken for. The constants are compile-time values, while the arrays are
 * built once, when the class is initialised, and every reader then shares the same array
 * instances. The class is final and declares no methods, so reading a field is the only way to use
 * it.
 */
package app.res;

// Attribute indices and the attribute id arrays they index into.
public final class ResourceIds {
    /**
     * A static final int set from a literal is a compile-time constant, so javac copies the 1 into
     * each class that reads ID_A0. A changed value here reaches those classes only once they are
     * recompiled as well. Counting starts at 0, so 1 picks the second element of whatever array
     * the reader uses it with.
     */
    public static final int ID_A0 = 1;
    public static final int ID_A2 = 3;
    public static final int ID_A3 = 12;
    /**
     * Many constants share a value, such as 0 here and in ID_G, ID_C3 and ID_D4. They do not stand
     * for one slot, because slot 0 of one array can hold a different id from slot 0 of another:
     * IDS_a starts with 2130968646 while IDS_b starts with 16842931. Two constants with equal
     * values can therefore select different ids.
     */
    public static final int ID_A5 = 0;
    public static final int ID_A6 = 8;
    /**
     * The constants ending in 7 rise by one in step with their letters, from ID_a7 at 34 to ID_z7
     * at 59 and from ID_A7 at 62 to ID_J7 at 71, while ID_L7, ID_M7 and ID_N7 start again at 0, 1
     * and 2. A value here is set per constant, so it has to be read from its own line rather than
     * worked out from a neighbour's name.
     */
    public static final int ID_A7 = 62;
    public static final int ID_B0 = 3;
    public static final int ID_B2 = 4;
    public static final int ID_B5 = 1;
    public static final int ID_B6 = 9;
    public static final int ID_B7 = 63;
    public static final int ID_C0 = 4;
    public static final int ID_C2 = 5;
    public static final int ID_C3 = 0;
    public static final int ID_C5 = 2;
    public static final int ID_C6 = 10;
    public static final int ID_C7 = 64;
    public static final int ID_D0 = 5;
    public static final int ID_D2 = 6;
    public static final int ID_D3 = 1;
    public static final int ID_D4 = 0;
    public static final int ID_D5 = 3;
    public static final int ID_D6 = 11;
    public static final int ID_D7 = 65;
    public static final int ID_E0 = 6;
    public static final int ID_E2 = 7;
    public static final int ID_E3 = 2;
    public static final int ID_E5 = 4;
    public static final int ID_E6 = 12;
    public static final int ID_E7 = 66;
    public static final int ID_F0 = 7;
    public static final int ID_F2 = 8;
    public static final int ID_F3 = 3;
    public static final int ID_F5 = 5;
    public static final int ID_F6 = 13;
    public static final int ID_F7 = 67;
    /**
     * The single-letter constants form short runs that each start at 0 and rise by one: ID_G to
     * ID_R cover 0 to 11, ID_W to ID_Z cover 0 to 3, ID_l to ID_t cover 0 to 8 and ID_w to ID_y
     * cover 0 to 2. As with every constant here, a value only means something against the array
     * the reader pairs it with.
     */
    public static final int ID_G = 0;
    public static final int ID_G0 = 8;
    public static final int ID_G2 = 9;
    public static final int ID_G3 = 4;
    public static final int ID_G5 = 6;
    public static final int ID_G6 = 14;
    public static final int ID_G7 = 68;
    public static final int ID_H = 1;
    public static final int ID_H0 = 9;
    public static final int ID_H2 = 10;
    public static final int ID_H3 = 6;
    public static final int ID_H5 = 7;
    public static final int ID_H6 = 15;
    public static final int ID_H7 = 69;
    public static final int ID_I = 2;
    public static final int ID_I0 = 10;
    public static final int ID_I2 = 11;
    public static final int ID_I3 = 7;
    public static final int ID_I5 = 8;
    public static final int ID_I6 = 16;
    public static final int ID_I7 = 70;
    public static final int ID_J = 3;
    public static final int ID_J0 = 11;
    public static final int ID_J2 = 12;
    public static final int ID_J3 = 8;
    public static final int ID_J4 = 0;
    public static final int ID_J5 = 9;
    public static final int ID_J6 = 17;
    /**
     * An index n needs an array of at least n + 1 elements, so 71 needs 72. IDS_r6 has exactly 72,
     * which makes 71 its last valid slot. Used with any shorter array, such an index throws
     * ArrayIndexOutOfBoundsException when the read runs, not when the code compiles.
     */
    public static final int ID_J7 = 71;
    public static final int ID_K = 4;
    public static final int ID_K0 = 12;
    public static final int ID_K2 = 13;
    public static final int ID_K3 = 9;
    public static final int ID_K5 = 10;
    public static final int ID_K6 = 18;
    public static final int ID_L = 5;
    public static final int ID_L0 = 13;
    public static final int ID_L1 = 0;
    public static final int ID_L2 = 14;
    public static final int ID_L3 = 10;
    public static final int ID_L5 = 11;
    public static final int ID_L6 = 19;
    public static final int ID_L7 = 0;
    public static final int ID_M = 6;
    public static final int ID_M0 = 14;
    public static final int ID_M1 = 1;
    public static final int ID_M2 = 15;
    public static final int ID_M5 = 12;
    public static final int ID_M6 = 20;
    public static final int ID_M7 = 1;
    public static final int ID_N = 7;
    public static final int ID_N0 = 15;
    public static final int ID_N2 = 16;
    public static final int ID_N4 = 0;
    public static final int ID_N5 = 13;
    public static final int ID_N6 = 21;
    public static final int ID_N7 = 2;
    public static final int ID_O = 8;
    public static final int ID_O0 = 16;
    /**
     * ID_N2 is 16 and ID_O2 is 19, so this run, which rose by one from ID_A2 at 3, skips 17 and 18
     * here. The slot a constant selects cannot be inferred from the letter before it.
     */
    public static final int ID_O2 = 19;
    public static final int ID_O4 = 1;
    public static final int ID_O5 = 14;
    public static final int ID_O6 = 22;
    public static final int ID_P = 9;
    public static final int ID_P0 = 17;
    public static final int ID_P1 = 0;
    public static final int ID_P2 = 20;
    public static final int ID_P3 = 0;
    public static final int ID_P4 = 2;
    public static final int ID_P5 = 15;
    public static final int ID_P6 = 23;
    public static final int ID_Q = 10;
    public static final int ID_Q0 = 18;
    public static final int ID_Q2 = 21;
    public static final int ID_Q3 = 1;
    public static final int ID_Q4 = 3;
    public static final int ID_Q5 = 16;
    public static final int ID_Q6 = 24;
    public static final int ID_R = 11;
    public static final int ID_R0 = 19;
    public static final int ID_R4 = 4;
    public static final int ID_R5 = 17;
    public static final int ID_R6 = 25;
    public static final int ID_S0 = 20;
    public static final int ID_S2 = 0;
    public static final int ID_S3 = 0;
    public static final int ID_S4 = 5;
    public static final int ID_S5 = 18;
    public static final int ID_S6 = 26;
    public static final int ID_T0 = 21;
    public static final int ID_T2 = 1;
    public static final int ID_T3 = 1;
    public static final int ID_T4 = 6;
    public static final int ID_T5 = 19;
    public static final int ID_T6 = 27;
    public static final int ID_U0 = 22;
    public static final int ID_U1 = 0;
    public static final int ID_U2 = 2;
    public static final int ID_U4 = 7;
    public static final int ID_U5 = 20;
    public static final int ID_U6 = 28;
    public static final int ID_V0 = 23;
    public static final int ID_V1 = 1;
    public static final int ID_V2 = 3;
    public static final int ID_V4 = 8;
    public static final int ID_V5 = 21;
    public static final int ID_V6 = 29;
    public static final int ID_W = 0;
    public static final int ID_W0 = 24;
    public static final int ID_W1 = 2;
    public static final int ID_W3 = 0;
    public static final int ID_W4 = 9;
    public static final int ID_W5 = 22;
    public static final int ID_W6 = 30;
    public static final int ID_X = 1;
    public static final int ID_X0 = 25;
    public static final int ID_X2 = 1;
    public static final int ID_X3 = 1;
    public static final int ID_X5 = 23;
    public static final int ID_X6 = 31;
    public static final int ID_Y = 2;
    public static final int ID_Y0 = 26;
    public static final int ID_Y2 = 2;
    public static final int ID_Y3 = 2;
    public static final int ID_Y5 = 24;
    public static final int ID_Y6 = 32;
    public static final int ID_Z = 3;
    public static final int ID_Z0 = 27;
    public static final int ID_Z2 = 3;
    public static final int ID_Z4 = 2;
    public static final int ID_Z5 = 25;
    public static final int ID_Z6 = 33;
    public static final int ID_a0 = 4;
    public static final int ID_a1 = 28;
    public static final int ID_a3 = 4;
    public static final int ID_a4 = 0;
    public static final int ID_a5 = 3;
    public static final int ID_a6 = 26;
    public static final int ID_a7 = 34;
    public static final int ID_b0 = 5;
    public static final int ID_b1 = 29;
    public static final int ID_b3 = 6;
    public static final int ID_b4 = 1;
    public static final int ID_b5 = 4;
    public static final int ID_b7 = 35;
    public static final int ID_c0 = 6;
    public static final int ID_c1 = 30;
    public static final int ID_c3 = 7;
    public static final int ID_c4 = 2;
    public static final int ID_c5 = 5;
    public static final int ID_c6 = 0;
    public static final int ID_c7 = 36;
    public static final int ID_d0 = 7;
    public static final int ID_d1 = 31;
    public static final int ID_d3 = 8;
    public static final int ID_d5 = 6;
    public static final int ID_d6 = 1;
    public static final int ID_d7 = 37;
    public static final int ID_e0 = 8;
    public static final int ID_e1 = 32;
    public static final int ID_e3 = 9;
    public static final int ID_e6 = 2;
    public static final int ID_e7 = 38;
    public static final int ID_f0 = 9;
    public static final int ID_f1 = 33;
    public static final int ID_f4 = 0;
    public static final int ID_f6 = 3;
    public static final int ID_f7 = 39;
    public static final int ID_g0 = 10;
    public static final int ID_g1 = 34;
    public static final int ID_g3 = 0;
    public static final int ID_g4 = 1;
    public static final int ID_g6 = 4;
    public static final int ID_g7 = 40;
    public static final int ID_h0 = 11;
    public static final int ID_h1 = 35;
    public static final int ID_h3 = 1;
    public static final int ID_h4 = 2;
    public static final int ID_h5 = 0;
    public static final int ID_h6 = 5;
    public static final int ID_h7 = 41;
    public static final int ID_i0 = 12;
    public static final int ID_i1 = 36;
    public static final int ID_i3 = 2;
    public static final int ID_i4 = 3;
    public static final int ID_i5 = 1;
    public static final int ID_i6 = 6;
    public static final int ID_i7 = 42;
    public static final int ID_j0 = 13;
    public static final int ID_j1 = 37;
    public static final int ID_j3 = 3;
    public static final int ID_j4 = 4;
    public static final int ID_j5 = 2;
    public static final int ID_j6 = 7;
    public static final int ID_j7 = 43;
    public static final int ID_k0 = 14;
    /**
     * ID_j1 is 37 and ID_k1 is 39, so no constant in this run holds 38. An edit that is off by one
     * is not caught by the language: an in-range index just returns the id in the neighbouring
     * slot, and only an index past the end of the array raises an exception.
     */
    public static final int ID_k1 = 39;
    public static final int ID_k3 = 4;
    public static final int ID_k5 = 3;
    public static final int ID_k6 = 8;
    public static final int ID_k7 = 44;
    public static final int ID_l = 0;
    public static final int ID_l0 = 15;
    public static final int ID_l1 = 40;
    public static final int ID_l3 = 5;
    public static final int ID_l5 = 4;
    public static final int ID_l6 = 9;
    public static final int ID_l7 = 45;
    public static final int ID_m = 1;
    public static final int ID_m0 = 16;
    public static final int ID_m1 = 41;
    public static final int ID_m3 = 6;
    public static final int ID_m5 = 5;
    public static final int ID_m6 = 10;
    public static final int ID_m7 = 46;
    public static final int ID_n = 2;
    public static final int ID_n0 = 17;
    public static final int ID_n3 = 7;
    public static final int ID_n5 = 6;
    public static final int ID_n6 = 12;
    public static final int ID_n7 = 47;
    public static final int ID_o = 3;
    public static final int ID_o0 = 18;
    public static final int ID_o3 = 8;
    public static final int ID_o5 = 7;
    public static final int ID_o6 = 14;
    public static final int ID_o7 = 48;
    public static final int ID_p = 4;
    public static final int ID_p0 = 19;
    public static final int ID_p3 = 9;
    public static final int ID_p5 = 8;
    public static final int ID_p7 = 49;
    public static final int ID_q = 5;
    public static final int ID_q0 = 20;
    public static final int ID_q1 = 0;
    public static final int ID_q2 = 0;
    public static final int ID_q5 = 9;
    public static final int ID_q6 = 0;
    public static final int ID_q7 = 50;
    public static final int ID_r = 6;
    public static final int ID_r0 = 21;
    public static final int ID_r1 = 1;
    public static final int ID_r2 = 1;
    public static final int ID_r3 = 0;
    public static final int ID_r7 = 51;
    public static final int ID_s = 7;
    public static final int ID_s0 = 23;
    public static final int ID_s2 = 2;
    public static final int ID_s3 = 1;
    public static final int ID_s6 = 0;
    public static final int ID_s7 = 52;
    public static final int ID_t = 8;
    public static final int ID_t1 = 0;
    public static final int ID_t2 = 3;
    public static final int ID_t3 = 2;
    public static final int ID_t6 = 1;
    public static final int ID_t7 = 53;
    public static final int ID_u1 = 1;
    public static final int ID_u2 = 4;
    public static final int ID_u3 = 3;
    public static final int ID_u6 = 2;
    public static final int ID_u7 = 54;
    public static final int ID_v1 = 2;
    public static final int ID_v2 = 5;
    public static final int ID_v3 = 4;
    public static final int ID_v6 = 3;
    public static final int ID_v7 = 55;
    public static final int ID_w = 0;
    public static final int ID_w0 = 3;
    public static final int ID_w3 = 5;
    public static final int ID_w6 = 4;
    public static final int ID_w7 = 56;
    public static final int ID_x = 1;
    public static final int ID_x2 = 0;
    public static final int ID_x3 = 6;
    public static final int ID_x6 = 5;
    public static final int ID_x7 = 57;
    public static final int ID_y = 2;
    public static final int ID_y2 = 1;
    public static final int ID_y3 = 7;
    public static final int ID_y6 = 6;
    public static final int ID_y7 = 58;
    public static final int ID_z0 = 0;
    public static final int ID_z2 = 2;
    public static final int ID_z3 = 11;
    public static final int ID_z6 = 7;
    public static final int ID_z7 = 59;
    /**
     * Values rise strictly from first to last. There are 29 elements, so valid indices run from 0
     * to 28. The third value, 2130968654, sits right after 2130968653, but the fourth jumps to
     * 2130968862. Because of such gaps, an element's position cannot be worked out from its value.
     */
    public static final int[] IDS_a = new int[]{2130968646, 2130968653, 2130968654, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968907, 2130968929, 2130968930, 2130968961, 2130969081, 2130969089, 2130969095, 2130969096, 2130969100, 2130969118, 2130969141, 2130969264, 2130969394, 2130969443, 2130969451, 2130969452, 2130969616, 2130969620, 2130969755, 2130969769};
    /**
     * Holds one element, so 0 is its only valid index and any other index throws. The same id,
     * 16842931, is also the first element of IDS_F1, IDS_k2 and IDS_w4, so index 0 reads the same
     * id from all four arrays.
     */
    public static final int[] IDS_b = new int[]{16842931};
    /**
     * Another one-element array. Its id, 16843071, is also first in IDS_v0 but sits at index 11 in
     * IDS_A1, after eleven smaller values. The same id thus needs a different index in each array.
     */
    public static final int[] IDS_c = new int[]{16843071};
    /**
     * An empty array: its length is 0, a loop over it runs zero times, and any index into it
     * throws ArrayIndexOutOfBoundsException. IDS_z is also created with new int[0] but is a
     * separate object, so comparing the two with == gives false, while Arrays.equals gives true.
     */
    public static final int[] IDS_d = new int[0];
    /**
     * Its first two ids match the first two of IDS_a, but 2130969081 is at index 3 here against 13
     * in IDS_a, because IDS_a has ten more values in between. A shared prefix does not keep later
     * positions aligned.
     */
    public static final int[] IDS_e = new int[]{2130968646, 2130968653, 2130968797, 2130969081, 2130969620, 2130969769};
    public static final int[] IDS_f = new int[]{2130968988, 2130969124};
    /**
     * Eight elements, with 16842994 first. The same id is at index 1 in both IDS_y5 and IDS_W7,
     * since each of those starts with a smaller value.
     */
    public static final int[] IDS_g = new int[]{16842994, 2130968714, 2130968717, 2130969253, 2130969254, 2130969390, 2130969560, 2130969568};
    /**
     * Holds the same six values in the same order as IDS_t5, so any index from 0 to 5 reads the
     * same id from either array. The two remain distinct objects, because the final modifier fixes
     * only the reference: a value written into one element of either array is seen by every reader
     * of that array and not by readers of the other.
     */
    public static final int[] IDS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at index 1 here, at index 0 in IDS_j, and it is the only element of IDS_u5. Code
     * that moves from one of these arrays to another must change the index it uses along with the
     * array.
     */
    public static final int[] IDS_i = new int[]{16842960, 16843161};
    public static final int[] IDS_j = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Its fourth value, 2130968961, also appears at index 12 in IDS_a, 2 in IDS_T, 1 in IDS_J1, 9
     * in IDS_w2 and 6 in IDS_g5. A constant for that id's slot has to be chosen per array, since
     * no single index finds it in all of them.
     */
    public static final int[] IDS_k = new int[]{16842964, 16843919, 16844096, 2130968961, 2130968989, 2130969242, 2130969243, 2130969244, 2130969606};
    public static final int[] IDS_u = new int[]{2130969597, 2130969598, 2130969602, 2130969603};
    public static final int[] IDS_v = new int[]{2130969238, 2130969239, 2130969240};
    public static final int[] IDS_z = new int[0];
    public static final int[] IDS_A = new int[]{16843033, 2130969586, 2130969752, 2130969753};
    public static final int[] IDS_B = new int[]{16843074, 2130969745, 2130969746, 2130969747};
    public static final int[] IDS_C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Starts with 16842804, which is also index 0 of IDS_C, IDS_y0, IDS_K4, IDS_L4, IDS_K7, IDS_P7
     * and IDS_Z3. For that one id, index 0 agrees across all eight arrays, but their later slots
     * diverge.
     */
    public static final int[] IDS_D = new int[]{16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968942, 2130968943, 2130968944, 2130968945, 2130968947, 2130968948, 2130968949, 2130968950, 2130968965, 2130969021, 2130969059, 2130969068, 2130969167, 2130969246, 2130969662, 2130969717};
    /**
     * The longest plain run of values here, all in rising order. From index 2 on, each position
     * equals the value minus 2130968576 only up to 2130968590 at index 14. The next value,
     * 2130968592, is at index 15, so that offset stops holding after the first gap and positions
     * must be counted.
     */
    public static final int[] IDS_E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968617, 2130968618, 2130968619, 2130968620, 2130968638, 2130968687, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968718, 2130968719, 2130968745, 2130968756, 2130968810, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816, 2130968817, 2130968836, 2130968838, 2130968848, 2130968877, 2130968926, 2130968927, 2130968928, 2130968932, 2130968937, 2130968954, 2130968955, 2130968958, 2130968959, 2130968960, 2130969095, 2130969111, 2130969249, 2130969250, 2130969251, 2130969252, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969420, 2130969421, 2130969422, 2130969442, 2130969444, 2130969459, 2130969461, 2130969462, 2130969463, 2130969495, 2130969496, 2130969497, 2130969498, 2130969578, 2130969579, 2130969627, 2130969685, 2130969687, 2130969688, 2130969689, 2130969691, 2130969692, 2130969693, 2130969694, 2130969705, 2130969706, 2130969772, 2130969773, 2130969775, 2130969776, 2130969812, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835};
    public static final int[] IDS_F = new int[]{2130968647, 2130968657, 2130968658, 2130968660, 2130968661, 2130968662, 2130969097, 2130969098, 2130969320, 2130969400, 2130969810, 2130969811};
    public static final int[] IDS_S = new int[]{16843065, 2130969086, 2130969119, 2130969333, 2130969553, 2130969555, 2130969784, 2130969787, 2130969792};
    public static final int[] IDS_T = new int[]{2130968616, 2130968655, 2130968961, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969090, 2130969329, 2130969393, 2130969412, 2130969414, 2130969415, 2130969480};
    public static final int[] IDS_U = new int[]{16843072, 2130968852, 2130969135};
    public static final int[] IDS_V = new int[]{16843039, 16843040, 16843840, 2130968655, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130968678, 2130969075, 2130969269, 2130969270, 2130969271, 2130969412, 2130969414, 2130969415, 2130969418, 2130969507, 2130969515, 2130969552};
    public static final int[] IDS_t0 = new int[]{2130968621};
    public static final int[] IDS_u0 = new int[]{2130969458, 2130969551};
    public static final int[] IDS_v0 = new int[]{16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728, 2130968868, 2130968869, 2130968871, 2130968872, 2130968874};
    public static final int[] IDS_x0 = new int[]{16843016, 2130968742, 2130968743, 2130968744};
    /**
     * Forty-two elements, valid indices 0 to 41. The id 2130968748 is at index 7 here but at index
     * 2 in IDS_q3, which has five fewer values before it.
     */
    public static final int[] IDS_y0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968748, 2130968749, 2130968753, 2130968754, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968774, 2130968776, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968977, 2130969087, 2130969101, 2130969105, 2130969482, 2130969507, 2130969515, 2130969557, 2130969707, 2130969722};
    public static final int[] IDS_n1 = new int[]{2130968747, 2130968768, 2130968769, 2130968770, 2130969499, 2130969569, 2130969570};
    public static final int[] IDS_o1 = new int[]{2130969120, 2130969122, 2130969123};
    public static final int[] IDS_p1 = new int[]{2130968786, 2130968789};
    public static final int[] IDS_s1 = new int[]{2130968787, 2130969300, 2130969501};
    public static final int[] IDS_w1 = new int[]{2130968801, 2130968802, 2130968803, 2130968875, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969006, 2130969070, 2130969323, 2130969489, 2130969491, 2130969607, 2130969755, 2130969757, 2130969758, 2130969765, 2130969768, 2130969771};
    public static final int[] IDS_x1 = new int[]{2130969176, 2130969177};
    public static final int[] IDS_y1 = new int[]{16843173, 16843551, 16844359, 2130968622, 2130969163};
    public static final int[] IDS_z1 = new int[]{16843015, 2130968711, 2130968720, 2130968721};
    public static final int[] IDS_A1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968628, 2130968664, 2130968665, 2130968666, 2130968741, 2130968857, 2130968858, 2130968941, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969077, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969236, 2130969241, 2130969384, 2130969385, 2130969428, 2130969435, 2130969440, 2130969453, 2130969454, 2130969455, 2130969795, 2130969797, 2130969799, 2130969817};
    /**
     * Starts with 16842948, like IDS_A1, IDS_D1 and IDS_i2, but index 1 holds 16842965 here and
     * 16842960 in IDS_A1 and IDS_D1. Identical first elements therefore say nothing about the rest
     * of the array.
     */
    public static final int[] IDS_B1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968664, 2130968665, 2130968666, 2130968741, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968854, 2130968857, 2130968858, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969077, 2130969170, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969236, 2130969237, 2130969241};
    public static final int[] IDS_C1 = new int[]{2130968860, 2130969439};
    /**
     * Matches IDS_A1 up to 16843072 at index 12, then adds 16843189 and 16843190. Every later
     * shared id moves two slots on: 16843551 is at index 13 in IDS_A1 and at index 15 here, so an
     * index valid for one of these arrays reads a different id from the other.
     */
    public static final int[] IDS_D1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968625, 2130968628, 2130968664, 2130968665, 2130968666, 2130968741, 2130968853, 2130968857, 2130968858, 2130968925, 2130968941, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969077, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969236, 2130969241, 2130969384, 2130969385, 2130969428, 2130969435, 2130969440, 2130969455, 2130969797, 2130969799};
    public static final int[] IDS_E1 = new int[]{2130969162, 2130969605};
    public static final int[] IDS_F1 = new int[]{16842931, 2130969173, 2130969174, 2130969175, 2130969224, 2130969234, 2130969235};
    public static final int[] IDS_G1 = new int[]{2130968636, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910, 2130969331};
    public static final int[] IDS_H1 = new int[]{2130968633, 2130968634, 2130968663, 2130968809, 2130968946, 2130969074, 2130969577, 2130969728};
    public static final int[] IDS_I1 = new int[]{2130968961};
    public static final int[] IDS_J1 = new int[]{2130968800, 2130968961, 2130968999, 2130969000, 2130969087, 2130969557, 2130969561};
    public static final int[] IDS_K1 = new int[]{2130968667, 2130968668};
    public static final int[] IDS_N1 = new int[]{16842766, 2130968655, 2130968656, 2130968686, 2130968961, 2130968977, 2130969014, 2130969015, 2130969087, 2130969099, 2130969322, 2130969450, 2130969482, 2130969507, 2130969515, 2130969557, 2130969806};
    /**
     * Holds only 2130968667, the first element of IDS_K1. Index 0 gives the same id from both
     * arrays, while index 1 is valid only for IDS_K1 and throws here.
     */
    public static final int[] IDS_O1 = new int[]{2130968667};
    public static final int[] IDS_Q1 = new int[]{2130969152, 2130969247};
    public static final int[] IDS_R1 = new int[]{2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066};
    public static final int[] IDS_S1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969058, 2130969067, 2130969068, 2130969069, 2130969804};
    public static final int[] IDS_T1 = new int[]{16843017, 16843264, 2130969072};
    /**
     * IDS_Y1 is this array without its middle value 16842960, so 16842961 moves from index 2 here
     * to index 1 there. Index 0 holds 16842755 in both.
     */
    public static final int[] IDS_X1 = new int[]{16842755, 16842960, 16842961};
    public static final int[] IDS_Y1 = new int[]{16842755, 16842961};
    public static final int[] IDS_Z1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_a2 = new int[]{16843173, 16844052};
    public static final int[] IDS_b2 = new int[]{2130968624, 2130968679, 2130968705, 2130968876, 2130968898, 2130969112, 2130969113, 2130969114, 2130969115, 2130969410, 2130969484, 2130969485, 2130969486, 2130969819};
    /**
     * Equals the stretch of IDS_V from index 14 to 20, in the same order. Element i here matches
     * element i + 14 of IDS_V, for example 2130969412 at 3 here and at 17 there.
     */
    public static final int[] IDS_c2 = new int[]{2130969269, 2130969270, 2130969271, 2130969412, 2130969414, 2130969415, 2130969418};
    public static final int[] IDS_d2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968900, 2130969073, 2130969384, 2130969386, 2130969795, 2130969797, 2130969799};
    /**
     * Matches IDS_g2 at indices 0 to 15 and has the same length, 21, but the last five slots are
     * shifted by one id. Index 16 reads 2130969821 here and 2130969820 there, and index 20 reads
     * 2130969825 here, a value that IDS_g2 does not hold.
     */
    public static final int[] IDS_e2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968900, 2130969073, 2130969384, 2130969386, 2130969797, 2130969799, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825};
    public static final int[] IDS_f2 = new int[]{2130968900, 2130968941, 2130969073, 2130969160, 2130969386, 2130969428, 2130969430, 2130969431, 2130969432, 2130969433, 2130969571, 2130969797};
    public static final int[] IDS_g2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968900, 2130969073, 2130969384, 2130969386, 2130969797, 2130969799, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824};
    public static final int[] IDS_h2 = new int[]{2130969073, 2130969386, 2130969387, 2130969388, 2130969402, 2130969404, 2130969405, 2130969801, 2130969802, 2130969803, 2130969814, 2130969815, 2130969816};
    public static final int[] IDS_i2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968664, 2130968665, 2130968666, 2130968741, 2130968857, 2130968858, 2130969077, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969236, 2130969241, 2130969321, 2130969326, 2130969332, 2130969337};
    public static final int[] IDS_j2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968930, 2130968935, 2130969327, 2130969556};
    public static final int[] IDS_k2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_l2 = new int[]{2130969117, 2130969121};
    public static final int[] IDS_m2 = new int[]{16843436, 16843437};
    public static final int[] IDS_n2 = new int[]{2130968648, 2130968649, 2130968650, 2130968651};
    public static final int[] IDS_o2 = new int[]{2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277};
    public static final int[] IDS_p2 = new int[]{16843296, 16843916, 2130969564, 2130969565, 2130969566, 2130969567};
    public static final int[] IDS_w2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968655, 2130968656, 2130968885, 2130968961, 2130969100, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107, 2130969482, 2130969507, 2130969515, 2130969608, 2130969609, 2130969770};
    public static final int[] IDS_R2 = new int[]{16842766, 2130968746, 2130969499, 2130969570};
    public static final int[] IDS_W2 = new int[]{16843277, 2130968911, 2130968912, 2130968913, 2130968914, 2130969399, 2130969460, 2130969836, 2130969837, 2130969838};
    public static final int[] IDS_f3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969133, 2130969145, 2130969146, 2130969153, 2130969154, 2130969158};
    public static final int[] IDS_q3 = new int[]{16843237, 2130968725, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130969482, 2130969507, 2130969515, 2130969599, 2130969608, 2130969609};
    public static final int[] IDS_B3 = new int[]{16843015, 2130968711, 2130968713, 2130968715, 2130968716, 2130968720, 2130968740, 2130968755, 2130968978, 2130968985, 2130969808};
    public static final int[] IDS_M3 = new int[]{2130969600, 2130969601};
    public static final int[] IDS_N3 = new int[]{2130968931, 2130968933, 2130968934, 2130968936, 2130969168};
    public static final int[] IDS_O3 = new int[]{2130968720, 2130969808};
    /**
     * These two ids appear next to each other in many arrays: at 21 and 22 in IDS_V, at 37 and 38
     * in IDS_y0, at 7 and 8 in IDS_X4, at 6 and 7 in IDS_Y4 and at 60 and 61 in IDS_r6. Only here
     * are they at 0 and 1.
     */
    public static final int[] IDS_R3 = new int[]{2130969507, 2130969515};
    public static final int[] IDS_U3 = new int[]{2130969732, 2130969733, 2130969734, 2130969788, 2130969789, 2130969790};
    public static final int[] IDS_V3 = new int[]{16843958, 16844159, 2130969246};
    public static final int[] IDS_Z3 = new int[]{16842804, 16844159, 2130969246};
    public static final int[] IDS_d4 = new int[]{2130968788, 2130969161};
    public static final int[] IDS_e4 = new int[]{2130969265, 2130969267, 2130969393, 2130969617, 2130969756};
    public static final int[] IDS_k4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Twenty-three elements. It contains 16843230 and 16843231 but not 16843232, which IDS_k4
     * holds at index 5. Ids the two arrays share sit at different slots, for example 16843156 at
     * index 2 in IDS_k4 and at index 4 here.
     */
    public static final int[] IDS_l4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968612, 2130968614, 2130968623, 2130968861, 2130969106, 2130969107, 2130969401, 2130969554, 2130969778};
    public static final int[] IDS_m4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969449, 2130969610};
    public static final int[] IDS_n4 = new int[]{2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343};
    public static final int[] IDS_o4 = new int[]{2130968625, 2130968628, 2130968941, 2130969383, 2130969385, 2130969428, 2130969453, 2130969454, 2130969455, 2130969797};
    public static final int[] IDS_p4 = new int[]{2130969403, 2130969406};
    public static final int[] IDS_q4 = new int[]{2130968631, 2130968899, 2130969170, 2130969344, 2130969384, 2130969558};
    public static final int[] IDS_r4 = new int[]{2130968918, 2130969171};
    public static final int[] IDS_s4 = new int[]{2130969659, 2130969660, 2130969661};
    public static final int[] IDS_t4 = new int[]{16843093, 16843097, 16843173, 2130969268, 2130969507};
    public static final int[] IDS_u4 = new int[]{2130968655, 2130968961, 2130969131, 2130969132, 2130969137, 2130969138, 2130969142, 2130969143, 2130969144, 2130969156, 2130969157, 2130969158, 2130969166, 2130969328};
    public static final int[] IDS_v4 = new int[]{2130969080, 2130969140, 2130969330, 2130969412, 2130969418};
    public static final int[] IDS_w4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968689, 2130968933, 2130968934, 2130968952, 2130968961, 2130969080, 2130969132, 2130969134, 2130969136, 2130969137, 2130969138, 2130969139, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969155, 2130969158, 2130969159, 2130969328, 2130969507, 2130969515, 2130969611, 2130969612, 2130969613, 2130969614, 2130969779};
    public static final int[] IDS_x4 = new int[]{2130968785, 2130969658};
    public static final int[] IDS_y4 = new int[]{2130968637, 2130968938, 2130968939, 2130968940, 2130969245, 2130969317, 2130969325, 2130969389, 2130969397, 2130969408, 2130969483, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969780, 2130969781, 2130969782};
    public static final int[] IDS_z4 = new int[]{16843126, 16843465, 2130969409};
    public static final int[] IDS_A4 = new int[]{2130969596};
    public static final int[] IDS_B4 = new int[]{16842972, 16843551, 2130969212, 2130969384, 2130969817};
    public static final int[] IDS_C4 = new int[]{2130969300};
    public static final int[] IDS_E4 = new int[]{2130969334, 2130969809};
    public static final int[] IDS_F4 = new int[]{2130969411, 2130969417};
    public static final int[] IDS_G4 = new int[]{16842948, 16842987, 16842993, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969172, 2130969481, 2130969576, 2130969587};
    public static final int[] IDS_H4 = new int[]{2130969126};
    public static final int[] IDS_I4 = new int[]{2130968674};
    public static final int[] IDS_K4 = new int[]{16842804, 16843087, 16843088, 2130968919, 2130968921, 2130968961, 2130969071, 2130969088, 2130969393, 2130969608, 2130969609, 2130969754};
    public static final int[] IDS_L4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968626, 2130968627, 2130968639, 2130968790, 2130968851, 2130968920, 2130969076, 2130969080, 2130969088, 2130969108, 2130969169, 2130969456, 2130969457, 2130969492, 2130969493, 2130969494, 2130969615, 2130969624, 2130969807, 2130969818};
    public static final int[] IDS_M4 = new int[]{2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890};
    /**
     * Holds every id from 2130968868 to 2130968874 at indices 0 to 6, where IDS_v0 lacks
     * 2130968870 and 2130968873. As a result, 2130968871 is at index 3 here but at index 10 in
     * IDS_v0, after its two leading small values and six others.
     */
    public static final int[] IDS_X4 = new int[]{2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130969507, 2130969515, 2130969608, 2130969609};
    public static final int[] IDS_Y4 = new int[]{16843039, 16843040, 16843840, 2130968655, 2130968669, 2130968879, 2130969507, 2130969515};
    public static final int[] IDS_e5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969078, 2130969079, 2130969164, 2130969165, 2130969335, 2130969729, 2130969731, 2130969736, 2130969737, 2130969738, 2130969742, 2130969743, 2130969744, 2130969748, 2130969784, 2130969785, 2130969786, 2130969791};
    public static final int[] IDS_f5 = new int[]{2130969573, 2130969574, 2130969575};
    public static final int[] IDS_g5 = new int[]{16843039, 2130968613, 2130968629, 2130968652, 2130968655, 2130968656, 2130968961, 2130969318, 2130969507, 2130969515};
    public static final int[] IDS_r5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969443};
    public static final int[] IDS_s5 = new int[]{16842960, 2130968859};
    public static final int[] IDS_t5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_u5 = new int[]{16843161};
    public static final int[] IDS_v5 = new int[]{2130968922};
    public static final int[] IDS_w5 = new int[]{16843044, 16843045, 16843074, 2130969559, 2130969580, 2130969625, 2130969626, 2130969628, 2130969739, 2130969740, 2130969741, 2130969783, 2130969793, 2130969794};
    /**
     * A single id, 2130969808, which is also the last element of IDS_B3 at index 10 and the second
     * of IDS_O3 at index 1.
     */
    public static final int[] IDS_x5 = new int[]{2130969808};
    public static final int[] IDS_y5 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-seven elements, mostly consecutive values from 2130969629. Each index equals the
     * value minus 2130969629 only through 2130969650 at index 21. Then 2130969651 and 2130969654
     * are absent, so 2130969652 is at 22 and 2130969657 ends the array at 26.
     */
    public static final int[] IDS_z5 = new int[]{2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969652, 2130969653, 2130969655, 2130969656, 2130969657};
    public static final int[] IDS_b6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969059, 2130969068, 2130969662, 2130969717};
    public static final int[] IDS_p6 = new int[]{2130969712};
    /**
     * Exactly 72 elements in rising order, so valid indices run from 0 to 71. Its first value,
     * 16842766, is also first in IDS_N1, IDS_R2 and IDS_e5.
     */
    public static final int[] IDS_r6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968986, 2130968987, 2130968990, 2130969082, 2130969083, 2130969084, 2130969085, 2130969091, 2130969092, 2130969093, 2130969094, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969436, 2130969437, 2130969438, 2130969446, 2130969447, 2130969448, 2130969507, 2130969515, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969621, 2130969622, 2130969623};
    public static final int[] IDS_K7 = new int[]{16842804, 2130968975, 2130968976};
    /**
     * Begins with 16842927, which is also the first element of IDS_j2. It repeats the six values
     * 2130968862 to 2130968867 at indices 5 to 10, while IDS_a holds them at indices 3 to 8, an
     * offset of two slots for the same ids.
     */
    public static final int[] IDS_O7 = new int[]{16842927, 16843072, 2130968712, 2130968798, 2130968799, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130969264, 2130969266, 2130969319, 2130969328, 2130969391, 2130969392, 2130969443, 2130969616, 2130969618, 2130969619, 2130969755, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969766, 2130969767};
    public static final int[] IDS_P7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968655};
    /**
     * Equals IDS_d2 shifted by one for its first eleven elements: element i here matches element i
     * + 1 of IDS_d2, for i from 0 to 10. The last element, 2130969795 at index 11, breaks that
     * match, since IDS_d2 holds 2130968900 at 12.
     */
    public static final int[] IDS_Q7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969795};
    public static final int[] IDS_R7 = new int[]{16842960, 2130968645, 2130968855, 2130968856, 2130968956, 2130969171, 2130969381, 2130969428, 2130969588, 2130969796, 2130969798};
    public static final int[] IDS_S7 = new int[]{2130968859, 2130969476, 2130969477, 2130969478, 2130969479};
    public static final int[] IDS_T7 = new int[]{16842752, 16842970, 2130969413, 2130969416, 2130969727};
    public static final int[] IDS_U7 = new int[]{16842964, 2130968655, 2130968656};
    public static final int[] IDS_V7 = new int[]{16842948};
    /**
     * Three elements, with 16842960 first. The same id is at index 1 in IDS_X1 and IDS_k4, at
     * index 2 in IDS_l4, and at index 0 in IDS_i, IDS_s5 and IDS_R7.
     */
    public static final int[] IDS_W7 = new int[]{16842960, 16842994, 16842995};
}
