/*
 * Binds each points-history entry to a row showing its subject, time and signed amount, and hides
 * the last two text fields. An optional listener gets the position and entry when a row is tapped.
 * setItems replaces the whole list and redraws it.
 */
package com.norbelia.total.adapter.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.databinding.ItemDetailIntegralBinding

/** The points history: what for, when, and the points gained (+) or spent (-). */
class IntegralDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<IntegralDetailAdapter.ViewHolder>() {
    private val items = ArrayList<IntegralHistory>()
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: IntegralHistory)
    }

    class ViewHolder(val binding: ItemDetailIntegralBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<IntegralHistory>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDetailIntegralBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.firstText.text = item.subject
        binding.secondText.text = item.created_at
        // Non-negative amounts get an explicit plus: 20 shows "+20" and 0 shows "+0". Negative
        // values already carry their minus, so -15 shows "-15".
        binding.thirdText.text = if (item.fraction >= 0) "+${item.fraction}" else item.fraction.toString()
        // This row layout has five text fields, and points entries use only the first three.
        binding.fourthText.visibility = View.GONE
        binding.fifthText.visibility = View.GONE
        // The listener may be unset, in which case the tap does nothing.
        binding.root.setOnClickListener { listener?.onItemClick(position, item) }
    }
}
