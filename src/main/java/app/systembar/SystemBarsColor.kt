/*
 * Applies one color and icon choice to the status bar and then the navigation bar through the
 * controller; the contrast flag is used only for the navigation bar.
 */
package app.systembar

import androidx.compose.ui.graphics.Color

/** 统一应用状态栏与导航栏颜色。 */
fun applySystemBarsColor(
    controller: SystemBarsController,
    color: Color,
    darkIcons: Boolean,
    navigationBarContrast: Boolean,
    transformColorForLightContent: (Color) -> Color,
) {
    controller.setStatusBarColor(
        color = color,
        darkIcons = darkIcons,
        transformColorForLightContent = transformColorForLightContent,
    )
    controller.setNavigationBarColor(
        color = color,
        darkIcons = darkIcons,
        navigationBarContrast = navigationBarContrast,
        transformColorForLightContent = transformColorForLightContent,
    )
}
