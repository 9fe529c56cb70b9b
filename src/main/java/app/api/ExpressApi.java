/*
 * Declares a Retrofit GET that looks up an express record by shipper code and logistic code, both
 * sent as URL query parameters. Retrofit drops a null string from the URL.
 */
package app.api;

import com.norbelia.total.bean.Express;
import com.norbelia.total.bean.NetDataResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExpressApi {
    @GET("/api/v1/admin/app/express/getExpress")
    Object getExpress(@Query("shipper_code") String shipperCode,
                      @Query("logistic_code") String logisticCode,
                      Continuation<? super NetDataResponse<Express>> completion);
}
