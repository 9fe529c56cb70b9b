/*
 * Runs SplashPangolinActivity with a "post_id" and the class to open next under "main_activity".
 * It checks that both closing the ad and skipping it start that class and finish the splash.
 * ShowTextActivity is the next screen here.
 */
package com.norbelia.total.ads.splash

import android.content.Intent
import android.widget.TextView
import com.norbelia.total.activity.ShowTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashPangolinActivityTest {

    /**
     * One intent for both tests; the class object travels in the extra as a Serializable.
     */
    private val intent = Intent(RuntimeEnvironment.getApplication(), SplashPangolinActivity::class.java)
        .putExtra("post_id", "splash-1")
        .putExtra("main_activity", ShowTextActivity::class.java)

    // The splash ad shows; when it closes (a tap here), the main activity opens and the splash ends.
    @Test
    fun showsAdThenOpensMainActivity() {
        Robolectric.buildActivity(SplashPangolinActivity::class.java, intent).setup().use {
            val activity = it.get()
            // The ad view is added asynchronously, so the main looper is idled before the
            // container's first child is read.
            ShadowLooper.idleMainLooper()
            val ad = activity.binding.container.getChildAt(0) as TextView
            assertEquals("广告", ad.text.toString())

            // Here a tap closes the ad, which leads on to the next screen.
            ad.performClick()
            assertEquals(ShowTextActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }

    // "跳过" leaves the ad at once.
    @Test
    fun skipOpensMainActivity() {
        Robolectric.buildActivity(SplashPangolinActivity::class.java, intent).setup().use {
            val activity = it.get()
            // The skip button works without idling the looper, so it does not wait for the ad to
            // load.
            activity.binding.button.performClick()
            assertEquals(ShowTextActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }
}
