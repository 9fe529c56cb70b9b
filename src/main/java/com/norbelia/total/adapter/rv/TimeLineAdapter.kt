/*
 * Lists a parcel's tracking steps in the order given, each as time and text, and marks the dot of
 * the first row. A null list is treated as empty.
 */
package com.norbelia.total.adapter.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.bean.Express
import com.norbelia.total.databinding.ItemTimeLineBinding

/** The tracking steps of a parcel, newest first as the courier reports them; the newest is marked. */
class TimeLineAdapter(
    private val context: Context,
    private val data: List<Express.Trace>?,
) : RecyclerView.Adapter<TimeLineAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTimeLineBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list counts as zero rows, so onBindViewHolder is never called and the non-null
     * assertion below always holds.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTimeLineBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trace = data!![position]
        holder.binding.timeLineTime.text = trace.time
        holder.binding.timeLineContent.text = trace.context
        // Only row 0, the first step in the list, gets the selected dot style.
        holder.binding.timeLineDot.isSelected = position == 0
    }
}
