/*
 * Shows an order list in a screen with a toolbar and four tabs, each backed by an OrderFragment
 * created with its tab index. onCreate must inflate the binding before setupViewPager, which reads
 * the toolbar, tabs and pager from it. Tab titles and fragments are built in step and passed to
 * OrderFragmentAdapter, and then the tab layout is linked to the pager.
 */
package com.norbelia.total.activity.order

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.norbelia.total.R
import com.norbelia.total.adapter.fragment.OrderFragmentAdapter
import com.norbelia.total.bean.ActionBarAndStatusBar
import com.norbelia.total.databinding.ActivityListAgorderBinding
import com.norbelia.total.fragment.OrderFragment
import com.norbelia.total.utils.ToolbarUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AGOrderListActivity : Hilt_AGOrderListActivity() {
    lateinit var binding: ActivityListAgorderBinding
    private var pageTitles: List<String> = ArrayList()
    private val fragments: MutableList<OrderFragment> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListAgorderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewPager()
    }

    private fun setupViewPager() {
        val toolbar = binding.agToolbar
        ToolbarUtils.setupToolbar(this, R.string.order_list_title, toolbar)
        pageTitles = arrayOf(
            resources.getString(R.string.order_tab_first), resources.getString(R.string.order_tab_second),
            resources.getString(R.string.order_tab_third), resources.getString(R.string.order_tab_fourth)
        ).toList()
        // The index runs 0 to 3 into OrderFragment.newInstance, keeping each fragment's position
        // matched to its title.
        for ((index, pageTitle) in pageTitles.withIndex()) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(pageTitle))
            fragments.add(OrderFragment.newInstance(index))
        }
        binding.viewPager.adapter = OrderFragmentAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            pageTitles.toList(),
            fragments
        )
        // With false, the tabs are not rebuilt if the adapter's data later changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)
    }

    override fun getActionBarMode(): ActionBarAndStatusBar {
        // Status bar only, with no action bar; the binding's toolbar is set up in setupViewPager
        // instead.
        return ActionBarAndStatusBar.JustStatusBar
    }


}
