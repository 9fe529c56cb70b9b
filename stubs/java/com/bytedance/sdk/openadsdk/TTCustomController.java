package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

/**
 * Part of the plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service,
 * not rebuilt here (its own repository, native code). See TTAdSdk.
 */
public abstract class TTCustomController {
    public MediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }
}
