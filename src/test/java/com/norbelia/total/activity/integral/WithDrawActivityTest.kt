/*
 * Drives the Compose withdrawal screen through PointsShopKit helpers that read its texts, type
 * into fields by label or index, and click by text. Without a login the screen offers only phone
 * binding, which opens the login bottom sheet. Signed in, it binds a payout account and then
 * applies for amounts checked against the method's range and the points balance.
 */
package com.norbelia.total.activity.integral

import app.PointsShopKit
import app.StandInBackend
import app.ui.click
import com.norbelia.total.bottomsheet.AGLoginBottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class WithDrawActivityTest {

    @get:Rule
    val backend = StandInBackend()

    @After
    fun close() = PointsShopKit.closeScreens()

    // Not logged in: only the prompt, which opens the login sheet.
    @Test
    fun notLoggedInPromptsLogin() {
        PointsShopKit.consentedDevice()
        val screen = PointsShopKit.launch(WithDrawActivity::class.java)
        PointsShopKit.waitUntil { "绑定手机号" in PointsShopKit.composeTexts(screen) }
        click(screen, "绑定手机号")
        // The sheet is added through a fragment transaction, so it appears only after the main
        // looper runs.
        PointsShopKit.settle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is AGLoginBottomSheetDialog })
    }

    // Binding an Alipay account through the form's own labels: account and name are both required;
    // then the account shows.
    @Test
    fun bindAlipayAccount() {
        val account = PointsShopKit.signedIn(PointsShopKit.consentedDevice(), "13800000000")
        val screen = PointsShopKit.launch(WithDrawActivity::class.java)
        PointsShopKit.waitUntil { "13800000000" in PointsShopKit.composeTexts(screen) }
        PointsShopKit.type(screen, "支付宝账号", "wangwu@example.com")
        click(screen, "绑定")
        // Only the account is typed, so the bind is refused before any name is given.
        PointsShopKit.waitUntil { PointsShopKit.toast() == "请填写账号和姓名" }

        PointsShopKit.type(screen, "真实姓名", "王五")
        click(screen, "绑定")
        PointsShopKit.waitUntil { "wangwu@example.com\n(王五)" in PointsShopKit.composeTexts(screen) }
        assertEquals("王五", account.withdrawAccount!!["name"])
    }

    // Applying: over the method's limit or over the balance is refused; 1 元 costs 2000 points.
    @Test
    fun applyForAmount() {
        val device = PointsShopKit.consentedDevice()
        val account = PointsShopKit.signedIn(device, "13800000000")
        account.withdrawAccount = mapOf("id" to account.id, "account" to "wangwu@example.com", "name" to "王五", "withdraw_method_id" to 1)
        BackendServer.state.change(device, 5000, "签到")
        val screen = PointsShopKit.launch(WithDrawActivity::class.java)
        PointsShopKit.waitUntil { "立即提现" in PointsShopKit.composeTexts(screen) }

        // Index 0 is the amount field. Worked: 300 is past the method's range, 3 needs 6000 points
        // against a balance of 5000, and 1 needs 2000.
        PointsShopKit.type(screen, 0, "300")
        click(screen, "立即提现")
        PointsShopKit.waitUntil { PointsShopKit.toast() == "提现金额超出范围" }
        PointsShopKit.type(screen, 0, "3")
        click(screen, "立即提现")
        PointsShopKit.waitUntil { PointsShopKit.toast() == "积分不足" }
        PointsShopKit.type(screen, 0, "1")
        click(screen, "立即提现")
        PointsShopKit.waitUntil { BackendServer.state.withdrawals.isNotEmpty() }
        // 5000 − 2000 = 3000 after the accepted request; the two refused attempts took nothing.
        assertEquals(3000L, BackendServer.state.device(device).points)
        assertEquals(1.0f, BackendServer.state.withdrawals.single().amount)
    }
}
