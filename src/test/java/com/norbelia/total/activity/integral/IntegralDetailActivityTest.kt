/*
 * Checks the points history list, which pages 15 entries at a time. binding re-binds the screen's
 * content root with the shared toolbar-refresh-list layout to reach its views. One test expects
 * the empty state when there is no history. The other seeds 20 entries and walks through the first
 * page, load more and refresh.
 */
package com.norbelia.total.activity.integral

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.PointsShopKit
import app.StandInBackend
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

@RunWith(RobolectricTestRunner::class)
class IntegralDetailActivityTest {

    @get:Rule
    val backend = StandInBackend()

    /**
     * Child 0 of android.R.id.content is the root set by setContentView, which is the view the
     * generated binding expects.
     */
    private fun binding(screen: IntegralDetailActivity) =
        ActivityToolbarRefreshRecyclerviewBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    // No history: the empty state shows.
    @Test
    fun emptyHistoryShowsEmptyState() {
        PointsShopKit.consentedDevice()
        val screen = binding(PointsShopKit.launch(IntegralDetailActivity::class.java))
        PointsShopKit.waitUntil { screen.emptyState.visibility == View.VISIBLE }
    }

    // 20 entries: the first page holds 15, load more brings the other 5, refresh starts again at 15.
    @Test
    fun pagesLoadMoreAndRefresh() {
        val device = PointsShopKit.consentedDevice()
        // Twenty 10-point changes with distinct reasons give 20 history rows: 15 on the first page
        // and 5 on the next.
        repeat(20) { BackendServer.state.change(device, 10, "签到 $it") }
        val screen = binding(PointsShopKit.launch(IntegralDetailActivity::class.java))
        val list: RecyclerView = screen.recyclerView
        PointsShopKit.waitUntil { list.adapter!!.itemCount == 15 }
        PointsShopKit.pass(1000) // the refresh settles
        screen.refreshLayout.autoLoadMore()
        PointsShopKit.waitUntil { list.adapter!!.itemCount == 20 }
        PointsShopKit.pass(1000)
        screen.refreshLayout.autoRefresh()
        // Refresh replaces the list rather than appending, so the count drops from 20 back to 15.
        PointsShopKit.waitUntil { list.adapter!!.itemCount == 15 }
        assertEquals(View.GONE, screen.emptyState.visibility)
    }
}
