/*
 * Draws one filled, anti-aliased circle centred in the view, grey until setColor changes it.
 */
package com.brirelor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A filled circle of one colour, as large as the view allows. */
class CircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    fun setColor(color: Int) {
        mPaint.color = color
        // invalidate asks for a redraw so the new colour shows.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is half the shorter side, e.g. a 100 by 60 view gets a circle of radius 30
        // centred at (50, 30).
        canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, mPaint)
    }
}
