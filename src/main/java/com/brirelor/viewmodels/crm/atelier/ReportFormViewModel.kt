package com.brirelor.viewmodels.crm.atelier

import android.app.Application
import com.brirelor.base.BaseViewModel

class ReportFormViewModel(app: Application) : BaseViewModel(app) {

    /**
     * A report that may still be edited; the step buttons show only while this is true.
     */
    var mIsNotReadOnly = true
}
