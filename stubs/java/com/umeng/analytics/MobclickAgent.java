package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Plain stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): the served SDK fails bytecode
 * verification when Robolectric loads it, and an analytics service is not rebuilt here. Page and
 * event reports are accepted and sent nowhere.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    /**
     * Installs no crash handler, unlike Umeng's SDK.
     */
    public static void setCatchUncaughtExceptions(boolean enabled) {
    }
}
