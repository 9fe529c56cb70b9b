package storage

import android.content.Context

/** The app's root directory for logs, crash reports and downloads: external files, else internal. */
object PathProvider {
    /**
     * getExternalFilesDir returns null when shared storage is unavailable; then internal files are
     * used.
     */
    fun getRootPath(context: Context): String =
        (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
}
