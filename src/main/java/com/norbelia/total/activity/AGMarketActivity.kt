/*
 * Shows AGAppMarketViewModel's app list in a RecyclerView with pull-to-refresh and load-more.
 * loadPage records the requested page and asks the view model for it. Each list the LiveData
 * delivers replaces items when page is 1 and is appended otherwise, and the refresh layout is then
 * told whether more may follow. Each row's button text depends on whether the package is
 * installed, and handlePermissionResult rebinds the rows.
 */
package com.norbelia.total.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.norbelia.total.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.databinding.ActivityMarketOtherAppBinding
import com.norbelia.total.databinding.AgItemOtherAppBinding
import com.norbelia.total.utils.AppRouter
import com.norbelia.total.utils.ToolbarUtils
import com.norbelia.total.viewmodel.AGAppMarketViewModel
import com.norbelia.total.viewmodel.AGViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 更多应用: the paged list of the maker's other apps; a tap opens, updates or installs one through
 * AppRouter.openAppDetails.
 */
@AndroidEntryPoint
class AGMarketActivity :
    Hilt_AGMarketActivity<ActivityMarketOtherAppBinding>(ActivityMarketOtherAppBinding::inflate) {

    val viewModel: AGAppMarketViewModel by viewModels<AGAppMarketViewModel>()

    val agViewModel: AGViewModel by viewModels<AGViewModel>()

    /**
     * Rows of all loaded pages in load order. The adapter reads this list directly, so every
     * change is followed by a notify.
     */
    private val items = mutableListOf<AdminParams>()

    /**
     * The last requested page, not the last delivered one. The observer reads it to choose between
     * replacing and appending.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ToolbarUtils.setupToolbar(this, R.string.more_apps, getBinding().marketToolbar.toolbar)

        getBinding().marketRecyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().marketRecyclerView.adapter = adapter
        getBinding().marketRefreshLayout.setOnRefreshListener { loadPage(1) }
        // Asks for the page after the last request, so after pages 1 and 2, a load-more asks for
        // page 3.
        getBinding().marketRefreshLayout.setOnLoadMoreListener { loadPage(page + 1) }

        viewModel.appListLiveData.observe(this) {
            if (page == 1) items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
            // The hint shows only when no rows are loaded at all, not when a later page comes back
            // empty.
            getBinding().marketHintText.text = if (items.isEmpty()) getString(R.string.no_more_data) else ""
            getBinding().marketRefreshLayout.finishRefresh()
            // An empty page marks the end. Any non-empty page, even a short one, leaves load-more
            // open.
            if (it.isEmpty()) {
                getBinding().marketRefreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                getBinding().marketRefreshLayout.finishLoadMore()
            }
        }

        // The first page starts loading before the permission request, so rows can bind before the
        // installed state is readable.
        loadPage(1)
        // Which apps are installed decides between open and install; granting that permission
        // redraws the buttons.
        XXPermissions.with(this).permission("com.android.permission.GET_INSTALLED_APPS")
            .request(MarketPermissionCallback(this))
    }

    /**
     * page is stored before loading, so the observer, which runs later, knows which page the
     * delivery is for.
     */
    private fun loadPage(page: Int) {
        this.page = page
        viewModel.loadAppList(this, "", page)
    }

    /**
     * Initialised when the activity is constructed, so it exists before onCreate attaches it.
     */
    private val adapter = object : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(AgItemOtherAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.binding.firstText.text = item.name
            holder.binding.secondText.text = item.app_desc
            holder.binding.thirdText.text = item.version_name
            // Checked at each bind, so the label follows installs and removals whenever the row is
            // rebound.
            holder.binding.button.text = getString(
                if (AppRouter.isPackageInstalled(this@AGMarketActivity, item.package_name)) R.string.market_open else R.string.market_install
            )
            holder.binding.button.setOnClickListener {
                // The same call is made whichever label the button shows.
                AppRouter.openAppDetails(this@AGMarketActivity, item.package_name, agViewModel)
            }
        }
    }

    class ItemHolder(val binding: AgItemOtherAppBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Rebinds every row, so each button's open or install label is computed again.
         */
        @JvmStatic
        fun handlePermissionResult(activity: AGMarketActivity, permissions: List<*>, allGranted: Boolean) {
            activity.adapter.notifyDataSetChanged()
        }
    }
}
