/*
 * Makes a window draw behind transparent status and navigation bars. Unless lightSystemBars is
 * null, it sets both bars' icon style through an insets controller for root.
 */
package ui.window

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

// 默认在非夜间模式下使用浅色系统栏
fun Window.setEdgeToEdge(
    root: View,
    lightSystemBars: Boolean? = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
) {
    WindowCompat.setDecorFitsSystemWindows(this, false)

    statusBarColor = Color.TRANSPARENT
    navigationBarColor = Color.TRANSPARENT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        navigationBarDividerColor = Color.TRANSPARENT
    // null leaves the icon appearance as it is; the default is true outside night mode.
    lightSystemBars?.let {
        WindowInsetsControllerCompat(this, root).apply {
            isAppearanceLightStatusBars = it
            isAppearanceLightNavigationBars = it
        }
    }
}
