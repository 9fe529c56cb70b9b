/*
 * Holds the user's point balance as Compose state and keeps it in step with the server.
 * loadIntegral replaces the balance with the server total. consumeIntegral asks the server to
 * spend points and then subtracts them locally instead of reloading, so the shown value is only as
 * current as the last load plus later local deductions.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.IntegralRepository

class AGVipTipsPopupWindowViewModel(
    mRepository: IntegralRepository,
) : BaseNetViewModel() {

    val repository = mRepository

    val integralState = mutableStateOf(0L)

    fun loadIntegral(context: Context) {
        val appName = AccountUtils.getAppName(context)
        val uniqueDeviceId = AccountUtils.getDeviceId(context)
        launchNetRequest(
            request = {
                repository.getIntegral(
                    appName = appName,
                    packageName = context.packageName,
                    deviceUniqueId = uniqueDeviceId,
                )
            },
            onSuccess = { res ->
                val integralInfo = res.data as IntegralInfo
                integralState.value = integralInfo.total_fraction
            },
        )
    }

    fun consumeIntegral(
        context: Context,
        integral: Long,
        onSuccess: () -> Unit,
    ) {
        val appName = AccountUtils.getAppName(context)
        val uniqueDeviceId = AccountUtils.getDeviceId(context)

        // The subject embeds the amount, so spending 50 gives 消耗50积分解锁功能.
        val result = "消耗" + integral + "积分解锁功能"


        // With a balance of 120 and an integral of 50, success leaves 70, and onSuccess runs only
        // after that update.
        launchNetRequest(
            request = {
                repository.consumeIntegral(
                    integral = integral,
                    appName = appName,
                    subject = result,
                    packageName = context.packageName,
                    deviceUniqueId = uniqueDeviceId
                )
            },
            onSuccess = {
                // Deduct the spent points locally once the server accepts the request
                integralState.value = integralState.value - integral
                onSuccess()
            }
        )
    }

}
