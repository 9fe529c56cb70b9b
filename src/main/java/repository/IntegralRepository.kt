/*
 * Suspending wrappers over IntegralApi, each forwarding its arguments to one endpoint and
 * returning the response unchanged. getUserIntegral is the only route to api.getInfo, and
 * getIntegralInfo, loadIntegralInfo and getIntegral all go through it. consumeIntegral goes
 * through reduceIntegral, so these aliases differ from their targets only in name and parameter
 * order.
 */
package repository

import app.api.IntegralApi
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse

/**
 * Points: balance, history, earning and spending, and buying points. The callers pass their
 * values in the order of the endpoint's parameters (device_unique_id, package_name, app_name).
 */
class IntegralRepository(private val api: IntegralApi) {

    /**
     * Here packageName comes first, and the CourseSkuCodeDetail that comes back is the type a
     * PayProcessor's pay method takes.
     */
    suspend fun createPayOrder(
        packageName: String,
        appName: String,
        deviceUniqueId: String,
        integral: Long,
        type: String,
        payAppId: String,
        money: Double,
        subject: String,
    ): NetDataResponse<CourseSkuCodeDetail> =
        api.createOrder(packageName, appName, deviceUniqueId, integral, type, payAppId, money, subject)

    /**
     * page and size pass straight through, and no paging state is kept here.
     */
    suspend fun queryAppIntegral(
        deviceUniqueId: String,
        packageName: String,
        appName: String,
        page: Int,
        size: Int,
    ): NetDataResponse<List<IntegralHistory>> =
        api.getHistoryList(deviceUniqueId, packageName, appName, page, size)

    /**
     * Takes the same argument order as reduceIntegral, and only the endpoint differs.
     */
    suspend fun reportSubjectIntegral(
        fraction: Long,
        deviceUniqueId: String,
        subject: String,
        packageName: String,
        appName: String,
    ): NetResponse = api.addIntegral(fraction, deviceUniqueId, subject, packageName, appName)

    suspend fun reduceIntegral(
        fraction: Long,
        deviceUniqueId: String,
        subject: String,
        packageName: String,
        appName: String,
    ): NetResponse = api.reduceIntegral(fraction, deviceUniqueId, subject, packageName, appName)

    /**
     * The argument order matches api.getInfo: deviceUniqueId, packageName, then appName.
     */
    suspend fun getUserIntegral(
        deviceUniqueId: String,
        packageName: String,
        appName: String,
    ): NetDataResponse<IntegralInfo> = api.getInfo(deviceUniqueId, packageName, appName)

    /**
     * Same arguments and same result as getUserIntegral.
     */
    suspend fun getIntegralInfo(
        deviceUniqueId: String,
        packageName: String,
        appName: String,
    ): NetDataResponse<IntegralInfo> = getUserIntegral(deviceUniqueId, packageName, appName)

    /**
     * Also identical to getUserIntegral in arguments and result.
     */
    suspend fun loadIntegralInfo(
        deviceUniqueId: String,
        packageName: String,
        appName: String,
    ): NetDataResponse<IntegralInfo> = getUserIntegral(deviceUniqueId, packageName, appName)

    /**
     * appName comes first and is reordered, so getIntegral("A", "p", "d") calls
     * getUserIntegral("d", "p", "A").
     */
    suspend fun getIntegral(
        appName: String,
        packageName: String,
        deviceUniqueId: String,
    ): NetDataResponse<IntegralInfo> = getUserIntegral(deviceUniqueId, packageName, appName)

    /**
     * Spends points; subject is the reason shown in the history.
     */
    suspend fun consumeIntegral(
        integral: Long,
        appName: String,
        subject: String,
        packageName: String,
        deviceUniqueId: String,
    ): NetResponse = reduceIntegral(integral, deviceUniqueId, subject, packageName, appName)
}
