/*
 * Lists exchangeable gifts in a two-column staggered grid with pull-to-refresh and automatic
 * load-more paging. setupRecyclerView creates the adapter before wiring the click and refresh
 * listeners, and setupRefresh starts the first load. Every load goes through loadGoods, which
 * shares goodsList and page with those listeners: a reset empties the list and returns to page 1,
 * a non-empty reply appends items and advances the page, and an empty reply ends the refresh or
 * load-more and shows the empty view or a toast. Tapping an item opens GoodsDetailActivity with
 * that goods as the "data" extra.
 */
package com.norbelia.total.activity.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norbelia.total.R
import com.norbelia.total.adapter.rv.GiftExchangeAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.bean.Goods
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGGoodsViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smart.refresh.layout.api.RefreshLayout
import toast.ToastUtils

/**
 * 礼品兑换页面
 * 商品列表展示，点击进入商品详情
 */
@AndroidEntryPoint
class GiftExchangeActivity : Hilt_GiftExchangeActivity() {

    private lateinit var binding: ActivityToolbarRefreshRecyclerviewBinding

    override fun getActionBarMode(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.JustStatusBar
    }

    val viewModel: AGGoodsViewModel by viewModels()
    lateinit var adapter: GiftExchangeAdapter
    /**
     * Holds every item loaded since the last reset; the adapter is always given this whole list
     * rather than the latest page.
     */
    val goodsList = ArrayList<Goods>()
    /**
     * Next page to request; it advances only after a non-empty reply, so a page that came back
     * empty or failed is requested again on the next load-more.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolbarRefreshRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置标题
        ToolbarUtils.setupToolbar(this, R.string.gift_exchange, binding.toolbar)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = GiftExchangeAdapter(this)
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        setupItemClick()
        setupRefresh()
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener { position, goods ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            intent.putExtra("data",goods)
            startActivity(intent)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.resetNoMoreData()
        binding.refreshLayout.setEnableAutoLoadMore(true) // 开启自动加载
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(this, refreshLayout)
        }
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(this, refreshLayout)
        }
        // The first load counts as a refresh, so its outcome is reported through finishRefresh.
        loadGoods(isRefresh = true, isReset = true)
    }

    private fun onLoadMore(
        giftExchangeActivity: GiftExchangeActivity,
        refreshLayout: RefreshLayout
    ) {
        loadGoods(isRefresh = false, isReset = false)
    }

    private fun onRefresh(
        giftExchangeActivity: GiftExchangeActivity,
        refreshLayout: RefreshLayout
    ) {
        loadGoods(isRefresh = true, isReset = true)
    }


    /**
     * isReset clears state before the request, while isRefresh only picks which refresh-layout
     * finish call runs afterwards. For example, after pages 1 and 2 returned items page is 3; a
     * load-more that then gets an empty list calls finishLoadMoreWithNoMoreData and, because
     * goodsList still holds items, shows the no-more-data toast.
     */
    private fun loadGoods(isReset: Boolean, isRefresh: Boolean) {
        if (isReset) {
            page = 1
            goodsList.clear()
        }
        showDialog()
        viewModel.fetchGoodsPage(page, onSuccess = {
            dismissLoadingDialog()
            if ((it as List<Goods>).isEmpty()) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The list is empty here only if nothing has loaded since the last reset, so the
                // empty view is shown instead of the toast.
                if (goodsList.isEmpty()) {
                    // 数据空，显示空页
                    binding.emptyState.show(
                        android.R.anim.slide_in_left,
                        OvershootInterpolator()
                    )
                } else {
                    // 没数据了
                    ToastUtils.showToast(R.string.no_more_data)
                }
                // 刷新数据
                adapter.setItems(goodsList)
            } else {
                goodsList.addAll(it)
                page++
                adapter.setItems(goodsList)
                // Hides an empty view that an earlier empty reply may have shown.
                binding.emptyState.visibility = View.GONE
                // 还有数据，分页没有结束
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, onError = {
            dismissLoadingDialog()
            // 错误提示
            if (isRefresh) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            ToastUtils.showToast(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
