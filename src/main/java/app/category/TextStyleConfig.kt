/*
 * Keeps text styling values in private fields, starting from black, full alpha and shadow "none".
 * Only stroke width, shadow mode and enabled can change, and no getter exposes any of them.
 */
package app.category

import android.content.Context
import android.graphics.Color

class TextStyleConfig(private val ctx: Context) {
    private var strokeWidth = 0
    private var alpha = 255
    private var shadowMode = "none"
    private var italic = false
    private var color = Color.BLACK
    private var enabled = false
    fun setStrokeWidth(value: Int) {
        strokeWidth = value
    }

    fun setShadowMode(value: String) {
        shadowMode = value
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }
}
