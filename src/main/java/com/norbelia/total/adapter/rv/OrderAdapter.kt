/*
 * Binds each order to one row: the goods picture, name, variant, date, quantity, points paid and a
 * status tag. Four optional callbacks handle taps on the row, the picture, the logistics button
 * and the confirm-receipt button. Each callback receives the position and order captured at bind
 * time. The adapter only reacts to taps; what a callback does, such as calling the server, is up
 * to whoever sets it. setItems replaces the list and redraws every row.
 */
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
 * The rows of an order list. Tapping the row opens the order, the picture opens the goods; a
 * shipped order (status 2) offers its logistics and a "received" button that confirms receipt.
 */
class OrderAdapter(private val activity: Activity) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {
    /**
     * Replaced as a whole by setItems. Nothing edits single entries.
     */
    private val items = ArrayList<GoodsOrder>()
    private var goodsDetailListener: ((Int, GoodsOrder) -> Unit)? = null
    private var confirmReceiptListener: ((Int, GoodsOrder) -> Unit)? = null
    private var logisticsListener: ((Int, GoodsOrder) -> Unit)? = null
    private var orderDetailListener: ((Int, GoodsOrder) -> Unit)? = null

    class ViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<GoodsOrder>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setGoodsDetailListener(listener: (Int, GoodsOrder) -> Unit) {
        goodsDetailListener = listener
    }

    fun setConfirmReceiptListener(listener: (Int, GoodsOrder) -> Unit) {
        confirmReceiptListener = listener
    }

    fun setLogisticsListener(listener: (Int, GoodsOrder) -> Unit) {
        logisticsListener = listener
    }

    fun setOrderDetailListener(listener: (Int, GoodsOrder) -> Unit) {
        orderDetailListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        // The picture is loaded from goods_icon_key appended to a fixed prefix.
        Glide.with(activity).load("https://static.example/${item.goods_icon_key}").into(binding.imageView)
        binding.titleText.text = item.name
        binding.amountText.text = item.sub_name
        binding.dateText.text = item.created_time
        // The count is shown as "x 3" for three items.
        binding.quantityText.text = "x ${item.count}"
        // The order's price is deal_integral, shown after the points label.
        binding.priceText.text = "${activity.getString(R.string.integral_label)} ${item.deal_integral}"
        // Status 1 shows pending shipment and 2 shows shipped. Every other value, 3 or anything
        // unexpected, shows completed.
        binding.statusTag.setText(
            when (item.status) {
                1 -> R.string.order_status_pending_shipment
                2 -> R.string.order_status_shipped
                else -> R.string.order_status_completed
            }
        )
        // Both buttons exist only for shipped orders. Pending and completed rows hide them, and
        // since visibility is set on every bind, recycled rows do not keep a stale state.
        val shipped = item.status == 2
        binding.actionButton.visibility = if (shipped) View.VISIBLE else View.GONE
        binding.cancelButton.visibility = if (shipped) View.VISIBLE else View.GONE
        // The texts are set on every bind, so the layout's own button labels never show.
        binding.actionButton.setText(R.string.view_logistics)
        binding.cancelButton.setText(R.string.confirm_receipt)
        binding.actionButton.setOnClickListener { logisticsListener?.invoke(position, item) }
        binding.cancelButton.setOnClickListener { confirmReceiptListener?.invoke(position, item) }
        // A tap on the picture goes to the goods. A tap anywhere else on the row goes to the order
        // itself.
        binding.imageView.setOnClickListener { goodsDetailListener?.invoke(position, item) }
        binding.root.setOnClickListener { orderDetailListener?.invoke(position, item) }
    }
}
