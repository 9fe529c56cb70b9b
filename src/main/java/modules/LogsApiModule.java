/*
 * Creates the LogsApi implementation from the given Retrofit through retrofit.create; static only.
 */
package modules;

import app.api.LogsApi;

import retrofit2.Retrofit;

public final class LogsApiModule {

    private LogsApiModule() {}

    public static LogsApi provide(Retrofit retrofit) {
        return retrofit.create(LogsApi.class);
    }
}
