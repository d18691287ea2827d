/*
 * Carries four string attributes of one placeholder entry, read by Gson from underscore-prefixed
 * keys such as "_id" and "_customClass"; any key missing from the JSON leaves its field null.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Placeholder {

    @SerializedName("_userLabel")
    @Expose
    private String userLabel;

    /**
     * Read from "_placeholderIdentifier" and stored separately from the "_id" value below; the two
     * are never checked against each other.
     */
    @SerializedName("_placeholderIdentifier")
    @Expose
    private String placeholderIdentifier;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("_customClass")
    @Expose
    private String customClass;

    public String getCustomClass() {
        return customClass;
    }

    public String getId() {
        return id;
    }

    public String getPlaceholderIdentifier() {
        return placeholderIdentifier;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public void setCustomClass(String customClass) {
        this.customClass = customClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlaceholderIdentifier(String placeholderIdentifier) {
        this.placeholderIdentifier = placeholderIdentifier;
    }

    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }
}
