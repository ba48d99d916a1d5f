package com.brirelor.adapters.main.howto.legend

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.brirelor.objects.howto.HowToLegend

/** One text row per legend. */
class HowToLegendAdapter : RecyclerView.Adapter<HowToLegendAdapter.LegendHolder>() {
    private var mList: MutableList<HowToLegend> = mutableListOf()

    fun setMList(list: MutableList<HowToLegend>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LegendHolder(TextView(parent.context))

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: LegendHolder, position: Int) {
        holder.text.text = mList[position].legendText
    }

    class LegendHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
