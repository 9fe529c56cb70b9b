/*
 * Saves values as Gson JSON in the default MMKV instance and reads them back into a given class,
 * returning null when the stored string is missing or empty.
 */
package com.norbelia.total.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MmkvStore {
    fun saveJson(key: String, value: Any?) {
        MMKV.defaultMMKV().encode(key, Gson().toJson(value))
    }

    fun <T> loadJson(key: String?, clazz: Class<T>): T? {
        val str = MMKV.defaultMMKV().decodeString(key)
        if (str.isNullOrEmpty()) return null
        return Gson().fromJson(str, clazz)
    }
}
