/*
 * A button that sets a red background and white text when it is built.
 */
package com.brirelor.views.emat.button

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet

/** An action button drawn in red with white text. */
class RedButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.support.v7.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyle) {

    init {
        // setBackgroundColor replaces any background the style gave with a flat colour.
        setBackgroundColor(Color.RED)
        setTextColor(Color.WHITE)
    }
}
