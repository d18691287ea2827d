package app.listener

import android.view.View

interface ViewListener {

    /**
     * A colour swatch was tapped: its index and its view.
     */
    fun onColorSelected(index: Int, view: View)

    fun onIndexSelected(index: Int)

}
