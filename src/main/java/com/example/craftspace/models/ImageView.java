/*
 * Represents one image view entry of the parsed JSON: a nested rect and autoresizing mask plus
 * eight underscore-prefixed attributes kept as Strings. Objects come either from Gson, which can
 * create them through the no-arg constructor and then fill the fields by reflection, or from code
 * that builds one directly with the ten-argument constructor. Getters and setters pass values
 * through unchanged, with no checks.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageView {

    /**
     * Parameters are assigned in declaration order from rect to id. Eight of them are Strings in a
     * row, so swapped arguments, such as passing image where contentMode belongs, compile without
     * error and only show up as wrong values.
     */
    public ImageView(Rect_ rect, AutoresizingMask_ autoresizingMask, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String image, String translatesAutoresizingMaskIntoConstraints, String id) {
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.image = image;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
    }

    /**
     * Fields declared after the constructor are legal in Java; their position does not affect the
     * Gson mapping, which goes by the annotation names.
     */
    @SerializedName("rect")
    @Expose
    private Rect_ rect;
    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask_ autoresizingMask;
    @SerializedName("_userInteractionEnabled")
    @Expose
    private String userInteractionEnabled;
    @SerializedName("_contentMode")
    @Expose
    private String contentMode;
    /**
     * Hugging priorities are stored as text, so a numeric comparison needs parsing first, and a
     * null from an absent key must be checked before that.
     */
    @SerializedName("_horizontalHuggingPriority")
    @Expose
    private String horizontalHuggingPriority;
    @SerializedName("_verticalHuggingPriority")
    @Expose
    private String verticalHuggingPriority;
    @SerializedName("_fixedFrame")
    @Expose
    private String fixedFrame;
    @SerializedName("_image")
    @Expose
    private String image;
    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Declaring the ten-argument constructor removes Java's implicit no-arg one, so this empty
     * constructor is what keeps new ImageView() compiling; it leaves every field null.
     */
    public ImageView(){

    }
    public AutoresizingMask_ getAutoresizingMask() {
        return autoresizingMask;
    }

    public String getContentMode() {
        return contentMode;
    }

    public String getFixedFrame() {
        return fixedFrame;
    }

    public String getHorizontalHuggingPriority() {
        return horizontalHuggingPriority;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Rect_ getRect() {
        return rect;
    }

    public String getTranslatesAutoresizingMaskIntoConstraints() {
        return translatesAutoresizingMaskIntoConstraints;
    }

    public String getUserInteractionEnabled() {
        return userInteractionEnabled;
    }

    public String getVerticalHuggingPriority() {
        return verticalHuggingPriority;
    }

    public void setAutoresizingMask(AutoresizingMask_ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public void setFixedFrame(String fixedFrame) {
        this.fixedFrame = fixedFrame;
    }

    public void setHorizontalHuggingPriority(String horizontalHuggingPriority) {
        this.horizontalHuggingPriority = horizontalHuggingPriority;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRect(Rect_ rect) {
        this.rect = rect;
    }

    public void setTranslatesAutoresizingMaskIntoConstraints(String translatesAutoresizingMaskIntoConstraints) {
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
    }

    public void setUserInteractionEnabled(String userInteractionEnabled) {
        this.userInteractionEnabled = userInteractionEnabled;
    }

    public void setVerticalHuggingPriority(String verticalHuggingPriority) {
        this.verticalHuggingPriority = verticalHuggingPriority;
    }

}
