/*
 * Sets up the Pangle ad SDK and shows banner express ads. initSdk builds a TTAdConfig from
 * AdSlotConfig's app id, the MMKV "ad_shield" flag and a MediationConfig, then starts the SDK. The
 * start callback writes the shared initialized flag, and loadBannerAd checks that flag before
 * doing anything. A loaded banner goes to BannerLoadListener, which places it in the container and
 * attaches the render and dislike listeners. The same "ad_shield" flag feeds both
 * CustomController's privacy answers and the personal_ads_type entry from buildPersonalAdsJson,
 * which updateAdConfig can push again at runtime.
 */
package ads

import android.app.Application
import android.media.MediaCodecList
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.pay.PayManager
import com.norbelia.total.ads.splash.SplashPangolinActivity
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONObject

/**
 * Advertising initialization with error handling.
 */
object AdConfig {

    /**
     * Shared by initSdk, loadBannerAd and the start callback. It stays false until the SDK reports
     * success, and a failed start sets it back to false, so a later initSdk call runs init and
     * start again.
     */
    private var initialized = false

    class CustomController : TTCustomController() {

        override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
            return PrivacyConfig()
        }

        class PrivacyConfig : MediationPrivacyConfig() {

            /**
             * Both answers read "ad_shield" from the default MMKV store on every call and default
             * to false when the key is unset, so a change to the stored flag is seen without
             * building a new object.
             */
            override fun isProgrammaticRecommend(): Boolean {
                return MMKV.defaultMMKV().decodeBool("ad_shield", false)
            }

