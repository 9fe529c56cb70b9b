/*
 * Starts a fixed set of screens from any Context. Each method builds an explicit Intent for one
 * activity class and launches it straight away, with no extras or task flags. Only the debug
 * screen is gated, by AppContextHolder.isDebug().
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import com.norbelia.total.activity.AGDebugActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.ExchangeVipActivity
import com.norbelia.total.activity.integral.IntegralActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.activity.integral.WithdrawHistoryActivity
import app.launch.AppContextHolder

object ActivityLauncher {

    fun startDebugActivity(context: Context) {
        // Returns silently when the debug check is false, so callers can invoke this without
        // checking the build type themselves.
        if (!AppContextHolder.isDebug()) return
        context.startActivity(Intent(context, AGDebugActivity::class.java))
    }

    fun startIntegralActivity(context: Context) {
        context.startActivity(Intent(context, IntegralActivity::class.java))
    }

    fun startWithdrawHistoryActivity(context: Context) {
        context.startActivity(Intent(context, WithdrawHistoryActivity::class.java))
    }

    fun startIntegralSystemActivity(context: Context) {
        context.startActivity(Intent(context, IntegralSystemActivity::class.java))
    }

    fun startExchangeVipActivity(context: Context) {
        context.startActivity(Intent(context, ExchangeVipActivity::class.java))
    }

    fun startVipOpenActivity(context: Context) {
        context.startActivity(Intent(context, VipOpenActivity::class.java))
    }
}
