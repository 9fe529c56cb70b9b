/*
 * A Robolectric test that starts BackendServer and builds PlayerActivity. It types a stream
 * address into the Compose field that accepts SetText and presses 播放. It then reads the URI of the
 * current media item from the PlayerView found in the window.
 */
package com.norbelia.video.player

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.ui.click
import app.ui.find
import app.ui.node
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    // The typed stream address goes to the app's ExoPlayer view when 播放 is pressed.
    @Test
    fun playsTheTypedStreamAddress() {
        BackendServer.start()
        // The address joins the backend.url system property directly to the path, so the property
        // must be set and end with a slash.
        val address = "${System.getProperty("backend.url")}live/stream.mp4"
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()

        val field = node(activity) { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(address))
        // The looper is idled so the typed text is applied before the button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, "播放")
        shadowOf(Looper.getMainLooper()).idle()

        val player = find(activity.window.decorView, PlayerView::class.java)!!.player!!
        assertEquals(Uri.parse(address), player.currentMediaItem!!.localConfiguration!!.uri)
    }
}
