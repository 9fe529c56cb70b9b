/*
 * Derives each colour role from currentColors(), mostly by lowering the alpha of onBackground or
 * secondary. link, red and white are constants that ignore the theme.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colour roles of the app's own composables, from the chosen theme (currentColors).
 */
object ThemeColors {
    @Composable
    fun primaryColor(): Color = currentColors().primary

    @Composable
    fun titleColor(): Color = currentColors().onPrimary

    @Composable
    fun backgroundColor(): Color = currentColors().background

    @Composable
    fun textColor(): Color = currentColors().onBackground

    @Composable
    fun accentColor(): Color = currentColors().secondary

    /**
     * secondary at 15% alpha, which over a light background comes out as a pale tint of the
     * accent.
     */
    @Composable
    fun accentBackground(): Color = currentColors().secondary.copy(alpha = 0.15f)

    /**
     * 38% alpha, below quaternary's 45%, the faintest onBackground step here.
     */
    @Composable
    fun subtleColor(): Color = currentColors().onBackground.copy(alpha = 0.38f)

    /** Text emphasis below textColor: secondary, tertiary, quaternary. */
    @Composable
    fun secondary(): Color = currentColors().onBackground.copy(alpha = 0.75f)

    @Composable
    fun tertiary(): Color = currentColors().onBackground.copy(alpha = 0.6f)

    @Composable
    fun quaternary(): Color = currentColors().onBackground.copy(alpha = 0.45f)

    /**
     * A constant colour that does not read currentColors, so it is the same in every theme.
     */
    @Composable
    fun link(): Color = Color(0xFF1E88E5)

    @Composable
    fun red(): Color = Color(0xFFE53935)

    @Composable
    fun white(): Color = Color.White
}
