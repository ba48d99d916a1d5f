/*
 * Binds one project-report list row: it holds the row's six views, an item view model, a context
 * and an adapter holder, and copies the view model's Rapport LiveData into the title, the comment
 * field, the status image and the trend image. Setters and LiveData changes OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs are dirty. The one button click reads the
 * current model and holder when it happens and hands the report value to the holder. Instances
 * come from the static inflate and bind factories, which accept only an item_project_rapport
 * layout root.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implements the Listener interface so the callback object built in the constructor sends button
 * clicks back into _internalCallbackOnClick, together with its source id.
 */
public class ItemProjectRapportBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included-layout table and no id-to-index map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    @NonNull
    public final com.brirelor.views.SquareImageView mImgStatus;
    @NonNull
    public final com.brirelor.widgets.TextViewTranslated mTvTitle;
    /**
     * The root, the trend image and the button are private and are only touched inside this class,
     * unlike the three public views.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.brirelor.views.SquareImageView mboundView3;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView5;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel mItemModel;
    /**
     * Only setVariable and getContext use this field: neither executeBindings nor the click
     * callback reads it, so setContext sets no dirty bit and asks for no rebind.
     */
    @Nullable
    private android.content.Context mContext;
    /**
     * Read when a click happens, not during binding; its dirty bit 0x8 is outside both masks that
     * executeBindings tests.
     */
    @Nullable
    private com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter.RapportHolder mHolder;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemProjectRapportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super reserves one observable slot, which is used as local field 0 for
        // itemModel.mRapport.
        super(bindingComponent, root, 1);
        // mapBindings returns six entries indexed as in the layout, with bindings[0] being the
        // root ConstraintLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[4];
        this.mEdtComment.setTag(null);
        this.mImgStatus = (com.brirelor.views.SquareImageView) bindings[2];
        this.mImgStatus.setTag(null);
        this.mTvTitle = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mTvTitle.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.brirelor.views.SquareImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.brirelor.widgets.ButtonTranslated) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding; hasPendingBindings reports true until that binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only the initial-binding bit 0x10 is left set, and
                // because 0x10 falls inside both masks (0x13 and 0x10), every bound view is
                // refreshed and the click listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until the next executeBindings clears the field,
            // including the holder bit 0x8 that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: itemModel, 5: context, 9: holder
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (9 == variableId) {
            setHolder((com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter.RapportHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // With only this bit set, 0x2 & 0x13 = 0x2, so the data section runs again, reads
            // mRapport anew and re-registers the observer; 0x2 & 0x10 = 0, so the listener is not
            // attached again.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 11 changed before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }
    public void setHolder(@Nullable com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter.RapportHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // This bit makes a binding pass pending, but no view reads the holder; a new holder
            // simply takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter.RapportHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateLiveDataRegistration(0, ...) in
        // executeBindings; there is no other slot, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMRapport((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Rapport>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelMRapport(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Rapport> MRapport, int fieldId) {
        // 0: the live data value itself changed
        if (fieldId == 0) {
            // 0x1 lies inside the 0x13 mask, so a new Rapport value makes the next pass rerun the
            // text and image bindings; returning true reports the change as one that affects
            // bindings.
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
        // The snapshot and the reset happen under the same lock the setters use, so a bit set
        // while the views are being updated survives into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelString = null;
        java.lang.String itemModelMRapportStatusImg = null;
        java.lang.String itemModelMRapportTendanceImg = null;
        // Fields are copied to locals once, so the whole pass works on one model and holder even
        // if a setter runs in the meantime.
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel itemModel = mItemModel;
        com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter.RapportHolder holder = mHolder;
        java.lang.String itemModelMRapportTitle = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Rapport> itemModelMRapport = null;
        com.brirelor.controls.db.crm.projectv2.entities.Rapport itemModelMRapportGetValue = null;


        // 0x13 is itemModel.mRapport (0x1) | itemModel (0x2) | initial binding (0x10).
        if ((dirtyFlags & 0x13L) != 0) {



                    if (itemModel != null) {
                        // read itemModel.mRapport
                        itemModelMRapport = itemModel.getMRapport();
                    }
                    // Registering on every pass moves the observer when the model hands out a
                    // different LiveData; with a null model the value passed is null, which drops
                    // the earlier observation.
                    updateLiveDataRegistration(0, itemModelMRapport);

                    if (itemModelMRapport != null) {
                        // read itemModel.mRapport.getValue()
                        itemModelMRapportGetValue = itemModelMRapport.getValue();
                    }
                // getSectionContent is called whenever a model exists, even when the LiveData or
                // its value is null, and its result fills the comment field.
                if (itemModel != null) {
                    // read itemModel.getSectionContent(itemModelMRapportGetValue)
                    itemModelString = itemModel.getSectionContent(itemModelMRapportGetValue);
                }


                    // A null Rapport leaves the title and both image URLs null, so the views
                    // receive null instead of keeping their old content.
                    if (itemModelMRapportGetValue != null) {
                        // read itemModel.mRapport.value.title
                        itemModelMRapportTitle = itemModelMRapportGetValue.title;
                        // read itemModel.mRapport.value.statusImg
                        itemModelMRapportStatusImg = itemModelMRapportGetValue.statusImg;
                        // read itemModel.mRapport.value.tendanceImg
                        itemModelMRapportTendanceImg = itemModelMRapportGetValue.tendanceImg;
                    }
        }
        // Same mask as the read section, so the views are written exactly when their values were
        // recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtComment, itemModelString);
            com.brirelor.BindingAdapterAtelierKt.setUrl(this.mImgStatus, itemModelMRapportStatusImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, itemModelMRapportTitle);
            com.brirelor.BindingAdapterAtelierKt.setUrl(this.mboundView3, itemModelMRapportTendanceImg);
        }
        // Only the initial-binding bit attaches the listener; later data changes leave it in
        // place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectRapportViewModel itemModel = mItemModel;
        com.brirelor.adapters.crm.projectv2.ProjectRapportAdapter.RapportHolder holder = mHolder;
        // holder != null
        boolean holderNotNull = false;
        // itemModel != null
        boolean itemModelNotNull = false;
        // holder != null && itemModel != null
        boolean holderNotNullInItemModelNotNull = false;
        // itemModel.mRapport != null
        boolean itemModelMRapportNotNull = false;
        // itemModel.mRapport.getValue()
        com.brirelor.controls.db.crm.projectv2.entities.Rapport itemModelMRapportGetValue = null;
        // itemModel != null
        boolean itemModelNotNull_ = false;
        // itemModel.mRapport
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Rapport> itemModelMRapport = null;

        holderNotNull = (holder) != (null);
        itemModelNotNull = (itemModel) != (null);
        holderNotNullInItemModelNotNull = (holderNotNull) && (itemModelNotNull);
        // A click does nothing unless the holder, the model and mRapport are all non-null; the
        // current value is then passed to viewDetail even when it is null.
        if (holderNotNullInItemModelNotNull) {



            itemModelNotNull_ = (itemModel) != (null);
            if (itemModelNotNull_) {


                itemModelMRapport = itemModel.getMRapport();

                itemModelMRapportNotNull = (itemModelMRapport) != (null);
                if (itemModelMRapportNotNull) {


                    itemModelMRapportGetValue = itemModelMRapport.getValue();

                    holder.viewDetail(itemModelMRapportGetValue);
                }
            }
        }
    }
    @NonNull
    public static ItemProjectRapportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; whether the view is attached to root follows
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectRapportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProjectRapportBinding>inflate(inflater, com.brirelor.R.layout.item_project_rapport, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProjectRapportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectRapportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the result through bind.
        return bind(inflater.inflate(com.brirelor.R.layout.item_project_rapport, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProjectRapportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectRapportBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view inflated from any other layout fails
        // here, and the message includes the tag it actually has.
        if (!"layout/item_project_rapport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectRapportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.mRapport
        flag 1 (0x2L): itemModel
        flag 3 (0x8L): holder
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
