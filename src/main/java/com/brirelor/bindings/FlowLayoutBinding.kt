/*
 * Binding adapter that rebuilds the flow layout's children whenever it runs. Each item becomes a
 * clickable TextView showing its toString, carrying the item as its tag and sharing one touch
 * listener. A view is marked selected when its item equals itemSelected.
 */
package com.brirelor.bindings

import android.databinding.BindingAdapter
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.brirelor.R
import com.nex3z.flowlayout.FlowLayout

@BindingAdapter("data", "itemSelected", "touchListener")
fun <T> FlowLayout.setData(data: List<T>?, itemSelected: T?, listener: View.OnTouchListener?) {

    // Converts dp to pixels using the display density, so 16dp at density 2 gives 32px.
    val toPx: (Float) -> Float = {
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, it, resources.displayMetrics)
    }

    // Clearing first keeps repeated bindings from stacking duplicate views.
    removeAllViews()
    data?.forEach {
        val view = TextView(context).apply {
            this.text = it.toString()
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            setPadding(toPx(16F).toInt(), toPx(8F).toInt(), toPx(16F).toInt(), toPx(8F).toInt())
            // The tag lets the shared touch listener recover which item was touched.
            tag = it
            isClickable = true
            isFocusable = true
            setBackgroundResource(R.drawable.bg_toggle_flow)
            setTextColor(this@setData.resources.getColorStateList(R.color.crm_menu_text_color_reverse))
            setOnTouchListener(listener)
            // A null itemSelected leaves every view unselected.
            isSelected = itemSelected != null && it == itemSelected
        }
        addView(view)
    }
}
