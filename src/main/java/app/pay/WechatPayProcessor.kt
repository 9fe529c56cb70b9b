/*
 * Starts a WeChat Pay request for a prepaid order. pay reads the WeChat app id from the admin
 * parameters, creates and registers the IWXAPI client, and checks that WeChat is installed. It
 * then builds a PayReq from the order fields on a new thread and sends it. A missing id or a
 * missing WeChat app stops the flow with a toast instead.
 */
package app.pay

import android.app.Activity
import com.norbelia.total.R
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.utils.DebugLogger
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import listener.PayProcessor
import toast.ToastUtils

class WechatPayProcessor(private val activity: Activity) : PayProcessor {

    /**
     * lateinit because the client needs the app id, which is known only inside pay.
     * isWxAppInstalled checks initialization first, so it returns false rather than throwing.
     */
    private lateinit var api: IWXAPI
    private val payType = "WechatPay"

    private fun isWxAppInstalled(): Boolean = ::api.isInitialized && api.isWXAppInstalled

    /**
     * The only caller passes this, so api and payType here belong to the same instance.
     */
    private fun sendPayRequest(
        appId: String,
        orderInfo: CourseSkuCodeDetail,
        processor: WechatPayProcessor
    ) {
        // Every field except appId is copied unchanged from the order detail.
        val request = PayReq()
        request.appId = appId
        request.partnerId = orderInfo.mch_id
        request.prepayId = orderInfo.prepay_id
        request.nonceStr = orderInfo.nonce_str
        request.timeStamp = orderInfo.timestamp
        request.packageValue = orderInfo.package_value
        request.sign = orderInfo.sign
        DebugLogger.debugTagged(processor.payType, "req.appId${request.appId}")
        DebugLogger.debugTagged(processor.payType, "req.partnerId${request.partnerId}")
        DebugLogger.debugTagged(processor.payType, "req.prepayId${request.prepayId}")
        DebugLogger.debugTagged(processor.payType, "req.nonceStr${request.nonceStr}")
        DebugLogger.debugTagged(processor.payType, "req.timeStamp${request.timeStamp}")
        DebugLogger.debugTagged(processor.payType, "req.packageValue${request.packageValue}")
        DebugLogger.debugTagged(processor.payType, "req.sign${request.sign}")
        processor.api.sendReq(request)
    }

    override fun pay(courseSkuCodeDetail: CourseSkuCodeDetail) {
        val appId = PayManager.getWechatAppId()
        if (appId.isNullOrEmpty()) {
            ToastUtils.showToast(R.string.e5)
            return
        }

        // The client is created and registered again on each pay call, replacing any earlier one.
        api = WXAPIFactory.createWXAPI(activity, appId, false)
        api.registerApp(appId)
        if (!isWxAppInstalled()) {
            ToastUtils.showToast(R.string.j5)
            return
        }

        Thread {
            sendPayRequest(appId, courseSkuCodeDetail, this)
        }.start()
    }
}
