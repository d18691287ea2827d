/*
 * Gson model that reads only the _key member of its object; Gson skips any other members.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeformSimulatedSizeMetrics {

    @SerializedName("_key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
