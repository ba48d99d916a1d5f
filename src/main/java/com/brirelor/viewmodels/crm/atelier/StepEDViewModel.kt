/*
 * Holds the ED step's document control lines as LiveData, created on first access so all observers
 * share one instance.
 */
package com.brirelor.viewmodels.crm.atelier

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.crm.atelier.GammeDocControl

class StepEDViewModel(app: Application) : BaseViewModel(app) {

    val mGammeDocControls by lazy { MutableLiveData<List<GammeDocControl>>() }
}
