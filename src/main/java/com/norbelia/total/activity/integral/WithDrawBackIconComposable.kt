/*
 * Holds one composable lambda that draws the filled back-arrow icon, with no content description
 * for accessibility services.
 */
package com.norbelia.total.activity.integral

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object WithDrawBackIconComposable {
    val instance = @Composable {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}
