package com.example.craftspace.models;

import java.util.List;

import w7.a_2;
import w7.c_2;

public class Dependencies {

    /**
     * Defaults to null, not an empty list, so check for null before iterating. The setter stores
     * the list it is given without copying it.
     */
    @c_2("capability")
    @a_2
    private List<Capability> capability = null;
    @c_2("deployment")
    @a_2
    private Deployment deployment;
    @c_2("plugIn")
    @a_2
    private PlugIn plugIn;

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
