/*
 * Produces an IntegralApi from the given Retrofit via retrofit.create; the private constructor
 * blocks instances.
 */
package modules;

import app.api.IntegralApi;

import retrofit2.Retrofit;

public final class IntegralApiModule {

    private IntegralApiModule() {}

    public static IntegralApi provide(Retrofit retrofit) {
        return retrofit.create(IntegralApi.class);
    }
}
