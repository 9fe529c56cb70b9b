package repository

import app.api.AdminParamsApi
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.NetDataResponse

/**
 * The app's settings from the server, with its prices.
 */
class ViewRepository(private val api: AdminParamsApi) {

    suspend fun getAdminParams(packageName: String): NetDataResponse<AdminParams> =
        api.getAdminParams(packageName)

    /**
     * Same request as getAdminParams; both names end in one call.
     */
    suspend fun getAppInfo(packageName: String): NetDataResponse<AdminParams> = getAdminParams(packageName)
}
