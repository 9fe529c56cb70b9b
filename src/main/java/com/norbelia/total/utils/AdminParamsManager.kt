package com.norbelia.total.utils

import com.norbelia.total.bean.AdminParams
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object AdminParamsManager {
    fun getAdminParams(): AdminParams? {
        // Saving goes through MmkvStore while this reads raw MMKV; both paths must use the same JSON
        // format for the key.
        val str = MMKV.defaultMMKV().decodeString("ag_net_params")
        return if (str.isNullOrEmpty()) null else
            Gson().fromJson(str, AdminParams::class.java)
    }

    fun saveAdminParams(adminParams: AdminParams) {
        MmkvStore.saveJson("ag_net_params", adminParams)
    }

    val isAliasMatched: Boolean
        get() {
            val adminParams = getAdminParams()
            val alias = adminParams?.alias ?: ""
            // Alias holds names separated by "|"; split never returns an empty list, so isNotEmpty
            // is always true.
            val aliasArr = alias.split("|")
            return aliasArr.isNotEmpty() && aliasArr.contains(AppInfoUtils.getAppAlias())
        }

    /**
     * 获取积分功能开关
     */
    fun isIntegralSwitchOn(): Boolean {
        val adminParams = getAdminParams()
        val integralSwitch = adminParams?.integral_switch ?: 0
        // The switch is on only for the value 1; a missing value counts as 0.
        return integralSwitch == 1
    }
}
