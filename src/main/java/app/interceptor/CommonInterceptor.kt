package app.interceptor

import app.http.HeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common headers of [HeaderProvider] to every request. */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in HeaderProvider.getHeaders()) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
