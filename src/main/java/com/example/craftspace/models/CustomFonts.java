package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

public class CustomFonts {

    /**
     * Starts as null rather than an empty array. The getter hands back the very array it holds.
     */
    @c_2("array")
    @a_2
    private Array[] array = null;

    public Array[] getArray() {
        return array;
    }

    public void setArray(Array[] array) {
        this.array = array;
    }

    @c_2("_key")
    @a_2
    private String key;


    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
