/*
 * Loads the admin parameters for a package through the base view model's launchNetRequest. It
 * hands the response data to onSuccess as AdminParams and passes only the error message to
 * onFailed.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.ViewRepository

class AGViewModel(
    mRepository: ViewRepository,
) : BaseNetViewModel() {

    val repository = mRepository

    fun fetchAdminParams(
        packageName: String,
        onSuccess: (AdminParams) -> Unit,
        onFailed: (String) -> Unit,
    ) {
        launchNetRequest(
            request = { repository.getAdminParams(packageName = packageName) },
            onSuccess = {
                onSuccess(it.data)
            },
            onError = { code, msg ->
                onFailed(msg)
            }
        )

    }

}
