/*
 * Gson model with one field, an array of UserDefinedRuntimeAttribute read from the
 * userDefinedRuntimeAttribute member.
 */
package com.example.craftspace.models;

import com.example.craftspace.models.deserializers.BaseClassDeserilizer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A label's attributes: the inner key holds one object or a list, and both become an array.
 */
public class UserDefinedRuntimeAttributes__1 {

    @Expose
    @SerializedName("userDefinedRuntimeAttribute")
    @JsonAdapter(BaseClassDeserilizer.class)
    private UserDefinedRuntimeAttribute[] userDefinedRuntimeAttribute;

    public UserDefinedRuntimeAttribute[] getUserDefinedRuntimeAttribute() {
        return userDefinedRuntimeAttribute;
    }

    public void setUserDefinedRuntimeAttribute(UserDefinedRuntimeAttribute[] userDefinedRuntimeAttribute) {
        this.userDefinedRuntimeAttribute = userDefinedRuntimeAttribute;
    }
}
