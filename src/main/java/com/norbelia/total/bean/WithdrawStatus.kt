package com.norbelia.total.bean

import androidx.compose.ui.graphics.Color
import com.norbelia.total.R

/**
 * Review state of a withdrawal as the server names it, with the text and colour that show it.
 */
enum class WithdrawStatus(val value: String, val stringResId: Int, val stringColor: Color) {
    /**
     * value must equal the server's text exactly; the match is case-sensitive, so "Success" would
     * show as pending.
     */
    PENDING("pending", R.string.withdraw_status_pending, Color(0xFFFF9800)),
    SUCCESS("success", R.string.withdraw_status_success, Color(0xFF4CAF50)),
    FAILED("failed", R.string.withdraw_status_failed, Color(0xFFF44336));

    companion object {
        /**
         * A status the app does not know is shown as pending.
         */
        fun fromString(value: String): WithdrawStatus = entries.firstOrNull { it.value == value } ?: PENDING
    }
}
