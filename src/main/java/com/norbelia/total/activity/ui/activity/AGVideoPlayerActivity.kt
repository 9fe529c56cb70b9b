/*
 * Shows a full-screen video for the URI passed in the launching intent under the "uri" extra, with
 * a translucent round back button layered on top. The activity asks its base class for the
 * full-screen bar mode and sets a transparent status bar to match inside the theme. Playback
 * itself is handed to VideoPlayerCompose, and the button ends the activity.
 */
package com.norbelia.total.activity.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import statusbar.StatusBarColor
import ui.ThemeHost

class AGVideoPlayerActivity : AGBaseActivity() {
    /**
     * Requests full-screen mode from the base activity; the transparent status bar set in the
     * content below matches it.
     */
    override fun getActionBarMode(): ActionBarAndStatusBar = ActionBarAndStatusBar.FullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.getStringExtra("uri")
        setContent {
            // The composition context is cast to the base activity so the button's click handler
            // can call finish on it.
            val activity = LocalContext.current as AGBaseActivity
            ThemeHost {
                StatusBarColor(Color.Transparent, isFullScreen = true)
                Box(modifier = Modifier.fillMaxSize()) {
                    // Box draws its children in order, so the video fills the box first and the
                    // icon declared after it lands above it.
                    VideoPlayerCompose(Modifier.fillMaxSize(), Uri.parse(uri))
                    // Round back button drawn over the video
                    Icon(
                        Icons.Default.ArrowBack, null, modifier = Modifier
                            .padding(16.dp)
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(
                                MaterialTheme.colors.background.copy(alpha = 0.3f)
                            )
                            .clickable {
                                // The circle is 48 dp inside a 16 dp margin, and the trailing 10
                                // dp padding leaves 28 dp for the arrow; finishing disposes the
                                // composition, which releases the player in VideoPlayerCompose.
                                activity.finish()
                            }
                            .padding(10.dp), tint = MaterialTheme.colors.onBackground
                    )
                }
            }
        }
    }
}
