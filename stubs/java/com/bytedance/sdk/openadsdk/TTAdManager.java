package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Part of the plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service,
 * not rebuilt here (its own repository, native code). See TTAdSdk.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
