/*
 * Binds the company intervention home layout, whose only bound expressions are two background
 * colors. Nothing is observed: the base class is told of zero observable fields, and onFieldChange
 * always returns false. The only dirty bit, 0x4, is set by invalidateAll. executeBindings then
 * reads colors 2 and 7 and applies them to the root LinearLayout and the View at index 1. The
 * model and fragment are stored and returned by their getters but feed no binding; the tab layout
 * and pager are public fields.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.ResourcesConstantKt;
import com.brirelor.fragments.crm.companyIntervention.HomeCompanyInterventionFragment;
import com.brirelor.viewmodels.crm.companyIntervention.HomeCompanyInterventionViewModel;
import com.brirelor.views.InterceptViewPager;
import com.sikiwis.Resilience.R;

public class FragmentHomeCompanyInterventionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab layout and pager have ids but no expressions, so they are found by id at indexes
        // 2 and 3; indexes 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.mTabSection, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
    }

    // views
    @NonNull
    public final TabLayout mTabSection;
    @NonNull
    public final InterceptViewPager mViewPager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;

    // variables
    @Nullable
    private HomeCompanyInterventionViewModel mModel;
    @Nullable
    private HomeCompanyInterventionFragment mFragment;

    public FragmentHomeCompanyInterventionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, since no bound expression reads LiveData or an Observable.
        super(bindingComponent, root, 0);
        // Four views are indexed: the root, the colored View, the tab layout and the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mTabSection = (TabLayout) bindings[2];
        this.mViewPager = (InterceptViewPager) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; invalidateAll is the only code that sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit any code here tests, so the initial bind and every later
                // full rebind do the same work.
                mDirtyFlags = 0x4L;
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
        // Ids 13 and 8 are accepted so the layout's variables can be set through the generic
        // setter; any other id returns false.
        if (13 == variableId) {
            setModel((HomeCompanyInterventionViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((HomeCompanyInterventionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeCompanyInterventionViewModel Model) {
        // Only the reference changes: no dirty bit is set and no rebind is requested, since no
        // expression here reads the model.
        this.mModel = Model;
    }
    @Nullable
    public HomeCompanyInterventionViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable HomeCompanyInterventionFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Nullable
    public HomeCompanyInterventionFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so an invalidateAll arriving meanwhile is
            // handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor7 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor2 = 0;

        if ((dirtyFlags & 0x4L) != 0) {

            // Colors are read from ResourcesConstantKt on each full rebind, so a later
            // invalidateAll picks up whatever those getters then return.
            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor2 = ResourcesConstantKt.getColor2();
            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor7 = ResourcesConstantKt.getColor7();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Each int color is wrapped in a ColorDrawable before becoming a background: color 2
            // on the root, color 7 on the View at index 1.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor2));
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor7));
        }
    }

    @NonNull
    public static FragmentHomeCompanyInterventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCompanyInterventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHomeCompanyInterventionBinding) DataBindingUtil.inflate(inflater, com.brirelor.R.layout.fragment_home_company_intervention, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeCompanyInterventionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCompanyInterventionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view via bind.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_home_company_intervention, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeCompanyInterventionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeCompanyInterventionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/fragment_home_company_intervention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeCompanyInterventionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
