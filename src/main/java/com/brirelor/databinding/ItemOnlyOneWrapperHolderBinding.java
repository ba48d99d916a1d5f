/*
 * Wraps a layout whose root is a single RecyclerView and exposes it as mRvSchedulerList. An item
 * model can be stored through setItemModel or setVariable, but no observed field is registered.
 * executeBindings only clears the dirty bits, so nothing in this class writes a value to the
 * RecyclerView.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;

public class ItemOnlyOneWrapperHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the RecyclerView is the root itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvSchedulerList;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.companyIntervention.holder.OnlyOneWrapperViewModel mItemModel;

    /**
     * The 0 passed to super means no observed fields, so onFieldChange has nothing to handle;
     * mapBindings returns one slot, the root at index 0.
     */
    public ItemOnlyOneWrapperHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mRvSchedulerList = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the tag that let mapBindings find the root.
        this.mRvSchedulerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, which keeps hasPendingBindings true until the next executeBindings zeroes the
     * flags; no branch tests the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 11, cast to the item model type, which throws ClassCastException
     * for another type; any other id returns false.
     */
    @Override
    public boolean setVariable(int  variableId , @Nullable Object variable ) {
        boolean  variableSet = true;
        if ( 11 == variableId ) {
            setItemModel((com.brirelor.viewmodels.crm.companyIntervention.holder.OnlyOneWrapperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without raising a dirty bit or requesting a rebind, so hasPendingBindings
     * is unaffected by this call.
     */
    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.companyIntervention.holder.OnlyOneWrapperViewModel ItemModel) {
        this.mItemModel = ItemModel;
    }
    @Nullable
    public com.brirelor.viewmodels.crm.companyIntervention.holder.OnlyOneWrapperViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * Always false, so a field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Takes and zeroes the bits under the lock; the copied value is not read afterwards, so a pass
     * only ends the pending state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemOnlyOneWrapperHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnlyOneWrapperHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOnlyOneWrapperHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_only_one_wrapper_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOnlyOneWrapperHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnlyOneWrapperHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_only_one_wrapper_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOnlyOneWrapperHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException if the root tag is not this layout's marker, for example when a view
     * from another layout is passed; a missing tag fails the same way.
     */
    @NonNull
    public static ItemOnlyOneWrapperHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_only_one_wrapper_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOnlyOneWrapperHolderBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
