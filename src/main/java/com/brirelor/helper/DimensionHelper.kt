/*
 * Turns a fraction into a pixel width, rounded to the nearest int, of either the screen's display
 * width or a given width; 0.25 of 1080 gives 270.
 */
package com.brirelor.helper

import android.content.Context
import kotlin.math.roundToInt

class DimensionHelper {
    companion object {
        @JvmStatic
        fun widthByPercent(context: Context, percent: Float) : Int {
            return (context.resources.displayMetrics.widthPixels * percent).roundToInt()
        }

        @JvmStatic
        fun widthByPercent(rootWidth: Int, percent: Float) : Int {
            return (rootWidth * percent).roundToInt()
        }

    }
}
