/*
 * Runs an XUpdate version check against an endpoint under the app base URL.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.xuexiang.xupdate.XUpdate
import app.module.AppModule

/**
 * 应用更新工具类
 */
object AppUpdater {

    /**
     * 调用服务器的应用更新接口
     */
    fun checkAppUpdate(activity: Activity) {
        // Trailing slashes are trimmed so the joined path has a single slash.
        val baseURL = AppModule.getBaseUrl().trimEnd('/')
        val url = baseURL + "/api/v1/open/app/admin/update"
        XUpdate.newBuild(activity)
            .updateUrl("$url?package_name=${activity.packageName}")
            .update()
    }
}
