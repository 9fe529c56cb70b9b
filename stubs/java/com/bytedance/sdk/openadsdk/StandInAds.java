package com.bytedance.sdk.openadsdk;

/**
 * Only in the stand-in for the Pangle ad SDK (see TTAdSdk): the switch a test sets so that the
 * next reward video is watched to the end and rewards.
 */
public final class StandInAds {
    static boolean rewardNext;

    private StandInAds() {
    }

    public static void rewardNextVideo() {
        rewardNext = true;
    }
}
