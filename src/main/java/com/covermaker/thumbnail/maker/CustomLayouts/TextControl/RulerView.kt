/*
 * A percentage slider built from a horizontal tick strip, where the adapter position under the
 * middle line is the value itself, with no offset. Drags and the - and + buttons both scroll the
 * strip, and the scroll listener turns every real scroll into a value, updating the label and the
 * listener only on change. After the first layout the strip gets half-width padding and is
 * scrolled to the stored value.
 */
package com.covermaker.thumbnail.maker.CustomLayouts.TextControl

import adapters.RotationPointAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.RulerViewLayoutBinding
import listeners.SliderValueListener

/**
 * Size ruler: a scrolling strip of ticks, one per percent, with - and + buttons that move it one
 * tick. The tick on the middle line is the size; it is shown in sizePercentage and reported to
 * the listener. It starts at 100 %.
 */
class RulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = RulerViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val ruler = binding.rulerViewRecyclerView
    private var listener: SliderValueListener? = null
    /**
     * Shown and reported value, and the position scrolled to after the padding is set, so 100 puts
     * tick 100 under the middle line.
     */
    private var value = 100

    init {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ruler.layoutManager = layoutManager
        ruler.adapter = RotationPointAdapter(context)
        ruler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dx is 0 after a layout pass; only real scrolls change the value.
                val first = ruler.getChildAt(0)
                if (dx == 0 || first == null || first.width == 0) return
                // With 12 px ticks, a 360 px strip and the first child at position 90 with left
                // -4, (180 + 4) / 12 = 15, so the value is 105.
                val v = ruler.getChildAdapterPosition(first) +
                    (ruler.width / 2 - first.left) / first.width
                if (v != value) {
                    value = v
                    binding.sizePercentage.text = "$v%"
                    listener?.onSizeChanged(v)
                }
            }
        })
        binding.decrement.setOnClickListener { step(-1) }
        binding.increment.setOnClickListener { step(1) }
        // Half-width padding lets the end ticks reach the middle line; set once the ruler has a
        // width (its panel may be hidden at first), posted as a layout asked for in a layout is lost.
        ruler.doOnLayout {
            ruler.post {
                val p = ruler.width / 2
                ruler.setPadding(p, 0, p, 0)
                ruler.clipToPadding = false
                layoutManager.scrollToPositionWithOffset(value, 0)
            }
        }
    }

    fun setCallBacks(listener: SliderValueListener) {
        this.listener = listener
    }

    /**
     * Scrolls by whole tick widths, which fires onScrolled with a non-zero dx, so a button press
     * is reported like a drag; with no child laid out the distance is 0 and nothing moves.
     */
    private fun step(ticks: Int) = ruler.scrollBy(ticks * (ruler.getChildAt(0)?.width ?: 0), 0)
}
