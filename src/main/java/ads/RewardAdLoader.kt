/*
 * Requests a rewarded video through TTAdSdk each time the instance is invoked, using the slot id
 * from AdSlotConfig. Nothing happens if AdConfig is not initialised. All outcome handling is left
 * to RewardVideoListener, which receives the grant holder, the callback and rewardKey.
 */
package ads

import android.app.Activity
import com.norbelia.total.R
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import kotlin.jvm.internal.Ref
import toast.ToastUtils

/**
 * The class implements () -> Unit, so an instance can be passed wherever a plain lambda is
 * expected.
 */
class RewardAdLoader(
    val activity: Activity, val callback: () -> Unit,
    val rewardKey: String
) : () -> Unit {

    override fun invoke() {
        var codeId: String? = null
        // This holder goes to the listener, which records in it whether the reward was granted.
        val rewardGiven = Ref.BooleanRef()
        // 加载穿山甲广告
        if (AdConfig.isInitialized()) {
             codeId = AdSlotConfig.getRewardVideoId()
            // An empty id stops here with a tracked event and a toast, and no ad request is made.
            if (codeId == "") {
                ErrorReporter.trackEvent("穿山甲激励视频广告位id为空")
                ToastUtils.show(R.string.reward_ad_id_empty)

            } else {
                val adNativeLoader =
                    TTAdSdk.getAdManager().createAdNative(activity)
                // Asks for a vertical ad whose accepted size is the full screen width and height
                // in pixels.
                adNativeLoader.loadRewardVideoAd(
                    AdSlot.Builder()
                        .setCodeId(codeId)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(
                            MediationAdSlot.Builder().build()
                        )
                        .setExpressViewAcceptedSize(
                            ScreenUtils.getScreenWidth(activity).toFloat(),
                            ScreenUtils.getScreenHeight(activity).toFloat()
                        )
                        .build(),
                    RewardVideoListener("PangolinAds", activity, rewardGiven, callback, rewardKey)
                )

            }

        }

    }
}
