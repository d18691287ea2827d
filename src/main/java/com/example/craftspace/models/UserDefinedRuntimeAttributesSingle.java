/*
 * Binds the same userDefinedRuntimeAttribute key as UserDefinedRuntimeAttributes, but as one
 * object instead of a list, so it accepts the shape the list wrapper rejects.
 */
package com.example.craftspace.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDefinedRuntimeAttributesSingle {

    @Expose
    @SerializedName("userDefinedRuntimeAttribute")
    private UserDefinedRuntimeAttribute userDefinedRuntimeAttribute;

    public UserDefinedRuntimeAttribute getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(UserDefinedRuntimeAttribute userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }
}
