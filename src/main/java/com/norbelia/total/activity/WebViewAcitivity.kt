package com.norbelia.total.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.databinding.ActivityWebviewBinding
import com.norbelia.total.utils.ToolbarUtils

/**
 * Loads the page of the "url" extra under the "title" extra (WebNavigator.openWebView), inside the app.
 */
open class WebViewAcitivity : AGBaseActivity() {

    lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing title gives an empty toolbar title.
        ToolbarUtils.applyToolbar(this, intent.getStringExtra("title") ?: "", binding.webviewToolbar)
        // JavaScript runs for whatever page the "url" extra names.
        binding.webviewWebView.settings.javaScriptEnabled = true
        // Links open in this view, not in a browser.
        binding.webviewWebView.webViewClient = WebViewClient()
        binding.webviewWebView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
