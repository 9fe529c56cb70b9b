/*
 * Shows the variants as check boxes and keeps exactly one, or none, checked, tracked by index in
 * selected. A click stores the clicked row's current position, redraws every row and reports that
 * position and its variant. setItems clears the choice, so a new list starts with nothing checked.
 */
package com.norbelia.total.adapter.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.bean.SubGoods
import com.norbelia.total.databinding.ItemSingleTextBinding

/** The goods' variants as check boxes, one chosen at a time; sold-out ones cannot be chosen. */
class FlowSingleTextAdapter(private val context: Context) :
    RecyclerView.Adapter<FlowSingleTextAdapter.ViewHolder>() {
    private val items = ArrayList<SubGoods>()
    /**
     * Index of the checked row; -1 means none is checked.
     */
    private var selected = -1
    private var selectListener: ((Int, SubGoods) -> Unit)? = null

    class ViewHolder(val binding: ItemSingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<SubGoods>) {
        items.clear()
        items.addAll(list)
        selected = -1
        notifyDataSetChanged()
    }

    fun setSelectListener(listener: (Int, SubGoods) -> Unit) {
        selectListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSingleTextBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val checkBox = holder.binding.checkBox
        checkBox.text = item.name
        // A variant with no stock is shown disabled, so its click listener does not fire and it
        // cannot become selected.
        checkBox.isEnabled = item.stock > 0
        checkBox.setOnCheckedChangeListener(null)
        // The checked state comes only from selected. For example, if row 0 was checked and row 2
        // is clicked, selected becomes 2 and the redraw unchecks row 0.
        checkBox.isChecked = position == selected
        checkBox.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // Skips clicks on a row that is no longer bound to a position, such as one being
            // removed.
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            selected = pos
            notifyDataSetChanged()
            selectListener?.invoke(pos, items[pos])
        }
    }
}
