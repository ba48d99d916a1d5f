package com.brirelor.viewmodels.crm.companyIntervention

import android.app.Application
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BaseViewModel
import java.util.ArrayList

class HomeCompanyInterventionViewModel(app: Application) : BaseViewModel(app) {
    // The pages of the intervention home: list, map and chef
    var mFragments: MutableList<BaseFragmentBinding<*, *>> = ArrayList()
}
