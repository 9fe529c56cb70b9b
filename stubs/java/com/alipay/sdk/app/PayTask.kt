package com.alipay.sdk.app

import android.app.Activity

/**
 * Plain stand-in for the Alipay SDK's PayTask (com.alipay.sdk): a billing service, not rebuilt
 * here. Every payment answers unpaid, as when the user cancels in Alipay (status 6001).
 */
class PayTask(private val activity: Activity) {
    /**
     * orderInfo is ignored here; the real SDK sends it to Alipay and reports that payment's
     * outcome.
     */
    fun payV2(orderInfo: String?, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
}
