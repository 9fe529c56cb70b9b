/*
 * Composable text helpers that wrap Material3 Text with a default 16 sp style. String-resource
 * variants resolve the id with stringResource and delegate to TextRes, while the colored variants
 * recolor the caller's style from ThemeColors and then delegate to TextRes or Text. TextLink
 * underlines its whole string and makes it clickable.
 */
package ui.back

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors

@Composable
fun TextRes(
	@StringRes
	id: Int,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) {
	androidx.compose.material3.Text(stringResource(id), modifier, style = style)
}

@Composable
fun Text(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) {
	// The call is fully qualified because material3 is not imported, and the plain name Text
	// resolves to this package's own functions.
	androidx.compose.material3.Text(
		text,
		modifier,
		style = style
	)
}

/**
 * TextStyle.copy takes color as its first positional parameter, so only the color is replaced. For
 * example, TextStyle(fontSize = 20.sp, color = Red) renders at 20 sp in the secondary color, and
 * any caller color is ignored.
 */
@Composable
fun TextResSecondary(
	@StringRes
	id: Int,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = TextRes(
	id,
	style.copy(ThemeColors.secondary()),
	modifier
)

@Composable
fun TextSecondary(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = Text(
	text,
	style.copy(ThemeColors.secondary()),
	modifier
)

@Composable
fun TextResTertiary(
	@StringRes
	id: Int,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = TextRes(
	id,
	style.copy(ThemeColors.tertiary()),
	modifier
)

@Composable
fun TextTertiary(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = Text(
	text,
	style.copy(ThemeColors.tertiary()),
	modifier
)

@Composable
fun TextResQuaternary(
	@StringRes
	id: Int,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = TextRes(
	id,
	style.copy(ThemeColors.quaternary()),
	modifier
)

@Composable
fun TextQuaternary(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = Text(
	text,
	style.copy(ThemeColors.quaternary()),
	modifier
)

/**
 * The caller's modifier comes first in the chain, so the click handler sits inside any padding or
 * size it sets.
 */
@Composable
fun TextLink(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	onClick: () -> Unit = {},
	modifier: Modifier = Modifier
) = androidx.compose.material3.Text(
	buildAnnotatedString {
		append(text)
		// By this point this.length equals the appended text's length, so the underline covers the
		// entire string. Empty text yields a 0..0 span.
		addStyle(SpanStyle(textDecoration = TextDecoration.Underline), 0, this.length)
	},
	modifier.clickable { onClick() },
	style = style.copy(ThemeColors.link())
)

@Composable
fun TextRed(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = Text(
	text,
	style.copy(ThemeColors.red()),
	modifier
)

@Composable
fun TextResWhite(
	@StringRes
	id: Int,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = TextRes(
	id,
	style.copy(ThemeColors.white()),
	modifier
)

@Composable
fun TextWhite(
	text: String,
	style: TextStyle = TextStyle(fontSize = 16.sp),
	modifier: Modifier = Modifier
) = Text(
	text,
	style.copy(ThemeColors.white()),
	modifier
)
