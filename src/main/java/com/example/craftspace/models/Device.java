package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

/**
 * All three fields start null. The id and orientation are free text, with no check here against
 * any fixed set of values.
 */
public class Device {

    @c_2("adaptation")
    @a_2
    private Adaptation adaptation;
    @c_2("_id")
    @a_2
    private String id;
    @c_2("_orientation")
    @a_2
    private String orientation;

    public Adaptation getAdaptation() {
        return adaptation;
    }

    public String getId() {
        return id;
    }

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
