/*
 * Binds one Gantt row: a header title with a colored text and a toggle button, plus bars and
 * containers whose sizes come from the context and a shared cell-width percentage. Several events
 * each set a bit in mDirtyFlags and ask for a rebind: the item-model, context and holder setters,
 * and changes to the observed gantt LiveData. executeBindings takes and clears those bits under
 * the object lock and refreshes only the groups of views whose inputs changed. Title, color and
 * toggle visibility follow the current GanttItem value. Clicks on the toggle button go through
 * mCallback100 to the holder, along with the model's wrapped gantt value read at click time. The
 * static inflate and bind methods create instances after checking the root view's layout tag.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.controls.db.crm.projectv2.entities.GanttItem;
import com.sikiwis.Resilience.R;

public class ItemGanttHolderBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views found by id fill slots 6 to 8; slots 0 to 5 hold the tagged views.
        sViewsWithIds.put(R.id.mRlContainBars, 6);
        sViewsWithIds.put(R.id.mViewInitialTime, 7);
        sViewsWithIds.put(com.brirelor.R.id.mViewCurrentEstimate, 8);
    }
    /**
     * The bits mean: 0x1 gantt LiveData value changed, 0x2 item model, 0x4 context, 0x8 holder,
     * 0x10 full invalidation. The initial -1 marks everything until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mRlContainBars;
    @android.support.annotation.NonNull
    public final android.view.View mViewCurrentEstimate;
    @android.support.annotation.NonNull
    public final android.view.View mViewDelay;
    @android.support.annotation.NonNull
    public final android.view.View mViewInitialTime;
    @android.support.annotation.NonNull
    public final android.view.View mViewProgress;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.SquareImageButton mboundView3;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel mItemModel;
    @Nullable
    private android.content.Context mContext;
    @Nullable
    private com.brirelor.adapters.crm.projectv2.gantt.GanttAdapter.GanttHolder mHolder;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;

    public ItemGanttHolderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // One observable slot is reserved; index 0 holds the item model's gantt LiveData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mRlContainBars = (android.widget.RelativeLayout) bindings[6];
        this.mViewCurrentEstimate = (android.view.View) bindings[8];
        this.mViewDelay = (android.view.View) bindings[5];
        this.mViewDelay.setTag(null);
        this.mViewInitialTime = (android.view.View) bindings[7];
        this.mViewProgress = (android.view.View) bindings[4];
        this.mViewProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brirelor.widgets.SquareImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so a full invalidation replaces whatever bits were pending.
                mDirtyFlags = 0x10L;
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
        // Stays false for any id other than the three handled below.
        boolean variableSet = true;
        // 11: itemModel, 5: context, 9: holder
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (9 == variableId) {
            setHolder((com.brirelor.adapters.crm.projectv2.gantt.GanttAdapter.GanttHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // The 0x2 bit falls inside mask 0x13, so a new model both re-registers the gantt
            // observer and refreshes the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }
    public void setHolder(@Nullable com.brirelor.adapters.crm.projectv2.gantt.GanttAdapter.GanttHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so this only marks the binding pending. The
            // click handler reads mHolder at press time, so a holder set later is still used.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.adapters.crm.projectv2.gantt.GanttAdapter.GanttHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the gantt LiveData registered in executeBindings; no other slot
                // exists, so any other id returns false.
                return onChangeItemModelGantt((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.GanttItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelGantt(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.GanttItem> ItemModelGantt, int fieldId) {
        // Setting 0x1 and returning true reports that the header must be rebound; the next pass
        // picks this bit up through mask 0x13.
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
            // The flags are copied and cleared under one lock, so bits set by a setter during this
            // pass wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel itemModel = mItemModel;
        android.content.Context context = mContext;

        java.lang.String itemModelHeaderTitle = null;
        int headerTextColor = 0;
        int toggleVisibility = 0;
        int componentWidthVal = 0;
        int componentHeightVal = 0;
        int barHeightVal = 0;

        // Mask 0x13 matches a gantt value change, a model change or a full invalidation.
        if ((dirtyFlags & 0x13L) != 0) {
            MutableLiveData<GanttItem> itemModelGantt = null;
            if (itemModel != null) {
                // read itemModel.getGantt()
                itemModelGantt = itemModel.getGantt();
            }
            // Registering on every matching pass moves the observer from a previous model's
            // LiveData to the current one. With a null model it empties slot 0, so old updates no
            // longer dirty this row.
            updateLiveDataRegistration(0, itemModelGantt);
            GanttItem itemModelGanttValue = null;
            if (itemModelGantt != null) {
                // read itemModel.gantt.value
                itemModelGanttValue = itemModelGantt.getValue();
            }
            // With no model, LiveData or value, typeHeader stays 0 and the title stays null. The
            // row then shows an empty title in black with the toggle visible.
            int typeHeader = 0;
            if (itemModelGanttValue != null) {
                itemModelHeaderTitle = itemModelGanttValue.getHeaderTitle();
                typeHeader = itemModelGanttValue.typeHeader();
            }
            boolean isTypeZero = typeHeader == 0;
            boolean isTypeOne = typeHeader == 1;
            if (isTypeZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (isTypeOne) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // the toggle button only shows on type 0 headers; type 1 headers use the main color
            toggleVisibility = isTypeZero ? View.VISIBLE : View.GONE;
            // A typeHeader of 2 gives a hidden toggle and black text, since only 0 shows the
            // toggle and only 1 picks the main color.
            headerTextColor = getColorFromResource(this.mboundView2, isTypeOne ? com.brirelor.R.color.crm_main_color : com.brirelor.R.color.color_black);
        }
        // Mask 0x14 matches a context change or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {
                // read ResourcesConstant.CELL_WIDTH_PERCENT
                float cellWidthPercent = com.brirelor.ResourcesConstantKt.getCELL_WIDTH_PERCENT();
                componentWidthVal = com.brirelor.helper.DimensionHelper.widthByPercent(context, cellWidthPercent);
                // For a percentage P, the row height uses P/4 and the bar height P/8, so the bars
                // get half the row's percentage. For example, P = 20 gives 5 and 2.5 before
                // conversion.
                componentHeightVal = com.brirelor.helper.DimensionHelper.widthByPercent(context, cellWidthPercent / 4.0f);
                barHeightVal = com.brirelor.helper.DimensionHelper.widthByPercent(context, cellWidthPercent / 8.0f);
        }
        // This uses the same mask as the computation above, so the zero defaults never reach the
        // views.
        if ((dirtyFlags & 0x14L) != 0) {
            com.brirelor.BindingAdapterAtelierKt.customHeight(this.mViewDelay, barHeightVal);
            com.brirelor.BindingAdapterAtelierKt.customHeight(this.mViewProgress, barHeightVal);
            com.brirelor.BindingAdapterAtelierKt.customHeight(this.mboundView0, componentHeightVal);
            com.brirelor.BindingAdapterAtelierKt.customWidth(this.mboundView1, componentWidthVal);
        }
        // This repeats the header mask 0x13, so the title, color and visibility are only written
        // when they were just computed.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelHeaderTitle);
            this.mboundView2.setTextColor(headerTextColor);
            this.mboundView3.setVisibility(toggleVisibility);
        }
        // The selected state and the click listener depend on no variable, so they are set only on
        // a full invalidation, which includes the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView2, true);
            this.mboundView3.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel itemModel = mItemModel;
        com.brirelor.adapters.crm.projectv2.gantt.GanttAdapter.GanttHolder holder = mHolder;
        boolean holderJavaLangObjectNull = false;
        boolean itemModelJavaLangObjectNull = false;
        com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItemValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem> itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItem = null;

        // holder != null
        holderJavaLangObjectNull = (holder) != (null);
        // itemModel != null
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            // itemModel.getWrapGantt()
            itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItem = itemModel.getWrapGantt();
        }
        // wrapGantt is not observed by this binding; its value is whatever the LiveData holds at
        // the moment of the press.
        if (itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItem != null) {
            // itemModel.wrapGantt.value
            itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItemValue = itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItem.getValue();
        }
        // Nothing happens unless both the holder and the wrapGantt LiveData exist. The value
        // inside may still be null and is passed as it is.
        if (holderJavaLangObjectNull) {
            if (itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItem != null) {
                holder.toggleProjectInside(callbackArg_0, itemModelWrapGanttAndroidArchLifecycleMutableLiveDataComBrireLorControlsDbCrmProjectv2EntitiesWrapGanttItemValue);
            }
        }
    }

    @NonNull
    public static ItemGanttHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGanttHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGanttHolderBinding) DataBindingUtil.inflate(inflater, com.brirelor.R.layout.item_gantt_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGanttHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGanttHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.brirelor.R.layout.item_gantt_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGanttHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGanttHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException before the
        // constructor casts any slot.
        if (!"layout/item_gantt_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGanttHolderBinding(bindingComponent, view);
    }
}
