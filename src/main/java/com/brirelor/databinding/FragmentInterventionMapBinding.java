/*
 * Binds the intervention map layout, whose root is a Google Maps MapView, and holds a map view
 * model and a map fragment. Neither variable is read during binding: the setters only store the
 * reference, onFieldChange observes nothing, and executeBindings only takes and clears
 * mDirtyFlags. What the class gives callers is typed access to the MapView through the static
 * inflate and bind entry points, with bind checking the root tag first.
 */
package com.brirelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentInterventionMapBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.google.android.gms.maps.MapView mapIntervention;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.companyIntervention.childs.InterMapViewModel mModel;
    @Nullable
    private com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment mFragment;

    public FragmentInterventionMapBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        // A one-slot array, where index 0 is the MapView itself, since it is the layout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mapIntervention = (com.google.android.gms.maps.MapView) bindings[0];
        this.mapIntervention.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 2 and requests a rebind. Because executeBindings writes no view,
        // that pass only clears the flags.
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
            // Becomes false after every executeBindings, since that method zeroes all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 takes the model and id 8 the fragment, using the map types. An object of another
        // type for either id throws ClassCastException.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.companyIntervention.childs.InterMapViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brirelor.viewmodels.crm.companyIntervention.childs.InterMapViewModel Model) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, and getModel
        // returns the same reference.
        this.mModel = Model;
    }
    @Nullable
    public com.brirelor.viewmodels.crm.companyIntervention.childs.InterMapViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment Fragment) {
        // Stores the reference only, with no flag change and no notification.
        this.mFragment = Fragment;
    }
    @Nullable
    public com.brirelor.fragments.crm.companyIntervention.childs.InterMapFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentInterventionMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return android.databinding.DataBindingUtil.<FragmentInterventionMapBinding>inflate(inflater, com.brirelor.R.layout.fragment_intervention_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInterventionMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_intervention_map, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInterventionMapBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionMapBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries this layout's tag, so a view from
        // another layout cannot be wrapped.
        if (!"layout/fragment_intervention_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInterventionMapBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
