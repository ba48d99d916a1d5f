/*
 * Binds a form layout that holds a tab strip and a pager, exposing both views as fields and
 * accepting a ProjectFormViewModel and a ProjectFormFragment as variables. No expression uses
 * either variable: nothing is observed, the setters only store their argument, and executeBindings
 * just clears the dirty bits.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.fragments.crm.projectV2.child.project_form.ProjectFormFragment;
import com.brirelor.viewmodels.crm.projectv2.child.project_form.ProjectFormViewModel;
import com.brirelor.views.CantTouchViewPager;
import com.brirelor.widgets.CustomTabLayout;
import com.sikiwis.Resilience.R;

public class FragmentProjectFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both non-root views are located by id into slots 1 and 2, which is why only the root's tag
     * is cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CustomTabLayout mTabSection;
    @NonNull
    public final CantTouchViewPager mViewPager;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ProjectFormFragment mFragment;
    @Nullable
    private ProjectFormViewModel mModel;
    /**
     * Starts at -1 and is reset to 0x4 by invalidateAll. Its value matters only to
     * hasPendingBindings, since executeBindings reads no bit.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mTabSection, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
    }

    public FragmentProjectFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching onFieldChange returning false for every input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mTabSection = (CustomTabLayout) bindings[1];
        this.mViewPager = (CantTouchViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // 13 selects the model and 8 the fragment; any other id is rejected with false.
        if (13 == variableId) {
            setModel((ProjectFormViewModel) variable);
        } else if (8 == variableId) {
            setFragment((ProjectFormFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores only: no dirty bit is set and no rebind is requested, because executeBindings updates
     * no view from the model.
     */
    public void setModel(@Nullable ProjectFormViewModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public ProjectFormViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable ProjectFormFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public ProjectFormFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No source is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits is the whole pass; afterwards hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentProjectFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProjectFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProjectFormBinding)DataBindingUtil.<FragmentProjectFormBinding>inflate(inflater, com.brirelor.R.layout.fragment_project_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProjectFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProjectFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_project_form, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProjectFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProjectFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a root already
        // bound, whose tag the constructor cleared.
        if (!"layout/fragment_project_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectFormBinding(bindingComponent, view);
    }
}
