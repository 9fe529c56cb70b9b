/*
 * Builds app directory paths under the root path from PathProvider and removes stale files from
 * the log and crash folders. cleanOldFiles builds each folder path. deleteOldFiles then lists only
 * the entries whose modification time is seven days or more in the past and deletes them one by
 * one, logging each result. formatSize turns a byte count into a readable string.
 */
package com.norbelia.total.utils

import android.app.Application
import android.content.Context
import java.io.File
import java.io.FileFilter
import storage.PathProvider

object FileUtils {

    private const val TAG = "AGFileUtils"

    /**
     * Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    private const val MAX_AGE_MILLIS = 7 * 24 * 3600 * 1000L

    private const val LOG_DIR = "log"
    private const val CRASH_DIR = "crash"

    private const val CC_VIDEO_DIR = "CCVideo"
    private const val SHORT_VIDEO_DIR = "ShortVideo"
    private const val DATA_DIR = "data"

    private const val OKHTTP_DIR = "okhttp"

    private const val IMAGE_DIR = "image"

    /**
     * listFiles returns null when the path is not a directory or cannot be read, and the null
     * check skips that case. Only the folder's direct entries are scanned, not its subfolders.
     */
    private fun deleteOldFiles(dir: File) {
        val files = dir.listFiles(FileFilter { isExpired(it) })
        if (files != null) {
            for (f in files) {
                DebugLogger.verboseTagged(TAG, "delete old file path=" + f.absolutePath)
                val ret = f.delete()
                DebugLogger.verboseTagged(TAG, "delete old file state=$ret")
            }
        }
    }

    /**
     * A file modified exactly seven days ago gives last equal to the cutoff and counts as expired.
     * A file that no longer exists reports lastModified 0 and also counts as expired.
     */
    private fun isExpired(file: File): Boolean {
        val last = file.lastModified()
        val current = System.currentTimeMillis()
        return last <= current - MAX_AGE_MILLIS
    }

    fun cleanOldFiles(context: Application) {
        val logDirPath = getLogDir(context)
        if (logDirPath.isNotEmpty()) {
            deleteOldFiles(File(logDirPath))
        }
        val crashDirPath = getCrashDir(context)
        if (crashDirPath.isNotEmpty()) {
            deleteOldFiles(File(crashDirPath))
        }
    }

    /**
     * Each step divides with integers before formatting, so 500 gives "500 B", 1536 gives "1.00
     * KB" and 5,242,880 gives "5.00 MB".
     */
    fun formatSize(size: Long): String {
        val kiloBytes = size / 1024
        if (kiloBytes < 1) return "$size B"
        val megaBytes = kiloBytes / 1024
        if (megaBytes < 1) {
            return String.format("%.2f KB", kiloBytes.toDouble())
        }
        val gigaBytes = megaBytes / 1024
        if (gigaBytes < 1) {
            return String.format("%.2f MB", megaBytes.toDouble())
        }
        val teraBytes = gigaBytes / 1024
        if (teraBytes < 1) {
            return String.format("%.2f GB", gigaBytes.toDouble())
        }
        return String.format("%.2f TB", teraBytes.toDouble())
    }

    /**
     * 根目录
     */
    fun getRootDir(context: Context?): String {
        // A null context fails here with a NullPointerException. The crash and log paths are both
        // built on this root.
        return PathProvider.getRootPath(context!!)
    }

    /**
     * crash 目录
     */
    fun getCrashDir(context: Context?): String {
        return getRootDir(context) + File.separator + CRASH_DIR
    }

    /**
     * log 目录
     */
    fun getLogDir(context: Context?): String {
        return getRootDir(context) + File.separator + LOG_DIR
    }
}
