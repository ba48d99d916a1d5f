package com.brirelor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brirelor.R

/**
 * The background of a calendar day: its left half in one colour, its right half in another; both
 * the light CRM colour until set (the calendars show a marked day so without setting them).
 */
class CalendarBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val mLeftPaint = Paint().apply { color = resources.getColor(R.color.crm_ovourage_color) }
    private val mRightPaint = Paint().apply { color = resources.getColor(R.color.crm_ovourage_color) }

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
