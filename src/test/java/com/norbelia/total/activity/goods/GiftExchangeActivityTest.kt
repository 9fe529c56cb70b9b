package com.norbelia.total.activity.goods

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.PointsShopKit
import app.StandInBackend
import app.ui.find
import com.norbelia.total.bean.Goods
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftExchangeActivityTest {

    @get:Rule
    val backend = StandInBackend()

    // The catalogue lists the gifts; a tap opens the gift's detail.
    @Test
    fun tapOpensGoodsDetail() {
        PointsShopKit.consentedDevice()
        val screen = PointsShopKit.launch(GiftExchangeActivity::class.java)
        val list = find(screen.window.decorView, RecyclerView::class.java)!!
        PointsShopKit.waitUntil { list.adapter!!.itemCount == 3 }
        // Robolectric lays nothing out by itself. Measuring and laying out at 1080×1920 creates
        // the view holders, so findViewHolderForAdapterPosition does not return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = PointsShopKit.nextStarted()!!
        assertEquals(GoodsDetailActivity::class.java.name, next.component!!.className)
        assertEquals("数据线", (next.getSerializableExtra("data") as Goods).name)
    }
}
