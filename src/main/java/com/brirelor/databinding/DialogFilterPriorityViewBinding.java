/*
 * Binds a priority filter dialog: a SparseBooleanArray decides which of five check boxes are
 * checked, and one change listener is put on all five. Each setter stores its value, sets a dirty
 * bit and requests a rebind. Later, executeBindings takes and clears the bits under the lock and
 * updates only the view groups those bits cover. The static inflate and bind methods create the
 * binding, and bind refuses any view that is not this layout's untouched root.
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
 * Priority filter dialog: a root LinearLayout at 0, the low, normal, high, critical and "all"
 * check boxes at 1 to 5 (keys 0 to 4 of priorities) and the close button at 6. Dirty bits are 0x1
 * priorities, 0x2 listener and 0x4 full rebind.
 */
public class DialogFilterPriorityViewBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no view is found by id alone; each bound view carries a binding tag in the
        // layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbLow;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbNormal;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbHigh;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbCritical;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbAll;
    @NonNull
    public final com.brirelor.widgets.ButtonTranslated mBtnClose;
    // variables
    @Nullable
    private android.util.SparseBooleanArray mPriorities;
    @Nullable
    private android.widget.CompoundButton.OnCheckedChangeListener mListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public DialogFilterPriorityViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree into 7 slots indexed by binding tag; each cast below
        // must match the view type in that slot or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once mapped frees it; it only held the binding index.
        this.mboundView0.setTag(null);
        this.mCbLow = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        this.mCbLow.setTag(null);
        this.mCbNormal = (android.support.v7.widget.AppCompatCheckBox) bindings[2];
        this.mCbNormal.setTag(null);
        this.mCbHigh = (android.support.v7.widget.AppCompatCheckBox) bindings[3];
        this.mCbHigh.setTag(null);
        this.mCbCritical = (android.support.v7.widget.AppCompatCheckBox) bindings[4];
        this.mCbCritical.setTag(null);
        this.mCbAll = (android.support.v7.widget.AppCompatCheckBox) bindings[5];
        this.mCbAll.setTag(null);
        this.mBtnClose = (com.brirelor.widgets.ButtonTranslated) bindings[6];
        this.mBtnClose.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it again.
        setRootTag(root);
        // The first pass then runs with null priorities and listener, so all five boxes start
        // unchecked and have no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: the masks 0x5 and 0x6 in executeBindings both contain
            // 0x4, so this single bit rebinds every group.
            mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings, so several setter calls before the next frame fold into
        // one pass.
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
        // Id 16 is the priorities and id 12 the listener; any other id returns false.
        if (16 == variableId) {
            setPriorities((android.util.SparseBooleanArray) variable);
        }
        else if (12 == variableId) {
            setListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The array is kept by reference and read only at the next pass, so its contents at that
     * moment are what the boxes show.
     */
    public void setPriorities(@Nullable android.util.SparseBooleanArray Priorities) {
        // Setting the same array again still marks it dirty, which is how DialogHelper refreshes
        // the check boxes after editing the array in place.
        this.mPriorities = Priorities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 16 changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public android.util.SparseBooleanArray getPriorities() {
        return mPriorities;
    }
    public void setListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 only rewires the listeners; the checked states are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public android.widget.CompoundButton.OnCheckedChangeListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable slots (0 passed to super), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during the pass sets a new
        // bit and a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values fixed for the whole pass even if a setter runs meanwhile.
        android.util.SparseBooleanArray priorities = mPriorities;
        android.widget.CompoundButton.OnCheckedChangeListener listener = mListener;
        boolean prioritiesGet0 = false;
        boolean prioritiesGet1 = false;
        boolean prioritiesGet2 = false;
        boolean prioritiesGet3 = false;
        boolean prioritiesGet4 = false;

        // Example: after only setListener the flags are 0x2, and 0x2 & 0x5 is 0, so the priorities
        // are neither read nor applied.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null array, or a key not in it, leaves the box unchecked.
                if (priorities != null) {
                    // read priorities.get(0)
                    prioritiesGet0 = priorities.get(0);
                    // read priorities.get(1)
                    prioritiesGet1 = priorities.get(1);
                    // read priorities.get(2)
                    prioritiesGet2 = priorities.get(2);
                    // read priorities.get(3)
                    prioritiesGet3 = priorities.get(3);
                    // read priorities.get(4)
                    prioritiesGet4 = priorities.get(4);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // setChecked only changes a box whose state differs, so a listener that re-sets the
            // array settles after one more pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbLow, prioritiesGet0);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbNormal, prioritiesGet1);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbHigh, prioritiesGet2);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbCritical, prioritiesGet3);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbAll, prioritiesGet4);
        }
        // Example: after only setPriorities the flags are 0x1, and 0x1 & 0x6 is 0, so the
        // listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // The states are set before the listeners are swapped, so a state change in the same
            // pass reaches the listener the boxes already had, if any. A null listener detaches
            // them.
            this.mCbLow.setOnCheckedChangeListener(listener);
            this.mCbNormal.setOnCheckedChangeListener(listener);
            this.mCbHigh.setOnCheckedChangeListener(listener);
            this.mCbCritical.setOnCheckedChangeListener(listener);
            this.mCbAll.setOnCheckedChangeListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): priorities
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static DialogFilterPriorityViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterPriorityViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.dialog_filter_priority_view, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFilterPriorityViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterPriorityViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, which is why the cast holds.
        return (DialogFilterPriorityViewBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter_priority_view, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogFilterPriorityViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterPriorityViewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so calling bind a second time on the same
        // view throws here.
        if (!"layout/dialog_filter_priority_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFilterPriorityViewBinding(bindingComponent, view);
    }
}
