/*
 * Wraps ReceiptApi for shipping addresses. Each suspend method forwards its arguments to one API
 * call and returns the server's response unchanged, with no caching or state of its own. Addresses
 * are looked up by device id, and single ones by receipt or order id.
 */
package repository

import app.api.ReceiptApi
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.Receipt

class ReceiptRepository(private val api: ReceiptApi) {

    /**
     * Sets the shipping address of order id.
     */
    suspend fun createReceipt(
        id: Long,
        receiptName: String,
        receiptPhone: String,
        receiptArea: String,
        receiptAddress: String,
        deviceUniqueId: String,
    ): NetResponse =
        api.commitReceipt(id, receiptName, receiptPhone, receiptArea, receiptAddress, deviceUniqueId)

    /**
     * Adds an address (receiptId -1) or changes one; check 1 makes it the default.
     */
    suspend fun updateReceipt(
        name: String,
        deviceUniqueId: String,
        phone: String,
        address: String,
        check: Int,
        provinceCityDistrict: String,
        receiptId: Long,
    ): NetDataResponse<Receipt> =
        api.addOrUpdateReceipt(name, deviceUniqueId, phone, address, check, provinceCityDistrict, receiptId)

    suspend fun deleteReceipt(receiptId: Long): NetResponse =
        api.deleteReceipt(receiptId)

    /**
     * The API takes size before page, so the two are swapped here: fetchReceiptPage(id, 2, 20)
     * calls getAllReceipts(id, 20, 2).
     */
    suspend fun fetchReceiptPage(deviceUniqueId: String, page: Int, size: Int): NetDataResponse<List<Receipt>> =
        api.getAllReceipts(deviceUniqueId, size, page)

    suspend fun fetchDefaultReceipt(deviceUniqueId: String): NetDataResponse<Receipt> =
        api.getDefaultReceipt(deviceUniqueId)
}
