package com.brirelor.views.emat.header

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The title band of an article tab; its content comes from the layout. */
class HeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle)
