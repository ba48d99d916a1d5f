/*
 * Renders Gantt chart rows from WrapGanttItem entries, with position 0 inflated as a calendar
 * header and every later position as a bar row. Both holders size their views as
 * DimensionHelper.widthByPercent of CELL_WIDTH_PERCENT times the item's diffDayBt, so the header
 * strip and each bar container share one width. A bar row can expand in place: toggling its arrow
 * view inserts the item's children as wrapped rows, and toggling back removes that many rows.
 */
package com.brirelor.adapters.crm.projectv2.gantt

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.brirelor.CELL_WIDTH_PERCENT
import com.brirelor.CELL_WIDTH_PERCENT_DEVINE_MILLISECONDS
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.projectv2.entities.GanttItem
import com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem
import com.brirelor.databinding.ItemGanttCalendarHolderBinding
import com.brirelor.databinding.ItemGanttHolderBinding
import com.brirelor.helper.DateHelper
import com.brirelor.helper.DimensionHelper
import com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel
import com.brirelor.widgets.TextViewTranslated

/**
 * onCreate and onNewInstanceHolder test viewType against 0 in the same way, so the binding cast in
 * onNewInstanceHolder matches the layout that was inflated.
 */
class GanttAdapter : BaseRecyclerViewAdapter<WrapGanttItem, ItemGanttViewModel, BaseRecyclerViewAdapter.BaseHolder<WrapGanttItem, ItemGanttViewModel>>() {

    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil
                .inflate(
                        LayoutInflater.from(parent.context),
                        if (viewType == 0)
                            R.layout.item_gantt_calendar_holder
                        else
                            R.layout.item_gantt_holder,
                        parent,
                        false
                )
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int): BaseHolder<WrapGanttItem, ItemGanttViewModel> {
        return if (viewType == 0)
            CalendarHolder(binding as ItemGanttCalendarHolderBinding)
        else
            GanttHolder(binding as ItemGanttHolderBinding)
    }

    // The position is the view type, so only the first row becomes the calendar header
    override fun getItemViewType(position: Int) = position

    inner class CalendarHolder(binding: ItemGanttCalendarHolderBinding) : BaseRecyclerViewAdapter.BaseHolder<WrapGanttItem, ItemGanttViewModel>(binding) {

        /**
         * Returns without work when the layout has no mLlCalendar, and a null item or a null
         * listCalendar leaves the strip empty.
         */
        private fun createViewDates(t: WrapGanttItem?) {
            val mLlCalendar = itemView.findViewById<LinearLayout>(R.id.mLlCalendar) ?: return
            // Existing labels are cleared so each bind rebuilds them for the current span.
            mLlCalendar.removeAllViews()
            t?.listCalendar?.forEach {
                val textView = TextViewTranslated(itemView.context, null, R.style.TextViewTitle).apply {
                    itemView.resources?.let { resources -> setBackgroundColor(resources.getColor(R.color.crm_main_color)) }
                    setTextColor(Color.WHITE)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    gravity = Gravity.CENTER
                    text = DateHelper.dateMonthByLocale(itemView.context, it)
                }
                // Each label is one CELL_WIDTH_PERCENT cell wide and the full strip high, so n
                // calendar entries fill n cells of the strip sized in bind.
                itemView.findViewById<LinearLayout?>(R.id.mLlCalendar)?.addView(textView, LinearLayout.LayoutParams(DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT), ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        override fun bind(t: WrapGanttItem?) {
            mViewModel = ItemGanttViewModel(IApplication.mInstance)
            itemView.findViewById<LinearLayout?>(R.id.mLlCalendar)?.apply {
                layoutParams?.run {
                    // The strip is diffDayBt cells wide, so a diffDayBt of 10 gives widthByPercent
                    // of ten times CELL_WIDTH_PERCENT. A null item or a null diffDayBt throws here
                    // through the !! operator.
                    width = DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT * t?.diffDayBt!!)
                }
            }
            createViewDates(t)
            super.bind(t)
        }
    }

    inner class GanttHolder(binding: ItemGanttHolderBinding) : BaseRecyclerViewAdapter.BaseHolder<WrapGanttItem, ItemGanttViewModel>(binding) {

        /**
         * Animates the arrow view v between 0 and -180 degrees over 100 ms, and rows change only
         * in withEndAction, once the turn is finished. A rotation of exactly 0 means collapsed.
         * Collapsing removes as many rows as childs() reports at that moment, so that count must
         * match the earlier insert.
         */
        fun toggleProjectInside(v: View, item: WrapGanttItem) {
            if (v.rotation == 0F) {
                v.post {
                    v.animate()
                            .setDuration(100)
                            .rotation(-180F)
                            .withEndAction {
                                // Each child gets a fresh WrapGanttItem that copies the parent's
                                // beginCalendar and endCalendar, so child bars are measured
                                // against the same span. A null ganttItem or a null childs()
                                // inserts an empty list.
                                insertRange(adapterPosition, item.ganttItem?.childs()?.map {
                                    WrapGanttItem().apply {
                                        ganttItem = it
                                        beginCalendar = item.beginCalendar
                                        endCalendar = item.endCalendar
                                    }
                                }?.toMutableList() ?: mutableListOf())
                            }
                            .start()
                }
            } else {
                v.post {
                    v.animate()
                            .setDuration(100)
                            .rotation(0F)
                            .withEndAction {
                                removeRange(adapterPosition, item.ganttItem?.childs()?.size ?: 0)
                            }
                            .start()
                }
            }
        }

        override fun bind(t: WrapGanttItem?) {
            mViewModel = ItemGanttViewModel(IApplication.mInstance)
            mViewModel?.wrapGantt?.value = t
            mViewModel?.gantt?.value = t?.ganttItem
            // The container and both bars use this one row width, computed the same way as the
            // calendar strip so rows line up under the header. The !! throws on a null item or a
            // null diffDayBt.
            val calculateCellWidth = DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT * t?.diffDayBt!!)
            itemView.findViewById<RelativeLayout?>(R.id.mRlContainBars)?.layoutParams?.width = calculateCellWidth
            // Bar width is the row width scaled by getBar, so 800 px times 0.25 gives 200 px. A
            // null result falls back to 0F, which gives a zero-width bar.
            itemView.findViewById<View?>(R.id.mViewInitialTime)?.layoutParams?.width = (calculateCellWidth * (t?.getBar(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED) ?: 0F)).toInt()
            (itemView.findViewById<View?>(R.id.mViewInitialTime)?.layoutParams as RelativeLayout.LayoutParams?)?.apply {
                // The left offset is startPoint, a Long, multiplied by
                // CELL_WIDTH_PERCENT_DEVINE_MILLISECONDS and turned into pixels by widthByPercent.
                // A null result gives a margin of 0.
                this.leftMargin = DimensionHelper.widthByPercent(itemView.context, (CELL_WIDTH_PERCENT_DEVINE_MILLISECONDS * (t?.startPoint(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED) ?: 0.toLong())))
            }
            itemView.findViewById<View?>(R.id.mViewProgress)?.layoutParams?.width = (calculateCellWidth * (t?.getBar(GanttItem.TypeBar.PROGRESS) ?: 0F)).toInt()
            (itemView.findViewById<View?>(R.id.mViewProgress)?.layoutParams as RelativeLayout.LayoutParams?)?.apply {
                this.leftMargin = DimensionHelper.widthByPercent(itemView.context, (CELL_WIDTH_PERCENT_DEVINE_MILLISECONDS * (t?.startPoint(GanttItem.TypeBar.INITTIAL_TIME_ESTIMATED) ?: 0.toLong())))
            }

            super.bind(t)
        }
    }

}
