/*
 * Paints a filled disc and a ring behind the TextView's own text. The setters change the paints
 * but do not redraw, so they take effect at the next draw.
 */
package com.brirelor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/** A text drawn on a filled circle with a ring around it. */
class CircularTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TextView(context, attrs, defStyle) {
    private val mSolidPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setSolidColor(color: Int) {
        mSolidPaint.color = color
    }

    fun setStrokeColor(color: Int) {
        mStrokePaint.color = color
    }

    fun setStrokeWidth(width: Int) {
        mStrokePaint.strokeWidth = width.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        // Half the shorter side, the outer edge of the ring.
        val radius = Math.min(width, height) / 2f
        // The disc stops a full stroke width inside the edge; the ring is centred half a stroke
        // in, so with radius 50 and stroke 4 the disc reaches 46 and the ring covers 46 to 50.
        canvas.drawCircle(width / 2f, height / 2f, radius - mStrokePaint.strokeWidth, mSolidPaint)
        canvas.drawCircle(width / 2f, height / 2f, radius - mStrokePaint.strokeWidth / 2f, mStrokePaint)
        // The text is drawn last so it sits on top of both circles.
        super.onDraw(canvas)
    }
}
