/*
 * Fetches contact data for a package name, passing only the response's data to onSuccess or the
 * error message to onError; it shows no dialog and keeps no state, so callers handle all feedback.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.ContactRepository

/**
 * 联系方式 ViewModel
 */
class AGContactViewModel(
    val mRepository: ContactRepository
) : BaseNetViewModel() {

    fun fetchContact(
        packageName: String,
        onSuccess: (Any?) -> Unit,
        onError: (String) -> Unit
    ) {
        launchNetRequest(
            request = { mRepository.getContact(packageName) },
            onSuccess = { response -> onSuccess(response.data) },
            onError = { _, msg -> onError(msg) }
        )
    }
}
