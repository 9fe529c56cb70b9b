/*
 * Declares Retrofit calls for withdrawal: check status, bind, create a withdrawal and page through
 * history, each resumed through a Kotlin Continuation.
 */
package app.api;

import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetPaginationResponse;
import com.norbelia.total.bean.NetResponse;
import com.norbelia.total.bean.WithDrawCheck;
import com.norbelia.total.bean.WithdrawHistory;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WithdrawApi {
    @GET("/api/v1/admin/app/withdraw/check")
    Object checkWithdraw(Continuation<? super NetDataResponse<WithDrawCheck>> completion);

    /**
     * Both bind and create send a HashMap body serialized by the configured converter, so the keys
     * the caller puts in the map become the request fields.
     */
    @POST("/api/v1/admin/app/withdraw/bind")
    Object bindWithdraw(@Body HashMap<String, Object> body, Continuation<? super NetResponse> completion);

    @POST("/api/v1/admin/app/withdraw")
    Object createWithdraw(@Body HashMap<String, Object> body, Continuation<? super NetResponse> completion);

    /**
     * Only page is sent, and the response comes in a pagination wrapper rather than a data
     * response.
     */
    @GET("/api/v1/admin/app/withdraw/list")
    Object listWithdrawHistory(@Query("page") int page, Continuation<? super NetPaginationResponse<WithdrawHistory>> completion);
}
