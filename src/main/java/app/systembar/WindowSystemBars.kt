/*
 * Implements the system-bar controller on a platform Window, setting bar colors directly and icon
 * appearance through the compat insets controller. The combined call routes through
 * applySystemBarsColor, which calls back into the per-bar methods. With a null window there is no
 * insets controller, and every setter does nothing.
 */
package app.systembar

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

class WindowSystemBars(
    private val view: View,
    private val window: Window?,
) : SystemBarsController {

    private val insetsController = window?.let {
        WindowCompat.getInsetsController(it, view)
    }

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        // The appearance is requested first so that the check below sees whether it took effect.
        setLightStatusBars(darkIcons)

        // If dark icons were requested but the controller is missing or does not report light
        // status bars, the color goes through transformColorForLightContent; otherwise it is used
        // unchanged.
        window?.statusBarColor = if (darkIcons && insetsController?.isAppearanceLightStatusBars != true) {
            transformColorForLightContent(color)
        } else {
            color
        }.toArgb()
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrast: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        setLightNavigationBars(darkIcons)
        setNavigationBarContrast(navigationBarContrast)

        // Same rule as the status bar, checked against the navigation-bar appearance flag.
        window?.navigationBarColor = if (darkIcons && insetsController?.isAppearanceLightNavigationBars != true) {
            transformColorForLightContent(color)
        } else {
            color
        }.toArgb()
    }

    override fun setSystemBarsColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrast: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        applySystemBarsColor(
            controller = this,
            color = color,
            darkIcons = darkIcons,
            navigationBarContrast = navigationBarContrast,
            transformColorForLightContent = transformColorForLightContent,
        )
    }

    fun setNavigationBarContrast(navigationBarContrast: Boolean) {
        // The contrast setting exists only from API 29 (Q); on older versions the call is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = navigationBarContrast
        }
    }

    fun setLightNavigationBars(darkIcons: Boolean) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons
    }

    fun setLightStatusBars(darkIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = darkIcons
    }
}
