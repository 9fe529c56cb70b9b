package com.norbelia.total.activity

import ads.AdConfig
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.setBuildMetaData
import app.settleMain
import app.theme.AppTheme
import app.theme.themeState
import app.ui.nodes
import com.bytedance.sdk.openadsdk.StandInAds
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AGThemeComposeActivityTest {

    @After
    fun settle() = settleMain()

    @Before
    fun defaultTheme() {
        themeState.value = AppTheme.FIT_SYSTEM
    }

    private fun tapTile(a: AGThemeComposeActivity, i: Int) {
        nodes(a).filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.ContentDescription) }[i]
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun stored() = MMKV.defaultMMKV().getInt("CHANGE_THEME_ORDINAL", -1)

    // Without ads to ask for, a tapped theme is applied and stored at once.
    @Test
    fun choosingThemeAppliesAndStoresIt() {
        Robolectric.buildActivity(AGThemeComposeActivity::class.java).setup().use {
            tapTile(it.get(), 2)
            assertEquals(AppTheme.values()[2], themeState.value)
            assertEquals(2, stored())
        }
    }

    // With ads configured, a non-VIP user must watch a reward video to the end first.
    @Test
    fun adGateAppliesOnlyAfterReward() {
        setBuildMetaData("PANGLE_APP_ID", "5000000")
        setBuildMetaData("PANGLE_REWARD_ID", "900000001")
        MMKV.defaultMMKV().encode("no_longer_pop_up_ad", true)
        AdConfig.setInitialized(true)
        try {
            Robolectric.buildActivity(AGThemeComposeActivity::class.java).setup().use {
                tapTile(it.get(), 3)
                ShadowLooper.idleMainLooper()
                assertEquals(AppTheme.FIT_SYSTEM, themeState.value)
                assertEquals(-1, stored())

                StandInAds.rewardNextVideo()
                tapTile(it.get(), 3)
                ShadowLooper.idleMainLooper()
                assertEquals(AppTheme.values()[3], themeState.value)
                assertEquals(3, stored())
            }
        } finally {
            AdConfig.setInitialized(false)
        }
    }
}
