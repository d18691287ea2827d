/*
 * Gson model holding two string members of an object, with getters and setters.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of customFonts: _key is the font file, string the font name.
 */
public class Array {

    @SerializedName("_key")
    @Expose
    private String key;
    /**
     * This key has no leading underscore, so the JSON member must be named exactly string.
     */
    @SerializedName("string")
    @Expose
    private String string;

    public String getKey() {
        return key;
    }

    public String getString() {
        return string;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setString(String string) {
        this.string = string;
    }

}
