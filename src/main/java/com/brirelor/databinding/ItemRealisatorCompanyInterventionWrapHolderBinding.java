/*
 * Binds one list row. The translated text view shows the name of the company held in the item
 * model's LiveData. The square button calls the holder's toggleActions on click, and the
 * RecyclerView is only exposed for the caller to fill. Setters record what changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and rewrites
 * only the views whose mask matches. The company LiveData is observed as local field 0, so its
 * changes come back through onFieldChange as bit 0x1, while the stored context is never read by
 * any binding.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.ResourcesConstantKt;
import com.brirelor.adapters.crm.companyIntervention.ChefInterventionsAdapter;
import com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator;
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemRealisatorInterventionViewModel;
import com.sikiwis.Resilience.R;

/**
 * Implementing the listener lets the single click callback created in the constructor route back
 * into _internalCallbackOnClick.
 */
public class ItemRealisatorCompanyInterventionWrapHolderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped bindings is filled by finding the RecyclerView through this id;
        // slots 0 to 2 come from tagged bound views.
        sViewsWithIds.put(R.id.mRvCompanies, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView1;
    @NonNull
    private final com.brirelor.widgets.SquareImageButton mboundView2;
    /**
     * Public and never bound here: no adapter or items are set on it by this class.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvCompanies;
    // variables
    @Nullable
    private ItemRealisatorInterventionViewModel mItemModel;
    @Nullable
    private Context mContext;
    /**
     * Read at click time rather than in executeBindings, so replacing the holder takes effect
     * without rewriting any view.
     */
    @Nullable
    private ChefInterventionsAdapter.ItemInterventionWrapHolder mHolder;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Bit set of pending changes, decoded by the mapping at the end of the class; it starts as -1,
     * but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemRealisatorCompanyInterventionWrapHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields, here the single company LiveData watched
        // as field 0.
        super(bindingComponent, root, 1);
        // Four slots: the root, the text view and the button found by tag, plus the RecyclerView
        // found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRvCompanies = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on bound views only served to locate them during mapping, so they are cleared;
        // the root is linked to this binding through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brirelor.widgets.SquareImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, and it satisfies both masks in executeBindings (0x13 and
            // 0x10), so text, color, click listener and tint are all written.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Ids not listed return false, so the caller can tell the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setItemModel((ItemRealisatorInterventionViewModel) variable);
        } else if (5 == variableId) {
            setContext((Context) variable);
        } else if (9 == variableId) {
            setHolder((ChefInterventionsAdapter.ItemInterventionWrapHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemRealisatorInterventionViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x13, so the next pass re-reads the company name; it misses
            // 0x10, so color and listener are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ItemRealisatorInterventionViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * No flag is set and no rebind is requested, since nothing in executeBindings uses the
     * context.
     */
    public void setContext(@Nullable Context context) {
        this.mContext = context;
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public void setHolder(@Nullable ChefInterventionsAdapter.ItemInterventionWrapHolder holder) {
        this.mHolder = holder;
        synchronized (this) {
            // Bit 0x8 matches neither 0x13 nor 0x10, so no view is rewritten; the click handler
            // simply picks up the new holder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ChefInterventionsAdapter.ItemInterventionWrapHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeItemModelMWrapCompany((MutableLiveData<BTRealisator>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModelMWrapCompany(MutableLiveData<BTRealisator> ItemModelMWrapCompany, int fieldId) {
        // Field id 0 means the LiveData value changed; returning true lets the base class schedule
        // a rebind, which then sees bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ItemRealisatorInterventionViewModel itemModel = mItemModel;
        final ChefInterventionsAdapter.ItemInterventionWrapHolder holder = mHolder;
        String itemModelMWrapCompanyName = null;
        MutableLiveData<BTRealisator> itemModelMWrapCompany = null;
        com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator itemModelMWrapCompanyValue = null;

        // Mask 0x13 covers the LiveData value, the item model and full invalidation. Example:
        // setItemModel leaves 0x2, and 0x2 & 0x13 = 0x2, so the name is recomputed.
        if ((dirtyFlags & 0x13L) != 0) {

            if (itemModel != null) {
                // read itemModel.mWrapCompany
                itemModelMWrapCompany = itemModel.getMWrapCompany();
            }
            // Called even with a null LiveData, so observation moves from any previous item
            // model's LiveData to the current one, or stops when there is none.
            updateLiveDataRegistration(0, itemModelMWrapCompany);

            if (itemModelMWrapCompany != null) {
                // read itemModel.mWrapCompany.value
                itemModelMWrapCompanyValue = itemModelMWrapCompany.getValue();
            }

            // A null model, LiveData or value leaves the name null, and the text view is then set
            // to null.
            if (itemModelMWrapCompanyValue != null) {
                // read itemModel.mWrapCompany.value.name
                itemModelMWrapCompanyName = itemModelMWrapCompanyValue.getName();
            }
        }
        int color6 = 0;
        // The color is taken from the shared constants only on full invalidation; no variable
        // setter triggers it.
        if ((dirtyFlags & 0x10L) != 0) {

            // read ResourcesConstantKt.getColor6()
            color6 = ResourcesConstantKt.getColor6();
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemModelMWrapCompanyName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setTextColor(color6);
            // The listener is attached once per full invalidation and reads mHolder only when
            // clicked.
            this.mboundView2.setOnClickListener(mCallback58);
            // setImageTintList exists only from API 21, so older devices keep the untinted image
            // while the text still gets the color.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(color6));
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        final ChefInterventionsAdapter.ItemInterventionWrapHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;


        // With no holder set, a click does nothing instead of throwing.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            holder.toggleActions(callbackArg_0);
        }
    }


    @NonNull
    public static ItemRealisatorCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRealisatorCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemRealisatorCompanyInterventionWrapHolderBinding)android.databinding.DataBindingUtil.<ItemRealisatorCompanyInterventionWrapHolderBinding>inflate(inflater, com.brirelor.R.layout.item_realisator_company_intervention_wrap_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRealisatorCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRealisatorCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then checks the root
        // tag before wrapping it.
        return bind(inflater.inflate(com.brirelor.R.layout.item_realisator_company_intervention_wrap_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRealisatorCompanyInterventionWrapHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRealisatorCompanyInterventionWrapHolderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker; a view inflated from another layout is
        // rejected with a RuntimeException.
        if (!"layout/item_realisator_company_intervention_wrap_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRealisatorCompanyInterventionWrapHolderBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): itemModel.mWrapCompany
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
