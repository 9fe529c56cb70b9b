package com.norbelia.video.player

import android.os.Bundle
import androidx.activity.compose.setContent
import app.mainscreen.AGMainScreen
import app.ui.main.MainScreen
import com.norbelia.total.activity.base.AGMenuAdActivity

/**
 * The player's main screen: the shared main scaffold with the player's own menu as its content.
 */
class MainActivity : AGMenuAdActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // AGMainScreen is the shared scaffold; only the content slot, MainScreen, is this
            // app's own.
            AGMainScreen(content = { MainScreen() })
        }
    }
}
