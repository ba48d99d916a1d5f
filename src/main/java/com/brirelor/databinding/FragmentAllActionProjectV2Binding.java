/*
 * Binds the all-actions project screen: a RecyclerView gets the ProjectWithActions list from the
 * view model's LiveData, and an empty-state label shows only when that list is loaded and empty.
 * Setting the model or a LiveData update marks mDirtyFlags and requests a rebind. executeBindings
 * then takes the flags, moves the LiveData observer onto the current model's list, and pushes the
 * list and the label visibility. The fragment is only stored.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.brirelor.fragments.crm.projectV2.child.AllActionFragment;
import com.brirelor.viewmodels.crm.projectv2.child.AllActionViewModel;
import com.brirelor.widgets.TextViewTranslated;

public class FragmentAllActionProjectV2Binding extends ViewDataBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id
     * mappings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Kept for getFragment only: executeBindings never reads it, so setFragment marks no flag and
     * requests no rebind.
     */
    @Nullable
    private AllActionFragment mFragment;
    @Nullable
    private AllActionViewModel mModel;
    @NonNull
    public final RecyclerView mRvProjects;
    @NonNull
    private final FrameLayout mFrameRoot;
    @NonNull
    private final TextViewTranslated mTxtEmpty;

    public FragmentAllActionProjectV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, filled with the listProjects LiveData during executeBindings.
        super(bindingComponent, root, 1);
        // Three views in layout order: 0 the frame root, 1 the recycler, 2 the empty label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRvProjects = (RecyclerView) bindings[1];
        this.mRvProjects.setTag(null);
        this.mFrameRoot = (FrameLayout) bindings[0];
        this.mFrameRoot.setTag(null);
        this.mTxtEmpty = (TextViewTranslated) bindings[2];
        this.mTxtEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which lies in mask 0xb, the only mask executeBindings checks, so a
                // full invalidate reloads both the list and the label.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 13 (model) and 8 (fragment) are accepted; any other id returns false.
        if (13 == variableId) {
            setModel((AllActionViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((AllActionFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AllActionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch listProjects from the new model and move the
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public AllActionViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable AllActionFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public AllActionFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered with the listProjects LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelListProjects((LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelListProjects(LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions>> ModelListProjects, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the list value changed; bit 0x1 alone falls in mask 0xb, which is
            // enough to reload the list.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any flag set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions> modelListProjectsGetValue = null;
        com.brirelor.viewmodels.crm.projectv2.child.AllActionViewModel model = mModel;
        boolean modelListProjectsGetValueIsEmpty = false;
        int ModelListProjectsGetValueIsEmptyViewVISIBLEViewGONE = 0;
        LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectWithActions>> modelListProjects = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.listProjects
                    modelListProjects = model.getListProjects();
                }
                // A null LiveData, from a null model, drops the old registration; a non-null one
                // is observed so updates reach onChangeModelListProjects.
                updateLiveDataRegistration(0, modelListProjects);


                if (modelListProjects != null) {
                    // read model.listProjects.getValue()
                    modelListProjectsGetValue = modelListProjects.getValue();
                }


                // A null list leaves the empty flag false, so the label stays hidden while nothing
                // has loaded.
                if (modelListProjectsGetValue != null) {
                    // read model.listProjects.getValue().isEmpty()
                    modelListProjectsGetValueIsEmpty = modelListProjectsGetValue.isEmpty();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelListProjectsGetValueIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.listProjects.getValue().isEmpty() ? View.VISIBLE : View.GONE
                ModelListProjectsGetValueIsEmptyViewVISIBLEViewGONE = ((modelListProjectsGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, an empty list makes the label VISIBLE, three projects make it GONE, and a
        // null list also gives GONE while null goes to loadData.
        if ((dirtyFlags & 0xbL) != 0) {

            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvProjects, modelListProjectsGetValue);
            this.mTxtEmpty.setVisibility(ModelListProjectsGetValueIsEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentAllActionProjectV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAllActionProjectV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attached or not as attachToRoot says, and
        // returns this binding.
        return DataBindingUtil.<FragmentAllActionProjectV2Binding>inflate(inflater, com.brirelor.R.layout.fragment_all_action_project_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllActionProjectV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAllActionProjectV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the result.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_all_action_project_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAllActionProjectV2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAllActionProjectV2Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from another layout throws a
        // RuntimeException here.
        if (!"layout/fragment_all_action_project_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllActionProjectV2Binding(bindingComponent, view);
    }
}
