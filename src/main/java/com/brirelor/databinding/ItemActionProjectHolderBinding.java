/*
 * Binds one action row. It reads the item model's action LiveData and writes the value's colour,
 * text, formatted date, status and priority into the row's views. Clicks on the status and
 * priority texts go back to the model. Setting a model sets a dirty bit and requests a rebind.
 * executeBindings then registers the model's LiveData in observed slot 0, so each later value
 * change comes back through onFieldChange, sets bit 0x1 and triggers another pass. Click handling
 * uses two callback objects built once in the constructor; both end in _internalCallbackOnClick,
 * keyed by a source id.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction;
import com.brirelor.viewmodels.crm.projectv2.holder.ItemActionViewModel;

/**
 * Nested action row of a project: a colour strip at 1 (the action's priority colour), the action
 * text at 2, its date at 3, its status at 4 and its priority at 5 (a click on either opens its
 * change dialog through the item model). Dirty bits are 0x1 action value, 0x2 item model, 0x4 context and
 * 0x8 full rebind.
 */
public class ItemActionProjectHolderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id alone; each bound view carries a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private ItemActionViewModel mItemModel;
    @Nullable
    private Context mContext;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, so a pending rebind is reported before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ItemActionProjectHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, for the model's action LiveData.
        super(bindingComponent, root, 1);
        // Six slots, one for each tagged view; each cast must match the view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit; both masks used in executeBindings (0xb and 0x8) include it.
            mDirtyFlags = 0x8L;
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
        // Id 11 is the item model and id 5 the context; the holder (9) is not a variable here.
        if (11 == variableId) {
            setItemModel((ItemActionViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemActionViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized(this) {
            // Example: flags 0x2 match 0xb, so the values are rebound, but 0x2 & 0x8 is 0, so the
            // click listeners are not attached again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that property 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ItemActionViewModel getItemModel() {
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
        // Slot 0 is the only observed slot; any other slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAction((MutableLiveData<ProjectAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAction(MutableLiveData<ProjectAction> itemModelAction, int fieldId) {
        // A LiveData change is reported with field id 0; any other id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a change that arrives during the pass sets a
        // new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the model is copied for the pass; the context is not read.
        ItemActionViewModel itemModel = mItemModel;
        int itemModelActionGetValueColorTimeLine = 0;
        String itemModelActionGetValueAction = null;
        String itemModelFormatDate8ItemModelActionGetValueActionDate = null;
        String itemModelStatusTextItemModelActionGetValue = null;
        String itemModelPriorityTextItemModelActionGetValue = null;

        // 0xb covers full, item model and action; the context (0x4) is left out.
        if ((dirtyFlags & 0xbL) != 0) {

                // With a null model, the LiveData is null as well.
                MutableLiveData<ProjectAction> itemModelAction = ((itemModel != null) ? itemModel.getAction() : null);
                // Replaces whatever LiveData slot 0 observed before. With a new model the old
                // model's action no longer triggers rebinds, and with null nothing is observed.
                updateLiveDataRegistration(0, itemModelAction);
                // The value is read once, at bind time. A non-null value implies a non-null model,
                // which the formatting and text calls below need.
                ProjectAction itemModelActionGetValue = ((itemModelAction != null) ? itemModelAction.getValue() : null);
                // Without an action the strip gets colour 0 (transparent) and both texts are null.
                if (itemModelActionGetValue != null) {
                    // read itemModel.action.getValue().colorTimeLine
                    itemModelActionGetValueColorTimeLine = itemModelActionGetValue.getColorTimeLine();
                    // read itemModel.action.getValue().action
                    itemModelActionGetValueAction = itemModelActionGetValue.getAction();
                    // read itemModel.formatDate8(itemModel.action.getValue().actionDate)
                    itemModelFormatDate8ItemModelActionGetValueActionDate = itemModel.formatDate8(itemModelActionGetValue.getActionDate());
                    // read itemModel.statusText(itemModel.action.getValue())
                    itemModelStatusTextItemModelActionGetValue = itemModel.statusText(itemModelActionGetValue);
                    // read itemModel.priorityText(itemModel.action.getValue())
                    itemModelPriorityTextItemModelActionGetValue = itemModel.priorityText(itemModelActionGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // The int colour is wrapped in a ColorDrawable and set as the strip's background,
            // replacing the previous one on each pass.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(itemModelActionGetValueColorTimeLine));
            // These texts are null when there is no action, which leaves the views empty.
            TextViewBindingAdapter.setText(this.mboundView2, itemModelActionGetValueAction);
            TextViewBindingAdapter.setText(this.mboundView3, itemModelFormatDate8ItemModelActionGetValueActionDate);
            TextViewBindingAdapter.setText(this.mboundView4, itemModelStatusTextItemModelActionGetValue);
            TextViewBindingAdapter.setText(this.mboundView5, itemModelPriorityTextItemModelActionGetValue);
        }
        // Attached only on a full rebind, which is enough because each callback reads mItemModel
        // when clicked, not when attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the status (itemModel.changeStatus(v)), 2 the priority (itemModel.changePriority(v)); without a model the click is ignored.
        ItemActionViewModel itemModel = mItemModel;
        // The model is read when the click happens, so it is whatever was last set.
        if (itemModel == null) {
            return;
        }
        // Any source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1:
                itemModel.changeStatus(callbackArg_0);
                break;
            case 2:
                itemModel.changePriority(callbackArg_0);
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.action
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemActionProjectHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionProjectHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.item_action_project_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActionProjectHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionProjectHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, which is why the cast holds.
        return (ItemActionProjectHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_action_project_holder, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemActionProjectHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionProjectHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view twice throws here.
        if (!"layout/item_action_project_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActionProjectHolderBinding(bindingComponent, view);
    }
}
