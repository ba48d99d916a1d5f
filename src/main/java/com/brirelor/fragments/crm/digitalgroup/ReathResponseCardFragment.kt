/*
 * Shows one response card by copying the entity passed in the fragment arguments into the view
 * model's response holder when components are set up.
 */
package com.brirelor.fragments.crm.digitalgroup

import com.brirelor.R
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity
import com.brirelor.databinding.FragmentReathDigitalResponseCardBinding
import com.brirelor.viewmodels.crm.digital.ReathResponseCardViewModel

class ReathResponseCardFragment :
    BaseFragmentBinding<FragmentReathDigitalResponseCardBinding, ReathResponseCardViewModel>(
        ReathResponseCardViewModel::class.java
    ) {
    companion object {
        const val REATH_RESPONSE_MANAGER_ENTITY = "reath_response_manager_entity"
    }

    override fun initComponents() {
        // If nothing was passed under REATH_RESPONSE_MANAGER_ENTITY, the response is set to null.
        // If the view model or its holder is null, nothing is assigned.
        mViewModel?.response?.value =
            arguments?.getSerializable(REATH_RESPONSE_MANAGER_ENTITY) as DGReathlGetResponseListManagerEntity?
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reath_digital_response_card
    }

    override fun addListener() {

    }
}
