/*
 * A Robolectric test that launches SettingsActivity through MainScreenRun, taps each labelled
 * entry and compares the class name from nextStarted after each tap; MainScreenRun.closeAll runs
 * after the test.
 */
package com.norbelia.video.player

import app.MainScreenRun
import app.MainScreenRun.nextStarted
import app.ui.click
import com.norbelia.total.activity.AGADSettingActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    // The two entries open the theme page and the ad settings.
    @After
    fun tearDown() {
        MainScreenRun.closeAll()
    }

    @Test
    fun entriesOpenThemeAndAdSettings() {
        val activity = MainScreenRun.launch(SettingsActivity::class.java)

        click(activity, "选择主题")
        assertEquals(AGThemeComposeActivity::class.java.name, nextStarted(activity))
        click(activity, "广告设置")
        assertEquals(AGADSettingActivity::class.java.name, nextStarted(activity))
    }
}
