/*
 * Drives OrderDetailActivity with orders made by placeOrder and checks the screen and the
 * server-side order object the test keeps. Each test opens the screen with the order turned into
 * the app's GoodsOrder bean under "data", then clicks the round-text buttons. Server calls finish
 * asynchronously, so results are read through PointsShopKit.waitUntil rather than right after a
 * click. The same server order is then checked for the change, next to the bindings that show it.
 */
package com.norbelia.total.activity.order

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.PointsShopKit
import app.StandInBackend
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.order.AGOrderListActivityTest.Companion.placeOrder
import com.norbelia.total.activity.receipt.ReceiptListActivity
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.bean.Receipt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * The launch block runs on the start intent, so the bean under "data" is what the screen reads
     * when it opens.
     */
    private fun open(order: server.GoodsOrder) =
        PointsShopKit.launch(OrderDetailActivity::class.java) { putExtra("data", PointsShopKit.bean(order, GoodsOrder::class.java)) }

    // Pending shipment: the address can be changed through the address list.
    @Test
    fun changeAddressWhilePending() {
        val device = PointsShopKit.consentedDevice()
        val order = placeOrder(device, shipped = false)
        val screen = open(order)
        // While the order is unshipped, the confirm-receipt button is hidden.
        assertEquals(View.GONE, screen.binding.orderFifthRoundText.visibility)
        screen.binding.orderSecondRoundText.performClick()
        // The address change is started for a result, so it is the next started-for-result intent;
        // "showUse" true puts the list into choosing mode.
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ReceiptListActivity::class.java.name, pick.component!!.className)
        assertTrue(pick.getBooleanExtra("showUse", false))
        // The list's answer is given by hand: RESULT_OK with a Receipt bean under "data",
        // delivered to the same request intent.
        val chosen = PointsShopKit.bean(server.Receipt(7, device, "李四", "13900000000", "人民路2号", "上海市黄浦区", 2), Receipt::class.java)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("data", chosen))
        // The server order and the screen are waited on separately, since the change reaches each
        // of them asynchronously.
        PointsShopKit.waitUntil { order.receipt_address == "人民路2号" }
        PointsShopKit.waitUntil { screen.binding.orderFirstText.text.toString() == "人民路2号" }
        // The name is changed along with the street, so the whole chosen receipt is applied.
        assertEquals("李四", order.receipt_name)
    }

    // Shipped: copy the numbers, open tracking, confirm receipt (the order is then completed).
    @Test
    fun shippedOrderConfirmCopyTrack() {
        val order = placeOrder(PointsShopKit.consentedDevice(), shipped = true)
        val screen = open(order)
        val b = screen.binding
        // After each copy button the clipboard's primary clip is replaced: the third button copies
        // out_trade_no and the fourth copies tracking_number.
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        b.orderThirdRoundText.performClick()
        assertEquals(order.out_trade_no, clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.orderFourthRoundText.performClick()
        assertEquals(order.tracking_number, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The sixth button opens ExpressActivity for tracking.
        b.orderSixthRoundText.performClick()
        assertEquals(ExpressActivity::class.java.name, PointsShopKit.nextStarted()!!.component!!.className)

        // Confirming moves the server order to status 3; the confirm button then hides and
        // orderThirteenthText shows.
        b.orderFifthRoundText.performClick()
        PointsShopKit.waitUntil { order.status == 3 }
        PointsShopKit.waitUntil { b.orderFifthRoundText.visibility == View.GONE }
        assertEquals(View.VISIBLE, b.orderThirteenthText.visibility)
    }

    // Confirming an order that is not shipped yet (opened from a stale list) is refused.
    @Test
    fun confirmRefusedWhenNotShipped() {
        val order = placeOrder(PointsShopKit.consentedDevice(), shipped = false)
        // The bean says status 2 while the server order is still at 1, so the screen offers the
        // confirm that the server then refuses.
        val stale = PointsShopKit.bean(order, GoodsOrder::class.java).apply { status = 2 }
        val screen = PointsShopKit.launch(OrderDetailActivity::class.java) { putExtra("data", stale) }
        screen.binding.orderFifthRoundText.performClick()
        // The refusal arrives only as a toast, and the server order keeps status 1.
        PointsShopKit.waitUntil { PointsShopKit.toast() == "订单未发货或已完成" }
        assertEquals(1, order.status)
    }
}
