/*
 * Declares Retrofit calls that manage a device's receipt addresses: page through them, fetch the
 * default, add or update, delete, and attach receipt details to a goods order. All arguments
 * travel as URL query parameters, and a trailing Continuation makes each method a Kotlin suspend
 * call.
 */
package app.api;

import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;
import com.norbelia.total.bean.Receipt;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ReceiptApi {
    /**
     * size comes before page here, the reverse of the other paged calls, so positional arguments
     * must follow this order.
     */
    @GET("/api/v1/admin/app/goods/address/getAllApp")
    Object getAllReceipts(@Query("device_unique_id") String deviceUniqueId,
                          @Query("size") int size,
                          @Query("page") int page,
                          Continuation<? super NetDataResponse<List<Receipt>>> completion);

    @GET("/api/v1/admin/app/goods/address/default")
    Object getDefaultReceipt(@Query("device_unique_id") String deviceUniqueId,
                             Continuation<? super NetDataResponse<Receipt>> completion);

    /**
     * One endpoint serves both adding and updating. id and check are primitives and are therefore
     * always present in the query, so no call can omit id.
     */
    @POST("/api/v1/admin/app/goods/address/addOrUpdate")
    Object addOrUpdateReceipt(@Query("name") String name,
                              @Query("device_unique_id") String deviceUniqueId,
                              @Query("phone") String phone,
                              @Query("address") String address,
                              @Query("check") int check,
                              @Query("province_city_district") String provinceCityDistrict,
                              @Query("id") long id,
                              Continuation<? super NetDataResponse<Receipt>> completion);

    /**
     * A DELETE with no body; the primitive id is the only query parameter and is always sent.
     */
    @DELETE("/api/v1/admin/app/goods/address/delete")
    Object deleteReceipt(@Query("id") long id,
                         Continuation<? super NetResponse> completion);

    /**
     * Posts to a goods order path rather than an address path, sending id alongside the receipt
     * fields and device_unique_id as query parameters.
     */
    @PUT("/api/v1/admin/app/goods/order/app/commitAppReceipt")
    Object commitReceipt(@Query("id") long id,
                         @Query("receipt_name") String receiptName,
                         @Query("receipt_phone") String receiptPhone,
                         @Query("receipt_area") String receiptArea,
                         @Query("receipt_address") String receiptAddress,
                         @Query("device_unique_id") String deviceUniqueId,
                         Continuation<? super NetResponse> completion);
}
