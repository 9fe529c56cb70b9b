/*
 * Returns one of this app's manifest meta-data values as a string, or "" when there is no
 * meta-data or no such key.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.pm.PackageManager

object AppMetaData {
    // 获取manifest内申明的meta-data值
    fun getMetaDataValue(context: Context, metaKey: String?): String {
        try {
            val bundle = context.packageManager.getApplicationInfo(context.packageName,
                PackageManager.GET_META_DATA).metaData
            if(bundle != null && bundle.size() > 0 && bundle.containsKey(metaKey)) {
                // The string template turns any stored type into text, so an integer value 5 comes
                // back as "5".
                return "${bundle.get(metaKey)}"
            }
        } catch(e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }
}
