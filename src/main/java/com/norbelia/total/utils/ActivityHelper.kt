package com.norbelia.total.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.view.WindowCompat

/**
 * Status bar and window setup of the screens.
 */
object ActivityHelper {

    /** A solid status bar of the given colour; darkText picks dark icons for a light colour. */
    fun setStatusBar(activity: Activity, darkText: Boolean, @ColorRes color: Int) {
        val window = activity.window
        // Without this flag, statusBarColor is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // color is a resource id, resolved against the activity's theme.
        window.statusBarColor = activity.resources.getColor(color, activity.theme)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkText
    }

    /** Content lays out behind a transparent status bar, which stays visible. */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The content draws under the status bar; LAYOUT_STABLE keeps the insets the same when the
        // bars show or hide.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Transparent status bar with icons that suit the day or night theme. */
    fun setupImmersive(activity: Activity) {
        // Makes the bar transparent first, then picks the icon shade: dark icons by day, light
        // icons at night.
        setTransparentStatusBar(activity)
        val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = !night
    }

    /** With fits true the content view is padded clear of the system bars. */
    fun setContentFitsSystemWindows(activity: Activity, fits: Boolean = true) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Only the first child of the content view is changed, and nothing happens if none is set
        // yet, so call this after setContentView.
        content.getChildAt(0)?.fitsSystemWindows = fits
    }

    /** Width of a dialog's window (-1 fills the screen) and how much it dims what lies behind. */
    fun setupWindow(window: Window?, width: Int, dimAmount: Float) {
        // A null window leaves everything unchanged.
        val lp = window?.attributes ?: return
        lp.width = width
        lp.dimAmount = dimAmount
        // The attributes must be set back for the change to apply.
        window.attributes = lp
    }
}
