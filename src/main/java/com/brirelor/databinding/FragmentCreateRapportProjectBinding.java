/*
 * Binds the report-creation screen's layout to a CreateRapportViewModel and a
 * CreateRapportFragment. The constructor maps eighteen views, tags the radio buttons with their
 * values, builds nine click proxies and invalidates everything. After that, setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits and updates only the views they cover. The model's three LiveData holders (project
 * list, report body, chosen project) are observed through slots 0 to 2 and re-registered whenever
 * the model or a holder changes. Clicks on the status and tendance radio buttons and the two
 * action buttons all reach _internalCallbackOnClick, which forwards them to the fragment if one is
 * set.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.brirelor.controls.db.crm.projectv2.entities.Project;
import com.brirelor.fragments.crm.projectV2.child.creation.CreateRapportFragment;
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel;
import com.brirelor.views.EditTextWithCalendar;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.EditTextWithFocus;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that each of the nine click proxies built in the
 * constructor calls back into _internalCallbackOnClick with its own source id, letting one method
 * dispatch every click to the fragment.
 */
public class FragmentCreateRapportProjectBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are set to null in the static block, so mapBindings is given no included
     * layouts and no id table to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views for binding
    @NonNull
    public final EditTextWithCalendar mEdtDateBegin;
    @NonNull
    public final EditTextWithCalendar mEdtDateEnd;
    @NonNull
    public final EditTextWithFocus mEdtDecisionProject;
    @NonNull
    public final EditTextWithFocus mEdtNextStepProject;
    @NonNull
    public final EditTextWithFocus mEdtRisksProject;
    @NonNull
    public final EditTextWithFocus mEdtTitle;
    @NonNull
    public final EditTextWithFocus mEdtWeekAchievments;
    @NonNull
    public final AppCompatSpinner mSpProjects;
    // variables
    @Nullable
    private CreateRapportViewModel mModel;
    @Nullable
    private CreateRapportFragment mFragment;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this); the bit
     * meanings are listed in the mapping at the end of the class. The starting value of -1 is
     * replaced in the constructor by invalidateAll, which leaves just 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    /**
     * Root of the layout, index 0 of the mapped views.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The tendance radio buttons sit at indices 9 to 11 and the status radio buttons at 5 to 8;
     * the buttons at 16 and 17 trigger save and generate.
     */
    @NonNull
    private final RadioButton mboundView10;
    @NonNull
    private final RadioButton mboundView11;
    @NonNull
    private final ButtonTranslated mboundView16;
    @NonNull
    private final ButtonTranslated mboundView17;
    @NonNull
    private final RadioButton mboundView5;
    @NonNull
    private final RadioButton mboundView6;
    @NonNull
    private final RadioButton mboundView7;
    @NonNull
    private final RadioButton mboundView8;
    @NonNull
    private final RadioButton mboundView9;
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Click proxies, one per clickable view, each created with a fixed source id; the field names
     * do not follow that id order, e.g. mCallback89 carries id 4 and is attached to the status
     * button at index 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentCreateRapportProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observer slots, the ones used as localFieldId 0 to 2 by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings returns an array of 18 views indexed by their place in the layout; each cast
        // below must match the view type at that index or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mEdtDateBegin = (EditTextWithCalendar) bindings[3];
        this.mEdtDateBegin.setTag(null);
        this.mEdtDateEnd = (EditTextWithCalendar) bindings[4];
        this.mEdtDateEnd.setTag(null);
        this.mEdtDecisionProject = (EditTextWithFocus) bindings[15];
        this.mEdtDecisionProject.setTag(null);
        this.mEdtNextStepProject = (EditTextWithFocus) bindings[12];
        this.mEdtNextStepProject.setTag(null);
        this.mEdtRisksProject = (EditTextWithFocus) bindings[14];
        this.mEdtRisksProject.setTag(null);
        this.mEdtTitle = (EditTextWithFocus) bindings[2];
        this.mEdtTitle.setTag(null);
        this.mEdtWeekAchievments = (EditTextWithFocus) bindings[13];
        this.mEdtWeekAchievments.setTag(null);
        this.mSpProjects = (AppCompatSpinner) bindings[1];
        this.mSpProjects.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RadioButton) bindings[10];
        // The string tags give each radio button its value within its group: indices 5 to 8 carry
        // "0" to "3", matching the status checks in executeBindings, and indices 9 to 11 carry "0"
        // to "2", matching the tendance checks.
        this.mboundView10.setTag("1");
        this.mboundView11 = (RadioButton) bindings[11];
        this.mboundView11.setTag("2");
        this.mboundView16 = (ButtonTranslated) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ButtonTranslated) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (RadioButton) bindings[5];
        this.mboundView5.setTag("0");
        this.mboundView6 = (RadioButton) bindings[6];
        this.mboundView6.setTag("1");
        this.mboundView7 = (RadioButton) bindings[7];
        this.mboundView7.setTag("2");
        this.mboundView8 = (RadioButton) bindings[8];
        this.mboundView8.setTag("3");
        this.mboundView9 = (RadioButton) bindings[9];
        this.mboundView9.setTag("0");
        // Links this binding to the root view once every field has been assigned.
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 9);
        // These ids are the sourceId values switched on in _internalCallbackOnClick: 1 to 4 go to
        // the status buttons, 5 to 7 to the tendance buttons, 8 to the button at index 16 and 9 to
        // the one at index 17.
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // invalidateAll must come last, after all views and proxies exist, because it schedules
        // executeBindings, which touches every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13: model, 8: fragment
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel) variable);
        } else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.creation.CreateRapportFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable CreateRapportViewModel Model) {
        // Flag 0x8 is part of the masks 0x29, 0x2a and 0x2c, so a new model makes executeBindings
        // fetch all three of its LiveData holders again and move the observer registrations to
        // them. With a null model, all three slots are unregistered, the text fields get null,
        // both dates get 0, and the first radio button of each group is checked.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(13) tells observers of this binding that the model variable
        // changed; requestRebind then schedules the pass that applies flag 0x8.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public CreateRapportViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable CreateRapportFragment Fragment) {
        // Flag 0x10 is covered only by mask 0x30, so a new fragment re-reads its text and spinner
        // listeners without touching the model values. The click handlers read mFragment at click
        // time, so they reach the new fragment even before the rebind.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public CreateRapportFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelMProjects((MutableLiveData<List<Project>>) object, fieldId);
            }
            case 1: {
                return onChangeModelMCreateRapportBody((MutableLiveData<CreateRapportViewModel.CreateRapportBody>) object, fieldId);
            }
            case 2: {
                return onChangeModelMProjectChoosing((MutableLiveData<Project>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelMProjects(MutableLiveData<List<Project>> ModelMProjects, int fieldId) {
        // Only fieldId 0 marks the project list dirty; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMCreateRapportBody(MutableLiveData<CreateRapportViewModel.CreateRapportBody> ModelMCreateRapportBody, int fieldId) {
        // Same rule for the report body: fieldId 0 sets bit 0x2, which executeBindings reads
        // through mask 0x2a.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMProjectChoosing(MutableLiveData<Project> ModelMProjectChoosing, int fieldId) {
        // Same rule for the chosen project: fieldId 0 sets bit 0x4, which executeBindings reads
        // through mask 0x2c.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and fragment are copied to locals once, so the whole pass uses the same
        // objects even if a setter runs meanwhile.
        com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel model = mModel;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProjectsGetValue = null;
        java.lang.String modelMCreateRapportBodyDecisionProject = null;
        long modelMCreateRapportBodyMDateBegin = 0;
        java.lang.String modelMCreateRapportBodyNextStepProject = null;
        java.lang.String modelMCreateRapportBodyRisksProject = null;
        long modelMCreateRapportBodyMDateEnd = 0;
        java.lang.String modelMCreateRapportBodyTitle = null;
        com.brirelor.controls.db.crm.projectv2.entities.Project modelMProjectChoosingGetValue = null;
        int modelMCreateRapportBodyStatus = 0;
        java.lang.String modelMCreateRapportBodyWeekAchievmentsProject = null;
        boolean modelMCreateRapportBodyStatus2 = false;
        boolean modelMCreateRapportBodyStatus3 = false;
        boolean modelMCreateRapportBodyStatus0 = false;
        boolean modelMCreateRapportBodyStatus1 = false;
        int modelMCreateRapportBodyTendance = 0;
        boolean modelMCreateRapportBodyTendance2 = false;
        boolean modelMCreateRapportBodyTendance0 = false;
        boolean modelMCreateRapportBodyTendance1 = false;
        com.brirelor.fragments.crm.projectV2.child.creation.CreateRapportFragment fragment = mFragment;
        MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project>> modelMProjects = null;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener fragmentInputListener = null;
        AdapterView.OnItemSelectedListener fragmentOnSpinnerSelectingItem = null;
        MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel.CreateRapportBody> modelMCreateRapportBody = null;
        com.brirelor.viewmodels.crm.projectv2.child.creation.CreateRapportViewModel.CreateRapportBody createRapportBody = null;
        MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProjectChoosing = null;

        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.mProjects
                    modelMProjects = model.getMProjects();
                }
                // Re-registering slot 0 here keeps this binding observing whichever holder the
                // model now returns; passing null drops the previous observer.
                updateLiveDataRegistration(0, modelMProjects);
                if (modelMProjects != null) {
                    modelMProjectsGetValue = modelMProjects.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (model != null) {
                    // read model.mCreateRapportBody
                    modelMCreateRapportBody = model.getMCreateRapportBody();
                }
                // Slot 1 follows the report body holder the same way, so onFieldChange case 1
                // fires for whichever body the model currently exposes.
                updateLiveDataRegistration(1, modelMCreateRapportBody);
                if (modelMCreateRapportBody != null) {
                    createRapportBody = modelMCreateRapportBody.getValue();
                }
                // When the body value is null, every field keeps the defaults declared above: null
                // strings, dates of 0, and status and tendance of 0.
                if (createRapportBody != null) {
                    modelMCreateRapportBodyDecisionProject = createRapportBody.getDecisionProject();
                    modelMCreateRapportBodyMDateBegin = createRapportBody.getMDateBegin();
                    modelMCreateRapportBodyMDateEnd = createRapportBody.getMDateEnd();
                    modelMCreateRapportBodyTitle = createRapportBody.getTitle();
                    modelMCreateRapportBodyNextStepProject = createRapportBody.getNextStepProject();
                    modelMCreateRapportBodyStatus = createRapportBody.getStatus();
                    modelMCreateRapportBodyRisksProject = createRapportBody.getRisksProject();
                    modelMCreateRapportBodyTendance = createRapportBody.getTendance();
                    modelMCreateRapportBodyWeekAchievmentsProject = createRapportBody.getWeekAchievmentsProject();
                }
                // Each status and tendance value becomes one boolean per radio button, so a status
                // outside 0 to 3 or a tendance outside 0 to 2 leaves every button of that group
                // unchecked. For example, status 2 checks only the button at index 7.
                modelMCreateRapportBodyStatus2 = (modelMCreateRapportBodyStatus) == (2);
                modelMCreateRapportBodyStatus3 = (modelMCreateRapportBodyStatus) == (3);
                modelMCreateRapportBodyStatus0 = (modelMCreateRapportBodyStatus) == (0);
                modelMCreateRapportBodyStatus1 = (modelMCreateRapportBodyStatus) == (1);
                modelMCreateRapportBodyTendance2 = (modelMCreateRapportBodyTendance) == (2);
                modelMCreateRapportBodyTendance0 = (modelMCreateRapportBodyTendance) == (0);
                modelMCreateRapportBodyTendance1 = (modelMCreateRapportBodyTendance) == (1);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (model != null) {
                    // read model.mProjectChoosing
                    modelMProjectChoosing = model.getMProjectChoosing();
                }
                // Slot 2 tracks the chosen-project holder; its current value is what the spinner
                // selection is set to below.
                updateLiveDataRegistration(2, modelMProjectChoosing);
                if (modelMProjectChoosing != null) {
                    modelMProjectChoosingGetValue = modelMProjectChoosing.getValue();
                }
            }
        }
        // Fragment listeners are read only when the fragment or a full invalidation is pending;
        // with a null fragment both stay null and are handed to the adapters as null.
        if ((dirtyFlags & 0x30L) != 0) {

            if (fragment != null) {
                // read fragment.mInputListener
                fragmentInputListener = fragment.getMInputListener();
                // read fragment.mOnSpinnerSelectingItem
                fragmentOnSpinnerSelectingItem = fragment.getMOnSpinnerSelectingItem();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // All seven text and date fields share the same input listener from the fragment, and
            // the spinner gets its item-selected listener in the same step.
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDateBegin, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDateEnd, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDecisionProject, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtNextStepProject, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtRisksProject, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtTitle, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtWeekAchievments, fragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpProjects, fragmentOnSpinnerSelectingItem);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The dates travel as longs; when the body is null, 0 is passed to both calendar
            // fields.
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateBegin, modelMCreateRapportBodyMDateBegin);
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateEnd, modelMCreateRapportBodyMDateEnd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtDecisionProject, modelMCreateRapportBodyDecisionProject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtNextStepProject, modelMCreateRapportBodyNextStepProject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtRisksProject, modelMCreateRapportBodyRisksProject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtTitle, modelMCreateRapportBodyTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtWeekAchievments, modelMCreateRapportBodyWeekAchievmentsProject);
            // Indices 9 to 11 hold tendance 0 to 2 and indices 5 to 8 hold status 0 to 3, matching
            // the string tags set in the constructor.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, modelMCreateRapportBodyTendance1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, modelMCreateRapportBodyTendance2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelMCreateRapportBodyStatus0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelMCreateRapportBodyStatus1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, modelMCreateRapportBodyStatus2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, modelMCreateRapportBodyStatus3);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, modelMCreateRapportBodyTendance0);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The spinner adapter is given the MutableLiveData holder itself. Because this block
            // runs before the selection block, a full pass sets the list before the chosen
            // project.
            com.brirelor.BindingAdapterAtelierKt.customAdapter5(this.mSpProjects, modelMProjects);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjects, modelMProjectChoosingGetValue);
        }
        // Listeners are attached only on a full invalidation, because the proxies are final and
        // never change; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView10.setOnClickListener(mCallback91);
            this.mboundView11.setOnClickListener(mCallback92);
            this.mboundView16.setOnClickListener(mCallback93);
            this.mboundView17.setOnClickListener(mCallback94);
            this.mboundView5.setOnClickListener(mCallback86);
            this.mboundView6.setOnClickListener(mCallback87);
            this.mboundView7.setOnClickListener(mCallback88);
            this.mboundView8.setOnClickListener(mCallback89);
            this.mboundView9.setOnClickListener(mCallback90);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.brirelor.fragments.crm.projectV2.child.creation.CreateRapportFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Each case reads mFragment again at click time and does nothing when it is null. Source
        // ids 1 to 4 call chooseStatus and 5 to 7 call chooseTendance, both with the clicked view;
        // 8 calls save and 9 calls generate. An id not listed falls through with no effect.
        switch(sourceId) {
            // Id 4 belongs to the status button at index 8, tagged "3".
            case 4: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            // Id 7 belongs to the tendance button at index 11, tagged "2".
            case 7: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseTendance(callbackArg_0);
                }
                break;
            }
            // Id 8 belongs to the button at index 16; save takes no view argument.
            case 8: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.save();
                }
                break;
            }
            // Id 2 belongs to the status button at index 6, tagged "1".
            case 2: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to the status button at index 5, tagged "0".
            case 1: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            // Id 5 belongs to the tendance button at index 9, tagged "0".
            case 5: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseTendance(callbackArg_0);
                }
                break;
            }
            // Id 3 belongs to the status button at index 7, tagged "2".
            case 3: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            // Id 6 belongs to the tendance button at index 10, tagged "1".
            case 6: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.chooseTendance(callbackArg_0);
                }
                break;
            }
            // Id 9 belongs to the button at index 17; generate takes no view argument.
            case 9: {
                // localize variables for thread safety
                fragment = mFragment;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.generate();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCreateRapportProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; root and attachToRoot have the same
        // meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateRapportProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it; the cast holds
        // because this layout resource maps to this class.
        return (FragmentCreateRapportProjectBinding)DataBindingUtil.<FragmentCreateRapportProjectBinding>inflate(inflater, com.brirelor.R.layout.fragment_create_rapport_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCreateRapportProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateRapportProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view to a hierarchy itself.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_create_rapport_project, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCreateRapportProjectBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateRapportProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout fails here,
        // and the message includes the tag it actually has.
        if (!"layout/fragment_create_rapport_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateRapportProjectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.mProjects
        flag 1 (0x2L): model.mCreateRapportBody
        flag 2 (0x4L): model.mProjectChoosing
        flag 3 (0x8L): model
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
