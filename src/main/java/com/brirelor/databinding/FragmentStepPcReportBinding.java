/*
 * Binds the step PC report layout (a LinearLayout root with a TabLayout and a CantTouchViewPager)
 * and exposes those two views as public fields. The stepPC variable is only stored: setStepPC sets
 * no dirty bit and requests no rebind. executeBindings only clears the pending flags, so no view
 * is updated from the model here. inflate and bind verify the root view's layout tag before
 * constructing the binding.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.viewmodels.crm.atelier.StepPCViewModel;
import com.brirelor.views.CantTouchViewPager;
import com.sikiwis.Resilience.R;

public class FragmentStepPcReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the tab and pager view ids to array slots 1 and 2, so mapBindings finds these views by
     * id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mTabSection, 1);
        sViewsWithIds.put(R.id.mViewPagerReport, 2);
    }

    @NonNull
    public final TabLayout mTabSection;
    @NonNull
    public final CantTouchViewPager mViewPagerReport;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    // stepPC
    @Nullable
    private StepPCViewModel mStepPC;

    public FragmentStepPcReportBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Zero listener slots: nothing here observes a model field, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);

        // Three slots: 0 is the tagged root, and 1 and 2 are the id-mapped tabs and pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        // These two are found by id, so no tag is cleared on them, unlike on the root.
        this.mTabSection = (TabLayout) bindings[1];
        this.mViewPagerReport = (CantTouchViewPager) bindings[2];

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set; it just makes hasPendingBindings true until the
            // next pass.
            mDirtyFlags = 2L;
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

        // 21 is the only variable id accepted; every other id returns false.
        if (21 == variableId) {
            setStepPC((StepPCViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setStepPC(@Nullable StepPCViewModel stepPC) {
        // The model is only stored; with no dirty bit or rebind, setting it leaves the views as
        // they are.
        this.mStepPC = stepPC;
    }

    @Nullable
    public StepPCViewModel getStepPC() {
        return this.mStepPC;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The copied flags are not read afterward; clearing them is what makes
            // hasPendingBindings return false after a pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentStepPcReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepPcReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable DataBindingComponent component) {
        return (FragmentStepPcReportBinding) DataBindingUtil
                .inflate(inflater, com.brirelor.R.layout.fragment_step_pc_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepPcReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepPcReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent component) {
        // Inflates with no parent and binds through the tag check below.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_step_pc_report, null, false), component);
    }

    @NonNull
    public static FragmentStepPcReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepPcReportBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent component) {
        // Rejects any view not inflated from fragment_step_pc_report, before its children are
        // cast.
        if (!"layout/fragment_step_pc_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStepPcReportBinding(component, view);
    }
}
