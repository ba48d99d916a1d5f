package com.brirelor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The background of a calendar day: its left half in one colour, its right half in another. */
class CalendarBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val mLeftPaint = Paint()
    private val mRightPaint = Paint()

    fun setColorBackground(left: Int, right: Int) {
        mLeftPaint.color = left
        mRightPaint.color = right
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width / 2f, height.toFloat(), mLeftPaint)
        canvas.drawRect(width / 2f, 0f, width.toFloat(), height.toFloat(), mRightPaint)
    }
}
