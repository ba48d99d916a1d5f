/*
 * Binds a grouping row: it shows a title taken from the WrapCompanyBT LiveData in the view model,
 * colours the title and the action button with one value from ResourcesConstantKt, and sends
 * action-button clicks to holder.toggleActions together with the clicked view. Setters mark bits
 * in mDirtyFlags and request a rebind, and executeBindings clears the bits and refreshes only what
 * they cover. The RecyclerView is exposed for the holder to fill; this binding never touches its
 * contents. Static inflate and bind factories create the binding after checking the root tag.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.ResourcesConstantKt;
import com.brirelor.adapters.crm.companyIntervention.InterventionsAdapter;
import com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT;
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemCompanyInterventionWrapViewModel;
import com.brirelor.widgets.SquareImageButton;
import com.brirelor.widgets.TextViewTranslated;
import com.sikiwis.Resilience.R;

public class ItemCompanyInterventionWrapHolderBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's view id to slot 3, so mapBindings finds it by id. Because it carries
     * no binding tag, its tag is not cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRvCompanies, 3);
    }

    @NonNull
    public final RecyclerView mRvCompanies;
    @Nullable
    private Context mContext;
    @Nullable
    private ItemCompanyInterventionWrapViewModel mItemModel;
    @Nullable
    private InterventionsAdapter.ItemInterventionWrapHolder mHolder;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextViewTranslated mTvTitle;
    @NonNull
    private final SquareImageButton mBtnActions;
    @Nullable
    private final View.OnClickListener mClickToggleListener;
    /**
     * Bit 1 means a new WrapCompanyBT LiveData value, 2 a replaced item model, 8 a replaced holder
     * and 16 a full refresh. The constructor's invalidateAll overwrites the initial -1 with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyInterventionWrapHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field is reserved for the WrapCompanyBT LiveData at id 0.
        super(bindingComponent, root, 1);
        // Four slots: the root at index 0, the title at 1, the action button at 2 and the
        // RecyclerView at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRvCompanies = (RecyclerView) bindings[3];
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvTitle = (TextViewTranslated) bindings[1];
        this.mTvTitle.setTag(null);
        this.mBtnActions = (SquareImageButton) bindings[2];
        this.mBtnActions.setTag(null);
        setRootTag(root);
        // This is the only listener, so every click arrives with sourceId 1.
        this.mClickToggleListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 drops any pending bits and forces both the styling block and the title
            // block (mask 19) to run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Dispatches by variable id to the setters, and returns false for any id other than 11, 5 and
     * 9.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setItemModel((ItemCompanyInterventionWrapViewModel) variable);
        } else if (5 == variableId) {
            setContext((Context) variable);
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            setHolder((InterventionsAdapter.ItemInterventionWrapHolder) variable);
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemCompanyInterventionWrapViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ItemCompanyInterventionWrapViewModel getItemModel() {
        return this.mItemModel;
    }

    /**
     * Stores the context only: no dirty bit and no rebind, and nothing in executeBindings reads
     * it.
     */
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }

    @Nullable
    public Context getContext() {
        return this.mContext;
    }

    /**
     * Bit 8 is in no mask that executeBindings tests, so a new holder changes no view; it is read
     * only on click.
     */
    public void setHolder(@Nullable InterventionsAdapter.ItemInterventionWrapHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public InterventionsAdapter.ItemInterventionWrapHolder getHolder() {
        return this.mHolder;
    }

    /**
     * Only local field 0 is observed; any other id returns false and causes no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemModelMWrapCompany((MutableLiveData<WrapCompanyBT>) object, fieldId);
    }

    /**
     * A whole-value change sets bit 1, and returning true asks the base class to rebind.
     */
    private boolean onChangeItemModelMWrapCompany(MutableLiveData<WrapCompanyBT> MutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared atomically, so changes that arrive mid-bind set new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WrapCompanyBT itemModelMWrapCompanyGetValue = null;
        String itemModelMWrapCompanyGetValueTitle1 = null;
        int tvTitleandroidTextColorColor = 0;
        ItemCompanyInterventionWrapViewModel itemModel = this.mItemModel;
        InterventionsAdapter.ItemInterventionWrapHolder holder = this.mHolder;
        // Example: setItemModel sets 2, and 19&2 is nonzero, so the LiveData is re-registered and
        // the title re-read; setHolder sets 8, and 19&8 is 0, so this is skipped.
        if ((19 & dirtyFlags) != 0) {
            MutableLiveData<WrapCompanyBT> mWrapCompany = null;
            if (itemModel != null) {
                mWrapCompany = itemModel.getMWrapCompany();
            }
            // Re-points observer slot 0 at the current model's LiveData, so a model swap moves the
            // observation to the new LiveData.
            updateLiveDataRegistration(0, mWrapCompany);
            if (mWrapCompany != null) {
                itemModelMWrapCompanyGetValue = mWrapCompany.getValue();
            }
            // A null model, LiveData or value leaves the title null, and that null is what the
            // text view receives.
            if (itemModelMWrapCompanyGetValue != null) {
                itemModelMWrapCompanyGetValueTitle1 = itemModelMWrapCompanyGetValue.getTitle();
            }
        }
        // The colour is read only on a full refresh; it is used for both the title text and the
        // button tint.
        if ((16 & dirtyFlags) != 0) {
            tvTitleandroidTextColorColor = ResourcesConstantKt.getColor6();
        }
        if ((19 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, itemModelMWrapCompanyGetValueTitle1);
        }
        // The listener is attached once per full refresh, because it reads the holder only at
        // click time. The tint is applied only from API 21, where setImageTintList exists.
        if ((16 & dirtyFlags) != 0) {
            this.mTvTitle.setTextColor(tvTitleandroidTextColorColor);
            this.mBtnActions.setOnClickListener(this.mClickToggleListener);
            if (getBuildSdkInt() >= 21) {
                this.mBtnActions.setImageTintList(Converters.convertColorToColorStateList(tvTitleandroidTextColorColor));
            }
        }
    }

    /**
     * sourceId is not checked because only listener 1 exists. With a null holder the click is
     * ignored; otherwise the clicked button is passed on.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        InterventionsAdapter.ItemInterventionWrapHolder holder = this.mHolder;
        boolean holderNotNull = holder != null;
        if (holderNotNull) {
            holder.toggleActions(callbackArg0);
        }
    }

    @NonNull
    public static ItemCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding from the layout's registered
        // mapper.
        return (ItemCompanyInterventionWrapHolderBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.brirelor.R.layout.item_company_intervention_wrap_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyInterventionWrapHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag is verified.
        return bind(inflater.inflate(com.brirelor.R.layout.item_company_intervention_wrap_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCompanyInterventionWrapHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyInterventionWrapHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag causes a RuntimeException that reports the tag
        // it found.
        if ("layout/item_company_intervention_wrap_holder_0".equals(view.getTag())) {
            return new ItemCompanyInterventionWrapHolderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
