/*
 * Base activity that, after the normal base setup, may load a full-screen video ad from the
 * TTAdSdk and show it as soon as it loads. A chain of early returns skips the ad for VIP or pro
 * users, when ads are disabled, when no slot id is configured, or when the ad SDK is not yet
 * initialized. Closing or skipping the ad starts the payment flow on this activity. Load errors
 * and cache callbacks are ignored, so a failed load leaves the activity as it is.
 */
package com.norbelia.total.activity.base

import android.os.Bundle
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.ScreenUtils
import com.norbelia.total.utils.VipManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import app.pay.PayManager
import ads.AdConfig
import ads.AdSlotConfig
import ads.ProState

/**
 * 穿山甲插屏广告基类
 */
open class AGNewInsertAdBaseActivity : AGBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the empty slot id case below is reported as an event; every other skip returns
        // silently.
        if (VipManager.isVip()) {
            return
        }

        if (!AdConfig.isEnabled()) {
            return
        }

        if (ProState.isPro()) {
            return
        }

        val slotId = AdSlotConfig.getFullScreenVideoCodeId()

        if (slotId == "") {
            ErrorReporter.trackEvent("穿山甲插屏广告位id为空")
            return
        }

        if (!AdConfig.isInitialized()) {
            return
        }

        // The requested ad view size is the full screen width and height, in portrait orientation,
        // with deep links allowed.
        val adSlot = AdSlot.Builder()
            .setCodeId(slotId)
            // 期望模板广告view的size
            .setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth(this).toFloat(),
                ScreenUtils.getScreenHeight(this).toFloat()
            )
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL)
            .build()

        var isFirstLoaded = false

        // The ad native is created against this activity; the load result arrives through the
        // listener below, not as a return value.
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)

        adNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {

                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    if (ad == null) {
                        return
                    }
                    // A loaded ad is shown at once over this activity; a null ad is dropped
                    // without a retry.
                    ad.showFullScreenVideoAd(this@AGNewInsertAdBaseActivity)
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            //广告展示时回调
                        }

                        override fun onAdVideoBarClick() {
                            //广告中部视频部分点击的回调
                            if (!isFirstLoaded) {
                                isFirstLoaded = true
                            }
                        }

                        override fun onAdClose() {
                            //广告关闭时回调
                            try {
                                // Exceptions from starting the payment flow are caught and printed
                                // here, unlike in the skip callback below.
                                PayManager.startPayFlow(this@AGNewInsertAdBaseActivity)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (!isFirstLoaded) {
                                isFirstLoaded = true
                            }
                        }

                        override fun onVideoComplete() {
                            //视频播放完成回调
                            if (!isFirstLoaded) {
                                isFirstLoaded = true
                            }
                        }

                        override fun onSkippedVideo() {
                            //视频跳过回调
                            PayManager.startPayFlow(this@AGNewInsertAdBaseActivity)
                        }
                    })
                }

                override fun onFullScreenVideoCached() {
                    //视频缓存成功，可以在任意地方展示视频广告了
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {

                }
            }
        )
    }
}
