/*
 * Binds each gift to a picture, name, points price and sold count. The row click reports the
 * position and the Goods captured when the row was bound.
 */
package com.norbelia.total.adapter.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbelia.total.R
import com.norbelia.total.bean.Goods
import com.norbelia.total.databinding.ItemGiftExchangeBinding

/** The gifts that points buy: first picture, name, lowest price and how many were sold. */
class GiftExchangeAdapter(private val context: Context) : RecyclerView.Adapter<GiftExchangeAdapter.ViewHolder>() {
    private val items = ArrayList<Goods>()
    private var listener: ((Int, Goods) -> Unit)? = null

    class ViewHolder(val binding: ItemGiftExchangeBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<Goods>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int, Goods) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGiftExchangeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // Takes the first key of the "|"-joined list. For "a|b" that is "a". A null publicity_map
        // gives an empty key, so only the fixed prefix is requested.
        val firstImage = item.publicity_map?.split("|")?.firstOrNull() ?: ""
        Glide.with(context).load("https://static.example/$firstImage").into(binding.imageView)
        binding.nameText.text = item.name
        // The price is lowest_price shown after the points label.
        binding.priceText.text = "${context.getString(R.string.integral_label)} ${item.lowest_price}"
        // buy_count is filled into the R.string.F3 format string.
        binding.countText.text = String.format(context.getString(R.string.F3), item.buy_count)
        // Captures this bind's position. The adapter only refreshes through notifyDataSetChanged,
        // which rebinds every row.
        binding.root.setOnClickListener { listener?.invoke(position, item) }
    }
}
