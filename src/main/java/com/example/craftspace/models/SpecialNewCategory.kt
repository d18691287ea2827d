/*
 * When JSON omits needToShuffle or newlyAddedCount, Gson keeps their defaults of false and 0,
 * because every field has an initialiser.
 */
package com.example.craftspace.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecialNewCategory {
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("needToShuffle")
    var needToShuffle = false
    @Expose
    @SerializedName("newlyAddedCount")
    var newlyAddedCount = 0
}
