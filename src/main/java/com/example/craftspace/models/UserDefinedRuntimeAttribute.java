/*
 * Binds one JSON object that holds two strings under the _type and _keyPath keys, plus optional
 * nested real and color objects that Gson reads into their own types.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDefinedRuntimeAttribute {

    @Expose
    @SerializedName("_type")
    private String type;

    @Expose
    @SerializedName("_keyPath")
    private String keyPath;

    /**
     * real and color are independent fields, and nothing here requires exactly one of them, so
     * either, both or neither may be non-null after parsing.
     */
    @Expose
    @SerializedName("real")
    private Real real;

    @Expose
    @SerializedName("color")
    private Color__ color;

    public String getType() {
        return type;
    }

    public String getKeyPath() {
        return keyPath;
    }

    public Real getReal() {
        return real;
    }

    public Color__ getColor() {
        return color;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setKeyPath(String keyPath) {
        this.keyPath = keyPath;
    }

    public void setReal(Real real) {
        this.real = real;
    }

    public void setColor(Color__ color) {
        this.color = color;
    }
}
