/*
 * Two connectivity helpers: one opens the system network-operator settings screen, and the other
 * reports whether the active network is available.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings

object NetworkUtils {
    fun openNetworkOperatorSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
        activity.startActivity(intent)
    }
    fun isNetworkAvailable(context: Context): Boolean {
        // The lookup uses the application context. A missing ConnectivityManager or no active
        // network both yield false.
        val connectivityManager = context.applicationContext.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?

        if (connectivityManager == null) {
            return false
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo?.isAvailable == true
        }
    }
}
