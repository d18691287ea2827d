/*
 * Gson model keeping an object's _identifier member as a string, or null when the member is
 * absent.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deployment {

    @SerializedName("_identifier")
    @Expose
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

}
