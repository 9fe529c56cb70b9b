/*
 * Builds the About screen. onCreate inflates the layout and takes admin params from
 * AdminParamsManager's cache, or fetches them through the view model. It then calls setupViews
 * once, possibly with null. setupViews fills the title and version, shows or hides rows by ad,
 * payment, VIP, points and admin-param state, and gives each row a click handler. Each handler
 * passes the activity to a router, dialog or web helper that opens the target screen. The binding
 * field is set in onCreate before setupViews reads it.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.norbelia.total.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.databinding.ActivityAboutBinding
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.ActivityLauncher
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.DebugLogger
import com.norbelia.total.utils.PolicyDialogs
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.utils.VipManager
import com.norbelia.total.utils.WebNavigator
import com.norbelia.total.utils.AppInfoUtils
import com.norbelia.total.viewmodel.AGViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.pay.PayManager
import toast.ToastUtils
import ads.AdController
import ads.ProState

/**
 * Hilt injects dependencies into this activity, and the viewModels() delegate below gets its
 * AGViewModel from that setup.
 */
@AndroidEntryPoint
class AGAboutActivity : Hilt_AGAboutActivity() {
    /**
     * Assigned in onCreate before any setupViews call, because reading a lateinit field before
     * assignment throws.
     */
    private lateinit var binding: ActivityAboutBinding
    /**
     * Scoped to this activity and kept across configuration changes, so a fetch started in
     * onCreate reports back to the same instance.
     */
    val viewModel: AGViewModel by viewModels()
    /**
     * Used only as the log tag for the registration-alias debug line.
     */
    private val tag = "AGAboutActivity"

