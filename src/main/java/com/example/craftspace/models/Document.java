package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

/**
 * Root of the model: five nested objects plus nine text attributes. Every field starts null, so a
 * chain like getDevice().getAdaptation() needs a null check at each step.
 */
public class Document {

    @c_2("dependencies")
    @a_2
    private Dependencies dependencies;
    @c_2("device")
    @a_2
    private Device device;
    /**
     * The type Objects here resolves to the class in this package. Importing java.util.Objects
     * into this file would shadow it and break this field's type.
     */
    @c_2("objects")
    @a_2
    private Objects objects;
    @c_2("resources")
    @a_2
    private Resources resources;
    @c_2("customFonts")
    @a_2
    private CustomFonts customFonts;
    @c_2("_colorMatched")
    @a_2
    private String colorMatched;
    @c_2("_propertyAccessControl")
    @a_2
    private String propertyAccessControl;
    @c_2("_targetRuntime")
    @a_2
    private String targetRuntime;
    @c_2("_toolsVersion")
    @a_2
    private String toolsVersion;
    @c_2("_type")
    @a_2
    private String type;
    /**
     * The use* flags, version and toolsVersion are kept as text, not Boolean or number. Compare
     * them as strings or parse them where they are used, and expect null when absent.
     */
    @c_2("_useAutolayout")
    @a_2
    private String useAutolayout;
    @c_2("_useSafeAreas")
    @a_2
    private String useSafeAreas;
    @c_2("_useTraitCollections")
    @a_2
    private String useTraitCollections;
    @c_2("_version")
    @a_2
    private String version;

    public String getColorMatched() {
        return colorMatched;
    }

    public CustomFonts getCustomFonts() {
        return customFonts;
    }

    public Dependencies getDependencies() {
        return dependencies;
    }

    public Device getDevice() {
        return device;
    }

    public Objects getObjects() {
        return objects;
    }

    public String getPropertyAccessControl() {
        return propertyAccessControl;
    }

    public Resources getResources() {
        return resources;
    }

    public String getTargetRuntime() {
        return targetRuntime;
    }

    public String getToolsVersion() {
        return toolsVersion;
    }

    public String getType() {
        return type;
    }

    public String getUseAutolayout() {
        return useAutolayout;
    }

    public String getUseSafeAreas() {
        return useSafeAreas;
    }

    public String getUseTraitCollections() {
        return useTraitCollections;
    }

    public String getVersion() {
        return version;
    }

    public void setColorMatched(String colorMatched) {
        this.colorMatched = colorMatched;
    }

    public void setCustomFonts(CustomFonts customFonts) {
        this.customFonts = customFonts;
    }

    public void setDependencies(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setObjects(Objects objects) {
        this.objects = objects;
    }

    public void setPropertyAccessControl(String propertyAccessControl) {
        this.propertyAccessControl = propertyAccessControl;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void setTargetRuntime(String targetRuntime) {
        this.targetRuntime = targetRuntime;
    }

    public void setToolsVersion(String toolsVersion) {
        this.toolsVersion = toolsVersion;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseAutolayout(String useAutolayout) {
        this.useAutolayout = useAutolayout;
    }

    public void setUseSafeAreas(String useSafeAreas) {
        this.useSafeAreas = useSafeAreas;
    }

    public void setUseTraitCollections(String useTraitCollections) {
        this.useTraitCollections = useTraitCollections;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
