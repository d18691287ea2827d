/*
 * Gson model for a keyed number read from _key and _value; the value stays text, is null when
 * absent and is parsed by the caller.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Real {

    @SerializedName("_key")
    @Expose
    private String key;
    @SerializedName("_value")
    @Expose
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
