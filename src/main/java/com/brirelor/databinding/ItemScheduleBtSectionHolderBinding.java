/*
 * Binds one action bar of the schedule. It follows the item model's mItem LiveData to the wrapped
 * action, and shows that action's realisator field in the public TextView. Setting the model or
 * receiving a LiveData update sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, re-registers slot 0 with the current model's mItem, and
 * rewrites the text. The context is stored for its getter but bound to nothing.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction;
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapActionsSchedule;
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemScheduleViewModel;

/**
 * Action bar of the schedule: at 1 the bar itself (a TextView found by tag, also public by id), which
 * shows the action's realisator; the adapter sizes and shifts it. Dirty bits are 0x1 mItem value,
 * 0x2 item model, 0x4 context and 0x8 full rebind.
 */
public class ItemScheduleBtSectionHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mTvRealisator;
    // variables
    @Nullable
    private ItemScheduleViewModel mItemModel;
    @Nullable
    private Context mContext;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, so the first
     * pass writes the bar's text.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduleBtSectionHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, for the model's mItem LiveData.
        super(bindingComponent, root, 1);
        // Two slots, both located by binding tag because no ids are mapped: 0 is the root and 1 is
        // the bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mTvRealisator = (android.widget.TextView) bindings[1];
        // The bar's binding tag is cleared like the root's; afterwards the public field is how
        // outside code reaches it.
        this.mTvRealisator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because a full rebind covers every other bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this object's dirty bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the item model and id 5 the context; the holder (9) is not a variable here.
        if (11 == variableId) {
            setItemModel((ItemScheduleViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemScheduleViewModel itemModel) {
        // Example: with the flags at 0 this leaves 0x2, and 0x2 & 0xb = 0x2, so the next pass
        // rewrites the bar.
        this.mItemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that property 11 changed; the
        // text waits for the scheduled rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ItemScheduleViewModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable Context context) {
        // No view reads the context, so it sets no dirty bit.
        this.mContext = context;
    }
    @Nullable
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMItem((MutableLiveData<WrapActionsSchedule>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelMItem(MutableLiveData<WrapActionsSchedule> itemModelMItem, int fieldId) {
        // LiveData updates arrive with field id 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under one lock, so a change that arrives mid-pass sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemScheduleViewModel itemModel = mItemModel;
        String itemModelMItemGetValueActionRealisator = null;

        // 0xb covers full, item model and mItem; the context (0x4) is left out.
        if ((dirtyFlags & 0xbL) != 0) {

                MutableLiveData<WrapActionsSchedule> itemModelMItem = ((itemModel != null) ? itemModel.getMItem() : null);
                // Registering the current mItem replaces the observation in slot 0. A null model
                // registers null and drops it, so the old model's updates stop reaching this bar.
                updateLiveDataRegistration(0, itemModelMItem);
                WrapActionsSchedule itemModelMItemGetValue = ((itemModelMItem != null) ? itemModelMItem.getValue() : null);
                // Null passes down step by step: a null model gives a null mItem, a null mItem
                // gives a null wrapper, and a null wrapper gives a null action.
                CompanyInterventionAction itemModelMItemGetValueAction = ((itemModelMItemGetValue != null) ? itemModelMItemGetValue.getAction() : null);
                // Without an item or an action the bar has no text.
                if (itemModelMItemGetValueAction != null) {
                    // read itemModel.mItem.getValue().action.realisator
                    itemModelMItemGetValueActionRealisator = itemModelMItemGetValueAction.realisator;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for any of bits 0x1, 0x2 or 0x8, while a context-only change (0x4 & 0xb = 0)
            // leaves the bar alone. A null realisator empties the bar, and an unchanged text is
            // not reset.
            TextViewBindingAdapter.setText(this.mTvRealisator, itemModelMItemGetValueActionRealisator);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.mItem
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemScheduleBtSectionHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBtSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_schedule_bt_section_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemScheduleBtSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBtSectionHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding, and attaches the root to container only when
        // attachToParent is true.
        return (ItemScheduleBtSectionHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_schedule_bt_section_holder, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemScheduleBtSectionHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScheduleBtSectionHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks this layout's tag throws instead of being bound to the wrong views.
        if (!"layout/item_schedule_bt_section_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemScheduleBtSectionHolderBinding(bindingComponent, view);
    }
}
