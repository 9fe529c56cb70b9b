/*
 * Checks a server-provided AdminParams record against installed packages and drives the download
 * and install of an APK. checkUpdate compares the record with this app itself, and checkAppVersion
 * compares it with a package named by the caller, fetched through AGViewModel. Both paths end,
 * once the user confirms a dialog, in downloadApk. downloadApk reuses a cached file or downloads
 * it with XUpdate into the cache directory, then installApkChecked decides whether the install can
 * start now or the user must first allow unknown-source installs. Version lookups read
 * PackageManager and fall back to 0 or "" when the package is missing.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.AGViewModel
import com.hjq.permissions.XXPermissions
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.service.OnFileDownloadListener
import dialog.DialogHelper
import app.dialog.ProgressDialogHolder
import storage.PathProvider
import toast.ToastUtils
import java.io.File

class ApkUpdater {
    private val tag = "AGMarketUtils"

    // 显示更新对话框
    private fun showUpdateDialog(data: AdminParams, activity: Activity) {
        // An absent down_app_url and an empty one both end here with a toast, so nothing later has
        // to handle a missing link.
        val downAppUrl = data.down_app_url?.takeIf { it.isNotEmpty() } ?: ""
        if (downAppUrl.isEmpty()) {
            ToastUtils.showToast(activity.getString(R.string.u))
            return
        }

        val versionName = data.version_name
        val versionCode = data.version_code.toInt()
        val curVersionName = getVersionName(activity, activity.packageName)
        // An update is offered only when the name differs and the installed code is lower. For
        // example, server "1.3"/13 against installed "1.2"/12 shows the dialog, while server
        // "1.3"/12 against installed "1.2"/12 shows the V1 toast.
        if (versionName != curVersionName && getVersionCode(activity, activity.packageName) < versionCode) {
            // The message joins name, description, size, version and update text with newlines.
            // apk_file_size is multiplied by 1024 before formatting, so a value of 2048 reaches
            // FileUtils.formatSize as 2097152.
            val message = data.name + "\n" +
                    data.app_desc + "\n" +
                    FileUtils.formatSize(data.apk_file_size.toLong().times(1024)) + "\n" +
                    "${activity.resources.getString(R.string.P4)}:" +
                    data.version_name + "(" + data.version_code + ")" + "\n" +
                    "${activity.resources.getString(R.string.M4)}:" + data.update_str +
                    "\n${activity.resources.getString(R.string.N3)}"

            DialogHelper.DialogBuilder(activity)
                    .confirm(activity.getString(R.string.t), message) {
                        // 更新操作：下载安装包
                        downloadApk(activity, downAppUrl)
                    }
                    .show()
        } else {
            ToastUtils.showToast(R.string.V1)
        }
    }

    /**
     * Asks AGViewModel for the AdminParams of packageName and picks one of three outcomes in the
     * success callback; a failure only shows the returned message as a toast.
     */
    private fun requestVersionInfo(
        model: AGViewModel,
        packageName: String,
        activity: Activity
    ) {
        model.fetchAdminParams(
            packageName,
            { data: AdminParams ->
                val downAppUrl = data.down_app_url?.takeIf { it.isNotEmpty() } ?: ""
                if (downAppUrl.isEmpty()) {
                    ToastUtils.showToast(activity.getString(R.string.u))
                    return@fetchAdminParams
                }

                val adminVersion = data.version_name

                // Installation is checked first, so the version comparison only runs for a package
                // that exists.
                if (isAppInstalled(activity, packageName)) {
                    val currVersion = getVersionName(activity, packageName)
                    // Any string difference counts as an update, including a server name lower
                    // than the installed one; "1.0" and "1.0.0" also count as different.
                    if (adminVersion == currVersion) {
                        // 已安装且安装包版本一致: 打开应用
                        AppLauncher.launchApp(activity, packageName)
                    } else {
                        // 安装包版本不一致: 弹出更新提示框
                        val message = "${activity.resources.getString(R.string.s)}:" + data.name + "\n" +
                                "${activity.resources.getString(R.string.g1)}:" + data.app_desc + "\n" +
                                "${activity.resources.getString(R.string.E3)}:" + FileUtils.formatSize(data.apk_file_size.toLong()
                                    .times(1024)) + "\n" +
                                "${activity.resources.getString(R.string.P4)}:" + data.version_name + "(" + data.version_code + ")\n" +
                                "${activity.resources.getString(R.string.M4)}:" + data.update_str + "\n" +
                                "${activity.resources.getString(R.string.N3)}"

                        DialogHelper.DialogBuilder(activity)
                                .confirm(activity.getString(R.string.t), message) {
                                    // 开始下载安装包
                                    downloadApk(activity, downAppUrl)
                                }
                                .show()
                    }
                } else {
                    // 未安装某个应用: 引导用户安装
                    val message = "${activity.resources.getString(R.string.s)}:" + data.name + "\n" +
                            "${activity.resources.getString(R.string.g1)}:" + data.app_desc + "\n" +
                            "${activity.resources.getString(R.string.E3)}:" + FileUtils.formatSize(data.apk_file_size.toLong()
                                .times(1024)) + "\n" +
                            "${activity.resources.getString(R.string.P4)}:" + data.version_name + "(" + data.version_code + ")\n" +
                            "${activity.resources.getString(R.string.M4)}:" + data.update_str + "\n" +
                            "${activity.resources.getString(R.string.L3)}"

                    // The not-installed dialog uses the r title and ends its message with L3
                    // instead of N3, but confirming leads to the same downloadApk call.
                    DialogHelper.DialogBuilder(activity)
                            .confirm(activity.getString(R.string.r), message) {
                                // 开始下载安装包
                                downloadApk(activity, downAppUrl)
                            }
                            .show()
                }
            },
            { msg: String ->
                ToastUtils.showToast(msg)
            }
        )
    }

    /**
     * 根据系统版本调用不同的进行 apk 的安装
     */
    private fun installApk(context: Context, file: File) {
        // ACTION_VIEW with the package-archive MIME type hands the file to the system installer.
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 适配安卓7.0（判读版本是否在7.0以上）
            val data: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 给目标应用一个临时授权
            intent.setDataAndType(
                    data,
                    "application/vnd.android.package-archive"
            )
        } else {
            // 版本号低于7.0，以前的安装流程
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 在新Task中启动
            // 设置intent的data和Type属性
            intent.setDataAndType(
                    Uri.fromFile(file),
                    "application/vnd.android.package-archive"
            )
        }

        // 跳转
        context.startActivity(intent)
    }

    /**
     * Entry point for checking this app's own version; it forwards straight to showUpdateDialog.
     */
    fun checkUpdate(activity: Activity, data: AdminParams) {
        showUpdateDialog(data, activity)
    }

    // 下载 apk 文件
    fun downloadApk(activity: Activity, downAppUrl: String) {
        // The same directory is used for the existence check and as XUpdate's apkCacheDir, which
        // keeps the lookup and the download in step.
        val downloadPath = activity.cacheDir.path
        // Looked for where the download below puts it: the cache, under the address's last part.
        val fileName = downloadPath + File.separator + downAppUrl.split("/").last()
        val file = File(fileName)
        // An existing file skips the download and goes straight to installApkChecked.
        if (file.exists()) {
            installApkChecked(activity, file)
        } else {
            XUpdate.newBuild(activity)
                    .apkCacheDir(downloadPath)
                    .build()
                    .download(downAppUrl, object : OnFileDownloadListener {
                        // Closes the progress dialog, then hands the file XUpdate reports, not the
                        // path built above, to installApkChecked.
                        override fun onCompleted(file: File): Boolean {
                            ProgressDialogHolder.dismissProgress()
                            installApkChecked(activity, file)
                            return false
                        }

                        override fun onProgress(progress: Float, total: Long) {
                            // Progress is multiplied by 100 and rounded, so 0.456 is shown as 46.
                            ProgressDialogHolder.updateProgress(Math.round(progress * 100))
                        }

                        // The dialog opened here is the one that updateProgress and
                        // dismissProgress act on in the other callbacks.
                        override fun onStart() {
                            ProgressDialogHolder.showProgress(
                                    activity,
                                    activity.getString(R.string.o1),
                                    false
                            )
                        }

                        // On error the dialog is closed and nothing else is shown to the user
                        // here.
                        override fun onError(throwable: Throwable) {
                            ProgressDialogHolder.dismissProgress()
                        }
                    })
        }
    }

    fun getApkFilePath(context: Context, downAppUrl: String): String {
        val downloadApkPath = PathProvider.getRootPath(context)
        val versionStr = "unknown_version"
        val split = downAppUrl.split("/")
        val name = split[split.size - 1]
        return downloadApkPath + File.separator + versionStr + File.separator + name
    }

    // version_code
    fun getVersionCode(context: Context, packageName: String): Int {
        // Starts at 0, so a package that is not installed reads as version code 0.
        var versionCode = 0
        try {
            val packageManager: PackageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getVersionName(context: Context, packageName: String): String {
        // Returns "" when the package is not found; callers compare this value with server version
        // names.
        var versionName = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    fun installApkChecked(
            context: Activity,
            downloadApk: File,
            requestCode: Int = 10086
    ) {
        // Before Android 8.0 there is no per-app unknown-sources permission to check, so the
        // install starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val canInstall = context.packageManager.canRequestPackageInstalls()
            if (canInstall) {
                installApk(context, downloadApk)
            } else {
                // When installs are not yet allowed, confirming opens this app's unknown-sources
                // settings page with startActivityForResult. The install is not retried in this
                // method; the activity receives requestCode (default 10086) in its result
                // callback.
                DialogHelper.DialogBuilder(context)
                        .confirm(
                                context.getString(R.string.C4),
                                context.getString(R.string.p2)
                        ) {
                            // 打开允许安装未知来源应用的设置页
                            val packageUri = Uri.parse("package:${context.packageName}")
                            val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                            context.startActivityForResult(intent, requestCode)

                            // Also asks XXPermissions for the GET_INSTALLED_APPS permission, with
                            // a callback that ignores the result.
                            XXPermissions.with(context).permission("com.android.permission.GET_INSTALLED_APPS").request { _, _ -> }
                        }
                        .show()
            }
        } else {
            installApk(context, downloadApk)
        }
    }

    // 是否存在应用
    fun isAppInstalled(context: Context, appPackageName: String): Boolean {
        // Scans every package PackageManager returns and compares names exactly; an empty list
        // gives false.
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

    // 检查某个应用的 version_name 是否是最新版
    fun checkAppVersion(activity: Activity, packageName: String, viewModel: AGViewModel) {
        // Checks any package by name; all the work happens in requestVersionInfo's callbacks once
        // the view model answers.
        requestVersionInfo(viewModel, packageName, activity)
    }
}
