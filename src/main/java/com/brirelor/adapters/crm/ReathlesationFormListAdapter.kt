/*
 * Shows form entries in a RecyclerView, one row per entity, and passes a tapped entity to
 * onClickForm. Callers assign formList, which copies the entries and redraws every row.
 * onBindViewHolder then hands each entity to FormViewHolder.bindData, which picks a translated
 * template by request status and fills in the user and the creation date.
 */
package com.brirelor.adapters.crm

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirelor.R
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.brirelor.utils.Configs
import com.brirelor.utils.TranslationsDataHelper
import kotlinx.android.synthetic.main.item_crm_reathlesation_form.view.*
import java.util.Date

class ReathlesationFormListAdapter( val onClickForm: (DGReathlGetResponseListManagerEntity) -> Unit ) : RecyclerView.Adapter<ReathlesationFormListAdapter.FormViewHolder>() {

    /**
     * The setter copies the given entries into the list the adapter already holds instead of
     * replacing the reference, then notifyDataSetChanged redraws all rows; assigning an empty list
     * leaves zero rows.
     */
    var formList : MutableList<DGReathlGetResponseListManagerEntity> = arrayListOf()
        set(value) {
            formList.clear()
            formList.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReathlesationFormListAdapter.FormViewHolder {
        val headerView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_crm_reathlesation_form, parent, false)
        return FormViewHolder(headerView)
    }

    override fun getItemCount(): Int = formList.size

    override fun onBindViewHolder(holder: FormViewHolder, position: Int) {
        holder.bindData(formList[position])
    }

    inner class FormViewHolder(view: View): RecyclerView.ViewHolder(view){
        init {
            // The listener is set once per holder and reads adapterPosition at click time, so a
            // recycled holder reports the row it shows now; NO_POSITION, returned while the holder
            // has no current row, fires no callback.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onClickForm(formList[position])
                }
            }
        }

        fun bindData(form: DGReathlGetResponseListManagerEntity) {
            var dateText: String = Configs.DATE_FORMATTER8.format(Date(form.requestDateCreation))
            // Status 1 picks rat_await_text, 2 picks rat_open_text1, and any other value,
            // including 0, picks rat_closed_text; each template drops [FORM], puts foruser at
            // [USER] and the formatted creation date at [DATE].
            val formText = when (form.requestStatut){
                1 -> {
                    val translation  = TranslationsDataHelper.getInstance(itemView.context).getTranslation("rat_await_text", "rat_await_text")
                    translation.value.replace("[FORM]", "").replace("[USER]", form.foruser).replace("[DATE]", dateText)
                }
                2 -> {
                    val translation  = TranslationsDataHelper.getInstance(itemView.context).getTranslation("rat_open_text1", "rat_open_text1")
                    translation.value.replace("[FORM]", "").replace("[USER]", form.foruser).replace("[DATE]", dateText)
                }
                else -> {
                    val translation  = TranslationsDataHelper.getInstance(itemView.context).getTranslation("rat_closed_text", "rat_closed_text")
                    translation.value.replace("[FORM]", "").replace("[USER]", form.foruser).replace("[DATE]", dateText)
                }
            }
            itemView.mTvName?.text = formText
        }
    }
}
