package com.norbelia.total.activity.integral

import app.AppRun
import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.settleMain
import app.ui.click
import com.norbelia.total.utils.AccountUtils
import com.tencent.mmkv.MMKV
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
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ExchangeVipActivityTest {

    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        // Runs before each test and ahead of any activity build, so the screen starts with the
        // privacy agreement already given.
        MMKV.defaultMMKV().encode("agree_privacy", true)
    }

    private fun open(): ExchangeVipActivity {
        val activity = Robolectric.buildActivity(ExchangeVipActivity::class.java).setup().get()
        // The options appear only after the screen's load, so tests wait here before clicking one.
        awaitMain { AppRun.visibleText(activity).any { it.startsWith("一个月") } }
        return activity
    }

    // Enough points: confirm, then the server takes the points and grants VIP, which the page shows.
    @Test
    fun exchangeDeductsPointsAndGrantsVip() {
        val device = AccountUtils.getDeviceId(app)
        // Granted on the server before open, so the first load shows 6000.
        BackendServer.state.change(device, 6000, "签到")
        val activity = open()
        awaitMain { AppRun.visibleText(activity).contains("当前积分：6000") }
        click(activity, "一个月  (5000积分)")
        VipPayKit.press(VipPayKit.dialog()!!, "确定")
        // 6000 − 5000 = 1000, shown once the page refreshes the balance after the exchange.
        awaitMain { AppRun.visibleText(activity).contains("当前积分：1000") }
        assertEquals(1000L, BackendServer.state.device(device).points)
        assertEquals(true, BackendServer.state.vipInfo(device)["vip_status"])
        awaitMain { AppRun.visibleText(activity).any { it.startsWith("VIP有效期至") } }
    }

    // Too few points: the insufficient-points dialog, and nothing changes on the server.
    @Test
    fun tooFewPointsShowsInsufficientDialog() {
        val activity = open()
        click(activity, "一个月  (5000积分)")
        val dialog = VipPayKit.dialog()!!
        assertTrue(VipPayKit.findText(dialog.window!!.decorView, "积分不足") != null)
        VipPayKit.press(dialog, "确定")
        settleMain()
        // No points are granted in this test, so the 5000-point option is out of reach. The cast
        // makes a missing vip_status entry throw rather than pass.
        assertFalse(BackendServer.state.vipInfo(AccountUtils.getDeviceId(app))["vip_status"] as Boolean)
    }
}
