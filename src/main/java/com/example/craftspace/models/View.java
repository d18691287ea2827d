/*
 * Binds one view description from JSON. String attributes sit under keys that begin with an
 * underscore, and nested objects hold its rect, autoresizing mask, layout guide, subviews, color,
 * point, simulated size metrics and runtime attributes. Gson fills each field by reflection
 * through the implicit constructor. Every accessor only stores or returns the reference, so absent
 * keys leave nulls that callers must handle.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Field names drop the leading underscore of their keys; for example, _customModuleProvider
 * becomes customModuleProvider. The input must still use the underscored form, or the field stays
 * null.
 */
public class View {
    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("_customClass")
    private String customClass;

    @Expose
    @SerializedName("_customModule")
    private String customModule;

    @Expose
    @SerializedName("_customModuleProvider")
    private String customModuleProvider;

    @Expose
    @SerializedName("rect")
    private Rect rect;

    @Expose
    @SerializedName("autoresizingMask")
    private AutoresizingMask autoresizingMask;

    @Expose
    @SerializedName("viewLayoutGuide")
    private ViewLayoutGuide viewLayoutGuide;

    @Expose
    @SerializedName("subviews")
    private Subviews subviews;

    /**
     * This color is declared as Color_, while UserDefinedRuntimeAttribute declares its color as
     * Color__. The same key therefore binds to different types depending on which object holds it.
     */
    @Expose
    @SerializedName("color")
    private Color_ color;

    @Expose
    @SerializedName("point")
    private Point point;

    @Expose
    @SerializedName("freeformSimulatedSizeMetrics")
    private FreeformSimulatedSizeMetrics freeformSimulatedSizeMetrics;

    /**
     * Runtime attributes go through the list wrapper UserDefinedRuntimeAttributes, so inside a
     * view the userDefinedRuntimeAttribute key must hold an array, and a lone object there fails
     * to parse.
     */
    @Expose
    @SerializedName("userDefinedRuntimeAttributes")
    private UserDefinedRuntimeAttributes userDefinedRuntimeAttributes;

    /**
     * _contentMode is kept as a raw String with no mapping to a fixed set of values, so any string
     * in the input is accepted unchanged.
     */
    @Expose
    @SerializedName("_contentMode")
    private String contentMode;

    public String getId() {
        return id;
    }

    public String getCustomClass() {
        return customClass;
    }

    public String getCustomModule() {
        return customModule;
    }

    public String getCustomModuleProvider() {
        return customModuleProvider;
    }

    public Rect getRect() {
        return rect;
    }

    public AutoresizingMask getAutoresizingMask() {
        return autoresizingMask;
    }

    public ViewLayoutGuide getViewLayoutGuide() {
        return viewLayoutGuide;
    }

    /**
     * Returns the nested Subviews object as stored, without copying, so changes made through it
     * show up in this view.
     */
    public Subviews getSubviews() {
        return subviews;
    }

    public Color_ getColor() {
        return color;
    }

    public Point getPoint() {
        return point;
    }

    public FreeformSimulatedSizeMetrics getFreeformSimulatedSizeMetrics() {
        return freeformSimulatedSizeMetrics;
    }

    public UserDefinedRuntimeAttributes getUserDefinedRuntimeAttributes() {
        return userDefinedRuntimeAttributes;
    }

    public String getContentMode() {
        return contentMode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCustomClass(String customClass) {
        this.customClass = customClass;
    }

    public void setCustomModule(String customModule) {
        this.customModule = customModule;
    }

    public void setCustomModuleProvider(String customModuleProvider) {
        this.customModuleProvider = customModuleProvider;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void setAutoresizingMask(AutoresizingMask autoresizingMask) {
        this.autoresizingMask = autoresizingMask;
    }

    public void setViewLayoutGuide(ViewLayoutGuide viewLayoutGuide) {
        this.viewLayoutGuide = viewLayoutGuide;
    }

    public void setSubviews(Subviews subviews) {
        this.subviews = subviews;
    }

    public void setColor(Color_ color) {
        this.color = color;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setFreeformSimulatedSizeMetrics(FreeformSimulatedSizeMetrics freeformSimulatedSizeMetrics) {
        this.freeformSimulatedSizeMetrics = freeformSimulatedSizeMetrics;
    }

    public void setUserDefinedRuntimeAttributes(UserDefinedRuntimeAttributes userDefinedRuntimeAttributes) {
        this.userDefinedRuntimeAttributes = userDefinedRuntimeAttributes;
    }

    /**
     * Accepts null, which removes _contentMode from default Gson output on the next serialization.
     */
    public void setContentMode(String contentMode) {
        this.contentMode = contentMode;
    }

}
