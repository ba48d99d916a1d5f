/*
 * Shows the AT list of one Ovourage. initComponents reads the Ovourage from the arguments and
 * loads its AT list from the database adapter by its id into the view model. Depending on that
 * list, it shows or hides an empty-state label, then fills a vertical RecyclerView whose item
 * clicks open ATDetailFragment. initComponents dereferences view with !!, so it must run only
 * after onCreateView has returned the inflated layout.
 */
package com.brirelor.fragments.crm.ovourage.ouvragePager

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.ouvrage.CRMATListAdapter
import com.brirelor.application.IApplication
import com.brirelor.controls.db.crm.ovourage.equipmentReport.CRMOuvrageATAdapter
import com.brirelor.fragments.crm.ovourage.equipmentReport.ATDetailFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.objects.crm.Ovourage
import com.brirelor.utils.ConfigsDataHelper
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.ovourage.EquipmentReportViewModel

/**
 * Holds the Ovourage for this screen. newInstance puts it in the arguments, so create the fragment
 * through newInstance; initComponents reads it back, also when the system recreates the fragment.
 */
class EquipmentReportFragment : BaseFragment() {
    internal lateinit var mData: Ovourage
    /**
     * Gets its AT list from initComponents, which sets it again on each call with a fresh database
     * read.
     */
    private lateinit var mViewModel: EquipmentReportViewModel
    companion object {
        const val OVOURAGE = "ovourage"

        fun newInstance(data: Ovourage): EquipmentReportFragment {
            val fragment = EquipmentReportFragment()
            fragment.arguments = Bundle().apply { putSerializable(OVOURAGE, data) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater!!.inflate(R.layout.fragment_equipment_report, container, false)
    }

    override fun initComponents() {
        mData = arguments!!.getSerializable(OVOURAGE) as Ovourage
        mViewModel = ViewModelProviders.of(this).get(EquipmentReportViewModel::class.java)
        // The Ovourage id is passed to the database adapter as an Int; an empty result leads to
        // the empty-state branch below.
        mViewModel.aTlist = CRMOuvrageATAdapter.getInstance(IApplication.mInstance).getATList(mData.id.toInt())

        // The config value is stored without the leading '#', so one is prepended;
        // Color.parseColor throws IllegalArgumentException if the result is not a valid color
        // string.
        val color_nav = Color.parseColor("#" + ConfigsDataHelper.getInstance(context).getConfig("color_nav"))
        // With no ATs, the label is shown, tinted with the navigation color and given its
        // translated text.
        if(mViewModel.aTlist.isEmpty()) {
            view!!.findViewById<TextView>(R.id.mTvCrmNoAt).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.mTvCrmNoAt).setTextColor(color_nav)
            view!!.findViewById<TextView>(R.id.mTvCrmNoAt).text =
                TranslationsDataHelper.getInstance(context)
                    .getTranslation("crm_no_at","crm_no_at").value
        }
        else {
            // Hidden with GONE rather than INVISIBLE so the list takes the freed space.
            view!!.findViewById<TextView>(R.id.mTvCrmNoAt).visibility = View.GONE
        }

        view!!.findViewById<RecyclerView>(R.id.mEquipRecyclerView).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each item click pushes ATDetailFragment for the clicked AT's atcode together with this
        // Ovourage; the nullable cast skips the call when context is null but throws if the
        // context is some other activity.
        view!!.findViewById<RecyclerView>(R.id.mEquipRecyclerView).adapter = CRMATListAdapter(mViewModel.aTlist) {
            (context as CRMMainActivity?)?.addFragment(ATDetailFragment.newInstance(it.atcode, mData), R.id.frame_main,
                R.anim.trans_right_to_left_in, R.anim.trans_right_to_left_out,
                R.anim.trans_left_to_right_in, R.anim.trans_left_to_right_out)

        }
    }

    override fun addListener() {
    }

}
