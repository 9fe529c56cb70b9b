package com.norbelia.video.player

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaStoreChooserActivityTest {

    /** The device's media store, holding one video. */
    class MediaStoreWithOneVideo : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME)).apply { addRow(arrayOf(7L, "海边.mp4")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(MediaStoreWithOneVideo::class.java, MediaStore.AUTHORITY)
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
        assertEquals("content://media/external/video/media/7", next.getStringExtra("uri"))
    }

    // Without storage access nothing is read from the media store.
    @Test
    fun listsNothingWithoutStorageAccess() {
        val activity = Robolectric.buildActivity(MediaStoreChooserActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(nodes(activity).none { it.config.getOrElseNullable(SemanticsProperties.Text) { null } != null })
    }
}
