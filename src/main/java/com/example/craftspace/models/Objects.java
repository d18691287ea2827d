/*
 * Groups the placeholder list and the single view that Gson reads from one JSON object's
 * "placeholder" and "view" keys; either one is null when its key is absent.
 */
package com.example.craftspace.models;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Objects {

    @SerializedName("placeholder")
    @Expose
    private List<Placeholder> placeholder = null;

    @SerializedName("view")
    @Expose
    private View view;

    public List<Placeholder> getPlaceholder() {
        return placeholder;
    }

    public View getView() {
        return view;
    }

    public void setPlaceholder(List<Placeholder> placeholder) {
        this.placeholder = placeholder;
    }

    public void setView(View view) {
        this.view = view;
    }

}
