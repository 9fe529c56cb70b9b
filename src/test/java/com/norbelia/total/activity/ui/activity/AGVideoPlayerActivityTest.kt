package com.norbelia.total.activity.ui.activity

import android.content.Intent
import android.net.Uri
import app.settleMain
import app.ui.find
import com.google.android.exoplayer2.ui.PlayerView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AGVideoPlayerActivityTest {

    // The full-screen player plays the address of its "uri" extra.
    @Test
    fun playsTheUriExtra() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val uri = "content://media/external/video/media/7"
        val intent = Intent(RuntimeEnvironment.getApplication(), AGVideoPlayerActivity::class.java).putExtra("uri", uri)
        Robolectric.buildActivity(AGVideoPlayerActivity::class.java, intent).setup().use {
            val player = find(it.get().window.decorView, PlayerView::class.java)!!.player!!
            assertEquals(Uri.parse(uri), player.currentMediaItem!!.localConfiguration!!.uri)
        }
        settleMain()
    }
}
