/*
 * Shows a splash ad for the ad slot id in "post_id", then starts the activity class passed in
 * "main_activity" and finishes itself. The ad view is added only after the ad renders, at which
 * point its close listener is set. The skip button, a close, or a load or render failure all call
 * goMain. goMain's flag makes sure the main screen starts at most once.
 */
package com.norbelia.total.ads.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.databinding.ActivitySplashPangolinBinding

/**
 * 穿山甲开屏广告页: shows the splash ad of the "post_id" slot, then opens the "main_activity"
 * class (AdController.launchStartPage passes both). A load or render failure, the ad's close and
 * the skip button all lead to the main activity.
 */
class SplashPangolinActivity : AGBaseActivity() {

    lateinit var binding: ActivitySplashPangolinBinding

    /**
     * Comes from the "main_activity" extra as a serialized Class. It must be present, or the cast
     * in onCreate fails.
     */
    private lateinit var mMainActivity: Class<Activity>

    /**
     * Set by the first goMain call, so later skips, closes or failures are ignored.
     */
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashPangolinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mMainActivity = intent.getSerializableExtra("main_activity") as Class<Activity>
        binding.button.setOnClickListener { goMain() }

        // The slot id falls back to an empty string. The requested image size is the full screen
        // in pixels.
        val adSlot = AdSlot.Builder()
            .setCodeId(intent.getStringExtra("post_id") ?: "")
            .setImageAcceptedSize(
                resources.displayMetrics.widthPixels,
                resources.displayMetrics.heightPixels
            )
            .build()
        // The last argument, 3500, is the load timeout handed to the SDK.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(
            adSlot,
            object : TTAdNative.CSJSplashAdListener {
                // Loading alone shows nothing. The ad is displayed only in onSplashRenderSuccess.
                override fun onSplashLoadSuccess(ad: CSJSplashAd) {}

                override fun onSplashLoadFail(error: CSJAdError) {
                    goMain()
                }

                // The close listener is attached before the view is added, so a close always leads
                // to goMain.
                override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(ad: CSJSplashAd) {}

                        override fun onSplashAdClick(ad: CSJSplashAd) {}

                        override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
                            goMain()
                        }
                    })
                    // The container is cleared first, so only this ad's view is shown.
                    binding.container.removeAllViews()
                    binding.container.addView(ad.splashView)
                }

                override fun onSplashRenderFail(ad: CSJSplashAd, error: CSJAdError) {
                    goMain()
                }
            },
            3500
        )
    }

    /**
     * Runs once, whichever of skip, close or failure comes first.
     */
    private fun goMain() {
        // Also stops navigation once the activity is already finishing.
        if (navigated || isFinishing) return
        navigated = true
        startActivity(Intent(this, mMainActivity))
        finish()
    }
}
