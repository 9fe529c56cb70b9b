/*
 * Starts WXPayEntryActivity the way a WeChat payment answer would: an intent carrying the pay
 * command type and an error code. Each test then checks the toast, whether the screen finishes,
 * and the VIP state VipManager reports. Privacy consent and admin params are set up before every
 * test so the activity can start and refresh VIP. The screen is built with setup(), so the answer
 * is already handled when the test reads the result.
 */
package com.norbelia.total.activity.pay

import android.content.Intent
import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.settleMain
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.video.player.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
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

// WeChat answers a payment by starting <package>.wxapi.WXPayEntryActivity with its result.
@RunWith(RobolectricTestRunner::class)
class AGWXPayEntryActivityTest {

    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        // Consent goes into the default MMKV under "agree_privacy" before the params load.
        MMKV.defaultMMKV().encode("agree_privacy", true)
        VipPayKit.loadAdminParams()
    }

    /**
     * The extras use the SDK's own key names, so the activity reads them as a real payment
     * response.
     */
    private fun answer(errCode: Int): WXPayEntryActivity {
        val intent = Intent(app, WXPayEntryActivity::class.java)
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX)
            .putExtra("_wxapi_baseresp_errcode", errCode)
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
    }

    // Paid: the success toast, the screen closes and the VIP state is fetched again and stored.
    @Test
    fun successRefreshesVip() {
        val device = AccountUtils.getDeviceId(app)
        // The server grants VIP first, so the refresh that follows success has something to fetch;
        // awaitMain then waits for VipManager to show it.
        BackendServer.state.grantVip(device, 1)
        val activity = answer(BaseResp.ErrCode.ERR_OK)
        assertEquals("支付成功", VipPayKit.toast())
        assertTrue(activity.isFinishing)
        awaitMain { VipManager.isVip() }
    }

    // Failed and cancelled payments close with their message; an answer to another kind of
    // request is ignored.
    @Test
    fun failureAndCancelCloseWithTheirMessage() {
        // Each answer builds a fresh activity, and each toast is read before the next one replaces
        // it.
        assertTrue(answer(BaseResp.ErrCode.ERR_COMM).isFinishing)
        assertEquals("支付失败", VipPayKit.toast())
        assertTrue(answer(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals("支付已取消", VipPayKit.toast())
        // Built with no extras; onResp is then called directly with a response whose type is one
        // past the pay command.
        val other = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        other.onResp(object : BaseResp() {
            override fun getType() = ConstantsAPI.COMMAND_PAY_BY_WX + 1
        })
        // Not finishing shows the answer was ignored; settleMain drains pending main-thread work
        // before VIP is checked.
        assertFalse(other.isFinishing)
        settleMain()
        assertFalse(VipManager.isVip())
    }
}
