package com.norbelia.video.player

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.MainScreenRun
import app.MainScreenRun.nextStarted
import app.MainScreenRun.viewWithText
import app.StandInBackend
import app.awaitMain
import app.ui.click
import app.ui.find
import app.ui.nodes
import com.bytedance.sdk.openadsdk.StandInAds
import com.lxj.xpopup.impl.ConfirmPopupView
import com.norbelia.total.R
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AGMoreFunctionActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.popup.CloseAdTipsPopupWindows
import com.norbelia.total.popup.ExitPopupWindow
import com.norbelia.total.utils.AdminParamsManager
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val backend = StandInBackend()

    @Before
    fun setUp() {
    }

    /**
     * Compose icons are not Views performClick can reach, so their semantics OnClick action is
     * invoked instead.
     */
    private fun clickIcon(activity: Activity, description: String) = iconNode(activity, description)!!
        .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * A node matches only if it is clickable and its content description is exactly the one given;
     * a missing description reads as null.
     */
    private fun iconNode(activity: Activity, description: String) = nodes(activity).firstOrNull {
        it.config.contains(SemanticsActions.OnClick) &&
            it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf(description)
    }

    private fun menuIds(activity: Activity): List<Int> {
        val menu = find(activity.window.decorView, Toolbar::class.java)!!.menu
        // Only visible items count, in menu order, so hidden entries drop out of the list.
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }
    }

    private fun exitPopup(activity: Activity): ExitPopupWindow {
        // Back goes through the dispatcher so the activity's own callback opens the popup.
        activity as MainActivity
        activity.onBackPressedDispatcher.onBackPressed()
        return find(activity.window.decorView, ExitPopupWindow::class.java)!!
    }

    // The three buttons open the stream player, the local video chooser and the settings.
    @After
    fun tearDown() {
        // Every screen opened through MainScreenRun is closed after each test, so none carries
        // into the next.
        MainScreenRun.closeAll()
    }

    @Test
    fun buttonsOpenPlayerLocalVideosAndSettings() {
        MainScreenRun.agree()
        val activity = MainScreenRun.launchMain()

        click(activity, "网络串流")
        assertEquals(PlayerActivity::class.java.name, nextStarted(activity))
        click(activity, "本地视频")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(MediaStoreChooserActivity::class.java.name, chooser.component!!.className)
        // "open_form" tells the chooser it was opened from the main screen.
        assertEquals("main", chooser.getStringExtra("open_form"))
        click(activity, "设置")
        assertEquals(SettingsActivity::class.java.name, nextStarted(activity))
    }

    // With paying on (the server's switches, stored) a non-VIP user gets the VIP icon; each icon opens its page.
    @Test
    fun topBarIconsOpenTheirPages() {
        MainScreenRun.agree()
        // The parameters are fetched before launch, so the first draw already reflects the
        // server's switches.
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launchMain()

        for ((icon, page) in listOf("VIP" to VipOpenActivity::class.java, "主题" to AGThemeComposeActivity::class.java,
            "积分" to IntegralSystemActivity::class.java, "关于" to AGAboutActivity::class.java)) {
            clickIcon(activity, icon)
            assertEquals(page.name, nextStarted(activity))
        }
    }

    // A VIP sees no VIP icon and no VIP menu item.
    @Test
    fun vipUserGetsNoVipEntries() {
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        // VIP is granted before launch, so the first draw already leaves the entries out.
        MainScreenRun.becomeVip()
        val activity = MainScreenRun.launchMain()

        assertNull(iconNode(activity, "VIP"))
        // R.id.g, which opens VipOpenActivity in menuItemsOpenTheirPages, is absent.
        assertFalse(R.id.g in menuIds(activity))
    }

    // Paying and points switched off on the server: no VIP icon, and the menu holds only more and about.
    @Test
    fun payingAndPointsOffLeaveMoreAndAboutInMenu() {
        // Both switches are changed before fetchAdminParams reads them.
        BackendServer.state.config["payment_switch"] = 0
        BackendServer.state.config["integral_switch"] = 0
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launchMain()

        assertNull(iconNode(activity, "VIP"))
        // The order is checked too: the visible items in menu order.
        assertEquals(listOf(R.id.d, R.id.c), menuIds(activity))
    }

    // The options menu shows VIP, points, more and about; each item opens its page.
    @Test
    fun menuItemsOpenTheirPages() {
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launchMain()
        val menu = find(activity.window.decorView, Toolbar::class.java)!!.menu

        // With paying and points on, all four items are visible in this order.
        assertEquals(listOf(R.id.g, R.id.e, R.id.d, R.id.c), menuIds(activity))
        for ((id, page) in listOf(R.id.g to VipOpenActivity::class.java, R.id.e to IntegralSystemActivity::class.java,
            R.id.d to AGMoreFunctionActivity::class.java, R.id.c to AGAboutActivity::class.java)) {
            // performIdentifierAction runs the item as a tap on it would.
            menu.performIdentifierAction(id, 0)
            assertEquals(page.name, nextStarted(activity))
        }
    }

    // Back opens the exit popup; its rows open VIP, points and about, close only closes it, exit ends the screen.
    @Test
    fun backOpensExitPopupWhoseRowsLeadOn() {
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launchMain()

        for ((row, page) in listOf(R.id.o4 to VipOpenActivity::class.java, R.id.n4 to IntegralSystemActivity::class.java,
            R.id.v4 to AGAboutActivity::class.java)) {
            // The popup is opened anew each round, because every row closes it.
            val popup = exitPopup(activity)
            popup.findViewById<View>(row).performClick()
            assertEquals(page.name, nextStarted(activity))
            assertFalse(popup.isShow)
        }
        // This row opens no page; the rating message appears on the screen instead.
        exitPopup(activity).findViewById<View>(R.id.x4).performClick()
        assertNotNull(viewWithText(activity.window.decorView, activity.getString(R.string.rate_dialog_message)))

        val popup = exitPopup(activity)
        // E7 only closes the popup; p4 finishes the activity.
        popup.findViewById<View>(R.id.E7).performClick()
        assertFalse(popup.isShow)
        assertFalse(activity.isFinishing)
        exitPopup(activity).findViewById<View>(R.id.p4).performClick()
        assertTrue(activity.isFinishing)
    }

    // With paying switched off the VIP row is hidden, and with ads off the ad rows and the ad slot stay empty.
    @Test
    fun exitPopupWithoutAdsOrPaying() {
        BackendServer.state.config["payment_switch"] = 0
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val popup = exitPopup(MainScreenRun.launchMain())

        assertEquals(View.GONE, popup.findViewById<View>(R.id.o4).visibility)
        assertEquals(View.GONE, popup.findViewById<View>(R.id.w4).visibility)
        assertEquals(0, popup.findViewById<FrameLayout>(R.id.f1).childCount)
    }

    // With ads on, the exit popup's slot shows the banner; its video row plays a full-screen ad, after which
    // the close-ads offer appears.
    @Test
    fun exitPopupShowsBannerAndVideoAd() {
        MainScreenRun.adsOn()
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launchMain()
        val popup = exitPopup(activity)
        // The banner loads asynchronously, so the slot is awaited before its text is read.
        awaitMain { popup.findViewById<FrameLayout>(R.id.f1).childCount > 0 }

        assertEquals("广告", (popup.findViewById<FrameLayout>(R.id.f1).getChildAt(0) as TextView).text.toString())
        // Once the video ad closes, the close-ads offer is attached to the activity's window.
        popup.findViewById<View>(R.id.o7).performClick()
        awaitMain { find(activity.window.decorView, CloseAdTipsPopupWindows::class.java) != null }
    }

    // A VIP gets no banner in the exit popup even with ads on.
    @Test
    fun exitPopupShowsNoAdsToVip() {
        MainScreenRun.adsOn()
        MainScreenRun.agree()
        // No parameters are fetched here; being VIP is enough to keep the banner and the row away.
        MainScreenRun.becomeVip()
        val popup = exitPopup(MainScreenRun.launchMain())
        // Idled so any banner load would have finished before the slot is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, popup.findViewById<View>(R.id.w4).visibility)
        assertEquals(0, popup.findViewById<FrameLayout>(R.id.f1).childCount)
    }

    // At the fifth launch the rating prompt shows once; agreeing opens the store page.
    @Test
    fun ratingPromptAtFifthLaunch() {
        // A stored count of 5 makes this launch show the prompt and store 6.
        MMKV.defaultMMKV().putInt("launchCount", 5)
        MainScreenRun.agree()
        val activity = MainScreenRun.launchMain()

        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertEquals(activity.getString(R.string.E1), dialog.findViewById<TextView>(R.id.x7).text.toString())
        dialog.findViewById<View>(R.id.m7).performClick()
        // Agreeing opens the store through the market: scheme for this package.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(6, MMKV.defaultMMKV().getInt("launchCount", 0))
    }

    // Before the fifth launch there is no prompt.
    @Test
    fun noRatingPromptBeforeFifthLaunch() {
        MainScreenRun.agree()
        MainScreenRun.launchMain()

        // With no stored count no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    // The start refreshes the admin parameters from the server.
    @Test
    fun startRefreshesAdminParameters() {
        // The server value changes before launch and the test fetches nothing itself, so a 4 can
        // only come from the launch's own refresh.
        BackendServer.state.config["startup_strategy"] = 4
        MainScreenRun.agree()
        MainScreenRun.launchMain()

        awaitMain { AdminParamsManager.getAdminParams()?.startup_strategy == 4 }
    }

    // The server offers 2.0.0: the dialog shows it, and confirming downloads the offered file and installs it.
    @Test
    fun offeredUpdateIsDownloadedAndInstalled() {
        MainScreenRun.agree()
        val activity = MainScreenRun.launchMain()
        // The update check runs in the background, so the dialog is awaited.
        awaitMain { find(activity.window.decorView, ConfirmPopupView::class.java) != null }
        val dialog = find(activity.window.decorView, ConfirmPopupView::class.java)!!

        assertNotNull(viewWithText(dialog, "是否升级到2.0.0版本？"))
        viewWithText(dialog, "确定")!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The install is started from the application context, so the application's shadow is
        // read, not the activity's.
        awaitMain { app.peekNextStartedActivity() != null }
        val install = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file saved in cacheDir under the offered version is compared byte for byte with what
        // the server served.
        assertArrayEquals(server.Backend.APK, File(activity.cacheDir, "video-player-2.0.0.apk").readBytes())
    }

    // Start-up strategy 2 plays a full-screen ad on the main screen; closing it (here after a skip)
    // offers to remove ads, once.
    @Test
    fun strategyTwoPlaysFullScreenAd() {
        BackendServer.state.config["startup_strategy"] = 2
        MainScreenRun.adsOn()
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        // Set before launch, so the strategy-2 video is skipped as soon as it plays.
        StandInAds.skipNextVideo()
        val activity = MainScreenRun.launchMain()

        awaitMain { find(activity.window.decorView, CloseAdTipsPopupWindows::class.java) != null }
        // Idled after the offer appears, so a second offer still queued would be counted too.
        shadowOf(activity.mainLooper).idle()
        // The whole view tree is counted, because find returns only one view.
        fun count(v: View): Int = (if (v is CloseAdTipsPopupWindows) 1 else 0) +
            if (v is ViewGroup) (0 until v.childCount).sumOf { count(v.getChildAt(it)) } else 0
        assertEquals(1, count(activity.window.decorView))
    }

    // Strategy 3 asks for the reward ad's permissions first.
    @Test
    fun strategyThreeAsksForAdPermissions() {
        BackendServer.state.config["startup_strategy"] = 3
        MainScreenRun.adsOn()
        MainScreenRun.agree()
        MainScreenRun.fetchAdminParams()
        val activity = MainScreenRun.launchMain()

        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // Strategy 3 shows the ad permission dialog first, before any ad plays.
        assertEquals(activity.getString(R.string.ad_permission_title), dialog.findViewById<TextView>(R.id.x7).text.toString())
    }
}
