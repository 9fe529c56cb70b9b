/*
 * Converts a price and quantity into an amount scaled by 1000, adding a platform_fee percentage
 * when draw_square is 1.
 */
package com.norbelia.total.utils

import com.norbelia.total.bean.Goods

object ProfitUtils {
    fun calculateProfit(price: Float, data: Goods, quantity: Int = 1): Long {
        // Example: price 10, quantity 2 and platform_fee 5 give 10 × 2 × 1000 × 105 / 100 =
        // 21,000. Without draw_square 1 the result is 20,000. toLong truncates any fraction.
        return if (data.draw_square == 1) {
            val rawAmount = (price * quantity * 1000 * (data.platform_fee + 100)).toLong()
            rawAmount / 100
        } else {
            (price * quantity * 1000).toLong()
        }
    }
}
