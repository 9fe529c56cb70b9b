/*
 * Loads a rewarded video, shows it as soon as it loads, and grants the reward at most once.
 * RewardVideoListener takes the load result and passes the same rewardGiven reference, callback
 * and key to a RewardInteractionListener. Both of that listener's reward callbacks check and set
 * the shared Ref.BooleanRef, so only one of them can grant. Skipping the video starts the pay
 * flow.
 */
package ads

import android.app.Activity
import android.os.Bundle
import app.pay.PayManager
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ErrorReporter
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

/**
 * When rewardKey is non-empty, it names the MMKV boolean that is set to true after a reward; an
 * empty key means nothing is stored.
 */
class RewardVideoListener(
    private val tag: String,
    private val activity: Activity,
    private val rewardGiven: Ref.BooleanRef,
    private val onReward: () -> Unit,
    private val rewardKey: String
) : TTAdNative.RewardVideoAdListener {

    override fun onError(code: Int, message: String) {
        DebugLogger.debugTagged(tag, "Callback --> onError: $code, $message")
        ErrorReporter.trackEvent(
            "穿山甲激励视频广告加载失败" +
                    " 失败code:${code}" +
                    " 失败原因 :$message"
        )
    }

    /**
     * Shows the ad on the given activity, then attaches the listener that grants the reward.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        DebugLogger.debugTagged(tag, "Callback --> onRewardVideoAdLoad")
        ad.showRewardVideoAd(activity)
        ad.setRewardAdInteractionListener(
            RewardInteractionListener(
                rewardGiven,
                onReward,
                rewardKey,
                tag,
                activity
            )
        )
    }

    override fun onRewardVideoCached() {
        // no-op
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        DebugLogger.debugTagged(tag, "Callback --> onRewardVideoCached")
    }

    class RewardInteractionListener(
        private val rewardGiven: Ref.BooleanRef,
        private val onReward: () -> Unit,
        private val rewardKey: String,
        private val tag: String,
        private val activity: Activity
    ) : TTRewardVideoAd.RewardAdInteractionListener {

        override fun onAdShow() {}

        override fun onAdVideoBarClick() {}

        override fun onAdClose() {}

        override fun onVideoComplete() {}

        override fun onVideoError() {}

        /**
         * Grants only when the reward is verified and not yet given: it runs onReward, stores true
         * under rewardKey if one is set, then marks rewardGiven. onRewardArrived follows the same
         * steps, so whichever callback comes first grants and the other returns early.
         */
        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
            if (!rewardVerify) return
            if (rewardGiven.element) return
            onReward.invoke()
            if (rewardKey.isNotEmpty()) {
                MMKV.defaultMMKV().encode(rewardKey, true)
            }
            rewardGiven.element = true
        }

        /**
         * Skipping grants nothing here and starts the pay flow; any exception from that call is
         * printed and not rethrown.
         */
        override fun onSkippedVideo() {
            DebugLogger.debugTagged(tag, "onSkippedVideo")
            try {
                PayManager.startPayFlow(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Uses the same guard as onRewardVerify, keyed on isRewardValid; rewardType and extraInfo
         * are not read.
         */
        override fun onRewardArrived(
            isRewardValid: Boolean,
            rewardType: Int,
            extraInfo: Bundle?
        ) {
            if (!isRewardValid) return
            if (rewardGiven.element) return
            onReward.invoke()
            if (rewardKey.isNotEmpty()) {
                MMKV.defaultMMKV().encode(rewardKey, true)
            }
            rewardGiven.element = true
        }
    }
}
