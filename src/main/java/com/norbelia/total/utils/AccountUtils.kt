/*
 * Resolves and caches a device identifier, which getUserId also returns as the user id, and reads
 * the app name, the version and the phone brand. getDeviceId tries several sources in a fixed
 * order. The first id that isValidDeviceId accepts is written to the default MMKV store under
 * "DeviceId", so later calls return it from the cache without reading the sources again. Until the
 * privacy check in LoginLauncher passes, no source is read and nothing is cached.
 */
package com.norbelia.total.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import app.analytics.AnalyticsInitializer
import java.util.Locale
import app.launch.LoginLauncher

object AccountUtils {
    fun getAndroidId(context: Context): String {
        return AnalyticsInitializer.getAndroidId(context)
    }

    /**
     * On NameNotFoundException the label lookup is abandoned and an empty string is returned.
     */
    fun getAppName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            return context.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return ""
    }

    /**
     * A new list is built on each call, and isValidDeviceId rejects any id it contains.
     */
    fun getBlacklist(): ArrayList<String> = arrayListOf("00000000-0000-0000-0000-000000000000")

    @SuppressLint("HardwareIds")
    fun getImei(context: Context): String {
        return AnalyticsInitializer.getIMEI(context)
    }

    fun getCachedDeviceId(): String? {
        return MMKV.defaultMMKV()?.decodeString("DeviceId")
    }

    /**
     * The order is: the cache, the privacy gate, the primary id, the Android ID, the fallback id,
     * and last the IMEI, which is read only when READ_PHONE_STATE is granted. An empty result is
     * never cached, so a call made after consent or after a permission grant tries every source
     * again.
     */
    fun getDeviceId(context: Context): String {

        // 如果已经获得过可用的 设备id
        val cachedDeviceId = getCachedDeviceId()
        if (!cachedDeviceId.isNullOrEmpty()) {
            return cachedDeviceId
        }

        // Returning here without caching means the refusal does not stick once consent is given.
        if (!LoginLauncher.isPrivacyAgreed()) {
            return ""
        }

        val primaryId = AnalyticsInitializer.getPrimaryId(context)
        if (isValidDeviceId(primaryId)) {
            cacheDeviceId(primaryId!!)
            return primaryId
        }

        // 读取 AndroidId
        val androidId = getAndroidId(context)
        if (isValidDeviceId(androidId)) {
            DebugLogger.debugTagged("DeviceUtils", "androidId = $androidId")
            cacheDeviceId(androidId)
            return androidId
        }

        val fallbackId = AnalyticsInitializer.getFallbackId()
        if (isValidDeviceId(fallbackId)) {
            cacheDeviceId(fallbackId!!)
            return fallbackId
        }

        if (XXPermissions.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
            // 读取 IMEI
            val imeiId = getImei(context)
            if (isValidDeviceId(imeiId)) {
                cacheDeviceId(imeiId)
                return imeiId
            }
        }

        return ""
    }

    /**
     * Null, empty and blacklisted ids all count as invalid, so getDeviceId moves on to the next
     * source.
     */
    private fun isValidDeviceId(id: String?): Boolean {
        return !id.isNullOrEmpty() && !getBlacklist().contains(id)
    }

    fun cacheDeviceId(deviceId: String) {
        val kv = MMKV.defaultMMKV()
        kv?.encode("DeviceId", deviceId)
    }

    /** The server knows a user by the device id (device_unique_id). */
    fun getUserId(context: Context): String = getDeviceId(context)

    /**
     * Reads the int versionCode, and returns 0 when the package lookup fails.
     */
    fun getVersionCode(context: Context): Int {
        var versionCode = 0
        try {
            versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return versionCode
    }

    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * 判断是否为华为或荣耀手机
     */
    fun isHuaweiOrHonor(): Boolean {
        // Locale.ROOT keeps the lowercasing independent of the device language, so a brand such as
        // "HONOR" becomes "honor" and matches.
        val lowerCase = Build.BRAND.lowercase(Locale.ROOT)
        return lowerCase.contains("huawei") || lowerCase.contains("honor")
    }
}
