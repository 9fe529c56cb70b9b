/*
 * Provides a lazy-list item lambda whose item body is BuildFullLoading, for a loading row inside a
 * LazyColumn or similar list.
 */
package com.norbelia.total.activity.integral

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norbelia.total.ui.compose.components.BuildFullLoading

object WithDrawLoadingItemComposable {
    val instance: @Composable LazyItemScope.() -> Unit = {
        BuildFullLoading()
    }
}
