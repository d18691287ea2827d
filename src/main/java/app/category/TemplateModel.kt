/*
 * Serializable data class of three mutable strings, each defaulting to empty.
 */
package app.category

import java.io.Serializable

data class TemplateModel(
    var categoryKey: String="",
    var parentKey : String="",
    var number : String=""
) : Serializable
