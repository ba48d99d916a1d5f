/*
 * Holds a team's list of form choices and the one chosen. The spinner listener maps the selected
 * position into that list and publishes the item as teamForm.
 */
package com.brirelor.viewmodels.crm.form

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.view.View
import android.widget.AdapterView
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.FormQuestionItem

class ItemTeamFormViewModel(app: Application) : BaseViewModel(app) {

    val mListTeamForms by lazy { MutableLiveData<MutableList<FormQuestionItem>>() }

    val teamForm by lazy { MutableLiveData<FormQuestionItem>() }

    /**
     * The item chosen in the spinner becomes the team's form.
     */
    val onItemSelectedSpinner = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // No list yet, or a position outside it, gives null.
            val item = mListTeamForms.value?.getOrNull(position)
            // Only a different item is set, so observers of teamForm are not told again when the
            // spinner reports the same item.
            if (item != teamForm.value) teamForm.value = item
        }

        // A cleared selection keeps the last chosen item.
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
