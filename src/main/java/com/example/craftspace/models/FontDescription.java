/*
 * Holds a font entry that Gson reads from the JSON keys _family, _name, _pointSize and _key, all
 * kept as Strings.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FontDescription {

    @SerializedName("_family")
    @Expose
    private String family;
    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_name")
    @Expose
    private String name;
    /**
     * The size is text, so arithmetic needs parsing first: Float.parseFloat("17") gives 17.0f,
     * while null or non-numeric text makes that call throw.
     */
    @SerializedName("_pointSize")
    @Expose
    private String pointSize;

    public String getFamily() {
        return family;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPointSize() {
        return pointSize;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointSize(String pointSize) {
        this.pointSize = pointSize;
    }

}
