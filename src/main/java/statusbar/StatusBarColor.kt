/*
 * Applies the colour in a SideEffect, so it is set again after every successful composition and
 * follows any change of color or isFullScreen.
 */
package statusbar

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Colours the status bar (and with isFullScreen also the navigation bar, content then drawing
 * behind both); icons turn dark on a light colour.
 */
@Composable
fun StatusBarColor(color: Color, isFullScreen: Boolean = false) {
    val view = LocalView.current
    SideEffect {
        var context = view.context
        // The view's context may be a ContextWrapper around the activity, so it is unwrapped until
        // an Activity appears; with no Activity the effect does nothing.
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        val window = (context as? Activity)?.window ?: return@SideEffect
        val controller = WindowCompat.getInsetsController(window, view)
        // Luminance above 0.5 counts as a light colour. White at 1.0 gets dark icons, and black at
        // 0.0 keeps light ones.
        val darkIcons = color.luminance() > 0.5f
        window.statusBarColor = color.toArgb()
        controller.isAppearanceLightStatusBars = darkIcons
        if (isFullScreen) {
            window.navigationBarColor = color.toArgb()
            controller.isAppearanceLightNavigationBars = darkIcons
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }
}
