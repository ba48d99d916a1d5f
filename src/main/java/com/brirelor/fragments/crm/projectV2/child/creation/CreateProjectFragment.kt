/*
 * Fragment for a project-creation form. It copies user input from text fields, date pickers,
 * spinners, radio buttons and a structure list into the view model's mCreateProjectBody LiveData
 * value, changing that object in place. Only choosePriority and singleFixedChoice re-post the
 * value so observers see the change; the other handlers edit it silently. onCreate hides the host
 * activity's CRM action and onDestroyView shows it again. createProject hands the collected body
 * to the view model and leaves the screen when its callback runs.
 */
package com.brirelor.fragments.crm.projectV2.child.creation

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton

import com.brirelor.R
import com.brirelor.activities.crm.CRMMainActivity
import com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter
import com.brirelor.base.BaseFragmentBinding
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack
import com.brirelor.controls.db.crm.projectv2.entities.Business
import com.brirelor.controls.db.crm.projectv2.entities.CRMService
import com.brirelor.controls.db.crm.projectv2.entities.Client
import com.brirelor.controls.db.crm.projectv2.entities.Domaine
import com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem
import com.brirelor.controls.db.crm.projectv2.entities.Project
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType
import com.brirelor.controls.db.crm.projectv2.entities.SubDomaine
import com.brirelor.databinding.FragmentCreateProjectV2Binding
import com.brirelor.utils.TranslationsDataHelper
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateProjectViewModel
import com.brirelor.views.EditTextWithCalendar
import com.brirelor.widgets.EditTextWithFocus

/**
 * Every read and write of form state goes through mViewModel?.mCreateProjectBody?.value, so if any
 * link in that chain is null the input is dropped without error.
 */
