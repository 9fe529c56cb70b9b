/*
 * Takes gallery pick and crop results, logs each one, and hands it to the action lambda as a list
 * of ScanEntity. Single and multiple picks are passed on as they are. A crop result URI is looked
 * up in MediaStore through the activity's ContentResolver and turned into one ScanEntity.
 * Cancellation passes nothing on, and the default action ignores every result.
 */
package app.gallery2

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.crop.CropPathResolver
import app.gallery.GalleryCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.image.media.impl.file.FileMediaEntity
import com.norbelia.total.utils.DebugLogger

/**
 * The action receives a one-element list for single and crop results, and the whole list for
 * multiple results.
 */
class GalleryListener(
    private val activity: FragmentActivity,
    private val action: (List<ScanEntity>) -> Unit = {}
) : GalleryCallback {

    override fun onSingleResult(scanEntity: ScanEntity, vararg args: Any) {
        logMessage(scanEntity.toString())
        action(listOf(scanEntity))
    }

    override fun onMultipleResults(scanEntities: List<ScanEntity>, vararg args: Any) {
        // The extra args are only logged and are never forwarded to the action.
        logMessage(scanEntities.toString() + "\n" + args.asList().toString())
        action(scanEntities)
    }

    // The resolved crop path appears only in the log. The entity passed to the action comes from
    // querying resultUri itself.
    override fun onCropResource(resultUri: Uri, vararg args: Any) {
        logMessage(
            "$resultUri" +
                "\n onGalleryCropResource :${CropPathResolver.resolvePath(resultUri, activity)}"
        )
        action(listOf(queryScanEntity(resultUri)))
    }

    // No call reaches the action on cancel, so code that waits on the action hears nothing.
    override fun onCancelled(vararg args: Any) = Unit

    // Only the first row is read. If the query returns null or no rows, a ScanEntity over a
    // default FileMediaEntity is returned instead of an exception being thrown.
    private fun queryScanEntity(uri: Uri): ScanEntity {
        val contentResolver: ContentResolver = activity.contentResolver
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DURATION
        )
        // With no selection or sort, the URI alone picks the row.
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        // use closes the cursor even when the return inside the block exits early.
        cursor?.use { cur ->
            if (cur.moveToFirst()) {
                // A missing string column becomes "" and a missing number becomes 0. The type is
                // always set to image, whatever the MIME column says.
                val fileMediaEntity = FileMediaEntity(
                    id = cur.getLongColumn(MediaStore.Images.Media._ID),
                    data = cur.getStringColumn(MediaStore.Images.Media.DATA) ?: "",
                    name = cur.getStringColumn(MediaStore.Images.Media.DISPLAY_NAME) ?: "",
                    mime = cur.getStringColumn(MediaStore.Images.Media.MIME_TYPE) ?: "",
                    size = cur.getLongColumn(MediaStore.Images.Media.SIZE),
                    dateAdded = cur.getLongColumn(MediaStore.Images.Media.DATE_ADDED),
                    dateModified = cur.getLongColumn(MediaStore.Images.Media.DATE_MODIFIED),
                    width = cur.getIntColumn(MediaStore.Images.Media.WIDTH),
                    height = cur.getIntColumn(MediaStore.Images.Media.HEIGHT),
                    orientation = cur.getIntColumn(MediaStore.Images.Media.ORIENTATION),
                    type = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    bucketId = cur.getStringColumn(MediaStore.Images.Media.BUCKET_ID) ?: "",
                    bucketDisplayName = cur.getStringColumn(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ?: "",
                    duration = cur.getLongColumn(MediaStore.Images.Media.DURATION)
                )
                return ScanEntity(fileMediaEntity)
            }
        }
        return ScanEntity(FileMediaEntity())
    }

    // getColumnIndex returns -1 for a column absent from the result, and this helper turns that
    // into 0 instead of failing on getInt.
    private fun Cursor.getIntColumn(columnName: String): Int {
        val index = getColumnIndex(columnName)
        return if (index != -1) getInt(index) else 0
    }

    private fun Cursor.getLongColumn(columnName: String): Long {
        val index = getColumnIndex(columnName)
        return if (index != -1) getLong(index) else 0L
    }

    // Returns null rather than a default, so each caller chooses its own fallback string.
    private fun Cursor.getStringColumn(columnName: String): String? {
        val index = getColumnIndex(columnName)
        return if (index != -1) getString(index) else null
    }

    private fun logMessage(message: String) {
        DebugLogger.debugTagged("SimpleGalleryListener", message)
    }
}
