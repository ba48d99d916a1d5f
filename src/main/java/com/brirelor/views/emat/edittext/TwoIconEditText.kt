package com.brirelor.views.emat.edittext

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet

/** An article field; its two icons are the compound drawables the layout gives it. */
class TwoIconEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.support.v7.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle)
