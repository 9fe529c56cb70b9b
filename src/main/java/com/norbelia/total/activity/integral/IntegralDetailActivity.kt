/*
 * Shows a paged list of integral history entries in a recycler view inside a refresh layout.
 * Setting up the list attaches the adapter, then the refresh listeners, and finally starts the
 * first load. Every load goes through loadData, which shares the page counter and the items list
 * across pull-to-refresh and load-more calls. Results come back through the view model's success
 * and error callbacks, which finish the matching indicator and update the adapter or the empty
 * state.
 */
package com.norbelia.total.activity.integral

import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.total.R
import com.norbelia.total.adapter.rv.IntegralDetailAdapter
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.databinding.ActivityToolbarRefreshRecyclerviewBinding
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGIntegralViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtils

@AndroidEntryPoint
class IntegralDetailActivity : Hilt_IntegralDetailActivity() {

    private lateinit var binding: ActivityToolbarRefreshRecyclerviewBinding
    lateinit var adapter: IntegralDetailAdapter
    val viewModel by viewModels<AGIntegralViewModel>()

    /**
     * Holds every entry loaded since the last reset; the adapter is given this same list after
     * each successful or empty response.
     */
    val items = ArrayList<IntegralHistory>()

    /**
     * Next page to request, starting at 1. It moves forward only after a non-empty response, so an
     * empty or failed load-more leaves it unchanged and the same page is asked for again next
     * time.
     */
    var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityToolbarRefreshRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToolbarUtils.setupToolbar(this, R.string.integral_detail, binding.toolbar)

        setupRecyclerView()
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener(object : IntegralDetailAdapter.OnItemClickListener {

            override fun onItemClick(position: Int, item: IntegralHistory) {

            }

        })
    }

    private fun setupRecyclerView() {
        adapter = IntegralDetailAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        setupItemClick()

        setupRefresh()


    }

    private fun setupRefresh() {
        // Clears any earlier no-more-data state before the listeners are attached, so load-more
        // starts enabled.
        binding.refreshLayout.resetNoMoreData()

        binding.refreshLayout.setEnableAutoLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(reset = false, isRefresh = false)
        }
        binding.refreshLayout.setOnRefreshListener {
            loadData(reset = true, isRefresh = true)
        }

        // Starts the first page load right away, without waiting for a user gesture.
        loadData(reset = true, isRefresh = true)
    }

    // isRefresh selects whether the refresh or the load-more indicator is finished
    private fun loadData(reset: Boolean, isRefresh: Boolean) {
        // For example, after pages 1 and 2 have loaded, page is 3; a pull-to-refresh sets it back
        // to 1 and empties the list before the request. The adapter keeps its old rows until the
        // response arrives.
        if (reset) {
            page = 1
            items.clear()
        }

        showDialog()
        val deviceId = AccountUtils.getDeviceId(this)
        val appName = AccountUtils.getAppName(this)
        viewModel.queryAppIntegral(deviceId, packageName, appName, page, onSuccess = {
            dismissLoadingDialog()

            if (it.isEmpty()) {
                // On a refresh with no data the indicator is finished as failed. On a load-more
                // with no data the layout is put into its no-more-data state.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }

                // An empty list here means nothing has loaded since the last reset, so the empty
                // view animates in. Otherwise earlier pages exist, and only a toast reports the
                // end.
                if (items.isEmpty()) {
                    binding.emptyState.show(
                        android.R.anim.slide_in_left, OvershootInterpolator()
                    )
                } else {
                    ToastUtils.show(R.string.no_more_data)
                }

                adapter.setItems(items)
            } else {
                items.addAll(it)
                // The page advances only here, after data has been appended, so the next load-more
                // asks for the following page.
                page += 1

                adapter.setItems(items)
                // Hides any empty view that an earlier empty response left visible.
                binding.emptyState.visibility = View.GONE
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        }, onError = {
            dismissLoadingDialog()
            if (isRefresh) {
                // Errors finish the indicators the same way an empty page does, and the message is
                // then shown as a toast.
                binding.refreshLayout.finishRefresh(false)
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            ToastUtils.show(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
