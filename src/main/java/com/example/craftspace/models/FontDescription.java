package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

public class FontDescription {

    @c_2("_family")
    @a_2
    private String family;
    @c_2("_key")
    @a_2
    private String key;
    @c_2("_name")
    @a_2
    private String name;
    /**
     * The point size is text, not a number. Arithmetic needs a parse first, and a null or
     * non-numeric value makes Integer.parseInt or Double.parseDouble throw.
     */
    @c_2("_pointSize")
    @a_2
    private String pointSize;

    public String getFamily() {
        return family;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPointSize() {
        return pointSize;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointSize(String pointSize) {
        this.pointSize = pointSize;
    }

}
