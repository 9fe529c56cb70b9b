/*
 * Produces a CurrencyApi from the given Retrofit via retrofit.create; the private constructor
 * blocks instances.
 */
package modules;

import app.api.CurrencyApi;

import retrofit2.Retrofit;

public final class CurrencyApiModule {

    private CurrencyApiModule() {}

    public static CurrencyApi provide(Retrofit retrofit) {
        return retrofit.create(CurrencyApi.class);
    }
}
