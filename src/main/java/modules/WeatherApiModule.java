/*
 * Produces a WeatherApi from the given Retrofit via retrofit.create; the class itself holds no
 * state.
 */
package modules;

import app.api.WeatherApi;

import retrofit2.Retrofit;

public final class WeatherApiModule {

    private WeatherApiModule() {}

    public static WeatherApi provide(Retrofit retrofit) {
        return retrofit.create(WeatherApi.class);
    }
}
