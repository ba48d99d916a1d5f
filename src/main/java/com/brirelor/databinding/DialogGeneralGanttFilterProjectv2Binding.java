/*
 * Wraps the Gantt structure filter dialog layout but binds no data: it only locates the root, a
 * RecyclerView and a close button for the caller to fill. The dirty flags exist only so
 * hasPendingBindings is true until the first pass clears them. Creation goes through the static
 * inflate and bind methods, and bind checks the root's layout tag.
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
 * Gantt structure filter dialog: a root LinearLayout at 0, the list of structure levels at 1 and
 * the close button at 2, both found by id and wired by DialogHelper. It has no variables; its only
 * dirty bit, 0x1, means full rebind.
 */
public class DialogGeneralGanttFilterProjectv2Binding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 1; a view missing from the layout
        // leaves that slot null.
        sViewsWithIds.put(R.id.mRvStructures, 1);
        // The close button goes into slot 2, the last of the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.mBtnClose, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvStructures;
    @NonNull
    public final com.brirelor.widgets.ButtonTranslated mBtnClose;

    /**
     * Starts with every bit set, so a pending rebind is reported from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1L;

    public DialogGeneralGanttFilterProjectv2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mRvStructures = (android.support.v7.widget.RecyclerView) bindings[1];
        // Views found by id keep their own tags; only the root's binding tag is cleared.
        this.mBtnClose = (com.brirelor.widgets.ButtonTranslated) bindings[2];
        setRootTag(root);
        // Schedules the one empty pass that brings the flags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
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

    /**
     * No observable slots are registered (0 passed to super).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound: the dialog code fills the views itself.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static DialogGeneralGanttFilterProjectv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGeneralGanttFilterProjectv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.dialog_general_gantt_filter_projectv2, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGeneralGanttFilterProjectv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGeneralGanttFilterProjectv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, which is why the cast holds.
        return (DialogGeneralGanttFilterProjectv2Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_general_gantt_filter_projectv2, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogGeneralGanttFilterProjectv2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGeneralGanttFilterProjectv2Binding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view twice throws here.
        if (!"layout/dialog_general_gantt_filter_projectv2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGeneralGanttFilterProjectv2Binding(bindingComponent, view);
    }
}
