/*
 * Forwards withdrawal calls to WithdrawApi: checking the withdrawal state, binding an account,
 * submitting a request and paging through past withdrawals. The bind and submit maps go to the
 * server as given, so their keys must match the names in each method's comment.
 */
package repository

import app.api.WithdrawApi
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.bean.NetPaginationResponse
import com.norbelia.total.bean.NetResponse
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.bean.WithdrawHistory

class WithdrawRepository(private val api: WithdrawApi) {

    suspend fun loadWithdrawCheck(): NetDataResponse<WithDrawCheck> = api.checkWithdraw()

    /**
     * Binds the withdraw account (account, name, withdraw_method_id, phone_id).
     */
    suspend fun bindWithdrawAccount(params: HashMap<String, Any>): NetResponse = api.bindWithdraw(params)

    /**
     * Asks for a withdrawal (amount, phone_id, withdraw_account_id, app_name).
     */
    suspend fun submitWithdraw(params: HashMap<String, Any>): NetResponse =
        api.createWithdraw(params)

    suspend fun getWithdrawHistory(page: Int): NetPaginationResponse<WithdrawHistory> =
        api.listWithdrawHistory(page)
}
