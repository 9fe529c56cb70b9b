/*
 * Robolectric tests of MediaStoreChooserActivity. setUp opens MMKV and installs one video, id 7,
 * into DeviceMediaStore. Each test builds the activity through setup and idles the main looper so
 * posted work runs before checks.
 */
package com.norbelia.video.player

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import app.DeviceMediaStore
import app.ui.click
import app.ui.nodes
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaStoreChooserActivityTest {

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The id 7 given here is the number expected at the end of the content URI in the first
        // test, so the two must change together.
        DeviceMediaStore.install(videos = listOf(DeviceMediaStore.Item(7, "海边.mp4")))
    }

    // With storage access granted the local videos are listed, and the one tapped opens in the player.
    @Test
    fun listsLocalVideosAndPlaysTheChosenOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = Robolectric.buildActivity(MediaStoreChooserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        click(activity, "海边.mp4")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AGVideoPlayerActivity::class.java.name, next.component!!.className)
        // This is the video content URI with the item id 7 from setUp as its last segment.
        assertEquals("content://media/external/video/media/7", next.getStringExtra("uri"))
    }

    // Without storage access nothing is read from the media store.
    @Test
    fun listsNothingWithoutStorageAccess() {
        val activity = Robolectric.buildActivity(MediaStoreChooserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // This passes only if no semantics node has a Text property, so any visible label, not
        // just a video title, would make it fail.
        assertTrue(nodes(activity).none { it.config.getOrElseNullable(SemanticsProperties.Text) { null } != null })
    }
}
