package com.brirelor.helper

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens other apps from the screens. */
class Navigator(private val context: Context) {

    /** Opens the url in the browser. */
    fun navigateToBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
