/*
 * Wraps a JSON array under the key userDefinedRuntimeAttribute into a list of
 * UserDefinedRuntimeAttribute objects.
 */
package com.example.craftspace.models;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDefinedRuntimeAttributes {

    @Expose
    @SerializedName("userDefinedRuntimeAttribute")
    private List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute = null;

    public List<UserDefinedRuntimeAttribute> getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(List<UserDefinedRuntimeAttribute> userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }
}
