/*
 * Read-only name and count, fixed at null and zero since nothing assigns them.
 */
package app.category

class NameCount {
     val name: String? = null
    val count: Int = 0
}
