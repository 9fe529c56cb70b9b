/*
 * Holds one composable lambda that draws the filled back-arrow icon for the withdraw history
 * screen, with no content description.
 */
package com.norbelia.total.activity.integral

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object WithdrawHistoryBackIconComposable {
    val instance = @Composable {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
