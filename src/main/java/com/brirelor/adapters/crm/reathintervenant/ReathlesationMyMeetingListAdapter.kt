/*
 * Shows response entities as rows of names and reports a tapped row's entity to the constructor
 * callback. setFormList copies the given items into the adapter's own list and redraws every row.
 * Clicks look the entity up by the holder's current position in that same list. Names are drawn
 * red when intervenantid is 0 and black otherwise.
 */
package com.brirelor.adapters.crm.reathintervenant

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brirelor.R
import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity

class ReathlesationMyMeetingListAdapter(
    private val onClickForm: (DGReathlGetResponseListIntervenantEntity) -> Unit
) : RecyclerView.Adapter<ReathlesationMyMeetingListAdapter.FormViewHolder>() {
    private val formItems: MutableList<DGReathlGetResponseListIntervenantEntity> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        return FormViewHolder(
            mInflater.inflate(
                    R.layout.item_crm_reathlesation_form,
                    parent,
                    false
            )
        )
    }

    override fun getItemCount(): Int {
        return formItems.size
    }

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        holder.bindData((formItems[position]))
    }

    fun setFormList(value: List<DGReathlGetResponseListIntervenantEntity>) {
        this.formItems.clear()
        this.formItems.addAll(value)
        notifyDataSetChanged()
    }

    fun getFormList(): List<DGReathlGetResponseListIntervenantEntity> {
        // Returns the internal mutable list itself, typed only as read-only, so it reflects later
        // setFormList calls.
        return this.formItems
    }

    inner class FormViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION arrives when the row is no longer bound to an item, for example
                // while it is being removed, and such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onClickForm(getFormList()[position])
                }
            }
        }

        fun bindData(form: DGReathlGetResponseListIntervenantEntity) {
            itemView.findViewById<TextView>(R.id.mTvName)?.text = form.annuaireName
            // Both colors are set explicitly because holders are reused, so a row would otherwise
            // keep the red of a previous item.
            if (form.intervenantid == 0 ){
                itemView.findViewById<TextView>(R.id.mTvName).setTextColor(Color.RED)
            }else{
                itemView.findViewById<TextView>(R.id.mTvName).setTextColor(Color.BLACK)
            }
        }
    }
}
