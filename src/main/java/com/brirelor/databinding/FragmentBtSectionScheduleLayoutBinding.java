/*
 * Connects the schedule layout's root LinearLayout and its RecyclerView to a ScheduleViewModel and
 * a ScheduleFragment that the binding holds. The static inflate and bind methods produce a view,
 * verify its layout tag, and pass it to the constructor. The constructor locates both views and
 * calls invalidateAll, which requests a rebind. When executeBindings sees flag 0x4, it paints the
 * root background with ResourcesConstantKt.getColor2(). Nothing else is bound, and the stored
 * model and fragment are never read by the binding itself.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.fragments.crm.companyIntervention.bt_section.childs.ScheduleFragment;
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs.ScheduleViewModel;

public class FragmentBtSectionScheduleLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the RecyclerView's id slot 1, so mapBindings finds it by id rather than by a tag. The
     * root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView mRvWrapperChart;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ScheduleViewModel mModel;
    @Nullable
    private ScheduleFragment mFragment;

    static {
        sViewsWithIds.put(R.id.mRvWrapperChart, 1);
    }

    /**
     * All bits set at first, so hasPendingBindings is true even before invalidateAll runs.
     * invalidateAll then narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentBtSectionScheduleLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects two views from the tree. The casts below depend on the root landing in slot 0
        // and the RecyclerView in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRvWrapperChart = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root now that mapping is done. setRootTag then links the
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the single full-rebind bit, discarding any others. This is
        // enough because executeBindings reads no other bit.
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
        // Accepts variable id 13 as the model and id 8 as the fragment, and returns false for
        // anything else. A value of the wrong class for those ids fails with ClassCastException.
        boolean variableSet = true;
        // 13: model, 8: fragment
        if (13 == variableId) {
            setModel((ScheduleViewModel) variable);
        } else if (8 == variableId) {
            setFragment((ScheduleFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, so the views stay as
     * they are.
     */
    public void setModel(@Nullable ScheduleViewModel Model) {
        this.mModel = Model;
    }

    @Nullable
    public ScheduleViewModel getModel() {
        return mModel;
    }

    /**
     * Same as setModel: the fragment is kept only for getFragment and does not trigger a rebind.
     */
    public void setFragment(@Nullable ScheduleFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public ScheduleFragment getFragment() {
        return mFragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them while holding the lock. Bits raised during
        // this pass wait for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color2 = 0;

        // flag 0x4L marks a full rebind, which re-reads the theme colour
        if (((dirtyFlags & 0x4L) != 0)) {
            color2 = ResourcesConstantKt.getColor2();
        }
        if (((dirtyFlags & 0x4L) != 0)) {
            // Example: a first pass sees 0x4, reads getColor2(), and sets it on the root as a
            // colour drawable. A later pass with flags 0 skips this step.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(color2));
        }
    }
    @NonNull
    public static FragmentBtSectionScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtSectionScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBtSectionScheduleLayoutBinding) DataBindingUtil.<FragmentBtSectionScheduleLayoutBinding>inflate(inflater, R.layout.fragment_bt_section_schedule_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBtSectionScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtSectionScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag is
        // still checked.
        return bind(inflater.inflate(R.layout.fragment_bt_section_schedule_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBtSectionScheduleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtSectionScheduleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag is not this layout's. A null tag also
        // throws, since equals is called on the literal string.
        if (!"layout/fragment_bt_section_schedule_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBtSectionScheduleLayoutBinding(bindingComponent, view);
    }

    /**
     * The superclass was told there are 0 observable fields, so no change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
