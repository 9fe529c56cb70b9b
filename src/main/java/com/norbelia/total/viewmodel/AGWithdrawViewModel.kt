/*
 * Drives withdrawal through three Compose states: the points total, the latest withdraw check and
 * the selected payout method. Loaders write these states from network results. submitWithdraw and
 * bindWithdrawAccount build parameter maps, with submitWithdraw taking its ids from the current
 * check. On success, both call refresh to reload the total and the check before invoking the
 * caller's callback. submitWithdraw relies on an earlier successful loadWithdrawCheck for its ids.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.bean.WithDrawMethod
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.PermissionHelper
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.IntegralRepository
import repository.WithdrawRepository

class AGWithdrawViewModel(
    val mAGIntegralRepository: IntegralRepository,
    val mAGWithdrawRepository: WithdrawRepository,
) : BaseNetViewModel() {
    private val TAG = "AGWithdrawViewModel"

    val integralState = mutableStateOf(0L)
    val checkState = mutableStateOf<WithDrawCheck?>(null)
    val methodState = mutableStateOf<WithDrawMethod?>(null)

    /**
     * Device id and app name are read before the request starts. The response's total_fraction
     * becomes integralState.
     */
    fun loadIntegral(context: Context) {
        val deviceId = AccountUtils.getDeviceId(context)
        val appName = AccountUtils.getAppName(context)
        launchNetRequest(
            request = {
                mAGIntegralRepository.loadIntegralInfo(
                    deviceUniqueId = deviceId,
                    packageName = context.packageName,
                    appName = appName,
                )
            },
            onSuccess = { integralState.value = it.data.total_fraction },
        )
    }

    fun refresh(context: Context) {
        loadIntegral(context)
        loadWithdrawCheck()
    }

    fun submitWithdraw(
        appCompatActivity: AppCompatActivity,
        amount: Float,
        onSuccess: () -> Unit,
    ) {
        val params = HashMap<String, Any>()
        params["amount"] = amount
        // If the check is not loaded, or it lacks a phone or account, the id falls back to 0
        // instead of failing. loadWithdrawCheck clears checkState to null on every reload, so a
        // submit made during a refresh sends 0 for both ids.
        params["phone_id"] = checkState.value?.phones?.id ?: 0
        params["withdraw_account_id"] = checkState.value?.accounts?.id ?: 0
        params["app_name"] = AccountUtils.getAppName(appCompatActivity)

        launchNetRequest(
            request = { mAGWithdrawRepository.submitWithdraw(params) },
            onSuccess = {
                refresh(appCompatActivity)
                onSuccess()
            },
        )
    }

    fun bindWithdrawAccount(
        appCompatActivity: AppCompatActivity,
        account: String,
        name: String,
        methodId: Int,
        phoneId: Int,
        onSuccess: () -> Unit = {},
    ) {
        val params = HashMap<String, Any>()
        params["account"] = account
        params["name"] = name
        params["withdraw_method_id"] = methodId
        params["phone_id"] = phoneId

        launchNetRequest(
            request = { mAGWithdrawRepository.bindWithdrawAccount(params) },
            onSuccess = {
                refresh(appCompatActivity)
                onSuccess()
            },
        )
    }

    fun loadWithdrawCheck() {
        // Clearing first means the UI sees null until a new check arrives.
        checkState.value = null
        launchNetRequest(
            request = { mAGWithdrawRepository.loadWithdrawCheck() },
            onSuccess = {
                checkState.value = it.data
                methodState.value = null
                // Preselect the Alipay method when it is offered
                val method = it.data.methods.firstOrNull { method ->
                    method.method_name == "支付宝"
                }
                if (method != null) {
                    methodState.value = method
                }
            },
        )
    }

    /**
     * refresh runs from the callback handed to PermissionHelper.login.
     */
    fun verifyLogin(appCompatActivity: AppCompatActivity) {
        PermissionHelper.login(appCompatActivity) {
            refresh(appCompatActivity)
        }
    }
}
