/*
 * Receives values of type T through one setter call.
 */
package app.binding

interface ValueSink<T> {
    fun setValue(value: T)
}
