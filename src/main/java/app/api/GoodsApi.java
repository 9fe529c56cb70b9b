/*
 * Declares the Retrofit calls for goods and goods orders: a paged goods listing, an order listing
 * driven by a JSON body, order confirmation, order submission and a single-item lookup. Every
 * method ends with a Kotlin Continuation, so Retrofit runs it as a suspend call and resumes the
 * caller with the parsed response. The paths begin with a slash, so Retrofit resolves them against
 * the host root and ignores any path in the base URL.
 */
package app.api;

import com.norbelia.total.bean.Goods;
import com.norbelia.total.bean.GoodsList;
import com.norbelia.total.bean.GoodsOrder;
import com.norbelia.total.bean.NetDataResponse;
import com.norbelia.total.bean.NetResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface GoodsApi {
    /**
     * A POST whose page and size travel as query parameters, not in a body; both are primitives,
     * so they are always sent.
     */
    @POST("/api/v1/admin/app/goods/getAllApp")
    Object getAllGoods(@Query("page") int page,
                       @Query("size") int size,
                       Continuation<? super NetDataResponse<List<Goods>>> completion);

    /**
     * The configured converter serializes the params map as the request body, and the static
     * header declares that body as JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/v1/admin/app/goods/order/app/getAll")
    Object getAllGoodsOrders(@Body Map<String, Object> params,
                             Continuation<? super NetDataResponse<List<GoodsOrder>>> completion);

    @Headers("Content-Type:application/json")
    @POST("/api/v1/admin/app/goods/order/confirmOrder")
    Object confirmOrder(@Query("id") long id,
                        @Query("device_unique_id") String deviceUniqueId,
                        Continuation<? super NetResponse> completion);

    /**
     * All sixteen order fields go out as query parameters on a PUT. The numeric ones are always
     * present, while Retrofit leaves out any null string; a null receiptArea, for example, drops
     * receipt_area from the URL entirely.
     */
    @PUT("/api/v1/admin/app/goods/order/app/commitApp")
    Object commitAppOrder(@Query("name") String name,
                          @Query("sub_name") String subName,
                          @Query("pay_type") int payType,
                          @Query("deal_integral") long dealIntegral,
                          @Query("order_integral") long orderIntegral,
                          @Query("count") int count,
                          @Query("out_trade_no") String outTradeNo,
                          @Query("created_time") String createdTime,
                          @Query("goods_icon_key") String goodsIconKey,
                          @Query("goods_id") long goodsId,
                          @Query("receipt_name") String receiptName,
                          @Query("receipt_phone") String receiptPhone,
                          @Query("receipt_area") String receiptArea,
                          @Query("receipt_address") String receiptAddress,
                          @Query("device_unique_id") String deviceUniqueId,
                          @Query("sub_goods_id") long subGoodsId,
                          Continuation<? super NetResponse> completion);

    /**
     * The id is a primitive long and is always sent; the result is a single goods list wrapped in
     * a data response.
     */
    @GET("/api/v1/admin/app/goods/app/queryAppInfo")
    Object queryAppGoodsInfo(@Query("id") long id,
                             Continuation<? super NetDataResponse<GoodsList>> completion);
}
