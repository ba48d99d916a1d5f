/*
 * Holds the views of the calendar cell layout and sizes them from a context. The root row gets a
 * height and the inner translated text view gets a width, both derived from a shared cell-width
 * percentage through DimensionHelper.widthByPercent. setContext and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and applies the sizes. Instances come from the static inflate and bind methods,
 * which check the root's layout tag first.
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

public class ItemGanttCalendarHolderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The calendar container is found by its id and lands in slot 2 of the array that
        // mapBindings fills; slots 0 and 1 hold the tagged root and text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLlCalendar, 2);
    }
    /**
     * Bit 0x2 marks a changed context and 0x4 a full invalidation. Starting at -1 keeps every bit
     * set until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mLlCalendar;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView1;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel mItemModel;
    @Nullable
    private android.content.Context mContext;

    public ItemGanttCalendarHolderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped: 0 is the root, 1 the text view and 2 the container found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mLlCalendar = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so later lookups on that root return this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to size both views even if setContext is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation replaces any pending
                // bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x4 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for ids this layout does not declare, which tells the caller the variable
        // was ignored.
        boolean variableSet = true;
        // 11: itemModel, 5: context
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel ItemModel) {
        this.mItemModel = ItemModel;
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.holder.ItemGanttViewModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules a pass rather than running executeBindings now, so several
        // setters in a row can share one pass.
        super.requestRebind();
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float componentHeight = 0;
        float componentWidth = 0;

        android.content.Context context = mContext;

        int componentHeightVal = 0;
        int componentWidthVal = 0;

        // Mask 0x6 matches either a context change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // read ResourcesConstant.CELL_WIDTH_PERCENT
                componentWidth = com.brirelor.ResourcesConstantKt.getCELL_WIDTH_PERCENT();
                // read DimensionHelper.widthByPercent(context, ResourcesConstant.CELL_WIDTH_PERCENT)
                componentWidthVal = com.brirelor.helper.DimensionHelper.widthByPercent(context, componentWidth);

            // The height percentage is a quarter of the width percentage. For example, a width
            // percent of 20 becomes 5 before conversion with the same context.
            componentHeight = componentWidth / 4.0f;
            componentHeightVal = com.brirelor.helper.DimensionHelper.widthByPercent(context, componentHeight);
        }
        // This uses the same mask as the computation, so the zero defaults are never applied to
        // the views.
        if ((dirtyFlags & 0x6L) != 0) {
            com.brirelor.BindingAdapterAtelierKt.customHeight(this.mboundView0, componentHeightVal);
            com.brirelor.BindingAdapterAtelierKt.customWidth(this.mboundView1, componentWidthVal);
        }
    }

    @NonNull
    public static ItemGanttCalendarHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGanttCalendarHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGanttCalendarHolderBinding) DataBindingUtil.inflate(inflater, com.brirelor.R.layout.item_gantt_calendar_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGanttCalendarHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGanttCalendarHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(com.brirelor.R.layout.item_gantt_calendar_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGanttCalendarHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGanttCalendarHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException before
        // the constructor casts any slot.
        if (!"layout/item_gantt_calendar_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGanttCalendarHolderBinding(bindingComponent, view);
    }
}
