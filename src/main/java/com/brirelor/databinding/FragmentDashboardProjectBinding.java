/*
 * Binds the project dashboard layout. It fills the project name, the two report dates and the
 * report list from a ProjectDashBoardViewModel, and routes the create-report button and the date
 * fields' input events to a ProjectDashBoardFragment. Changes to the model, the fragment, or the
 * model's two LiveData values set bits in a dirty mask and request a rebind. executeBindings then
 * snapshots and clears that mask, and updates only the views tied to the changed inputs. The
 * button's click listener is attached once, but it reads the current fragment at click time.
 */
package com.brirelor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentDashboardProjectBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because none of the six views is located by id; all slots 0 to 5 are filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.brirelor.views.EditTextWithCalendar mEdtDateBegin;
    @NonNull
    public final com.brirelor.views.EditTextWithCalendar mEdtDateEnd;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvRapports;
    @NonNull
    private final android.widget.LinearLayout mLayoutRoot;
    @NonNull
    private final com.brirelor.widgets.EditTextWithFocus mEdtName;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mBtnCreateRapport;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel mModel;
    @Nullable
    private com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment mFragment;
    /**
     * Created once in the constructor with source id 1, and attached to the create-report button
     * on the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCreateRapportCallback;

    /**
     * The 2 reserves observer slots 0 (report body LiveData) and 1 (project LiveData). The 6 is
     * the slot count, and each cast must match the view type at that index.
     */
    public FragmentDashboardProjectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mEdtDateBegin = (com.brirelor.views.EditTextWithCalendar) bindings[2];
        // Tags on bound views are reset to null after mapping.
        this.mEdtDateBegin.setTag(null);
        this.mEdtDateEnd = (com.brirelor.views.EditTextWithCalendar) bindings[3];
        this.mEdtDateEnd.setTag(null);
        this.mRvRapports = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mRvRapports.setTag(null);
        this.mLayoutRoot = (android.widget.LinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mEdtName = (com.brirelor.widgets.EditTextWithFocus) bindings[1];
        this.mEdtName.setTag(null);
        this.mBtnCreateRapport = (com.brirelor.widgets.ButtonTranslated) bindings[5];
        this.mBtnCreateRapport.setTag(null);
        setRootTag(root);
        // listeners
        mCreateRapportCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Each section mask (0x15, 0x16, 0x18) includes it, and bit 0x10 alone
     * also gates attaching the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; the mask starts as all ones until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 is the model and id 8 is the fragment. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the masks for both LiveData sections (0x15 and 0x16) but not in 0x18, so a new
     * model does not touch the input listeners.
     */
    public void setModel(@Nullable com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel getModel() {
        return mModel;
    }

    /**
     * Bit 0x8 is only in mask 0x18, so a new fragment only rebinds the afterTextChange listeners.
     * The click path needs no rebind because it reads mFragment when clicked.
     */
    public void setFragment(@Nullable com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment getFragment() {
        return mFragment;
    }

    /**
     * Slot 0 is the report body and slot 1 is the project; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMRapportBody((android.arch.lifecycle.MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel.RapportBody>) object, fieldId);
            case 1 :
                return onChangeModelMProject((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change (fieldId 0) sets 0x1, which refreshes the dates and the report list.
     */
    private boolean onChangeModelMRapportBody(android.arch.lifecycle.MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel.RapportBody> ModelMRapportBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change sets 0x2, which refreshes only the name field.
     */
    private boolean onChangeModelMProject(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> ModelMProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes by section. For example, a snapshot of 0x8 (only the fragment
     * changed) gives 0x8 & 0x17 == 0, so no model values are read, and 0x8 & 0x18 != 0, so only
     * the two listeners are rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelRapportBodyMDateEnd = 0;
        com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel.RapportBody modelRapportBodyValue = null;
        com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel Model = mModel;
        long modelRapportBodyMDateBegin = 0;
        java.lang.String modelProjectValueName = null;
        com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment Fragment = mFragment;
        android.arch.lifecycle.MutableLiveData<com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectDashBoardViewModel.RapportBody> modelRapportBody = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Rapport> modelGetRapportModelRapportBodyValueInt = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProject = null;
        boolean fragmentMInputListenerFragmentNull = false;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener fragmentMInputListener = null;
        com.brirelor.controls.db.crm.projectv2.entities.Project modelProjectValue = null;

        // 0x17 covers every input except the fragment.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (Model != null) {
                        // read model.mRapportBody
                        modelRapportBody = Model.getMRapportBody();
                    }
                    // Points observer slot 0 at the current report-body LiveData, or releases it
                    // when that is null.
                    updateLiveDataRegistration(0, modelRapportBody);
                    if (modelRapportBody != null) {
                        // read model.mRapportBody.value
                        modelRapportBodyValue = modelRapportBody.getValue();
                    }
                    // A null body leaves both dates at 0, and those zeros are passed to setDate.
                    if (modelRapportBodyValue != null) {
                        // read model.mRapportBody.value.mDateEnd
                        modelRapportBodyMDateEnd = modelRapportBodyValue.getMDateEnd();
                        // read model.mRapportBody.value.mDateBegin
                        modelRapportBodyMDateBegin = modelRapportBodyValue.getMDateBegin();
                    }
                    // getRapport is called whenever a model exists, even when the body value is
                    // null.
                    if (Model != null) {
                        // read model.getRapport(model.mRapportBody.value)
                        modelGetRapportModelRapportBodyValueInt = Model.getRapport(modelRapportBodyValue);
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Model != null) {
                        // read model.mProject
                        modelMProject = Model.getMProject();
                    }
                    // Points observer slot 1 at the project LiveData; a null project value gives a
                    // null name for setText.
                    updateLiveDataRegistration(1, modelMProject);
                    if (modelMProject != null) {
                        // read model.mProject.value
                        modelProjectValue = modelMProject.getValue();
                    }
                    if (modelProjectValue != null) {
                        // read model.mProject.value.name
                        modelProjectValueName = modelProjectValue.getName();
                    }
            }
        }
        // 0x18 is the fragment bit plus the full-refresh bit. A null fragment yields a null
        // listener, which is still passed to afterTextChange.
        if ((dirtyFlags & 0x18L) != 0) {

                // read fragment != null
                fragmentMInputListenerFragmentNull = (Fragment) != (null);


                // read fragment != null ? fragment.mInputListener : null
                fragmentMInputListener = ((fragmentMInputListenerFragmentNull) ? (Fragment.getMInputListener()) : (null));
        }

        // Both date fields share one listener taken from the fragment.
        if ((dirtyFlags & 0x18L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDateBegin, fragmentMInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDateEnd, fragmentMInputListener);
        }
        // The dates and the report list depend on the same inputs, so they refresh together.
        if ((dirtyFlags & 0x15L) != 0) {

            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateBegin, modelRapportBodyMDateBegin);
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateEnd, modelRapportBodyMDateEnd);
            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvRapports, modelGetRapportModelRapportBodyValueInt);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtName, modelProjectValueName);
        }
        // True only on full refreshes, so the same listener object is attached on the first pass
        // and after any invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mBtnCreateRapport.setOnClickListener(mCreateRapportCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Receives clicks from mCreateRapportCallback. sourceId is not checked because only the
     * create-report button uses this callback. mFragment is copied into a local once, so a
     * concurrent setFragment cannot null it between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.brirelor.fragments.crm.projectV2.child.project_form.ProjectDashBoardFragment Fragment = mFragment;



        fragmentJavaLangObjectNull = (Fragment) != (null);
        // A click with no fragment set does nothing.
        if (fragmentJavaLangObjectNull) {
            // fragment.createRapport()
            Fragment.createRapport();
        }
    }

    /**
     * Inflates with the default binding component and optional attachment to root.
     */
    @NonNull
    public static FragmentDashboardProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return android.databinding.DataBindingUtil.<FragmentDashboardProjectBinding>inflate(inflater, com.brirelor.R.layout.fragment_dashboard_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through the tag check in bind.
     */
    @NonNull
    public static FragmentDashboardProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_dashboard_project, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDashboardProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view tree.
     */
    @NonNull
    public static FragmentDashboardProjectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // before the constructor casts slots.
        if (!"layout/fragment_dashboard_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardProjectBinding(bindingComponent, view);
    }
}
