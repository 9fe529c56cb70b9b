package com.norbelia.total.bean

import androidx.annotation.StringRes

/**
 * A VIP plan offered for points: its name, its cost in points and the level sent to the server.
 */
data class ExchangeVip(@StringRes val text: Int, val integral: Long, val level: Int)
