/*
 * Describes one JSON device entry: a nested "adaptation" object plus "_id" and "_orientation"
 * strings, filled by Gson and read through plain accessors.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Device {

    @SerializedName("adaptation")
    @Expose
    private Adaptation adaptation;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("_orientation")
    @Expose
    private String orientation;

    public Adaptation getAdaptation() {
        return adaptation;
    }

    public String getId() {
        return id;
    }

    /**
     * Orientation stays a raw string; this class enforces no set of allowed values.
     */
    public String getOrientation() {
        return orientation;
    }

    public void setAdaptation(Adaptation adaptation) {
        this.adaptation = adaptation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

}
