/*
 * Collects view one-liners; hiding uses GONE, so a hidden view also gives up its layout space.
 */
package ui

import android.view.View
import android.widget.EditText

/** Small view helpers: visibility, the text of an input, and a pulse that draws the eye to a view. */
object ViewHighlighter {
    fun hide(view: View) = setVisible(view, false)

    fun show(view: View) = setVisible(view, true)

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun textOf(editText: EditText): String = editText.text.toString()

    /** Grows the view by 5 % and back. */
    fun highlight(view: View) {
        // The shrink is queued as the grow's end action, so it starts only after the 5 % growth
        // has finished.
        view.animate().scaleX(1.05f).scaleY(1.05f).withEndAction {
            view.animate().scaleX(1f).scaleY(1f)
        }
    }
}
