/*
 * Holds a composable lambda that renders the withdraw history title from string resources at 24sp,
 * semibold, in the theme's title color.
 */
package com.norbelia.total.activity.integral

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import com.norbelia.total.R

object WithdrawHistoryTitleComposable {
    /**
     * The lambda is created once, when the object is first used; the string resource and theme
     * color are read again each time it composes.
     */
    val instance = @Composable {
        Text(
            text = stringResource(R.string.withdraw_history_title),
            color = ThemeColors.titleColor(),
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
