package ads

import app.StandInBackend
import app.VipPayKit
import app.awaitMain
import app.setBuildMetaData
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.video.player.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

// The Pro build's start (AdController.checkFreeVip from the main screen): the one-day free trial.
@RunWith(RobolectricTestRunner::class)
class AdControllerTest {

    /**
     * Wraps each test. BackendServer.state is what the tests read back afterwards.
     */
    @get:Rule
    val backend = StandInBackend()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun proBuild() {
        // Both flags must be set before any start, because MainActivity reads them as it starts.
        MMKV.defaultMMKV().encode("agree_privacy", true)
        setBuildMetaData("IS_PRO", "true")
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The server's record for this device, found by the id that AccountUtils gives the app.
     */
    private fun device() = BackendServer.state.device(AccountUtils.getDeviceId(app))

    // Already claimed: no offer; the start goes on (admin params and VIP are loaded).
    @Test
    fun alreadyClaimedGoesOn() {
        device().trialClaimed = true
        val activity = start()
        // Waiting for the admin params first proves the start went past the check. Without it, the
        // null dialog below could pass too early.
        awaitMain { AdminParamsManager.getAdminParams() != null }
        assertNull(VipPayKit.dialog())
        assertFalse(activity.isFinishing)
    }

    // Claim: the server grants the day, the start goes on and the VIP page opens.
    @Test
    fun claimGrantsTheDayAndOpensVipPage() {
        val activity = start()
        // The dialog appears only after the check request answers, off the main thread.
        awaitMain { VipPayKit.dialog() != null }
        VipPayKit.press(VipPayKit.dialog()!!, "立即领取")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(VipOpenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Both sides are checked: the trial flag and the VIP status the server now reports.
        assertTrue(device().trialClaimed)
        assertEquals(true, BackendServer.state.vipInfo(AccountUtils.getDeviceId(app))["vip_status"])
        // After the claim, the start still goes on to load the admin params.
        awaitMain { AdminParamsManager.getAdminParams() != null }
    }

    // Declining the offer closes the screen.
    @Test
    fun decliningCloses() {
        val activity = start()
        awaitMain { VipPayKit.dialog() != null }
        VipPayKit.press(VipPayKit.dialog()!!, "取消")
        // Pressing decline closes the screen at once, with no wait on the looper.
        assertTrue(activity.isFinishing)
        assertFalse(device().trialClaimed)
    }

    // The check failing closes the screen too (the caller's onFinish).
    @Test
    fun failingCheckCloses() {
        // Set before start, so the very first check request fails.
        VipPayKit.failing("POST /api/v1/admin/app/huawei/isGetOneDayVip")
        val activity = start()
        awaitMain { activity.isFinishing }
        // A failed check closes the screen without offering the trial.
        assertNull(VipPayKit.dialog())
    }
}
