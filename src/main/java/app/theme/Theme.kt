/*
 * Keeps the app's chosen color theme in Compose state and turns each AppTheme constant into a
 * Material Colors palette. When this file's top-level class loads, themeState is seeded from an
 * integer ordinal stored in MMKV. currentColors then passes that state's value to buildColors,
 * which picks a palette with a when over the enum. Because themeState is snapshot state,
 * composables that call currentColors recompose when something assigns a new theme to
 * themeState.value. The stored key is read only once, so later writes to it do not change
 * themeState by themselves.
 */
package app.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

import app.theme.AppTheme.*

import com.tencent.mmkv.MMKV

/**
 * Initialized when the JVM first loads this file's top-level class, so the first use of any
 * function here, even buildColors, reads MMKV, and MMKV must already be initialized by then. The
 * saved integer indexes AppTheme.values(), so it must lie between 0 and the last ordinal.
 * Reordering or removing enum constants changes which theme an existing saved number maps to.
 */
val themeState: MutableState<AppTheme> = mutableStateOf(AppTheme.values()[getSavedThemeOrdinal()])

/**
 * Returns the ordinal stored under CHANGE_THEME_ORDINAL, or SKY_BLUE_THEME's ordinal when the key
 * has never been written, so a fresh install starts on the sky blue palette.
 */
fun getSavedThemeOrdinal(): Int {
	return MMKV.defaultMMKV().getInt("CHANGE_THEME_ORDINAL", SKY_BLUE_THEME.ordinal)
}

/**
 * Resolves the live theme into a palette; when called during composition, reading themeState.value
 * registers the read with Compose.
 */
fun currentColors(): Colors {
	// followSystemDarkTheme keeps its default of false, so FIT_SYSTEM reached through this path
	// always yields lightColors(), whatever the device's dark mode is.
	return buildColors(themeState.value)
}

/**
 * Builds a new Colors on every call and caches nothing. The flag matters only for FIT_SYSTEM,
 * where the caller must pass in the system dark-mode answer; every other branch ignores it.
 */
