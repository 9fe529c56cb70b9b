/*
 * Shows the user's points balance and lets them earn points through a fixed 20-point report, a
 * rewarded video worth 30 points, or a paid top-up. onCreate inflates the binding and wires the
 * listeners. Each onResume reloads the balance through loadIntegral and fetches the admin params,
 * which decide which pay channels and whether the reward option are shown. Picking an amount radio
 * sets selectedAmount, and the submit button branches on that value: 20 reports points directly,
 * 30 loads a Pangolin rewarded video, and any other value goes through login and agreement checks
 * to createOrder and PayManager.pay. selectedAmount, payType and checkedIn are shared between the
 * listeners, the server callbacks and updatePayOptions, which picks the default option again after
 * every balance load.
 */
package com.norbelia.total.activity.integral

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import ads.AdConfig
import ads.AdController
import ads.AdSlotConfig
import ads.ProState
import auth.AuthGate
import dialog.DialogHelper
import app.pay.PayManager
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.bean.IntegralInfo
import com.norbelia.total.databinding.ActivityIntegralBinding
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.ClipboardHelper
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.ErrorReporter
import com.norbelia.total.utils.AppInfoUtils
import com.norbelia.total.utils.PermissionHelper
import com.norbelia.total.utils.LoginManager
import com.norbelia.total.utils.PointsLogger
import com.norbelia.total.utils.ScreenUtils
import com.norbelia.total.utils.WebNavigator
import com.norbelia.total.viewmodel.AGIntegralViewModel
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
import app.launch.LoginLauncher
import toast.ToastUtils

@AndroidEntryPoint
class IntegralActivity : Hilt_IntegralActivity() {

    /**
     * Assigned in onCreate before bindListeners runs, so every listener and callback below can use
     * it without a null check.
     */
    lateinit var mBinding: ActivityIntegralBinding

    val agViewModel: AGViewModel by viewModels()
    val vipViewModel: AGVIpViewModel by viewModels()
    val integralViewModel: AGIntegralViewModel by viewModels()

    private val TAG = "IntegralActivity"

    /**
     * Starts at 0 until an amount radio is picked. The values 20 and 30 are not prices: the submit
     * handler treats them as the report and rewarded-video paths, and every other value as a paid
     * order.
     */
    private var selectedAmount = 0L
    /**
     * 1 is set by radio p and picks the Alipay app id in payOrder. Any other value, which radio q
     * sets to 2, picks the WeChat app id. Only this activity can write it, but PayManager.pay
     * reads it.
     */
    var payType = 1
        private set
    /**
     * Comes from the server's check_in_status (true only when it equals 1) each time loadIntegral
     * succeeds. It is read by updatePayOptions.
     */
    var checkedIn = false

    /**
     * Assigned only in loadIntegral's onSuccess. It is lateinit, so reading it before the first
     * successful load throws.
     */
    lateinit var info: IntegralInfo

    /**
     * Shows the loading dialog and asks the view model for a pay order. The dialog is closed in
     * both callbacks, so it does not stay open after a success or an error.
     */
    private fun createOrder(
        packageName: String,
        accountNo: String,
        uniqueDeviceId: String,
        fee: Long,
        payKey: String,
        subject: String,
        model: AGVIpViewModel
    ) {
        showDialog()
        // The amount is selectedAmount, not fee, divided as a Long and then converted, so 15000
        // becomes 15.0. On success the order is cast with `as`, which throws if the view model
        // returns another type, and is then handed to PayManager.pay with the payType that is
        // current at callback time.
        integralViewModel.createPayOrder(
            packageName,
            accountNo,
            uniqueDeviceId,
            fee,
            payType.toString(),
            payKey,
            (selectedAmount / 1000).toDouble(),
            subject,
            onSuccess = { orderInfo ->
                dismissLoadingDialog()
                PayManager.pay(
                    this@IntegralActivity,
                    orderInfo as CourseSkuCodeDetail,
                    this@IntegralActivity.payType,
                    model
                )
            },
            onError = { message ->
                dismissLoadingDialog()
                ToastUtils.show(message)
            }
        )
    }

