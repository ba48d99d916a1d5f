/*
 * Pager adapter that serves a fixed list of fragments to a ViewPager and also acts as its
 * page-change listener. getItem and getCount read the list directly, and getPageTitle picks a
 * translated label based on each fragment's runtime type. When a page is selected, the callback
 * receives the position and the same title the tab strip would show. This fires only if the
 * adapter is also added to the ViewPager as a listener.
 */
package com.brirelor.base

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import com.brirelor.fragments.crm.companyIntervention.childs.InterChefFragment
import com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment
import com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment
import com.brirelor.fragments.crm.projectV2.child.AllActionFragment
import com.brirelor.fragments.crm.projectV2.child.GanntChartFragment
import com.brirelor.fragments.crm.projectV2.child.TimeLineFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.DocumentFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment
import com.brirelor.fragments.crm.projectV2.child.project_form.TeamProjectFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.utils.TranslationsDataHelper

class BasePagerAdapter(val context: Context?,
                        var fragments: List<BaseFragment>,
                        fm: FragmentManager,private val onSelectedPage: ((Int, CharSequence?) -> Unit)?) : FragmentStatePagerAdapter(fm), ViewPager.OnPageChangeListener {
  override fun onPageScrollStateChanged(state: Int) {}
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
  /**
   * A null callback makes page selection a no-op.
   */
  override fun onPageSelected(position: Int) { onSelectedPage?.invoke(position, getPageTitle(position)) }
  /**
   * Returns the instance already in the list instead of creating a new one; a position outside the
   * list throws IndexOutOfBoundsException.
   */
  override fun getItem(position: Int): Fragment = fragments[position]
  override fun getCount(): Int = fragments.size
  override fun getPageTitle(position: Int): CharSequence? {
    // Branches are tried top to bottom and the first matching type wins. Each branch passes the
    // same key twice to the translation helper, and a null translation gives "". A fragment of any
    // other type gets an empty title.
    return when(fragments[position]){
        is AllActionFragment -> TranslationsDataHelper.getInstance(context).getTranslation("all_action","all_action").value ?: ""
        is GanntChartFragment -> TranslationsDataHelper.getInstance(context).getTranslation("all_gantt","all_gantt").value ?: ""
        is TimeLineFragment -> TranslationsDataHelper.getInstance(context).getTranslation("timeline_projet","timeline_projet").value ?: ""
        is FicheProjectFragment -> TranslationsDataHelper.getInstance(context).getTranslation("file_projet","file_projet").value ?: ""
        is TeamProjectFragment -> TranslationsDataHelper.getInstance(context).getTranslation("teams_projet","teams_projet").value ?: ""
        is DocumentFragment -> TranslationsDataHelper.getInstance(context).getTranslation("doc_projet","doc_projet").value ?: ""
        is ProjectDashBoardFragment -> TranslationsDataHelper.getInstance(context).getTranslation("dashboard_projet","dashboard_projet").value ?: ""
        is InterListFragment -> TranslationsDataHelper.getInstance(context).getTranslation("crm_intertlist","crm_intertlist").value ?: ""
        is InterMapFragment -> TranslationsDataHelper.getInstance(context).getTranslation("crm_intertmap","crm_intertmap").value ?: ""
        is InterChefFragment -> TranslationsDataHelper.getInstance(context).getTranslation("crm_intertchef","crm_intertchef").value ?: ""
        else -> ""
    }

  }
}
