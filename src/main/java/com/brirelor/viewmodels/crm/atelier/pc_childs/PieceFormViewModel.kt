/*
 * State of a piece report form: an instance list, three Form lists and the ReportPiece being
 * edited, all as LiveData. The checkbox listener and the input listener write straight into that
 * piece, whose setters notify its bound views. The input listener also turns saving on or off.
 */
package com.brirelor.viewmodels.crm.atelier.pc_childs

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.text.Editable
import android.widget.CompoundButton
import com.brirelor.base.BaseViewModel
import com.brirelor.objects.Form
import com.brirelor.objects.crm.atelier.ReportPiece
import com.brirelor.objects.crm.ovourage.treeview.InstanceEquip
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.widgets.EditTextWithFocus

class PieceFormViewModel(app: Application) : BaseViewModel(app) {

    val mInstances by lazy { MutableLiveData<List<InstanceEquip>>() }

    val mVisuels by lazy { MutableLiveData<List<Form>>() }

    val mDimensionels by lazy { MutableLiveData<List<Form>>() }

    val mNondess by lazy { MutableLiveData<List<Form>>() }

    val mPieceReport by lazy { MutableLiveData<ReportPiece>() }

    /**
     * Saving is allowed once the piece has a localisation.
     */
    val mActivatedSave by lazy { MutableLiveData<Boolean>().apply { value = false } }

    val mTranslation: TranslationsDataHelper = TranslationsDataHelper.getInstance(app)

    /**
     * An existing piece report is edited: its instance is fixed and there is nothing to cancel.
     */
    var mIsUpdate = false

    val mListenerOnCheckedChange = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        mPieceReport.value?.isSerie = isChecked
    }

    val mInputListener = object : EditTextWithFocus.InputEventListener {
        override fun onInputCompleted(view: EditTextWithFocus?, editable: Editable?) {
            // Blank text is still stored as the localisation, but saving is turned off. For "  ",
            // the piece keeps "  " and mActivatedSave becomes false.
            mPieceReport.value?.localisation = editable?.toString()
            mActivatedSave.value = !editable.isNullOrBlank()
        }
    }
}
