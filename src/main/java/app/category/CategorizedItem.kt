/*
 * Holds a name, a value and a private enabled flag, all fixed at construction.
 */
package app.category

class CategorizedItem(name: String, value: String, enabled: Boolean) {
    val name: String
    private val enabled: Boolean
    val value: String

    init {
        this.name = name
        this.enabled = enabled
        this.value = value
    }
}