    /**
     * Tells the base class to use the JustStatusBar bar mode on this screen.
     */
    override fun getActionBarMode(): ActionBarAndStatusBar =
        ActionBarAndStatusBar.JustStatusBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null means nothing is cached yet, which leads to the fetch branch.
        val cached = AdminParamsManager.getAdminParams()
        if (cached == null) {
            // On a cache miss, the fetched params are saved before setupViews runs, so later
            // visits take the cached branch. On failure a toast is shown and the views are set up
            // without params.
            viewModel.fetchAdminParams(
                    packageName,
                    { params ->
                        AdminParamsManager.saveAdminParams(params)
                        // Runs from the fetch callback, so the views may stay empty until after
                        // onCreate has returned.
                        setupViews(params)
                    },
                    { msg ->
                        ToastUtils.show(msg)
                        // With null params, the registration-number and help rows stay hidden.
                        setupViews(null)
                    },
            )
        } else {
            setupViews(cached)
        }
    }

    /**
     * Builds every row from adminParams (nullable) and global flags. Each flag is read once here,
     * so a change while the screen is open is not reflected until it is built again.
     */
    private fun setupViews(adminParams: AdminParams?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        findViewById<TextView>(R.id.tvTitle).text = AppInfo.getAppName(this)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.barColor))

        binding.tvAppName.text = AppInfo.getAppName(this)

        ActivityHelper.setStatusBar(this, true, R.color.barColor)
        ToolbarUtils.setupToolbar(this, R.string.about, toolbar)

        // Visibility is decided once from AdController.isAdEnabled() at build time.
        binding.adGroup.visibility = if (AdController.isAdEnabled()) View.VISIBLE else View.GONE
        // The VIP group, the VIP entry and the contact row share one rule: for example, payment
        // switched off but the user already VIP still shows all three.
        binding.vipGroup.visibility = if (PayManager.isPaymentEnabled() || VipManager.isVip()) View.VISIBLE else View.GONE
        binding.vipEntry.visibility = if (PayManager.isPaymentEnabled() || VipManager.isVip()) View.VISIBLE else View.GONE
        binding.itemContact.visibility = if (PayManager.isPaymentEnabled() || VipManager.isVip()) View.VISIBLE else View.GONE
        // The points group is shown only when the integral switch in AdminParamsManager is on.
        binding.pointsGroup.visibility = if (AdminParamsManager.isIntegralSwitchOn()) View.VISIBLE else View.GONE

        // For example, versionName "2.3.1" and versionCode 45 become "2.3.1 (45)", which is then
        // put into the versionFormat string.
        binding.tvVersion.text = String.format(
                getString(R.string.versionFormat),
                AppInfo.getVersionName(this) + " (" + AppInfo.getVersionCode(this) + ")",
        )

        // With null adminParams both safe calls give null, and TextUtils.isEmpty(null) is true, so
        // the row is hidden.
        val agShowIcp = !TextUtils.isEmpty(adminParams?.registration_number) || !TextUtils.isEmpty(adminParams?.registration_number_alias)
        DebugLogger.debugTagged(tag, "agParams?.registration_number_alisa ${adminParams?.registration_number_alias}")
        binding.tvRegistrationNumber.visibility = if (agShowIcp) View.VISIBLE else View.GONE
        if (agShowIcp) {
            // The alias is only shown when no registration number is set
            when {
                !TextUtils.isEmpty(adminParams?.registration_number) && !TextUtils.isEmpty(adminParams?.registration_number) -> {
                    val shouldOverride = AdminParamsManager.isAliasMatched
                    val agICP = if (shouldOverride) {
                        adminParams?.registration_number
                    } else {
                        adminParams?.registration_number
                    }
                    binding.tvRegistrationNumber.text = agICP
                }

                !TextUtils.isEmpty(adminParams?.registration_number) -> {
                    val agICP = adminParams?.registration_number
                    binding.tvRegistrationNumber.text = agICP
                }

                else -> {
                    val agICP = adminParams?.registration_number_alias
                    binding.tvRegistrationNumber.text = agICP
                }
            }
        }

        // Tapping the version text opens the debug activity.
        binding.tvVersion.setOnClickListener { onVersionClick(this, it) }
        binding.itemMarket.setOnItemClickListener { onMarketClick(this, it) }
        binding.itemFeedback.setOnItemClickListener { onFeedbackClick(this, it) }
        binding.itemContact.setOnItemClickListener { onContactClick(this, it) }
        // Only visibility depends on the flag, so the listener on the next line is attached even
        // when the row is hidden.
        binding.mSiCReportComplaints.visibility = if (AppInfoUtils.isReportComplaintsEnabled()) View.VISIBLE else View.GONE
        binding.mSiCReportComplaints.setOnItemClickListener { onReportComplaintsClick(this, it) }
        binding.itemPolicy.setOnItemClickListener { onPolicyClick(this, it) }
        binding.itemAppInfo.setOnItemClickListener { onAppInfoClick(this, it) }
        binding.itemVip.setOnItemClickListener { onVipClick(this, it) }
        binding.itemIntegral.setOnItemClickListener { onIntegralClick(this, it) }
        binding.itemMoreFunctions.setOnClickListener { onMoreFunctionsClick(this, it) }
        binding.itemAdminParams.setOnItemClickListener { onAdminParamsClick(this, it) }
        // Hidden only when ads are disabled and the user is pro. Any other combination shows the
        // ad settings group.
        binding.adSettingsGroup.visibility = if (AdController.isAdEnabled() || !ProState.isPro()) View.VISIBLE else View.GONE
        binding.itemAdSettings.setOnItemClickListener { onAdSettingsClick(this, it) }

        val url = adminParams?.help_url
        binding.helpGroup.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.itemHelp.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.itemHelp.setOnClickListener { onHelpUrlClick(url, this, it) }
    }

    private fun onVersionClick(activity: AGAboutActivity, view: View) {
        ActivityLauncher.startDebugActivity(activity)
    }

    private fun onMarketClick(activity: AGAboutActivity, view: View) {
        AppRouter.openMarketDetails(activity)
    }

    /**
     * Fetches params again and checks them for an update, but neither saves them to the cache nor
     * rebuilds the views.
     */
    private fun onAdminParamsClick(activity: AGAboutActivity, view: View) {
        // On success the fresh params go to AppRouter.checkUpdate. On failure the message is shown
        // as a toast.
        activity.viewModel.fetchAdminParams(
                activity.packageName,
                { params -> AppRouter.checkUpdate(activity, params) },
                { msg -> ToastUtils.show(msg) },
        )
    }

    private fun onAdSettingsClick(activity: AGAboutActivity, view: View) {
        AppRouter.openAdSettings(activity)
    }

    /**
     * Checks the URL again because the listener is attached even when the help row is hidden for
     * an empty URL.
     */
    private fun onHelpUrlClick(url: String?, activity: AGAboutActivity, view: View) {
        if (!url.isNullOrEmpty()) {
            // Opens the URL in the app's web view, titled with the help string.
            WebNavigator.openWebView(
                    activity,
                    url,
                    activity.resources.getString(R.string.help),
            )
        }
    }

    private fun onFeedbackClick(activity: AGAboutActivity, view: View) {
        AppRouter.openFeedback(activity)
    }

    private fun onContactClick(activity: AGAboutActivity, view: View) {
        AppRouter.openContact(activity)
    }

    private fun onReportComplaintsClick(activity: AGAboutActivity, view: View) {
        AppRouter.openFeedbackReport(activity)
    }

    private fun onPolicyClick(activity: AGAboutActivity, view: View) {
        // Shows the policy through PolicyDialogs, not by starting a separate screen.
        PolicyDialogs.showPolicy(activity)
    }

    private fun onAppInfoClick(activity: AGAboutActivity, view: View) {
        PolicyDialogs.showAppInfo(activity)
    }

    private fun onVipClick(activity: AGAboutActivity, view: View) {
        AppRouter.openVipOpen(activity)
    }

    private fun onIntegralClick(activity: AGAboutActivity, view: View) {
        AppRouter.openIntegralSystem(activity)
    }

    private fun onMoreFunctionsClick(activity: AGAboutActivity, view: View) {
        AppRouter.openMoreFunctions(activity)
    }
}
