/*
 * Checks that AGVideoPlayerActivity plays its "uri" extra through the player of its PlayerView. It
 * also checks that the player keeps the same media item when the shared themeState is switched and
 * restored. The activity controller is closed by use, and settleMain then drains the main-thread
 * work left over.
 */
package com.norbelia.total.activity.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.settleMain
import app.theme.AppTheme
import app.theme.themeState
import app.ui.find
import com.google.android.exoplayer2.ui.PlayerView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AGVideoPlayerActivityTest {

    // The full-screen player plays the address of its "uri" extra, and goes on with it when the
    // screen redraws (here for another theme).
    @Test
    fun playsTheUriExtra() {
        // MMKV is initialized before the activity starts, since this test sets nothing else up.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val uri = "content://media/external/video/media/7"
        val intent = Intent(RuntimeEnvironment.getApplication(), AGVideoPlayerActivity::class.java).putExtra("uri", uri)
        Robolectric.buildActivity(AGVideoPlayerActivity::class.java, intent).setup().use {
            val player = find(it.get().window.decorView, PlayerView::class.java)!!.player!!
            assertEquals(Uri.parse(uri), player.currentMediaItem!!.localConfiguration!!.uri)

            val item = player.currentMediaItem
            val theme = themeState.value
            // Any theme other than the current one; three main-looper tasks let the redraw run
            // before the theme is put back.
            themeState.value = AppTheme.values().first { t -> t != theme }
            repeat(3) { shadowOf(Looper.getMainLooper()).runOneTask() }
            themeState.value = theme
            // The same MediaItem instance means the redraw did not hand the player a new item.
            assertSame(item, player.currentMediaItem)
        }
        settleMain()
    }
}
