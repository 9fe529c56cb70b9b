package com.norbelia.total.popup

import app.StandInBackend
import app.VipPayKit
import app.pay.PayManager
import app.settleMain
import app.ui.click
import app.ui.find
import com.norbelia.total.activity.VipOpenActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

// After an ad closes, PayManager.startPayFlow offers membership or the ad-free video.
@RunWith(RobolectricTestRunner::class)
class CloseAdTipsPopupWindowsTest {

    @get:Rule
    val backend = StandInBackend()

    @Before
    fun adBuild() {
        MMKV.defaultMMKV().encode("agree_privacy", true)
        // Consent, the ad build and the server's parameters are all in place before each test,
        // since the offers depend on those switches.
        VipPayKit.adBuild()
        VipPayKit.loadAdminParams()
    }

    private fun afterAd(): VipOpenActivity {
        val activity = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        // The activity's own start-up work is drained first, so a popup found afterwards comes
        // from startPayFlow alone.
        settleMain()
        PayManager.startPayFlow(activity)
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun popupShown(activity: VipOpenActivity) =
        find(activity.window.decorView, CloseAdTipsPopupWindows::class.java)?.isShow == true

    // "开通会员" opens the VIP page as it is; "去除广告" opens it with the reward ad started at once.
    @Test
    fun eachOfferOpensVipPage() {
        // Each round uses a fresh activity, so one offer's popup cannot stand in the way of the
        // next.
        for ((label, lookAd) in listOf("开通会员" to false, "去除广告" to true)) {
            val activity = afterAd()
            click(activity, label)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(VipOpenActivity::class.java.name, next.component!!.className)
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(lookAd, next.getBooleanExtra("jumps_vip_look_ad", !lookAd))
            assertFalse(popupShown(activity))
        }
    }

    // "暂不需要" only closes the popup.
    @Test
    fun notNowOnlyCloses() {
        val activity = afterAd()
        click(activity, "暂不需要")
        assertFalse(popupShown(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // With payment switched off on the server there is nothing to offer.
    @Test
    fun paymentOffShowsNothing() {
        BackendServer.state.config["payment_switch"] = 0
        assertFalse(popupShown(afterAd()))
    }
}
