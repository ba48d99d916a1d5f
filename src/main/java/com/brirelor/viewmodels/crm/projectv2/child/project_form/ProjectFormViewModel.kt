/*
 * Keeps a list of fragment bindings in the view model, which starts empty for callers to fill and
 * read.
 */
package com.brirelor.viewmodels.crm.projectv2.child.project_form

import android.app.Application

import com.brirelor.base.BaseFragmentBinding
import com.brirelor.base.BaseViewModel

class ProjectFormViewModel(app:Application):BaseViewModel(app) {

    var mFragments: MutableList<BaseFragmentBinding<*, *>> = ArrayList()

}
