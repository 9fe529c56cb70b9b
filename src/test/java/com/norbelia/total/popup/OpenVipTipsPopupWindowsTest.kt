/*
 * Shows OpenVipTipsPopupWindows through PopupHelper.showOpenVipTips over a VipOpenActivity. Each
 * test checks that a tab's button closes the popup and calls one listener method, recorded by name
 * in heard. Admin params are loaded in each test after any server config change, because the tabs
 * shown depend on them. The exchange tab also reads points from the server's device record and
 * charges them there.
 */
package com.norbelia.total.popup

import app.PointsShopKit
import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.nextStarted
import app.popup.PopupHelper
import app.settleMain
import app.ui.click
import app.ui.find
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.utils.AccountUtils
import com.tencent.mmkv.MMKV
import listener.VipTipsListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

// The open-VIP popup (PopupHelper.showOpenVipTips; nothing in the app shows it yet): its tabs' buttons
// report to the listener.
@RunWith(RobolectricTestRunner::class)
class OpenVipTipsPopupWindowsTest {

    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Names are added in call order, so comparing lists checks both which callbacks ran and how
     * many times.
     */
    private val heard = mutableListOf<String>()
    private val listener = object : VipTipsListener {
        override fun onVipReady() { heard += "vip" }
        override fun onPrivilegesClick() { heard += "privileges" }
        override fun onUpgradeClick() { heard += "upgrade" }
        // The value the popup reads through getIntegral; the exchange tab's text then asks for
        // 1500 points.
        override fun getIntegral(): Double = 1.5
        override fun onExchangeConfirm() { heard += "exchange" }
    }

    @Before
    fun adBuild() {
        MMKV.defaultMMKV().encode("agree_privacy", true)
        VipPayKit.adBuild()
    }

    private fun show(): VipOpenActivity {
        val activity = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        // settleMain runs after the start and again after showing, so pending main-thread work is
        // done before any click.
        settleMain()
        PopupHelper.showOpenVipTips(activity, listener)
        settleMain()
        return activity
    }

    private fun shown(activity: VipOpenActivity) =
        find(activity.window.decorView, OpenVipTipsPopupWindows::class.java)?.isShow == true

    @Test
    fun privilegesButtonReports() {
        // With default server config the VIP tab is present and offers "立即开通".
        VipPayKit.loadAdminParams()
        val activity = show()
        click(activity, "立即开通")
        assertFalse(shown(activity))
        assertEquals(listOf("privileges"), heard)
    }

    // With payment off the VIP tab is left out and the ad-free tab comes first.
    @Test
    fun upgradeButtonReports() {
        // payment_switch 0 must be set before the params load, or the VIP tab would still be
        // built.
        BackendServer.state.config["payment_switch"] = 0
        VipPayKit.loadAdminParams()
        val activity = show()
        click(activity, "观看视频去除广告")
        assertFalse(shown(activity))
        assertEquals(listOf("upgrade"), heard)
    }

    // The exchange tab costs 1500 points (integral 1.5): with too few its button sends to earn them,
    // with enough it spends them on the server and reports.
    @Test
    fun exchangeTabSpendsPointsOrSendsToEarnThem() {
        VipPayKit.loadAdminParams()
        // device is the server's own record, so the points set here are what the popup shows and
        // what the exchange charges.
        val device = BackendServer.state.device(AccountUtils.getDeviceId(app))
        fun exchangeTab(points: Long): VipOpenActivity {
            device.points = points
            val activity = show()
            click(activity, "积分兑换, 划算")
            // The points text arrives asynchronously in the Compose tree, so it is awaited before
            // the price text is asserted.
            awaitMain { "当前积分：$points" in PointsShopKit.composeTexts(activity) }
            assertTrue("使用1500积分即可兑换会员" in PointsShopKit.composeTexts(activity))
            return activity
        }

        // 1000 is below 1500, so the button is "去赚积分"; it opens IntegralActivity and leaves the
        // points at 1000.
        click(exchangeTab(1000), "去赚积分")
        assertEquals(IntegralActivity::class.java.name, nextStarted())
        assertEquals(1000L, device.points)

        // With 2000 points the exchange charges 1500, leaving 500, and reports "exchange".
        val activity = exchangeTab(2000)
        click(activity, "积分兑换")
        awaitMain { heard.isNotEmpty() }
        // Idling after the callback lets the popup's close finish before shown is checked.
        ShadowLooper.idleMainLooper()
        assertFalse(shown(activity))
        assertEquals(listOf("exchange"), heard)
        assertEquals(500L, device.points)
    }
}
