/*
 * Binds one company-intervention row to an item view model and a holder. It shows the CompanyBT
 * reference, the begin and end dates formatted by the view model, and the address. It colours the
 * divider, the texts and the eye icon, and passes row and eye clicks to the holder together with
 * the current CompanyBT. Setters record what changed as bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views they cover. The
 * CompanyBT LiveData is observed as local field 0, so a new value sets bit 1 and triggers a
 * rebind. The static inflate and bind factories create the binding, and bind rejects a view whose
 * tag does not match this layout.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.adapters.crm.companyIntervention.ListCompaniesAdapter;
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT;
import com.brirelor.viewmodels.crm.companyIntervention.holder.ItemCompanyInterventionViewModel;
import com.brirelor.views.SquareImageView;
import com.brirelor.widgets.TextViewTranslated;

/**
 * Implementing OnClickListener.Listener lets both click listeners built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ItemCompanyInterventionHolderBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both tables are null: there are no included layouts, and every view is found through its
     * layout tag rather than through its view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final View mDivider;
    @NonNull
    public final SquareImageView mEye;
    @NonNull
    public final LinearLayout mLlMain;
    @Nullable
    private Context mContext;
    @Nullable
    private ItemCompanyInterventionViewModel mItemModel;
    @Nullable
    private ListCompaniesAdapter.ItemInterventionHolder mHolder;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextViewTranslated mTvRef;
    @NonNull
    private final TextViewTranslated mTvLabelEnd;
    @NonNull
    private final TextViewTranslated mTvEndDate;
    @NonNull
    private final TextViewTranslated mTvLabelBegin;
    @NonNull
    private final TextViewTranslated mTvBeginDate;
    @NonNull
    private final TextViewTranslated mTvLabelAddress;
    @NonNull
    private final TextViewTranslated mTvAddress;
    @Nullable
    private final View.OnClickListener mClickDetailListener;
    @Nullable
    private final android.view.View.OnClickListener mClickMainListener;
    /**
     * Bit 1 means a new CompanyBT LiveData value, 2 a replaced item model, 8 a replaced holder and
     * 16 a full refresh. The initial -1 is overwritten with 16 by the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemCompanyInterventionHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, which is the CompanyBT LiveData registered at
        // id 0 in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills 11 slots by tag index. Each view's tag is then
        // reset to null after the cast, so the binding tags do not stay on the views.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mDivider = (View) bindings[9];
        this.mDivider.setTag(null);
        this.mEye = (SquareImageView) bindings[10];
        this.mEye.setTag(null);
        this.mLlMain = (LinearLayout) bindings[1];
        this.mLlMain.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvRef = (TextViewTranslated) bindings[2];
        this.mTvRef.setTag(null);
        this.mTvLabelEnd = (TextViewTranslated) bindings[3];
        this.mTvLabelEnd.setTag(null);
        this.mTvEndDate = (TextViewTranslated) bindings[4];
        this.mTvEndDate.setTag(null);
        this.mTvLabelBegin = (TextViewTranslated) bindings[5];
        this.mTvLabelBegin.setTag(null);
        this.mTvBeginDate = (TextViewTranslated) bindings[6];
        this.mTvBeginDate.setTag(null);
        this.mTvLabelAddress = (TextViewTranslated) bindings[7];
        this.mTvLabelAddress.setTag(null);
        this.mTvAddress = (TextViewTranslated) bindings[8];
        this.mTvAddress.setTag(null);
        // Ties this binding to the root view, so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick and decide which
        // holder method runs.
        this.mClickMainListener = new OnClickListener(this, 1);
        this.mClickDetailListener = new OnClickListener(this, 2);
        // Schedules the first full bind, because the constructor itself sets no text or colours.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces any pending bits. executeBindings tests 16 for the static
            // styling and 19 (16|2|1) for the texts, so one full refresh redoes both.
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
     * Routes a variable id to the matching setter, and returns false for any id other than 11, 5
     * and 9 so the caller knows nothing was bound.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setItemModel((ItemCompanyInterventionViewModel) variable);
        } else if (5 == variableId) {
            setContext((Context) variable);
        } else if (9 != variableId) {
            variableSet = false;
        } else {
            setHolder((ListCompaniesAdapter.ItemInterventionHolder) variable);
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemCompanyInterventionViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ItemCompanyInterventionViewModel getItemModel() {
        return this.mItemModel;
    }

    /**
     * Only stores the context: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }

    @Nullable
    public Context getContext() {
        return this.mContext;
    }

    /**
     * Bit 8 is not tested by any mask in executeBindings, so a new holder repaints nothing; the
     * holder is read only when a click arrives.
     */
    public void setHolder(@Nullable ListCompaniesAdapter.ItemInterventionHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ListCompaniesAdapter.ItemInterventionHolder getHolder() {
        return this.mHolder;
    }

    /**
     * Only local field 0, the CompanyBT LiveData, is observed. Any other id returns false, which
     * means no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItemModelMCompanyBT((MutableLiveData<CompanyBT>) object, fieldId);
    }

    /**
     * Field id 0 signals that the whole value changed. Returning true makes the base class request
     * a rebind, which picks up bit 1.
     */
    private boolean onChangeItemModelMCompanyBT(MutableLiveData<CompanyBT> MutableLiveData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change made during this bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String mTvRefandroidTextInTvRefjava = null;
        String tvAddressandroidTextInTvLabelAddressjava = null;
        int mDividerandroidBackgroundInt = 0;
        String tvAddressandroidTextStringtvLabelEnd = null;
        String tvBeginDateandroidText = null;
        CompanyBT itemModelMCompanyBTGetValue = null;
        ItemCompanyInterventionViewModel itemModel = this.mItemModel;
        ListCompaniesAdapter.ItemInterventionHolder holder = this.mHolder;
        int mTvRefandroidTextColorColor7 = 0;
        String itemModelFormatDate8endDateandt = null;
        long itemModelMCompanyBTendDate = 0;
        long itemModelMCompanyBTbeginDate = 0;
        String itemModelFormatDate8beginDateandtR = null;
        String itemModelMCompanyBTladress = null;
        MutableLiveData<CompanyBT> itemModelMCompanyBT = null;
        // This runs on a full refresh, a new model or a new LiveData value. For example,
        // setItemModel sets 2, and 19&2 is 2, so the texts are recomputed; setHolder sets 8, and
        // 19&8 is 0, so this block is skipped.
        if ((19 & dirtyFlags) != 0) {
            if (itemModel != null) {
                itemModelMCompanyBT = itemModel.getMCompanyBT();
            }
            // Points observer slot 0 at the current model's LiveData. Swapping the model therefore
            // moves the observation from the old LiveData to the new one.
            updateLiveDataRegistration(0, itemModelMCompanyBT);
            if (itemModelMCompanyBT != null) {
                itemModelMCompanyBTGetValue = itemModelMCompanyBT.getValue();
            }
            // With no CompanyBT value, both dates stay 0 and ref and address stay null, yet
            // formatDate8 still runs whenever a model is present.
            if (itemModelMCompanyBTGetValue != null) {
                itemModelMCompanyBTendDate = itemModelMCompanyBTGetValue.endDate;
                itemModelMCompanyBTbeginDate = itemModelMCompanyBTGetValue.beginDate;
                mTvRefandroidTextInTvRefjava = itemModelMCompanyBTGetValue.ref;
                itemModelMCompanyBTladress = itemModelMCompanyBTGetValue.ladress;
            }
            if (itemModel != null) {
                itemModelFormatDate8endDateandt = itemModel.formatDate8(itemModelMCompanyBTendDate);
                itemModelFormatDate8beginDateandtR = itemModel.formatDate8(itemModelMCompanyBTbeginDate);
            }
            // Each value text starts with " : ", because the label views next to it carry no
            // separator.
            tvAddressandroidTextInTvLabelAddressjava = " : " + itemModelMCompanyBTladress;
            tvAddressandroidTextStringtvLabelEnd = " : " + itemModelFormatDate8endDateandt;
            tvBeginDateandroidText = " : " + itemModelFormatDate8beginDateandtR;
        }
        // The colours are read only on a full refresh, so a later change in ResourcesConstantKt
        // appears only after invalidateAll.
        if ((16 & dirtyFlags) != 0) {
            mDividerandroidBackgroundInt = ResourcesConstantKt.getColor6();
            mTvRefandroidTextColorColor7 = ResourcesConstantKt.getColor7();
        }
        if ((16 & dirtyFlags) != 0) {
            // The listeners are attached only here, once per full refresh. They need no
            // re-attaching when the model or holder changes, because they read both at click time.
            ViewBindingAdapter.setBackground(this.mDivider, Converters.convertColorToDrawable(mDividerandroidBackgroundInt));
            this.mEye.setOnClickListener(this.mClickDetailListener);
            this.mLlMain.setOnClickListener(this.mClickMainListener);
            this.mTvRef.setTextColor(mTvRefandroidTextColorColor7);
            this.mTvLabelEnd.setTextColor(mTvRefandroidTextColorColor7);
            this.mTvEndDate.setTextColor(mTvRefandroidTextColorColor7);
            this.mTvLabelBegin.setTextColor(mTvRefandroidTextColorColor7);
            this.mTvBeginDate.setTextColor(mTvRefandroidTextColorColor7);
            this.mTvLabelAddress.setTextColor(mTvRefandroidTextColorColor7);
            this.mTvAddress.setTextColor(mTvRefandroidTextColorColor7);
            // setImageTintList exists only from API 21, so on older devices the eye keeps its
            // untinted image. It is tinted with the same colour as the divider.
            if (getBuildSdkInt() >= 21) {
                this.mEye.setImageTintList(Converters.convertColorToColorStateList(mDividerandroidBackgroundInt));
            }
        }
        // Only the four value views get text here; the label views receive their colour above and
        // no text from this binding.
        if ((19 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mTvRef, mTvRefandroidTextInTvRefjava);
            TextViewBindingAdapter.setText(this.mTvEndDate, tvAddressandroidTextStringtvLabelEnd);
            TextViewBindingAdapter.setText(this.mTvBeginDate, tvBeginDateandroidText);
            TextViewBindingAdapter.setText(this.mTvAddress, tvAddressandroidTextInTvLabelAddressjava);
        }
    }

    /**
     * sourceId 1 comes from the mLlMain row and 2 from the mEye icon. Each path needs a non-null
     * holder, model and LiveData, and the CompanyBT passed on may still be null if the LiveData
     * holds no value.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        ItemCompanyInterventionViewModel itemModel;
        ListCompaniesAdapter.ItemInterventionHolder holder;
        CompanyBT itemModelMCompanyBTgetValue = null;
        switch (sourceId) {
            case 1:
                itemModel = this.mItemModel;
                holder = this.mHolder;
                boolean holderNotNull = holder != null;
                boolean itemModelNotNull = itemModel != null;
                if (holderNotNull && itemModelNotNull) {
                    MutableLiveData<CompanyBT> mCompanyBT = itemModel.getMCompanyBT();
                    if (mCompanyBT != null) {
                        itemModelMCompanyBTgetValue = mCompanyBT.getValue();
                        holder.clickMain(itemModelMCompanyBTgetValue);
                    }
                    return;
                }
                return;
            case 2:
                itemModel = this.mItemModel;
                holder = this.mHolder;
                boolean holderNotNull1 = holder != null;
                boolean itemModelNotNull1 = itemModel != null;
                if (holderNotNull1 && itemModelNotNull1) {
                    MutableLiveData<CompanyBT> mCompanyBT = itemModel.getMCompanyBT();
                    if (mCompanyBT != null) {
                        itemModelMCompanyBTgetValue = mCompanyBT.getValue();
                        holder.viewDetail(itemModelMCompanyBTgetValue);
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default DataBindingComponent. The overloads with a bindingComponent parameter let a
     * caller supply a custom one.
     */
    @NonNull
    public static ItemCompanyInterventionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyInterventionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through its registered
        // mapper, and the result is cast to this type.
        return (ItemCompanyInterventionHolderBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_company_intervention_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCompanyInterventionHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyInterventionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_company_intervention_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCompanyInterventionHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyInterventionHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws a RuntimeException
        // that names the tag it found.
        if ("layout/item_company_intervention_holder_0".equals(view.getTag())) {
            return new ItemCompanyInterventionHolderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
