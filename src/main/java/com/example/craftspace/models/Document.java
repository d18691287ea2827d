/*
 * Models the root of a parsed JSON document: Gson fills five nested objects (dependencies, device,
 * objects, resources, customFonts) and nine underscore-prefixed attribute strings. Callers walk
 * down from here through the getters into the other model classes. Unprefixed keys map to nested
 * model types, while prefixed keys stay Strings, so flags and versions are not turned into
 * booleans or numbers. An absent key leaves its field null, so each getter result needs a check
 * before it is dereferenced.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    @SerializedName("dependencies")
    @Expose
    private Dependencies dependencies;
    @SerializedName("device")
    @Expose
    private Device device;
    /**
     * Objects resolves to the type in this package because java.util.Objects is not imported;
     * adding a single-type import of java.util.Objects to this file would shadow it and change
     * which class this field refers to.
     */
    @SerializedName("objects")
    @Expose
    private Objects objects;
    @SerializedName("resources")
    @Expose
    private Resources resources;
    @SerializedName("customFonts")
    @Expose
    private CustomFonts customFonts;
    @SerializedName("_colorMatched")
    @Expose
    private String colorMatched;
    @SerializedName("_propertyAccessControl")
    @Expose
    private String propertyAccessControl;
    @SerializedName("_targetRuntime")
    @Expose
    private String targetRuntime;
    /**
     * Version values are text, so comparing them with String methods is lexical:
     * "10".compareTo("9") is negative, so "10" sorts before "9".
     */
    @SerializedName("_toolsVersion")
    @Expose
    private String toolsVersion;
    @SerializedName("_type")
    @Expose
    private String type;
    /**
     * _useAutolayout, _useSafeAreas and _useTraitCollections are held as text; callers compare the
     * strings themselves and must treat null, from an absent key, as its own case.
     */
    @SerializedName("_useAutolayout")
    @Expose
    private String useAutolayout;
    @SerializedName("_useSafeAreas")
    @Expose
    private String useSafeAreas;
    @SerializedName("_useTraitCollections")
    @Expose
    private String useTraitCollections;
    @SerializedName("_version")
    @Expose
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
