/*
 * Keeps the login parameters as JSON under one MMKV key; getters read and decode it on each call,
 * and a stored non-empty phone is what counts as logged in.
 */
package com.norbelia.total.utils

import com.norbelia.total.bean.LoginParams
import com.tencent.mmkv.MMKV

object LoginManager {

    fun getAreaCode(): Int {
        val loginParams = getLoginParams()
        // An area code of 0 and an empty phone stand for no saved params.
        return loginParams?.areaCode ?: 0
    }

    fun getPhone(): String {
        val loginParams = getLoginParams()
        return loginParams?.phone ?: ""
    }

    fun saveLoginParams(loginParams: LoginParams) {
        MmkvStore.saveJson("AG_LOGIN_PARAMS", loginParams)
    }

    fun getLoginParams(): LoginParams? {
        return MmkvStore.loadJson("AG_LOGIN_PARAMS", LoginParams::class.java)
    }

    fun isLoggedIn(): Boolean {
        return getPhone().isNotEmpty()
    }

    fun clearLoginParams() {
        // This removes the same key that MmkvStore writes, straight from the default MMKV instance.
        MMKV.defaultMMKV().removeValueForKey("AG_LOGIN_PARAMS")
    }

}
