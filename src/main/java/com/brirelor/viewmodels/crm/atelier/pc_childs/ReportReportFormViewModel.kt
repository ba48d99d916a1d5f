/*
 * Adds no members to BaseViewModel; it only passes the application on.
 */
package com.brirelor.viewmodels.crm.atelier.pc_childs

import android.app.Application
import com.brirelor.base.BaseViewModel

class ReportReportFormViewModel(app: Application) : BaseViewModel(app)
