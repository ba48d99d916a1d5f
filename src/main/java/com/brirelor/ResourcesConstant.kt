/*
 * Holds app-wide mutable color and cell-size settings, plus a helper that turns a color int into a
 * color-matrix filter.
 */
package com.brirelor

import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

var colorMain = Color.parseColor("#34C2DD")

var color1 = 0

var color2 = 0

var color3 = 0

var color4 = 0

var color5 = 0

var color6 = 0

var color7 = 0

var CELL_WIDTH_PERCENT = 0.25f

var CELL_HEIGHT_PERCENT = 0.15f

var CELL_WIDTH_PERCENT_DEVINE_MILLISECONDS = 0.0000000028935185f


fun convertIntToMatrix(intColor: Int): ColorMatrixColorFilter {
    val r = Color.red(intColor) / 255f
    val g = Color.green(intColor) / 255f
    val b = Color.blue(intColor) / 255f

    val a = Color.alpha(intColor) / 255f
    val filter = PorterDuffColorFilter(intColor, PorterDuff.Mode.SRC_ATOP)

    // Each row repeats one channel's 0..1 fraction in all five slots, so an output channel equals
    // that fraction times the sum of the source channels, plus the same fraction as offset.
    val matrix = floatArrayOf(

            r, r, r, r, r,
            g, g, g, g, g,
            b, b, b, b, b,
            a, a, a, a, a
    )



    return ColorMatrixColorFilter(matrix)
}
