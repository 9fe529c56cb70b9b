package repository

import app.api.GoodsApi
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.GoodsList
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse

class GoodsRepository(private val api: GoodsApi) {

    /**
     * Page and size are sent as given; the server decides whether pages start at 0 or 1.
     */
    suspend fun fetchGoodsPage(page: Int, pageSize: Int): NetDataResponse<List<Goods>> =
        api.getAllGoods(page, pageSize)

    /**
     * Confirms that the order arrived.
     */
    suspend fun confirmOrder(id: Long, deviceUniqueId: String): NetResponse =
        api.confirmOrder(id, deviceUniqueId)

    /**
     * Fetches one goods item by its id.
     */
    suspend fun fetchGoodsDetail(id: Long): NetDataResponse<GoodsList> =
        api.queryAppGoodsInfo(id)

    /**
     * The arguments go to commitApp in its order: pay_type, deal_integral, order_integral, count,
     * out_trade_no, created_time, goods_icon_key, goods_id, the receipt, device_unique_id and
     * sub_goods_id.
     */
    suspend fun createOrder(
        name: String,
        subName: String,
        payType: Int,
        dealIntegral: Long,
        orderIntegral: Long,
        count: Int,
        outTradeNo: String,
        createdTime: String,
        goodsIconKey: String,
        goodsId: Long,
        receiptName: String,
        receiptPhone: String,
        receiptArea: String,
        receiptAddress: String,
        deviceUniqueId: String,
        subGoodsId: Long,
    ): NetResponse = api.commitAppOrder(
        name, subName, payType, dealIntegral, orderIntegral, count, outTradeNo, createdTime,
        goodsIconKey, goodsId, receiptName, receiptPhone, receiptArea, receiptAddress,
        deviceUniqueId, subGoodsId
    )

    /**
     * Queries the orders with the given JSON body ({search, page, device_unique_id}).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchOrders(data: Map<*, *>): NetDataResponse<List<GoodsOrder>> =
        api.getAllGoodsOrders(data as Map<String, Any>)
}
