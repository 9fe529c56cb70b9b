package com.norbelia.total.adapter.vp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbelia.total.bean.GoodsList
import com.norbelia.total.databinding.ItemGoodsDetailBinding

/**
 * The goods' pictures (publicity_map, keys joined by "|") as pages; each page shows its number
 * and the name of the variant it pictures.
 */
class GoodsDetailAdapter(private val context: Context) : RecyclerView.Adapter<GoodsDetailAdapter.ViewHolder>() {
    private var images: List<String> = emptyList()
    private var goodsList: GoodsList? = null

    class ViewHolder(val binding: ItemGoodsDetailBinding) : RecyclerView.ViewHolder(binding.root)

    fun setGoodsList(goodsList: GoodsList) {
        this.goodsList = goodsList
        images = goodsList.main?.publicity_map?.split("|")?.filter { it.isNotEmpty() } ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGoodsDetailBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        Glide.with(context).load("https://static.example/${images[position]}").into(b.imageView)
        b.firstButton.text = "${position + 1}/${images.size}"
        val variant = goodsList?.sub?.firstOrNull { it.publicity_map_index == position }
        b.secondButton.visibility = if (variant == null) View.GONE else View.VISIBLE
        b.secondButton.text = variant?.name
    }
}
