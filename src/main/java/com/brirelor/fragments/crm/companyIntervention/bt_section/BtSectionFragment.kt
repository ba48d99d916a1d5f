/*
 * Shows a company's BT record in three child pages (tasks, history and schedule), held in a view
 * pager and driven by a tab strip. The view model keeps the child fragments, so running
 * initComponents again reuses the same children. Only the pager's adapter is rebuilt or refreshed.
 * The tabs are cleared and recreated on each run, in the same order as the fragment list.
 */
package com.brirelor.fragments.crm.companyIntervention.bt_section

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.graphics.drawable.GradientDrawable
import android.content.res.ColorStateList
import com.brirelor.R
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BasePagerAdapter
import com.brirelor.color2
import com.brirelor.color6
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import com.brirelor.databinding.FragmentBtSectionCompanyInterventionBinding
import com.brirelor.fragments.crm.companyIntervention.bt_section.childs.HistoryFragment
import com.brirelor.fragments.crm.companyIntervention.bt_section.childs.ScheduleFragment
import com.brirelor.fragments.crm.companyIntervention.bt_section.childs.TaskFragment
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.BTSectionViewModel
import com.brirelor.views.InterceptViewPager
import kotlinx.android.synthetic.main.fragment_bt_section_company_intervention.view.*

class BtSectionFragment : BaseFragmentBinding<FragmentBtSectionCompanyInterventionBinding, BTSectionViewModel>(BTSectionViewModel::class.java) {

    companion object {
        /**
         * Argument key for the serialized CompanyBT. The same arguments bundle is also handed to
         * every child page.
         */
        val COMPANY_BT = "company_bt"
    }

    // Kept across initComponents calls so the pager is refreshed rather than given a new adapter
    // each time.
    private var mAdapterPager: BasePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the tab background drawables with color6 for the selected shape and color2 for the
        // unselected one.
        context?.also {
            (ContextCompat.getDrawable(it, R.drawable.item_tab_background_intervention_bt_section_select) as GradientDrawable?)?.setColor(color6)
            (ContextCompat.getDrawable(it, R.drawable.item_tab_background_intervention_bt_section_unselect) as GradientDrawable?)?.setColor(color2)
        }
    }

    override fun initComponents() {
        // A missing or null argument leaves the view model's CompanyBT null.
        mViewModel?.mCompanyBT?.value = arguments?.getSerializable(COMPANY_BT) as CompanyBT?

        if (mViewModel?.mFragments?.isEmpty() == true) {
            mViewModel?.mFragments?.also { list ->
                (Fragment.instantiate(context, TaskFragment::class.java.name) as BaseFragmentBinding<*, *>).also {
                    it.arguments = arguments
                    list.add(it)
                }
                (Fragment.instantiate(context, HistoryFragment::class.java.name) as BaseFragmentBinding<*, *>).also {
                    it.arguments = arguments
                    list.add(it)
                }
                (Fragment.instantiate(context, ScheduleFragment::class.java.name) as BaseFragmentBinding<*, *>).also {
                    it.arguments = arguments
                    list.add(it)
                }
            }
        }

        when {
            // The first call creates the adapter, whose callback jumps the pager to a position
            // without animation. Later calls swap in the view model's list and notify the adapter.
            mAdapterPager == null -> mAdapterPager = BasePagerAdapter(context, mViewModel?.mFragments ?: ArrayList(), childFragmentManager) { position, _ -> view?.mViewPager?.setCurrentItem(position, false) }
            else -> mAdapterPager?.also {
                it.fragments = mViewModel?.mFragments ?: ArrayList()
                it.notifyDataSetChanged()
            }
        }

        view?.mViewPager?.setAdapter(mAdapterPager)
        // Keeps every child alive off screen, for example a limit of 3 for three pages.
        view?.mViewPager?.setOffscreenPageLimit(mViewModel?.mFragments?.size ?: 0)
        // Removing before adding stops the adapter from being registered twice when this method
        // runs again.
        view?.mViewPager?.removeOnPageChangeListener(mAdapterPager!!)
        view?.mViewPager?.addOnPageChangeListener(mAdapterPager!!)

        // Clears the old tabs first so that repeated calls do not duplicate them.
        view?.mTabSection?.removeAllTabs()
        // The selected state maps to color2. The empty state set matches anything else and gives
        // color6.
        view?.mTabSection?.setTabTextColors(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(color2, color6)
            )
        )

        // Tab index equals fragment index. A null translation value gives an empty tab title.
        mViewModel?.mFragments?.forEachIndexed { _, it ->
            view?.mTabSection?.addTab(
                view?.mTabSection?.newTab()?.apply {
                    when (it) {
                        is TaskFragment -> text = TranslationsDataHelper.getInstance(context).getTranslation("wo_task", "wo_task").value ?: ""
                        is HistoryFragment -> text = TranslationsDataHelper.getInstance(context).getTranslation("wo_hist", "wo_hist").value ?: ""
                        is ScheduleFragment -> text = TranslationsDataHelper.getInstance(context).getTranslation("wo_schedule", "wo_schedule").value ?: ""
                    }
                }!!
            )
        }

        view?.mTabSection?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Selecting a tab moves the pager to the same index, or to 0 when the tab is null.
                view?.mViewPager?.setCurrentItem(p0?.position ?: 0, false)
            }
        })

        // After 500 ms, the pager is forced back to the first page.
        view?.mViewPager?.postDelayed({
            view?.mViewPager?.setCurrentItem(0, false)
        }, 500)
    }

    override fun addListener() {}

    override fun getLayoutId(): Int = R.layout.fragment_bt_section_company_intervention
}
