/*
 * Serialises objects to JSON with a Gson that is configured to write null fields as explicit nulls
 * instead of dropping them.
 */
package com.norbelia.total.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object GsonUtils {
    fun beanToJson(bean: Any?): String {
        val anyType = object : TypeToken<Any>() {}.type
        return createGson().toJson(bean, anyType)
    }

    /**
     * 创建 Gson 实例
     *
     * @return Gson
     */
    fun createGson(): Gson {
        // A new builder and Gson are made on every call, so callers never share an instance.
        val builder = GsonBuilder()
        builder.serializeNulls()
        return builder.create()
    }
}
