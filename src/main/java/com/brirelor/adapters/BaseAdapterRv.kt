package com.brirelor.adapters

import android.support.v7.widget.RecyclerView

/**
 * Base of the adapters that the "adapter" binding fills: it keeps the list the binding hands over
 * and redraws all rows on each new list.
 */
abstract class BaseAdapterRv<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    protected val mData: MutableList<Any> = mutableListOf()

    fun setMData(data: MutableList<Any>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size
}
