package com.brirelor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/** A grid as high as all its rows, so that it does not scroll inside a scrolling parent. */
class ExpandableHeightGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GridView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a measure spec can carry, as an upper bound
        val expandSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
