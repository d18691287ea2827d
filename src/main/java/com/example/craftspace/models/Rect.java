/*
 * Gson model for a keyed rectangle with _x, _y, _width and _height kept as strings. Rect_ and
 * Rect__ extend it unchanged, so all three parse the same members. A missing member leaves its
 * field null, and toFloat on text that is not a number throws, so a caller converting these must
 * expect both.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rect {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_x")
    @Expose
    private String x;
    @SerializedName("_y")
    @Expose
    private String y;
    @SerializedName("_width")
    @Expose
    private String width;
    @SerializedName("_height")
    @Expose
    private String height;

    public String getKey() {
        return key;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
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

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

}
