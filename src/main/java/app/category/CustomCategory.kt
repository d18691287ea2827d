/*
 * Plain Serializable value holding a category key, its parent key and a growable list of template
 * identifiers. equals and hashCode cover all three fields.
 */
package app.category

import java.io.Serializable

class CustomCategory(
    val keyValue: String,
    val parentKey: String,
    val listOfNumberTemplates: ArrayList<String>
)  : Serializable
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomCategory) return false

        if (keyValue != other.keyValue) return false
        if (parentKey != other.parentKey) return false
        // The list is mutable, so adding entries changes both equals and hashCode; an instance
        // should not be changed while it sits in a hash-based collection.
        if (listOfNumberTemplates != other.listOfNumberTemplates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keyValue.hashCode()
        result = 31 * result + parentKey.hashCode()
        result = 31 * result + listOfNumberTemplates.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomCategory(keyValue=$keyValue, parentKey=$parentKey, listOfNumberTemplates=$listOfNumberTemplates)"
    }
}
