/*
 * Wraps goods and order requests from the repository in callback-style methods for UI code. Each
 * method passes a repository call to launchNetRequest and adapts its callbacks: the list, detail
 * and order-list methods pass the response's data on success, while confirm and create pass
 * nothing. Every error callback keeps only the message and drops the first error argument. The
 * only state held is the repository, so the calls have no required order.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.GoodsRepository

class AGGoodsViewModel(
    val mRepository: GoodsRepository
) : BaseNetViewModel() {

    fun fetchGoodsPage(
        page: Int,
        pageSize: Int = 15,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { mRepository.fetchGoodsPage(page, pageSize) },
            onSuccess = { resp -> onSuccess.invoke(resp.data) },
            onError = { _, msg -> onError.invoke(msg) }
        )
    }

    fun confirmOrder(
        id: Long,
        deviceUniqueId: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { mRepository.confirmOrder(id, deviceUniqueId) },
            onSuccess = { resp -> onSuccess.invoke() },
            onError = { _, msg -> onError.invoke(msg) }
        )
    }

    fun fetchGoodsDetail(
        id: Long,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { mRepository.fetchGoodsDetail(id) },
            onSuccess = { resp -> onSuccess.invoke(resp.data) },
            onError = { _, msg -> onError.invoke(msg) }
        )
    }

    fun createOrder(
        name: String,
        subName: String,
        payType: Int,
        dealIntegral: Long,
        orderIntegral: Long,
        count: Int,
        outTradeNo: String,
        createdTime: String,
        goodsIconKey: String,
        goodsId: Long,
        receiptName: String,
        receiptPhone: String,
        receiptArea: String,
        receiptAddress: String,
        deviceUniqueId: String,
        subGoodsId: Long,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // All sixteen values are passed by position in declaration order. Several adjacent String
        // parameters would swap silently if either list were reordered alone.
        launchNetRequest(
            request = {
                mRepository.createOrder(
                    name, subName, payType, dealIntegral, orderIntegral, count, outTradeNo,
                    createdTime, goodsIconKey, goodsId, receiptName, receiptPhone,
                    receiptArea, receiptAddress, deviceUniqueId, subGoodsId
                )
            },
            onSuccess = { onSuccess.invoke() },
            onError = { _, msg -> onError.invoke(msg) }
        )
    }

    fun fetchOrders(
        data: Map<*, *>,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { mRepository.fetchOrders(data) },
            onSuccess = { resp -> onSuccess.invoke(resp.data) },
            onError = { _, msg -> onError.invoke(msg) }
        )
    }
}
