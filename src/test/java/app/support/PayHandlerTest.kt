package app.support

import android.os.Message
import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.settleMain
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.VipManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

// The Alipay result as AliPayProcessor hands it to the VIP page's PayHandler (message 1001).
@RunWith(RobolectricTestRunner::class)
class PayHandlerTest {

    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        // Consent is stored before each test, ahead of the page being built.
        MMKV.defaultMMKV().encode("agree_privacy", true)
    }

    // The order is paid on the server (or not) while the user is in Alipay, after the page loaded.
    private fun result(status: String, paid: Boolean) {
        val activity = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        // The page's own first VIP fetch settles before the server grants anything. Any VIP seen
        // afterwards then comes from the result handling.
        settleMain()
        // The grant is keyed by this device's id, which the page sends.
        if (paid) BackendServer.state.grantVip(AccountUtils.getDeviceId(app), 1)
        val msg = Message()
        msg.what = 1001
        // Result fields are given as the keys that AliPayProcessor hands over.
        msg.obj = mapOf("resultStatus" to status, "result" to "", "memo" to "")
        PayHandler(activity, activity.vipViewModel).sendMessage(msg)
        // The handler posts to the main looper; this runs that work.
        ShadowLooper.idleMainLooper()
    }

    // Paid: the success toast, then the VIP state is fetched and stored.
    @Test
    fun paidRefreshesVip() {
        result("9000", paid = true)
        assertEquals("支付成功", VipPayKit.toast())
        awaitMain { VipManager.isVip() }
    }

    @Test
    fun cancelledShowsCancel() {
        result("6001", paid = false)
        assertEquals("支付已取消", VipPayKit.toast())
    }

    // Any other status (here "4000", failed) is only logged.
    @Test
    fun otherStatusShowsNothing() {
        // The server has VIP granted, so a false isVip() shows that no fetch was made for this
        // status.
        result("4000", paid = true)
        // Gives any late fetch time to land before the check.
        settleMain()
        assertNull(VipPayKit.toast())
        assertFalse(VipManager.isVip())
    }
}
