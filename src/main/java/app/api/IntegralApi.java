/*
 * Declares the Retrofit calls that read and change a device's integral for one app: add, reduce,
 * fetch info, page through history and create a paid order. Each call identifies the caller by
 * device_unique_id together with package_name and app_name. These go out as URL query parameters,
 * even on the POSTs. The trailing Continuation makes every method a Kotlin suspend call that
 * resumes with the parsed response.
 */
package app.api;

import com.norbelia.total.bean.CourseSkuCodeDetail;
import com.norbelia.total.bean.IntegralHistory;
import com.norbelia.total.bean.IntegralInfo;
import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IntegralApi {
    /**
     * addIntegral and reduceIntegral take the same five query parameters in the same order and
     * differ only in their path. Swapping one call for the other therefore compiles without
     * complaint.
     */
    @POST("/api/v1/admin/app/integral/addIntegral")
    Object addIntegral(@Query("fraction") long fraction,
                       @Query("device_unique_id") String deviceUniqueId,
                       @Query("subject") String subject,
                       @Query("package_name") String packageName,
                       @Query("app_name") String appName,
                       Continuation<? super NetResponse> completion);

    /**
     * page and size are passed through unchanged. The response is a list of history entries inside
     * a data response.
     */
    @GET("/api/v1/admin/app/integral/historyList")
    Object getHistoryList(@Query("device_unique_id") String deviceUniqueId,
                          @Query("package_name") String packageName,
                          @Query("app_name") String appName,
                          @Query("page") int page,
                          @Query("size") int size,
                          Continuation<? super NetDataResponse<List<IntegralHistory>>> completion);

    /**
     * Under Retrofit's default string conversion, money is formatted with Double.toString, so 9.9
     * is sent as money=9.9 and 10000000.0 as money=1.0E7. integral is a primitive, so it is always
     * sent.
     */
    @POST("/api/v1/admin/app/order/integral/createOrder")
    Object createOrder(@Query("package_name") String packageName,
                       @Query("app_name") String appName,
                       @Query("device_unique_id") String deviceUniqueId,
                       @Query("integral") long integral,
                       @Query("type") String type,
                       @Query("pay_app_id") String payAppId,
                       @Query("money") double money,
                       @Query("subject") String subject,
                       Continuation<? super NetDataResponse<CourseSkuCodeDetail>> completion);

    /**
     * Sends the same five query parameters as addIntegral, in the same order, to a different path.
     */
    @POST("/api/v1/admin/app/integral/reduceIntegral")
    Object reduceIntegral(@Query("fraction") long fraction,
                          @Query("device_unique_id") String deviceUniqueId,
                          @Query("subject") String subject,
                          @Query("package_name") String packageName,
                          @Query("app_name") String appName,
                          Continuation<? super NetResponse> completion);

    /**
     * Identifies the caller by the three query parameters shared with the other calls and returns
     * a single info object.
     */
    @GET("/api/v1/admin/app/integral/getInfo")
    Object getInfo(@Query("device_unique_id") String deviceUniqueId,
                   @Query("package_name") String packageName,
                   @Query("app_name") String appName,
                   Continuation<? super NetDataResponse<IntegralInfo>> completion);
}
