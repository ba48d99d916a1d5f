package com.brirelor.viewmodels.crm.form

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.Form
import com.brirelor.objects.FormQuestionItem

class FormViewModel(app: Application) : BaseViewModel(app) {

    val mData by lazy { MutableLiveData<Form>() }

    /**
     * One entry per team of a multi-response form: the team's name and its choices.
     */
    val mDataTeamForms by lazy { MutableLiveData<MutableList<Map.Entry<String, List<FormQuestionItem>>>>() }
}
