/*
 * Holds one label's attributes for Gson to read from or write to JSON: rect, autoresizingMask,
 * fontDescription, color, userDefinedRuntimeAttributes and nil are nested objects, and every other
 * attribute is a plain String. The scalar fields map from underscore-prefixed keys such as "_text"
 * or "_contentMode", while the nested ones use unprefixed keys. A Label is filled either by Gson
 * through the no-arg constructor or by code through the 18-argument constructor and the setters,
 * and the accessors only read and write fields.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Label {
    @SerializedName("rect")
    @Expose
    private Rect__ rect;

    @SerializedName("autoresizingMask")
    @Expose
    private AutoresizingMask__ autoresizingMask;

    @SerializedName("fontDescription")
    @Expose
    private FontDescription fontDescription;

    @SerializedName("color")
    @Expose
    private Color color;

    @SerializedName("userDefinedRuntimeAttributes")
    @Expose
    private UserDefinedRuntimeAttributes__1 userDefinedRuntimeAttributes;

    @SerializedName("nil")
    @Expose
    private Nil nil;

    /**
     * Each underscore-prefixed attribute is kept as a String even when it reads like a flag or a
     * number, so callers must parse values such as opaque, the hugging priorities or
     * adjustsFontSizeToFit themselves; a missing key leaves the field null.
     */
    @SerializedName("_opaque")
    @Expose
    private String opaque;

    @SerializedName("_userInteractionEnabled")
    @Expose
    private String userInteractionEnabled;

    @SerializedName("_contentMode")
    @Expose
    private String contentMode;


    @SerializedName("_horizontalHuggingPriority")
    @Expose
    private String horizontalHuggingPriority;

    @SerializedName("_verticalHuggingPriority")
    @Expose
    private String verticalHuggingPriority;

    @SerializedName("_fixedFrame")
    @Expose
    private String fixedFrame;

    /**
     * The displayed string comes only from the "_text" key; a JSON key "text" without the
     * underscore would not fill it.
     */
    @SerializedName("_text")
    @Expose
    private String text;

    @SerializedName("_textAlignment")
    @Expose
    private String textAlignment;

    @SerializedName("_lineBreakMode")
    @Expose
    private String lineBreakMode;

    @SerializedName("_baselineAdjustment")
    @Expose
    private String baselineAdjustment;

    @SerializedName("_adjustsFontSizeToFit")
    @Expose
    private String adjustsFontSizeToFit;

    @SerializedName("_translatesAutoresizingMaskIntoConstraints")
    @Expose
    private String translatesAutoresizingMaskIntoConstraints;


    /**
     * The identifier is read from "_id"; nothing in this class checks that it is non-null or
     * unique.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Gson calls this constructor when it creates a Label, and each field stays null until a
     * matching key is read; without a no-arg constructor Gson would allocate the object without
     * running any constructor.
     */
    public Label(){}

    /**
     * Takes 18 arguments in the listed order and stores each reference as given;
     * userDefinedRuntimeAttributes is not among them, so it stays null here unless its setter is
     * called. Most parameters are adjacent Strings, so swapping two of them still compiles and
     * puts values in the wrong fields.
     */
    public Label(Rect__ rect, AutoresizingMask__ autoresizingMask, FontDescription fontDescription, Color color, Nil nil, String opaque, String userInteractionEnabled, String contentMode, String horizontalHuggingPriority, String verticalHuggingPriority, String fixedFrame, String text, String textAlignment, String lineBreakMode, String baselineAdjustment, String adjustsFontSizeToFit, String translatesAutoresizingMaskIntoConstraints, String id) {
        this.rect = rect;
        this.autoresizingMask = autoresizingMask;
        this.fontDescription = fontDescription;
        this.color = color;
        this.nil = nil;
        this.opaque = opaque;
        this.userInteractionEnabled = userInteractionEnabled;
        this.contentMode = contentMode;
        this.horizontalHuggingPriority = horizontalHuggingPriority;
        this.verticalHuggingPriority = verticalHuggingPriority;
        this.fixedFrame = fixedFrame;
        this.text = text;
        this.textAlignment = textAlignment;
        this.lineBreakMode = lineBreakMode;
        this.baselineAdjustment = baselineAdjustment;
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
        this.id = id;
    }

    public String getAdjustsFontSizeToFit() {
        return adjustsFontSizeToFit;
    }

    public AutoresizingMask__ getAutoresizingMask() {
        return autoresizingMask;
    }

    public String getBaselineAdjustment() {
        return baselineAdjustment;
    }

    public Color getColor() {
        return color;
    }

    public String getContentMode() {
        return contentMode;
    }

    public String getFixedFrame() {
        return fixedFrame;
    }

    public FontDescription getFontDescription() {
        return fontDescription;
    }

    public String getHorizontalHuggingPriority() {
        return horizontalHuggingPriority;
    }

    public String getId() {
        return id;
    }

    public String getLineBreakMode() {
        return lineBreakMode;
    }

    public Nil getNil() {
        return nil;
    }

    public String getOpaque() {
        return opaque;
    }

    public Rect__ getRect() {
        return rect;
    }

    public String getText() {
        return text;
    }

    public String getTextAlignment() {
        return textAlignment;
    }

    public String getTranslatesAutoresizingMaskIntoConstraints() {
        return translatesAutoresizingMaskIntoConstraints;
    }

    /**
     * Returns null for JSON without the "userDefinedRuntimeAttributes" key, and for a Label built
     * with the long constructor until setUserDefinedRuntimeAttributes is called.
     */
    public UserDefinedRuntimeAttributes__1 getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    public String getUserInteractionEnabled() {
        return userInteractionEnabled;
    }

    public String getVerticalHuggingPriority() {
        return verticalHuggingPriority;
    }

    /**
     * Setters store the value without checks; passing null clears the field, and Gson then omits
     * that key when serializing with its default settings.
     */
    public void setAdjustsFontSizeToFit(String adjustsFontSizeToFit) {
        this.adjustsFontSizeToFit = adjustsFontSizeToFit;
    }

    public void setAutoresizingMask(AutoresizingMask__ autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public void setBaselineAdjustment(String baselineAdjustment) {
        this.baselineAdjustment = baselineAdjustment;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

    public void setFixedFrame(String fixedFrame) {
        this.fixedFrame = fixedFrame;
    }

    public void setFontDescription(FontDescription fontDescription) {
        this.fontDescription = fontDescription;
    }

    public void setHorizontalHuggingPriority(String horizontalHuggingPriority) {
        this.horizontalHuggingPriority = horizontalHuggingPriority;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineBreakMode(String lineBreakMode) {
        this.lineBreakMode = lineBreakMode;
    }

    public void setNil(Nil nil) {
        this.nil = nil;
    }

    public void setOpaque(String opaque) {
        this.opaque = opaque;
    }

    public void setRect(Rect__ rect) {
        this.rect = rect;
    }

    /**
     * Only this field changes; nothing here adjusts rect or fontDescription to suit the new
     * string.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlignment(String textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setTranslatesAutoresizingMaskIntoConstraints(String translatesAutoresizingMaskIntoConstraints) {
        this.translatesAutoresizingMaskIntoConstraints = translatesAutoresizingMaskIntoConstraints;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes__1 userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

    public void setUserInteractionEnabled(String userInteractionEnabled) {
        this.userInteractionEnabled = userInteractionEnabled;
    }

    public void setVerticalHuggingPriority(String verticalHuggingPriority) {
        this.verticalHuggingPriority = verticalHuggingPriority;
    }
}
