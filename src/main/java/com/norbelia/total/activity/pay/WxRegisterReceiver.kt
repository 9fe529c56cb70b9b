/*
 * Registers the app with WeChat whenever a broadcast arrives, using PayManager's app id, and does
 * nothing if that id is null or empty.
 */
package com.norbelia.total.activity.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.pay.PayManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 将该app注册到微信
        val appId = PayManager.getWechatAppId()
        if (!appId.isNullOrEmpty())
        {
            val wxApi = WXAPIFactory.createWXAPI(context, appId, false)
            wxApi.registerApp(appId)
        }
    }
}
