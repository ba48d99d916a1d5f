/*
 * Shows each equipment as a TextView row made in code; the row count follows the list passed in.
 */
package com.brirelor.adapters.crm.ouvrage

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.brirelor.objects.crm.ovourage.EquipmentAT

/** One row per equipment (code and name); a tap hands the equipment to onClick. */
class CRMATListAdapter(private val list: List<EquipmentAT>, private val onClick: (EquipmentAT) -> Unit) :
    RecyclerView.Adapter<CRMATListAdapter.ATHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ATHolder(TextView(parent.context))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ATHolder, position: Int) {
        val at = list[position]
        // A null name prints as nothing, so code A12 shows as 'A12 - '.
        holder.text.text = "${at.atcode} - ${at.name ?: ""}"
        // Set on every bind, so a recycled row hands over the equipment now at its position.
        holder.text.setOnClickListener { onClick(at) }
    }

    class ATHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
