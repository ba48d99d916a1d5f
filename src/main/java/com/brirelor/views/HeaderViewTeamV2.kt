/*
 * Collapsible section header that inflates its own layout and holds a title, an arrow and a
 * container. Callers hand toggleShow the view it controls. Each call flips that view between shown
 * and gone and turns the arrow to match. Clicks are attached to the inner container, so the
 * header's own listener is never used.
 */
package com.brirelor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brirelor.R

class HeaderViewTeamV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private lateinit var mRlContainer: RelativeLayout
    private lateinit var mTvTitleHeader: TextView
    private lateinit var mImgArrow: ImageView

    init {
        inflate(context, R.layout.view_header_teamv2, this)
        mRlContainer = findViewById(com.sikiwis.Resilience.R.id.mRlContainer)
        mTvTitleHeader = findViewById(com.sikiwis.Resilience.R.id.mTvTitleHeader)
        mImgArrow = findViewById(com.sikiwis.Resilience.R.id.mImgArrow)
    }

    /**
     * The listener goes to the inner container, so the whole inflated row reacts to taps.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mRlContainer.setOnClickListener(l)
    }

    fun setText(text: String) {
        mTvTitleHeader.text = text
    }

    fun toggleShow(ll: View) {
        // The arrow ends at -90 degrees while the section is shown and at 0 while it is gone. For
        // example, a call on a gone view turns the arrow to -90 over 200 ms and then makes the
        // view visible.
        val show = ll.visibility == View.VISIBLE
        val rotationTo = if (show) 0f else -90f
        mImgArrow.animate().setDuration(200).rotation(rotationTo).start()
        ll.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun changeColorBackground(color: Int) {
        mRlContainer.setBackgroundColor(color)
    }

    fun changeColor(color: Int) {
        // The same color tints both the arrow and the title.
        mImgArrow.setColorFilter(color)
        mTvTitleHeader.setTextColor(color)
    }
}
