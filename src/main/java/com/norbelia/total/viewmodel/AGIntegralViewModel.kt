/*
 * Exposes the points (integral) operations of IntegralRepository to callers through callbacks:
 * creating a pay order, paging through point history, reporting and reducing points, and reading a
 * user's point balance. Each method passes its repository call to launchNetRequest from
 * BaseNetViewModel, along with a success handler and an error handler. On success, the handler
 * forwards the response's data, or nothing. On failure, the handler drops the error code and
 * passes only the message to onError.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.IntegralRepository

/**
 * The repository comes in through the constructor and is the one instance behind every request
 * here and behind getRepository.
 */
class AGIntegralViewModel(private val mRepository: IntegralRepository) :
    BaseNetViewModel() {

    fun createPayOrder(
        packageName: String,
        appName: String,
        deviceUniqueId: String,
        integral: Long,
        type: String,
        payAppId: String,
        price: Double,
        subject: String,
        onSuccess: (Any?) -> Unit,
        onError: (String?) -> Unit,
    ) {
        launchNetRequest({
            mRepository.createPayOrder(
                packageName,
                appName,
                deviceUniqueId,
                integral,
                type,
                payAppId,
                price,
                subject
            )
        }, {
            // Only the response's data field goes to the caller, typed as Any?, so callers must
            // cast it themselves.
            onSuccess(it.data)
        }, { code, msg ->
            onError(msg)
        })
    }


    /**
     * Parameters after pageSize have no defaults, so a caller must use named arguments to leave
     * pageSize at 15.
     */
    fun queryAppIntegral(
        deviceUniqueId: String,
        packageName: String,
        appName: String,
        pageNum: Int,
        pageSize: Int = 15,
        onSuccess: (List<IntegralHistory>) -> Unit,
        onError: (String?) -> Unit,
    ) {
        launchNetRequest({
            mRepository.queryAppIntegral(
                deviceUniqueId,
                packageName,
                appName,
                pageNum,
                pageSize
            )
        }, {
            onSuccess(it.data)
        }, { code, msg ->
            onError(msg)
        })
    }

    fun reportSubjectIntegral(
        amount: Long,
        deviceUniqueId: String,
        subject: String,
        packageName: String,
        appName: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
    ) {
        launchNetRequest({
            mRepository.reportSubjectIntegral(
                amount, deviceUniqueId, subject, packageName, appName
            )
        }, {
            // The response is ignored, so onSuccess only signals that the call completed.
            onSuccess()
        }, { code, msg ->
            onError(msg)
        })
    }


    /**
     * Callers using this repository directly skip launchNetRequest and its success and error
     * handling.
     */
    fun getRepository(): IntegralRepository {
        return mRepository
    }

    fun getUserIntegral (
        deviceUniqueId: String,
        packageName: String,
        appName: String,
        onSuccess: (IntegralInfo) -> Unit,
        onError: (String?) -> Unit,
    ) {
        launchNetRequest({
            mRepository.getUserIntegral(deviceUniqueId, packageName, appName)
        }, {
            onSuccess(it.data)
        }, { code, msg ->
            onError(msg)
        })
    }

    /**
     * The arguments match reportSubjectIntegral in order and type, but this calls the repository's
     * reduceIntegral instead.
     */
    fun reduceIntegral(
        amount: Long,
        deviceUniqueId: String,
        subject: String,
        packageName: String,
        appName: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
    ) {
        launchNetRequest({
            mRepository.reduceIntegral(
                amount, deviceUniqueId, subject, packageName, appName
            )
        }, {
            onSuccess()
        }, { code, msg ->
            onError(msg)
        })
    }



}
