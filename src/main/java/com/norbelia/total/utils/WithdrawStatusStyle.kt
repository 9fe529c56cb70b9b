/*
 * Maps a withdrawal status string to its display colour and string resource through
 * WithdrawStatus.fromString.
 */
package com.norbelia.total.utils

import androidx.compose.ui.graphics.Color
import com.norbelia.total.bean.WithdrawStatus

object WithdrawStatusStyle {
    fun getStatusColor(status: String): Color {
        return WithdrawStatus.fromString(status).stringColor
    }

    fun getStatusResId(status: String): Int {
        return WithdrawStatus.fromString(status).stringResId
    }
}
