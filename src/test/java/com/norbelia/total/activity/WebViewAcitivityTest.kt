/*
 * Checks the two in-app web screens under Robolectric. One test runs the help link from a text
 * screen and captures the intent it starts. It then replays that intent into WebViewAcitivity. The
 * other test builds the intent for WebViewX5Acitivity by hand, with "title" and "url" extras. Both
 * read the toolbar title and the shadow WebView's last loaded URL.
 */
package com.norbelia.total.activity

import android.content.Intent
import com.norbelia.total.R
import com.norbelia.total.utils.WebNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewAcitivityTest {

    // The help link opens the help page inside the app, under its title.
    @Test
    fun helpDocOpensInAppWebView() {
        // setup() drives the activity to resumed, and use closes the controller when the block
        // ends. The block's last value, the next intent recorded by the shadow, becomes intent.
        val intent = Robolectric.buildActivity(ShowTextActivity::class.java).setup().use {
            WebNavigator.openHelpDoc(it.get())
            shadowOf(it.get()).nextStartedActivity
        }
        // Only the target class is compared here. The intent, extras included, is passed unchanged
        // into the next build, so the title and URL checked below come from openHelpDoc.
        assertEquals(WebViewAcitivity::class.java.name, intent.component!!.className)

        Robolectric.buildActivity(WebViewAcitivity::class.java, intent).setup().use {
            val activity = it.get()
            // Compared against the S2 resource read at run time rather than a literal, so the
            // check follows any change to that string.
            assertEquals(activity.getString(R.string.S2), activity.binding.webviewToolbar.title)
            // lastLoadedUrl is the shadow's record of the loadUrl call, so this shows the page was
            // requested, not that it rendered.
            assertEquals("https://doc.vendor.example/web/#/8/648", shadowOf(activity.binding.webviewWebView).lastLoadedUrl)
        }
    }

    // AppRouter.openWebView's screen (the policy page) loads its "url" under its "title".
    @Test
    fun x5ScreenLoadsUrlUnderTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewX5Acitivity::class.java)
            .putExtra("title", "用户协议")
            .putExtra("url", "https://doc.vendor.example/agreement")
        Robolectric.buildActivity(WebViewX5Acitivity::class.java, intent).setup().use {
            val activity = it.get()
            assertEquals("用户协议", activity.binding.webviewToolbar.title)
            assertEquals("https://doc.vendor.example/agreement", shadowOf(activity.binding.webviewWebView).lastLoadedUrl)
        }
    }
}
