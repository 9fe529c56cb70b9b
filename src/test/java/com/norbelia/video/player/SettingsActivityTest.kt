package com.norbelia.video.player

import app.MainScreenRun.nextStarted
import app.ui.click
import com.norbelia.total.activity.AGADSettingActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    // The two entries open the theme page and the ad settings.
    @Test
    fun entriesOpenThemeAndAdSettings() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        click(activity, "选择主题")
        assertEquals(AGThemeComposeActivity::class.java.name, nextStarted(activity))
        click(activity, "广告设置")
        assertEquals(AGADSettingActivity::class.java.name, nextStarted(activity))
    }
}
