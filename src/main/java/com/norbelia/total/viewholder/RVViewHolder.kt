package com.norbelia.total.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  RecyclerView通用ViewHolder
 */
class RVViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