    /**
     * Collects the package name, account name, pay key and a subject string built from three
     * resources around the fee. For example, a fee of 1000 is placed between the first two
     * strings.
     */
    private fun payOrder(model: AGVIpViewModel, feeInCents: Long) {
        DebugLogger.debugTagged(TAG, "payForOrder")
        val packageName = packageName
        val accountNo = AccountUtils.getAppName(this)
        // A null id from PayManager becomes an empty string, so the missing-key check below
        // catches both null and empty.
        val payKey = if (payType == 1) PayManager.getAlipayAppId() else PayManager.getWechatAppId()
        val payKeyStr = payKey ?: ""
        val subject = "${resources.getString(R.string.p3)}-$feeInCents${resources.getString(R.string.M1)}-${resources.getString(R.string.d5)}"
        // Without a key for the chosen channel, no order is created and no loading dialog is
        // shown.
        if (payKeyStr.isEmpty()) {
            ToastUtils.show(R.string.E2)
            return
        }
        createOrder(packageName, accountNo, AccountUtils.getDeviceId(this), feeInCents, payKeyStr, subject, model)
    }

    /**
     * Picks a default option in a fixed order. The small paid amount wins when payment is enabled.
     * Otherwise the reward video is picked if ads are on and the user is not pro. Otherwise the
     * choice falls to the check-in state. Each early return stops the lower rules from running.
     */
    private fun updatePayOptions() {
        if (PayManager.isPaymentEnabled()) {
            mBinding.rbPaySmall.isChecked = true
            return
        }

        if (AdController.isAdEnabled() && !ProState.isPro()) {
            mBinding.rbRewardAd.isChecked = true
            return
        }

        // When the user has not checked in yet, the check-in radio is shown and selected. Once
        // checked in, that radio and maiLLPAY are hidden and unchecked. This runs again after each
        // balance load, because checkedIn can change.
        if (!checkedIn) {
            mBinding.rbCheckIn.visibility = View.VISIBLE
            mBinding.rbCheckIn.isChecked = true
        } else {
            mBinding.rbCheckIn.visibility = View.GONE
            mBinding.rbCheckIn.isChecked = false
            mBinding.maiLLPAY.visibility = View.GONE
        }
    }

