package com.norbelia.total.utils

import ads.AdController
import ads.RewardAdLoader
import ads.ProState
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.R
import com.norbelia.total.bean.VIPInfo
import com.tencent.mmkv.MMKV
import app.launch.LoginLauncher
import app.pay.PayManager

/**
 * VIP 管理单例。
 */
object VipManager {

    /**
     * 是否已开通 VIP。
     */
    fun isVip(): Boolean = getVipInfo()?.vip_status ?: false

    /**
     * 是否拥有永久 VIP。
     */
    fun isPermanentVip(): Boolean = getVipInfo()?.permanent_vip ?: false

    /**
     * 保存 VIP 信息。
     */
    fun saveVipInfo(vipStatus: VIPInfo) {
        // VIP info is stored as JSON under "vip_info", and getVipInfo reads the same key.
        val json = GsonUtils.beanToJson(vipStatus)
        MMKV.defaultMMKV().encode("vip_info", json)
    }

    /**
     * 格式化 VIP 提示文案。
     *
     * @param context 页面上下文。
     * @param status 当前状态。
     * @param tips 原始提示文案。
     */
    fun formatVipTip(context: Context, status: Int, tips: String): String {
        val statusStr = getStatusText(context, status)
        return tips + "-" + statusStr + "vip " + context.resources.getString(
            R.string.d5
        )
    }

    /**
     * 获取页面展示的状态文案。
     *
     * @param context 页面上下文。
     * @param status VIP 状态值。
     */
    fun getStatusText(context: Context, status: Int): String {
        val res = context.resources
        var statusStr = ""
        // Values other than 1 to 5 give a fixed fallback text instead of a resource.
        when (status) {
            1 -> {
                statusStr = res.getString(R.string.g3)
            }

            2 -> {
                statusStr = res.getString(R.string.h3)
            }

            3 -> {
                statusStr = res.getString(R.string.i3)
            }

            4 -> {
                statusStr = res.getString(R.string.j3)
            }

            5 -> {
                statusStr = res.getString(R.string.x2)
            }

            else -> {
                statusStr = "没处理的情况"
            }
        }
        return statusStr
    }

    /**
     * 在 VIP 状态下执行操作，否则走广告流程。
     *
     * @param activity 当前页面。
     * @param value 广告值。
     * @param doSomeThing VIP 操作。
     */
    fun requireVip(activity: FragmentActivity, value: Float,doSomeThing: () -> Unit) {
        // The action runs right away for VIP users, when ads are off and not pro, or when pro with
        // payment switched off; only the remaining case goes through the reward ad.
        if (VipManager.isVip()) {
            doSomeThing()
        } else if (!AdController.isAdEnabled() && !ProState.isPro()) {
            doSomeThing()
        } else if (!PayManager.isPaymentEnabled() && ProState.isPro()) {
            doSomeThing()
        } else {
            // The loader gets doSomeThing, so the action runs from the reward ad and not here.
            LoginLauncher.requestPermissionsForAd(activity, RewardAdLoader(activity, doSomeThing, ""))
        }
    }

    private fun getVipInfo(): VIPInfo? {
        val vipInfo = MMKV.defaultMMKV().decodeString("vip_info", "")
        // Nothing stored means no VIP info, so isVip and isPermanentVip both read false.
        return if (vipInfo.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.createGson().fromJson(vipInfo, VIPInfo::class.java)
        }
    }
}
