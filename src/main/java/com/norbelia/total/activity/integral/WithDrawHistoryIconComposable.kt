/*
 * Holds one composable lambda that draws the filled history icon; its null content description
 * means screen readers skip it.
 */
package com.norbelia.total.activity.integral

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object WithDrawHistoryIconComposable {
    val instance = @Composable {
        Icon(imageVector = Icons.Filled.History, contentDescription = null)
    }
}
