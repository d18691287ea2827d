/*
 * A two-method callback for a palette's host: a pick and a close arrive as separate calls.
 */
package listeners

/** A colour picked in a palette, and the palette being closed. */
interface ColorPickerListener {
    fun onColorSelected(colorCode: Int)
    fun onPaletteClosed()
}
