/*
 * Binds one history row. It reads the item model's itemHistory LiveData, has the model format that
 * entry into a date text and an absence text, and puts the two texts in the two TextViews. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, and rewrites both texts when any bit other than the
 * context's is set. Each pass re-registers slot 0 with the itemHistory of the current model, so
 * swapping the model also swaps the observed LiveData.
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
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListHistoryEntity;
import com.brirelor.viewmodels.crm.reathvalideur.ItemHistoryViewModel;

/**
 * History row of a request: its dates at 1 and its absences over members at 2. Dirty bits are 0x1
 * itemHistory value, 0x2 item model, 0x4 context and 0x8 full rebind.
 */
public class ItemRvReathValideurHistoryRequestBinding extends ViewDataBinding {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private ItemHistoryViewModel mItemModel;
    @Nullable
    private Context mContext;

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x8, so the first executeBindings writes both texts.
     */
    private long mDirtyFlags = -1L;

    public ItemRvReathValideurHistoryRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, for the model's itemHistory LiveData.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills a three-slot array by the views' binding
        // tags: slot 0 is the root and slots 1 and 2 are the two texts. No includes exist and no
        // view is picked by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each binding tag is cleared once its view is captured; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because a full rebind covers every other bit and
            // earlier bits need no keeping.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work is only this object's own dirty bits.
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
            setItemModel((ItemHistoryViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemHistoryViewModel itemModel) {
        // Example: with the flags at 0 this leaves 0x2, and 0x2 & 0xb = 0x2, so the next pass
        // rebinds both texts.
        this.mItemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that property 11 changed; the
        // views wait for the scheduled rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ItemHistoryViewModel getItemModel() {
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
                return onChangeItemModelItemHistory((MutableLiveData<DGReathlGetResponseListHistoryEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelItemHistory(MutableLiveData<DGReathlGetResponseListHistoryEntity> itemModelItemHistory, int fieldId) {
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
            // Flags are read and zeroed under one lock, so a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHistoryViewModel itemModel = mItemModel;
        String itemModelDatetextItemModelItemHistoryGetValue = null;
        String itemModelNbAbsceneItemModelItemHistoryGetValue = null;

        // 0xb covers full, item model and itemHistory; the context (0x4) is left out.
        if ((dirtyFlags & 0xbL) != 0) {

                // A null model gives a null LiveData. Registering null in slot 0 drops the
                // previous observation, so an old model's updates no longer reach this row.
                MutableLiveData<DGReathlGetResponseListHistoryEntity> itemModelItemHistory = ((itemModel != null) ? itemModel.getItemHistory() : null);
                updateLiveDataRegistration(0, itemModelItemHistory);
                // When this value is non-null, itemModel is non-null too, because the value can
                // only come from its itemHistory. The two model calls below therefore need no
                // check of their own.
                DGReathlGetResponseListHistoryEntity itemModelItemHistoryGetValue = ((itemModelItemHistory != null) ? itemModelItemHistory.getValue() : null);
                // Without an entry both texts are null.
                if (itemModelItemHistoryGetValue != null) {
                    // read itemModel.getDatetext(itemModel.itemHistory.getValue())
                    itemModelDatetextItemModelItemHistoryGetValue = itemModel.getDatetext(itemModelItemHistoryGetValue);
                    // read itemModel.getNbAbscene(itemModel.itemHistory.getValue())
                    itemModelNbAbsceneItemModelItemHistoryGetValue = itemModel.getNbAbscene(itemModelItemHistoryGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Both texts are written for any matching bit, even a model-only change. setText
            // leaves a view alone when its text is unchanged, and a null text empties it.
            TextViewBindingAdapter.setText(this.mboundView1, itemModelDatetextItemModelItemHistoryGetValue);
            TextViewBindingAdapter.setText(this.mboundView2, itemModelNbAbsceneItemModelItemHistoryGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.itemHistory
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemRvReathValideurHistoryRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvReathValideurHistoryRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.item_rv_reath_valideur_history_request, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvReathValideurHistoryRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvReathValideurHistoryRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding itself, and attaches the root to container only when
        // attachToParent is true.
        return (ItemRvReathValideurHistoryRequestBinding) DataBindingUtil.inflate(inflater, R.layout.item_rv_reath_valideur_history_request, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemRvReathValideurHistoryRequestBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvReathValideurHistoryRequestBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one without that
        // tag, throws here instead of being bound to the wrong views.
        if (!"layout/item_rv_reath_valideur_history_request_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvReathValideurHistoryRequestBinding(bindingComponent, view);
    }
}
