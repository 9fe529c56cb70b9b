/*
 * Checks the points hub's navigation and its AI-version layout. The first test clicks seven cards
 * in turn and records the class of each started activity, then compares the list in order. The
 * second sets the AI_VERSION build meta-data before launch and reads the visibility of four cards.
 */
package com.norbelia.total.activity.integral

import android.view.View
import app.PointsShopKit
import app.StandInBackend
import app.setBuildMetaData
import com.norbelia.total.activity.goods.GiftExchangeActivity
import com.norbelia.total.activity.order.AGOrderListActivity
import com.norbelia.total.activity.receipt.ReceiptListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegralSystemActivityTest {

    @get:Rule
    val backend = StandInBackend()

    // Each card opens its screen.
    @Test
    fun cardsOpenTheirScreens() {
        PointsShopKit.consentedDevice()
        val hub = PointsShopKit.launch(IntegralSystemActivity::class.java)
        val b = hub.binding
        // nextStarted is read right after each click, so each entry pairs with the card just
        // clicked. A card that starts nothing makes !! throw.
        val opened = listOf(b.seventhCard, b.secondCard, b.cvAiGift, b.cvAiOrderList, b.cvAiShippingAddress, b.fifthCard, b.cvWithdraw).map {
            it.performClick()
            PointsShopKit.nextStarted()!!.component!!.className
        }
        assertEquals(listOf(IntegralActivity::class.java, ExchangeVipActivity::class.java, GiftExchangeActivity::class.java,
            AGOrderListActivity::class.java, ReceiptListActivity::class.java, IntegralDetailActivity::class.java,
            WithDrawActivity::class.java).map { it.name }, opened)
    }

    // The AI version hides the gift, order and address cards.
    @Test
    fun aiVersionHidesShopCards() {
        PointsShopKit.consentedDevice()
        // Set before launch so the screen sees the flag while building; visibility is read
        // straight after, with no further event.
        setBuildMetaData("AI_VERSION", "true")
        val b = PointsShopKit.launch(IntegralSystemActivity::class.java).binding
        // seventhCard stays visible, showing the flag hides only the three shop cards.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE),
            listOf(b.cvAiGift, b.cvAiOrderList, b.cvAiShippingAddress, b.seventhCard).map { it.visibility })
    }
}
