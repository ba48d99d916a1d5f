/*
 * Holds the piece form as LiveData created on first access, so the screen and its observers share
 * one instance.
 */
package com.brirelor.viewmodels.crm.atelier.pc_childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.Form

class ControllerPieceFormViewModel(app: Application) : BaseViewModel(app) {

    val mPieceForm by lazy { MutableLiveData<Form>() }
}
