/*
 * Binds the fragment_project_home_layout view tree to a tab strip, a pager and a root linear
 * layout, and holds a HomeViewModel and a HomeFragment as binding variables. The static inflate
 * methods either inflate through DataBindingUtil or inflate the layout directly and hand the view
 * to bind, which checks the root tag before constructing. The constructor resolves the views by
 * slot index, then invalidateAll marks the binding dirty and requests a rebind. executeBindings
 * only consumes the dirty flags, so no view is written from either variable here.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.fragments.crm.projectV2.HomeFragment;
import com.brirelor.viewmodels.crm.projectv2.HomeViewModel;
import com.brirelor.views.InterceptViewPager;
import com.sikiwis.Resilience.R;

public class FragmentProjectHomeLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for views that have ids but no binding expressions: mTabSection lands in
        // bindings[1] and mViewPager in bindings[2], leaving slot 0 for the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTabSection, 1);
        sViewsWithIds.put(R.id.mViewPager, 2);
    }

    @NonNull
    public final android.support.design.widget.TabLayout mTabSection;
    @NonNull
    public final InterceptViewPager mViewPager;
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    // variables
    @Nullable
    private HomeViewModel mModel;
    @Nullable
    private HomeFragment mFragment;
    /**
     * Starts at -1 (all bits set), so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentProjectHomeLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root and fills an array of 3 slots: the root at index 0 plus the two views
        // indexed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mTabSection = (android.support.design.widget.TabLayout) bindings[1];
        this.mViewPager = (InterceptViewPager) bindings[2];
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that bind checked; setRootTag then
        // stores this binding on the root.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only flag this binding sets; it stays set until executeBindings clears
            // it, so hasPendingBindings reports true until then.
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
        // Variable ids 13 and 8 route to setModel and setFragment; any other id returns false, so
        // the caller knows the variable is not part of this layout.
        if (13 == variableId) {
            setModel((HomeViewModel) variable);
        } else if (8 == variableId) {
            setFragment((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; no dirty flag is set and no rebind is requested.
     */
    public void setModel(@Nullable HomeViewModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public HomeViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable HomeFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public HomeFragment getFragment() {
        return mFragment;
    }

    /**
     * Returns false for every field, since the constructor passes 0 observable fields to the
     * superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so that a concurrent invalidateAll is not
        // lost; no view is updated from them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProjectHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout; the cast assumes it is this
        // one.
        return (FragmentProjectHomeLayoutBinding) DataBindingUtil.inflate(inflater, com.brirelor.R.layout.fragment_project_home_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentProjectHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_project_home_layout, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentProjectHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProjectHomeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, including one
        // whose tag a constructor has already cleared, fails with RuntimeException.
        if (!"layout/fragment_project_home_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProjectHomeLayoutBinding(bindingComponent, view);
    }
}
