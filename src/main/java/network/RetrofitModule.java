/*
 * Builds a Retrofit for the given base URL by delegating to AppModule.INSTANCE.createRetrofit;
 * nothing is cached here.
 */
package network;

import app.module.AppModule;

import retrofit2.Retrofit;

public final class RetrofitModule {

    private RetrofitModule() {}

    public static Retrofit provide(String baseUrl) {
        return AppModule.INSTANCE.createRetrofit(baseUrl);
    }
}
