/*
 * Builds Retrofit clients and holds the current base URL. The URL sits in LiveData, seeded from
 * BaseUrlProvider, so observers can follow changes. createRetrofit is given a URL and puts
 * together OkHttp, a shared interceptor, body-level logging routed to DebugLogger, and Gson
 * conversion. getBaseUrl falls back to the provider when the LiveData value is null.
 */
package app.module

import androidx.lifecycle.MutableLiveData
import app.config.BaseUrlProvider
import app.interceptor.CommonInterceptor
import com.norbelia.total.utils.DebugLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * AppModule
 *
 * 提供 Retrofit 实例与当前 baseUrl。
 */
object AppModule {
    /**
     * Read from BaseUrlProvider once, when AppModule is first accessed; later URL changes must be
     * set here.
     */
    val baseUrlLive = MutableLiveData(BaseUrlProvider.getBaseUrl())

    private fun logNetwork(msg: String) {
        DebugLogger.debugTagged(
            "AppModule",
            " 网络日志=== $msg"
        )
    }

    /**
     * 提供 Retrofit 实例。
     * - OkHttpClient 配置拦截器 + 超时
     * - ConverterFactory 使用 Gson
     */
    fun createRetrofit(baseUrl: String): Retrofit {
        // BODY level logs headers and full bodies, each line going through logNetwork.
        val httpLogging = HttpLoggingInterceptor { message -> logNetwork(message) }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        val commonInterceptor = CommonInterceptor()

        // OkHttp runs application interceptors in the order added, so logging sees the request
        // after CommonInterceptor has run.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(commonInterceptor)
            .addInterceptor(httpLogging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

        // Each call builds a new OkHttpClient and Retrofit; nothing is cached between calls.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * 获取当前 baseUrl，未设置时使用 BaseUrlProvider 的默认值
     */
    fun getBaseUrl(): String {
        return baseUrlLive.value ?: BaseUrlProvider.getBaseUrl()
    }

}
