/*
 * Gson model for an object's _identifier and _version members, both kept as strings, so a caller
 * must parse the version before comparing it numerically.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlugIn {

    @SerializedName("_identifier")
    @Expose
    private String identifier;
    @SerializedName("_version")
    @Expose
    private String version;

    public String getIdentifier() {
        return identifier;
    }

    public String getVersion() {
        return version;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
