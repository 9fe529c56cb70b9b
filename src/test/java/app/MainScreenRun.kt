package app

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.launch.LoginLauncher
import app.module.VipHelper
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.VipManager
import com.norbelia.video.player.MainActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

// The main screen and its start-up, as a user who has agreed sees them (issue 16's tests).
object MainScreenRun {

    /**
     * A getter, so each test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Stores the consent and starts the components, as PolicyAgreementActivity does on agreeing. */
    fun agree() {
        MMKV.defaultMMKV().encode("agree_privacy", true)
        LoginLauncher.initComponents(app)
        // Runs the work that the component start posted.
        ShadowLooper.idleMainLooper()
    }

    /** Turns the Pangle ads on: the manifest's app id and slot ids (call before [agree]). */
    fun adsOn() {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
        // A copy: the parsed manifest's bundle outlives the test.
        val meta = Bundle(info.metaData ?: Bundle()).also { info.metaData = it }
        // Each id is just its key in lower case, so every id is non-empty.
        listOf("PANGLE_APP_ID", "PANGLE_SPLASH_ID", "PANGLE_BANNER_ID", "PANGLE_REWARD_ID", "PANGLE_FULLSCREEN_ID")
            .forEach { meta.putString(it, it.lowercase()) }
    }

    /** Fetches and stores the server's admin parameters, as the main screen's start does. */
    fun fetchAdminParams() {
        // Drops the cached params so the fetch really goes to the server and the wait below means
        // something.
        MMKV.defaultMMKV().removeValueForKey("ag_net_params")
        VipHelper.initAppConfig(app)
        awaitMain { AdminParamsManager.getAdminParams() != null }
    }

    /** The VIP state as the VIP page stores it after the server confirms it. */
    fun becomeVip() {
        // Only the local store changes; the server is not told.
        VipManager.saveVipInfo(VIPInfo().apply { vip_status = true; permanent_vip = true; vip_msg = "永久VIP" })
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun launchMain(): Activity = launch(MainActivity::class.java)

    fun <T : Activity> launch(type: Class<T>): T {
        val controller = Robolectric.buildActivity(type).setup()
        // Recorded so that closeAll can tear it down.
        launched += controller
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /**
     * Closes the screens [launch] opened and runs what they left queued (call after each test): Compose's main
     * dispatcher outlives the test, and a task of it dropped with the test's looper would stall later tests.
     */
    fun closeAll() {
        // Runs the whole lifecycle down, so each screen's teardown work is queued before the idle
        // below.
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
        // Moves the looper clock a second, so delayed tasks left by the screens run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        // Depth-first; the first shown match wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Takes the intent off the queue, so a second call sees the next one or null.
     */
    fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
