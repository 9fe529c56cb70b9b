/*
 * Pages through a goods item's pictures, one view per image key. setGoodsList parses the keys and
 * keeps the GoodsList, so each page can look up the variant that points at its index. Because
 * getItemPosition returns POSITION_NONE, setting a new list rebuilds every page.
 */
package com.norbelia.total.adapter.vp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.norbelia.total.bean.GoodsList
import com.norbelia.total.databinding.ItemGoodsDetailBinding

/**
 * The goods' pictures (publicity_map, keys joined by "|") as pages; each page shows its number
 * and the name of the variant it pictures.
 */
class GoodsDetailAdapter(private val context: Context) : PagerAdapter() {
    private var images: List<String> = emptyList()
    private var goodsList: GoodsList? = null

    fun setGoodsList(goodsList: GoodsList) {
        this.goodsList = goodsList
        // Splits on "|" and drops empty pieces. "a|b|" gives two pages, and a missing main or
        // publicity_map gives none.
        images = goodsList.main?.publicity_map?.split("|")?.filter { it.isNotEmpty() } ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemGoodsDetailBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load("https://static.example/${images[position]}").into(binding.imageView)
        // A one-based counter: the first of two pages shows "1/2".
        binding.firstButton.text = "${position + 1}/${images.size}"
        // Finds the first variant whose publicity_map_index equals this page's index. If none
        // matches, the name button is hidden.
        val variant = goodsList?.sub?.firstOrNull { it.publicity_map_index == position }
        binding.secondButton.visibility = if (variant == null) View.GONE else View.VISIBLE
        binding.secondButton.text = variant?.name
        // The page's root view is both added to the container and returned as its key, which is
        // what isViewFromObject and destroyItem compare and remove.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /** Pages are rebuilt after setGoodsList. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
