/*
 * Base activity that picks a theme and system-bar setup from a bar mode and manages one loading
 * dialog. Subclasses choose the mode by overriding getActionBarMode. onCreate applies the theme
 * before the framework creates the window, and onStart reapplies the content fitting every time
 * the activity starts. The showDialog methods create the loading dialog lazily and update it in
 * place while it is showing, and onDestroy dismisses it. Pause and resume are reported to the
 * Umeng analytics agent.
 */
package com.norbelia.total.activity.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.loading.LoadingAlertDialog
import com.norbelia.total.R
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.utils.ActivityHelper
import ui.window.setEdgeToEdge
import com.umeng.analytics.MobclickAgent

open class AGBaseActivity : AppCompatActivity() {
    /**
     * A single dialog is reused across showDialogMessage calls; the field is null until the first
     * show.
     */
    private var loadingDialog: LoadingAlertDialog? = null
    private val tag = AGBaseActivity::class.java.simpleName
    /**
     * This is the default mode returned by getActionBarMode; subclasses override the getter, not
     * this field.
     */
    private val actionBarMode: ActionBarAndStatusBar = ActionBarAndStatusBar.JustStatusBar

    /**
     * TransStatusBar does nothing here; its edge-to-edge setup happens only in applyThemeForBar.
     */
    private fun applyBarForStart(actionBarMode: ActionBarAndStatusBar) {
        when (actionBarMode) {
            ActionBarAndStatusBar.JustStatusBar, ActionBarAndStatusBar.WhiteActionBar -> ActivityHelper
                .setContentFitsSystemWindows(this)

            ActionBarAndStatusBar.FullScreen -> ActivityHelper
                .setContentFitsSystemWindows(this, false)

            else -> {}
        }
    }

    private fun applyThemeForBar(actionBarMode: ActionBarAndStatusBar) {
        when (actionBarMode) {
            ActionBarAndStatusBar.WhiteActionBar -> {
                setTheme(R.style.a)
                ActivityHelper.setTransparentStatusBar(this)
            }

            ActionBarAndStatusBar.JustStatusBar -> {
                setTheme(R.style.b)
                ActivityHelper.setTransparentStatusBar(this)
            }

            ActionBarAndStatusBar.FullScreen -> {
                setTheme(R.style.d)
                // Lets the layout draw under the status bar while keeping insets stable; the
                // transparent color then shows the content behind it.
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
                window.statusBarColor = Color.TRANSPARENT
            }

            ActionBarAndStatusBar.TransStatusBar -> {
                val topLayout = window.decorView.findViewById<View>(android.R.id.content)

                window.setEdgeToEdge(topLayout)
            }

            else -> {}
        }
    }

    /**
     * Also runs while the activity is finishing, so onDestroy closes a dialog still showing. The
     * reference is cleared only after a dismiss, so a dialog that isn't showing stays referenced.
     */
    open fun dismissLoadingDialog() {
        val loadingDialog = loadingDialog
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
            this.loadingDialog = null
        }
    }

    open fun getActionBarMode(): ActionBarAndStatusBar {
        return actionBarMode
    }

    open fun showDialog() {
        showDialogMessage(null)
    }

    open fun showDialogRes(msgRes: Int) {
        showDialogMessage(getString(msgRes))
    }

    open fun showDialogMessage(msg: String?) {
        // While a dialog is showing, its message view is updated instead of opening a second
        // dialog; an identical message returns early without a relayout.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            val loadingContentTv = loadingDialog?.findViewById<TextView>(R.id.loading_message)
            if (TextUtils.equals(loadingContentTv?.text, msg)) {
                return
            }
            loadingContentTv?.text = msg
            loadingContentTv?.invalidate()
            loadingContentTv?.requestLayout()
        } else {
            // Reached when there is no dialog or it is hidden; the new dialog replaces any
            // earlier, hidden one held in the field.
            loadingDialog = LoadingAlertDialog.LoadingAlertDialogBuilder(this)
                .setMessage(msg)
                .create()
            loadingDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Both the splash-screen install and setTheme run before super.onCreate, because each must
        // take effect before the window is created.
        installSplashScreen()

        applyThemeForBar(getActionBarMode())
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background reapplies the fit-system-windows
        // setting for the current mode.
        applyBarForStart(getActionBarMode())
    }
}
