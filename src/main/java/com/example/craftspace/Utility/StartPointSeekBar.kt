/*
 * Shifts a SeekBar's scale so its middle reads as zero, and draws its own fill from the middle of
 * the track to the thumb while the stock fill is made transparent.
 */
package com.example.craftspace.Utility

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.SeekBar

/**
 * A SeekBar whose zero is its middle: value runs from -max/2 to +max/2 and starts at 0. The filled
 * part of the track is drawn from the middle to the thumb instead of from the left end.
 */
class StartPointSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var value: Int
        get() = progress - max / 2
        set(v) {
            progress = v + max / 2
        }

    init {
        val accent = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, accent, true)
        paint.color = accent.data
        paint.strokeWidth = 3 * resources.displayMetrics.density
        // Hide the default fill from the left end; onDraw draws it from the middle.
        progressTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        // Centres the thumb using max as it stands at construction.
        progress = max / 2
    }

    // Drawn before the track and thumb, so the thumb stays on top.
    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val track = (width - paddingLeft - paddingRight).toFloat()
        val y = height / 2f
        // The line ends at progress / max of the track width, so it runs leftwards from the middle
        // whenever the value is negative.
        canvas.drawLine(left + track / 2, y, left + track * progress / max, y, paint)
        super.onDraw(canvas)
    }
}
