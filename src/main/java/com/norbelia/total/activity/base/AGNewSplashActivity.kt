/*
 * Splash activity that runs full screen, shows the app name and a one-second logo
 * grow-and-fade-in, then decides at once where to go next. The target activity class arrives in
 * the "main_activity" intent extra. Without privacy consent, the user goes to
 * PolicyAgreementActivity with that class passed on. VIP users go straight to the target, and
 * everyone else is handed to AdController.launchStartPage with it.
 */
package com.norbelia.total.activity.base

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.launch.LoginLauncher
import com.norbelia.total.R
import com.norbelia.total.activity.PolicyAgreementActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.utils.AppInfo
import com.norbelia.total.utils.VipManager
import dagger.hilt.android.AndroidEntryPoint
import ads.AdController

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class AGNewSplashActivity : AGBaseActivity() {

    private val TAG = "AGSplashActivity"

    /**
     * The class of the activity to open after the splash, read from the "main_activity" extra.
     */
    lateinit var mainActivityClass: Class<Activity>


    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.A)

        playSplashAnimation()
        initMainActivity()
    }


    private fun playSplashAnimation() {
        val textView: TextView = findViewById(R.id.l7)
        val logoImageView: ImageView = findViewById(R.id.A2)

        textView.text = AppInfo.getAppName(this)
        val animatorSet = AnimatorSet()
        // Scale X, scale Y and alpha all run together from 0.5 to 1 over 1000 ms, decelerating
        // toward the end.
        val scaleX = ObjectAnimator.ofFloat(logoImageView, "scaleX", 0.5f, 1f)
        val alpha = ObjectAnimator.ofFloat(logoImageView, "alpha", 0.5f, 1f)
        val scaleY = ObjectAnimator.ofFloat(logoImageView, "scaleY", 0.5f, 1f)
        animatorSet.duration = 1000
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.playTogether(alpha, scaleX, scaleY)
        animatorSet.start()
    }


    private fun initMainActivity() {
        val mainActivityExtra = intent.getSerializableExtra("main_activity")
        // The launching intent must carry this extra; if it is absent, the cast of null to a
        // non-null class throws.
        mainActivityClass = mainActivityExtra as Class<Activity>
        // Navigation starts right after the animation starts, so in the two finishing branches the
        // activity can close before the animation ends.
        navigateNext()
    }

    private fun navigateNext() {
        if (!LoginLauncher.isPrivacyAgreed()) {
            val intent = Intent(this, PolicyAgreementActivity::class.java)
            intent.putExtra("main_activity", mainActivityClass)
            startActivity(intent)
            finish()
            return
        }

        if (VipManager.isVip()) {
            startActivity(Intent(this, mainActivityClass))
            finish()
            return
        }

        AdController.launchStartPage(this, mainActivityClass)


    }

}
