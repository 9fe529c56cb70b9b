package com.norbelia.total.activity.base

import android.os.Bundle
import android.widget.FrameLayout
import app.MainScreenRun
import app.StandInBackend
import app.awaitMain
import app.ui.find
import com.norbelia.total.popup.CloseAdTipsPopupWindows
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The full-screen ad base: a screen built on it plays the interstitial video on opening.
@RunWith(RobolectricTestRunner::class)
class AGNewInsertAdBaseActivityTest {

    /** A screen built on the base, with its own content. */
    class AdScreen : AGNewInsertAdBaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this))
        }
    }

    @get:Rule
    val backend = StandInBackend()

    // The video plays and closes; then the close-ads offer appears.
    @After
    fun tearDown() {
        // JUnit runs this after every test, failed ones too, so screens launched in one test do
        // not reach the next.
        MainScreenRun.closeAll()
    }

    @Test
    fun playsFullScreenAdThenOffersToRemoveAds() {
        // Ads, consent and admin parameters are all set before launch, because the ad is decided
        // as the screen opens.
        MainScreenRun.adsOn()
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launch(AdScreen::class.java)

        // Polls until the offer is in the window. The video plays and closes while this waits.
        awaitMain { find(activity.window.decorView, CloseAdTipsPopupWindows::class.java) != null }
    }

    // A VIP gets no ad.
    @Test
    fun noAdForVip() {
        MainScreenRun.adsOn()
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        MainScreenRun.becomeVip()
        val activity = MainScreenRun.launch(AdScreen::class.java)
        // One idle pass runs the queued main-thread work, so the null below is not just a sign
        // that nothing has run yet.
        ShadowLooper.idleMainLooper()

        assertNull(find(activity.window.decorView, CloseAdTipsPopupWindows::class.java))
    }
}
