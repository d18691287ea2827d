/*
 * A horizontal LinearLayoutManager for a text-control strip. When attached, it adds a
 * LinearSnapHelper. When scrolling stops, it finds the child whose centre is nearest the middle of
 * the RecyclerView and passes that child's adapter position to listener. The recyclerView field is
 * set only in onAttachedToWindow, so the centre search depends on attachment happening first.
 */
package com.garralix.space.editor.TextControls

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

class SliderLayoutManager(context: Context?) : LinearLayoutManager(context) {

    var listener: OnTextSnapListener? = null
    private lateinit var recyclerView: RecyclerView

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view!!
        // Attach a snap helper only if no fling listener is set yet
        if (recyclerView.onFlingListener == null) {
            // A SnapHelper throws if the RecyclerView already has an OnFlingListener, for example
            // when the view is attached to the window a second time.
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // The search runs only when scrolling comes to rest, after any snap has finished.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {

            try {
                // Reading centerX before onAttachedToWindow would fail because recyclerView is not
                // set yet. The catch below handles that.
                val centerX = centerX
                // A child qualifies only if it is closer than the full width. For a width of 1080,
                // the centre is 540. A child with left edge 400 and right edge 700 has centre 550
                // and distance 10, so it would win.
                var minDistance = recyclerView.width
                var position = -1
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val childCenterX =
                        (getDecoratedRight(child) - getDecoratedLeft(child)) / 2 +
                                getDecoratedLeft(child)
                    val newDistance = Math.abs(childCenterX - centerX)
                    // The comparison is strict, so on a tie the earlier child in layout order is
                    // kept.
                    if (newDistance < minDistance) {
                        minDistance = newDistance
                        position = recyclerView.getChildAdapterPosition(child)
                    }
                }
                // With no children, or none closer than the width, the listener receives -1.
                listener?.onSnapped(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // If orientation is later set to vertical, horizontal scrolling is turned off by consuming
        // nothing.
        return if (orientation == HORIZONTAL) super.scrollHorizontallyBy(
            dx,
            recycler,
            state
        ) else 0
    }

    // In the RecyclerView's own coordinates, as the children's decorated bounds are.
    private val centerX: Int
        get() = recyclerView.width / 2

    interface OnTextSnapListener {
        fun onSnapped(position: Int)
    }
}
