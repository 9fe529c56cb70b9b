/*
 * Builds Retrofit service proxies for four API interfaces, one per method, each through
 * AppModule.createRetrofit. The base URL is read at each call from AppModule.baseUrlLive. While
 * that value is null, BaseUrlProvider.getDefaultUrl() is used instead, so a changed URL affects
 * only services created after the change.
 */
package com.norbelia.total.utils

import app.api.AdminParamsApi
import app.api.HuaweiVipApi
import app.api.IntegralApi
import app.api.VipApi
import app.config.BaseUrlProvider
import app.module.AppModule

object ApiClientFactory {
    fun createAccountService(): AdminParamsApi {
        return AppModule.createRetrofit(AppModule.baseUrlLive.value ?: BaseUrlProvider.getDefaultUrl())
            .create(AdminParamsApi::class.java)
    }

    fun createUserService(): IntegralApi {
        return AppModule.createRetrofit(AppModule.baseUrlLive.value ?: BaseUrlProvider.getDefaultUrl())
            .create(IntegralApi::class.java)
    }

    fun createOrderService(): VipApi {
        return AppModule.createRetrofit(AppModule.baseUrlLive.value ?: BaseUrlProvider.getDefaultUrl())
            .create(VipApi::class.java)
    }

    fun createDataService(): HuaweiVipApi {
        return AppModule.createRetrofit(AppModule.baseUrlLive.value ?: BaseUrlProvider.getDefaultUrl())
            .create(HuaweiVipApi::class.java)
    }
}