    /**
     * Registers the amount, pay-type and submit listeners. updatePayOptions is called between
     * them, after the two radio-group listeners exist, so a radio it checks in those groups
     * reaches their handlers.
     */
    private fun bindListeners() {
        mBinding.ivBack.setOnClickListener { finish() }

        // Maps each amount radio to selectedAmount and the submit label. The 20 and 30 choices
        // hide the pay-type group and its label because they need no payment. The 1000, 15000 and
        // 50000 choices show them.
        mBinding.rgAmount.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.k -> {
                    selectedAmount = 20L
                    mBinding.rgPayType.visibility = View.GONE
                    mBinding.btnSubmit.text = resources.getString(R.string.D3)
                    mBinding.payTypeLabel.visibility = View.GONE
                }

                R.id.l -> {
                    DebugLogger.debugTagged(TAG, "B:选中了1 ")
                    selectedAmount = 30L
                    mBinding.rgPayType.visibility = View.GONE
                    mBinding.btnSubmit.text = resources.getString(R.string.w3)
                    mBinding.payTypeLabel.visibility = View.GONE
                }

                R.id.m -> {
                    selectedAmount = 1000L
                    mBinding.rgPayType.visibility = View.VISIBLE
                    mBinding.btnSubmit.text = resources.getString(R.string.D2)
                    mBinding.payTypeLabel.visibility = View.VISIBLE
                }

                R.id.n -> {
                    selectedAmount = 15000L
                    mBinding.rgPayType.visibility = View.VISIBLE
                    mBinding.btnSubmit.text = resources.getString(R.string.D2)
                    mBinding.payTypeLabel.visibility = View.VISIBLE
                }

                R.id.o -> {
                    selectedAmount = 50000L
                    mBinding.rgPayType.visibility = View.VISIBLE
                    mBinding.btnSubmit.text = resources.getString(R.string.D2)
                    mBinding.payTypeLabel.visibility = View.VISIBLE
                }
            }
        }

        // Only radios p and q change payType. Any other id leaves the last value, so the default
        // of 1 stays until the user picks.
        mBinding.rgPayType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.p -> {
                    payType = 1
                    DebugLogger.debugTagged(TAG, "payt_tyoe: $payType")
                }

                R.id.q -> {
                    payType = 2
                    DebugLogger.debugTagged(TAG, "payt_tyoe: $payType")
                }
            }
        }

        // Gives the screen a preselected option before any server data arrives. checkedIn is still
        // false at this point.
        updatePayOptions()

        // Every submit first passes AuthGate. A refusal returns silently, with no dialog shown.
        mBinding.btnSubmit.setOnClickListener {
            DebugLogger.debugTagged(TAG, "setOnClickListener")
            if (!AuthGate.isAllowed()) return@setOnClickListener
            DebugLogger.debugTagged(TAG, "setOnClickListener 2")
            // The branches match the selectedAmount values set by the amount listener. If nothing
            // was picked, the value 0 falls into the paid branch.
            when (selectedAmount) {
                20L -> {
                    val desc = resources.getString(R.string.D3)
                    val packageName = packageName
                    val accountNo = AccountUtils.getAppName(this)
                    val uniqueDeviceId = AccountUtils.getDeviceId(this)
                    showDialog()
                    // Reports 20 points under the D3 description. On success it toasts the amount
                    // through the O1 format, hides the check-in radio, reloads the balance and
                    // calls onResume again, which also refreshes the admin params. On error only
                    // the message is shown.
                    integralViewModel.reportSubjectIntegral(
                        20L,
                        uniqueDeviceId,
                        desc,
                        packageName,
                        accountNo,
                        onSuccess = {
                            dismissLoadingDialog()
                            val tips = String.format(resources.getString(R.string.O1), 20L)
                            ToastUtils.show(tips)
                            mBinding.rbCheckIn.visibility = View.GONE
                            val updatedDeviceId = AccountUtils.getDeviceId(this)
                            loadIntegral(updatedDeviceId)
                            onResume()
                        },
                        onError = { message ->
                            dismissLoadingDialog()
                            ToastUtils.show(message)
                        }
                    )
                }

                30L -> {
                    if (AdController.isAdEnabled()) {
                        if (!ProState.isPro()) {
                            // The loading shown here is dismissed when reward ads are disabled, and
                            // by showRewardVideoAD when the ad can't be had or has closed.
                            showDialog()
                            if (AdConfig.isEnabled() && !ProState.isPro()) {
                                LoginLauncher.requestPermissionsForAd(this) { showRewardVideoAD(this) }
                            } else {
                                dismissLoadingDialog()
                            }
                            return@setOnClickListener
                        }
                    }
                    // Reached when ads are off or the user is pro. Nothing is loaded and no dialog
                    // is left open.
                    ToastUtils.show(R.string.b)
                }

                else -> {
                    // The amount is copied here so that the login callback, which may run later,
                    // pays for the value chosen at click time even if the radio changes meanwhile.
                    val amount = selectedAmount
                    // When login is required and the user is not logged in, payment continues only
                    // from the login callback. In every other case it continues straight away.
                    if (AppInfoUtils.isLoginRequired()) {
                        DebugLogger.debugTagged(TAG, "setOnClickListener 3")
                        if (!LoginManager.isLoggedIn()) {
                            DebugLogger.debugTagged(TAG, "setOnClickListener 4")
                            PermissionHelper.login(this) {
                                DebugLogger.debugTagged(TAG, "setOnClickListener 5")
                                checkAgreementAndPay(vipViewModel, amount)
                            }
                        } else {
                            DebugLogger.debugTagged(TAG, "setOnClickListener 6")
                            checkAgreementAndPay(vipViewModel, amount)
                        }
                    } else {
                        checkAgreementAndPay(vipViewModel, amount)
                    }
                }
            }
        }
    }

    /**
     * Applies server settings to the view. The privileges text is set first, then hidden if it is
     * null or empty.
     */
    private fun applyAdminParams(params: AdminParams) {
        mBinding.tvPrivileges.text = params.integral_privileges
        // This only hides the view and never shows it again, so a later non-empty value keeps it
        // hidden if an earlier load hid it.
        if (params.integral_privileges.isNullOrEmpty()) {
            mBinding.tvPrivileges.visibility = View.GONE
        }

        // Uses the same ad and pro check as updatePayOptions, so the reward radio is only visible
        // when that method could select it.
        mBinding.rbRewardAd.visibility =
            if (AdController.isAdEnabled() && !ProState.isPro()) View.VISIBLE else View.GONE

        val alipayAppId = params.pay_alipay_app_id
        val weChatAppId = params.pay_wechat_app_id
        // Changes the channels only when exactly one app id is set. It shows and checks that
        // channel alone. When both ids are set or both are empty, the radios are left as they are.
        if (alipayAppId.isNotEmpty() && weChatAppId.isEmpty()) {
            mBinding.rbAlipay.visibility = View.VISIBLE
            mBinding.rbWechat.visibility = View.GONE
            mBinding.rbAlipay.isChecked = true
        } else if (alipayAppId.isEmpty() && weChatAppId.isNotEmpty()) {
            mBinding.rbAlipay.visibility = View.GONE
            mBinding.rbWechat.visibility = View.VISIBLE
            mBinding.rbWechat.isChecked = true
        }

        mBinding.tvFaq.setOnClickListener { WebNavigator.openFaqPage(this) }
    }

    /**
     * Loads the balance for this device. On success it stores info, shows the total, updates
     * checkedIn before calling updatePayOptions so the new state is used, saves the points through
     * PointsLogger and shows the rank only when it is positive. On error only a toast is shown,
     * and the previous values stay.
     */
    private fun loadIntegral(uniqueDeviceId: String) {
        integralViewModel.getUserIntegral(
            uniqueDeviceId,
            packageName,
            AppInfo.getAppName(this),
            onSuccess = { integralInfo ->
                info = integralInfo
                mBinding.tvTotalPoints.text = integralInfo.total_fraction.toString()
                checkedIn = integralInfo.check_in_status == 1
                updatePayOptions()
                PointsLogger.savePoints(integralInfo.total_fraction)
                if (integralInfo.rank > 0) {
                    mBinding.llRank.visibility = View.VISIBLE
                    mBinding.tvRank.text = integralInfo.rank.toString()
                } else {
                    mBinding.llRank.visibility = View.GONE
                }
            },
            onError = { message ->
                ToastUtils.show(message)
            }
        )
    }

    /**
     * Pays straight away when the agreement box is already ticked. Otherwise a confirm dialog is
     * shown, and payment starts only from onConfirm.
     */
    fun checkAgreementAndPay(mAGVipViewModel: AGVIpViewModel, feeInCents: Long) {
        DebugLogger.debugTagged(TAG, "payForAgreepayForOrder")
        if (mBinding.cbAgreement.isChecked) {
            payOrder(mAGVipViewModel, feeInCents)
            return
        }

        val image = R.drawable.m
        val title = getString(R.string.m1)
        // The l1 format receives the fee and the fee divided as a Long and then converted. A fee
        // of 15000 fills it with 15000 and 15.0.
        val message = String.format(
            getString(R.string.l1),
            feeInCents,
            (feeInCents / 1000).toDouble()
        )
        val checkText = getString(R.string.k1)

        // Confirming ticks the agreement box first, so the next submit skips this dialog.
        DialogHelper.showConfirmDialog(
            this,
            image,
            title,
            message,
            checkText,
            onConfirm = {
                mBinding.cbAgreement.isChecked = true
                payOrder(mAGVipViewModel, feeInCents)
            }
        )
    }

    /**
     * The binding must be inflated and set as content before bindListeners, which reads mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupImmersive(this)
        mBinding = ActivityIntegralBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        bindListeners()
    }

    /**
     * Runs on every return to the screen and again from the success callbacks above, so it
     * refreshes the device id, the paid radios, the balance and the admin params each time.
     */
    override fun onResume() {
        super.onResume()
        val uniqueDeviceId = AccountUtils.getDeviceId(this)
        mBinding.tvDeviceId.text = uniqueDeviceId
        // The three paid radios share one switch. When payment is disabled, all three are hidden,
        // whatever the admin params say.
        mBinding.rbPaySmall.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        mBinding.rbPayMedium.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        mBinding.rbPayLarge.visibility = if (PayManager.isPaymentEnabled()) View.VISIBLE else View.GONE
        // The listener is set again on each resume, so the copied id is the one read in this call.
        mBinding.btnCopyId.setOnClickListener {
            ClipboardHelper.copy(this, uniqueDeviceId)
            ToastUtils.show(R.string.R0)
        }

        // The balance load runs with no spinner. The admin-params request below owns the loading
        // dialog, and both requests are in flight together.
        loadIntegral(uniqueDeviceId)

        showDialog()
        agViewModel.fetchAdminParams(
            packageName,
            onSuccess = { params ->
                dismissLoadingDialog()
                AdminParamsManager.saveAdminParams(params)
                applyAdminParams(params)
            },
            onFailed = { message ->
                dismissLoadingDialog()
                ToastUtils.show(message)
            }
        )
    }

    /**
     * 加载并展示穿山甲激励视频广告，奖励到账后上报积分（只上报一次）
     */
    private fun showRewardVideoAD(activity: Activity) {
        // If Pangolin is not ready, this returns silently, closing the caller's loading indicator.
        if (!AdConfig.isInitialized()) {
            dismissLoadingDialog()
            return
        }
        // Reads the rewarded-video unit id. An empty id is reported to ErrorReporter, closes the
        // caller's loading dialog and shows a toast instead of loading.
        val rewardedAdUnitId = AdSlotConfig.getRewardVideoId()
        if (rewardedAdUnitId == "") {
            val msg = "穿山甲激励视频广告位id为空"
            ErrorReporter.trackEvent(msg)
            dismissLoadingDialog()
            ToastUtils.show(R.string.d)
            return
        }
        // The ad loader is created for the activity passed in, which is also the one the ad is
        // shown on.
        val ttAdManager = TTAdSdk.getAdManager()
        val ttAdNative = ttAdManager.createAdNative(activity)

        // A local flag, so each call to this method, meaning each ad, gets its own guard against
        // reporting twice.
        var isRewardAdded = false
        val rewardKey = ""
        // Requests a vertical ad sized to the full screen width and height in pixels, as read from
        // ScreenUtils.
        val adSlot = AdSlot.Builder()
            .setCodeId(rewardedAdUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .build()
            )
            .setExpressViewAcceptedSize(
                ScreenUtils.getScreenWidth(activity).toFloat(),
                ScreenUtils.getScreenHeight(activity).toFloat()
            )
            .build()

        // Loading is asynchronous. Each outcome below is the only place the caller's loading
        // dialog is closed for that path.
        ttAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                DebugLogger.debugTagged("PangolinAds", "Callback --> onError: $code, $message")
                ErrorReporter.trackEvent("穿山甲激励视频广告加载失败 失败code:$code 失败原因 :$message")
                // A failed load is reported with its code and message. The user only sees the
                // spinner close.
                dismissLoadingDialog()

            }

            // This overload does nothing. The one below that receives the ad only logs, because
            // showing happens in onRewardVideoAdLoad.
            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                DebugLogger.debugTagged("PangolinAds", "Callback --> onRewardVideoCached")
            }

            // The ad is shown as soon as it loads, without waiting for the cache callback.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                DebugLogger.debugTagged("PangolinAds", "Callback --> onRewardVideoAdLoad")
                ad.showRewardVideoAd(activity)

                // 设置激励视频的交互状态监听
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    // Closing the ad closes the spinner even when no reward has arrived, so a
                    // skipped or failed reward does not leave the dialog open.
                    override fun onAdClose() {
                        dismissLoadingDialog()
                    }

                    override fun onVideoComplete() {

                    }

                    override fun onVideoError() {
                    }


                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        // isRewardAdded is shared by onRewardArrived and onRewardVerify, so
                        // whichever fires first with a reward reports the 30 points and the other
                        // one is skipped. The flag is set only after the report has been sent, not
                        // after it succeeds, so a failed report is not retried from here.
                        if (isRewardValid && !isRewardAdded) {
                            // Reports 30 points under the d2 description, with the same device and
                            // account values used by the 20-point path.
                            val desc = activity.resources.getString(R.string.d2)
                            val packageName = activity.packageName
                            val accountNo = AccountUtils.getAppName(this@IntegralActivity)
                            val uniqueDeviceId = AccountUtils.getDeviceId(this@IntegralActivity)

                            showDialog()
                            integralViewModel.reportSubjectIntegral(
                                30L, uniqueDeviceId,
                                desc, packageName,
                                accountNo,
                                onSuccess = {
                                    dismissLoadingDialog()
                                    val msg =
                                        String.format(resources.getString(R.string.O1), 30L)
                                    ToastUtils.show(msg)
                                    onResume()

                                },
                                onError = { message ->
                                    dismissLoadingDialog()
                                    ToastUtils.show(message)
                                }
                            )

                            // This runs right away, before reportSubjectIntegral answers, so the
                            // dismissLoadingDialog below closes the spinner that was just shown. The
                            // server result only shows up later, through onSuccess calling
                            // onResume.
                            updatePayOptions()
                            dismissLoadingDialog()
                            if (rewardKey.isNotEmpty()) {
                                MMKV.defaultMMKV().encode(rewardKey, true)
                            }
                            isRewardAdded = true
                        }
                    }

                    // Mirrors onRewardArrived with the same report, success and error handling,
                    // and uses the same isRewardAdded flag to avoid reporting twice.
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        // Only a verified reward that has not already been reported continues, so
                        // this callback adds nothing after onRewardArrived has run.
                        if (rewardVerify && !isRewardAdded) {
                            val desc = activity.resources.getString(R.string.d2)
                            val packageName = activity.packageName
                            val accountNo = AccountUtils.getAppName(this@IntegralActivity)
                            val uniqueDeviceId = AccountUtils.getDeviceId(this@IntegralActivity)

                            showDialog()
                            integralViewModel.reportSubjectIntegral(
                                30L, uniqueDeviceId,
                                desc, packageName,
                                accountNo,
                                onSuccess = {
                                    dismissLoadingDialog()
                                    val msg =
                                        String.format(resources.getString(R.string.O1), 30L)
                                    ToastUtils.show(msg)
                                    onResume()

                                },
                                onError = { message ->
                                    dismissLoadingDialog()
                                    ToastUtils.show(message)
                                }
                            )

                            updatePayOptions()
                            dismissLoadingDialog()
                            if (rewardKey.isNotEmpty()) {
                                MMKV.defaultMMKV().encode(rewardKey, true)
                            }
                            isRewardAdded = true
                        }
                    }

                    // Skipping the video starts the pay flow instead of granting points. A thrown
                    // exception is caught and only printed, so the ad callback keeps going.
                    override fun onSkippedVideo() {
                        DebugLogger.debugTagged("PangolinAds", "onSkippedVideo")
                        try {
                            PayManager.startPayFlow(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        })
    }
}
