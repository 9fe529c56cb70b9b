/*
 * Reads build settings from the application's manifest meta-data through AppMetaData, and starts
 * the Umeng analytics SDK. The channel checks compare the UMENG_CHANNEL value with fixed names.
 * The feature switches are read again on every call rather than cached. init takes the app key
 * from the UMENG_APPKEY entry and needs a non-null context.
 */
package com.norbelia.total.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import app.launch.AppContextHolder

object AppInfoUtils {
    fun isXiaomi(): Boolean {
        return getChannel() == "xiaomi"
    }

    fun isHuawei(): Boolean {
        return getChannel() == "huawei"
    }

    fun isOppo(): Boolean {
        return getChannel() == "oppo"
    }

    fun isVivo(): Boolean {
        return getChannel() == "vivo"
    }

    fun isHonor(): Boolean {
        return getChannel() == "honor"
    }

    fun isYyb(): Boolean {
        return getChannel() == "yyb"
    }

    /**
     * Each channel check above calls this, so a channel that is missing or spelled differently
     * makes all of those checks false.
     */
    fun getChannel(): String? {
        val application = AppContextHolder.getApplication()
        return AppMetaData.getMetaDataValue(application, "UMENG_CHANNEL")
    }

    /**
     * Only the exact string "true" turns a switch on; "TRUE", "1" or any other value counts as
     * off.
     */
    private fun isFlagOn(key: String): Boolean =
        AppMetaData.getMetaDataValue(AppContextHolder.getApplication(), key) == "true"

    /** The AI edition has no gifts, shipping addresses or orders. */
    fun isAiVersion(): Boolean = isFlagOn("AI_VERSION")

    /** Payment asks for a sign-in first. */
    fun isLoginRequired(): Boolean = isFlagOn("LOGIN_REQUIRED")

    /** Hides the VIP popup's upgrade tab. */
    fun isFeatureHidden(): Boolean = isFlagOn("FEATURE_HIDDEN")

    fun isReportComplaintsEnabled(): Boolean = isFlagOn("REPORT_COMPLAINTS")

    /** This build's alias, matched against AdminParams.alias. */
    fun getAppAlias(): String = AppMetaData.getMetaDataValue(AppContextHolder.getApplication(), "APP_ALIAS")

    /**
     * The channel passed on is null, and a null context fails at the !! before Umeng is touched.
     */
    fun init(context: Context?, isDebug: Boolean) {
        initUmeng(context!!, AppMetaData.getMetaDataValue(context, "UMENG_APPKEY"), null, isDebug)
    }

    /**
     * Logging follows isDebug. Automatic crash capture is switched on only when isDebug is false,
     * so it stays off in debug builds.
     */
    fun initUmeng(
        context: Context?,
        appKey: String?,
        channel: String?,
        isDebug: Boolean,
    ) {
        // 是否开启日志输出
        UMConfigure.setLogEnabled(isDebug)
        UMConfigure.init(AppContextHolder.getApplication(), appKey, null, UMConfigure.DEVICE_TYPE_PHONE, channel)
        // 是否开启自动捕获崩溃
        MobclickAgent.setCatchUncaughtExceptions(!isDebug)
    }
}
