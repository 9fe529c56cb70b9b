/*
 * Produces a MobileUserApi from the given Retrofit via retrofit.create; the class holds no state
 * of its own.
 */
package modules;

import app.api.MobileUserApi;

import retrofit2.Retrofit;

public final class MobileUserApiModule {

    private MobileUserApiModule() {}

    public static MobileUserApi provide(Retrofit retrofit) {
        return retrofit.create(MobileUserApi.class);
    }
}
