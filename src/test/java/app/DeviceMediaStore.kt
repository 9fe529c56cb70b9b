package app

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** The device's MediaStore in the picker and player tests: the images and videos that [install] puts there. */
class DeviceMediaStore : ContentProvider() {

    class Item(val id: Long, val name: String, val file: File? = null)

    companion object {
        private var images = emptyList<Item>()
        private var videos = emptyList<Item>()

        fun install(images: List<Item> = emptyList(), videos: List<Item> = emptyList()) {
            this.images = images
            this.videos = videos
            Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Any URI whose path contains video gets the video list, and every other URI the image
        // list. Selection, projection and sort are ignored, so every row is returned.
        val video = uri.path!!.contains("video")
        return MatrixCursor(arrayOf("_id", "_display_name", "mime_type", "_data")).apply {
            (if (video) videos else images).forEach {
                // The _data column is null for an item without a file.
                addRow(arrayOf(it.id, it.name, if (video) "video/mp4" else "image/jpeg", it.file?.absolutePath))
            }
        }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
