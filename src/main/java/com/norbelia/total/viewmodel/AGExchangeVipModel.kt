/*
 * Keeps the points balance, VIP status and app info for a points-for-VIP exchange screen as
 * Compose state, each filled by its own request through launchNetRequest. exchange sends the
 * redemption and shows the activity's loading dialog until the request succeeds or fails. On
 * success it calls refreshAll so all three values are loaded again.
 */
package com.norbelia.total.viewmodel

import android.content.Context

import androidx.compose.runtime.mutableStateOf

import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.total.viewmodel.base.BaseNetViewModel

import repository.ViewRepository
import repository.IntegralRepository
import repository.VipRepository

/**
 * 积分兑换 VIP ViewModel
 */
class AGExchangeVipModel(
    val mAGIntegralRepository: IntegralRepository,
    val mVipRepository: VipRepository,
    val mRepository: ViewRepository
) : BaseNetViewModel() {

    /**
     * The UI reads this as Compose state. It stays 0 until fetchIntegral succeeds, and only
     * total_fraction is kept from the response.
     */
    val totalFraction = mutableStateOf(0L)
    /**
     * Null until loadVipInfo succeeds.
     */
    val vipInfo = mutableStateOf<VIPInfo?>(null)
    /**
     * Null until loadAppInfo succeeds.
     */
    val userInfo = mutableStateOf<AdminParams?>(null)

    /**
     * The device id and app name are read once, before the request starts, so a later login change
     * needs another call.
     */
    fun fetchIntegral(context: Context) {
        val deviceId = AccountUtils.getDeviceId(context)
        val appName = AccountUtils.getAppName(context)
        launchNetRequest(
            request = {
                mAGIntegralRepository.getIntegralInfo(deviceId, context.packageName, appName)
            },
            onSuccess = {
                val data = it.data as IntegralInfo
                totalFraction.value = data.total_fraction
            }
        )
    }

    /**
     * The package name alone identifies the app for this lookup.
     */
    fun loadAppInfo(context: Context) {
        val appPackageName = context.packageName
        launchNetRequest(
            request = { mRepository.getAppInfo(appPackageName) },
            onSuccess = { userInfo.value = it.data }
        )
    }

    /**
     * The VIP lookup is keyed by device id plus package name.
     */
    fun loadVipInfo(context: Context) {
        val deviceId = AccountUtils.getDeviceId(context)
        val appPackageName = context.packageName
        launchNetRequest(
            request = { mVipRepository.fetchVipInfo(deviceId, appPackageName) },
            onSuccess = { vipInfo.value = it.data }
        )
    }

    fun exchange(activity: AGBaseActivity, vipType: Int) {
        val appPackageName = activity.packageName
        val appName = AccountUtils.getAppName(activity)
        val deviceId = AccountUtils.getDeviceId(activity)
        // Builds the extra message from the VIP type and the label 积分兑换, and sends it with the
        // exchange request.
        val extraMsg = VipManager.formatVipTip(activity, vipType, "积分兑换")
        // Both callbacks below close this dialog.
        activity.showDialog()
        launchNetRequest(
            request = {
                mVipRepository.exchangeVip(appPackageName, appName, deviceId, extraMsg, vipType)
            },
            onSuccess = {
                activity.dismissLoadingDialog()
                refreshAll(activity)
            },
            onError = { _, _ -> activity.dismissLoadingDialog() }
        )
    }

    /**
     * Each load writes only its own state field, so none of them depends on another's result.
     */
    fun refreshAll(context: Context) {
        fetchIntegral(context)
        loadVipInfo(context)
        loadAppInfo(context)
    }
}
