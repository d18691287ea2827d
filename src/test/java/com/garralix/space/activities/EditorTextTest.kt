/*
 * Drives EditorActivity's text tool through its real views under Robolectric: adding and editing
 * text in the bottom dialog, each property panel, dragging and pinching, duplicating, deleting,
 * switching editing mode and undoing a move. The helpers act on views and then run the paused main
 * looper, so posted work lands before assertions. enter fills in and confirms the text dialog,
 * pick scrolls a list and taps a row, touch dispatches a hand-built MotionEvent, and answer
 * presses an alert button. JUnit builds a new instance for each test, so each test gets its own
 * freshly set-up activity in e and its binding in b.
 */
package com.garralix.space.activities

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.config.DeleteConfirmDialog
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import print.svg.craft.graphic.design.studio.R
import sticker.ClipArtSticker

@RunWith(RobolectricTestRunner::class)
class EditorTextTest {
    /**
     * setup() takes the activity through create, start, resume and visible before any test code
     * touches it.
     */
    private val e = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val b = e.binding

    /**
     * Moves the main looper's clock on by 100 ms, running tasks posted now or delayed within that
     * time; every helper calls it after acting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** The text tool's dialog: types the text and taps Done. */
    private fun enter(text: String, open: () -> Unit = { e.openTextDialog(false) }): EditText {
        // The default opens the dialog for a new text; a caller passes another opener, such as the
        // edit tooltip, to reuse the same dialog on the current text.
        open()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.addTextBottomDialogTextInput).setText(text)
        d.findViewById<View>(R.id.addTextBottomDialogDone).performClick()
        idle()
        // Read from the dialog after Done, so a caller can check the error the field was left
        // with, as the empty-text case does.
        return d.findViewById(R.id.addTextBottomDialogTextInput)
    }

    private fun pick(list: RecyclerView, i: Int) {
        // Scrolling first lets the list bind the row; findViewHolderForAdapterPosition gives null
        // for a row not laid out, and the !! then fails the test.
        list.scrollToPosition(i)
        idle()
        // The size check refuses a row that is hidden or has no area, since performClick would
        // still fire on it.
        list.findViewHolderForAdapterPosition(i)!!.itemView.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        idle()
    }

    /** One event, its pointers at the given x (y 100). */
    private fun touch(v: View, action: Int, vararg xs: Float) {
        // Pointer ids run 0, 1, … in order, so each pointer's index equals its id.
        val props = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it } }
        // All pointers share y 100, so the gap between two fingers is their x difference alone.
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f } }
        val t = SystemClock.uptimeMillis()
        // Down time and event time are the same instant; meta state, buttons, device, edge flags,
        // source and flags are all 0, and precision is 1.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xs.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        idle()
    }

    /**
     * Presses a button of the latest alert dialog, such as DialogInterface.BUTTON_POSITIVE, then
     * idles.
     */
    private fun answer(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        idle()
    }

    private fun drag(t: EditText) {
        // A 50 px move to the right: down at x 100, then move and up at 150.
        touch(t, MotionEvent.ACTION_DOWN, 100f)
        touch(t, MotionEvent.ACTION_MOVE, 150f)
        touch(t, MotionEvent.ACTION_UP, 150f)
    }

    @Test
    fun addChangeAndEmptyTextError() {
        // Done with an empty string leaves an error on the input field.
        assertNotNull(enter("").error)
        enter("Hello")
        val t = e.currentEditText!!
        assertEquals("Hello", t.text.toString())
        // The text is in the canvas and is not its first child.
        assertTrue(b.customLayout.indexOfChild(t) > 0)
        // Reopened from the edit tooltip, the dialog rewrites the same EditText instead of adding
        // another.
        enter("Bye") { b.editToolTip.performClick() }
        assertEquals("Bye", t.text.toString())
    }

    @Test
    fun eachTextControlChangesTheCurrentText() {
        // Puts one font file where the editor reads fonts from, so row 0 of the fonts list is this
        // file, as the tag check below expects.
        val fonts = File(e.getExternalFilesDir(null), "templatesModule/fonts").apply { mkdirs() }
        File("stubs/catalogue/templatesModule/fonts/DejaVuSans.ttf").copyTo(File(fonts, "DejaVuSans.ttf"))
        enter("Hi")
        val t = e.currentEditText!!
        val modes = b.editorActivityTextPropertyRecycler
        // Property rows by position, as the checks below read them: 1 font, 2 size, 3 colour, 4
        // style, 5 shadow, 6 opacity, 7 rotation, 8 letter spacing, 9 x and y rotation.
        pick(modes, 1)
        pick(b.mainActivityTextFontsRecycler, 0)
        assertEquals("DejaVuSans.ttf", t.getTag(R.id.fontName))
        pick(modes, 2)
        b.textRulerView.findViewById<View>(R.id.increment).performClick()
        idle()
        // One press of the ruler's increment must leave the size at 101.
        assertEquals(101f, t.textSize)
        pick(modes, 3)
        ((b.colorSheetText.getChildAt(1) as ViewGroup).getChildAt(2)).performClick()
        // Checked without idling, so the swatch must set the colour within its click.
        assertEquals(Color.RED, t.currentTextColor)
        pick(modes, 4)
        val styles = b.textStyle.getChildAt(1) as RecyclerView
        pick(styles, 0)
        pick(styles, 4)
        // After style rows 0 and 4, the text must be fake-bold and horizontally centred; the mask
        // drops any vertical gravity bits.
        assertTrue(t.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG != 0)
        assertEquals(Gravity.CENTER_HORIZONTAL, t.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        pick(modes, 5)
        pick(b.shadowArea.getChildAt(0) as RecyclerView, 2)
        assertEquals(2f, t.shadowRadius)
        pick(modes, 6)
        b.seekbarTextOpacity.progress = 51
        // Consistent with progress over 255: 51 / 255 = 0.2, within 0.01.
        assertEquals(0.2f, t.alpha, 0.01f)
        pick(modes, 7)
        assertEquals(View.VISIBLE, b.rotationArea.visibility)
        val ruler = b.rotationCircle.mCircleRecyclerView
        // Scrolling three item widths of the circle ruler gives a rotation of 3, one degree per
        // item.
        ruler.scrollBy(ruler.getChildAt(0).width * 3, 0)
        assertEquals(3f, t.rotation)
        pick(modes, 8)
        b.spaceingSeekbar.progress = 50
        // Progress 50 gives a spacing of 0.5 em, one hundredth per step.
        assertEquals(0.5f, t.letterSpacing)
        pick(modes, 9)
        b.seekbarRotationText.value = 20
        b.seekbarRotationTextVertical.value = -10
        // The first seekbar turns the text about its y axis, and the vertical one turns it about
        // its x axis.
        assertEquals(20f, t.rotationY)
        assertEquals(-10f, t.rotationX)
    }

    @Test
    fun dragAndPinch() {
        enter("Hi")
        val t = e.currentEditText!!
        val x = t.x
        drag(t)
        // The 50 px drag moves the text 50 px.
        assertEquals(x + 50, t.x)
        touch(t, MotionEvent.ACTION_DOWN, 100f)
        // A second finger goes down at x 300, 200 px from the first; pointer index 1 is packed
        // into the action's index bits.
        touch(t, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f)
        // The gap widens to 400, then to 600 on the next line; after that the size is expected
        // near 150, within 1.
        touch(t, MotionEvent.ACTION_MOVE, 100f, 500f)
        touch(t, MotionEvent.ACTION_MOVE, 100f, 700f)
        assertEquals(150f, t.textSize, 1f)
        // Two fingers moving together neither drag nor resize the text.
        touch(t, MotionEvent.ACTION_DOWN, 100f)
        touch(t, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 300f)
        // Both fingers move right by 50 and keep their 200 px gap; the DOWN above starts this
        // gesture even though the pinch never got an UP.
        touch(t, MotionEvent.ACTION_MOVE, 150f, 350f)
        // x is still where the first drag left it.
        assertEquals(x + 50, t.x)
    }

    @Test
    fun duplicateCopiesTextAndProperties() {
        enter("Copy me")
        val t = e.currentEditText!!
        // Set directly rather than through the panels, to check that these values also travel to
        // the copy.
        t.rotation = 30f
        t.setTag(R.id.fontName, "DejaVuSans.ttf")
        pick(b.editorActivityTextPropertyRecycler, 5)
        // Shadow row 1, whose radius the copy is expected to carry as 8.
        pick(b.shadowArea.getChildAt(0) as RecyclerView, 1)
        b.duplicateImg.performClick()
        idle()
        // The copy is taken as the last entry of editTextList.
        val copy = e.editTextList.last()
        assertNotSame(t, copy)
        assertEquals("Copy me", copy.text.toString())
        assertEquals(listOf(t.textSize, 30f, 8f), listOf(copy.textSize, copy.rotation, copy.shadowRadius))
        assertEquals("DejaVuSans.ttf", copy.getTag(R.id.fontName))
        // The copy gets its own property and shadow records, keyed by its own id rather than the
        // original's.
        assertTrue(e.textPropertiesList.any { it.editText_id == copy.id && it.isTextShadowApplied })
        assertTrue(e.textShadowList.any { it.textId == copy.id })
    }

    @Test
    fun deleteAndNoOnASticker() {
        enter("Gone")
        val t = e.currentEditText!!
        b.deleteToolTip.performClick()
        // Confirming removes the text from the canvas, so its index becomes -1.
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(-1, b.customLayout.indexOfChild(t))
        val sticker = ClipArtSticker(e, 200, 200)
        b.customLayout.addView(sticker)
        // The same dialog is shown for a sticker directly; declining must leave the sticker
        // current and in place.
        DeleteConfirmDialog(e).showDeleteDialog(b, sticker)
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertSame(sticker, e.currentView)
        assertTrue(b.customLayout.indexOfChild(sticker) > 0)
    }

    @Test
    fun aTapInEditingModeHandsTheTextToItsPanelsUntilAStickerIsTouchedOrDoneIsTapped() {
        // Done in the top bar ends the editing of a new text: its panels go, and a tap shows the tooltip.
        val first = enter("One").let { e.currentEditText!! }
        assertTrue(e.isEditingMode)
        // Done must be shown with a real size before the click counts.
        b.doneAll.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        assertEquals(List(4) { View.GONE }, listOf(b.editorActivityTextPropertyLayout, b.editorActivityTextOptionsLayout, b.doneAll, b.toolTipLayoutText).map { it.visibility })
        assertFalse(e.isEditingMode)
        assertSame(first, e.currentEditText)
        // A tap is a down and then an up at the same point, with no move between.
        fun tap() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { touch(first, it, 100f) }
        tap()
        // Outside editing mode, a tap brings back the text tooltip.
        assertEquals(View.VISIBLE, b.toolTipLayoutText.visibility)
        enter("Two")
        assertTrue(e.isEditingMode)
        // Opens the size panel, row 2, so the next check can see it closed.
        pick(b.editorActivityTextPropertyRecycler, 2)
        tap()
        // Tapping the first text while editing makes it current again.
        assertSame(first, e.currentEditText)
        // The text panels close, their menu reset, and the sticker panel shows, as setTooltipVisibility does.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.mainActivityTextSizeArea.visibility, b.editorActivityStickersLayout.visibility))
        val sticker = ClipArtSticker(e, 200, 200).also { b.customLayout.addView(it) }
        // Touching a sticker ends editing mode and hides the sticker panel.
        touch(sticker, MotionEvent.ACTION_DOWN, 100f)
        assertFalse(e.isEditingMode)
        assertEquals(View.GONE, b.editorActivityStickersLayout.visibility)
        tap()
        // Once editing mode has ended, tapping the text no longer opens the sticker panel.
        assertEquals(View.GONE, b.editorActivityStickersLayout.visibility)
    }

    @Test
    fun undoAndRedoATextMove() {
        enter("Hi")
        val t = e.currentEditText!!
        val x = t.x
        drag(t)
        // Undo puts the text back where it was before the drag, and redo moves it 50 px right
        // again.
        b.undoIconEditing.performClick()
        assertEquals(x, t.x)
        b.redoIconEditing.performClick()
        assertEquals(x + 50, t.x)
    }
}
