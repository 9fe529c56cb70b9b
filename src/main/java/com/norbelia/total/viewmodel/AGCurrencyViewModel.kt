package com.norbelia.total.viewmodel

import androidx.compose.runtime.mutableStateListOf
import com.norbelia.total.activity.AGCurrencyActivity
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.CurrencyRepository

/**
 * 币种 ViewModel
 */
class AGCurrencyViewModel(
    val mRepository: CurrencyRepository
) : BaseNetViewModel() {

    /**
     * Compose snapshot list, so additions recompose readers directly.
     */
    val currencyList = mutableStateListOf<com.norbelia.total.bean.CurrencyName>()

    /**
     * Results replace the list, so a second call shows each entry once. On failure loading is
     * hidden without showing the message.
     */
    fun loadCurrencies(agCurrencyActivity: AGCurrencyActivity) {
        agCurrencyActivity.showDialog()
        launchNetRequest(
            request = { mRepository.getCurrencies() },
            onSuccess = { apiResponse ->
                agCurrencyActivity.dismissLoadingDialog()
                currencyList.clear()
                currencyList.addAll(apiResponse.data)
            },
            onError = { _, _ ->
                agCurrencyActivity.dismissLoadingDialog()
            }
        )
    }
}
