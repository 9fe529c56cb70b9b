package ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.theme.buildColors
import app.theme.themeState

/**
 * The app's theme around a screen: the chosen [AppTheme] (the stored one by default); FIT_SYSTEM
 * follows the system's dark mode.
 */
@Composable
fun ThemeHost(theme: AppTheme = themeState.value, content: @Composable () -> Unit) {
    // Dark mode is read on each composition, so FIT_SYSTEM follows a system change at once.
    MaterialTheme(colors = buildColors(theme, isSystemInDarkTheme()), content = content)
}
