/*
 * Converts dp to pixels and reports the screen size. Conversion reads the density from the default
 * display's metrics, while the size getters use window metrics on Android R and later and the
 * display's real metrics before that.
 */
package com.norbelia.total.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import app.launch.AppContextHolder

object ScreenUtils {

    fun dpToPxDefault(value: Int): Int {
        // Uses the context from AppContextHolder instead of one passed by the caller.
        return dpToPx(AppContextHolder.getContext(), value)
    }

    fun dpToPx(context: Context, dipValue: Int): Int {
        val scale = getDensity(context)
        // Adding 0.5 rounds to the nearest pixel for non-negative values: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (dipValue * scale + 0.5f).toInt()
    }

    fun getDensity(context: Context): Float {
        return getDisplayMetrics(context).density

    }

    fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }

    fun getScreenWidth(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // These are the bounds of the current window, which can be smaller than the display in
            // multi-window mode.
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            // Real metrics include system decoration areas such as the navigation bar.
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }

    fun getScreenHeight(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.currentWindowMetrics.bounds.height()
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}
