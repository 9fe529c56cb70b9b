/*
 * Creates the VipApi implementation from the given Retrofit through retrofit.create; static only.
 */
package modules;

import app.api.VipApi;

import retrofit2.Retrofit;

public final class VipApiModule {

    private VipApiModule() {}

    public static VipApi provide(Retrofit retrofit) {
        return retrofit.create(VipApi.class);
    }
}
