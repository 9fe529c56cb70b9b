/*
 * Drives the ad settings screen through Robolectric and checks the switch against the ad_shield
 * flag in the default MMKV store. One test starts unshielded and opens the confirm dialog twice,
 * cancelling and then confirming. The other starts shielded and expects the switch to flip with no
 * dialog.
 */
package com.norbelia.total.activity

import ads.AdConfig
import androidx.appcompat.widget.SwitchCompat
import app.clickText
import app.settleMain
import com.norbelia.total.R
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AGADSettingActivityTest {

    /**
     * settleMain runs after every test, whether it passed or failed.
     */
    @After
    fun settle() = settleMain()

    /**
     * Reads false when the key was never written, which is the state the first test starts from.
     */
    private fun shielded() = MMKV.defaultMMKV().decodeBool("ad_shield", false)

    // Turning personal ads off asks first: cancel keeps them on, confirm stores the shield the ad
    // SDK's controller reads.
    @Test
    fun turningOffAsksFirst() {
        Robolectric.buildActivity(AGADSettingActivity::class.java).setup().use {
            val a = it.get()
            val switch = a.findViewById<SwitchCompat>(R.id.adSwitch)
            assertTrue(switch.isChecked)
            // The click goes to the row layout, not to the switch itself. Idling the looper lets
            // the dialog show before its button is looked up by text.
            a.findViewById<android.view.View>(R.id.adSwitchLayout).performClick()
            ShadowLooper.idleMainLooper()
            a.clickText("取消")
            assertTrue(switch.isChecked)
            assertFalse(shielded())

            a.findViewById<android.view.View>(R.id.adSwitchLayout).performClick()
            ShadowLooper.idleMainLooper()
            a.clickText("确定关闭")
            assertFalse(switch.isChecked)
            assertTrue(shielded())
            assertTrue(AdConfig.CustomController.PrivacyConfig().isLimitPersonalAds()) // what the ad SDK asks
        }
    }

    // Turning them back on takes effect at once.
    @Test
    fun turningOnDoesNotAsk() {
        // Stored before the screen is built, so the switch starts unchecked.
        MMKV.defaultMMKV().encode("ad_shield", true)
        Robolectric.buildActivity(AGADSettingActivity::class.java).setup().use {
            val a = it.get()
            val switch = a.findViewById<SwitchCompat>(R.id.adSwitch)
            assertFalse(switch.isChecked)
            a.findViewById<android.view.View>(R.id.adSwitchLayout).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(switch.isChecked)
            assertFalse(shielded())
            // firstOrNull yields null when no visible text equals the confirm label, so this
            // checks that no dialog opened.
            assertEquals(null, app.AppRun.visibleText(a).firstOrNull { t -> t == "确定关闭" })
        }
    }
}
