/*
 * Lays a horizontal list along an arc: after each layout and each scroll, bend lowers and tilts
 * every visible child by how far its centre sits from the view's centre, using the width as the
 * radius.
 */
package com.garralix.space.editor.circularview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.cos

/**
 * A horizontal RecyclerView whose items follow an arc, like the top of a dial: the farther an item
 * is from the middle, the lower it sits and the more it leans. The arc's radius is the view width.
 */
class CircleRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        bend()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        bend()
    }

    private fun bend() {
        val radius = width.toFloat()
        if (radius == 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The angle in radians is arc length over radius; e.g. width 1000 and a child centred
            // at 750 gives 0.25 rad, about 14.3 degrees of tilt, and a drop of 1000 × (1 − cos
            // 0.25) ≈ 31 px.
            val angle = (child.left + child.width / 2f - width / 2f) / radius
            child.rotation = Math.toDegrees(angle.toDouble()).toFloat()
            child.translationY = radius * (1 - cos(angle))
        }
    }
}
