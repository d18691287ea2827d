/*
 * Reads one JSON entry with a numeric key into a String field; Java identifiers cannot start with
 * a digit, so the field name begins with an underscore.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdsDictionary {

    @SerializedName("1418859047")
    @Expose
    private String _1418859047;

    public String get1418859047() {
        return _1418859047;
    }

    public void set1418859047(String _1418859047) {
        this._1418859047 = _1418859047;
    }

}
