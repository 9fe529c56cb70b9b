/*
 * Shows a themed column with a settings header and two navigation buttons. The first button starts
 * AGThemeComposeActivity directly, while the second leaves the choice of destination to
 * AppRouter.openAdSettings.
 */
package com.norbelia.video.player

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import app.mainscreen.CategoryTitle
import app.ui.main.NavigationButton
import com.norbelia.total.activity.AGThemeComposeActivity
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.utils.AppRouter
import ui.ThemeHost

/**
 * 设置: the settings the app has screens for, the theme and the ad switch.
 */
class SettingsActivity : AGBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemeHost {
                Column {
                    CategoryTitle(R.string.settings)
                    // The button labelled by R.string.j4 opens the theme screen with an explicit
                    // intent.
                    NavigationButton(text = stringResource(R.string.j4), onClick = {
                        startActivity(Intent(this@SettingsActivity, AGThemeComposeActivity::class.java))
                    })
                    // The ad settings destination is resolved inside AppRouter, not here.
                    NavigationButton(text = stringResource(R.string.ad_setting_title), onClick = {
                        AppRouter.openAdSettings(this@SettingsActivity)
                    })
                }
            }
        }
    }
}
