/*
 * Decides whether paid features are offered, sends a purchase to the Alipay or WeChat processor,
 * and shows the close-ad tips popup. Admin parameters drive both the enable check and the app ids.
 * startPayFlow shows the popup only after the VIP, enable and pro checks pass, and its buttons
 * then lead to the VIP screen.
 */
package app.pay

import android.app.Activity
import ads.AdController
import ads.ProState
import app.popup.PopupHelper
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.VipManager
import com.norbelia.total.viewmodel.AGVIpViewModel
import listener.CloseAdHelper

/**
 * 支付管理器
 */
object PayManager {

    /**
     * Both buttons open the VIP screen: the membership one (onConfirm) as it is, the ad-free one
     * (onCancel) with the reward ad started at once.
     */
    private class CloseAdTipsCallback(private val activity: Activity) : CloseAdHelper {
        override fun onCancel() {
            AppRouter.openVipOpen(activity, true)
        }

        override fun onConfirm() {
            AppRouter.openVipOpen(activity, false)
        }
    }

    fun isPaymentEnabled(): Boolean {
        // Pro users need a configured Alipay or WeChat app id, and others also qualify when ads
        // are enabled. For example, a user who is not pro, with no app ids and ads on, passes this
        // step but still gets false unless payment_switch is 1.
        val hasPayChannel = if (ProState.isPro()) hasPayAppId() else hasPayAppId() || AdController.isAdEnabled()
        // A null admin-params object makes this false, so missing parameters keep payment off.
        val overPayment = AdminParamsManager.getAdminParams()?.payment_switch == 1
        return hasPayChannel && overPayment
    }

    fun getAlipayAppId(): String? = AdminParamsManager.getAdminParams()?.pay_alipay_app_id

    fun getWechatAppId(): String? = AdminParamsManager.getAdminParams()?.pay_wechat_app_id

    fun hasPayAppId(): Boolean {
        // An empty id counts the same as a null one.
        return !getWechatAppId().isNullOrEmpty() || !getAlipayAppId().isNullOrEmpty()
    }

    fun pay(activity: Activity, orderInfo: CourseSkuCodeDetail, payType: Int, agVipModel: AGVIpViewModel) {
        // 1 selects Alipay and 2 selects WeChat; any other value does nothing.
        when (payType) {
            1 -> AliPayProcessor(activity, agVipModel).pay(orderInfo)
            2 -> WechatPayProcessor(activity).pay(orderInfo)
        }
    }

    fun startPayFlow(activity: Activity) {
        if (VipManager.isVip()) return
        if (!isPaymentEnabled()) return
        if (ProState.isPro()) return
        // The popup is built on the UI thread, so background callers may start the flow.
        activity.runOnUiThread {
            showCloseAdTipsOnUi(activity)
        }
    }

    private fun showCloseAdTipsOnUi(activity: Activity) {
        PopupHelper.showCloseAdTips(activity, CloseAdTipsCallback(activity))
    }
}
