/*
 * Shows one AT of an ouvrage as plain text: the ouvrage name, then the AT code with its name
 * looked up in that ouvrage's local AT list.
 */
package com.brirelor.fragments.crm.ovourage.equipmentReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brirelor.application.IApplication
import com.brirelor.controls.db.crm.ovourage.equipmentReport.CRMOuvrageATAdapter
import com.brirelor.fragments.crm.ovourage.ouvragePager.EquipmentReportFragment
import com.brirelor.fragments.main.BaseFragment
import com.brirelor.objects.crm.Ovourage

/** The equipment (AT) atcode of the ouvrage: its code and name. */
class ATDetailFragment : BaseFragment() {
    private lateinit var atcode: String
    private lateinit var mData: Ovourage

    companion object {
        private const val ATCODE = "atcode"

        fun newInstance(atcode: String, data: Ovourage): ATDetailFragment {
            val fragment = ATDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(ATCODE, atcode)
                putSerializable(EquipmentReportFragment.OVOURAGE, data)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TextView(context)

    override fun initComponents() {
        // Runs from BaseFragment.onViewCreated, so view is already the TextView from onCreateView;
        // missing arguments throw through the non-null assertions.
        atcode = arguments!!.getString(ATCODE)!!
        mData = arguments!!.getSerializable(EquipmentReportFragment.OVOURAGE) as Ovourage
        // Takes the first AT whose code matches; with no match the name is blank, so name "Pont"
        // and code "A1" give "Pont\nA1 - ".
        val at = CRMOuvrageATAdapter.getInstance(IApplication.mInstance).getATList(mData.id.toInt()).firstOrNull { it.atcode == atcode }
        (view as TextView).text = "${mData.name ?: ""}\n$atcode - ${at?.name ?: ""}"
    }

    override fun addListener() {
    }
}
