package com.bytedance.sdk.openadsdk;

/**
 * Part of the plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service,
 * not rebuilt here (its own repository, native code). See TTAdSdk.
 */
public final class TTAdConstant {
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
