/*
 * Gson fills this from a JSON object that holds an "array" list and a "_key" string.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomFonts {

    @SerializedName("array")
    @Expose
    private Array[] array = null;

    /**
     * Returns the stored array itself, so writes into it change this object.
     */
    public Array[] getArray() {
        return array;
    }

    public void setArray(Array[] array) {
        this.array = array;
    }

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