class CreateProjectFragment : BaseFragmentBinding<FragmentCreateProjectV2Binding, CreateProjectViewModel>(
    CreateProjectViewModel::class.java) {

    override fun getLayoutId(): Int = R.layout.fragment_create_project_v2
    /**
     * Stays null until initComponents runs.
     */
    private var mAdapterStructure: LevelWithStructureItemsAdapter? = null


    /**
     * The activity is cast to CRMMainActivity, so hosting this fragment in any other activity
     * throws ClassCastException. The CRM action hidden here is restored in onDestroyView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { ctx->
            (ctx as CRMMainActivity).run {
                val tData = TranslationsDataHelper.getInstance(ctx)
                setNavTitle(tData.getTranslation("create_projet", "create_projet").value)
                hideCRMAction()
            }
        }
    }

    /**
     * The CRM action is shown again before the view is torn down, which undoes the hideCRMAction
     * call made in onCreate.
     */
    override fun onDestroyView() {
        (activity as CRMMainActivity?)?.showCRMAction()
        super.onDestroyView()
    }

    override fun initComponents() {
        // The level argument is ignored. A null selection stores 0L, so this callback never leaves
        // structItemId null.
        mAdapterStructure = LevelWithStructureItemsAdapter(onChangeStructureItem = { level, itemSelected->
            mViewModel?.mCreateProjectBody?.value?.structItemId = itemSelected?.id ?: 0L
        })
        mBinding?.mRvStructures?.adapter = mAdapterStructure
    }

    override fun addListener() {
        // Observed without handling the emitted items
        mViewModel?.mLevelWithStructures?.observe(this, Observer<List<LevelWithStructureItem>> { })
    }

    /**
     * Dispatches on the id of the field that finished input. Each branch writes only when the new
     * value differs from what the body already holds.
     */
    val mInputListener = object : EditTextWithFocus.InputEventListener{

        override fun onInputCompleted(focus: EditTextWithFocus, editable: Editable) {
            editable.toString().let {
                when (focus.id){
                    com.sikiwis.Resilience.R.id.mEdtTitle-> {
                        if (it != mViewModel?.mCreateProjectBody?.value?.title)
                            mViewModel?.mCreateProjectBody?.value?.title = it
                    }
                    com.sikiwis.Resilience.R.id.mEdtComment ->{
                        if (it != mViewModel?.mCreateProjectBody?.value?.comment)
                            mViewModel?.mCreateProjectBody?.value?.comment = it
                    }
                    // The three date branches accept a date only if it is strictly later than
                    // dateBegin. With dateBegin = 1000, mTime = 1000 is ignored and 1001 is
                    // stored. dateBegin must be set before any of these fields completes, or the
                    // !! throws.
                    R.id.mEdtDeliveryDate->{
                        // The cast assumes this id always belongs to an EditTextWithCalendar.
                        val edtTextWithCalendar = focus as EditTextWithCalendar
                        if (edtTextWithCalendar.mTime != mViewModel?.mCreateProjectBody?.value?.dateLivraison) {
                            if (edtTextWithCalendar.mTime > mViewModel?.mCreateProjectBody?.value?.dateBegin!!)
                                mViewModel?.mCreateProjectBody?.value?.dateLivraison =
                                    edtTextWithCalendar.mTime
                        }
                    }
                    R.id.mEdtDateEstimateEnd->{
                        val edtTextWithCalendar = focus as EditTextWithCalendar
                        if (edtTextWithCalendar.mTime != mViewModel?.mCreateProjectBody?.value?.dateEstimateEnd) {
                            if (edtTextWithCalendar.mTime > mViewModel?.mCreateProjectBody?.value?.dateBegin!!)
                                mViewModel?.mCreateProjectBody?.value?.dateEstimateEnd =
                                    edtTextWithCalendar.mTime
                        }
                    }
                    R.id.mEdtDateEnd->{
                        val edtTextWithCalendar = focus as EditTextWithCalendar
                        if (edtTextWithCalendar.mTime != mViewModel?.mCreateProjectBody?.value?.dateEnd) {
                            if (edtTextWithCalendar.mTime > mViewModel?.mCreateProjectBody?.value?.dateBegin!!)
                                mViewModel?.mCreateProjectBody?.value?.dateEnd =
                                    edtTextWithCalendar.mTime
                        }
                    }
                }
            }
         }
    }


    /**
     * The priority comes from the view's tag: tag "2" gives 2 and a null tag gives null. A
     * non-numeric tag makes toInt throw NumberFormatException.
     */
    fun choosePriority(v: View){
        mViewModel?.mCreateProjectBody?.value?.priority = v.tag?.toString()?.toInt()
        // Assigning the value to itself re-emits the same object, so observers of
        // mCreateProjectBody see the in-place edit.
        mViewModel?.mCreateProjectBody?.let {
            it.value = it.value
        }
    }

    /**
     * A single listener serves every spinner on the form and chooses its branch by the spinner's
     * id.
     */
    val mOnSpinnerSelectingItem = object : AdapterView.OnItemSelectedListener{

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // Row 0 is treated as "no selection". Picking it sets the matching LiveData, and any
            // id copied into the body, to null.
            val selectedItem = if (position == 0 || parent == null) null else parent.getItemAtPosition(position)
            when(parent?.id){
                R.id.mSpDomaines-> {
                    // The equality check skips the write when the same item is reported again, so
                    // observers are not re-notified. The domaine and sub-domaine branches only
                    // update their LiveData and copy nothing into the body.
                    if (selectedItem != mViewModel?.mSelectedDomaine?.value)
                        mViewModel?.mSelectedDomaine?.value = selectedItem as Domaine?
                }
                R.id.mSpSubDomaine-> {
                    if (selectedItem != mViewModel?.mSelectedSubDomaine?.value)
                        mViewModel?.mSelectedSubDomaine?.value = selectedItem as SubDomaine?
                }
                R.id.mSpContacts-> {
                    // From here on, each branch also copies the selected entity's id into the
                    // body, so the body stays in step with the spinner.
                    if (selectedItem != mViewModel?.mSelectedContact?.value) {
                        mViewModel?.mSelectedContact?.value = selectedItem as AdminBack?
                        mViewModel?.mCreateProjectBody?.value?.contact = selectedItem?.id
                    }
                }
                R.id.mSpClients-> {
                    if (selectedItem != mViewModel?.mSelectedClient?.value) {
                        mViewModel?.mSelectedClient?.value = selectedItem as Client?
                        mViewModel?.mCreateProjectBody?.value?.clientId = selectedItem?.id
                    }
                }
                R.id.mSpAffaires-> {
                    if (selectedItem != mViewModel?.mSelectedBusiness?.value) {
                        mViewModel?.mSelectedBusiness?.value = selectedItem as Business?
                        mViewModel?.mCreateProjectBody?.value?.business = selectedItem?.id
                    }
                }
                R.id.mSpProjects-> {
                    if (selectedItem != mViewModel?.mProjectChoosing?.value) {
                        mViewModel?.mProjectChoosing?.value = selectedItem as Project?
                        mViewModel?.mCreateProjectBody?.value?.otherProjectId = selectedItem?.id
                    }
                }
                R.id.mSpManagers-> {
                    if (selectedItem != mViewModel?.mSelectedManager?.value) {
                        mViewModel?.mSelectedManager?.value = selectedItem as AdminBack?
                        mViewModel?.mCreateProjectBody?.value?.responsable = selectedItem?.id
                    }
                }
                R.id.mSpServices-> {
                    if (selectedItem != mViewModel?.mSelectedService?.value) {
                        mViewModel?.mSelectedService?.value = selectedItem as CRMService?
                        mViewModel?.mCreateProjectBody?.value?.service = selectedItem?.id
                    }
                }
                R.id.mSpTypes-> {
                    if (selectedItem != mViewModel?.mSelectedType?.value) {
                        mViewModel?.mSelectedType?.value = selectedItem as ProjectType?
                        mViewModel?.mCreateProjectBody?.value?.typeId = selectedItem?.id
                    }
                }
            }
        }

        // Left empty, so the previous selection and body fields are kept.
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }

    /**
     * The choice is read from the radio button's contentDescription: "3" gives 3, and an empty or
     * non-numeric text gives 0. A view that is not a RadioButton makes the cast throw.
     */
    fun singleFixedChoice(v: View){
        mViewModel?.mCreateProjectBody?.value?.choiceSelection = (v as RadioButton).contentDescription.toString().toIntOrNull() ?: 0
        // Re-posting the same object notifies observers of the changed choiceSelection.
        mViewModel?.mCreateProjectBody?.let {
            it.value = it.value
        }
    }

    /**
     * The view model builds the project from the accumulated body. Its completion callback pops
     * this fragment through the activity's back handling.
     */
    fun createProject(){
        mViewModel?.createProject{
            (activity as CRMMainActivity?)?.onBackPressed()
        }
    }

}
