/*
 * Holds arrays of image views and labels read from the "imageView" and "label" keys; a missing key
 * leaves its array null rather than empty.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Subviews {
    @SerializedName("imageView")
    @Expose
    private ImageView[] imageView = null;

    @SerializedName("label")
    @Expose
    private Label[] label = null;

    public Subviews() {

    }

    /**
     * Stores both array references as given, without copying them.
     */
    public Subviews(ImageView[] imageView, Label[] label) {
        this.imageView = imageView;
        this.label = label;
    }

    public ImageView[] getImageView() {
        return imageView;
    }

    public Label[] getLabel() {
        return label;
    }

    public void setImageView(ImageView[] imageView) {
        this.imageView = imageView;
    }

    public void setLabel(Label[] label) {
        this.label = label;
    }
}
