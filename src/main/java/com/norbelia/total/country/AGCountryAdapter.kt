/*
 * Feeds country rows to a RecyclerView. setCountries swaps in the list to show and redraws every
 * row, and each bound row forwards taps to the listener set through setOnCountryClickListener.
 * Each row shows the name and the dial code with a plus, e.g. 852 as "+852".
 */
package com.norbelia.total.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbelia.total.databinding.ItemCountryBinding

/**
 * The country rows of the area-code picker. It shows the list it was given, which the picker
 * filters in place before notifying.
 */
class AGCountryAdapter(private val context: Context) : RecyclerView.Adapter<AGCountryAdapter.ViewHolder>() {
    private var countries: List<Country> = emptyList()
    private var listener: OnCountryClickListener? = null

    fun interface OnCountryClickListener {
        fun onCountryClick(country: Country)
    }

    class ViewHolder(val binding: ItemCountryBinding) : RecyclerView.ViewHolder(binding.root)

    fun setCountries(countries: List<Country>) {
        this.countries = countries
        notifyDataSetChanged()
    }

    fun setOnCountryClickListener(listener: OnCountryClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = countries.size

    /**
     * Inflated with the parent for layout params but not attached, because RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCountryBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        holder.binding.countryName.text = country.name
        holder.binding.countryCode.text = "+${country.code}"
        // The listener is read at tap time, so one set after binding still receives taps; with
        // none set, taps do nothing.
        holder.binding.root.setOnClickListener { listener?.onCountryClick(country) }
    }
}
