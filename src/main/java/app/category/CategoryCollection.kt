/*
 * Holds the category lists for six content kinds plus a craft list, each bound to a JSON key.
 * Callers pick a kind with a head tag string: getCategoriesFor returns that kind's list and
 * getFolderName its folder name, and both use the same six tags. getSortedCrafts orders crafts by
 * descending sort key through CraftComparator. Returned lists are new ArrayLists, so callers may
 * change them without touching the stored lists, though the elements themselves are shared.
 */
package app.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import sticker.Craft

class CategoryCollection(
    @Expose @SerializedName("CutFileCategories") private val cutFiles: List<Category>? = null,
    @Expose @SerializedName("MonogramCategories") private val monograms: List<Category>? = null,
    @Expose @SerializedName("WatercolorCategories") private val waterColors: List<Category>? = null,
    @Expose @SerializedName("StickerCategories") private val stickers: List<Category>? = null,
    @Expose @SerializedName("ShapeCategories") private val shapes: List<Category>? = null,
    @Expose @SerializedName("SublimationCategories") private val sublimation: List<Category>? = null,
    @Expose @SerializedName("Crafts") private val crafts: MutableList<Craft>? = null
) {

    companion object

    // Orders crafts by descending sort key
    class CraftComparator<T> : Comparator<Any?>
    {
        /**
         * Both arguments are cast to Craft, so any other type throws ClassCastException. Passing
         * o2 first reverses the natural order: keys 1, 5, 3 sort as 5, 3, 1. If sortKey returns
         * null, compareValues ranks it lowest, so such crafts go last.
         */
        override fun compare(o1: Any?, o2: Any?): Int = run {
            o2 as Craft
            o1 as Craft
            compareValues(o2.sortKey(), o1.sortKey())
        }
    }

    /**
     * crafts!! throws NullPointerException when the JSON had no Crafts key. sortedWith is stable,
     * so crafts with equal keys keep their stored order.
     */
    fun getSortedCrafts(): ArrayList<Craft> {
        return ArrayList(
            ArrayList(crafts!!).sortedWith(CraftComparator<Any?>())
        )
    }

    /**
     * An unknown tag yields an empty string rather than an error.
     */
    fun getFolderName(headTag: String): String {
        return when (headTag) {
            "MonogramAppConst" -> "Monograms"
            "WatercolorAppConst" -> "Watercolor"
            "StickersAppConst" -> "Stickers"
            "ShapeAppConst" -> "Shapes"
            "CutFileAppConst" -> "CutFiles"
            "SublimationAppConst" -> "Sublimation"
            else -> ""
        }
    }

    /**
     * Each known tag force-unwraps its list, so a known tag whose JSON key was absent throws
     * NullPointerException; only an unknown tag returns an empty list.
     */
    fun getCategoriesFor(headTag: String): ArrayList<Category> {
        return when (headTag) {
            "MonogramAppConst" -> {
                ArrayList(monograms!!)
            }

            "WatercolorAppConst" -> {
                ArrayList(waterColors!!)
            }

            "StickersAppConst" -> {
                ArrayList(stickers!!)
            }

            "ShapeAppConst" -> {
                ArrayList(shapes!!)
            }

            "CutFileAppConst" -> {
                ArrayList(cutFiles!!)
            }

            "SublimationAppConst" -> {
                ArrayList(sublimation!!)
            }

            else -> {
                ArrayList()
            }
        }
    }

    /**
     * Compares all seven lists in order and element by element, using Category.equals and Craft
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryCollection) return false

        if (cutFiles != other.cutFiles) return false
        if (monograms != other.monograms) return false
        if (waterColors != other.waterColors) return false
        if (stickers != other.stickers) return false
        if (shapes != other.shapes) return false
        if (sublimation != other.sublimation) return false
        if (crafts != other.crafts) return false

        return true
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so absent lists hash without
     * error.
     */
    override fun hashCode(): Int {
        var result = cutFiles.hashCode()
        result = 31 * result + monograms.hashCode()
        result = 31 * result + waterColors.hashCode()
        result = 31 * result + stickers.hashCode()
        result = 31 * result + shapes.hashCode()
        result = 31 * result + sublimation.hashCode()
        result = 31 * result + crafts.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoriesSingleton(cutFiles=$cutFiles, monograms=$monograms, waterColors=$waterColors, stickers=$stickers, shapes=$shapes, sublimation=$sublimation, crafts=$crafts)"
    }
}
