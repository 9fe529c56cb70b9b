package com.norbelia.total.activity.order

import android.view.View
import app.PointsShopKit
import app.StandInBackend
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.databinding.ItemOrderBinding
import com.norbelia.total.fragment.OrderFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class AGOrderListActivityTest {

    @get:Rule
    val backend = StandInBackend()

    companion object {
        /** A cup order of [device] in the stand-in; shipped when [shipped]. */
        fun placeOrder(device: String, shipped: Boolean): server.GoodsOrder {
            val s = BackendServer.state
            // A fresh id also gives the order number, NO followed by that id.
            val id = s.id()
            val o = server.GoodsOrder(id, device, 1, 12, "保温杯", "黑色", 1, 3000, 3000, 1, "NO$id", server.now(),
                "goods/cup-black.png", "张三", "13800000000", "北京市朝阳区", "幸福路1号")
            // Added at position 0, so the newest order comes first.
            s.goodsOrders.add(0, o)
            // Shipping goes through BackendServer.shipOrder by id, so it follows the insert that
            // puts the order in the list.
            if (shipped) BackendServer.shipOrder(id)
            return o
        }
    }

    private fun fragment(screen: AGOrderListActivity, index: Int) =
        screen.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().first { it.requireArguments().getInt("index") == index }

    private fun item(f: OrderFragment, i: Int): ItemOrderBinding {
        f.binding.recyclerView.measure(0, 0); f.binding.recyclerView.layout(0, 0, 1080, 1920)
        return ItemOrderBinding.bind(f.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    // The four tabs filter by status: all, pending shipment, shipped, completed (empty here).
    @Test
    fun tabsFilterByStatus() {
        val device = PointsShopKit.consentedDevice()
        placeOrder(device, shipped = false)
        placeOrder(device, shipped = true)
        val screen = PointsShopKit.launch(AGOrderListActivity::class.java)
        assertEquals(listOf("全部", "待发货", "已发货", "已完成"), (0 until 4).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Expected counts per tab: both orders under all, the unshipped one under pending, the
        // shipped one under shipped.
        listOf(2, 1, 1).forEachIndexed { i, count ->
            screen.binding.tabLayout.getTabAt(i)!!.select()
            PointsShopKit.waitUntil { fragment(screen, i).orders.size == count }
        }
        screen.binding.tabLayout.getTabAt(3)!!.select()
        PointsShopKit.waitUntil { fragment(screen, 3).binding.emptyState.visibility == View.VISIBLE }
        // Neither order is completed, so tab 3 holds none.
        assertEquals(0, fragment(screen, 3).orders.size)
    }

    // A shipped order in the list: confirm receipt completes it; logistics and the row open their screens.
    @Test
    fun shippedOrderActions() {
        val device = PointsShopKit.consentedDevice()
        val order = placeOrder(device, shipped = true)
        val screen = PointsShopKit.launch(AGOrderListActivity::class.java)
        val all = fragment(screen, 0)
        PointsShopKit.waitUntil { all.orders.size == 1 }
        item(all, 0).actionButton.performClick()
        assertEquals(ExpressActivity::class.java.name, PointsShopKit.nextStarted()!!.component!!.className)
        item(all, 0).root.performClick()
        assertEquals(OrderDetailActivity::class.java.name, PointsShopKit.nextStarted()!!.component!!.className)
        item(all, 0).cancelButton.performClick()
        PointsShopKit.waitUntil { order.status == 3 }
    }
}
