/*
 * Sends named analytics events, with or without string parameters, to Umeng using the application
 * context from AppContextHolder, and writes each event to the debug log under the "AGEvents" tag.
 */
package com.norbelia.total.utils

import com.umeng.analytics.MobclickAgent
import app.launch.AppContextHolder

object ErrorReporter {
    fun trackEvent(eventName: String) {
        val context = AppContextHolder.getApplication()
        MobclickAgent.onEvent(context, eventName)
        DebugLogger.debugTagged("AGEvents", "track: $eventName")
    }

    fun trackEventWithParams(eventName: String, params: HashMap<String, String>) {
        val context = AppContextHolder.getApplication()
        MobclickAgent.onEvent(context, eventName, params)
        DebugLogger.debugTagged("AGEvents", "track: $eventName $params")
    }
}
