/*
 * Holds one category as read from JSON, with each property bound to the key named in its
 * SerializedName annotation, and is Serializable so it can be passed whole. createCustomCategory
 * turns the category's count into a CustomCategory whose template list holds one entry per index.
 * equals, hashCode and toString all cover the same eleven properties, so two instances built from
 * identical JSON compare equal.
 */
package app.category

import android.util.Log
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * and any key missing from the JSON then keeps the default shown here.
 */
class Category(
    @Expose @SerializedName("name") val keyValue: String = "",
    @Expose @SerializedName("displayName") val displayName: String = "",
    @Expose @SerializedName("count") val count: Int = 0,
    @Expose @SerializedName("isXib") val isXib: Boolean = false,
    @Expose @SerializedName("xibCount") val xibCount: Int = 0,
    @Expose @SerializedName("categoryType") private val categoryType: String? = "",
    @Expose @SerializedName("toBeReplaced") private val toBeReplaced: ArrayList<Int>? = null,
    @Expose @SerializedName("replacedWith") private val replacedWith: ArrayList<Int>? = null,
    @Expose @SerializedName("total_item") private val totalItem: String? = null,
    @Expose @SerializedName("value") private val value: String? = null,
    @Expose @SerializedName("subCategories") private val subCategories: ArrayList<Any>? = null
) : Serializable {


    /**
     * Creates and returns a [CustomCategory] instance
     * with [Category.count] total NumberTemplate instances.
     */
    fun createCustomCategory(parentKey: String) = CustomCategory(keyValue, parentKey, arrayListOf())
        .also { Log.d("parentKeyCheck", "$parentKey ${it.parentKey}") }
        .also {
            // Entries are the index strings, so count 3 gives "0", "1", "2"; a count of zero or
            // below gives an empty list because 0 until count is then empty.
            for (i in 0 until count) {
                it.listOfNumberTemplates.add(i.toString())
                // Logs once per entry, so a large count writes that many log lines.
                Log.d("getCustomCategorySeeAll", "getCustomCategorySeeAll: $i")
            }
        }

    /**
     * Lists are compared element by element and in order; for subCategories, which holds Any, how
     * equal two elements are depends on their runtime types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false

        if (keyValue != other.keyValue) return false
        if (displayName != other.displayName) return false
        if (count != other.count) return false
        if (isXib != other.isXib) return false
        if (xibCount != other.xibCount) return false
        if (categoryType != other.categoryType) return false
        if (toBeReplaced != other.toBeReplaced) return false
        if (replacedWith != other.replacedWith) return false
        if (totalItem != other.totalItem) return false
        if (value != other.value) return false
        if (subCategories != other.subCategories) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over exactly the fields equals checks, so equal instances hash
     * equally; null fields add 0 and isXib adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = keyValue.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + count
        result = 31 * result + (if (isXib) 1 else 0)
        result = 31 * result + xibCount
        result = 31 * result + (categoryType?.hashCode() ?: 0)
        result = 31 * result + (toBeReplaced?.hashCode() ?: 0)
        result = 31 * result + (replacedWith?.hashCode() ?: 0)
        result = 31 * result + (totalItem?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (subCategories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(keyValue=$keyValue, displayName=$displayName, count=$count, isXib=$isXib, xibCount=$xibCount, categoryType=$categoryType, toBeReplaced=$toBeReplaced, replacedWith=$replacedWith, totalItem=$totalItem, value=$value, subCategories=$subCategories)"
    }
}
