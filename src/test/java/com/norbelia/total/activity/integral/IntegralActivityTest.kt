package com.norbelia.total.activity.integral

import ads.AdConfig
import android.view.View
import app.PointsShopKit
import app.StandInBackend
import app.setBuildMetaData
import com.bytedance.sdk.openadsdk.StandInAds
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class IntegralActivityTest {

    @get:Rule
    val backend = StandInBackend()

    @After
    fun adsOff() = AdConfig.setInitialized(false) // a static flag: the next test class starts without the ad SDK

    private fun points(device: String) = BackendServer.state.device(device).points

    // Check-in adds 20 points and shows the new balance and rank; the check-in option is then
    // gone, also on a screen opened later. A second screen still offering it is refused the same
    // day. (Paying is off, so check-in is the option the screen offers.)
    @Test
    fun checkInOnceADay() {
        // With paying off, the screen offers check-in.
        BackendServer.state.config["payment_switch"] = 0
        val device = PointsShopKit.consentedDevice()
        // Opened before the check-in, so it keeps offering it.
        val stale = PointsShopKit.launch(IntegralActivity::class.java).mBinding
        val b = PointsShopKit.launch(IntegralActivity::class.java).mBinding
        // Nothing is pressed until both screens show the option.
        PointsShopKit.waitUntil { b.rbCheckIn.visibility == View.VISIBLE && stale.rbCheckIn.visibility == View.VISIBLE }
        b.rbCheckIn.performClick()
        b.btnSubmit.performClick()
        // 0 + 20 = 20.
        PointsShopKit.waitUntil { b.tvTotalPoints.text.toString() == "20" }
        assertEquals(20L, points(device))
        assertEquals(View.GONE, b.rbCheckIn.visibility)
        // Rank 1, as the only device with points.
        assertEquals("1", b.tvRank.text.toString())

        PointsShopKit.pass(600) // AuthGate lets one press through per half second
        stale.rbCheckIn.performClick()
        stale.btnSubmit.performClick()
        // The server refuses the second check-in, though this screen still offers it.
        PointsShopKit.waitUntil { PointsShopKit.toast() == "今日已签到" }
        assertEquals(20L, points(device))

        // Opened after the check-in, so it loads the new state.
        val later = PointsShopKit.launch(IntegralActivity::class.java).mBinding
        PointsShopKit.waitUntil { later.tvTotalPoints.text.toString() == "20" }
        assertEquals(View.GONE, later.rbCheckIn.visibility)
    }

    // A rewarded video adds 30 points, but only when the video rewards (a test's own call). While
    // the ad SDK is not started, or once an unrewarded video closes, the loading closes.
    @Test
    fun rewardVideoAddsThirtyOnlyWhenRewarded() {
        val device = PointsShopKit.consentedDevice()
        // The ad code needs these app and slot ids from the build metadata.
        setBuildMetaData("PANGLE_APP_ID", "5000001")
        setBuildMetaData("PANGLE_REWARD_ID", "reward-1")
        MMKV.defaultMMKV().encode("no_longer_pop_up_ad", true)
        val b = PointsShopKit.launch(IntegralActivity::class.java).mBinding
        b.rbRewardAd.performClick()
        // The loading is whichever dialog showed last and is still showing.
        fun loading() = ShadowDialog.getLatestDialog()?.isShowing == true

        // First press: the SDK has not started, so the loading must close without a reward.
        b.btnSubmit.performClick()
        PointsShopKit.settle()
        assertFalse(loading())

        // The SDK has started, but no reward is armed, so this video closes unrewarded.
        AdConfig.setInitialized(true)
        PointsShopKit.pass(600)
        b.btnSubmit.performClick()
        PointsShopKit.settle()
        assertEquals(0L, points(device))
        assertFalse(loading())

        // Arms a reward for the next video only.
        StandInAds.rewardNextVideo()
        PointsShopKit.pass(600)
        b.btnSubmit.performClick()
        // 0 + 30 = 30.
        PointsShopKit.waitUntil { points(device) == 30L }
        PointsShopKit.waitUntil { b.tvTotalPoints.text.toString() == "30" }
    }

    // Buying a pack creates a pay order for it; the pay stand-in answers unpaid, so no points come.
    @Test
    fun buyingPackLeavesOrderUnpaid() {
        val device = PointsShopKit.consentedDevice()
        // The controller is kept so the screen can be paused and resumed below.
        val controller = Robolectric.buildActivity(IntegralActivity::class.java).setup()
        PointsShopKit.settle()
        controller.pause().resume() // admin params now known: the packs show
        val b = controller.get().mBinding
        assertEquals(View.VISIBLE, b.rbPaySmall.visibility)
        b.rbPaySmall.performClick()
        b.cbAgreement.isChecked = true
        b.btnSubmit.performClick()
        // Waits for this device's order, not just any last order.
        PointsShopKit.waitUntil { BackendServer.lastOrder()?.device_unique_id == device }
        val order = BackendServer.lastOrder()!!
        // The small pack is 1000 points.
        assertEquals(1000L, order.integral)
        assertFalse(order.paid)
        // Lets the payment check settle. An unpaid order adds nothing.
        PointsShopKit.settle()
        assertEquals(0L, points(device))
    }
}
