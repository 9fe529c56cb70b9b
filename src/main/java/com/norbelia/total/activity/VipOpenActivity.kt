/*
 * Lets the user pick a VIP plan and a payment method, then either plays a rewarded video ad or
 * creates an order and hands it to PayManager. onCreate styles the login banner and wires
 * listeners that need no server data. Each onResume reloads VIP state and admin params, and the
 * admin-params callback fills prices, visibility, the plan listener and the starting checked
 * buttons. The fields selectedPlan, payMethod and price are written by radio listeners and
 * updatePrice, and read when an order is built. Until loadAdminParams first succeeds, they hold
 * their defaults of plan 1, method 1 and 99.0.
 */
package com.norbelia.total.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import ads.AdConfig
import ads.AdController
import ads.AdSlotConfig
import ads.ProState
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.VIPInfo
import com.norbelia.total.databinding.ActivityOpenVipBinding
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfoUtils
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.PermissionHelper
import com.norbelia.total.utils.ScreenUtils
import com.norbelia.total.utils.StringResourceUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.total.utils.WebNavigator
import com.norbelia.total.viewmodel.AGLoginViewModel
import com.norbelia.total.viewmodel.AGVIpViewModel
import com.norbelia.total.viewmodel.AGViewModel
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogHelper
import app.popup.WithdrawService
import app.launch.LoginLauncher
import app.pay.PayManager
import toast.ToastUtils

@AndroidEntryPoint
class VipOpenActivity : Hilt_VipOpenActivity<ActivityOpenVipBinding>(ActivityOpenVipBinding::inflate) {
    private val tag = "VipOpenActivity"
    /**
     * Plan codes 1 to 4 map to month_price_1, month_price_3, month_price_12 and permanent_price in
     * updatePrice, and code 5 is the ad option. The code is sent to createOrder as the level
     * string.
     */
    private var selectedPlan: Int = 1
    /**
     * 1 selects the Alipay app id and 2 the WeChat app id in startPayment; the same number goes to
     * createOrder as type and to PayManager.pay. Other classes can read it, but only this activity
     * sets it.
     */
    var payMethod: Int = 1
        private set
    /**
     * Shown in the confirm dialog and sent as the order amount; it stays 99.0 until updatePrice
     * runs with loaded params.
     */
    private var price: Double = 99.0

    /**
     * All three are activity-scoped: viewModel fetches admin params, vipViewModel handles orders
     * and VIP state, and loginViewModel handles logout and account deletion.
     */
    val viewModel by viewModels<AGViewModel>()
    val vipViewModel by viewModels<AGVIpViewModel>()
    val loginViewModel by viewModels<AGLoginViewModel>()

    /**
     * When both conditions hold, fifthRadioButton is checked last, so the pay option wins over the ad
     * option as the starting choice.
     */
    private fun initCheckedState() {
        if (AdController.isAdEnabled() && !ProState.isPro()) {
            getBinding().firstRadioButton.isChecked = true
        }
        if (PayManager.isPaymentEnabled()) {
            getBinding().fifthRadioButton.isChecked = true
        }
    }

