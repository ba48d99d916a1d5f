/*
 * Holds the views of a calendar row without binding any data to them. It exposes the day strip as
 * a public field for outside code to fill, and keeps the item model and context only for their
 * getters. No LiveData is observed and no setter marks anything dirty. The only passes
 * executeBindings runs are the ones invalidateAll requests, and such a pass just clears the flag.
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
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemScheduleViewModel;

/**
 * Calendar row of the schedule: a root LinearLayout at 0 and, at 1, the day strip that the adapter
 * sizes and fills with one cell per day. The item model and context are kept but bind no view;
 * the only dirty bit, 0x1, means full rebind.
 */
public class ItemScheduleBtCalendarSectionHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The strip is located by its id rather than by a binding tag, and mapBindings puts it in
        // slot 1 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLlCalendar, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mLlCalendar;

    // variables
    @Nullable
    private ItemScheduleViewModel mItemModel;
    @Nullable
    private android.content.Context mContext;

    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 0x1, and
     * executeBindings clears it; after that, hasPendingBindings stays false until invalidateAll
     * runs again.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduleBtCalendarSectionHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root's tag is cleared; the strip, picked by id, keeps its tag as it stands.
        this.mLlCalendar = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each call schedules one more pass, which does nothing but clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no variable able to set a bit, this is true only between invalidateAll and the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the item model and id 5 the context; any other id returns false.
        if (11 == variableId) {
            setItemModel((ItemScheduleViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter neither notifies property 11 nor requests a rebind, so callbacks registered on
     * this binding hear nothing when the model changes.
     */
    public void setItemModel(@Nullable ItemScheduleViewModel ItemModel) {
        // No view reads the model, so it sets no dirty bit.
        this.mItemModel = ItemModel;
    }
    @Nullable
    public ItemScheduleViewModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        // Stored only for getContext; nothing reads it during a pass.
        this.mContext = Context;
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. It ends hasPendingBindings and lets a later
            // invalidateAll schedule again.
            mDirtyFlags = 0;
        }
        // Nothing is bound: the adapter fills the day strip itself.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ItemScheduleBtCalendarSectionHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBtCalendarSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_schedule_bt_calendar_section_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScheduleBtCalendarSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBtCalendarSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding, and attaches the root to container only when
        // attachToParent is true.
        return (ItemScheduleBtCalendarSectionHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_schedule_bt_calendar_section_holder, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemScheduleBtCalendarSectionHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBtCalendarSectionHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks this layout's tag throws instead of being wrapped.
        if (!"layout/item_schedule_bt_calendar_section_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScheduleBtCalendarSectionHolderBinding(bindingComponent, view);
    }
}
