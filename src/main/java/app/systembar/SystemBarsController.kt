/*
 * Declares colour setters for the status bar, the navigation bar and both together. Each takes a
 * colour, a dark-icons flag and a colour transform, and the navigation and combined setters add a
 * contrast flag.
 */
package app.systembar

import androidx.compose.ui.graphics.Color

/** 设置状态栏与导航栏的颜色及图标深浅。 */
interface SystemBarsController {
    fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )

    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrast: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )

    fun setSystemBarsColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrast: Boolean,
        transformColorForLightContent: (Color) -> Color,
    )
}
