package com.norbelia.total.activity.integral

import androidx.compose.ui.semantics.SemanticsActions
import app.PointsShopKit
import app.StandInBackend
import app.ui.node
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import server.WithdrawHistory

@RunWith(RobolectricTestRunner::class)
class WithdrawHistoryActivityTest {

    @get:Rule
    val backend = StandInBackend()

    @After
    fun close() = PointsShopKit.closeScreens()

    // Each request shows its amount, status and the reply when there is one; past the first page
    // (10 a page), scrolling to the end brings the next page.
    @Test
    fun showsStatusesRepliesAndPages() {
        val device = PointsShopKit.consentedDevice()
        PointsShopKit.signedIn(device, "13800000000")
        // Requests 3 to 12 use amount n and 2000·n points, so request 12 shows 12.0 and lies on
        // the second page.
        BackendServer.state.withdrawals.addAll(listOf(
            WithdrawHistory(1, "13800000000", 1f, 2000, device, "failed", "账号与姓名不符"),
            WithdrawHistory(2, "13800000000", 2f, 4000, device, "success"),
        ) + (3..12).map { WithdrawHistory(it.toLong(), "13800000000", it.toFloat(), 2000L * it, device) })
        val screen = PointsShopKit.launch(WithdrawHistoryActivity::class.java)
        PointsShopKit.waitUntil { "提现金额：1.0" in PointsShopKit.composeTexts(screen) }
        // 审核中 comes from the ten requests seeded without a status.
        assertTrue(PointsShopKit.composeTexts(screen).containsAll(listOf("提现失败", "回复", "账号与姓名不符", "已到账", "审核中")))
        PointsShopKit.waitUntil {
            // Repeated on each poll, so the scroll to index 11 is retried until the first page has
            // loaded and the second page, holding request 12, arrives.
            node(screen) { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(11)
            "提现金额：12.0" in PointsShopKit.composeTexts(screen)
        }
    }

    // Nothing yet: the empty state.
    @Test
    fun emptyHistory() {
        val device = PointsShopKit.consentedDevice()
        PointsShopKit.signedIn(device, "13800000000")
        val screen = PointsShopKit.launch(WithdrawHistoryActivity::class.java)
        PointsShopKit.waitUntil { "暂无数据" in app.AppRun.visibleText(screen) }
    }
}
