/*
 * Lists validator-side form entries in a RecyclerView and passes the tapped entity to onClickForm.
 * Assigning formList copies the entries into the adapter's own list and redraws every row, and
 * each row shows only the user and the creation date.
 */
package com.brirelor.adapters.crm

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity
import com.brirelor.utils.Configs
import kotlinx.android.synthetic.main.item_crm_reathlesation_form.view.*
import java.util.Date

class ReathlesationValidateFormListAdapter( val onClickForm: (DGReathlGetResponseListValidatorEntity) -> Unit ) : RecyclerView.Adapter<ReathlesationValidateFormListAdapter.FormViewHolder>() {

    var formList : MutableList<DGReathlGetResponseListValidatorEntity> = arrayListOf()
        set(value) {
            formList.clear()
            formList.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReathlesationValidateFormListAdapter.FormViewHolder {
        val headerView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_crm_reathlesation_form, parent, false)
        return FormViewHolder(headerView)
    }

    override fun getItemCount(): Int = formList.size

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        holder.bindData(formList[position])
    }

    inner class FormViewHolder(view: View): RecyclerView.ViewHolder(view){
        init {
            itemView.setOnClickListener {
                // The position is read when the click happens; NO_POSITION means the holder has no
                // current row, so no callback fires.
                if (adapterPosition != RecyclerView.NO_POSITION) onClickForm(formList[adapterPosition])
            }
        }

        fun bindData(form: DGReathlGetResponseListValidatorEntity) {
            var dateText: String = Configs.DATE_FORMATTER8.format(Date(form.requestDateCreation))
            // TextUtils.isEmpty treats null and empty alike, so with no user the row is just the
            // date; with foruser "ops" the row reads "ops - " followed by the date.
            var newUser: String = if (TextUtils.isEmpty(form.foruser)) "" else form.foruser + " - "
            itemView.mTvName?.text = "$newUser$dateText"
        }
    }
}
