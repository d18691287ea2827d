package com.garralix.space.adapters

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Horizontal LinearLayoutManager that, when scrolling settles, reports the adapter position of a
 * child near the RecyclerView's center.
 */
class SliderLayoutManager(context: Context?) : LinearLayoutManager(context) {

    var listener: OnSnapListener? = null
    private lateinit var recyclerView: RecyclerView

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // Any Throwable here, including a null view, is swallowed and leaves recyclerView
        // unassigned.
        try {
            recyclerView = view!!
            val snapHelper: SnapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(recyclerView)
        } catch (ignored: Throwable) {
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val centerX = centerX
            // Starting from the width, a child qualifies only if three times its distance is below
            // it. For example, a width of 900 needs a distance under 300. minDistance then holds
            // three times the best distance, so a later child must be closer than the best.
            var minDistance = recyclerView.width
            var position = -1
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                // Horizontal midpoint of the child's decorated bounds. For example, left 100 and
                // right 300 give 200.
                val childCenterX =
                    (getDecoratedRight(child) - getDecoratedLeft(child)) / 2 +
                            getDecoratedLeft(child)
                val newDistance = Math.abs(childCenterX - centerX)
                // A candidate must be closer to the center than the current best
                if ((newDistance * 3) < minDistance) {
                    Log.d("checkSlider", "$newDistance $minDistance")
                    minDistance = newDistance * 3
                    position = recyclerView.getChildAdapterPosition(child)
                }
            }
            // If no child qualified, position stays -1 (NO_POSITION) and the listener is not
            // called.
            if (position != RecyclerView.NO_POSITION) {
                listener?.onSnapped(position)
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Any other orientation reports 0 consumed pixels, so no horizontal scroll takes place.
        return if (orientation == HORIZONTAL) super.scrollHorizontallyBy(
            dx,
            recycler,
            state
        ) else 0
    }

    /**
     * Horizontal midpoint of the RecyclerView in its own coordinates, where the children's
     * decorated bounds are. For example, a width of 1080 gives 540.
     */
    private val centerX: Int
        get() = recyclerView.width / 2

    interface OnSnapListener {
        fun onSnapped(position: Int)
    }
}
