/*
 * Produces a ReceiptApi from the given Retrofit through retrofit.create; the private constructor
 * blocks instances.
 */
package modules;

import app.api.ReceiptApi;

import retrofit2.Retrofit;

public final class ReceiptApiModule {

    private ReceiptApiModule() {}

    public static ReceiptApi provide(Retrofit retrofit) {
        return retrofit.create(ReceiptApi.class);
    }
}
