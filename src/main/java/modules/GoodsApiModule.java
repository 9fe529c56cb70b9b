/*
 * Creates the GoodsApi implementation from the given Retrofit through retrofit.create; static
 * only.
 */
package modules;

import app.api.GoodsApi;

import retrofit2.Retrofit;

public final class GoodsApiModule {

    private GoodsApiModule() {}

    public static GoodsApi provide(Retrofit retrofit) {
        return retrofit.create(GoodsApi.class);
    }
}
