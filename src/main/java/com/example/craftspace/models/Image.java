/*
 * Gson model for one image entry, with _name, _width and _height as strings. Resources holds these
 * in an array, and since the sizes are text, callers must parse them before measuring anything.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("_name")
    @Expose
    private String name;
    @SerializedName("_width")
    @Expose
    private String width;
    @SerializedName("_height")
    @Expose
    private String height;

    public String getName() {
        return name;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

}
