/*
 * Handles the WeChat SDK's callbacks after a payment. onCreate builds an IWXAPI from the app id
 * that PayManager supplies and passes it the launching intent, and onNewIntent passes on any later
 * intent. The SDK then calls onResp. For pay-type responses, onResp shows a toast with the outcome
 * and finishes the activity. On success it also asks the view model for the VIP state, and
 * VipInfoSaveCallback stores the result locally.
 */
package com.norbelia.total.activity.pay

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.pay.PayManager
import com.norbelia.total.R
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.VipManager
import com.norbelia.total.viewmodel.AGVIpViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
open class AGWXPayEntryActivity : Hilt_AGWXPayEntryActivity(), IWXAPIEventHandler {
    /**
     * Assigned only when the app id is non-empty, which is why onNewIntent checks isInitialized
     * before using it.
     */
    lateinit var api : IWXAPI

    val viewModel:AGVIpViewModel  by viewModels()

    private val logTag = "WXEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = PayManager.getWechatAppId()
        if (!appId.isNullOrEmpty())
        {
            api = WXAPIFactory.createWXAPI(this,appId)
            api.handleIntent(this.intent, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent return the newest one rather
        // than the launching one.
        setIntent(intent)
        if (::api.isInitialized){

            api.handleIntent(intent, this)
        }

    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(baseReq: BaseReq) {
    }


    // 发送到微信请求的响应结果
    override fun onResp(baseResp: BaseResp) {

        // A response that is not a PayResp gives null here and is ignored by the type check below.
        val payResp = baseResp as? PayResp

        // extData is logged as the order id, and it is null when the response is not a PayResp.
        val orderId = payResp?.extData
        DebugLogger.debugTagged(logTag, "order_id $orderId")
        DebugLogger.debugTagged(logTag, "order_id prepayId ${payResp?.prepayId}")
        DebugLogger.debugTagged(logTag, "order_id returnKey ${payResp?.returnKey}")


        // Responses of any other type skip this block, so the activity is not finished for them.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error codes other than these three show no toast, but the activity still finishes
            // below.
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // 微信支付成功的操作
                    ToastUtils.showToast(R.string.pay_success)
                    // 支付成功后查询 VIP 信息
                    viewModel.queryVipState(
                        AccountUtils.getDeviceId(this),
                        packageName,
                        VipInfoSaveCallback,
                        ErrorIgnoringCallback
                    )

                }
                BaseResp.ErrCode.ERR_COMM -> {
                    // 微信支付参数错误的操作
                    ToastUtils.showToast(R.string.pay_failed)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    // 用户取消支付的操作
                    ToastUtils.showToast(R.string.pay_cancelled)
                }
            }
            finish()

        }
    }

    /**
     * A null result, or one that is not a VIPInfo, makes the cast throw instead of saving
     * anything.
     */
    private object VipInfoSaveCallback : (Any?) -> Unit {
        override fun invoke(result: Any?) {
            // 保存VIP信息到本地
            VipManager.saveVipInfo(result as VIPInfo)
        }
    }

    /**
     * Failures of the VIP query are dropped without any message to the user.
     */
    private object ErrorIgnoringCallback : (String?) -> Unit {
        override fun invoke(error: String?) {
            // 忽略错误
        }

    }
}
