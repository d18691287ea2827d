/*
 * A contract with a blocking handle and a suspending process, both taking nullable items.
 */
package app.handler

interface ItemHandler {
    fun handle(item: Any?)
    suspend fun process(item: Any?)
}
