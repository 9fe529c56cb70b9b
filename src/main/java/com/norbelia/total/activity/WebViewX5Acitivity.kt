package com.norbelia.total.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.databinding.ActivityX5WebviewBinding
import com.norbelia.total.utils.ToolbarUtils

/**
 * Loads the page of the "url" extra under the "title" extra (AppRouter.openWebView), inside the app.
 */
class WebViewX5Acitivity : AGBaseActivity() {

    lateinit var binding: ActivityX5WebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityX5WebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarUtils.applyToolbar(this, intent.getStringExtra("title") ?: "", binding.toolbar)
        binding.webView.settings.javaScriptEnabled = true
        // Links open in this view, not in a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
