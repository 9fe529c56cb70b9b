/*
 * Draws one theme choice. Its colours come from buildColors for the model's colorTheme, and it
 * counts as selected when themeState holds that same theme. aspectRatio keeps it square at
 * whatever width the parent allows.
 */
package com.norbelia.total.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.buildColors
import app.theme.themeState
import com.norbelia.total.viewmodel.ThemeModel

/**
 * A square in the theme's primary colour; the chosen theme has a border and a check mark.
 */
@Composable
fun ThemeItem(themeModel: ThemeModel, onClick: () -> Unit) {
    val colors = buildColors(themeModel.colorTheme)
    // Selection is equality of colorTheme values, so only items whose theme equals themeState's
    // value are marked.
    val selected = themeState.value == themeModel.colorTheme
    val shape = RoundedCornerShape(8.dp)
    // Modifier order matters here. padding sits outside clip and background, so the 6 dp gap stays
    // uncoloured. clickable follows clip, so the touch ripple is rounded too.
    Box(
        modifier = Modifier
            .padding(6.dp)
            .aspectRatio(1f)
            .clip(shape)
            .background(colors.primary)
            .border(if (selected) 3.dp else 1.dp, colors.secondary, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (selected) {
            // contentDescription is null, so screen readers get no selected state from the check
            // mark.
            Icon(Icons.Default.Check, contentDescription = null, tint = colors.onPrimary)
        }
    }
}
