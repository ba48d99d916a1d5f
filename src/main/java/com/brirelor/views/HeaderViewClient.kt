package com.brirelor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.brirelor.R

/**
 * The header of a collapsible section: a title and an arrow; a click on it is meant to toggle the
 * section below with toggleShow.
 */
class HeaderViewClient @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private var mRlContainer: RelativeLayout
    private var mTvTitleHeader: TextView
    private var mImgArrow: ImageView

    init {
        inflate(context, R.layout.view_header_client, this)
        mRlContainer = findViewById(R.id.mRlContainer)
        mTvTitleHeader = findViewById(R.id.mTvTitleHeader)
        mImgArrow = findViewById(R.id.mImgArrow)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        mRlContainer.setOnClickListener(l)
    }

    fun setText(text: String) {
        mTvTitleHeader.text = text
    }

    /** Hides ll when shown and shows it when hidden, turning the arrow to match. */
    fun toggleShow(ll: View) {
        val show = ll.visibility == View.VISIBLE
        mImgArrow.animate().setDuration(200).rotation(if (show) 0f else -90f).start()
        ll.visibility = if (show) View.GONE else View.VISIBLE
    }
}
