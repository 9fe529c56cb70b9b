/*
 * Provides a debug screen as a stored composable lambda: a full-size column painted with the theme
 * background, holding a 50 dp top spacer and one line of fixed text in the theme text color.
 * Callers pass the lambda wherever composable content is expected.
 */
package com.norbelia.total.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

object DebugPageComposables {


    val debugPageLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.backgroundColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // spacer 离顶部50dp
            Spacer(
                modifier = Modifier.height(
                    50.dp
                )
            )

            // The message is a hard-coded literal, not a string resource, so it is not localized.
            Text(
                text = "这是一个测试页面。。",
                color = ThemeColors.textColor(),
            )
        }
    }
}
