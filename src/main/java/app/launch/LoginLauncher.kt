/*
 * Sets up the app's libraries at process start, runs the first-screen flow of rating prompt,
 * update check and start-up ad, and builds and handles the toolbar menu. init stores the debug
 * flag and the Application, starts key-value storage, toasts and analytics pre-init, and calls
 * initComponents only when a stored privacy-consent flag is already true; otherwise initComponents
 * is public so it can be called after consent. runStartupFlow waits for the rating prompt's
 * callback, then runStartupStrategy either takes the pro path or reads the admin-configured
 * startup_strategy to load a full-screen or a reward video ad. addMenuItems, updateMenuVisibility
 * and onMenuItemClick share the same item ids, so a new menu item has to be added to all three.
 */
package app.launch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGNewSplashActivity
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfoUtils
import com.norbelia.total.utils.AppMetaData
import com.norbelia.total.utils.AppRatingUtils
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.AppUpdater
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.ScreenUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.total.utils.WebViewUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.utils.UpdateUtils
import ads.AdConfig
import ads.AdController
import ads.AdSlotConfig
import ads.ProState
import app.analytics.AnalyticsInitializer
import app.http.UpdateHttpService
import app.module.VipHelper
import app.pay.PayManager
import app.permission.PermissionCallback
import app.popup.PopupHelper
import app.popup.WithdrawService
import app.support.CrashHandler
import app.support.NullLogger
import toast.ToastUtils
import timber.log.Timber
import com.scwang.smart.refresh.header.MaterialHeader

object LoginLauncher {

    /**
     * Tag for the update-related debug logs written by initComponents and logUpdateError.
     */
    private val appTag: String = "Kestrel"

    /**
     * Must be called with the Application before anything reads AppContextHolder; a null isDebug
     * is treated as false.
     */
    fun init(context: Application, isDebug: Boolean? = null) {

        // The debug flag is stored first because initUpdate, AppInfoUtils, Timber and
        // XXPermissions in initComponents all read it back.
        AppContextHolder.setDebug(isDebug ?: false)
        AppContextHolder.setApplication(context)

        // MMKV must be initialized here, before isPrivacyAgreed reads defaultMMKV at the end of
        // init; moving this line later would break that read.
        MMKV.initialize(context)
        ToastUtils.init(context)
        // Only the pre-init runs before consent, with app key and channel taken from manifest
        // meta-data; the rest of analytics starts in AnalyticsInitializer inside initComponents.
        UMConfigure.preInit(context, AppMetaData.getMetaDataValue(context, "UMENG_APPKEY"), AppMetaData.getMetaDataValue(context, "UMENG_CHANNEL"))

        // Counted on every process start, whether or not privacy consent has been given.
        AppRatingUtils.incrementLaunchCount()

        DebugLogger.debug("sdk init 2")

        // Without stored consent, init stops after the libraries above, and nothing else in
        // initComponents runs until it is called directly.
        if (isPrivacyAgreed()) {
            DebugLogger.debug("sdk init 3")
            initComponents(context)
        }

    }

    /**
     * Passed by reference as SmartRefreshLayout's default header creator: it sets the layout's
     * primary colors, then returns a new MaterialHeader.
     */
    private fun createRefreshHeader(
        context: Context,
        layout: RefreshLayout,
    ): MaterialHeader {
        layout.setPrimaryColorsId(R.color.j, android.R.color.white)
        return MaterialHeader(context)
    }

    /**
     * Default footer creator; every footer is a ClassicsFooter with its drawables sized to 20.
     */
    private fun createRefreshFooter(
        context: Context,
        layout: RefreshLayout,
    ): RefreshFooter {
        return ClassicsFooter(context).setDrawableSize(20.0f)
    }

    private fun initAdSdk(context: Application) {
        AdController.initAds(context)
    }

