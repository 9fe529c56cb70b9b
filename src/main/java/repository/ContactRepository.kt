/*
 * Passes the package name straight to WechatQQApi.getWechatAndQQ and returns its response
 * unchanged, suspending while the call runs.
 */
package repository

import app.api.WechatQQApi
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.QQWechat

class ContactRepository(private val api: WechatQQApi) {

    suspend fun getContact(packageName: String): NetDataResponse<QQWechat> =
        api.getWechatAndQQ(packageName)
}
