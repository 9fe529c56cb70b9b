/*
 * Fetches the current weather from WeatherApi, either without a position or for a latitude and
 * longitude passed through as strings.
 */
package repository

import app.api.WeatherApi
import com.norbelia.total.bean.FreeWeather
import com.norbelia.total.bean.NetDataResponse

class WeatherRepository(private val api: WeatherApi) {

    suspend fun getWeather(): NetDataResponse<FreeWeather> = api.queryWeather()

    suspend fun getWeatherByLocation(latitude: String, longitude: String): NetDataResponse<FreeWeather> =
        api.queryWeatherByPosition(latitude, longitude)
}
