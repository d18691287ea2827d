/*
 * Fills the preview sheet's views. Price lines collapse when empty, a swatch is tinted from a
 * fixed table of ten colours, and the mockup image is picked by position from the five drawables
 * passed in; e.g. previewLayout 2 shows the bottle.
 */
package ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Price lines and the product mockups of the preview sheet. */
object ImageUtils {
    /** The ten mockup colours, in the order of the preview_<product>_<colour> drawables. */
    private val mockColors = longArrayOf(
        0xFFFAFAFA, 0xFFFDD835, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, // white yellow red purple orange
        0xFF43A047, 0xFF9E9E9E, 0xFF795548, 0xFF1E88E5, 0xFF212121  // green gray brown blue black
    )

    /** Shows the text, or hides the view when the text is blank. */
    fun setPriceText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /** Tints the swatch with mockup colour [index] (0 to 9). */
    fun applyMockColor(view: View, context: Context, index: Int) {
        // mockColors holds Longs because these hex literals exceed Int's range in Kotlin; toInt
        // keeps the low 32 bits, which form the ARGB colour. An index outside 0 to 9 throws.
        view.backgroundTintList = ColorStateList.valueOf(mockColors[index].toInt())
    }

    fun setPreviewDrawable(view: ImageView, drawable: Int) = view.setImageResource(drawable)

    /** Shows the drawable of product [previewLayout]: 0 shirt, 1 cup, 2 bottle, 3 cap, 4 bag. */
    fun setPreviewImages(view: ImageView, previewLayout: Int, shirt: Int, cup: Int, bottle: Int, cap: Int, bag: Int) =
        setPreviewDrawable(view, intArrayOf(shirt, cup, bottle, cap, bag)[previewLayout])
}
