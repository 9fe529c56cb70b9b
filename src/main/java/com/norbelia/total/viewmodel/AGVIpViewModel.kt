/*
 * Wraps three VipRepository calls (ad orders, paid orders and VIP state lookups) in the base view
 * model's launchNetRequest and turns the results into plain callbacks. Each method passes its
 * arguments to the repository unchanged. On success it forwards the response data, or nothing at
 * all. On error it passes on only the message and drops the code.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.VipRepository

class AGVIpViewModel(
    mRepository: VipRepository,
) : BaseNetViewModel() {

    val repository: VipRepository = mRepository

    /**
     * Success carries no payload here, unlike the other two methods, so callers learn only that
     * the ad order request succeeded.
     */
    fun createAdOrder(
        packageName: String,
        appName: String,
        uniqueDeviceId: String,
        subject: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        launchNetRequest(
            request = { repository.createAdOrder(packageName, appName, uniqueDeviceId, subject) },
            onSuccess = {
                onSuccess()
            },
            onError = { code, msg ->
                onError(msg)
            }
        )
    }

    fun createOrder(
        packageName: String,
        appName: String,
        uniqueDeviceId: String,
        level: String,
        type: String,
        payAppid: String,
        amount: Double,
        subject: String,
        onSuccess: (Any?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        // Arguments go to the repository positionally in declaration order, so amount, payAppid
        // and the string fields depend on that order lining up.
        launchNetRequest(
            request = {
                repository.createOrder(
                    packageName,
                    appName,
                    uniqueDeviceId,
                    level,
                    type,
                    payAppid,
                    amount,
                    subject
                )
            },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = { code, msg ->
                onError(msg)
            }
        )
    }

    /**
     * Takes the device id before the package name, the reverse of the order used by the two order
     * methods.
     */
    fun queryVipState(
        uniqueDeviceId: String,
        packageName: String,
        onSuccess: (Any?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        launchNetRequest(
            request = {
                repository.queryVipState(uniqueDeviceId, packageName)
            },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = { code, msg ->
                onError(msg)
            }
        )
    }

}
