package com.brirelor.viewmodels.crm.atelier.pc_childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import com.brirelor.R
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.Form

class ReportPCHolderViewModel(app: Application) : BaseViewModel(app) {

    val mForm by lazy { MutableLiveData<Form>() }

    /**
     * A form with no saved response yet gets a red dot after its title.
     */
    fun displayRed(responseId: String?): Drawable? {
        return if (responseId.isNullOrEmpty()) ContextCompat.getDrawable(app, R.drawable.shap_circle_red) else null
    }
}
