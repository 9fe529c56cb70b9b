/*
 * Sends receipt create, update, delete, paged-list and default-receipt requests to
 * ReceiptRepository, each through the inherited launchNetRequest with a request block, a success
 * handler and an error handler. Results reach callers only through the onSuccess and onError
 * callbacks passed to each method. The view model keeps no receipt state of its own beyond the
 * repository reference.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.Receipt
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.ReceiptRepository

class AGReceiptViewModel(
    val mRepository: ReceiptRepository,
) : BaseNetViewModel() {


    fun createReceipt(
        id: Long,
        receiptName: String,
        receiptPhone: String,
        receiptArea: String,
        receiptAddress: String,
        deviceUniqueId: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // Whatever the repository returns here is dropped, so onSuccess takes no arguments.
        launchNetRequest(
            {
                mRepository.createReceipt(
                    id,
                    receiptName,
                    receiptPhone,
                    receiptArea,
                    receiptAddress,
                    deviceUniqueId
                )
            },
            { onSuccess() },
            { _, msg -> onError(msg) },
        )
    }

    fun updateReceipt(
        name: String,
        deviceUniqueId: String,
        phone: String,
        address: String,
        check: Int,
        provinceCityDistrict: String,
        receiptId: Long,
        onSuccess: (Receipt) -> Unit,
        onError: (String) -> Unit
    ) {
        // The response's data field is handed to onSuccess as a Receipt, and receiptId picks the
        // record to change.
        launchNetRequest(
            {
                mRepository.updateReceipt(
                    name,
                    deviceUniqueId,
                    phone,
                    address,
                    check,
                    provinceCityDistrict,
                    receiptId
                )
            },
            { onSuccess(it.data) },
            { _, msg -> onError(msg) },
        )
    }

    fun deleteReceipt(
        receiptId: Long,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            { mRepository.deleteReceipt(receiptId) },
            { onSuccess() },
            { _, msg -> onError(msg) },
        )
    }

    fun fetchReceiptPage(
        deviceUniqueId: String,
        page:Int,
        size:Int,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            { mRepository.fetchReceiptPage(deviceUniqueId, page, size) },
            { onSuccess(it.data) },
            { _, msg -> onError(msg) },
        )
    }

    fun fetchDefaultReceipt(
        deviceUniqueId: String,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            { mRepository.fetchDefaultReceipt(deviceUniqueId) },
            { onSuccess(it.data) },
            { _, msg -> onError(msg) },
        )
    }

}
