/*
 * Draws expanding, fading white circles behind a layout's children while its animator runs. The
 * animator loops a phase from 0 to 1 every three seconds and every update redraws. startRipple
 * starts it only when it is not already started, and detaching from the window cancels it, after
 * which onDraw draws nothing until startRipple is called again.
 */
package com.garralix.space.utility

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

/** A RelativeLayout that, once started, draws three circles growing and fading behind its children. */
class RippleBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 3000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { phase = it.animatedValue as Float; invalidate() }
    }

    init {
        // A ViewGroup skips onDraw unless told otherwise.
        setWillNotDraw(false)
    }

    fun startRipple() {
        if (!animator.isStarted) animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    // onDraw runs before the children are drawn, so the circles stay behind them.
    override fun onDraw(canvas: Canvas) {
        if (!animator.isStarted) return
        val max = maxOf(width, height) / 2f
        for (i in 0 until 3) {
            // The three circles are a third of a cycle apart and wrap at 1; at phase 0.5 they sit
            // at 0.5, 0.83 and 0.17 of half the larger side, with alpha 60, 20 and 100.
            val f = (phase + i / 3f) % 1f
            paint.alpha = ((1 - f) * 120).toInt()
            canvas.drawCircle(width / 2f, height / 2f, max * f, paint)
        }
    }
}
