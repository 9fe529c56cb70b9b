package com.bytedance.sdk.openadsdk;

/**
 * Only in the stand-in for the Pangle ad SDK (see TTAdSdk): the switches a test sets so that the
 * next reward video is watched to the end and rewards, or the next full-screen video is skipped.
 */
public final class StandInAds {
    static boolean rewardNext;
    static boolean skipNext;

    private StandInAds() {
    }

    public static void rewardNextVideo() {
        rewardNext = true;
    }

    public static void skipNextVideo() {
        skipNext = true;
    }
}
