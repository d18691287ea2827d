/*
 * Holds a version string and a list of language codes that Gson reads from "currentVer" and
 * "localizedLangsCodes"; both stay null when their keys are absent.
 */
package com.example.craftspace.models;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagsInfo {

    /**
     * The version is kept as a String exactly as it appears in the JSON; no parsing or format
     * check happens here.
     */
    @SerializedName("currentVer")
    @Expose
    private String currentVer;
    @SerializedName("localizedLangsCodes")
    @Expose
    private List<String> localizedLangsCodes = null;

    public String getCurrentVer() {
        return currentVer;
    }

    public List<String> getLocalizedLangsCodes() {
        return localizedLangsCodes;
    }

    public void setCurrentVer(String currentVer) {
        this.currentVer = currentVer;
    }

    public void setLocalizedLangsCodes(List<String> localizedLangsCodes) {
        this.localizedLangsCodes = localizedLangsCodes;
    }

}
