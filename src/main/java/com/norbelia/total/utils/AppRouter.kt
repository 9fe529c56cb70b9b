package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import app.config.BaseUrlProvider
import appinfo.AppInfoProvider
import com.norbelia.total.R
import com.norbelia.total.activity.AGADSettingActivity
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AGContactActivity
import com.norbelia.total.activity.AGFeedBackActivity
import com.norbelia.total.activity.AGMarketActivity
import com.norbelia.total.activity.AGMoreFunctionActivity
import com.norbelia.total.activity.ShowTextActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.WebViewX5Acitivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.AGViewModel
import toast.ToastUtils
import com.lxj.xpopup.XPopup

object AppRouter {

    fun checkUpdate(activity: Activity, agAdminParams: AdminParams) {
        // Each call constructs a new ApkUpdater, so this object keeps no updater state between
        // checks.
        ApkUpdater().checkUpdate(activity, agAdminParams)
    }

    fun openMoreFunctions(activity: Activity) {
        val intent = Intent(activity, AGMoreFunctionActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Every extra is always put, so the feedback screen receives empty strings rather than missing
     * keys when the defaults are used. openFeedbackReport overrides the category with the
     * complaint label and sets isRequireImage to true.
     */
    fun openFeedback(
        context: Context,
        content: String = "",
        title: String = "",
        desc: String = "",
        category: String = "意见反馈",
        isRequireImage: Boolean = false
    ) {
        val intent = Intent(context, AGFeedBackActivity::class.java)
        intent.putExtra("content", content)
        intent.putExtra("title", title)
        intent.putExtra("desc", desc)
        intent.putExtra("category", category)
        intent.putExtra("isRequireImage", isRequireImage)
        context.startActivity(intent)
    }

    fun openIntegralCenter(activity: Activity) {
        openIntegralSystem(activity)
    }

    /**
     * The package name defaults to this app's own, so the store page shows this app unless another
     * package is passed.
     */
    fun openMarketDetails(context: Context, packageName: String = context.packageName) {

        try {
            val uri =
                Uri.parse("market://details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is added because context may be a non-Activity Context, which cannot start
            // an activity without it.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(goToMarket)
        } catch (e: Exception) {
            ToastUtils.show(R.string.market_open_failed)
            e.printStackTrace()
        }
    }

    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        if (packageName == null) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            // A null name returns false before this query. getPackageInfo throws
            // NameNotFoundException for an absent package, which leaves packageInfo null and the
            // result false. Flags 0 asks for no extra details.
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    fun openMarket(activity: Activity) {
        val intent = Intent(activity, AGMarketActivity::class.java)
        activity.startActivity(intent)
    }

    fun openAbout(context: Activity) {
        val intent = Intent(context, AGAboutActivity::class.java)
        safeStartActivity(context, intent)
    }

    fun openAdSettings(activity: Activity) {
        val intent = Intent(activity, AGADSettingActivity::class.java)
        activity.startActivity(intent)
    }

    fun openHuaweiAppGallery(context: Context) {
        WebNavigator.openUrlInBrowser(
            context,
            "https://appgallery.huawei.com/tab/appdetailCommon%7CC104088163%7Cautomore%7Cdoublecolumncardwithstar%7C903428"
        )
    }

    fun openContact(activity: Activity) {
        activity.startActivity(Intent(activity, AGContactActivity::class.java))
    }

    fun openIntegralSystem(activity: Activity) {
        activity.startActivity(Intent(activity, IntegralSystemActivity::class.java))
    }

    fun openAppDetails(
        activity: Activity,
        packageName: String,
        agViewModel: AGViewModel
    ) {
        // Starts nothing itself; it hands packageName and agViewModel to a new ApkUpdater's
        // checkAppVersion.
        ApkUpdater().checkAppVersion(activity, packageName, agViewModel)
    }

    fun openShowText(
        activity: Activity,
        title: String,
        content: String,
        showInsertId: Boolean = false
    ) {
        val intent = Intent(activity, ShowTextActivity::class.java)
        intent.putExtra("text", content)
        // The title goes under sub_text and the content under text, so the extra keys do not match
        // the parameter names.
        intent.putExtra("sub_text", title)
        intent.putExtra("show_insert_id", showInsertId)
        activity.startActivity(intent)
    }


    fun openVipOpen(activity: Activity, jumpsVipLookAd: Boolean = false) {
        val intent = Intent(activity, VipOpenActivity::class.java)
        intent.putExtra("jumps_vip_look_ad", jumpsVipLookAd)
        activity.startActivity(intent)
    }

    fun openWebView(
        activity: Context,
        url: String,
        title: String,
        showInsertId: Boolean = false
    ) {
        val intent = Intent(activity, WebViewX5Acitivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("show_insert_id", showInsertId)
        activity.startActivity(intent)
    }

    /** The feedback this device has sent, as the backend's list page shows it. */
    fun openFeedbackList(activity: Activity) {
        // The device id is URL-encoded so that characters such as & or spaces cannot break the
        // query. The path is appended directly, so the base URL must end with a slash.
        val deviceId = Uri.encode(AccountUtils.getDeviceId(activity))
        openWebView(activity, "${BaseUrlProvider.getBaseUrl()}feedback/list?device_unique_id=$deviceId", activity.getString(R.string.feedback_list))
    }

    fun openFeedbackReport(context: Context) {
        openFeedback(
            context,
            "",
            context.getString(R.string.report_complaint_title),
            context.getString(R.string.report_complaint_desc),
            "举报投诉",
            true
        )
    }


    fun showRateDialog(context: Activity) {
        // The lambda is the confirm callback only, so dismissing the dialog copies nothing.
        XPopup.Builder(context).asConfirm(
            context.resources.getString(R.string.rate_dialog_title),
            context.resources.getString(R.string.rate_dialog_message)
        ) { onRateDialogConfirm(context) }.show()
    }

    // Copies the app info to the clipboard and confirms with a toast
    private fun onRateDialogConfirm(context: Activity) {
        ClipboardHelper.copy(context, AppInfoProvider.getInfo())
        ToastUtils.show(context.getString(R.string.copy_success))
    }


    /**
     * 安全启动Activity
     *
     * @param context 上下文
     * @param intent  启动Activity的Intent
     * @return 是否成功启动
     */
    fun safeStartActivity(context: Context?, intent: Intent?): Boolean {
        // A null context or intent returns false before any start is attempted.
        context ?: return false
        intent ?: return false

        // ActivityNotFoundException, IllegalArgumentException and any other Exception all print
        // the trace and return false, so callers branch on the result instead of catching.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
