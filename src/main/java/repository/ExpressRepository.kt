/*
 * Forwards shipperCode and logisticCode, in that order, to ExpressApi.getExpress and returns the
 * response unchanged, suspending while it runs.
 */
package repository

import app.api.ExpressApi
import com.norbelia.total.bean.Express
import com.norbelia.total.bean.NetDataResponse

class ExpressRepository(private val api: ExpressApi) {

    suspend fun getLogistics(shipperCode: String, logisticCode: String): NetDataResponse<Express> =
        api.getExpress(shipperCode, logisticCode)
}
