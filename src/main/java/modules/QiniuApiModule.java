/*
 * Creates the QiniuApi implementation from the given Retrofit via retrofit.create; never
 * instantiated.
 */
package modules;

import app.api.QiniuApi;

import retrofit2.Retrofit;

public final class QiniuApiModule {

    private QiniuApiModule() {}

    public static QiniuApi provide(Retrofit retrofit) {
        return retrofit.create(QiniuApi.class);
    }
}
