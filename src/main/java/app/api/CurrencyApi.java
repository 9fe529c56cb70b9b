/*
 * Declares one Retrofit GET with no parameters that returns a list response of currency names
 * through the Kotlin Continuation argument.
 */
package app.api;

import com.norbelia.total.bean.CurrencyName;
import com.norbelia.total.bean.NetDataListResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface CurrencyApi {
    @GET("/api/v1/admin/currency/queryCurrencyName")
    Object queryCurrencyName(Continuation<? super NetDataListResponse<CurrencyName>> completion);
}
