package app.listener

import android.view.View

interface ViewListener {

    /**
     * Called with a view and the index it is bound to.
     */
    fun onViewBound(index: Int, view: View)

    fun onIndexSelected(index: Int)

}
