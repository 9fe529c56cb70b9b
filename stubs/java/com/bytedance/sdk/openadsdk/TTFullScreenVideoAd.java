package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Part of the plain stand-in for the Pangle ad SDK (see TTAdSdk): a full-screen video that shows,
 * plays to the end (or is skipped, after {@link StandInAds#skipNextVideo()}) and closes.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, this opens no screen; it only fires the callbacks.
     */
    public void showFullScreenVideoAd(Activity activity) {
        boolean skipped = StandInAds.skipNext;
        StandInAds.skipNext = false;
        TTAdSdk.post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            if (skipped) {
                listener.onSkippedVideo();
            } else {
                listener.onVideoComplete();
            }
            listener.onAdClose();
        });
    }
}
