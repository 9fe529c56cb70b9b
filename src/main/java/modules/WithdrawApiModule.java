/*
 * Produces a WithdrawApi from the given Retrofit via retrofit.create; the class holds no state of
 * its own.
 */
package modules;

import app.api.WithdrawApi;

import retrofit2.Retrofit;

public final class WithdrawApiModule {

    private WithdrawApiModule() {}

    public static WithdrawApi provide(Retrofit retrofit) {
        return retrofit.create(WithdrawApi.class);
    }
}
