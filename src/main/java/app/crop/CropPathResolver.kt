package app.crop

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a crop result Uri: the MediaStore DATA column of a content Uri, the
 * path of a file Uri.
 */
object CropPathResolver {
    fun resolvePath(uri: Uri, context: Context): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            // Only the first row is read. No cursor, an empty cursor or a null DATA value all give
            // null.
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }
}
