package com.norbelia.total.bean

import androidx.compose.runtime.Composable

/**
 * A tab of the open-VIP popup: title, description, the tag under the title and the tab's content.
 */
data class VipTableBean(
    val titleRes: Int,
    val desc: String,
    val tagRes: Int,
    val content: @Composable () -> Unit,
)
