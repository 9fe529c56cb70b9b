package com.norbelia.total.activity

import app.settleMain
import app.startedBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AGMoreFunctionActivityTest {

    @After
    fun settle() = settleMain()

    // The three entries open weather, currency and the other apps.
    @Test
    fun entriesOpenWhatTheyName() {
        Robolectric.buildActivity(AGMoreFunctionActivity::class.java).setup().use {
            val a = it.get()
            fun opened(v: android.view.View) = a.startedBy { v.performClick() }!!.component!!.className
            assertEquals(AGWeatherActivity::class.java.name, opened(a.binding.moreFirstLayout))
            assertEquals(AGCurrencyActivity::class.java.name, opened(a.binding.moreSecondLayout))
            assertEquals(AGMarketActivity::class.java.name, opened(a.binding.moreThirdLayout))
        }
    }
}
