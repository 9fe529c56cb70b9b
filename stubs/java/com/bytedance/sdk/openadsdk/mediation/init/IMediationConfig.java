package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

import java.util.Map;

/**
 * Part of the plain stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): an ad service,
 * not rebuilt here (its own repository, native code). See TTAdSdk.
 */
public interface IMediationConfig {
    JSONObject getCustomLocalConfig();

    String getOpensdkVer();

    Map<String, Object> getLocalExtra();

    boolean isSupportH265();

    boolean isSupportSplashZoomout();

    MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment();

    boolean isWxInstalled();

    String wxAppId();

    boolean isOpenAdnTest();

    String getPublisherDid();

    boolean getHttps();
}
