/*
 * Loads one page of app records through the paged repository, removes any entry whose package name
 * matches the hosting activity's own package, and publishes the remaining list to appListLiveData.
 * The activity passed in supplies the loading dialog, the package name to filter on, and the spot
 * where errors surface as a toast.
 */
package com.norbelia.total.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.data.paging.PagedListApi
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import toast.ToastUtils

/**
 * 应用市场 ViewModel
 */
class AGAppMarketViewModel(
    val mRepository: PagedListApi
) : BaseNetViewModel() {

    /**
     * Holds only the latest successful page: each success replaces the value rather than appending
     * to earlier pages.
     */
    val appListLiveData = MutableLiveData<MutableList<AdminParams>>()

    fun loadAppList(
        agBaseActivity: AGBaseActivity,
        name: String,
        page: Int,
        size: Int = 15
    ) {
        // Every showDialog is matched by a dismissLoadingDialog in both onSuccess and onError, so the
        // spinner clears whatever the outcome.
        agBaseActivity.showDialog()
        launchNetRequest(
            request = {
                mRepository.queryPage(name, page, size)
            },
            onSuccess = { apiResponse ->
                agBaseActivity.dismissLoadingDialog()
                // 过滤掉自身应用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // removeIf needs API 24; older devices take the iterator loop below, which
                    // deletes matches from the same list in place.
                    apiResponse.data.removeIf { it.package_name == agBaseActivity.packageName }
                } else {
                    val iterator = apiResponse.data.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.package_name == agBaseActivity.packageName) {
                            iterator.remove()
                        }
                    }
                }
                appListLiveData.value = apiResponse.data
            },
            onError = { _, msg ->
                agBaseActivity.dismissLoadingDialog()
                ToastUtils.showToast(msg)
            }
        )
    }
}
