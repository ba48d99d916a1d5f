/*
 * Hosts three child screens in a tabbed ViewPager for the project home. The child fragment list
 * lives in the view model, so it is filled only when empty and reused when the view is rebuilt.
 * The pager adapter is created once; later calls give it the current list and refresh it. Its
 * position callback loads the child's data and shows a priority-filter button only on the third
 * page. onResume sets the navigation title and left button.
 */
package com.brirelor.fragments.crm.projectV2

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BasePagerAdapter
import com.brirelor.databinding.FragmentProjectHomeLayoutBinding
import com.brirelor.fragments.crm.projectV2.child.AllActionFragment
import com.brirelor.fragments.crm.projectV2.child.GanntChartFragment
import com.brirelor.fragments.crm.projectV2.child.TimeLineFragment
import com.brirelor.helper.DialogHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.projectv2.HomeViewModel
import com.brirelor.views.InterceptViewPager

class HomeFragment : BaseFragmentBinding<FragmentProjectHomeLayoutBinding, HomeViewModel>(HomeViewModel::class.java) {
    /**
     * Kept across initComponents calls so the same adapter is reused when the view is rebuilt.
     */
    private var mAdapterPager: BasePagerAdapter? = null
    override fun getLayoutId() = R.layout.fragment_project_home_layout

    override fun initComponents() {
        mViewModel?.run {
            // Fills the list only when it exists and is empty; a null list leaves the adapter with
            // an empty ArrayList.
            if (mFragments?.isEmpty() == true) {
                mFragments?.run {
                    // Fragment.instantiate builds each child through its no-argument constructor;
                    // the add order fixes the page positions 0, 1 and 2.
                    add(Fragment.instantiate(context, AllActionFragment::class.java.name) as BaseFragmentBinding<*, *>)
                    add(Fragment.instantiate(context, GanntChartFragment::class.java.name) as BaseFragmentBinding<*, *>)
                    add(Fragment.instantiate(context, TimeLineFragment::class.java.name) as BaseFragmentBinding<*, *>)
                }
            }
        }

        if (mAdapterPager == null) {
            mAdapterPager = BasePagerAdapter(context, mViewModel?.mFragments
                ?: ArrayList(), childFragmentManager) { position, _ ->

                mViewModel?.mFragments?.getOrNull(position)?.loadData()
                activity?.run {
                    when (position) {
                        // Position 2 is TimeLineFragment, the third fragment added above.
                        2 -> {
                            (activity as CRMMainActivity).showNavBtnRight(null, R.drawable.ic_information_white, object : View.OnClickListener {
                                override fun onClick(view: View) {

                                    // The dialog opens with the current mFilterPriority value, and
                                    // the value picked is written back to mFilterPriority.
                                    DialogHelper.filterPriorityDialog(context = this@run, currentValues = mViewModel?.mFilterPriority?.value) {
                                        mViewModel?.mFilterPriority?.value = it
                                    }
                                }
                            })
                        }

                        else -> {
                            (activity as CRMMainActivity).hideNavBtnRight()
                        }
                    }

                }
            }
        } else {
            // Reused adapter: it gets the view model's current list and is told to redraw.
            mAdapterPager?.run {
                fragments = mViewModel?.mFragments ?: ArrayList()
                notifyDataSetChanged()
            }
        }

        view!!.findViewById<InterceptViewPager>(R.id.mViewPager)?.adapter = mAdapterPager
        // Setting the limit to the fragment count, 3 here, keeps every page alive instead of
        // letting the pager destroy off-screen ones.
        view!!.findViewById<InterceptViewPager>(R.id.mViewPager)?.offscreenPageLimit = mViewModel?.mFragments?.size ?: 0
        view!!.findViewById<InterceptViewPager>(R.id.mViewPager)?.addOnPageChangeListener(mAdapterPager!!)
        // The tabs are built from the pager and stay in sync with it.
        view!!.findViewById<TabLayout>(R.id.mTabSection)?.setupWithViewPager(view!!.findViewById(R.id.mViewPager) as InterceptViewPager?)

        // After 500 ms the pager jumps to page 0 without animation; view is safe-called because
        // the fragment's view may be gone by then.
        view!!.findViewById<InterceptViewPager>(R.id.mViewPager)?.postDelayed({
            view?.findViewById<InterceptViewPager>(R.id.mViewPager)?.setCurrentItem(0, false)
        }, 500)

    }

    override fun addListener() {
    }

    override fun onResume() {
        super.onResume()
        // Sets the title and left button each time the fragment resumes, as another screen may
        // have changed them while it was hidden.
        activity?.run {
            (activity as CRMMainActivity).run {
                setNavTitle(
                    TranslationsDataHelper.getInstance(this@run).getTranslation("my_projet", "Mes project").value
                )
                showNavBtnLeft()
            }
        }
    }
}
