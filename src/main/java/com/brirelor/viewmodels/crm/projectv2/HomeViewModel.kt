/*
 * Holds state for the project home screen that its fragments share, with the database and priority
 * filter created on first access. The filter starts as an empty SparseBooleanArray, so observers
 * never receive a null value.
 */
package com.brirelor.viewmodels.crm.projectv2

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.util.SparseBooleanArray
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BaseViewModel
import com.brirelor.controls.db.crm.projectv2.database.ProjectV2Database
import java.util.ArrayList

class HomeViewModel(app: Application) : BaseViewModel(app) {
    var mFragments: MutableList<BaseFragmentBinding<*, *>> = ArrayList()
    // lazy Database initializer
    val mDatabase: ProjectV2Database by lazy(MDatabaseInitializer(app))

    val mFilterPriority: MutableLiveData<SparseBooleanArray> by lazy {
        MutableLiveData<SparseBooleanArray>().apply {
            value = SparseBooleanArray()
        }
    }
}
