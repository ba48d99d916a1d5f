/*
 * Keeps a spinner in a row layout in step with an item model and a view holder. setItemModel and
 * setHolder store a value, set a bit in mDirtyFlags and ask for a rebind, while new values from
 * the model's two MutableLiveData fields arrive through onFieldChange and set bits of their own.
 * executeBindings later takes and clears those bits under the object lock. It then feeds the
 * spinner its item list, its selected structure and its selection listener through three static
 * helpers, each only when a bit it depends on was set. The RecyclerView is only exposed as a
 * field, and nothing here writes to it.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sikiwis.Resilience.R;

public class ItemLevelStructitemProjectV2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView's id to slot 2 of the array mapBindings returns, so that view is
        // found by id rather than by a lookup tag, which is why the constructor never clears its
        // tag.
        sViewsWithIds.put(R.id.mRvStructures, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvStructures;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpStructures;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.holder.ItemLevelWithStructureModel mItemModel;
    /**
     * Supplies the spinner's OnItemSelectedListener; a null holder passes a null listener to
     * onItemChangeListener.
     */
    @Nullable
    private com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter.LevelWithStructureHolder mHolder;

    /**
     * Only stored and returned: executeBindings never reads it, and setContext raises no dirty
     * bit, so setting it schedules no rebind.
     */
    @Nullable
    private android.content.Context mContext;
    /**
     * Expects a root view already tagged for this layout; the 2 passed to super is the number of
     * observed fields, local ids 0 and 1, which updateLiveDataRegistration registers and
     * onFieldChange receives.
     */
    public ItemLevelStructitemProjectV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Returns the three bound views by slot: 0 the root LinearLayout, 1 the spinner, 2 the
        // RecyclerView found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRvStructures = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mSpStructures = (android.support.v7.widget.AppCompatSpinner) bindings[1];
        // Clears the tag that let mapBindings find the spinner; the root's tag is cleared the same
        // way.
        this.mSpStructures.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20 alone; 0x20 is part of every mask
        // executeBindings tests (0x27, 0x25, 0x26, 0x30), so the first pass reads every model
        // value and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any single bits already set, since 0x20 on its
                // own already drives every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter, LiveData change or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 11 to setItemModel, 5 to setContext, 9 to setHolder; any other id
     * returns false and changes nothing. The cast throws ClassCastException if the object has
     * another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.projectv2.holder.ItemLevelWithStructureModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (9 == variableId) {
            setHolder((com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter.LevelWithStructureHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which lies in masks 0x25 and 0x26 but not 0x30, so the next pass re-reads both
     * LiveData fields of the new model and moves both observers to them, while the listener is
     * left as is.
     */
    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.projectv2.holder.ItemLevelWithStructureModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.holder.ItemLevelWithStructureModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }
    /**
     * Sets 0x10, matched only by mask 0x30, so the next pass refreshes just the selection
     * listener.
     */
    public void setHolder(@Nullable com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter.LevelWithStructureHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter.LevelWithStructureHolder getHolder() {
        return mHolder;
    }

    /**
     * Receives the local id given to updateLiveDataRegistration: 0 for the level item LiveData, 1
     * for the structure LiveData; returning true makes the binding request a rebind, false ignores
     * the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMLevelWithStructureItem((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem>) object, fieldId);
            case 1 :
                return onChangeItemModelMStructure((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.StructureItem>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the LiveData value itself changed; setting 0x1 rebuilds only the
     * spinner's list on the next pass.
     */
    private boolean onChangeItemModelMLevelWithStructureItem(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem> ItemModelMLevelWithStructureItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 for a new structure value, so only the selection is re-applied.
     */
    private boolean onChangeItemModelMStructure(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.StructureItem> ItemModelMStructure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so bits raised during this pass wait for the next
     * one. Example: a new value in mStructure gives 0x2; 0x2 & 0x26 is non-zero but 0x2 & 0x25 and
     * 0x2 & 0x30 are zero, so only onSelectingItem3 runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model and holder are read once into locals, so every branch below uses the same
        // references.
        com.brirelor.viewmodels.crm.projectv2.holder.ItemLevelWithStructureModel itemModel = mItemModel;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem> itemModelMLevelWithStructureItem = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.StructureItem> itemModelMLevelWithStructureItemStructureItemList = null;
        android.widget.AdapterView.OnItemSelectedListener holderOnSelectedItemListener = null;
        com.brirelor.adapters.crm.projectv2.LevelWithStructureItemsAdapter.LevelWithStructureHolder holder = mHolder;
        com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem itemModelMLevelWithStructureItemValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.StructureItem> itemModelMStructure = null;
        com.brirelor.controls.db.crm.projectv2.entities.StructureItem itemModelMStructureValue = null;

        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                    if (itemModel != null) {
                        // read itemModel.mLevelWithStructureItem
                        itemModelMLevelWithStructureItem = itemModel.getMLevelWithStructureItem();
                    }
                    // Runs even when the model or its LiveData is null, which drops the previous
                    // registration, so a LiveData from an earlier model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, itemModelMLevelWithStructureItem);


                    if (itemModelMLevelWithStructureItem != null) {
                        // read itemModel.mLevelWithStructureItem.value
                        itemModelMLevelWithStructureItemValue = itemModelMLevelWithStructureItem.getValue();
                    }


                    // Any null link (model, LiveData or its value) leaves the list null, and that
                    // null is still passed to customAdapter4 below.
                    if (itemModelMLevelWithStructureItemValue != null) {
                        // read itemModel.mLevelWithStructureItem.value.structureItemList
                        itemModelMLevelWithStructureItemStructureItemList = itemModelMLevelWithStructureItemValue.getStructureItemList();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {


                    if (itemModel != null) {
                        // read itemModel.mStructure
                        itemModelMStructure = itemModel.getMStructure();
                    }
                    // Same registration rule for local field 1; a null link leaves the selected
                    // structure null, which is still passed to onSelectingItem3.
                    updateLiveDataRegistration(1, itemModelMStructure);


                    if (itemModelMStructure != null) {
                        // read itemModel.mStructure.value
                        itemModelMStructureValue = itemModelMStructure.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (holder != null) {
                    // read holder.onSelectedItemListener
                    holderOnSelectedItemListener = holder.getOnSelectedItemListener();
                }
        }
        // Within one pass the list is applied before the listener and the selection, so when
        // several bits are set together the selection helper runs after the spinner received the
        // new list.
        if ((dirtyFlags & 0x25L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.customAdapter4(this.mSpStructures, itemModelMLevelWithStructureItemStructureItemList);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpStructures, holderOnSelectedItemListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpStructures, itemModelMStructureValue);
        }
    }

    /**
     * Uses the default binding component; the four-argument form lets DataBindingUtil inflate the
     * layout and create this binding.
     */
    @NonNull
    public static ItemLevelStructitemProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLevelStructitemProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLevelStructitemProjectV2Binding) DataBindingUtil.inflate(inflater, com.brirelor.R.layout.item_level_structitem_project_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLevelStructitemProjectV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply, then checks
     * the root tag through bind.
     */
    @NonNull
    public static ItemLevelStructitemProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.item_level_structitem_project_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLevelStructitemProjectV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag is this layout's marker string; any other tag, or none, throws
     * RuntimeException naming the tag found.
     */
    @NonNull
    public static ItemLevelStructitemProjectV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_level_structitem_project_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLevelStructitemProjectV2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.mLevelWithStructureItem
        flag 1 (0x2L): itemModel.mStructure
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): context
        flag 4 (0x10L): holder
        flag 5 (0x20L): null
    flag mapping end*/
}