fun buildColors(theme: AppTheme, followSystemDarkTheme : Boolean = false): Colors {
	return when (theme) {
		// Example: buildColors(FIT_SYSTEM, true) returns Material's stock darkColors(), and
		// buildColors(FIT_SYSTEM) returns stock lightColors(), with Colors.isLight false and true
		// respectively.
		FIT_SYSTEM -> if (followSystemDarkTheme) darkColors ()else lightColors ()

		// Positional arguments follow lightColors' parameter order: primary, primaryVariant,
		// secondary, secondaryVariant, background, surface, error, onPrimary, onSecondary,
		// onBackground, onSurface, onError. Color(Long) reads each literal as 0xAARRGGBB, so the
		// leading FF gives full opacity.
		SKY_BLUE_THEME -> lightColors(
			Color(0xFF2196F3),      // primary (blue)
			Color(0xFF1976D2),      // primaryVariant (dark blue)
			Color(0xFF64B5F6),      // secondary (light blue)
			Color(0xFF42A5F5),      // secondaryVariant
			Color(0xFFE3F2FD),      // background
			Color(0xFFBBDEFB),      // surface (card)
			Color.Red,              // error
			Color.White,            // onPrimary
			Color.Black,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface (card)
			Color.White,            // onError
		)

		// Material's default dark palette with no overrides; its Colors.isLight is false, unlike
		// every lightColors branch.
		DARK_THEME -> darkColors()

		// With a white primary, content drawn in onPrimary is black, while onSurface is white
		// against a gray surface.
		WHITE_THEME -> lightColors(
			Color.White,            // primary
			Color.LightGray,        // primaryVariant
			Color.Gray,          // secondary
			Color.DarkGray,        // secondaryVariant
			Color.LightGray,        // background
			Color.Gray,             // card (surface)
			Color.Red,              // error
			Color.Black,            // onPrimary
			Color.White,            // onSecondary
			Color.Black,            // onBackground
			Color.White,            // onSurface
			Color.White             // onError
		)

		// primaryVariant and secondary are both DarkGray, so components using either role look the
		// same in this theme.
		GRAY_THEME -> lightColors(
			Color.Gray,             // primary
			Color.DarkGray,      // primaryVariant
			Color.DarkGray,         // secondary
			Color.LightGray,        // secondaryVariant
			Color(0xFFF5F5F5),      // background
			Color(0xFFE0E0E0),      // card (surface)
			Color.Red,              // error
			Color.White,            // onPrimary
			Color.White,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface
			Color.White             // onError
		)

		// All twelve roles, error and onError included, are passed by position, so none of
		// lightColors' defaults remain in this palette.
		CORAL_THEME -> lightColors(
			Color(0xFFFF6B6B),      // primary (coral)
			Color(0xFFE55959),      // primaryVariant
			Color(0xFFFF8A89),      // secondary
			Color(0xFFEF7E7D),      // secondaryVariant
			Color(0xFFFFE5E5),      // background
			Color(0xFFFFC1BF),      // card (surface)
			Color.Red,              // error
			Color.White,            // onPrimary
			Color.Black,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface
			Color.White             // onError
		)

		// Every on-color except onError is black, so content over primary and secondary is dark.
		TEA_GREEN_THEME -> lightColors(
			Color(0xFFDCE775),      // primary
			Color(0xFFC4D963),      // primaryVariant
			Color(0xFFF0E442),      // secondary
			Color(0xFFE4F032),      // secondaryVariant
			Color(0xFFF5FFF0),      // background
			Color(0xFFF7FFD1),      // card (surface)
			Color.Red,              // error
			Color.Black,            // onPrimary
			Color.Black,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface
			Color.White             // onError
		)

		// The second and fourth arguments carry no label, but by position they are primaryVariant
		// and secondaryVariant; error is a custom literal rather than Color.Red.
		SUNSET_ORANGE_THEME -> lightColors(
			Color(0xFFFF4500),      // primary (orange red)
			Color(0xFFD43B00),
			Color(0xFFFF6347),      // secondary
			Color(0xFFE05747),
			Color(0xFFFFF5E1),      // background
			Color(0xFFFFDAB9),      // card (surface)
			Color(0xFFEF5350),      // error
			Color.White,            // onPrimary
			Color.White,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface
			Color.White             // onError
		)

		// Same layout as the sunset branch: the unlabeled second and fourth values fill
		// primaryVariant and secondaryVariant.
		TURQUOISE_THEME -> lightColors(
			Color(0xFF40E0D0),      // primary (turquoise)
			Color(0xFF30C0A0),
			Color(0xFFAFEEEE),      // secondary
			Color(0xFF93E4E0),
			Color(0xFFE0FAFA),      // background
			Color(0xFF96DED1),      // card(surface)
			Color(0xFFEF9A9A),      // error
			Color.White,            // onPrimary
			Color.Black,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface
			Color.White             // onError
		)

		// This is the only positional light branch whose last argument, onError, is black rather
		// than white.
		MAUVE_THEME -> lightColors(
			Color(0xFFE0B0FF),      // primary (mauve)
			Color(0xFFCF90FF),
			Color(0xFFBA55D3),      // secondary
			Color(0xFFAC40D3),
			Color(0xFFF5E5FF),      // background
			Color(0xFFD7BDE2),      // card (surface)
			Color(0xFFEF9A9A),      // error
			Color.Black,            // onPrimary
			Color.White,            // onSecondary
			Color.Black,            // onBackground
			Color.Black,            // onSurface
			Color.Black             // onError
		)

		// From here on the arguments are named, so order does not matter. error and onError are
		// not passed, so those roles take whatever defaults lightColors supplies.
		LAVENDER_THEME -> lightColors(
			primary = Color(0xFFB57EDC),      // Lavender purple
			primaryVariant = Color(0xFFA66ECC),  // Darker purple
			secondary = Color(0xFFD8BFD8),      // Light lavender
			secondaryVariant = Color(0xFFC9AED8),
			background = Color(0xFFF5F5FF),     // Very light lavender
			surface = Color(0xFFE6E6FA),        // Light lavender

			onPrimary = Color.White,
			onSecondary = Color.Black,
			onBackground = Color.Black,
			onSurface = Color(0xFF5C5B80),
		)

		// onPrimary is white while onSecondary is black, so content color differs between
		// primary-colored and secondary-colored components.
		SUN_RAY_THEME -> lightColors(
			primary          = Color(0xFFFFDF00),
			primaryVariant   = Color(0xFFEFC000),
			secondary        = Color(0xFFFFB700),
			secondaryVariant = Color(0xFFE5A900),
			background       = Color(0xFFFFF0E0),
			surface          = Color(0xFFFFE58F),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.Black,
			onSurface       = Color.Black
		)

		// All four on-colors passed here are black.
		MUSTARD_THEME -> lightColors(
			primary      = Color(0xFFFFDB58),  // Mustard Yellow
			primaryVariant = Color(0xFFE6C348), // Darker Mustard
			secondary    = Color(0xFFFFE4B5),
			secondaryVariant = Color(0xFFEFD695),
			background   = Color(0xFFFFFAE0),  // Light Yellow
			surface      = Color(0xFFFFF8DC),

			onPrimary    = Color.Black,
			onSecondary  = Color.Black,
			onBackground = Color.Black,
			onSurface   = Color.Black,
		)

		// onSurface is a custom literal rather than black or white. LAVENDER, PASTEL_GREEN, ROSE,
		// GOLDENROD, BABY_BLUE, SALMON, BEIGE, RASPBERRY, AQUAMARINE, BRONZE and ASH_GREY do the
		// same.
		ROBIN_EGG_BLUE_THEME -> lightColors(
			primary        = Color(0xFF00CCCC),  // Turquoise
			primaryVariant = Color(0xFF00BABA),  // Darker Teal
			secondary      = Color(0xFF99E6E6),
			secondaryVariant = Color(0xFF86E6E6),
			background     = Color(0xFFE5FFFF),
			surface        = Color(0xFFB3FFFF),

			onPrimary      = Color.Black,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF007D7D)   // Emphasis Text Teal
		)

		PASTEL_GREEN_THEME -> lightColors(
			primary        = Color(0xFF77DD77),
			primaryVariant = Color(0xFF66C966),
			secondary      = Color(0xFFB5E7A0),
			secondaryVariant = Color(0xFF9AE69F),
			background     = Color(0xFFEEFFEE),
			surface        = Color(0xFFAAFFAA),

			onPrimary      = Color.Black,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF3D8A3D)
		)

		// onPrimary is white here, unlike the black used by the pastel green and goldenrod
		// branches on either side.
		ROSE_THEME -> lightColors(
			primary        = Color(0xFFB76E79),
			primaryVariant = Color(0xFF9F5E65),
			secondary      = Color(0xFFD7B5B5),
			secondaryVariant = Color(0xFFCFA5A5),
			background     = Color(0xFFFFF0F5),
			surface        = Color(0xFFE6ACB2),

			onPrimary      = Color.White,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF8A0042)
		)

		GOLDENROD_THEME -> lightColors(
			primary        = Color(0xFFDAA520),
			primaryVariant = Color(0xFFC0961A),
			secondary      = Color(0xFFE6BF55),
			secondaryVariant = Color(0xFFE3B94D),
			background     = Color(0xFFFFFAE5),
			surface        = Color(0xFFFCD667),

			onPrimary      = Color.Black,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF8A7B20)
		)

		BABY_BLUE_THEME -> lightColors(
			primary        = Color(0xFF89CFF0),
			primaryVariant = Color(0xFF77B3E0),
			secondary      = Color(0xFFB0E0E6),
			secondaryVariant = Color(0xFFA3D0E6),
			background     = Color(0xFFF0F8FF),
			surface        = Color(0xFFCAE1FF),

			onPrimary      = Color.Black,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF428A9F)
		)

		SALMON_THEME -> lightColors(
			primary        = Color(0xFFFA8072),  // Salmon (main brand accent)
			primaryVariant = Color(0xFFE57662),
			secondary      = Color(0xFFFFA07A),  // Light Salmon
			secondaryVariant = Color(0xFFF2937A),
			background     = Color(0xFFFFF0F0),
			surface        = Color(0xFFE6A8A3),

			onPrimary      = Color.White,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF8A4042)
		)

		BEIGE_THEME -> lightColors(
			primary        = Color(0xFFF5F5DC),  // Beige
			primaryVariant = Color(0xFFE4E4BC),
			secondary      = Color(0xFFE6D8AD),
			secondaryVariant = Color(0xFFD4C8A5),
			background     = Color(0xFFFFF5E5),
			surface        = Color(0xFFFAEBD7),

			onPrimary      = Color.Black,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF8A7B6A)
		)

		// This branch and BURGUNDY_THEME are the only named light branches that set both onPrimary
		// and onSecondary to white.
		RASPBERRY_THEME -> lightColors(
			primary        = Color(0xFF872657),  // Raspberry (Main accent)
			primaryVariant = Color(0xFF731F47),
			secondary      = Color(0xFFC71F37),
			secondaryVariant = Color(0xFFB01027),
			background     = Color(0xFFFFE5EF),
			surface        = Color(0xFFE30B5D),

			onPrimary      = Color.White,
			onSecondary    = Color.White,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF8A0037)   // Emphasis text / links
		)

		AQUAMARINE_THEME -> lightColors(
			primary        = Color(0xFF7FFFD4),  // Aquamarine
			primaryVariant = Color(0xFF6EFFC4),
			secondary      = Color(0xFF76EEC6),
			secondaryVariant = Color(0xFF6EDDB6),
			background     = Color(0xFFE5FFFA),  // Light Aqua background
			surface        = Color(0xFF66CDAA),

			onPrimary      = Color.Black,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF3D8A7D)   // Strong emphasis teal
		)

		BRONZE_THEME -> lightColors(
			primary        = Color(0xFFCD7F32),  // Bronze
			primaryVariant = Color(0xFFB06D28),
			secondary      = Color(0xFFE0C38E),
			secondaryVariant = Color(0xFFDAA776),
			background     = Color(0xFFFFF0E5),
			surface        = Color(0xFFD2B48C),

			onPrimary      = Color.White,
			onSecondary    = Color.Black,
			onBackground   = Color.Black,
			onSurface     = Color(0xFF8A6120)
		)

		// onPrimary is black but onSecondary is white, so the two accent roles use opposite
		// content colors.
		ASH_GREY_THEME -> lightColors(
			primary        = Color(0xFFB2BEB5),  // Ash Grey (primary brand tone)
			primaryVariant = Color(0xFFA2AEA5),
			secondary      = Color(0xFF696969),
			secondaryVariant = Color(0xFF787878),
			background     = Color(0xFFF5F5F5),
			surface        = Color(0xFF778899),  // Light Slate Grey for surface

			onPrimary      = Color.Black,        // Dark Text on Ash Grey
			onSecondary    = Color.White,        // White Text on Darker surfaces
			onBackground   = Color.Black,        // Dark Text on light background
			onSurface     = Color(0xFF5C5C5B)
		)

		// This is the only named lightColors branch that passes error and onError, so its error
		// roles come from here rather than from defaults.
		BURGUNDY_THEME -> lightColors(
			primary        = Color(0xFF8A0015),  // Burgundy (Primary brand tone)
			primaryVariant = Color(0xFF6A0010),
			secondary      = Color(0xFFA6001A),
			secondaryVariant = Color(0xFF8A0018),
			background     = Color(0xFFFFF0F0),
			surface        = Color(0xFFFFD6D6),
			error          = Color.Red,

			onPrimary      = Color.White,        // White text on Burgundy
			onSecondary    = Color.White,
			onBackground   = Color.Black,        // Dark text on light background
			onSurface     = Color.Black,
			onError        = Color.White
		)

		// Every dark branch from here passes all twelve roles by name, secondaryVariant included,
		// so darkColors' default of reusing secondary for secondaryVariant never applies.
		// Colors.isLight is false for each of them. Here background repeats the primaryVariant
		// literal.
		CHARCOAL_GRAY_THEME -> darkColors(
			primary        = Color(0xFF363636),  // Charcoal Gray (main accent)
			primaryVariant = Color(0xFF2B2B2B),
			secondary      = Color(0xFF525252),
			secondaryVariant = Color(0xFF4A4A4A),
			background     = Color(0xFF2B2B2B),
			surface        = Color(0xFF404040),
			error          = Color(0xFF8B0000),

			onPrimary      = Color.White,        // White text on Charcoal
			onSecondary    = Color.Black,
			onBackground   = Color.White,
			onSurface     = Color.White,
			onError        = Color.White
		)

		// onSecondary is black, as in most dark branches, while the other content roles are white.
		OBSIDIAN_STONE_THEME -> darkColors(
			primary        = Color(0xFF404040),
			primaryVariant = Color(0xFF2A2A2A),
			secondary      = Color(0xFF606060),
			secondaryVariant = Color(0xFF4A4A4A),
			background     = Color(0xFF303030),
			surface        = Color(0xFF505050),
			error          = Color(0xFF9A0000),

			onPrimary      = Color.White,
			onSecondary    = Color.Black,
			onBackground   = Color.White,
			onSurface     = Color.White,
			onError        = Color.White
		)

		// Same on-color layout as OBSIDIAN_STONE_THEME: white everywhere except onSecondary.
		GALAXY_STAR_THEME -> darkColors(
			primary          = Color(0xFF1A1A3D),
			primaryVariant   = Color(0xFF0F0F23),
			secondary        = Color(0xFF2A2A5E),
			secondaryVariant = Color(0xFF23234E),
			background       = Color(0xFF121229),
			surface          = Color(0xFF1E1E4A),
			error            = Color(0xFFA00000),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.White,
			onError          = Color.White
		)

		// Although built with darkColors, onPrimary, onSecondary and onSurface are black and only
		// onBackground and onError are white. isLight is therefore false even though most content
		// is drawn dark.
		MOONLIT_SILVER_THEME -> darkColors(
			primary          = Color(0xFF8A8A9A),
			primaryVariant   = Color(0xFF6A6A7A),
			secondary        = Color(0xFFB0B0C0),
			secondaryVariant = Color(0xFF9A9AB0),
			background       = Color(0xFF78788A),
			surface          = Color(0xFF9595A5),
			error            = Color(0xFFA50000),

			onPrimary        = Color.Black,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.Black,
			onError          = Color.White
		)

		// background repeats the primaryVariant literal. onSurface is black while onBackground is
		// white, so text changes color between cards and the page.
		TWILIGHT_PURPLE_THEME -> darkColors(
			primary          = Color(0xFF660066),
			primaryVariant   = Color(0xFF4D004D),
			secondary        = Color(0xFF993399),
			secondaryVariant = Color(0xFF730073),
			background       = Color(0xFF4D004D),
			surface          = Color(0xFF7F007F),
			error            = Color(0xFF800000),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.Black,
			onError          = Color.White
		)

		// primary uses the same literal as MIDNIGHT_BLUE_THEME; the two palettes differ in the
		// variant, secondary, background and surface values.
		DEEP_OCEAN_THEME -> darkColors(
			primary          = Color(0xFF003366),
			primaryVariant   = Color(0xFF002B4D),
			secondary        = Color(0xFF006699),
			secondaryVariant = Color(0xFF005580),
			background       = Color(0xFF002240),
			surface          = Color(0xFF001F33),
			error            = Color(0xFF800000),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.White,
			onError          = Color.White
		)

		// onPrimary, onBackground and onSurface are Gray instead of white; only onSecondary and
		// onError are white.
		ECLIPSE_BLACK_THEME -> darkColors(
			primary          = Color(0xFF000000),
			primaryVariant   = Color(0xFF1A1A1A),
			secondary        = Color(0xFF3D3D3D),
			secondaryVariant = Color(0xFF262626),
			background       = Color(0xFF1A1A1A),
			surface          = Color(0xFF262626),
			error            = Color(0xFF800000),

			onPrimary        = Color.Gray,
			onSecondary      = Color.White,
			onBackground     = Color.Gray,
			onSurface       = Color.Gray,
			onError          = Color.White
		)




		// error is the same literal used by TWILIGHT_PURPLE, DEEP_OCEAN and ECLIPSE_BLACK.
		MIDNIGHT_BLUE_THEME -> darkColors(
			primary          = Color(0xFF003366),
			primaryVariant   = Color(0xFF00224D),
			secondary        = Color(0xFF336699),
			secondaryVariant = Color(0xFF1A4C73),
			background       = Color(0xFF001F3F),
			surface          = Color(0xFF002B57),
			error            = Color(0xFF800000),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.White,
			onError          = Color.White
		)

		DARK_FOREST_GREEN_THEME -> darkColors(
			primary          = Color(0xFF004D00),
			primaryVariant   = Color(0xFF002200),
			secondary        = Color(0xFF007000),
			secondaryVariant = Color(0xFF006000),
			background       = Color(0xFF003300),
			surface          = Color(0xFF005500),
			error            = Color(0xFFAB0000),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.White,
			onError          = Color.White
		)

		// background repeats primaryVariant here as well. The else branch below catches any
		// AppTheme constant without its own branch, so a newly added constant still compiles and
		// quietly gets stock lightColors().
		COSMIC_MAROON_THEME ->  darkColors(
			primary          = Color(0xFF660000),
			primaryVariant   = Color(0xFF4D0000),
			secondary        = Color(0xFF990000),
			secondaryVariant = Color(0xFF730000),
			background       = Color(0xFF4D0000),
			surface          = Color(0xFF7F0000),
			error            = Color(0xFFB80000),

			onPrimary        = Color.White,
			onSecondary      = Color.Black,
			onBackground     = Color.White,
			onSurface       = Color.White,
			onError          = Color.White
		)



		else -> lightColors()
	}
}
