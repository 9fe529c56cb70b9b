/*
 * Exposes the device model and Android release string from Build through companion functions, so
 * callers need no instance of the abstract class.
 */
package com.norbelia.total.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

@SuppressLint("HardwareIds")
abstract class DeviceInfo {
    companion object {

        /**
         * @param context app 上下文
         * @return 手机型号
         */
        @SuppressLint("HardwareIds")
        fun getDeviceModel(context: Context?): String {
            var model: String

            try {
                model = Build.MODEL
            } catch (e: Exception) {
                // This fallback text is returned if reading Build.MODEL throws.
                model = "未知！"
            }

            return model
        }

        /**
         * @return 手机系统版本
         */
        fun getSystemVersion(): String {
            return Build.VERSION.RELEASE
        }


    }
}
