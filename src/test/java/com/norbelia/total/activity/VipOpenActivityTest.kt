package com.norbelia.total.activity

import ads.AdController
import android.content.Intent
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.setBuildMetaData
import app.settleMain
import app.ui.find
import com.bytedance.sdk.openadsdk.StandInAds
import com.norbelia.total.R
import com.norbelia.total.popup.CloseAdTipsPopupWindows
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.video.player.wxapi.WXPayEntryActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class VipOpenActivityTest {

    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        MMKV.defaultMMKV().encode("agree_privacy", true)
    }

    private fun open(intent: Intent = Intent(app, VipOpenActivity::class.java)): VipOpenActivity {
        val activity = Robolectric.buildActivity(VipOpenActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<RadioButton>(R.id.A).text.contains("￥") && activity.findViewById<TextView>(R.id.vip_eleventh_text).text.isNotEmpty() }
        return activity
    }

    // The page shows the device id, the server's VIP state and message, and the admin prices and privileges.
    @Test
    fun showsDeviceIdStatusPricesAndPrivileges() {
        val activity = open()
        assertEquals(AccountUtils.getDeviceId(app), activity.findViewById<TextView>(R.id.vip_first_text).text.toString())
        assertEquals("会员未开通", activity.findViewById<TextView>(R.id.vip_second_text).text.toString())
        assertEquals("未开通VIP", activity.findViewById<TextView>(R.id.vip_eleventh_text).text.toString())
        assertEquals("去除广告；解锁全部主题；专属客服", activity.findViewById<TextView>(R.id.vip_ninth_text).text.toString())
        assertEquals("永久\n￥49.0", activity.findViewById<RadioButton>(R.id.A).text.toString())
        assertTrue(activity.findViewById<RadioButton>(R.id.A).isChecked)
    }

    // Alipay: the agreement dialog, then the order on the server; the stand-in answers unpaid, so the
    // user sees the cancel and stays non-VIP. Once the order is paid, returning to the page shows VIP.
    @Test
    fun alipayOrderStaysUnpaidUntilPaid() {
        val controller = Robolectric.buildActivity(VipOpenActivity::class.java).setup()
        val activity = controller.get()
        awaitMain { activity.findViewById<RadioButton>(R.id.A).text.contains("￥") }
        activity.findViewById<RadioButton>(R.id.y).performClick()
        activity.findViewById<TextView>(R.id.vip_first_round_text).performClick()
        VipPayKit.press(VipPayKit.dialog()!!, "同意并购买")
        assertTrue(activity.findViewById<CheckBox>(R.id.vip_check_box).isChecked)
        awaitMain { VipPayKit.toast() == "支付已取消" }
        val order = BackendServer.lastOrder()!!
        assertEquals(listOf(2, "1", 12.0, false), listOf(order.level, order.type, order.money, order.paid))
        assertFalse(VipManager.isVip())

        BackendServer.markPaid(order.out_trade_no)
        controller.pause().resume()
        awaitMain { activity.findViewById<TextView>(R.id.vip_second_text).text == "会员已开通" }
        assertTrue(VipManager.isVip())
    }

    // Cancelling the agreement dialog creates no order.
    @Test
    fun cancellingAgreementCreatesNoOrder() {
        val activity = open()
        val before = BackendServer.state.orders.size
        activity.findViewById<TextView>(R.id.vip_first_round_text).performClick()
        VipPayKit.press(VipPayKit.dialog()!!, "取消")
        settleMain()
        assertEquals(before, BackendServer.state.orders.size)
        assertFalse(activity.findViewById<CheckBox>(R.id.vip_check_box).isChecked)
    }

    // WeChat with the agreement ticked: the order goes to the server as type 2 and WeChat's answer
    // comes back to the app's wxapi.WXPayEntryActivity.
    @Test
    fun wechatOrderGoesToWechatCallback() {
        val activity = open()
        activity.findViewById<RadioButton>(R.id.C).performClick()
        activity.findViewById<CheckBox>(R.id.vip_check_box).isChecked = true
        activity.findViewById<TextView>(R.id.vip_first_round_text).performClick()
        awaitMain { shadowOf(app).peekNextStartedActivity()?.component?.className == WXPayEntryActivity::class.java.name }
        val order = BackendServer.lastOrder()!!
        assertEquals(listOf(4, "2", 49.0), listOf(order.level, order.type, order.money))
    }

    private fun adPlan(): VipOpenActivity {
        VipPayKit.adBuild()
        AdController.initAds(app)
        VipPayKit.loadAdminParams()
        val activity = open()
        activity.findViewById<RadioButton>(R.id.w).performClick()
        assertEquals("看广告免费领会员", activity.findViewById<TextView>(R.id.vip_first_round_text).text.toString())
        return activity
    }

    // The reward video watched to the end: the ad order grants the day on the server and the page shows VIP.
    @Test
    fun rewardedVideoGrantsVipDay() {
        val activity = adPlan()
        StandInAds.rewardNextVideo()
        activity.findViewById<TextView>(R.id.vip_first_round_text).performClick()
        awaitMain { activity.findViewById<TextView>(R.id.vip_second_text).text == "会员已开通" }
        assertEquals("奖励已发放", VipPayKit.toast())
    }

    // Closed without the reward: no day is granted, and the pay fallback is offered.
    @Test
    fun unrewardedVideoOffersPay() {
        val activity = adPlan()
        activity.findViewById<TextView>(R.id.vip_first_round_text).performClick()
        settleMain()
        assertTrue(find(activity.window.decorView, CloseAdTipsPopupWindows::class.java)!!.isShow)
        assertEquals(false, BackendServer.state.vipInfo(AccountUtils.getDeviceId(app))["vip_status"])
    }

    // Where the app requires login, buying first opens the login sheet; after the SMS login the
    // page shows the account and goes on to the purchase (the agreement dialog).
    @Test
    fun loginFirstThenPurchase() {
        setBuildMetaData("LOGIN_REQUIRED", "true")
        val activity = open()
        activity.findViewById<TextView>(R.id.vip_first_round_text).performClick()
        VipPayKit.loginOnSheet(activity, "13800000001")
        awaitMain { VipPayKit.dialog() != null }
        assertEquals("当前账号：13800000001", activity.findViewById<TextView>(R.id.vip_sixth_text).text.toString())
        assertEquals("13800000001", BackendServer.state.sessions[AccountUtils.getDeviceId(app)])
    }

    // Logged in: log out from the page, then (after logging in again) delete the account.
    @Test
    fun logoutAndDeleteAccount() {
        val activity = open()
        activity.findViewById<TextView>(R.id.vip_second_round_text).performClick()
        VipPayKit.loginOnSheet(activity, "13800000002")
        awaitMain { activity.findViewById<TextView>(R.id.vip_second_round_text).text == "退出登录" }

        activity.findViewById<TextView>(R.id.vip_second_round_text).performClick()
        VipPayKit.press(VipPayKit.dialog()!!, "确定")
        awaitMain { activity.findViewById<TextView>(R.id.vip_second_round_text).text == "登录" }
        assertNull(BackendServer.state.sessions[AccountUtils.getDeviceId(app)])

        activity.findViewById<TextView>(R.id.vip_second_round_text).performClick()
        VipPayKit.loginOnSheet(activity, "13800000002")
        awaitMain { activity.findViewById<TextView>(R.id.vip_seventh_text).isShown }
        activity.findViewById<TextView>(R.id.vip_seventh_text).performClick()
        VipPayKit.press(VipPayKit.dialog()!!, "确定")
        awaitMain { "13800000002" !in BackendServer.state.accounts }
    }
}