    /**
     * Called once from onCreate, after updateLoginBanner, so these listeners are set a single
     * time, unlike those in bindAdminParams.
     */
    private fun setupViews() {
        getBinding().thirdImage.setOnClickListener { finish() }

        getBinding().tenthText.setOnClickListener {
            WebNavigator.openUrlInBrowser(
                this,
                "https://www.bilibili.com/video/BV0000000000/",
            )
        }
        getBinding().secondImage.setOnClickListener { AppRouter.openContact(this) }

        // The device id shown in the title is the same value copied to the clipboard by firstImage.
        val deviceId = AccountUtils.getDeviceId(this)
        getBinding().firstText.text = deviceId
        getBinding().firstImage.setOnClickListener {
            ClipboardHelper.copy(this, deviceId)
            ToastUtils.showToast(R.string.R0)
        }

        // Only the ids B and C change payMethod; any other checked id leaves the previous value.
        getBinding().secondRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.B -> payMethod = 1
                R.id.C -> payMethod = 2
            }
        }

        // Uses whatever VipManager holds at creation time, which is the value saved by an earlier
        // loadVipInfo, not the response this screen is about to fetch.
        getBinding().eighthText.visibility = if (!VipManager.isPermanentVip()) View.VISIBLE else View.GONE
        getBinding().eighthText.setOnClickListener { startActivity(Intent(this, AGShareGetVipActivity::class.java)) }

        getBinding().firstRoundText.setOnClickListener { onBuyClicked() }

        // 检查是否需要自动触发广告
        val jumpsLookAd = intent.getBooleanExtra("jumps_vip_look_ad", false)
        DebugLogger.debugTagged(tag, "jumps_vip_look_ad:$jumpsLookAd")
        // The extra defaults to false, so a launch without it never starts an ad automatically.
        if (jumpsLookAd) {
            showRewardVideoAd()
        }
    }

    /**
     * Runs on every successful loadAdminParams, which happens on each onResume and after an ad
     * reward, so visibility, labels and the plan listener are applied again each time. It ends by
     * setting price for the current plan and then applying the starting checks.
     */
    private fun bindAdminParams(params: AdminParams) {
        getBinding().ninthText.text = params.vip_membership_privileges
        val advantageLength = params.vip_membership_privileges.length
        if (advantageLength == 0) {
            getBinding().ninthText.visibility = View.GONE
        }
        // Same condition as in initCheckedState and onBuyClicked: the ad option exists only while
        // ads are enabled and the user is not pro.
        getBinding().firstRadioButton.visibility =
            if (AdController.isAdEnabled() && !ProState.isPro()) View.VISIBLE else View.GONE

        getBinding().secondRadioButton.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        getBinding().thirdRadioButton.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        getBinding().fourthRadioButton.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        getBinding().fifthRadioButton.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        // Each label is a resource string, a newline and the yuan price from params, so the four
        // paid buttons always show the server's current prices.
        getBinding().secondRadioButton.text = "${resources.getString(R.string.g3)}\n￥${params.month_price_1}"
        getBinding().thirdRadioButton.text = "${resources.getString(R.string.h3)}\n￥${params.month_price_3}"
        getBinding().fourthRadioButton.text = "${resources.getString(R.string.i3)}\n￥${params.month_price_12}"
        getBinding().fifthRadioButton.text = "${resources.getString(R.string.j3)}\n￥${params.permanent_price}"

        // 只配置了一种支付方式时，隐藏另一种
        val alipayId = params.pay_alipay_app_id
        val wechatId = params.pay_wechat_app_id
        val alipayEmpty = alipayId.isNullOrEmpty()
        val wechatEmpty = wechatId.isNullOrEmpty()
        // Alipay configured alone hides the WeChat button and keeps payMethod. WeChat alone forces
        // payMethod to 2, hides the Alipay button and checks the WeChat one. When both or neither
        // are set, nothing here changes.
        if (!alipayEmpty && wechatEmpty) {
            getBinding().seventhRadioButton.visibility = View.GONE
        } else if (alipayEmpty && !wechatEmpty) {
            payMethod = 2
            getBinding().sixthRadioButton.visibility = View.GONE
            getBinding().seventhRadioButton.isChecked = true
        }
        getBinding().fourthText.setOnClickListener { WebNavigator.openFaqPage(this) }
        getBinding().fifthText.setOnClickListener { WebNavigator.openFaqPage(this) }

        // Set before initCheckedState runs, so a programmatic check there that changes the
        // selection passes through this listener and updates selectedPlan and price.
        getBinding().firstRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Ad plan: hides the payment method group and the second layout and swaps the
                // button label. Price is untouched because updatePrice has no case for 5.
                R.id.w -> {
                    selectedPlan = 5
                    getBinding().secondRadioGroup.visibility = View.GONE
                    getBinding().firstRoundText.text = resources.getString(R.string.w3)

                    getBinding().thirdText.text = StringResourceUtils.getStringByIndex(this, "look_ad_tips_")
                    getBinding().fifthText.visibility = View.GONE
                    getBinding().secondLayout.visibility = View.GONE
                }
                R.id.x -> {
                    selectedPlan = 1
                    getBinding().thirdText.text = getString(R.string.T4)
                    updateVipButton()
                }
                R.id.y -> {
                    selectedPlan = 2
                    getBinding().thirdText.text = getString(R.string.T4)
                    updateVipButton()
                }
                R.id.z -> {
                    selectedPlan = 3
                    getBinding().thirdText.text = getString(R.string.T4)
                    updateVipButton()
                }
                R.id.A -> {
                    selectedPlan = 4
                    getBinding().thirdText.text = StringResourceUtils.getStringByIndex(this, "vip_pay_tips_")
                    updateVipButton()
                }
            }
            // Runs after every selection, so price follows the plan; choosing plan 5 keeps the
            // price of the last paid plan.
            updatePrice(selectedPlan, params)
        }

        // Sets price even when initCheckedState ends up changing no button. With the default plan
        // 1, price becomes month_price_1.
        updatePrice(selectedPlan, params)
        initCheckedState()
    }

    /**
     * Restores the pay-mode layout that the ad branch hid and picks the buy label from the stored
     * VIP flag.
     */
    private fun updateVipButton() {
        getBinding().secondRadioGroup.visibility = View.VISIBLE
        if (VipManager.isVip()) {
            getBinding().firstRoundText.text = resources.getString(R.string.q3)
        } else {
            getBinding().firstRoundText.text = resources.getString(R.string.D2)
        }

        getBinding().fifthText.visibility = View.GONE
        getBinding().secondLayout.visibility = View.VISIBLE
    }

    /**
     * Restyles the login pill for the current login state and rebinds its click handler. Each
     * success path calls loadVipInfo and then this method again from onDone, so the banner is
     * rebuilt only after VIP info comes back.
     */
    private fun updateLoginBanner() {
        val isLoggedIn = LoginManager.isLoggedIn()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        if (isLoggedIn) {
            // Logged in: an outlined pill aligned to the end, a logout action, and the phone and
            // delete-account texts shown.
            params.gravity = Gravity.END
            getBinding().secondRoundText.layoutParams = params
            getBinding().secondRoundText.delegate.setBackgroundColor(resources.getColor(R.color.n))
            getBinding().secondRoundText.text = getString(R.string.b2)
            getBinding().secondRoundText.delegate.strokeWidth = 1
            getBinding().secondRoundText.delegate.setStrokeColor(resources.getColor(R.color.m))
            getBinding().secondRoundText.setTextColor(resources.getColor(R.color.m))
            // Writes the device id back into firstText before logging out; when logout completes,
            // VIP info is reloaded and the banner rebuilt.
            getBinding().secondRoundText.setOnClickListener {
                getBinding().firstText.text = AccountUtils.getDeviceId(this@VipOpenActivity)
                PermissionHelper.logout(this@VipOpenActivity, loginViewModel) {
                    loadVipInfo { updateLoginBanner() }
                }
            }
            getBinding().sixthText.visibility = View.VISIBLE
            getBinding().seventhText.visibility = View.VISIBLE
            getBinding().seventhText.setOnClickListener {
                // Deletion runs only after the confirm dialog, using the stored phone and this
                // app's package name.
                WithdrawService.showDeleteAccountConfirm(this) {
                    loginViewModel.deleteMobile(LoginManager.getPhone(), packageName) {
                        loadVipInfo { updateLoginBanner() }
                    }
                }
            }
            val phone = LoginManager.getPhone()
            // The stored phone is inserted into the T2 format string.
            getBinding().sixthText.text = String.format(resources.getString(R.string.T2), phone)
        } else {
            // Logged out: a filled pill aligned to the start with a login action, and both account
            // texts hidden.
            params.gravity = Gravity.START
            getBinding().secondRoundText.layoutParams = params
            getBinding().secondRoundText.delegate.setBackgroundColor(resources.getColor(R.color.l))
            getBinding().secondRoundText.delegate.setStrokeColor(R.color.j)
            getBinding().secondRoundText.delegate.strokeWidth = 0
            getBinding().secondRoundText.setTextColor(resources.getColor(R.color.j))
            getBinding().secondRoundText.text = resources.getString(R.string.Z1)
            getBinding().secondRoundText.setOnClickListener {
                PermissionHelper.login(this) {
                    loadVipInfo { updateLoginBanner() }
                }
            }
            getBinding().sixthText.visibility = View.GONE
            getBinding().seventhText.visibility = View.GONE
        }
    }

    /**
     * Nothing happens unless ads are enabled, the user is not pro, the permission request
     * completes and the SDK reports it is initialized. The ad then loads and is shown as soon as
     * it arrives, and the reward is granted through requestAdReward.
     */
    private fun showRewardVideoAd() {
        if (AdConfig.isEnabled() && !ProState.isPro()) {
            LoginLauncher.requestPermissionsForAd(this) {
                // Local to each call. onRewardVerify and onRewardArrived can both fire for one ad,
                // and this flag makes requestAdReward run at most once per shown ad.
                var rewarded = false
                if (AdConfig.isInitialized()) {
                    // 穿山甲激励视频广告
                    val tag = "PangolinAds"
                    val videoReward = ""

                    // 激励视频广告位ID
                    val mCodeId = AdSlotConfig.getRewardVideoId()
                    // An empty slot id is reported and toasted, and no ad request is made.
                    if (mCodeId == "") {
                        ErrorReporter.trackEvent("穿山甲激励视频广告位id为空")
                        ToastUtils.showToast(R.string.d)
                    } else {
                        // 创建TTAdNative对象
                        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(this)

                        // Default mediation slot; the request asks for a vertical ad sized to the
                        // width and height reported by ScreenUtils.
                        val mMediationAdSlot = MediationAdSlot.Builder().build()

                        // 设置广告请求参数
                        val adSlot = AdSlot.Builder()
                            .setCodeId(mCodeId)
                            .setOrientation(TTAdConstant.VERTICAL)
                            .setMediationAdSlot(mMediationAdSlot)
                            .setExpressViewAcceptedSize(
                                ScreenUtils.getScreenWidth(this).toFloat(),
                                ScreenUtils.getScreenHeight(this).toFloat(),
                            )
                            .build()

                        // 广告加载回调
                        mTTAdNative.loadRewardVideoAd(
                            adSlot,
                            object : TTAdNative.RewardVideoAdListener {
                                // A load failure is only logged and reported; the user gets no
                                // toast from this path.
                                override fun onError(code: Int, message: String) {
                                    DebugLogger.debugTagged(tag, "Callback --> onError: $code, $message")
                                    ErrorReporter.trackEvent("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                                }

                                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                                    DebugLogger.debugTagged(tag, "Callback --> onRewardVideoAdLoad")
                                    // Shows the ad right on load rather than waiting for a cached
                                    // callback.
                                    ad.showRewardVideoAd(this@VipOpenActivity)
                                    ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                                        override fun onAdShow() {}
                                        override fun onAdVideoBarClick() {}
                                        override fun onAdClose() {}

                                        override fun onVideoComplete() {}
                                        override fun onVideoError() {}

                                        override fun onRewardVerify(
                                            rewardVerify: Boolean,
                                            rewardAmount: Int,
                                            rewardName: String,
                                            errorCode: Int,
                                            errorMsg: String,
                                        ) {
                                            // The first reward callback to arrive requests the
                                            // reward order and sets the flag; later calls do
                                            // nothing.
                                            if (!rewarded) {
                                                requestAdReward()
                                                if (videoReward.isNotEmpty()) {
                                                    MMKV.defaultMMKV().encode(videoReward, true)
                                                }
                                                rewarded = true
                                            }
                                        }

                                        // Skipping the video opens PayManager's pay flow instead;
                                        // any exception it throws is printed and swallowed.
                                        override fun onSkippedVideo() {
                                            DebugLogger.debugTagged(tag, "onSkippedVideo")
                                            try {
                                                PayManager.startPayFlow(this@VipOpenActivity)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        override fun onRewardArrived(
                                            isRewardValid: Boolean,
                                            rewardType: Int,
                                            extraInfo: Bundle,
                                        ) {
                                            // Same single-grant guard as onRewardVerify, for SDKs
                                            // that report through this callback.
                                            if (!rewarded) {
                                                requestAdReward()
                                                if (videoReward.isNotEmpty()) {
                                                    MMKV.defaultMMKV().encode(
                                                        videoReward, true,
                                                    )
                                                }
                                                rewarded = true
                                            }
                                        }
                                    })
                                }

                                // Both onRewardVideoCached overloads are implemented; neither acts
                                // on the ad, and the one taking an ad only logs.
                                override fun onRewardVideoCached() {}

                                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                                    DebugLogger.debugTagged(tag, "Callback --> onRewardVideoCached")
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Plan 5 leads to the ad or a toast and never to payment. Paid plans go through showPayDialog,
     * but when login is required and the user is logged out, they log in first.
     */
    private fun onBuyClicked() {
        if (selectedPlan == 5) {
            if (AdController.isAdEnabled() && !ProState.isPro()) {
                showRewardVideoAd()
            } else {
                ToastUtils.showToast(R.string.b)
            }
            return
        }
        // The channel is only logged here.
        val umChannel = AppInfoUtils.getChannel()
        DebugLogger.debugTagged(tag, " getUmChannel() $umChannel")
        if (AppInfoUtils.isLoginRequired()) {
            if (!LoginManager.isLoggedIn()) {
                // After login, showPayDialog is called as soon as loadVipInfo has been started; it
                // does not wait for that request's onDone.
                PermissionHelper.login(this) {
                    loadVipInfo { updateLoginBanner() }
                    showPayDialog()
                }
            } else {
                showPayDialog()
            }
        } else {
            if (AppInfoUtils.isHuawei()) {
                showPayDialog()
            } else {
                showPayDialog()
            }
        }
    }

    /**
     * Creates a zero-amount ad order whose subject comes from formatVipTip with the current
     * selectedPlan. When the ad was started by the launch extra, that may still be a paid plan
     * number. On success, VIP info and admin params reload so the screen shows the new state.
     */
    private fun requestAdReward() {
        val packageName = packageName
        val accountId = AccountUtils.getAppName(this)
        val deviceId = AccountUtils.getDeviceId(this)
        val answer = VipManager.formatVipTip(this, selectedPlan, "看广告送一天")
        // The loading dialog is dismissed on both success and error.
        showDialog()
        vipViewModel.createAdOrder(
            packageName = packageName,
            appName = accountId,
            uniqueDeviceId = deviceId,
            subject = answer,
            onSuccess = {
                dismissLoadingDialog()
                ToastUtils.showToast(R.string.U4)
                loadVipInfo()
                loadAdminParams()
            },
            onError = { msg ->
                dismissLoadingDialog()
                ToastUtils.showToast(msg)
            },
        )
    }

    /**
     * Sends the current selections as order fields: plan 3 with WeChat gives level "3", type "2"
     * and amount month_price_12. The returned data is cast to CourseSkuCodeDetail and passed on to
     * PayManager.pay.
     */
    private fun requestPayment(
        packageName: String,
        accountId: String,
        deviceId: String,
        payAppId: String,
        tip: String,
    ) {
        showDialog()
        vipViewModel.createOrder(
            appName = accountId,
            packageName = packageName,
            uniqueDeviceId = deviceId,
            level = selectedPlan.toString(),
            type = payMethod.toString(),
            subject = tip,
            amount = price,
            payAppid = payAppId,
            onSuccess = { data ->
                dismissLoadingDialog()
                PayManager.pay(this, data as CourseSkuCodeDetail, payMethod, vipViewModel)
            },
            onError = { msg ->
                dismissLoadingDialog()
                ToastUtils.showToast(msg)
            },
        )
    }

    /**
     * Takes the app id from PayManager for the current payMethod, with null treated as empty. An
     * empty id shows a toast and creates no order.
     */
    private fun startPayment() {
        val packageName = packageName
        val accountId = AccountUtils.getAppName(this)
        val payAppId = if (payMethod == 1) {
            PayManager.getAlipayAppId()
        } else {
            PayManager.getWechatAppId()
        }.orEmpty()
        // The order subject is built from the plan and the app name returned by
        // AccountUtils.getAppName.
        val tip = VipManager.formatVipTip(this, selectedPlan, accountId)
        if (payAppId.isEmpty()) {
            ToastUtils.showToast(R.string.E2)
            return
        }

        requestPayment(
            packageName = packageName,
            accountId = accountId,
            deviceId = AccountUtils.getDeviceId(this),
            payAppId = payAppId,
            tip = tip,
        )
    }

    /**
     * Shows a loading dialog, stores the params in AdminParamsManager before binding them, and
     * toasts the message on failure.
     */
    private fun loadAdminParams() {
        showDialog()
        viewModel.fetchAdminParams(
            packageName = packageName,
            onSuccess = { params ->
                dismissLoadingDialog()
                AdminParamsManager.saveAdminParams(params)
                bindAdminParams(params)
            },
            onFailed = { msg ->
                dismissLoadingDialog()
                ToastUtils.showToast(msg)
            },
        )
    }

    /**
     * Shows no loading dialog. onDone runs only on success, so callers that rebuild the banner
     * skip that step when the query fails.
     */
    private fun loadVipInfo(onDone: () -> Unit = {}) {
        val deviceId = AccountUtils.getDeviceId(this)
        vipViewModel.queryVipState(
            uniqueDeviceId = deviceId,
            packageName = packageName,
            onSuccess = { info ->
                VipManager.saveVipInfo(info as VIPInfo)
                getBinding().eleventhText.text = info.vip_msg
                if (info.permanent_vip) {
                    // A permanent VIP hides the plan area and shows fifthText; everyone else sees
                    // the plans with fifthText hidden.
                    getBinding().firstLayout.visibility = View.GONE
                    getBinding().fifthText.visibility = View.VISIBLE
                } else {
                    getBinding().firstLayout.visibility = View.VISIBLE
                    getBinding().fifthText.visibility = View.GONE
                }

                if (info.vip_status) {
                    // The status label depends on vip_status alone, independent of the permanent
                    // flag.
                    getBinding().secondText.text = resources.getString(R.string.B2)
                } else {
                    getBinding().secondText.text = resources.getString(R.string.A2)
                }
                onDone()
            },
            onError = { msg ->
                ToastUtils.showToast(msg)
            },
        )
    }

    /**
     * The checkbox works as prior consent. When it is unchecked, a confirm dialog shows the plan
     * status text and price, and confirming ticks the box before paying, so later purchases skip
     * the dialog.
     */
    fun showPayDialog() {
        if (getBinding().checkBox.isChecked) {
            startPayment()
        } else {
            val planStatus = VipManager.getStatusText(this, selectedPlan) + getString(R.string.S4)
            DialogHelper.showConfirmDialog(
                this,
                R.drawable.m,
                getString(R.string.n1),
                String.format(getString(R.string.j1), planStatus, price),
                getString(R.string.i1),
                onConfirm = {
                    getBinding().checkBox.isChecked = true
                    startPayment()
                },
            )
        }
    }

    /**
     * Sets immersive mode, then the banner, then the listeners; server data arrives later, from
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupImmersive(this)
        updateLoginBanner()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloads VIP state and admin params on every resume, so returning from payment, login or the
     * share screen refreshes prices and status.
     */
    override fun onResume() {
        super.onResume()
        loadVipInfo()
        loadAdminParams()
    }

    /**
     * Only codes 1 to 4 change price; 5 or any other value leaves it as it was. For example,
     * planType 4 sets price to permanent_price.
     */
    fun updatePrice(planType: Int, it: AdminParams) {
        when (planType) {
            1 -> price = it.month_price_1
            2 -> price = it.month_price_3
            3 -> price = it.month_price_12
            4 -> price = it.permanent_price
        }
    }
}
