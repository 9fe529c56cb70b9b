package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Part of the plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service,
 * not rebuilt here (its own repository, native code). See TTAdSdk.
 */
public class MediationConfigUserInfoForSegment {
}
