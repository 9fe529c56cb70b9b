/*
 * A centered popup that offers leaving the app, VIP and points screens, rating, an about page and
 * two ad-based options, and shows an ad in its own container when it opens. On creation it sets up
 * VIP state, then finds each row by id, shows or hides rows based on payment, ad, pro and VIP
 * state, and wires each row to its handler. The two ad handlers re-check VIP, ad and pro state at
 * click time before asking the ad SDK for a full-screen or reward video. Ad loading is
 * asynchronous and the popup dismisses right after the request, so all later ad callbacks work
 * through the host activity rather than the popup.
 */
package com.norbelia.total.popup

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.launch.LoginLauncher
import app.module.VipHelper
import app.pay.PayManager
import ads.AdConfig
import ads.AdController
import ads.AdSlotConfig
import ads.ProState
import com.norbelia.total.R
import com.norbelia.total.utils.ActivityLauncher
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.ScreenUtils
import com.norbelia.total.utils.VipManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import toast.ToastUtils

/**
 * Exit popup. Every built-in handler ends by calling dismiss(), including on early returns. A listener
 * passed to the constructor replaces only the rate-app action and gets no dismiss() call added.
 */
class ExitPopupWindow(
    private val activity: FragmentActivity,
    private val clickListener: View.OnClickListener?
) : CenterPopupView(activity) {

    // 弹窗创建
    override fun onCreate() {
        super.onCreate()
        // The `as` cast requires the popup's context to be an AppCompatActivity; any other context
        // type throws ClassCastException before the views are wired.
        VipHelper.initVip(context as AppCompatActivity)
        initViews()
    }

    private fun initViews() {
        // Every id must exist in the layout from getImplLayoutId; a missing one yields null, and
        // the later listener or visibility call on it throws.
        val exitLayout = findViewById<RelativeLayout>(R.id.p4)
        val vipCenterLayout = findViewById<View>(R.id.o4)
        val integralLayout = findViewById<RelativeLayout>(R.id.n4)
        val rateAppLayout = findViewById<RelativeLayout>(R.id.x4)
        val aboutLayout = findViewById<RelativeLayout>(R.id.v4)
        val closeView = findViewById<View>(R.id.E7)
        val videoAdLayout = findViewById<RelativeLayout>(R.id.w4)
        val vipTextView = findViewById<TextView>(R.id.p7)
        val videoAdTextView = findViewById<TextView>(R.id.o7)
        closeView.setOnClickListener { onCloseClick(it) }
        // The VIP center row is shown only while payments are enabled, so with payments off its
        // listener can never fire.
        vipCenterLayout.visibility =
            if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        vipCenterLayout.setOnClickListener { onVipCenterClick(it) }
        aboutLayout.setOnClickListener { onAboutClick(it) }
        // The video ad row shows only when ads are enabled and the user is neither pro nor VIP;
        // all three must hold, e.g. a VIP user with ads on sees it hidden.
        videoAdLayout.visibility =
            if (AdController.isAdEnabled()
                && !ProState.isPro() && !VipManager.isVip()
            ) View.VISIBLE else View.GONE
        // The video ad handler is attached to the text view inside that row, and the reward
        // handler to the p7 text view, not to whole rows.
        videoAdTextView.setOnClickListener { onVideoAdClick(it) }
        vipTextView.setOnClickListener { onRewardAdClick(it) }
        val adContainer = findViewById<FrameLayout>(R.id.f1)
        // An ad is requested into the f1 container each time the popup is created.
        AdController.showAd(activity, adContainer)
        exitLayout.setOnClickListener { onExitClick(it) }
        // A supplied listener fully replaces the default rate-app action, including its dismiss() call.
        if (clickListener == null) {
            rateAppLayout.setOnClickListener { onRateAppClick(it) }
        } else {
            rateAppLayout.setOnClickListener(clickListener)
        }
        integralLayout.setOnClickListener { onIntegralClick(it) }
    }

    private fun onCloseClick(view: View) {
        // 关闭弹窗
        dismiss()
    }

    private fun onVipCenterClick(view: View) {
        ActivityLauncher.startVipOpenActivity(activity)
        dismiss()
    }

    private fun onAboutClick(view: View) {
        AppRouter.openAbout(activity)
        dismiss()
    }

    private fun onVideoAdClick(view: View) {
        // 视频广告逻辑
        if (VipManager.isVip()) {
            // Guards run in order: VIP, ad config enabled, pro, then a non-empty slot id; the
            // first that fails ends the click with only a dismiss.
            dismiss()
            return
        }
        if (!AdConfig.isEnabled()) {
            // 广告id为空
            dismiss()
            return
        }
        if (ProState.isPro()) {
            dismiss()
            return
        }
        val codeId: String = AdSlotConfig.getFullScreenVideoCodeId()
        // An empty full-screen slot id is reported as an event before the popup closes, so no ad
        // request is made.
        if (codeId == "") {
            // 广告id为空
            ErrorReporter.trackEvent("穿山甲插屏广告位id为空")
            dismiss()
            return
        }

        // 检查广告是否初始化成功
        if (AdConfig.isInitialized()) {
            // If the ad SDK is not initialized, this whole block is skipped and the click only
            // dismisses the popup, with nothing reported.
            val adManager: TTAdManager = TTAdSdk.getAdManager()
            val adNative: TTAdNative = adManager.createAdNative(activity)
            // The request asks for a vertical ad sized to the full screen width and height in
            // pixels, passed as floats.
            val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(
                    ScreenUtils.getScreenWidth(activity).toFloat(),
                    ScreenUtils.getScreenHeight(activity).toFloat()
                )
                .setSupportDeepLink(true) // 请求竖版广告
                .setOrientation(TTAdConstant.VERTICAL)
                .build()

            var rewarded = false
            // 请求广告资源
            adNative.loadFullScreenVideoAd(
                adSlot,
                object : TTAdNative.FullScreenVideoAdListener {
                    // Load errors are ignored here; by the time this runs the popup has already
                    // been dismissed at the end of the click.
                    override fun onError(code: Int, message: String?) {
                    }

                    // A null ad ends the callback with nothing shown and no pay flow.
                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        // 广告加载成功，显示广告
                        ad ?: return

                        ad.showFullScreenVideoAd(
                            /* activity = */ activity,
                        )

                        ad.setFullScreenVideoAdInteractionListener(
                            object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                override fun onAdShow() {
                                }

                                override fun onAdVideoBarClick() {
                                    if (!rewarded) {
                                        rewarded = true
                                    }
                                }

                                override fun onAdClose() {
                                    // 广告关闭 去支付流程
                                    try {
                                        // Closing the ad starts the pay flow; any exception from
                                        // it is caught and printed so the SDK callback returns
                                        // normally.
                                        PayManager.startPayFlow(activity)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                    if (!rewarded) {
                                        rewarded = true
                                    }
                                }

                                override fun onVideoComplete() {
                                    if (!rewarded) {
                                        rewarded = true
                                    }
                                }

                                override fun onSkippedVideo() {
                                    // 广告跳过 去支付流程
                                    PayManager.startPayFlow(activity)
                                }
                            }
                        )
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    }

                    override fun onFullScreenVideoCached() {
                    }
                })
        }
        // This dismiss runs right after the load request is sent, before any load callback, so the
        // ad and pay flow appear after the popup is gone.
        dismiss()
    }

    /**
     * Same VIP, config and pro guards as the video ad click, but the slot id and SDK init checks
     * happen later inside loadRewardVideoAd.
     */
    private fun onRewardAdClick(view: View) {
        // 获取 VIP 逻辑

        // 检查是否是 VIP 用户
        if (VipManager.isVip()) {
            dismiss()
            return
        }

        // 检查广告 ID 是否为空
        if (!AdConfig.isEnabled()) {
            dismiss()
            return
        }

        // 检查是否是 Pro 用户
        if (ProState.isPro()) {
            dismiss()
            return
        }

        // 检查权限并加载广告
        LoginLauncher.requestPermissionsForAd(activity) {
            // Passes an empty reward key, so the reward callbacks below set only their local flag
            // and write nothing to MMKV.
            loadRewardVideoAd("")
        }
        // Dismisses at once; the permission callback that loads the ad may run later, after the
        // popup is closed.
        dismiss()
    }

    /**
     * Loads and shows a reward video for the current activity; when rewardKey is non-empty, the
     * first reward callback stores true under that key in the default MMKV instance.
     */
    private fun loadRewardVideoAd(rewardKey: String) {
        // Local to one call, so the once-only reward guard below covers only this ad; a new call
        // starts again at false.
        var rewarded = false
        // Returns silently when the SDK is not initialized, with no toast or event.
        if (!AdConfig.isInitialized()) return
        // 获取激励视频广告位 ID，如果未配置则提示用户
        val rewardSlotId = AdSlotConfig.getRewardVideoId()
        // An empty reward slot id is both reported and shown to the user as a toast, unlike the
        // full-screen path, which only reports.
        if (rewardSlotId == "") {
            ErrorReporter.trackEvent("穿山甲激励视频广告位id为空")
            ToastUtils.showToast(R.string.d)
            return
        }

        // 创建穿山甲广告适配器
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)

        // 配置广告请求参数
        val adSlot = AdSlot.Builder()
            .setCodeId(rewardSlotId) // 激励视频广告位 ID
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(MediationAdSlot.Builder().build())
            .setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth(activity).toFloat(),
                ScreenUtils.getScreenHeight(activity).toFloat()
            )
            .build()

        // 加载激励视频广告
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                DebugLogger.errorTagged("PangolinAds", "Callback --> onError: $code, $message")
                // Load failures are logged and reported with the SDK's code and message; nothing
                // is shown to the user.
                ErrorReporter.trackEvent("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                DebugLogger.errorTagged("PangolinAds", "Callback --> onRewardVideoAdLoad")
                // 当广告加载成功后，显示视频广告
                ad.showRewardVideoAd(activity)
                ad.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // 广告显示
                    }

                    override fun onAdVideoBarClick() {
                        // 视频播放按钮点击
                    }

                    override fun onVideoComplete() {
                        // 视频播放完成
                    }

                    override fun onSkippedVideo() {
                        DebugLogger.errorTagged("PangolinAds", "onSkippedVideo")
                        try {
                            // A skipped reward video starts the pay flow, with exceptions caught
                            // and printed.
                            PayManager.startPayFlow(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // 视频跳过，去支付逻辑
                    }

                    override fun onVideoError() {
                        // 视频播放错误
                    }

                    override fun onAdClose() {
                        // 广告关闭
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {

                        // Whichever of onRewardVerify or onRewardArrived fires first records the
                        // reward; the second sees rewarded true and does nothing. The flag is set
                        // whatever rewardVerify or isRewardValid says.
                        if (!rewarded) {
                            if (rewardKey.isNotEmpty()) {
                                // 保存奖励状态到 MMKV
                                MMKV.defaultMMKV().encode(rewardKey, true)
                            }
                            rewarded = true // 标记奖励已发放，避免重复发放
                        }
                    }

                    // Mirrors onRewardVerify so the reward is recorded once even if the SDK calls
                    // both.
                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: android.os.Bundle?
                    ) {
                        // 奖励到达
                        if (!rewarded) {
                            if (rewardKey.isNotEmpty()) {
                                // 保存奖励状态到 MMKV
                                MMKV.defaultMMKV().encode(rewardKey, true)
                            }
                            rewarded = true // 标记奖励已发放，避免重复发放
                        }
                    }
                })
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                DebugLogger.errorTagged("PangolinAds", "Callback --> onRewardVideoCached")
            }

            override fun onRewardVideoCached() {
                // 广告已缓存
            }
        })
    }

    private fun onExitClick(view: View) {
        // Finishes the host activity first, then dismisses the popup.
        activity.finish()
        dismiss()
    }

    private fun onRateAppClick(view: View) {
        // The default rate action, used only when no click listener was passed to the constructor.
        AppRouter.showRateDialog(activity)
        dismiss()
    }

    private fun onIntegralClick(view: View) {
        ActivityLauncher.startIntegralSystemActivity(activity)
        dismiss()
    }

    // 弹窗布局
    override fun getImplLayoutId(): Int {
        // This layout must contain every id looked up in initViews.
        return R.layout.z
    }
}
