/*
 * Opens the privacy policy and app info pages. showPolicy first checks connectivity and, when
 * offline, shows a confirm dialog whose action opens network settings; otherwise it reads the
 * policy URL from the saved admin params and opens it in a web view through one of two navigators.
 */
package com.norbelia.total.utils

import android.app.Activity
import com.norbelia.total.R
import dialog.DialogHelper

object PolicyDialogs {

    /**
     * 从弹框引导用户打开网络设置
     */
    private fun openNetworkSettingsFromDialog(context: Activity) {
        NetworkUtils.openNetworkOperatorSettings(context)
    }


    /**
     * 显示隐私政策页面
     *
     * @param context           用于取网络状态与弹窗的页面实例
     * @param useWebNavigator   true -> 使用 WebNavigator.openWebView；false -> 使用 AppRouter.openWebView
     */
    fun showPolicy(context: Activity, useWebNavigator: Boolean = false) {
        // 无网络时给出引导
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DialogHelper.DialogBuilder(context)
                .confirm(
                    context.getString(R.string.b5),
                    context.getString(R.string.q2)
                ) { openNetworkSettingsFromDialog(context) }
                .show()
            return
        }

        // Nothing opens when no admin params are saved, when the policy URL is null, or when it is
        // empty.
        val url = AdminParamsManager.getAdminParams()?.policy_url ?: return
        if (url.isEmpty()) return

        val title = context.resources.getString(R.string.d3)
        if (useWebNavigator) {
            WebNavigator.openWebView(context, url, title)
        } else {
            AppRouter.openWebView(context, url, title)
        }
    }

    /**
     * 显示应用信息页面
     *
     * @param context 当前页面实例
     */
    fun showAppInfo(context: Activity) {
        val title = context.resources.getString(R.string.N4)
        val detailFormat = context.resources.getString(R.string.O4)
        val appName = AppInfo.getAppName(context)
        // The format string gets the app label as its one argument, which is empty if the label
        // lookup fails.
        val content = String.format(detailFormat, appName)
        AppRouter.openShowText(context, title, content)
    }
}
