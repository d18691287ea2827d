/*
 * Holds one category's data in fields that carry Gson JSON names, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes tags first and then twelve more fields in a
 * fixed order. CREATOR.createFromParcel reads them back in that same order into a fresh instance,
 * so the two sequences must stay aligned. getS3Folder derives a folder-style name from displayName
 * and has no other inputs.
 */
package com.example.craftspace.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryModell() : Parcelable {
    /**
     * No constructor sets this, and reading it before assignment throws, which is why
     * writeToParcel checks isInitialized first.
     */
    lateinit var tags:ArrayList<String>
    @Expose
    @SerializedName("isNew")
    var isNew: Boolean? = false
    @Expose
    @SerializedName("displayName")
    var displayName: String? = null
    var iconId = 0
    @Expose
    @SerializedName("index")
    var index: Int? = 0
    @Expose
    @SerializedName("count")
    var count: Int? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("isShuffle")
    var isShuffle: Boolean? = null
    @Expose
    @SerializedName("newAddedCount")
    var newAddedCount: Int? = null
    var isCatFree = false
    var orderArray: IntArray? = null
    /**
     * The default is the four-letter text "null", not a null reference, so checks against it must
     * compare strings.
     */
    var parentcategory: String = "null"
    var isSubCategory = false

    constructor(isNew: Boolean, title: String, iconId: Int) : this() {
        this.isNew = isNew
        this.displayName = title
        this.iconId = iconId
    }

    constructor(
        title: String,
        count: Int,
        englishTitle: String,
        isnew: Boolean,
        categorycount: Int,
        index: Int,
        isShuffle: Boolean,
        newAddedCount: Int,
        iconId: Int
    ) : this(isnew, title, iconId) {
        this.index = categorycount
        this.index = index
        this.count = count
        this.name = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount
    }


    // Display name with "&" replaced by "and"; a missing name gives "null".
    fun getS3Folder(): String {
        // Every "&" is replaced, not only the first, so "Cards & Gifts & More" becomes "Cards and
        // Gifts and More".
        return ("" + displayName).replace("&", "and")
    }

    override fun describeContents(): Int {
        return 0
    }

    // Every field is parcelled, nullable ones through writeValue; tags only once it is set.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing null for unset tags makes createFromParcel skip the assignment, so tags stays
        // uninitialised after the round trip.
        dest.writeValue(if (this::tags.isInitialized) tags else null)
        // This order is the read order in createFromParcel, so a new field must go at the same
        // position there or the later casts fail with ClassCastException.
        for (value in arrayOf(isNew, displayName, iconId, index, count, name, isShuffle, newAddedCount, isCatFree, orderArray, parentcategory, isSubCategory)) {
            dest.writeValue(value)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModell> = object : Parcelable.Creator<CategoryModell> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): CategoryModell {
                // Reads the fields back in the order writeToParcel wrote them.
                val loader = CategoryModell::class.java.classLoader
                return CategoryModell().apply {
                    (`in`.readValue(loader) as ArrayList<String>?)?.let { tags = it }
                    isNew = `in`.readValue(loader) as Boolean?
                    displayName = `in`.readValue(loader) as String?
                    iconId = `in`.readValue(loader) as Int
                    index = `in`.readValue(loader) as Int?
                    count = `in`.readValue(loader) as Int?
                    name = `in`.readValue(loader) as String?
                    isShuffle = `in`.readValue(loader) as Boolean?
                    newAddedCount = `in`.readValue(loader) as Int?
                    isCatFree = `in`.readValue(loader) as Boolean
                    orderArray = `in`.readValue(loader) as IntArray?
                    parentcategory = `in`.readValue(loader) as String
                    isSubCategory = `in`.readValue(loader) as Boolean
                }
            }

            override fun newArray(size: Int): kotlin.Array<CategoryModell?> {
                return arrayOfNulls(size)
            }
        }
    }
}
