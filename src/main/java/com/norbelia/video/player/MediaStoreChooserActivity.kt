/*
 * Builds a Compose list of local videos held in a snapshot state list and asks for
 * READ_MEDIA_VIDEO. The list is filled from a MediaStore query only after the permission callback
 * reports that everything was granted. Tapping a row builds that video's content Uri from its id
 * and starts AGVideoPlayerActivity with it.
 */
package com.norbelia.video.player

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.StorageAccessCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import query.CursorMapper
import query.CursorQuery
import ui.ThemeHost
import util.cursor.media.getLongOrDefault
import util.cursor.media.getStringOrDefault

/**
 * 本地视频: lists the videos of the MediaStore once storage access is granted, and plays the one
 * tapped. Opened with the extra "open_form" naming the screen it came from.
 */
class MediaStoreChooserActivity : AGBaseActivity() {

    /** A local video: its MediaStore id and display name. */
    class Video(val id: Long, val name: String)

    /** The videos, newest first. */
    private object VideoQuery : CursorQuery(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME),
        "${MediaStore.Video.Media.DATE_ADDED} DESC"
    ) {
        /**
         * The bundle is ignored, so every query uses the same selection, while projection and sort
         * order come from the constructor arguments.
         */
        override fun buildSelection(bundle: Bundle): String = ""
    }

    /**
     * items(videos) reads this snapshot list, so clearing or adding here recomposes the LazyColumn
     * with no further signalling.
     */
    private val videos = mutableStateListOf<Video>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The UI is set before the permission request, so the screen shows an empty list until
        // loadVideos runs.
        setContent {
            ThemeHost {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(videos) { video ->
                        Text(
                            text = video.name,
                            modifier = Modifier.fillMaxWidth().clickable { play(video) }.padding(16.dp)
                        )
                    }
                }
            }
        }
        // Runs on every creation of the activity, and since videos is an instance field each new
        // instance starts empty and waits for this result.
        XXPermissions.with(this).permission(Permission.READ_MEDIA_VIDEO).request(StorageAccessCallback(this))
    }

    /**
     * Queries on whichever thread calls it, and a null cursor leaves the current list untouched.
     */
    private fun loadVideos() {
        // Reads the id and display name by column name, giving one Video per cursor row.
        val mapper = CursorMapper.createMapper { cursor ->
            Video(
                cursor.getLongOrDefault(MediaStore.Video.Media._ID),
                cursor.getStringOrDefault(MediaStore.Video.Media.DISPLAY_NAME)
            )
        }
        // The use block closes the cursor even if mapping throws, and the list is cleared only
        // once a cursor exists, so a repeated load replaces rows rather than duplicating them.
        contentResolver.query(
            VideoQuery.uri, VideoQuery.projection, VideoQuery.buildSelection(Bundle()), null, VideoQuery.sortOrder
        )?.use { cursor ->
            videos.clear()
            while (cursor.moveToNext()) {
                // Rows arrive in DATE_ADDED DESC order, so index 0 holds the newest video.
                videos.add(mapper.map(cursor) as Video)
            }
        }
    }

    /** The full-screen player plays the video from its content address. */
    private fun play(video: Video) {
        // For id 42 the result is the video collection Uri with 42 appended as its last path
        // segment.
        val uri = ContentUris.withAppendedId(VideoQuery.uri, video.id)
        // The Uri travels as a String under the extra key "uri", so the receiving screen has to
        // parse it back.
        startActivity(Intent(this, AGVideoPlayerActivity::class.java).putExtra("uri", uri.toString()))
    }

    companion object {
        /** The answer to the storage request ([StorageAccessCallback]): once granted, the list loads. */
        @JvmStatic
        fun onStoragePermissionResult(activity: MediaStoreChooserActivity, permissions: List<*>, allGranted: Boolean) {
            // If any permission is denied, nothing loads and the list stays as it was.
            if (allGranted) {
                activity.loadVideos()
            }
        }
    }
}
