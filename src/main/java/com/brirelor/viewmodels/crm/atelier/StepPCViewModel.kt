/*
 * Adds nothing to BaseViewModel; the PC step relies on the inherited behaviour alone.
 */
package com.brirelor.viewmodels.crm.atelier

import android.app.Application
import com.brirelor.base.BaseViewModel

class StepPCViewModel(app: Application) : BaseViewModel(app)
