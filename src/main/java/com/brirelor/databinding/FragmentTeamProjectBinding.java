/*
 * Binds the team project layout (a LinearLayout holding one RecyclerView) to a
 * ProjectTeamViewModel and a TeamProjectFragment. setModel marks bit 2 and requests a rebind. The
 * model's LiveData team list is observed in listener slot 0, and its changes set bit 1 through
 * onFieldChange. executeBindings clears the bits under the lock and, when the model, the list or a
 * full refresh is pending, passes the list's current value to the RecyclerView adapter. The
 * fragment is only stored and triggers no rebind.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam;
import com.brirelor.fragments.crm.projectV2.child.project_form.TeamProjectFragment;
import com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectTeamViewModel;

import java.util.List;

public class FragmentTeamProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView mRvTeams;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending bits: 1 means the team LiveData changed, 2 the model was replaced and 8 a full
     * refresh; mask 0xb in executeBindings tests exactly these. It starts at -1 until
     * invalidateAll sets 8.
     */
    private long mDirtyFlags = -1L;
    // fragment
    @Nullable
    private com.brirelor.fragments.crm.projectV2.child.project_form.TeamProjectFragment mFragment;
    // model
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectTeamViewModel mModel;

    public FragmentTeamProjectBinding(@NonNull DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // One listener slot, used as slot 0 for the model's team LiveData.
        super(bindingComponent, root, 1);

        // Two tagged views: slot 0 is the root layout and slot 1 the team list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mRvTeams = (RecyclerView) bindings[1];
        this.mRvTeams.setTag((Object) null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because it falls inside mask 0xb and forces the list to
            // reload.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;

        // 13 binds the model and 8 the fragment; any other id returns false, and a wrong type
        // fails the cast.
        if (13 == variableId) {
            setModel((ProjectTeamViewModel) variable);
        } else if (8 == variableId) {
            setFragment((TeamProjectFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable ProjectTeamViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ProjectTeamViewModel getModel() {
        return this.mModel;
    }

    public void setFragment(@Nullable TeamProjectFragment fragment) {
        // Only stored, with no dirty bit, notifyPropertyChanged or rebind, so it does not cause
        // the views to refresh.
        this.mFragment = fragment;
    }

    @Nullable
    public TeamProjectFragment getFragment() {
        return this.mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the team LiveData, so its changes are routed to the handler below.
                return onChangeModelMTeams((MutableLiveData<List<ProjectTeam>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMTeams(MutableLiveData<List<ProjectTeam>> LiveData,
                                        int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-value change: set bit 1 and return true so a rebind is
            // scheduled.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the bits together under the lock keeps a change that lands
            // mid-pass for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProjectTeamViewModel model = mModel;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam> modelMTeamsCom =
                null;

        // With a null model, slot 0 is unregistered and the adapter gets null. A model whose
        // LiveData holds no value also passes null.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<List<ProjectTeam>> modelMTeams = (model != null)
                    ? model.getMTeams()
                    : null;
            // Registering on each pass moves the observer to the new model's LiveData after
            // setModel replaced the model.
            updateLiveDataRegistration(0, modelMTeams);
            if (modelMTeams != null) {
                modelMTeamsCom = modelMTeams.getValue();
            }

        }

        if ((dirtyFlags & 0xbL) != 0) {
            // loadData receives the current list rather than the LiveData; later changes come back
            // through onFieldChange, which sets bit 1 and triggers another pass.
            BindingAdapterAtelierKt.loadData(this.mRvTeams,
                                             modelMTeamsCom);
        }
    }

    @NonNull
    public static FragmentTeamProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable DataBindingComponent component) {
        return (FragmentTeamProjectBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_team_project, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTeamProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamProjectBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_team_project, null, false), component);
    }

    @NonNull
    public static FragmentTeamProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTeamProjectBinding bind(@NonNull View view,
                                                  @Nullable DataBindingComponent component) {
        // Only a root inflated from fragment_team_project passes; any other view throws before the
        // constructor casts its children.
        if (!"layout/fragment_team_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeamProjectBinding(component, view);
    }
}
