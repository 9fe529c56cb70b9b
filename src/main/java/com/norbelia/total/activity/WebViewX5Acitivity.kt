package com.norbelia.total.activity

/**
 * The page screen AppRouter.openWebView opens: the same in-app page view as [WebViewAcitivity]
 * ("url" extra under the "title" extra), on the platform WebView.
 */
class WebViewX5Acitivity : WebViewAcitivity()
