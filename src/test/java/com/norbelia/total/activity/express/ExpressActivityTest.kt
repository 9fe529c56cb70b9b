package com.norbelia.total.activity.express

import app.PointsShopKit
import app.StandInBackend
import com.norbelia.total.activity.order.AGOrderListActivityTest.Companion.placeOrder
import com.norbelia.total.bean.GoodsOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressActivityTest {

    @get:Rule
    val backend = StandInBackend()

    // A shipped order's tracking: company and number, then the timeline.
    @Test
    fun showsTimeline() {
        val order = placeOrder(PointsShopKit.consentedDevice(), shipped = true)
        val screen = PointsShopKit.launch(ExpressActivity::class.java) { putExtra("data", PointsShopKit.bean(order, GoodsOrder::class.java)) }
        // Checked right after launch with no wait, because the heading is built from the bean's
        // tracking number rather than from the fetch.
        assertEquals("顺丰速运: ${order.tracking_number}", screen.binding.companyName.text.toString())
        PointsShopKit.waitUntil { screen.binding.expressList.adapter?.itemCount == 2 }
    }

    // No tracking yet: the stand-in's refusal is shown, the timeline stays empty.
    @Test
    fun noTrackingShowsMessage() {
        val order = placeOrder(PointsShopKit.consentedDevice(), shipped = false)
        val screen = PointsShopKit.launch(ExpressActivity::class.java) { putExtra("data", PointsShopKit.bean(order, GoodsOrder::class.java)) }
        PointsShopKit.waitUntil { PointsShopKit.toast() == "暂无物流信息" }
        // The assertion expects no adapter at all after the refusal, not an empty one.
        assertEquals(null, screen.binding.expressList.adapter)
    }
}
