/*
 * Feeds the order list's pager: the page count comes from fragments, and titles is read by the
 * same index, so titles needs at least as many entries as fragments.
 */
package com.norbelia.total.adapter.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norbelia.total.fragment.OrderFragment

/** The order list's tabs: fragment i under title i. */
class OrderFragmentAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val titles: List<String>,
    private val fragments: List<OrderFragment>,
) : FragmentPagerAdapter(fm, behavior) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
