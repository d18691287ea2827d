/*
 * A model for one craft, read with Gson's Expose and SerializedName annotations. The id names both
 * its thumbnail folder and its zip; e.g. id 12 gives MultipleThumbnails/12/1.png and
 * ZipFiles/12.zip.
 */
package sticker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of the "Crafts" list. Its thumbnails are MultipleThumbnails/<id>/1.png up to
 * <thumbnailCount>.png, and its zip is ZipFiles/<id>.zip.
 */
class Craft(
    @Expose @SerializedName("id") val id: Int = 0,
    @Expose @SerializedName("title") val title: String = "",
    @Expose @SerializedName("description") val description: String = "",
    @Expose @SerializedName("thumbnailCount") val thumbnailCount: Int = 0
) {
    /** Crafts are listed newest (highest id) first. */
    fun sortKey(): Int = id

    fun getFolderName(): String = id.toString()

    /** The card shows the first thumbnail. */
    fun getFileName(): String = "1"
}
