/*
 * Declares two Retrofit GETs that return weather: one with no parameters, and one that sends
 * latitude and longitude as query values.
 */
package app.api;

import com.norbelia.total.bean.FreeWeather;
import com.norbelia.total.bean.NetDataResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("/api/v1/admin/app/weather/query")
    Object queryWeather(Continuation<? super NetDataResponse<FreeWeather>> completion);

    /**
     * The coordinates are strings, so the caller controls their formatting, and a null coordinate
     * is dropped from the query.
     */
    @GET("/api/v1/admin/app/weather/queryPosition")
    Object queryWeatherByPosition(@Query("latitude") String latitude,
                                  @Query("longitude") String longitude,
                                  Continuation<? super NetDataResponse<FreeWeather>> completion);
}
