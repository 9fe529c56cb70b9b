package theme

import androidx.compose.ui.graphics.Color

/** Fixed colours of the points and withdrawal screens. */
val AccentColor = Color(0xFFFF8F00)
/**
 * All values are 0xAARRGGBB with alpha FF, so every colour is fully opaque.
 */
val HighlightColor = Color(0xFFE53935)
val InactiveColor = Color(0xFFBDBDBD)
val SurfaceColor = Color(0xFFFFFFFF)
val TextColor = Color(0xFF333333)
val topBarColor = Color(0xFF1E88E5)

/** The status bar colour while the system is in dark mode. */
val DarkStatusBarColor = Color(0xFF121212)
