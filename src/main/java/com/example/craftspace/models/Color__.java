package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

/**
 * Matches Color and Color_ field for field. The annotation strings carry a leading underscore that
 * the field names drop, so rename both together, and expect each value as unparsed text or null.
 */
public class Color__ {

    @c_2("_alpha")
    @a_2
    private String alpha;
    @c_2("_blue")
    @a_2
    private String blue;
    @c_2("_colorSpace")
    @a_2
    private String colorSpace;
    @c_2("_customColorSpace")
    @a_2
    private String customColorSpace;
    @c_2("_green")
    @a_2
    private String green;
    @c_2("_key")
    @a_2
    private String key;
    @c_2("_red")
    @a_2
    private String red;

    public String getAlpha() {
        return alpha;
    }

    public String getBlue() {
        return blue;
    }

    public String getColorSpace() {
        return colorSpace;
    }

    public String getCustomColorSpace() {
        return customColorSpace;
    }

    public String getGreen() {
        return green;
    }

    public String getKey() {
        return key;
    }

    public String getRed() {
        return red;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public void setColorSpace(String colorSpace) {
        this.colorSpace = colorSpace;
    }

    public void setCustomColorSpace(String customColorSpace) {
        this.customColorSpace = customColorSpace;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRed(String red) {
        this.red = red;
    }

}
