/*
 * Fills in AddConsigneeActivity's form, saves through roundTextView and checks
 * BackendServer.state.receipts and the result handed back. The region comes from a dialog opened
 * from textTwo, and pickFirstRegion confirms it without moving anything. So the stored region is
 * compared with what textTwo then shows, not with a fixed value. Saves complete asynchronously, so
 * tests wait for the screen to finish before reading the server state.
 */
package com.norbelia.total.activity.receipt

import android.app.Activity
import android.widget.TextView
import app.PointsShopKit
import app.StandInBackend
import com.norbelia.total.bean.Receipt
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
class AddConsigneeActivityTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Opens the region picker and presses its "确定" button, keeping whatever region the picker
     * starts on.
     */
    private fun pickFirstRegion(screen: AddConsigneeActivity) {
        screen.binding.textTwo.performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Lists the dialog's views depth-first, root first, so the button can be found by its text
        // wherever it is nested.
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(picker.window!!.decorView).first { it is TextView && it.text.toString() == "确定" }.performClick()
    }

    // A new address: name, phone, region from the picker, street; saved and handed back.
    @Test
    fun addAddress() {
        val device = PointsShopKit.consentedDevice()
        val screen = PointsShopKit.launch(AddConsigneeActivity::class.java)
        val b = screen.binding
        b.secondEditText.setText("王五")
        b.thirdEditText.setText("13700000000")
        pickFirstRegion(screen)
        b.firstEditText.setText("长安街3号")
        b.roundTextView.performClick()
        PointsShopKit.waitUntil { screen.isFinishing }
        // single() also fails the test unless exactly one receipt was stored.
        val saved = BackendServer.state.receipts.single()
        // check "2" is what a new address gets with the default box left as it opened, set against
        // "1" in the edit test below.
        assertEquals(listOf(device, "王五", "长安街3号", b.textTwo.text.toString(), "2"),
            listOf(saved.device_unique_id, saved.name, saved.address, saved.province_city_district, saved.check.toString()))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    // The checks: a name, a phone, a region and a street are each required.
    @Test
    fun missingFieldsRefused() {
        PointsShopKit.consentedDevice()
        val b = PointsShopKit.launch(AddConsigneeActivity::class.java).binding
        // With an empty form the name check fires first, before any save.
        b.roundTextView.performClick()
        assertEquals("请输入收货人姓名", PointsShopKit.toast())
        b.secondEditText.setText("王五")
        b.thirdEditText.setText("13700000000")
        b.firstEditText.setText("长安街3号")
        b.roundTextView.performClick()
        // With everything but the region filled in, the region check is the one that fires.
        assertEquals("请选择省市区", PointsShopKit.toast())
        // settle drains pending work, so any late save would already show in the receipts.
        PointsShopKit.settle()
        assertTrue(BackendServer.state.receipts.isEmpty())
    }

    // Editing: the form shows the address, and saving as default updates it in place.
    @Test
    fun editAddress() {
        val device = PointsShopKit.consentedDevice()
        val old = server.Receipt(5, device, "张三", "13800000000", "幸福路1号", "北京市朝阳区", 2)
        BackendServer.state.receipts.add(old)
        // A Receipt bean under "data" puts the form in edit mode, filled from it.
        val screen = PointsShopKit.launch(AddConsigneeActivity::class.java) { putExtra("data", PointsShopKit.bean(old, Receipt::class.java)) }
        val b = screen.binding
        assertEquals("北京市朝阳区", b.textTwo.text.toString())
        b.firstEditText.setText("幸福路9号")
        b.checkBox.isChecked = true
        b.roundTextView.performClick()
        PointsShopKit.waitUntil { screen.isFinishing }
        // The single receipt is updated in place; ticking the box gives check "1".
        assertEquals(listOf("幸福路9号", "1"), BackendServer.state.receipts.single().let { listOf(it.address, it.check.toString()) })
    }
}
