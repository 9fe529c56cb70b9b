/*
 * Holds the user at a consent screen until they agree or refuse. setupContent reads the activity
 * class to open later from the intent and builds a paragraph with two coloured bracketed links,
 * each opening a policy dialog. Agreeing saves the consent flag in MMKV, runs
 * LoginLauncher.initComponents, and starts the splash screen with that class; refusing just
 * finishes. Back presses are ignored. While the screen exists, a network callback loads app config
 * through VipHelper whenever a cellular or Wi-Fi network becomes available and admin params are
 * still missing. It is registered in onCreate and unregistered in onDestroy.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.norbelia.total.R
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityPolicyAgreementBinding
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.ActivityHelper
import com.norbelia.total.utils.AdminParamsManager
import com.norbelia.total.utils.PolicyDialogs
import com.tencent.mmkv.MMKV
import app.launch.LoginLauncher
import app.module.VipHelper

class PolicyAgreementActivity : AGBaseActivity() {
    private lateinit var binding: ActivityPolicyAgreementBinding

    override fun getActionBarMode(): ActionBarAndStatusBar =
        ActionBarAndStatusBar.JustStatusBar

    /**
     * Set in setupContent during onCreate and read later by onAgreeClick.
     */
    lateinit var mainActivityClass : Class<Activity>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setupImmersive(this)
        binding = ActivityPolicyAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupContent()
        registerNetworkCallback()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupContent() {
        // The starting intent must carry a Class under "main_activity". A missing extra makes this
        // cast to a non-null type throw.
        mainActivityClass = intent.getSerializableExtra("main_activity") as Class<Activity>
        binding.thirdText.text = AppInfo.getAppName(this)

        val spanString: SpannableStringBuilder
        var clickableString: SpannableString
        // The final text is k3, then 《d3》 as a link, then l3, then 《N4》 as a link, then m3.
        spanString = SpannableStringBuilder(resources.getString(R.string.k3))

        clickableString = SpannableString(
            "《" +
                    resources.getString(R.string.d3) + "》"
        )
        // Tapping the first link opens the policy dialog.
        clickableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyDialogs.showPolicy(this@PolicyAgreementActivity, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 去除链接的下划线
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, clickableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour and click area from spreading to text appended
        // right after the link.
        clickableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A86E8")),
            0, clickableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.append(clickableString)
        spanString.append(resources.getString(R.string.l3))

        // Reuses the variable for the second link; the first one has already been copied into
        // spanString.
        clickableString = SpannableString(
            "《" +
                    resources.getString(R.string.N4) + "》"
        )

        // Tapping the second link opens the app info dialog.
        clickableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PolicyDialogs.showAppInfo(this@PolicyAgreementActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 去除链接的下划线
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, clickableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        clickableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#4A86E8")),
            0, clickableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.append(clickableString)

        spanString.append(resources.getString(R.string.m3))
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans, so the
        // links would do nothing.
        binding.firstText.movementMethod = LinkMovementMethod.getInstance()
        binding.firstText.text = spanString
        // Sets the colour shown behind a link while it is pressed.
        binding.firstText.highlightColor =
            ContextCompat.getColor(applicationContext, R.color.c)
        binding.button.setOnClickListener(this::onAgreeClick)
        binding.secondText.setOnClickListener(this::onRefuseClick)
    }

    /**
     * super is not called, so the back key does nothing and the user must agree or refuse.
     */
    override fun onBackPressed() {
        //不允许用户回退回正式界面
    }

    private fun onAgreeClick(v: View) {
        // The consent flag is saved before components are set up and the splash screen starts.
        MMKV.defaultMMKV().encode("agree_privacy", true)
        LoginLauncher.initComponents(application)
        LoginLauncher.startSplashActivity(this, mainActivityClass)
    }

    private fun onRefuseClick(v: View) {
        finish()
    }

    /**
     * The same instance must be passed to both register and unregister. onAvailable runs once for
     * each matching network that connects, on a ConnectivityManager thread rather than the main
     * thread.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Config loads only while admin params are null, so later networks skip the call once
            // params exist.
            if (AdminParamsManager.getAdminParams() == null) {
                VipHelper.initAppConfig(this@PolicyAgreementActivity)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }

    private fun registerNetworkCallback() {
        val networkRequestBuilder = NetworkRequest.Builder()
        // A request with several transport types matches a network that has any one of them, so
        // cellular or Wi-Fi will do.
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            networkRequestBuilder.build(),
            networkCallback
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Pairs with the registration in onCreate, using the same callback object.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
