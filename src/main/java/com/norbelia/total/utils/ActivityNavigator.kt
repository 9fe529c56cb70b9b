/*
 * Starts the currency or weather activity from the given activity with a plain explicit intent;
 * neither method adds extras or flags.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import com.norbelia.total.activity.AGCurrencyActivity
import com.norbelia.total.activity.AGWeatherActivity

object ActivityNavigator {
    /**
     * 跳转到法币汇率
     */
    fun openCurrencyPage(activity: Activity) {
        activity.startActivity(Intent(activity, AGCurrencyActivity::class.java))
    }

    /**
     * 开启天气Activity
     */
    fun openWeatherPage(context: Activity) {
        context.startActivity(Intent(context, AGWeatherActivity::class.java))
    }
}
