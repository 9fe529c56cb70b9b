/*
 * Reads whether a package is installed and what its version name is, and uses both to set a
 * RoundTextView for an AdminParams item. updateInstallState calls isPackageInstalled first and
 * reads the installed version name only for a package that exists. The label therefore shows only
 * when the installed name equals the server's name exactly.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.view.round.RoundTextView

object AppInstallHelper {
    /**
     * 获取已安装应用版本名称
     *
     * @param context 上下文
     * @param packageName 应用包名
     */
    fun getInstalledVersionName(context: Context, packageName: String): String {
        // A package that is not found also reads as "".
        var versionName = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // An app that declares no version name reads as "".
            versionName = packageInfo.versionName ?: ""

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 某个应用包是否已经安装
     *
     * @param context 上下文
     * @param appPackageName 包名
     * @return true 已安装 false 未安装
     */
    fun isPackageInstalled(context: Context, appPackageName: String): Boolean {
        // Compares package names exactly, case included, over the whole installed list; an empty
        // list returns false.
        val list = context.packageManager.getInstalledPackages(0)
        for (i in list.indices) {
            val packageName = list[i].packageName
            if (appPackageName == packageName) {
                // 已安装
                return true
            }
        }
        return false
    }

    /**
     * 更新安装状态
     */
    fun updateInstallState(roundTextView: RoundTextView, context: Context, item: AdminParams) {
        val package_name = item.package_name
        val version_name = item.version_name

        // For example, server "2.0" and installed "2.0" make the view visible with y2. Installed
        // "1.9", or no install at all, hides it with GONE, so it takes no layout space.
        if (isPackageInstalled(context, package_name)) {
            // 已安装
            if (version_name == getInstalledVersionName(context, package_name)) {
                // 版本一致,不可安装
                roundTextView.visibility = View.VISIBLE
                roundTextView.setText(R.string.y2)
            } else {
                // 版本不一致,不显示安装按钮
                roundTextView.visibility = View.GONE
            }
        } else {
            // 没有安装,不显示按钮
            roundTextView.visibility = View.GONE
        }
    }
}
