/*
 * A suspending pass-through to CurrencyApi.queryCurrencyName that returns the list response as
 * received, without any mapping.
 */
package repository

import app.api.CurrencyApi
import com.norbelia.total.bean.CurrencyName
import com.norbelia.total.bean.NetDataListResponse

class CurrencyRepository(private val api: CurrencyApi) {

    suspend fun getCurrencies(): NetDataListResponse<CurrencyName> =
        api.queryCurrencyName()
}
