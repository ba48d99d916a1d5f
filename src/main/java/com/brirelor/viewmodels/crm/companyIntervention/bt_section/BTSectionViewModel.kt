package com.brirelor.viewmodels.crm.companyIntervention.bt_section

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT
import java.util.ArrayList

class BTSectionViewModel(app: Application) : BaseViewModel(app) {
    // The pages of the BT section: task, history and schedule
    var mFragments: MutableList<BaseFragmentBinding<*, *>> = ArrayList()
    // The BT shown in the section header
    val mCompanyBT: MutableLiveData<CompanyBT> by lazy { MutableLiveData<CompanyBT>().also { it.value = null } }
}
