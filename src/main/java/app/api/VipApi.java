/*
 * Declares Retrofit POST calls for VIP: query a device's VIP order, createAdOrder, exchange
 * integral for VIP, and create a paid VIP order. Every argument is a URL query parameter, and none
 * of these POSTs carries a body. The trailing Continuation makes each method a Kotlin suspend
 * call.
 */
package app.api;

import com.norbelia.total.bean.CourseSkuCodeDetail;
import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;
import com.norbelia.total.bean.VIPInfo;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VipApi {
    /**
     * Only device and package identify the query, and the result is a VIP info object inside a
     * data response.
     */
    @POST("/api/v1/admin/app/order/vip/queryOrder")
    Object queryVipOrder(@Query("device_unique_id") String deviceUniqueId,
                         @Query("package_name") String packageName,
                         Continuation<? super NetDataResponse<VIPInfo>> completion);

    /**
     * type is an int here but a String in createVipOrder, so the two calls cannot share one typed
     * argument.
     */
    @POST("/api/v1/admin/app/order/vip/createAdOrder")
    Object createAdOrder(@Query("package_name") String packageName,
                         @Query("app_name") String appName,
                         @Query("device_unique_id") String deviceUniqueId,
                         @Query("subject") String subject,
                         @Query("type") int type,
                         Continuation<? super NetResponse> completion);

    /**
     * level is an int here, while createVipOrder sends level as a String; an int is always present
     * in the query.
     */
    @POST("/api/v1/admin/app/order/vip/integralExchangeVip")
    Object integralExchangeVip(@Query("package_name") String packageName,
                               @Query("app_name") String appName,
                               @Query("device_unique_id") String deviceUniqueId,
                               @Query("subject") String subject,
                               @Query("level") int level,
                               Continuation<? super NetResponse> completion);

    /**
     * Returns the same detail type as IntegralApi.createOrder and shares its package, app, device,
     * type, pay_app_id, money and subject parameters, adding a String level.
     */
    @POST("/api/v1/admin/app/order/vip/createOrder")
    Object createVipOrder(@Query("package_name") String packageName,
                          @Query("app_name") String appName,
                          @Query("device_unique_id") String deviceUniqueId,
                          @Query("level") String level,
                          @Query("type") String type,
                          @Query("pay_app_id") String payAppId,
                          @Query("money") double money,
                          @Query("subject") String subject,
                          Continuation<? super NetDataResponse<CourseSkuCodeDetail>> completion);
}
