/*
 * Collapsible header for consignation sections that inflates its own layout, holding a title, an
 * arrow and a container. toggleShow flips a caller-supplied view between shown and gone and flips
 * the arrow to match. Clicks are attached to the inner container.
 */
package com.brirelor.views.consignation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brirelor.R
import com.brirelor.changeVectorColor

class HeaderViewConsignation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private lateinit var mRlContainer: RelativeLayout
    private lateinit var mTvTitleHeader: TextView
    private lateinit var mImgArrow: ImageView

    init {
        inflate(context, R.layout.view_header_consignation, this)
        mRlContainer = findViewById(com.sikiwis.Resilience.R.id.mRlContainer)
        mTvTitleHeader = findViewById(com.sikiwis.Resilience.R.id.mTvTitleHeader)
        mImgArrow = findViewById(com.sikiwis.Resilience.R.id.mImgArrow)
    }

    /**
     * The listener goes to the inner container instead of this layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mRlContainer.setOnClickListener(l)
    }

    fun setText(text: String) {
        mTvTitleHeader.text = text
    }

    fun toggleShow(ll: View) {
        // rotationX turns the arrow about its horizontal axis. It ends at 180 degrees while the
        // view is gone and at 0 while it is shown. For example, a call on a visible view flips the
        // arrow to 180 over 200 ms and hides the view.
        val show = ll.visibility == View.VISIBLE
        val rotationTo = if (show) 180f else 0f
        mImgArrow.animate().setDuration(200).rotationX(rotationTo).start()
        ll.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun changeColorBackground(color: Int) {
        mRlContainer.setBackgroundColor(color)
    }

    fun changeColor(color: Int) {
        // The arrow is recolored through changeVectorColor with the up/down arrow drawable and
        // "path", instead of a color filter.
        changeVectorColor(mImgArrow, color, R.drawable.ic_arrow_up_down, "path")
        mTvTitleHeader.setTextColor(color)
    }
}
