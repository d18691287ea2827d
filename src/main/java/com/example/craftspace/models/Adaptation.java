/*
 * Gson model that keeps the _id member of a JSON object as text; a missing member leaves it null.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Adaptation {

    @SerializedName("_id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
