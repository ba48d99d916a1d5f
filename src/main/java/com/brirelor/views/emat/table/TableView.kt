package com.brirelor.views.emat.table

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame that holds the list of articles. */
class TableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
