/*
 * Converts any object to a JSON string with Gson; null gives "null".
 */
package com.norbelia.total.utils

import com.google.gson.Gson

abstract class GsonUtils2 {
    companion object {
        private val gson: Gson = Gson()
        fun toJson(obj: Any?): String? {
            return Gson()?.toJson(obj)
        }
    }
}
