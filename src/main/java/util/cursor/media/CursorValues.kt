/*
 * Reads typed column values from a possibly null Cursor. Each reader returns the caller's default
 * when the cursor is null or the named column holds SQL NULL.
 */
package util.cursor.media

import android.database.Cursor

/**
 * A null cursor yields index 0; otherwise Android's getColumnIndex result is passed through
 * unchanged.
 */
internal fun columnIndexOf(cursor: Cursor?, columnName: String): Int = cursor?.getColumnIndex(columnName) ?: 0

internal fun Cursor?.getIntOrDefault(name: String, defaultValue: Int = 0): Int =
    if (this == null || isNull(columnIndexOf(this, name))) {
        defaultValue
    } else {
        getInt(columnIndexOf(this, name))
    }

internal fun Cursor?.getLongOrDefault(columnName: String, defaultValue: Long = 0L): Long =
    if (this == null || isNull(columnIndexOf(this, columnName))) {
        defaultValue
    } else {
        getLong(columnIndexOf(this, columnName))
    }

internal fun Cursor?.getStringOrDefault(columnName: String, defaultValue: String = ""): String =
    if (this == null || isNull(columnIndexOf(this, columnName))) {
        defaultValue
    } else {
        getString(columnIndexOf(this, columnName))
    }
