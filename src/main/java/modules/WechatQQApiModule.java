/*
 * Creates the WechatQQApi implementation from the given Retrofit through retrofit.create; the
 * private constructor blocks instances.
 */
package modules;

import app.api.WechatQQApi;

import retrofit2.Retrofit;

public final class WechatQQApiModule {

    private WechatQQApiModule() {}

    public static WechatQQApi provide(Retrofit retrofit) {
        return retrofit.create(WechatQQApi.class);
    }
}
