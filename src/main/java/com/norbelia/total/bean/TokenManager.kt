package com.norbelia.total.bean

import com.tencent.mmkv.MMKV

/** The sign-in token sent as the Authorization header; null until one is stored. */
object TokenManager {
    fun getToken(): String? = MMKV.defaultMMKV().decodeString("ag_token")
}
