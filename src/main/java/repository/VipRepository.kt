/*
 * Forwards VIP orders, exchanges and status queries to VipApi, one call per method, returning the
 * server's response as is. The device id and package name select whose VIP state is read or
 * changed. Reward-ad orders and points exchanges return a plain NetResponse, while a paid order
 * returns a CourseSkuCodeDetail.
 */
package repository

import app.api.VipApi
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.VIPInfo

class VipRepository(private val api: VipApi) {

    /**
     * Grants the VIP day earned by watching a reward ad. Order types: 1 Alipay, 2 WeChat, 3 reward
     * ad, 4 the Huawei trial day.
     */
    suspend fun createAdOrder(packageName: String, appName: String, deviceUniqueId: String, subject: String): NetResponse =
        api.createAdOrder(packageName, appName, deviceUniqueId, subject, 3)

    /**
     * Here type is a String passed on as given and money a Double, unlike the integer order type
     * that createAdOrder fixes at 3.
     */
    suspend fun createOrder(
        packageName: String,
        appName: String,
        deviceUniqueId: String,
        level: String,
        type: String,
        payAppId: String,
        money: Double,
        subject: String,
    ): NetDataResponse<CourseSkuCodeDetail> =
        api.createVipOrder(packageName, appName, deviceUniqueId, level, type, payAppId, money, subject)

    suspend fun queryVipState(deviceUniqueId: String, packageName: String): NetDataResponse<VIPInfo> =
        api.queryVipOrder(deviceUniqueId, packageName)

    suspend fun fetchVipInfo(deviceUniqueId: String, packageName: String): NetDataResponse<VIPInfo> =
        queryVipState(deviceUniqueId, packageName)

    /**
     * Buys VIP level 1..4 with points.
     */
    suspend fun exchangeVip(packageName: String, appName: String, deviceUniqueId: String, subject: String, level: Int): NetResponse =
        api.integralExchangeVip(packageName, appName, deviceUniqueId, subject, level)
}
