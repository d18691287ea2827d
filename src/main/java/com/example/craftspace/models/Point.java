/*
 * Gson model for a keyed point whose _x and _y members are kept as strings; a caller converts them
 * to numbers before using them as coordinates and must allow for a missing member, which leaves
 * the field null.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Point {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_x")
    @Expose
    private String x;
    @SerializedName("_y")
    @Expose
    private String y;

    public String getKey() {
        return key;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }

}
