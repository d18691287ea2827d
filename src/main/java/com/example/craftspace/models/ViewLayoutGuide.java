/*
 * Gson model keeping a layout guide's _key and _id members as strings, each null when its member
 * is absent.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewLayoutGuide {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_id")
    @Expose
    private String id;

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setId(String id) {
        this.id = id;
    }

}
