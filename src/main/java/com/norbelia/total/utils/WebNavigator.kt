package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norbelia.total.R
import com.norbelia.total.activity.WebViewAcitivity

object WebNavigator {

    /**
     * Open given URL in system browser via ACTION_VIEW.
     * @param context current Android context
     * @param url target web URL
     */
    fun openUrlInBrowser(context: Context, url: String) {
        // No browser for the url makes startActivity throw ActivityNotFoundException, which is not
        // caught.
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context.startActivity(intent)
    }

    /**
     * 打开内置的 WebViewAcitivity Activity 加载指定 URL。
     */
    fun openWebView(
        context: Context,
        url: String,
        title: String
    ) {
        // The "title" and "url" extra keys must match what WebViewAcitivity reads.
        val intent = Intent(context, WebViewAcitivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
        }
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is not set here.
        context.startActivity(intent)
    }

    /**
     * Help doc page titled with R.string.S2.
     */
    fun openHelpDoc(context: Context) {
        val titleValue = context.getString(R.string.S2)
        val url = "https://doc.vendor.example/web/#/8/648"
        openWebView(context, url, titleValue)
    }

    /**
     * Doc page titled with R.string.G4.
     */
    fun openFaqPage(context: Context) {
        val titleValue = context.getString(R.string.G4)
        val url = "https://doc.vendor.example/web/#/8/635"
        openWebView(context, url, titleValue)
    }
}
