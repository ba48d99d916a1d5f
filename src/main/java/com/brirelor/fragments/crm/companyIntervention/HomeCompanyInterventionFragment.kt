/*
 * Reads theme colors from configuration into shared color values, applies them to shared
 * drawables, then builds a three-page pager (list, map, chef) with a matching tab strip. onCreate
 * sets the colors before initComponents runs, because initComponents uses color2 and color6 for
 * the tab text states. initComponents fills the view model's fragment list only when it is empty,
 * then either creates the pager adapter or reuses it. It adds one tab per fragment and links tab
 * selection to pager pages, so tab position equals page index. After 500 ms it forces the first
 * page.
 */
package com.brirelor.fragments.crm.companyIntervention

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import com.brirelor.R
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BasePagerAdapter
import com.brirelor.color1
import com.brirelor.color2
import com.brirelor.color3
import com.brirelor.color4
import com.brirelor.color5
import com.brirelor.color6
import com.brirelor.color7
import com.brirelor.databinding.FragmentHomeCompanyInterventionBinding
import com.brirelor.fragments.crm.companyIntervention.childs.InterChefFragment
import com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment
import com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.companyIntervention.HomeCompanyInterventionViewModel
import com.brirelor.views.InterceptViewPager

class HomeCompanyInterventionFragment: BaseFragmentBinding<FragmentHomeCompanyInterventionBinding, HomeCompanyInterventionViewModel>(HomeCompanyInterventionViewModel::class.java) {
    /**
     * Kept across initComponents calls: once created, later calls replace its fragment list and
     * refresh it instead of building a new adapter.
     */
    private var mAdapterPager : BasePagerAdapter ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initComponents, which reads color2 and color6 for the tab text colors.
        setStaticResources()
    }

    private fun setStaticResources(){
        // With no context nothing is set, and the color values keep whatever they held before.
        context?.let {
            // Main colors
            color1 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_text"))
            // Config values are stored without the leading '#', so one is added; Color.parseColor
            // throws IllegalArgumentException for anything that is not a valid hex color after the
            // '#'.
            color2 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_bg"))
            color3 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_nav"))
            // Fragment Home colors
            color4 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_text_home"))
            color5 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_bg_home"))
            color6 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_active"))
            color7 = Color.parseColor('#'+ ConfigsDataHelper.getInstance(it).getConfig("color_nav_text"))

            (ContextCompat.getDrawable(it, R.drawable.bg_rectangle_border_intervention_v2) as GradientDrawable?)?.setStroke(it.resources.getDimensionPixelSize(R.dimen._1sdp), color6)
            (ContextCompat.getDrawable(it, R.drawable.item_tab_background_intervention_select) as GradientDrawable?)?.setColor(color6)
            (ContextCompat.getDrawable(it, R.drawable.item_tab_background_intervention_unselect) as GradientDrawable?)?.setColor(color2)
            // Selected icons get color2 and unselected icons get color6, the reverse of the tab
            // backgrounds above (selected color6, unselected color2), so each icon contrasts with
            // its background.
            ContextCompat.getDrawable(it, R.drawable.ic_tab_list_intervention_select)?.setColorFilter(PorterDuffColorFilter(color2, PorterDuff.Mode.SRC_ATOP))
            ContextCompat.getDrawable(it, R.drawable.ic_tab_list_intervention_unselect)?.setColorFilter(PorterDuffColorFilter(color6, PorterDuff.Mode.SRC_ATOP))
            ContextCompat.getDrawable(it, R.drawable.ic_tab_map_intervention_select)?.setColorFilter(PorterDuffColorFilter(color2, PorterDuff.Mode.SRC_ATOP))
            ContextCompat.getDrawable(it, R.drawable.ic_tab_map_intervention_unselect)?.setColorFilter(PorterDuffColorFilter(color6, PorterDuff.Mode.SRC_ATOP))
            ContextCompat.getDrawable(it, R.drawable.ic_tab_chef_intervention_select)?.setColorFilter(PorterDuffColorFilter(color2, PorterDuff.Mode.SRC_ATOP))
            ContextCompat.getDrawable(it, R.drawable.ic_tab_chef_intervention_unselect)?.setColorFilter(PorterDuffColorFilter(color6, PorterDuff.Mode.SRC_ATOP))
            // The information icon and the bullet below both use the active color, like the border
            // stroke.
            ContextCompat.getDrawable(it, R.drawable.ic_information_intervention)?.setColorFilter(PorterDuffColorFilter(color6, PorterDuff.Mode.SRC_ATOP))
            (ContextCompat.getDrawable(it, R.drawable.bullet) as GradientDrawable?)?.setColor(color6)

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_company_intervention
    }

    override fun initComponents() {
        //Adapter
        mViewModel?.mFragments?.let {
            // Filling only an empty list lets a view model that survives recreation keep its
            // fragments without duplicates; the add order list, map, chef fixes both page order
            // and tab order.
            if(it.isEmpty()){
                mViewModel?.mFragments?.let{ list ->
                    list.add(Fragment.instantiate(context, InterListFragment::class.java.name) as BaseFragmentBinding<*, *>)
                    list.add(Fragment.instantiate(context, InterMapFragment::class.java.name) as BaseFragmentBinding<*, *>)
                    list.add(Fragment.instantiate(context, InterChefFragment::class.java.name) as BaseFragmentBinding<*, *>)
                }
            }
        }

        if (mAdapterPager == null){
            // The callback jumps the pager to the reported page index without animation; its
            // second argument is ignored.
            mAdapterPager = BasePagerAdapter(context, mViewModel?.mFragments?: arrayListOf(), childFragmentManager) { page_index, _ ->
                view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.setCurrentItem(page_index, false)
            }
        } else {
            // Reuse path: the adapter gets the current list and is told to rebuild its pages.
            mAdapterPager?.fragments = mViewModel?.mFragments?: arrayListOf()
            mAdapterPager?.notifyDataSetChanged()
        }
        view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.adapter = mAdapterPager

        // A limit equal to the fragment count (3 here) keeps every page alive, so switching tabs
        // does not recreate them; it falls back to 0 when there is no list.
        view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.offscreenPageLimit = mViewModel?.mFragments?.size ?: 0
        // The branch above always leaves mAdapterPager set, so the non-null assertion holds here.
        view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.addOnPageChangeListener(mAdapterPager!!)

        //Common tabs parameters
        view?.findViewById<TabLayout>(R.id.mTabSection)?.removeAllTabs()

        // The first matching state wins: a selected tab uses color2, and the empty state set
        // matches every other tab, which uses color6.
        view?.findViewById<TabLayout>(R.id.mTabSection)?.setTabTextColors(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(color2, color6)))

        //All items tabs
        var index = 0
        // Tabs are added in list order, so tab i maps to page i, which onTabSelected relies on.
        mViewModel?.mFragments?.forEach {
            val fragment = it as BaseFragmentBinding<*, *>
            view?.findViewById<TabLayout>(R.id.mTabSection)?.addTab( view?.findViewById<TabLayout>(R.id.mTabSection)?.newTab()!!.apply {
                // A fragment of any other type gets a tab with no icon or text.
                when(fragment){
                    is InterListFragment -> {
                        icon = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_tab_list_intervention) }
                        text = TranslationsDataHelper.getInstance(context).getTranslation("crm_intertlist", "crm_intertlist").value ?: ""
                    }
                    is InterMapFragment -> {
                        icon = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_tab_map_intervention) }
                        text = TranslationsDataHelper.getInstance(context).getTranslation("crm_intertmap", "crm_intertmap").value ?: ""
                    }
                    is InterChefFragment -> {
                        icon = context?.let { ContextCompat.getDrawable(it, R.drawable.ic_tab_chef_intervention) }
                        text = TranslationsDataHelper.getInstance(context).getTranslation("crm_intertchef", "crm_intertchef").value ?: ""

                    }
                }
            })
            index ++
        }

        //Item tabs listener
        view?.findViewById<TabLayout>(R.id.mTabSection)?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position is used directly as the page index; a null tab selects page 0.
                view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.setCurrentItem(tab?.position?: 0, false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
        // After 500 ms the pager is reset to the first page without animation, whatever was
        // selected before; the view is looked up again when this runs, so nothing happens if it is
        // gone.
        view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.postDelayed({
                view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.setCurrentItem(0, false)
        }, 500)
    }

    /**
     * Nothing to register here; all tab and pager wiring happens in initComponents.
     */
    override fun addListener() {

    }

}
