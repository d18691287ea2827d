/*
 * Gson model wrapping the image entries of a resources object in an Image array; the array is null
 * when the image member is absent.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The image key holds one object or a list; DeserializerResources turns either into an array.
 */
public class Resources {

    @SerializedName("image")
    @Expose
    private Image[] image;

    public Image[] getImage() {
        return image;
    }

    public void setImage(Image[] image) {
        this.image = image;
    }

}
