/*
 * Runs a logistics lookup for a shipper code and tracking code. It hands the result data or error
 * message to the caller's callbacks and keeps no state.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel

import repository.ExpressRepository

/**
 * 快递查询 ViewModel
 */
class AGExpressViewModel(
    val mRepository: ExpressRepository
) : BaseNetViewModel() {

    fun queryLogistics(
        shipperCode: String,
        logisticCode: String,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        // On error only the message is passed on, and the other error argument is dropped.
        launchNetRequest(
            request = { mRepository.getLogistics(shipperCode, logisticCode) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) }
        )
    }
}
