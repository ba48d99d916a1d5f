package com.brirelor.html

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

/**
 * Turns HTML into styled text with Android's Html; the text takes the given colour and size
 * (in pixels), and the background colour when one is set.
 */
class CustomHtmlSpanner(private val textColor: Int, private val textSize: Float) {
    private var backgroundColor = 0

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun fromHtml(html: String?): CharSequence {
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html ?: "")
        }
        // The base style is set first, so that the HTML's own colours and sizes, set after it, win.
        val text = SpannableStringBuilder()
        text.setSpan(ForegroundColorSpan(textColor), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(AbsoluteSizeSpan(textSize.toInt()), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        if (backgroundColor != 0) {
            text.setSpan(BackgroundColorSpan(backgroundColor), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        text.append(spanned)
        return text
    }
}
