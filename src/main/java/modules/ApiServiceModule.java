/*
 * Turns the given Retrofit into an ApiService implementation through retrofit.create; static use
 * only.
 */
package modules;

import service.ApiService;

import retrofit2.Retrofit;

public final class ApiServiceModule {

    private ApiServiceModule() {}

    public static ApiService provide(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
