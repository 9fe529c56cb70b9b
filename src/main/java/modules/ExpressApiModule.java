/*
 * Produces an ExpressApi from the given Retrofit via retrofit.create; the class itself holds no
 * state.
 */
package modules;

import app.api.ExpressApi;

import retrofit2.Retrofit;

public final class ExpressApiModule {

    private ExpressApiModule() {}

    public static ExpressApi provide(Retrofit retrofit) {
        return retrofit.create(ExpressApi.class);
    }
}
