package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Part of the plain stand-in for the Pangle ad SDK (see TTAdSdk): a reward video that is skipped
 * and closes without reward, unless a test called {@link StandInAds#rewardNextVideo()}: then it
 * plays to the end and rewards.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, this opens no video screen; the callbacks run later, from a post.
     */
    public void showRewardVideoAd(Activity activity) {
        boolean rewarded = StandInAds.rewardNext;
        StandInAds.rewardNext = false;
        TTAdSdk.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            if (rewarded) {
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
            } else {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        });
    }
}