    /**
     * Only configures the update library: manual mode, GET requests, any network, and versionCode
     * plus the package name sent as parameters; HTTP work goes through UpdateHttpService and
     * failures to logUpdateError.
     */
    private fun initUpdate(context: Application) {
        XUpdate.get()
            .debug(AppContextHolder.isDebug())
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(context))
            .param("appKey", context.packageName)
            .setOnUpdateFailureListener { logUpdateError(it) }
            .supportSilentInstall(true)
            .setIUpdateHttpService(UpdateHttpService())
            .init(context)
    }

    /**
     * Failures are only logged under appTag; the user is not told and nothing is retried.
     */
    private fun logUpdateError(error: UpdateError) {
        DebugLogger.debugTagged(appTag, "init: $error")
    }

    /**
     * Holds every step that has to wait for privacy consent; init calls it when consent is already
     * stored.
     */
    fun initComponents(context: Application) {
        AppContextHolder.initAfterPrivacy(context)
        // Set globally, so every SmartRefreshLayout that uses the default creators gets the header
        // and footer built above.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(::createRefreshHeader)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(::createRefreshFooter)

        DebugLogger.debugTagged(appTag, "initUpdate:1 ")
        initUpdate(context)
        DebugLogger.debugTagged(appTag, "initUpdate:2 ")

        // Posting to the main looper runs the ad SDK init on the main thread after this method
        // returns, even if initComponents is called from another thread.
        Handler(Looper.getMainLooper()).post {
            initAdSdk(context)
        }

        AnalyticsInitializer.init(context)

        // Guarded to API 28 and above, where Android first lets an app set a WebView data
        // directory suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            WebViewUtils.setWebViewDataSuffix(context)
        }

        AppInfoUtils.init(context, AppContextHolder.isDebug())

        // Debug builds log through Timber's DebugTree; other builds plant NullLogger instead.
        if (AppContextHolder.isDebug()) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(NullLogger())
        }

        // Permission check mode follows the debug flag.
        XXPermissions.setCheckMode(AppContextHolder.isDebug())
        // Global interceptor for every permission request; requestPermissionsForAd also passes its
        // own PermissionCallback per request.
        XXPermissions.setInterceptor(PermissionCallback())

        // Installed last, so it replaces any default uncaught exception handler set earlier in the
        // process.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(context))
    }

    /**
     * Reads "agree_privacy" from the default MMKV store; a key that was never written gives false,
     * so a fresh install counts as not agreed.
     */
    fun isPrivacyAgreed(): Boolean {
        return MMKV.defaultMMKV().decodeBool(
            "agree_privacy",
            false
        )
    }

    /**
     * The rating prompt comes first. The start-up strategy runs only from its callback.
     */
    fun runStartupFlow(activity: AppCompatActivity) {
        AppRatingUtils.maybeShowRating(activity) {
            runStartupStrategy(activity)
        }

    }

    /**
     * Delegates to PopupHelper.showExitPopup; listener may be null.
     */
    fun showPopup(activity: AppCompatActivity, listener: View.OnClickListener? = null) {
        PopupHelper.showExitPopup(activity, listener)
    }

    /**
     * Runs once the rating prompt's callback fires; picks between the pro path and the
     * admin-driven ad strategy.
     */
    private fun runStartupStrategy(activity: FragmentActivity) {

        // Pro builds never reach the ad switch: checkFreeVip's first callback runs the update
        // check then VIP init, its second finishes the activity, and the return skips everything
        // below.
        if (ProState.isPro()) {

            AdController.checkFreeVip(
                activity,
                {
                    AppUpdater.checkAppUpdate(activity)
                    VipHelper.initVip(activity)
                },
                {
                    activity.finish()
                })
            return
        }

        // Outside pro builds, VIP init and the update check run before any start-up ad, in the
        // reverse order of the pro path.
        VipHelper.initVip(activity)
        AppUpdater.checkAppUpdate(activity)
        // Strategies 2 and 4 show a full-screen video ad, 3 and 5 a reward video ad
        val params = AdminParamsManager.getAdminParams()
        when (params?.startup_strategy) {
            2,
            4,
                -> {
                // VIP users, and any run where AdConfig reports ads disabled, get no start-up ad.
                if (!VipManager.isVip() && AdConfig.isEnabled()) {
                    if (ProState.isPro()) {
                        return
                    }
                    // An empty full-screen code id is reported as an event and no ad is requested.
                    val codeId = AdSlotConfig.getFullScreenVideoCodeId()
                    if (codeId == "") {
                        ErrorReporter.trackEvent("穿山甲插屏广告位id为空")
                        return
                    }

                    // If the ad SDK init posted in initComponents has not finished, this returns
                    // without an ad and nothing retries later.
                    if (!AdConfig.isInitialized()) return

                    var rewarded = false
                    // The accepted express size is the whole screen as ScreenUtils reports it, in
                    // portrait orientation.
                    AdSlot.Builder()
                        .setCodeId(codeId)
                        .setExpressViewAcceptedSize(
                            ScreenUtils.getScreenWidth(activity).toFloat(),
                            ScreenUtils.getScreenHeight(activity).toFloat()
                        )
                        .setSupportDeepLink(true)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build().let {
                            TTAdSdk.getAdManager().createAdNative(activity)
                                .loadFullScreenVideoAd(
                                    it,
                                    object : TTAdNative.FullScreenVideoAdListener {
                                        override fun onError(code: Int, message: String?) {

                                        }

                                        // A null ad ends the flow quietly; otherwise the ad is
                                        // shown at once on load.
                                        override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                                            if (ad == null) return
                                            ad.showFullScreenVideoAd(activity)
                                            ad.setFullScreenVideoAdInteractionListener(object :
                                                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                                                override fun onAdShow() {
                                                    // Ad shown - no action needed here
                                                }

                                                override fun onAdVideoBarClick() {
                                                    if (!rewarded) {
                                                        rewarded = true
                                                    }
                                                }

                                                // Closing the full-screen ad starts the pay flow;
                                                // any exception it throws is printed and swallowed
                                                // so the ad callback cannot crash the activity.
                                                override fun onAdClose() {

                                                    try {
                                                        PayManager.startPayFlow(activity)
                                                    } catch (e: Exception) {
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

                                                // A skip is followed by onAdClose, which starts
                                                // the pay flow once.
                                                override fun onSkippedVideo() {
                                                }

                                            })
                                        }

                                        override fun onFullScreenVideoCached() {

                                        }

                                        override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {

                                        }

                                    })
                        }

                }
            }

            3,
            5,
                -> {
                if (!VipManager.isVip() && AdConfig.isEnabled()) {
                    if (ProState.isPro()) {
                        return
                    }
                    // The reward ad loads only once requestPermissionsForAd calls back, that is
                    // when all permissions are granted or the prompt was turned off; a refusal
                    // shows nothing.
                    requestPermissionsForAd(activity) {
                        var rewarded = false
                        val storageKey = ""
                        // SDK initialization is checked when the permission callback runs, not
                        // when the strategy starts, so a slow permission dialog gives the posted
                        // init more time.
                        if (AdConfig.isInitialized()) {

                            val codeId = AdSlotConfig.getRewardVideoId()
                            // An empty reward code id is reported and a toast shown; the return
                            // leaves only the permission lambda.
                            if (codeId == "") {
                                ErrorReporter.trackEvent("穿山甲激励视频广告位id为空")
                                ToastUtils.show(R.string.d)
                                return@requestPermissionsForAd
                            }

                            val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
                            val adSlot = AdSlot.Builder()
                                .setCodeId(codeId)
                                .setOrientation(TTAdConstant.VERTICAL)
                                .setMediationAdSlot(MediationAdSlot.Builder().build())
                                .setExpressViewAcceptedSize(
                                    ScreenUtils.getScreenWidth(activity).toFloat(),
                                    ScreenUtils.getScreenHeight(activity).toFloat()
                                )
                                .build()

                            val ttAdLoadListener: TTAdNative.RewardVideoAdListener =
                                object : TTAdNative.RewardVideoAdListener {
                                    // A load failure is logged and reported with its code and
                                    // message; there is no fallback ad.
                                    override fun onError(code: Int, message: String) {
                                        DebugLogger.debugTagged(
                                            "PangolinAds",
                                            "Callback --> onError: $code, $message"
                                        )
                                        ErrorReporter.trackEvent("穿山甲激励视频广告加载失败 失败code:" + code + " 失败原因 :" + message)
                                    }

                                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                        DebugLogger.debugTagged(
                                            "PangolinAds",
                                            "Callback --> onRewardVideoAdLoad"
                                        )
                                        ad.showRewardVideoAd(activity)
                                        ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                            override fun onAdShow() {
                                            }

                                            override fun onAdVideoBarClick() {
                                            }

                                            override fun onAdClose() {
                                            }

                                            override fun onVideoComplete() {
                                            }

                                            override fun onVideoError() {
                                            }

                                            // The rewarded guard here and in onRewardArrived makes
                                            // this block run once, whichever of the two reward
                                            // callbacks arrives first.
                                            override fun onRewardVerify(
                                                rewardVerify: Boolean,
                                                rewardAmount: Int,
                                                rewardName: String,
                                                errorCode: Int,
                                                errorMsg: String,
                                            ) {
                                                if (!rewarded) {
                                                    if (storageKey.isNotEmpty()) {
                                                        MMKV.defaultMMKV().encode(storageKey, true)
                                                    }
                                                    rewarded = true
                                                }
                                            }

                                            override fun onRewardArrived(
                                                isRewardValid: Boolean,
                                                rewardType: Int,
                                                extraInfo: Bundle?,
                                            ) {

                                                if (!rewarded) {
                                                    if (storageKey.isNotEmpty()) {
                                                        MMKV.defaultMMKV().encode(storageKey, true)
                                                    }
                                                    rewarded = true
                                                }
                                            }

                                            // On the reward path the pay flow starts on skip, not
                                            // on close, unlike the full-screen path; exceptions
                                            // are printed and swallowed the same way.
                                            override fun onSkippedVideo() {
                                                DebugLogger.debugTagged(
                                                    "PangolinAds",
                                                    "onSkippedVideo"
                                                )

                                                try {
                                                    PayManager.startPayFlow(activity)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        })
                                    }

                                    override fun onRewardVideoCached() {
                                    }

                                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                                        DebugLogger.debugTagged(
                                            "PangolinAds",
                                            "Callback --> onRewardVideoCached"
                                        )
                                    }
                                }

                            ttAdNative.loadRewardVideoAd(adSlot, ttAdLoadListener)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes visibility of items already added by addMenuItems; only these two ids are handled,
     * and any other item keeps its state.
     */
    fun updateMenuVisibility(menu: Menu) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            when (item.itemId) {
                R.id.g -> item.isVisible = PayManager.isPaymentEnabled()
                R.id.e -> item.isVisible = AdminParamsManager.isIntegralSwitchOn()
            }
        }
    }

    /**
     * Adds items without looking for existing ids, so a second call on the same menu adds each
     * item again. With every item shown, order values 10, 11 and 40 put the two ALWAYS items and
     * then search in the bar, while 20 and 30 go to the overflow.
     */
    fun addMenuItems(
        context: Context,
        menu: Menu,
        showMoreMenu: Boolean = true,
        showAboutMenu: Boolean = true,
        showSearchMenu: Boolean = false,
        showVipMenu: Boolean = true,
        showIntegralMenu: Boolean = true,
        searchHint: String? = null,
        queryTextListener: SearchView.OnQueryTextListener? = null,
        closeListener: SearchView.OnCloseListener? = null,
    ) {
        if (showSearchMenu) {
            val searchItem = menu.add(0, R.id.f, 40, R.string.u3)
            // Collapse-action-view shows the item as an icon that expands into the SearchView when
            // tapped.
            searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)

            // Create SearchView from androidx.appcompat.widget
            val searchView = SearchView(context, null, R.style.f)
            // 设置提示文本
            searchView.setQueryHint(searchHint)
            // 设置搜索监听
            searchView.setOnQueryTextListener(queryTextListener)
            // 设置关闭监听
            searchView.setOnCloseListener(closeListener)

            //搜索图标按钮
            val searchMagButton = searchView.findViewById<ImageView>(AppCompatR.id.search_mag_icon)
            // The magnifier icon is found by AppCompat's own view id and its image swapped for the
            // app's; this relies on that id existing in the SearchView layout.
            searchMagButton.setImageResource(R.mipmap.e)
            // 设置 SearchView 到 MenuItem
            searchItem.actionView = searchView
        }

        // The item is added only when the caller allows it, payments are enabled and the user is
        // not yet VIP.
        if (showVipMenu && PayManager.isPaymentEnabled() && !VipManager.isVip()) {
            val vipItem = menu.add(0, R.id.g, 10, R.string.z2)
            vipItem.setIcon(R.mipmap.g)
            vipItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        // Added only when the caller allows it and the admin integral switch is on.
        if (showIntegralMenu && (AdminParamsManager.isIntegralSwitchOn())) {
            val integralItem = menu.add(0, R.id.e, 11, R.string.u1)
            integralItem.setIcon(R.mipmap.d)
            integralItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }

        if (showMoreMenu) {

            // 高级功能
            menu.add(0, R.id.d, 20, R.string.m2).also {
                it.setIcon(listOf(R.mipmap.c).random())
                it.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            }
        }

        if (showAboutMenu) {
            // 关于我们
            val aboutItem = menu.add(0, R.id.c, 30, R.string.a)
            aboutItem.setIcon(R.mipmap.a)
            aboutItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    /**
     * Ids not listed, such as the search item's R.id.f, fall through and do nothing.
     */
    fun onMenuItemClick(item: MenuItem, activity: Activity) {
        when (item.itemId) {
            R.id.d -> {
                AppRouter.openMoreFunctions(activity)
            }

            R.id.g -> {
                AppRouter.openVipOpen(activity)
            }

            R.id.c -> {
                // 关于
                AppRouter.openAbout(activity)
            }

            R.id.e ->   AppRouter.openIntegralSystem(activity)
        }
    }

    /**
     * Runs onGrantedAll right away when the prompt was turned off or all permissions are already
     * held; otherwise a dialog decides.
     */
    fun requestPermissionsForAd(activity: Activity, onGrantedAll: () -> Unit) {
        val isNoLongerPopUp = MMKV.defaultMMKV()
            .decodeBool("no_longer_pop_up_ad", false)
        if (isNoLongerPopUp) {
            // The user turned the permission prompt off, so go on without asking
            onGrantedAll()
            return
        }

        val permissions = listOf(
            Permission.READ_PHONE_STATE,
            Permission.ACCESS_COARSE_LOCATION,
            Permission.MANAGE_EXTERNAL_STORAGE,
        )

        // isGranted is true only when every permission in the list is held.
        if (XXPermissions.isGranted(activity, permissions)) {
            onGrantedAll()
        } else {
            // The dialog's first callback starts the system request; its second stores
            // "no_longer_pop_up_ad", so later calls skip the dialog and go straight to
            // onGrantedAll.
            WithdrawService.showAdPermissionDialog(
                activity,
                {
                    XXPermissions.with(activity)
                        .permission(permissions)
                        .interceptor(PermissionCallback())
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String?>,
                                allGranted: Boolean,
                            ) {
                                // A partial grant does not call onGrantedAll, and with no denial
                                // override a refusal ends the flow silently.
                                if (allGranted) {
                                    onGrantedAll()
                                }
                            }
                        })
                },
                {
                    MMKV.defaultMMKV()
                        .encode(
                            "no_longer_pop_up_ad",
                            true
                        )
                })
        }
    }

    /**
     * Passes the main activity class as a Serializable extra under "main_activity", then finishes
     * the caller so back does not return to it.
     */
    fun startSplashActivity(activity: Activity, mainActivity: Class<*>) {
        val intent = Intent(activity, AGNewSplashActivity::class.java)
        intent.putExtra("main_activity", mainActivity)
        activity.startActivity(intent)
        activity.finish()
    }

}
