/*
 * Seeds two receipts for one device, opens ReceiptListActivity and works its rows through
 * ItemReceiptBinding. open returns the screen and a row accessor that lays the RecyclerView out
 * before binding, because view holders exist only after a layout pass. Tests click row buttons and
 * then wait on the server state or read the activity result.
 */
package com.norbelia.total.activity.receipt

import android.app.Activity
import app.PointsShopKit
import app.StandInBackend
import com.norbelia.total.bean.Receipt
import com.norbelia.total.databinding.ItemReceiptBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class ReceiptListActivityTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Set inside open, which every test calls first.
     */
    private lateinit var device: String

    private fun open(showUse: Boolean): Pair<ReceiptListActivity, (Int) -> ItemReceiptBinding> {
        device = PointsShopKit.consentedDevice()
        // Receipt 1 starts as the default (check 1) and receipt 2 does not (check 2); the
        // assertions below show them as rows 0 and 1.
        BackendServer.state.receipts.add(server.Receipt(1, device, "张三", "13800000000", "幸福路1号", "北京市朝阳区", 1))
        BackendServer.state.receipts.add(server.Receipt(2, device, "李四", "13900000000", "人民路2号", "上海市黄浦区", 2))
        val screen = PointsShopKit.launch(ReceiptListActivity::class.java) { putExtra("showUse", showUse) }
        val list = screen.binding.receiptListRecyclerView
        // The rows load asynchronously, so the accessor is returned only once both are in the
        // adapter.
        PointsShopKit.waitUntil { list.adapter!!.itemCount == 2 }
        return screen to { i: Int ->
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            ItemReceiptBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    // The list shows the addresses; delete removes one, the default box makes another the default.
    @Test
    fun listDeleteAndDefault() {
        val (_, item) = open(showUse = false)
        assertEquals("李四 13900000000", item(1).titleText.text.toString())
        assertTrue(item(0).checkBox.isChecked)

        // Making receipt 2 the default also drops receipt 1 to check 2, keeping one default.
        item(1).checkBox.performClick()
        PointsShopKit.waitUntil { BackendServer.state.receipts.first { it.id == 2L }.check == 1 }
        assertEquals(2, BackendServer.state.receipts.first { it.id == 1L }.check)

        // actionButton deletes the row's receipt; the wait passes once only id 2 is left.
        item(0).actionButton.performClick()
        PointsShopKit.waitUntil { BackendServer.state.receipts.map { it.id } == listOf(2L) }
    }

    // Choosing ("showUse"): "使用此地址" hands the address back; without it the button is hidden.
    @Test
    fun chooseReturnsAddress() {
        val (screen, item) = open(showUse = true)
        // With showUse, amountTag hands the row's receipt back as RESULT_OK under "data" and
        // finishes the list.
        item(1).amountTag.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("人民路2号", (shadowOf(screen).resultIntent.getSerializableExtra("data") as Receipt).address)
        assertTrue(screen.isFinishing)
    }

    // Edit opens the form with the address.
    @Test
    fun editOpensForm() {
        val (screen, item) = open(showUse = false)
        // Without showUse amountTag is hidden; statusTag starts the form for a result, carrying
        // the row's bean.
        assertEquals(android.view.View.GONE, item(0).amountTag.visibility)
        item(0).statusTag.performClick()
        val form = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AddConsigneeActivity::class.java.name, form.component!!.className)
        assertEquals(1L, (form.getSerializableExtra("data") as Receipt).id)
    }
}
