/*
 * Draws a day-based schedule as rows of fixed-width day cells: the first row is a calendar strip
 * and each later row is a bar for one action. Both holders build a fresh ItemScheduleViewModel on
 * every bind. They turn day counts from WrapActionsSchedule into pixel sizes by multiplying
 * CELL_WIDTH_PERCENT and passing the result to DimensionHelper.widthByPercent. The calendar row
 * spans diffDayBt cells and holds one label per listCalendar date. An action bar spans
 * diffDayAction cells and is pushed right by diffDayActionFromBt cells, so the bars line up under
 * the calendar dates.
 */
package com.brirelor.adapters.crm.companyIntervention.scheduler

import android.app.Application
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brirelor.CELL_WIDTH_PERCENT
import com.brirelor.R
import com.brirelor.application.IApplication
import com.brirelor.base.BaseRecyclerViewAdapter
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule
import com.brirelor.databinding.ItemScheduleBtCalendarSectionHolderBinding
import com.brirelor.databinding.ItemScheduleBtSectionHolderBinding
import com.brirelor.color6
import com.brirelor.color7
import com.brirelor.helper.DateHelper
import com.brirelor.helper.DimensionHelper
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemScheduleViewModel
import com.brirelor.widgets.TextViewTranslated
import kotlinx.android.synthetic.main.item_schedule_bt_calendar_section_holder.view.*
import kotlinx.android.synthetic.main.item_schedule_bt_section_holder.view.*

class SchedulerAdapter() : BaseRecyclerViewAdapter<WrapActionsSchedule, ItemScheduleViewModel, BaseRecyclerViewAdapter.BaseHolder<WrapActionsSchedule, ItemScheduleViewModel>>() {

    // Position 0 is the calendar row, every other position is an action row
    override fun getItemViewType(position: Int): Int {
        // Because the type equals the position, every position is its own view type, and
        // RecyclerView only reuses a holder for that same position.
        return position
    }

    override fun onNewInstanceHolder(binding: ViewDataBinding, viewType: Int) =
            if (viewType == 0) CalendarHolder(binding as ItemScheduleBtCalendarSectionHolderBinding) else ActionHolder(
                    binding as ItemScheduleBtSectionHolderBinding)


    override fun onCreate(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), if (viewType == 0) R.layout.item_schedule_bt_calendar_section_holder else R.layout.item_schedule_bt_section_holder, parent, false)
    }

    inner class CalendarHolder(binding: ItemScheduleBtCalendarSectionHolderBinding) : BaseHolder<WrapActionsSchedule, ItemScheduleViewModel>(binding) {

        /**
         * Adds one day-and-month label per listCalendar date to mLlCalendar, each one cell wide
         * and full height. It does nothing when the layout already has children, so a rebound
         * holder keeps the labels from its first bind.
         */
        private fun createViewDates(t: WrapActionsSchedule?) {

            itemView.mLlCalendar?.run {
                if (childCount == 0) {
                    t?.run {
                        listCalendar?.run {
                            forEach {
                                itemView.context.run {
                                    addView(TextViewTranslated(this,
                                            null,
                                            R.style.TextViewTitle).apply {
                                        setTextColor(color7)
                                        setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                                        gravity = Gravity.CENTER
                                        text = "${DateHelper.getOnlyDayByLocale(itemView.context, it)}\n${DateHelper.getOnlyMonthByLocale(itemView.context, it)}"
                                    }, LinearLayout.LayoutParams(DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT),
                                            ViewGroup.LayoutParams.MATCH_PARENT))
                                }

                            }
                        }
                    }
                }
            }
        }

        override fun bind(t: WrapActionsSchedule?) {
            mViewModel = ItemScheduleViewModel(IApplication.mInstance as Application)
            mViewModel?.mItem?.value = t

            itemView.mLlCalendar?.run {
                layoutParams?.run {
                    // For example, a diffDayBt of 7 sizes the strip to seven cells; a null item
                    // throws here.
                    width = DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT * t?.diffDayBt!!)
                }
            }
            createViewDates(t)

            super.bind(t)
        }
    }

    inner class ActionHolder(binding: ItemScheduleBtSectionHolderBinding) : BaseHolder<WrapActionsSchedule, ItemScheduleViewModel>(binding) {
        /**
         * Tints the bar's background once per holder; the cast requires that background to be a
         * GradientDrawable or null.
         */
        init {
            (itemView.mTvRealisator?.background as GradientDrawable?)?.setColor(color6)
        }

        override fun bind(t: WrapActionsSchedule?) {
            mViewModel = ItemScheduleViewModel(IApplication.mInstance as Application)
            mViewModel?.mItem?.value = t

            itemView.mTvRealisator?.run {
                layoutParams?.run {
                    // For example, a diffDayAction of 3 makes the bar three cells wide.
                    width = DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT * t?.diffDayAction!!)
                }
            }
            // This is the offset in cells from the first calendar day: with diffDayActionFromBt 2
            // and diffDayAction 3, the bar covers the third to fifth cells. The margin is written
            // through LinearLayout.LayoutParams, so mTvRealisator must sit in a LinearLayout.
            val leftMargin = DimensionHelper.widthByPercent(itemView.context, CELL_WIDTH_PERCENT * t!!.diffDayActionFromBt)
            (itemView.mTvRealisator?.layoutParams as LinearLayout.LayoutParams).run {
                this.leftMargin = leftMargin
            }
            super.bind(t)
        }
    }

}
