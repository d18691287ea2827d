/*
 * Gson model that copies a mask object's _key and four resizing flags into string fields. The
 * flags stay text rather than booleans, so callers compare their string values, and a missing
 * member leaves its field null. AutoresizingMask_ and AutoresizingMask__ extend it unchanged and
 * parse the same members.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoresizingMask {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_widthSizable")
    @Expose
    private String widthSizable;
    @SerializedName("_heightSizable")
    @Expose
    private String heightSizable;
    @SerializedName("_flexibleMaxX")
    @Expose
    private String flexibleMaxX;
    @SerializedName("_flexibleMaxY")
    @Expose
    private String flexibleMaxY;

    public String getKey() {
        return key;
    }

    public String getWidthSizable() {
        return widthSizable;
    }

    public String getHeightSizable() {
        return heightSizable;
    }

    public String getFlexibleMaxX() {
        return flexibleMaxX;
    }

    public String getFlexibleMaxY() {
        return flexibleMaxY;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWidthSizable(String widthSizable) {
        this.widthSizable = widthSizable;
    }

    public void setHeightSizable(String heightSizable) {
        this.heightSizable = heightSizable;
    }

    public void setFlexibleMaxX(String flexibleMaxX) {
        this.flexibleMaxX = flexibleMaxX;
    }

    public void setFlexibleMaxY(String flexibleMaxY) {
        this.flexibleMaxY = flexibleMaxY;
    }

}
