/*
 * Carries one color as Gson reads it from a JSON object with the underscore-prefixed keys _red,
 * _green, _blue, _alpha, _colorSpace, _customColorSpace and _key. Every value, including the
 * channels, stays a String with no parsing or validation, so callers convert channels to numbers
 * themselves and must handle null when a key is absent.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Color {

    /**
     * The channel strings need parsing, for example with Float.parseFloat, before use; that call
     * throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    @SerializedName("_alpha")
    @Expose
    private String alpha;
    @SerializedName("_blue")
    @Expose
    private String blue;
    @SerializedName("_colorSpace")
    @Expose
    private String colorSpace;
    @SerializedName("_customColorSpace")
    @Expose
    private String customColorSpace;
    @SerializedName("_green")
    @Expose
    private String green;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_red")
    @Expose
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
