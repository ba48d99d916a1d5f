/*
 * Binding adapter that needs both colors, sets a fixed stroke width of 2, then invalidates so the
 * view redraws.
 */
package com.brirelor.bindings

import android.databinding.BindingAdapter
import android.support.annotation.ColorInt
import com.brirelor.views.CircularTextView

@BindingAdapter("solidColor", "strokeColor")
fun CircularTextView.initBackground(@ColorInt solid: Int, @ColorInt stroke: Int) {
    this.setSolidColor(solid)
    this.setStrokeColor(stroke)
    this.setStrokeWidth(2)
    invalidate()
}
