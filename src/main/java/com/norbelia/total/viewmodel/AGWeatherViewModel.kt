/*
 * Exposes weather lookups through callbacks. Each method hands a repository call to the inherited
 * launchNetRequest. It unwraps the response's data field into a FreeWeather for onSuccess and
 * passes only the message string to onError, dropping the first error argument.
 */
package com.norbelia.total.viewmodel

import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import repository.WeatherRepository

class AGWeatherViewModel(
    val mRepository: WeatherRepository,
) : BaseNetViewModel() {
    fun getWeather(
        onSuccess: (FreeWeather) -> Unit,
        onError: (String) -> Unit,
    ) {
        launchNetRequest(
            request = { mRepository.getWeather() },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }

    fun getWeatherByLocation(
        latitude: String,
        longitude: String,
        onSuccess: (FreeWeather) -> Unit,
        onError: (String) -> Unit,
    ) {
        launchNetRequest(
            request = { mRepository.getWeatherByLocation(latitude, longitude) },
            onSuccess = { onSuccess(it.data) },
            onError = { _, msg -> onError(msg) },
        )
    }
}