            override fun isLimitPersonalAds(): Boolean {
                return MMKV.defaultMMKV().decodeBool("ad_shield", false)
            }
        }
    }

    /**
     * Answers the SDK's mediation queries. The application is used for the package check and the
     * device id, and debug also switches the network test mode.
     */
    class MediationConfig(
        private val application: Application,
        private val debug: Boolean
    ) : IMediationConfig {
        override fun getCustomLocalConfig(): JSONObject? {
            return null
        }

        override fun getOpensdkVer(): String {
            return "5.7.0.9"
        }

        override fun getLocalExtra(): Map<String?, Any?>? {
            return null
        }

        /**
         * Checks every codec on the device, skipping encoders, and returns true at the first
         * decoder that lists "video/hevc" (compared ignoring case); a device with no such decoder
         * gives false.
         */
        override fun isSupportH265(): Boolean {
            val codecCount = MediaCodecList.getCodecCount()
            for (i in 0 until codecCount) {
                val mediaCodecInfo = MediaCodecList.getCodecInfoAt(i)
                if (mediaCodecInfo.isEncoder) {
                    continue
                }

                val supportedTypes = mediaCodecInfo.supportedTypes
                for (supportedType in supportedTypes) {
                    if (supportedType.equals("video/hevc", ignoreCase = true)) {
                        return true
                    }
                }
            }
            return false
        }

        override fun isSupportSplashZoomout(): Boolean {
            return false
        }

        override fun getMediationConfigUserInfoForSegment(): MediationConfigUserInfoForSegment? {
            return null
        }

        override fun isWxInstalled(): Boolean {
            val wxPackageName = "com.tencent.mm"
            return AppRouter.isPackageInstalled(application, wxPackageName)
        }

        /**
         * Gives the admin-configured pay_wechat_app_id, or an empty string when either the admin
         * params or that field is null.
         */
        override fun wxAppId(): String {
            var ret: String = ""
            AdminParamsManager.getAdminParams()?.let { adminParams ->
                adminParams.pay_wechat_app_id?.let {
                    ret = it
                }
            }
            return ret
        }

        override fun isOpenAdnTest(): Boolean {
            return this.debug
        }

        override fun getPublisherDid(): String? {
            return AccountUtils.getDeviceId(application)
        }

        override fun getHttps(): Boolean {
            return true
        }
    }

    /**
     * With no app id configured this reports an event and returns, which matches isEnabled's test
     * for off; otherwise it builds the full config each time it is called.
     */
    fun initSdk(context: Application, debug: Boolean) {

        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        var appId = AdSlotConfig.getAppId()

        if (appId == "") {
            ErrorReporter.trackEvent("穿山甲广告未准备")
            return
        }
        val appName = AppInfo.getAppName(context)

        // The data entry carries personal_ads_type from the stored "ad_shield" flag, the same
        // value PrivacyConfig reports, and AdSlotConfig decides whether mediation is used.
        val buildConfig = TTAdConfig.Builder()
            .appId(appId)
            .customController(createCustomController(context))
            .data(buildPersonalAdsJson(MMKV.defaultMMKV().decodeBool("ad_shield", false)))
            .useTextureView(true)
            .appName(appName)
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(debug)
            .useMediation(AdSlotConfig.useMediation())
            .directDownloadNetworkType(4, 6, 5, 3, 2, 1)
            .supportMultiProcess(true)
            .setMediationConfig(MediationConfig(context, debug))
            .build()

        // Init and start run only while no earlier start has succeeded; both callbacks go through
        // setInitialized, so loadBannerAd sees the result once the SDK calls back.
        if (!initialized) {
            TTAdSdk.init(context, buildConfig)
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    setInitialized(true)
                }

                override fun fail(code: Int, msg: String?) {
                    setInitialized(false)
                    ErrorReporter.trackEvent(
                        "穿山甲广告初始化失败" +
                                " 失败code:${code}" +
                                " 失败原因 :$msg" +
                                " ${Thread.currentThread()}"
                    )
                }
            })
        }
    }

    /** The master switch: ads run only when the Pangle app id is configured. */
    fun isEnabled(): Boolean = AdSlotConfig.getAppId() != ""

    fun isInitialized(): Boolean = initialized

    fun setInitialized(value: Boolean) {
        initialized = value
    }

    fun hasSplashId(): Boolean = AdSlotConfig.getSplashId() != ""

    /**
     * Pushes only the personal_ads_type data to the running SDK, so a new shield setting applies
     * without running initSdk again; the value comes from the caller, not from MMKV.
     */
    fun updateAdConfig(shielded: Boolean) {
        val config = TTAdConfig.Builder()
            .data(buildPersonalAdsJson(shielded))
            .build()
        TTAdSdk.updateAdConfig(config)
    }

    /**
     * Builds a one-element array of name/value objects: shielded true gives "0" and false gives
     * "1", e.g. [{"name":"personal_ads_type","value":"0"}]. If building the JSON throws, the trace
     * is printed and an empty string is returned.
     */
    fun buildPersonalAdsJson(shielded: Boolean): String {
        val type = if (shielded) "0" else "1"
        return try {
            val data = JSONArray()
            val typeEntry = JSONObject()
            typeEntry.put("name", "personal_ads_type")
            typeEntry.put("value", type)
            data.put(typeEntry)
            data.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun createCustomController(application: Application): TTCustomController {
        return CustomController()
    }

    fun getSplashActivityClass(): Class<*> {
        return SplashPangolinActivity::class.java
    }

    /**
     * Does nothing until the SDK has started. A non-empty adId takes priority over the configured
     * banner id, and when both are empty an event is reported and nothing loads.
     */
    fun loadBannerAd(
        context: FragmentActivity,
        adContainer: FrameLayout,
        adId: String,
        marginDp: Int
    ) {
        if (!initialized) return

        val bannerId = AdSlotConfig.getBannerId()
        if (bannerId == "" && adId == "") {
            ErrorReporter.trackEvent("穿山甲Banner广告位id为空1")
            return
        }

        // Width is the screen width minus marginDp in pixels. For example, a 1080 px screen with
        // marginDp 20 at density 3 gives 1080 - 60 = 1020.
        val adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPxDefault(marginDp)
        // A margin as wide as the screen or wider leaves no width, so loading stops without a
        // report.
        if (adWidth <= 0) {
            return
        }

        // Height keeps a 4:1 ratio with integer division, e.g. width 1020 gives 1020 * 90 / 360 =
        // 255.
        val adHeight = ((adWidth * 90) / 360)
        val finalPlaceId = if (adId != "") adId else bannerId
        if (finalPlaceId.isEmpty()) {
            ErrorReporter.trackEvent("穿山甲Banner广告位id为空2")
            return
        }

        val adSlot = AdSlot.Builder()
            .setCodeId(finalPlaceId)
            .setImageAcceptedSize(adWidth, adHeight)
            .setExpressViewAcceptedSize(adWidth.toFloat(), adHeight.toFloat())
            .build()

        // A new loader bound to the activity is made on each call, and the result arrives in
        // BannerLoadListener.
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
        ttAdNative.loadBannerExpressAd(adSlot, BannerLoadListener(adContainer, context))
    }

    private fun bindExpressInteraction(ad: TTNativeExpressAd, adContainer: FrameLayout) {
        ad.setExpressInteractionListener(ExpressInteractionListener(adContainer))
    }

    /**
     * The dislike dialog is tied to the activity, and the choice is handled by DislikeListener.
     */
    private fun bindDislike(ad: TTNativeExpressAd, context: FragmentActivity, adContainer: FrameLayout) {
        ad.setDislikeCallback(
            context,
            DislikeListener(adContainer, context)
        )
    }

    private class BannerLoadListener(
        private val adContainer: FrameLayout,
        private val context: FragmentActivity
    ) : TTAdNative.NativeExpressAdListener {

        override fun onError(code: Int, message: String) {
            DebugLogger.debugTagged(
                "PangolinAds",
                "Callback --> onError: ${code}, ${message}"
            )
            // A failed load empties the container, so a banner shown earlier does not stay.
            adContainer.removeAllViews()
        }

        override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
            DebugLogger.debugTagged(
                "PangolinAds",
                "onNativeExpressAdLoad"
            )
            // An empty list is only logged and leaves the container as it was.
            if (ads.isEmpty()) {
                DebugLogger.debugTagged(
                    "PangolinAds",
                    "null????"
                )
                return
            }
            // Only the first ad is used. A view that is already present is added now; otherwise
            // render is requested, and onRenderSuccess adds the view later when mediation is off.
            val ad = ads[0]
            val expressAdView = ad.expressAdView
            adContainer.visibility = View.VISIBLE
            adContainer.removeAllViews()
            if (expressAdView != null) {
                adContainer.addView(expressAdView)
            } else {
                ad.render()
            }
            AdConfig.bindExpressInteraction(ad, adContainer)
            AdConfig.bindDislike(ad, context, adContainer)
        }
    }

    private class ExpressInteractionListener(
        private val adContainer: FrameLayout
    ) : TTNativeExpressAd.ExpressAdInteractionListener {

        override fun onAdClicked(view: View?, type: Int) {
            DebugLogger.debugTagged(
                "PangolinAds",
                "onAdClicked${type}"
            )
        }

        override fun onAdShow(view: View?, type: Int) {
            DebugLogger.debugTagged(
                "PangolinAds",
                "onAdShow${type}"
            )
        }

        override fun onRenderFail(view: View?, msg: String?, code: Int) {
            DebugLogger.debugTagged(
                "PangolinAds",
                "onRenderFail msg:" + msg + " code " + code
            )
        }

        override fun onRenderSuccess(
            view: View?,
            width: Float,
            height: Float
        ) {
            DebugLogger.debugTagged(
                "PangolinAds",
                " onRenderSuccess width:$width" + "  height:$height" + " "
            )
            // With mediation off the rendered view replaces whatever the container holds; with
            // mediation on this callback only logs.
            if (!AdSlotConfig.useMediation()) {
                adContainer.visibility = View.VISIBLE
                adContainer.removeAllViews()
                adContainer.addView(view)
            }
        }
    }

    private class DislikeListener(
        private val adContainer: FrameLayout,
        private val context: FragmentActivity
    ) : TTAdDislike.DislikeInteractionCallback {

        override fun onShow() {}

        override fun onSelected(
            position: Int,
            value: String,
            enforce: Boolean
        ) {
            DebugLogger.debugTagged(
                "PangolinAds",
                "点击 " + value
            )
            // Choosing a reason removes the banner, starts the pay flow from the activity and then
            // hides the container; enforce only adds a log line.
            adContainer.removeAllViews()
            PayManager.startPayFlow(context)
            adContainer.visibility = View.GONE
            if (enforce) {
                DebugLogger.debugTagged(
                    "PangolinAds",
                    "ativeExpressActivity 模版信息流 sdk强制移除View"
                )
            }
        }

        override fun onCancel() {
            DebugLogger.debugTagged(
                "PangolinAds",
                "点击取消"
            )
        }
    }

    /**
     * Returns first if it is neither null nor empty, else second under the same test, else "". For
     * example, (null, "b") gives "b" and ("", "") gives "". The !! cannot throw, because
     * TextUtils.isEmpty counts null as empty.
     */
    fun firstNonEmpty(first: String?, second: String?): String {

        if (TextUtils.isEmpty(first).not()) {
            return first!!
        }

        if (TextUtils.isEmpty(second).not()) {
            return second!!
        }

        return ""
    }


}
