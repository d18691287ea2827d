package com.example.craftspace.models;

import w7.a_2;
import w7.c_2;

public class IdsDictionary {

    /**
     * A Java identifier cannot start with a digit, so the numeric key gets an underscore prefix.
     */
    @c_2("1418859047")
    @a_2
    private String _1418859047;

    public String get1418859047() {
        return _1418859047;
    }

    public void set1418859047(String _1418859047) {
        this._1418859047 = _1418859047;
    }

}
