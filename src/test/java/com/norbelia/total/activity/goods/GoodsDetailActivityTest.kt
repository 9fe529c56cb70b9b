package com.norbelia.total.activity.goods

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.PointsShopKit
import app.StandInBackend
import app.ui.find
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.AddConsigneeActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.bean.Goods
import com.norbelia.total.bean.Receipt
import com.norbelia.total.utils.PointsLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class GoodsDetailActivityTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Set by openCup and read later to check the server balance or to build a receipt for the same
     * device. Reading it before openCup throws.
     */
    private lateinit var device: String

    /** The cup (白色 stock 20, 黑色 stock 5, 3 points each ×1000), variant [variant] chosen. */
    private fun openCup(variant: Int = 1, points: Long = 0, withAddress: Boolean = true): GoodsDetailActivity {
        device = PointsShopKit.consentedDevice()
        // Points go to the server only when positive, so zero leaves the device's balance
        // untouched.
        if (points > 0) BackendServer.state.change(device, points, "签到")
        // Saved even when zero, so the locally stored balance always matches the value given to
        // openCup.
        PointsLogger.savePoints(points) // as the points screen stores the balance it last saw
        // The address is added on the server before launch so the screen's lookup finds it.
        // buyWithPointsCreatesOrder waits for its street to appear.
        if (withAddress) BackendServer.state.receipts.add(server.Receipt(99, device, "张三", "13800000000", "幸福路1号", "北京市朝阳区", 1))
        val cup = PointsShopKit.bean(BackendServer.state.goods[0], Goods::class.java)
        val screen = PointsShopKit.launch(GoodsDetailActivity::class.java) { putExtra("data", cup) }
        val variants = screen.binding.recyclerView
        // The cup has two variants. Waiting ensures both rows exist before layout and the click.
        PointsShopKit.waitUntil { variants.adapter!!.itemCount == 2 }
        // Layout creates the view holders; without it findViewHolderForAdapterPosition returns
        // null.
        variants.measure(0, 0); variants.layout(0, 0, 1080, 400)
        // The click goes to the first TextView found inside the row.
        find(variants.findViewHolderForAdapterPosition(variant)!!.itemView, TextView::class.java)!!.performClick()
        return screen
    }

    /**
     * Child 2 of the picker is taken as the increase control. Each repeat clicks it once, starting
     * from whatever count the picker holds.
     */
    private fun plus(screen: GoodsDetailActivity, times: Int) = repeat(times) {
        (screen.binding.numberPicker.getChildAt(2) as TextView).performClick()
    }

    // Enough points: the points are deducted, the order is created and the order list opens.
    @Test
    fun buyWithPointsCreatesOrder() {
        val screen = openCup(points = 20000)
        PointsShopKit.waitUntil { screen.binding.firstText.text.toString() == "幸福路1号" }
        plus(screen, 2)
        // Worked: one item plus two taps makes 3 black cups at 3000 points each, which is 9000.
        assertEquals("9000", screen.binding.fourthText.text.toString())
        screen.binding.roundText.performClick()
        PointsShopKit.waitUntil { BackendServer.state.goodsOrders.isNotEmpty() }
        // 20000 − 9000 = 11000 on the server after the order.
        assertEquals(11000L, BackendServer.state.device(device).points)
        val order = BackendServer.state.goodsOrders[0]
        // Variant 1 is 黑色, and the count 3 comes from the two extra taps.
        assertEquals(listOf("黑色", "3", "张三"), listOf(order.sub_name, order.count.toString(), order.receipt_name))
        PointsShopKit.waitUntil { PointsShopKit.nextStarted()?.component?.className == AGOrderListActivity::class.java.name }
    }

    // Too few points: the dialog tells so, and nothing is ordered.
    @Test
    fun tooFewPointsShowsDialog() {
        val screen = openCup(points = 1000)
        screen.binding.roundText.performClick()
        // Read without any settle, so the dialog must appear directly from the click.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue("积分不足" in PointsShopKit.texts(dialog.window!!.decorView))
        // Settling first lets any queued request run, so the empty order list shows that nothing
        // was sent later either.
        PointsShopKit.settle()
        assertTrue(BackendServer.state.goodsOrders.isEmpty())
    }

    // The quantity stops at the variant's stock.
    @Test
    fun quantityCappedByStock() {
        val screen = openCup(variant = 1)
        // Six taps from 1 would reach 7; the picker stops at variant 1's stock of 5 and toasts the
        // limit.
        plus(screen, 6)
        assertEquals(5, screen.binding.numberPicker.getNumText())
        assertEquals("最多可兑换5件", PointsShopKit.toast())
    }

    // No address yet: ordering asks for one; "add" opens the form, and the address it returns is used.
    @Test
    fun addressAddedOrChosen() {
        val screen = openCup(points = 20000, withAddress = false)
        // Lets the screen's address load finish first, so the toast reflects the server's empty
        // address list.
        PointsShopKit.settle()
        screen.binding.roundText.performClick()
        assertEquals("请添加收货地址", PointsShopKit.toast())

        screen.binding.ninthText.performClick()
        // The shadow records the startActivityForResult call. Its intent is fed back below as if
        // the form had returned.
        val add = shadowOf(screen).nextStartedActivityForResult
        assertEquals(AddConsigneeActivity::class.java.name, add.intent.component!!.className)
        val added = PointsShopKit.bean(server.Receipt(7, device, "李四", "13900000000", "人民路2号", "上海市黄浦区", 2), Receipt::class.java)
        // Delivers RESULT_OK with the new receipt as the "data" extra to the screen's result
        // handling, which replaces the shown address.
        shadowOf(screen).receiveResult(add.intent, Activity.RESULT_OK, Intent().putExtra("data", added))
        assertEquals("人民路2号", screen.binding.firstText.text.toString())

        screen.binding.thirdImage.performClick()
        val list = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ReceiptListActivity::class.java.name, list.component!!.className)
        // The default false in getBooleanExtra makes the check fail if the flag is missing.
        assertTrue(list.getBooleanExtra("showUse", false))
    }
}
