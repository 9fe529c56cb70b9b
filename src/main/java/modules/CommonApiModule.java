/*
 * Creates the AdminParamsApi implementation from the given Retrofit through retrofit.create; never
 * instantiated.
 */
package modules;

import app.api.AdminParamsApi;

import retrofit2.Retrofit;

public final class CommonApiModule {

    private CommonApiModule() {}

    public static AdminParamsApi provide(Retrofit retrofit) {
        return retrofit.create(AdminParamsApi.class);
    }
}
