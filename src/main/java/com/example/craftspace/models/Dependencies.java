/*
 * Groups three nested parts of a JSON object: a "capability" list, a "deployment" object and a
 * "plugIn" object. Gson fills each into its own model type, and plain getters and setters expose
 * them.
 */
package com.example.craftspace.models;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dependencies {

    @SerializedName("capability")
    @Expose
    private List<Capability> capability = null;
    @SerializedName("deployment")
    @Expose
    private Deployment deployment;
    @SerializedName("plugIn")
    @Expose
    private PlugIn plugIn;

    /**
     * Returns the list itself, not a copy, or null when the key was absent.
     */
    public List<Capability> getCapability() {
        return capability;
    }

    public Deployment getDeployment() {
        return deployment;
    }

    public PlugIn getPlugIn() {
        return plugIn;
    }

    public void setCapability(List<Capability> capability) {
        this.capability = capability;
    }

    public void setDeployment(Deployment deployment) {
        this.deployment = deployment;
    }

    public void setPlugIn(PlugIn plugIn) {
        this.plugIn = plugIn;
    }

}
