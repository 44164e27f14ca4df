package com.zennelio.tubar.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Web pages (password reset, registration) are shown in the user's browser, not inside the app.
 */
object WebUtils {

    fun openInWebBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
