package com.norbelia.total.activity.base

import android.content.Intent
import app.MainScreenRun
import app.StandInBackend
import com.norbelia.total.ads.splash.SplashPangolinActivity
import com.norbelia.video.player.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The splash after consent: the admin parameters' start-up strategy decides between the splash ad and the main screen.
@RunWith(RobolectricTestRunner::class)
class AGNewSplashActivityTest {

    @get:Rule
    val backend = StandInBackend()

    @Before
    fun setUp() {
    }

    /**
     * The strategy is written before the admin parameters are fetched, so the fetch carries it.
     * The function returns the first screen the splash starts.
     */
    private fun splashWithStrategy(strategy: Int): Intent {
        BackendServer.state.config["startup_strategy"] = strategy
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val intent = Intent(RuntimeEnvironment.getApplication(), AGNewSplashActivity::class.java)
            .putExtra("main_activity", MainActivity::class.java)
        // setup() runs the splash through resume, so it has already chosen its next screen.
        val splash = Robolectric.buildActivity(AGNewSplashActivity::class.java, intent).setup().get()
        return shadowOf(splash).nextStartedActivity
    }

    // Strategy 1 (also 4 and 5) opens the splash ad page with the splash slot, which then leads to the main screen.
    @Test
    fun strategyOneOpensSplashAd() {
        MainScreenRun.adsOn()
        val next = splashWithStrategy(1)

        assertEquals(SplashPangolinActivity::class.java.name, next.component!!.className)
        // The splash slot id travels to the ad page in "post_id".
        assertEquals("pangle_splash_id", next.getStringExtra("post_id"))
        // The main screen class is passed on so the ad page can continue to it.
        assertEquals(MainActivity::class.java, next.getSerializableExtra("main_activity"))
    }

    // Strategy 7 picks 2 or 3, which play their ads on the main screen: the splash goes straight there.
    @Test
    fun strategySevenGoesToMainScreen() {
        MainScreenRun.adsOn()
        assertEquals(MainActivity::class.java.name, splashWithStrategy(7).component!!.className)
    }

    // With ads off, no strategy shows the splash ad.
    @Test
    fun adsOffGoesToMainScreen() {
        // No adsOn() here, so strategy 1 still leads to the main screen.
        assertEquals(MainActivity::class.java.name, splashWithStrategy(1).component!!.className)
    }
}
