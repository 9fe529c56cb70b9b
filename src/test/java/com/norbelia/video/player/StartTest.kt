package com.norbelia.video.player

import android.content.Intent
import android.view.View
import app.AppRun
import app.StandInBackend
import app.launch.LoginLauncher
import com.norbelia.total.R
import com.norbelia.total.activity.PolicyAgreementActivity
import com.norbelia.total.activity.base.AGNewSplashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

// The start: `mvn -B test -Dtest=StartTest` runs the app from its launcher (README, "Start").
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * JUnit builds a new instance per test, so each test gets its own launcher intent.
     */
    private val launcher = Intent(RuntimeEnvironment.getApplication(), LauncherActivity::class.java)

    // First run: the splash sends the user to the consent screen; agreeing stores the consent and
    // opens the splash again, which now opens the main screen.
    @Test
    fun firstRunAgreeingOpensMainScreen() {
        val shown = AppRun.follow(launcher) {
            if (it is PolicyAgreementActivity) it.findViewById<View>(R.id.z4).performClick()
        }
        // The splash appears twice, once before consent and once after agreeing.
        assertEquals(
            listOf(LauncherActivity::class.java, AGNewSplashActivity::class.java, PolicyAgreementActivity::class.java,
                AGNewSplashActivity::class.java, MainActivity::class.java),
            shown.map { it.javaClass })
        assertTrue(LoginLauncher.isPrivacyAgreed())
    }

    // Once consent is stored, the splash opens the main screen directly (no ad strategy from the server yet).
    @Test
    fun laterRunsSkipConsent() {
        // Writing agree_privacy before the launch takes the place of consent given on an earlier
        // run.
        MMKV.defaultMMKV().encode("agree_privacy", true)
        val shown = AppRun.follow(launcher)
        assertEquals(listOf(LauncherActivity::class.java, AGNewSplashActivity::class.java, MainActivity::class.java),
            shown.map { it.javaClass })
    }

    // Refusing closes the consent screen and goes no further; nothing is stored.
    @Test
    fun refusingConsentClosesTheApp() {
        val shown = AppRun.follow(launcher) {
            if (it is PolicyAgreementActivity) it.findViewById<View>(R.id.F5).performClick()
        }
        assertEquals(PolicyAgreementActivity::class.java, shown.last().javaClass)
        // Finishing means the consent screen closed itself rather than opening anything after it.
        assertTrue(shown.last().isFinishing)
        assertFalse(LoginLauncher.isPrivacyAgreed())
    }
}
