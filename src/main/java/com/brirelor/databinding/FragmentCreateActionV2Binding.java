/*
 * A binding for the create-action fragment layout. It finds the layout's views, holds a view model
 * and a fragment, and pushes their LiveData values into three spinners, three edit fields and a
 * flow layout. Setting the model or the fragment, or a change in any of six observed LiveData
 * objects, sets a bit in one shared dirty mask and requests a rebind. executeBindings later takes
 * and clears that mask under the lock and reruns only the view updates whose bits are set. A click
 * on the button at index 8 goes through a numbered callback to the fragment's createAction, and
 * the static inflate and bind methods build instances after checking the root view's tag.
 */
package com.brirelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sikiwis.Resilience.R;

/**
 * Implements the click-callback listener so the single OnClickListener built in the constructor
 * can route clicks back to _internalCallbackOnClick.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class FragmentCreateActionV2Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    // There are no included layouts, so mapBindings is handed null for this.
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the calendar view is looked up by id and lands in slot 9 of the bindings array,
        // while slots 0 to 8 hold the tagged views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mCalendarView, 9);
    }
    // views
    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView mCalendarView;
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtDetail;
    @NonNull
    public final com.brirelor.views.EditTextWithOnlyOneField mEdtHour;
    @NonNull
    public final com.brirelor.views.EditTextWithOnlyOneField mEdtMinute;
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout mFlowSteps;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpApplicants;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpMakers;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpProjects;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel mModel;
    // Source of the listeners read in executeBindings and target of createAction on click; while
    // it is null, the views get null listeners and clicks do nothing.
    @Nullable
    private com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment mFragment;

    public FragmentCreateActionV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the count of observable local fields, matching slots 0 to 5 used with
        // updateLiveDataRegistration and the six cases in onFieldChange.
        super(bindingComponent, root, 6);
        // Gathers 10 views into an array indexed 0 to 9; each cast below relies on the layout
        // putting that view type at that index, otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mCalendarView = (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[9];
        this.mEdtDetail = (com.brirelor.widgets.EditTextWithFocus) bindings[5];
        // The tag is cleared once the view has been taken from the array; every tagged view below
        // gets the same treatment.
        this.mEdtDetail.setTag(null);
        this.mEdtHour = (com.brirelor.views.EditTextWithOnlyOneField) bindings[6];
        this.mEdtHour.setTag(null);
        this.mEdtMinute = (com.brirelor.views.EditTextWithOnlyOneField) bindings[7];
        this.mEdtMinute.setTag(null);
        this.mFlowSteps = (com.nex3z.flowlayout.FlowLayout) bindings[4];
        this.mFlowSteps.setTag(null);
        this.mSpApplicants = (android.support.v7.widget.AppCompatSpinner) bindings[2];
        this.mSpApplicants.setTag(null);
        this.mSpMakers = (android.support.v7.widget.AppCompatSpinner) bindings[3];
        this.mSpMakers.setTag(null);
        this.mSpProjects = (android.support.v7.widget.AppCompatSpinner) bindings[1];
        this.mSpProjects.setTag(null);
        // Index 0 is the root scroll view, kept only so its tag can be cleared.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.brirelor.widgets.ButtonTranslated) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The callback above must already exist, because the first pass started here attaches it
        // to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than OR-ing into it. Every mask tested in
                // executeBindings contains 0x100, so this one bit forces every block to run: for
                // example, 0x100 & 0x142 is nonzero.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; the mask is
            // zeroed only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setModel and id 8 to setFragment, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type for a matching id throws ClassCastException.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Sets bit 6 (0x40), which is part of every model mask (0x141, 0x142, 0x144, 0x148, 0x1f0,
    // 0x150). A new model therefore makes the next pass re-read all six LiveData fields and move
    // each observer onto the new instances.
    public void setModel(@Nullable com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel Model) {
        this.mModel = Model;
        // mDirtyFlags is only touched under this monitor, the same lock executeBindings uses to
        // read and clear it.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own properties that the model changed; the request for
        // a view update follows.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel getModel() {
        return mModel;
    }
    // Sets bit 7 (0x80). Masks 0x180 and 0x1f0 contain it, so a new fragment re-reads its
    // listeners and also reruns the model reads and the flow layout update in the 0x1f0 blocks.
    public void setFragment(@Nullable com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData reports a change. localFieldId is the slot given to
        // updateLiveDataRegistration: 0 projects, 1 action body, 2 selected maker, 3 selected
        // applicant, 4 chosen project, 5 next step. Returning true requests a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMProjects((android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project>>) object, fieldId);
            case 1 :
                return onChangeModelMCreateActionBody((android.arch.lifecycle.MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel.CreateActionBody>) object, fieldId);
            case 2 :
                return onChangeModelMSelectedMaker((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>) object, fieldId);
            case 3 :
                return onChangeModelMSelectedApplicant((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>) object, fieldId);
            case 4 :
                return onChangeModelMProjectChoosing((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project>) object, fieldId);
            case 5 :
                return onChangeModelMNextStep((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.NextStep>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMProjects(android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project>> ModelMProjects, int fieldId) {
        // Only fieldId 0 marks anything dirty; this sets bit 0 (0x1), which the 0x141 blocks test
        // to refresh the projects spinner list.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCreateActionBody(android.arch.lifecycle.MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel.CreateActionBody> ModelMCreateActionBody, int fieldId) {
        // Bit 1 (0x2) drives the 0x142 blocks that refill the detail, hour and minute fields.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedMaker(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> ModelMSelectedMaker, int fieldId) {
        // Bit 2 (0x4) drives only the 0x144 block that sets the makers spinner selection.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedApplicant(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> ModelMSelectedApplicant, int fieldId) {
        // Bit 3 (0x8) drives only the 0x148 block that sets the applicants spinner selection.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMProjectChoosing(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> ModelMProjectChoosing, int fieldId) {
        // Bit 4 (0x10) lies in both 0x1f0 and 0x150, so a new chosen project redraws the flow
        // layout and reloads the applicant and maker lists.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMNextStep(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.NextStep> ModelMNextStep, int fieldId) {
        // Bit 5 (0x20) lies only in 0x1f0, so a next-step change redraws the flow layout but
        // leaves the spinners alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Works in two phases: it first reads model and fragment values into locals under masks, then
    // applies them to the views under the same masks. Each mask is the bits of the sources that
    // update depends on, plus 0x40 for the model and 0x100 for invalidate-all.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change arriving during this pass
            // sets a fresh bit and gets its own pass, rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one model and one fragment for the whole pass, even if a setter runs
        // meanwhile.
        com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel model = mModel;
        com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment fragment = mFragment;
        // Every local starts as null or 0, so a null model, LiveData or value still reaches the
        // views as null or 0 instead of skipping the update.
        android.arch.lifecycle.MutableLiveData modelMProjects = null;
        java.util.List modelMProjectsGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel.CreateActionBody> modelMCreateActionBody = null;
        com.brirelor.viewmodels.crm.projectv2.child.creation.CreateActionViewModel.CreateActionBody modelMCreateActionBodyGetValue = null;
        java.lang.Integer modelBodyDateLimitHour = null;
        java.lang.Integer modelBodyDateLimitMinute = null;
        java.lang.String modelMCreateActionBodyGetValueAction = null;
        int modelBodyDateLimitHourUnboxModelBodyDateLimitHour = 0;
        int modelBodyDateLimitMinuteUnboxModelBodyDateLimitMinute = 0;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> modelMSelectedMaker = null;
        com.brirelor.controls.db.crm.projectv2.entities.AdminBack modelMSelectedMakerGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> modelMSelectedApplicant = null;
        com.brirelor.controls.db.crm.projectv2.entities.AdminBack modelMSelectedApplicantGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProjectChoosing = null;
        com.brirelor.controls.db.crm.projectv2.entities.Project modelMProjectChoosingGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.NextStep> modelMNextStep = null;
        com.brirelor.controls.db.crm.projectv2.entities.NextStep modelMNextStepGetValue = null;
        java.util.List modelProjectChoosingClientId = null;
        java.util.List modelAppliersClientId = null;
        java.util.List modelMakersClientId = null;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener fragmentInputListener = null;
        android.widget.AdapterView.OnItemSelectedListener fragmentMOnSpinnerSelectingItem = null;
        android.view.View.OnTouchListener fragmentMTagClickListener = null;

        // 0x1ff covers bits 0 to 8, so this block is entered on any change at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is mProjects (0x1), model (0x40) and invalidate-all (0x100).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (model != null) {
                        // read model.mProjects
                        modelMProjects = model.getMProjects();
                    }
                    // Runs even when modelMProjects is null, which drops an observer left from an
                    // earlier model; a non-null object is observed in slot 0, so its changes come
                    // back through onFieldChange.
                    updateLiveDataRegistration(0, modelMProjects);


                    if (modelMProjects != null) {
                        // read model.mProjects.getValue()
                        modelMProjectsGetValue = (java.util.List) modelMProjects.getValue();
                    }
            }
            // 0x142 is the action body, model and invalidate-all. safeUnbox below turns a null
            // hour or minute into 0, so a missing body shows 0 and 0 in the time fields.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (model != null) {
                        // read model.mCreateActionBody
                        modelMCreateActionBody = model.getMCreateActionBody();
                    }
                    updateLiveDataRegistration(1, modelMCreateActionBody);


                    if (modelMCreateActionBody != null) {
                        // read model.mCreateActionBody.getValue()
                        modelMCreateActionBodyGetValue = modelMCreateActionBody.getValue();
                    }


                    // Action, hour and minute stay null when the body value is null.
                    if (modelMCreateActionBodyGetValue != null) {
                        // read model.mCreateActionBody.getValue().dateLimitHour
                        modelBodyDateLimitHour = modelMCreateActionBodyGetValue.getDateLimitHour();
                        // read model.mCreateActionBody.getValue().action
                        modelMCreateActionBodyGetValueAction = modelMCreateActionBodyGetValue.getAction();
                        // read model.mCreateActionBody.getValue().dateLimitMinute
                        modelBodyDateLimitMinute = modelMCreateActionBodyGetValue.getDateLimitMinute();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(model.mCreateActionBody.getValue().dateLimitHour)
                    modelBodyDateLimitHourUnboxModelBodyDateLimitHour = android.databinding.ViewDataBinding.safeUnbox(modelBodyDateLimitHour);
                    // read android.databinding.ViewDataBinding.safeUnbox(model.mCreateActionBody.getValue().dateLimitMinute)
                    modelBodyDateLimitMinuteUnboxModelBodyDateLimitMinute = android.databinding.ViewDataBinding.safeUnbox(modelBodyDateLimitMinute);
            }
            // 0x144 is selected maker, model and invalidate-all; the maker is observed in slot 2.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (model != null) {
                        // read model.mSelectedMaker
                        modelMSelectedMaker = model.getMSelectedMaker();
                    }
                    updateLiveDataRegistration(2, modelMSelectedMaker);


                    if (modelMSelectedMaker != null) {
                        // read model.mSelectedMaker.getValue()
                        modelMSelectedMakerGetValue = modelMSelectedMaker.getValue();
                    }
            }
            // 0x148 is selected applicant, model and invalidate-all; the applicant is observed in
            // slot 3.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (model != null) {
                        // read model.mSelectedApplicant
                        modelMSelectedApplicant = model.getMSelectedApplicant();
                    }
                    updateLiveDataRegistration(3, modelMSelectedApplicant);


                    if (modelMSelectedApplicant != null) {
                        // read model.mSelectedApplicant.getValue()
                        modelMSelectedApplicantGetValue = modelMSelectedApplicant.getValue();
                    }
            }
            // 0x1f0 is chosen project (0x10), next step (0x20), model, fragment (0x80) and
            // invalidate-all. The fragment bit is included because the flow layout update needs
            // the fragment's tag click listener along with these model values.
            if ((dirtyFlags & 0x1f0L) != 0) {

                    if (model != null) {
                        // read model.mProjectChoosing
                        modelMProjectChoosing = model.getMProjectChoosing();
                    }
                    // Slots 4 and 5 are re-registered together, because either can set a bit
                    // inside 0x1f0.
                    updateLiveDataRegistration(4, modelMProjectChoosing);
                    if (model != null) {
                        // read model.mNextStep
                        modelMNextStep = model.getMNextStep();
                    }
                    updateLiveDataRegistration(5, modelMNextStep);


                    if (modelMProjectChoosing != null) {
                        // read model.mProjectChoosing.getValue()
                        modelMProjectChoosingGetValue = modelMProjectChoosing.getValue();
                    }
                    if (modelMNextStep != null) {
                        // read model.mNextStep.getValue()
                        modelMNextStepGetValue = modelMNextStep.getValue();
                    }

                    // nextStepByClientId gets the chosen project value, which may be null; with a
                    // null model the list stays null.
                    if (model != null) {
                        // read model.nextStepByClientId(model.mProjectChoosing.getValue())
                        modelProjectChoosingClientId = model.nextStepByClientId(modelMProjectChoosingGetValue);
                    }


            }
        // 0x150 is a subset of 0x1f0, so the chosen project value used here has always been read
        // just above. For example, a change setting 0x10 matches both masks.
        if ((dirtyFlags & 0x150L) != 0) {



                // Both lists are derived from the chosen project, so a new project refreshes the
                // contents of both spinners.
                if (model != null) {
                    // read model.listApplicant(model.mProjectChoosing.getValue())
                    modelAppliersClientId = model.listApplicant(modelMProjectChoosingGetValue);
                    // read model.listMakers(model.mProjectChoosing.getValue())
                    modelMakersClientId = model.listMakers(modelMProjectChoosingGetValue);
                }
        }
        }
        // The fragment listeners inside need 0x180, so a project or next-step change alone
        // re-reads only the tag click listener.
        if ((dirtyFlags & 0x1f0L) != 0) {

                if ((dirtyFlags & 0x180L) != 0) {

                        if (fragment != null) {
                            // read fragment.mInputListener
                            fragmentInputListener = fragment.getMInputListener();
                            // read fragment.mOnSpinnerSelectingItem
                            fragmentMOnSpinnerSelectingItem = fragment.getMOnSpinnerSelectingItem();
                        }
                }

                if (fragment != null) {
                    // read fragment.mTagClickListener
                    fragmentMTagClickListener = fragment.getMTagClickListener();
                }
        }
        // The action text goes into the detail field, and the unboxed hour and minute go into
        // their fields through setTime.
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtDetail, modelMCreateActionBodyGetValueAction);
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setTime(this.mEdtHour, modelBodyDateLimitHourUnboxModelBodyDateLimitHour);
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setTime(this.mEdtMinute, modelBodyDateLimitMinuteUnboxModelBodyDateLimitMinute);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null fragment these calls pass null listeners. One text listener serves all
            // three fields, and one selection listener serves all three spinners.
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDetail, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtHour, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtMinute, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpApplicants, fragmentMOnSpinnerSelectingItem);
            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpMakers, fragmentMOnSpinnerSelectingItem);
            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpProjects, fragmentMOnSpinnerSelectingItem);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {

            // The step list, the current next step and the tag click listener are passed together,
            // so a change in any one of them redraws the whole flow layout.
            com.brirelor.bindings.FlowLayoutBindingKt.setData(this.mFlowSteps, modelProjectChoosingClientId, modelMNextStepGetValue, fragmentMTagClickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // In one pass the applicant and maker lists are set here, before their selections in
            // the 0x148 and 0x144 blocks that follow.
            com.brirelor.BindingAdapterAtelierKt.customAdapter4(this.mSpApplicants, modelAppliersClientId);
            com.brirelor.BindingAdapterAtelierKt.customAdapter4(this.mSpMakers, modelMakersClientId);
            // The projects spinner's selection follows the chosen project, while its item list
            // comes from mProjects in the 0x141 block.
            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjects, modelMProjectChoosingGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpApplicants, modelMSelectedApplicantGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpMakers, modelMSelectedMakerGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Passes the LiveData object itself, not its current value, unlike the other spinner
            // updates.
            com.brirelor.BindingAdapterAtelierKt.customAdapter5(this.mSpProjects, modelMProjects);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only invalidate-all attaches this listener, since mCallback82 is final and never
            // changes; the first pass after construction does it.
            this.mboundView8.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, because the single callback was created with id 1.
        com.brirelor.fragments.crm.projectV2.child.creation.CreateActionFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // With a null fragment the click becomes a no-op instead of throwing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.createAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mProjects
        flag 1 (0x2L): model.mCreateActionBody
        flag 2 (0x4L): model.mSelectedMaker
        flag 3 (0x8L): model.mSelectedApplicant
        flag 4 (0x10L): model.mProjectChoosing
        flag 5 (0x20L): model.mNextStep
        flag 6 (0x40L): model
        flag 7 (0x80L): fragment
        flag 8 (0x100L): null
    flag mapping end*/
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    // The button at index 8, which receives mCallback82 in executeBindings.
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    @NonNull
    public static FragmentCreateActionV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below inflates through DataBindingUtil
        // with this layout id.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateActionV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCreateActionV2Binding)android.databinding.DataBindingUtil.<FragmentCreateActionV2Binding>inflate(inflater, com.brirelor.R.layout.fragment_create_action_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateActionV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateActionV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_create_action_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCreateActionV2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateActionV2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's tag string; any other view, including one
        // with a null tag, throws RuntimeException.
        if (!"layout/fragment_create_action_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateActionV2Binding(bindingComponent, view);
    }
}
