/*
 * Gson model for an object's _name and _minToolsVersion members, both kept as strings; the version
 * is text, so a caller must parse it before comparing versions.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capability {

    @SerializedName("_name")
    @Expose
    private String name;
    @SerializedName("_minToolsVersion")
    @Expose
    private String minToolsVersion;

    public String getName() {
        return name;
    }

    public String getMinToolsVersion() {
        return minToolsVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMinToolsVersion(String minToolsVersion) {
        this.minToolsVersion = minToolsVersion;
    }

}
