/*
 * Holds a category's data in fields that carry Gson JSON names, with extra constructor support for
 * sub-categories. The three-argument constructor sets isNew, displayName and iconId, and the
 * longer one builds on it to fill the rest. Parcelling carries no field values: writeToParcel
 * writes one marker int, and CREATOR reads it back and returns a default instance. Any state set
 * before parcelling is therefore not present on the rebuilt object. getS3Folder derives a
 * folder-style name from displayName.
 */
package com.example.craftspace.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FlyerCategory() : Parcelable {
    lateinit var tags:ArrayList<String>
    @Expose
    @SerializedName("isNew")
    var isNew: Boolean? = null
    @Expose
    @SerializedName("displayName")
    var displayName: String? = null
    var iconId = 0
    @Expose
    @SerializedName("index")
    var index: Int? = null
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
    var parentcategory: String = "null"
    var isSubCategory = false

    constructor(isNew: Boolean, title: String, iconId: Int) : this() {
        this.isNew = isNew
        displayName = title
        this.iconId = iconId
    }

    /**
     * iconId is set through the three-argument constructor.
     */
    constructor(title: String,
                count: Int,
                englishTitle: String,
                isnew: Boolean,
                categorycount: Int,
                index: Int,
                isShuffle: Boolean,
                newAddedCount: Int,
                iconId: Int,
                isSubCategory: Boolean,
                parentcategory: String
    ) : this(isnew, title, iconId) {
        this.index = categorycount
        this.index = index
        this.count = count
        this.name = englishTitle
        this.isShuffle = isShuffle
        this.newAddedCount = newAddedCount
        // Only this constructor sets the sub-category fields; the three-argument one leaves
        // isSubCategory false and parentcategory as the text "null".
        this.isSubCategory = isSubCategory
        this.parentcategory = parentcategory
    }


    // Display name with "&" replaced by "and"; a missing name gives "null".
    fun getS3Folder(): String {
        return ("" + displayName).replace("&", "and")
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FlyerCategory> = object : Parcelable.Creator<FlyerCategory> {
            override fun createFromParcel(`in`: Parcel): FlyerCategory {
                // The marker int is read first so that the parcel position matches what
                // writeToParcel wrote, and the result then holds only the default values.
                `in`.readInt()
                return FlyerCategory()
            }

            override fun newArray(size: Int): kotlin.Array<FlyerCategory?> {
                return arrayOfNulls(size)
            }
        }
    }


}
