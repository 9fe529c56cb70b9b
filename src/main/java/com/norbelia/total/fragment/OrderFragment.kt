/*
 * Shows a paged list of orders filtered by the "index" argument, loading them through the
 * activity-scoped AGGoodsViewModel and sending each row's actions to detail screens or to receipt
 * confirmation. The binding is inflated in onCreateView and must exist before onStart calls
 * setupViews. setupViews builds the adapter, registers the row listeners and starts the first
 * load. loadOrders shares the orders list and the page counter between pull-to-refresh and
 * load-more.
 */
package com.norbelia.total.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbelia.total.R
import com.norbelia.total.activity.express.ExpressActivity
import com.norbelia.total.activity.goods.GoodsDetailActivity
import com.norbelia.total.activity.order.OrderDetailActivity
import com.norbelia.total.adapter.rv.OrderAdapter
import com.norbelia.total.bean.GoodsList
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.databinding.FragmentOrderBinding
import com.norbelia.total.utils.AccountUtils
import com.norbelia.total.viewmodel.AGGoodsViewModel
import toast.ToastUtils

class OrderFragment : Fragment() {

    /**
     * Holds every page loaded so far; the adapter receives this same list after each load.
     */
    val orders = arrayListOf<GoodsOrder>()

    lateinit var binding: FragmentOrderBinding
    lateinit var adapter: OrderAdapter

    /**
     * Next page to request; it rises only after a non-empty result and goes back to 1 on refresh.
     */
    var page = 1

    val viewModel: AGGoodsViewModel by activityViewModels()

    private fun setupAdapterCallbacks() {

        // The returned detail is cast to GoodsList; a main goods id of 0 counts as unavailable, so
        // a toast is shown instead of opening the detail screen.
        adapter.setGoodsDetailListener { position, item ->
            viewModel.fetchGoodsDetail(item.goods_id,
                onSuccess = { detail ->
                    val goods = (detail as GoodsList).main
                    if (goods.id == 0L) {
                        ToastUtils.show(getString(R.string.I1))
                    } else {
                        startActivity(
                            Intent(requireContext(), GoodsDetailActivity::class.java)
                                .putExtra("data", goods)
                        )
                    }
                },
                onError = { errorMsg ->
                    ToastUtils.show(errorMsg)
                }
            )
        }

        adapter.setConfirmReceiptListener { position, item ->
            val deviceUid = AccountUtils.getDeviceId(requireContext())
            // On success the row's status is set to 3 in place and the whole list is redrawn,
            // without reloading from the server.
            viewModel.confirmOrder(item.id, deviceUid,
                onSuccess = {
                    item.status = 3
                    adapter.notifyDataSetChanged()
                },
                onError = { errorMsg ->
                    ToastUtils.show(errorMsg)
                }
            )
        }

        adapter.setLogisticsListener { position, item ->
            val intent = Intent(requireContext(), ExpressActivity::class.java)
                .putExtra("data", item)
            startActivity(intent)
        }

        adapter.setOrderDetailListener { position, item ->
            startActivity(
                Intent(requireContext(), OrderDetailActivity::class.java)
                    .putExtra("data", item)
            )
        }
    }


    private fun setupViews() {
        // This runs from onStart, so each return to the fragment builds a new adapter, registers
        // the listeners again and reloads from page 1.
        adapter = OrderAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        setupAdapterCallbacks()

        binding.refreshLayout.run {
            resetNoMoreData()
            setEnableAutoLoadMore(true)
            // Load-more appends the next page and keeps the current list and page.
            setOnLoadMoreListener { loadOrders(false, false) }
            setOnRefreshListener { loadOrders(true, true) }
            loadOrders(true, true)
        }
    }

    private fun loadOrders(reset: Boolean, refresh: Boolean) {
        if (reset) {
            page = 1
            orders.clear()
        }

        val deviceUid = AccountUtils.getDeviceId(requireContext())
        // requireArguments throws if the fragment has no arguments; newInstance supplies "index".
        val orderType = requireArguments().getInt("index")

        // With index 2 and page 1 the request is {search={query_status=2}, page=1,
        // device_unique_id=<device id>}.
        val queryMap = mutableMapOf("query_status" to orderType)
        val params = mutableMapOf(
            "search" to queryMap,
            "page" to page,
            "device_unique_id" to deviceUid
        )

        viewModel.fetchOrders(params,
            onSuccess = { resultList ->
                if ((resultList as List<GoodsOrder>).isEmpty()) {
                    // An empty refresh is finished as unsuccessful; an empty load-more is finished
                    // with no more data.
                    if (refresh) {
                        binding.refreshLayout.finishRefresh(false)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // The empty state appears only when nothing has been loaded at all; otherwise
                    // the earlier pages stay and a toast is shown.
                    if (orders.isEmpty()) {
                        binding.emptyState.show(android.R.anim.slide_in_left, OvershootInterpolator())
                    } else {
                        ToastUtils.show(R.string.l2)
                    }
                    adapter.setItems(orders)
                    return@fetchOrders
                }

                orders.addAll(resultList)
                page++
                adapter.setItems(orders)
                binding.emptyState.setVisibility(View.GONE)

                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            },
            onError = { errorMsg ->
                if (refresh) {
                    // A failed load-more is also finished with no more data, so auto load-more
                    // stays off until resetNoMoreData runs again in setupViews.
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                ToastUtils.show(errorMsg)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderBinding.inflate(inflater, container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupViews()
    }

    companion object {
        /**
         * The index is stored in the arguments and sent as query_status by loadOrders.
         */
        fun newInstance(index: Int): OrderFragment {
            val args = Bundle().apply { putInt("index", index) }
            return OrderFragment().apply { arguments = args }
        }
    }
}
