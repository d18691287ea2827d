/*
 * Holds a template category's data in fields that carry Gson JSON names, plus trending-category
 * fields that carry none. The three-argument constructor sets isNew, displayName and iconId, and
 * the longer one builds on it. Parcelling carries no field values: writeToParcel writes one marker
 * int, and CREATOR returns a default instance. The s3Folder property derives a folder-style name
 * from displayName each time it is read.
 */
package com.example.craftspace.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TemplateCategory() : Parcelable {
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
    var count: Int? = 0
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("isShuffle")
    var isShuffle: Boolean? = null
    @Expose
    @SerializedName("newAddedCount")
    var newAddedCount: Int? = 0
    var isCatFree = false
    var orderArray: IntArray? = null
    /**
     * The trending fields appear only on this class among the category models, and neither
     * constructor nor parcelling sets them.
     */
    var isTrendingCat = false
    var trendingCatArray: IntArray? = null
    var parentcategory: String = "null"
    var isSubCategory = false

    constructor(isNew: Boolean, title: String, iconId: Int) : this() {
        this.isNew = isNew
        this.displayName = title
        this.iconId = iconId
    }

    /**
     * iconId is set through the three-argument constructor.
     */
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
    val s3Folder: String
        get() = ("" + displayName).replace("&", "and")

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateCategory> = object : Parcelable.Creator<TemplateCategory> {
            override fun createFromParcel(`in`: Parcel): TemplateCategory {
                // The marker is consumed to keep the parcel position aligned, and the result
                // carries only defaults, with no trending data.
                `in`.readInt()
                return TemplateCategory()
            }

            override fun newArray(size: Int): kotlin.Array<TemplateCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
