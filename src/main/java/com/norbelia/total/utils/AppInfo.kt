/*
 * Reads this app's own package metadata from the PackageManager: version code, version name and
 * label. Each getter catches a failed lookup and returns a fallback, so callers get -1 or an empty
 * string instead of an exception.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object AppInfo {
    private fun getPackageManager(context: Context): PackageManager {
        return context.packageManager
    }

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    fun getVersionCode(context: Context): Int {
        val pm: PackageManager = getPackageManager(context)
        try {
            val info = pm.getPackageInfo(getPackageName(context), 0)
            return info.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // -1 is returned only when the package lookup throws NameNotFoundException.
        return -1
    }

    fun getVersionName(context: Context): String {
        val pm: PackageManager = getPackageManager(context)
        try {
            val info: PackageInfo = pm.getPackageInfo(getPackageName(context), 0)
            return info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getAppName(context: Context): String{
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getApplicationInfo(context.packageName, 0)
            // The label is cast to String; any failure, including this cast, falls to the catch
            // and yields an empty string.
            packageManager.getApplicationLabel(packageInfo) as String
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
