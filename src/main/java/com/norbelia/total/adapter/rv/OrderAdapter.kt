package com.norbelia.total.adapter.rv

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norbelia.total.R
import com.norbelia.total.bean.GoodsOrder
import com.norbelia.total.databinding.ItemOrderBinding

/**
 * The rows of an order list. Tapping the row opens the order (action), the picture opens the
 * goods (detail); a shipped order (status 2) offers logistics (confirm) and "received" (cancel).
 */
class OrderAdapter(private val activity: Activity) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {
    private val items = ArrayList<GoodsOrder>()
    private var detailListener: ((Int, GoodsOrder) -> Unit)? = null
    private var cancelListener: ((Int, GoodsOrder) -> Unit)? = null
    private var confirmListener: ((Int, GoodsOrder) -> Unit)? = null
    private var actionListener: ((Int, GoodsOrder) -> Unit)? = null

    class ViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<GoodsOrder>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setDetailListener(listener: (Int, GoodsOrder) -> Unit) {
        detailListener = listener
    }

    fun setCancelListener(listener: (Int, GoodsOrder) -> Unit) {
        cancelListener = listener
    }

    fun setConfirmListener(listener: (Int, GoodsOrder) -> Unit) {
        confirmListener = listener
    }

    fun setActionListener(listener: (Int, GoodsOrder) -> Unit) {
        actionListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        Glide.with(activity).load("https://static.example/${item.goods_icon_key}").into(b.imageView)
        b.titleText.text = item.name
        b.amountText.text = item.sub_name
        b.dateText.text = item.created_time
        b.quantityText.text = "x ${item.count}"
        b.priceText.text = "${activity.getString(R.string.integral_label)} ${item.deal_integral}"
        b.statusTag.setText(
            when (item.status) {
                1 -> R.string.order_status_pending_shipment
                2 -> R.string.order_status_shipped
                else -> R.string.order_status_completed
            }
        )
        val shipped = item.status == 2
        b.actionButton.visibility = if (shipped) View.VISIBLE else View.GONE
        b.cancelButton.visibility = if (shipped) View.VISIBLE else View.GONE
        b.actionButton.setText(R.string.view_logistics)
        b.cancelButton.setText(R.string.confirm_receipt)
        b.actionButton.setOnClickListener { confirmListener?.invoke(position, item) }
        b.cancelButton.setOnClickListener { cancelListener?.invoke(position, item) }
        b.imageView.setOnClickListener { detailListener?.invoke(position, item) }
        b.root.setOnClickListener { actionListener?.invoke(position, item) }
    }
}
