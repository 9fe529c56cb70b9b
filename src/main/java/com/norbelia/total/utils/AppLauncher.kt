/*
 * Starts another installed app by its package name. launchApp gets a Context for the target
 * package and a launcher Intent naming that app's launcher activity, and starts the activity only
 * when both exist, returning whether it did.
 */
package com.norbelia.total.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * 应用启动器
 * 提供跨应用启动功能
 */
object AppLauncher {

    /**
     * 启动指定包名的应用程序
     *
     * @param context 上下文
     * @param packageName 要启动的应用包名
     * @return 启动是否成功
     */
    fun launchApp(context: Context, packageName: String): Boolean {
        val packageContext = getPackageContext(context, packageName)
        val intent = buildLaunchIntent(context, packageName)

        if (packageContext != null && intent != null) {
            packageContext.startActivity(intent)
            return true
        }

        return false
    }

    /**
     * 获取指定包名的上下文
     *
     * @param context 当前上下文
     * @param packageName 目标应用包名
     * @return 目标应用上下文，如果失败则返回null
     */
    fun getPackageContext(context: Context, packageName: String): Context? {
        // The app's own package needs no new context, so the given one is returned as is.
        if (context.packageName == packageName) {
            return context
        }

        return try {
            // The two flags are combined with a bitwise or; a missing package yields null through
            // the catch.
            context.createPackageContext(
                packageName,
                Context.CONTEXT_INCLUDE_CODE.or(Context.CONTEXT_IGNORE_SECURITY)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 构建应用启动意图
     *
     * @param context 上下文
     * @param packageName 目标应用包名
     * @return 启动意图，找不到启动页时返回null
     */
    fun buildLaunchIntent(context: Context, packageName: String): Intent? {
        val packageManager = context.packageManager
        val resolveIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK lets the intent be started from a non-activity context, such as one
            // returned by createPackageContext.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                .or(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        }

        var className: String? = null
        // Lists every launcher activity on the device; the first one whose package matches is
        // used, so an app with several launcher entries starts at whichever the PackageManager
        // lists first.
        val apps = packageManager.queryIntentActivities(resolveIntent, PackageManager.GET_ACTIVITIES)

        for (app in apps) {
            val info = app.activityInfo
            if (info.packageName == packageName) {
                className = info.name
                break
            }
        }

        if (className.isNullOrEmpty()) {
            return null
        }

        resolveIntent.component = ComponentName(packageName, className)
        return resolveIntent
    }
}
