/*
 * Finds the current process's name and, on Android 9 and above, gives WebView a separate data
 * directory in every process other than the main one. The main process is recognised because its
 * name equals the package name.
 */
package com.norbelia.total.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

object WebViewUtils {
    /**
     * Scans the running app processes for the entry whose pid matches this process. Returns null
     * for a null context or when no entry matches.
     */
    fun getCurrentProcessName(context: Context?): String? {
        if (context == null) return null
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    /**
     * Android does not let several processes share one WebView data directory. The suffix must be
     * set before the process first uses WebView, so this call belongs early in process startup.
     * Example: a process named "<package>:push" gets its own suffixed directory.
     */
    fun setWebViewDataSuffix(context: Context) {
        // Android 9.0 及以上，非主进程为 WebView 设置数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(context)
            if (context.packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }
}
