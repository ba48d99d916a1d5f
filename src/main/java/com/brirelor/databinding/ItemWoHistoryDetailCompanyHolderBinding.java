/*
 * Holds the single TextView of a history row as a binding with nothing to bind: it declares no
 * variables and observes no fields, so its only job is to inflate or wrap the layout and hand back
 * the root through getRoot(). The dirty-flag cycle still runs, so a new binding stays pending
 * until its first executeBindings pass, which just clears the flags. The static inflate and bind
 * methods all end in bind(View, component), which checks the root tag before constructing.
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

import com.brirelor.R;

/**
 * History row of a work order: the root TextView alone, filled by the ArrayAdapter that shows the
 * closed actions. It has no variables; its only dirty bit, 0x1, means full rebind.
 */
public class ItemWoHistoryDetailCompanyHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemWoHistoryDetailCompanyHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, matching onFieldChange, which accepts no changes.
        super(bindingComponent, root, 0);
        // One view is mapped, at index 0: the root TextView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, so a full rebind is the only pending state this binding can
            // have.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can arrive here and none requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; it still matters, since hasPendingBindings
            // reports true until it runs.
            mDirtyFlags = 0;
        }
        // Nothing is bound: the dialog code fills the views itself.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ItemWoHistoryDetailCompanyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWoHistoryDetailCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so this path gets the same tag check
        // as wrapping an existing view.
        return bind(inflater.inflate(R.layout.item_wo_history_detail_company_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWoHistoryDetailCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWoHistoryDetailCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWoHistoryDetailCompanyHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_wo_history_detail_company_holder, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemWoHistoryDetailCompanyHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWoHistoryDetailCompanyHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Data binding tags the layout root with this string; any other tag, including none,
        // throws, naming the tag found.
        if (!"layout/item_wo_history_detail_company_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWoHistoryDetailCompanyHolderBinding(bindingComponent, view);
    }
}
