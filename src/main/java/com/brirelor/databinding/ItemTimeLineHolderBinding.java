/*
 * Binds one day row of the time line: the item model's LiveData Calendar is formatted by the
 * model's formatDate8 into the date TextView, while the RecyclerView is only exposed for the
 * adapter to fill. Setters and LiveData callbacks OR bits into mDirtyFlags under the binding's
 * lock and request a rebind. executeBindings later takes and clears the bits in one step, and
 * redraws only when a bit in the 0xb mask is set. Each such pass re-registers the single
 * observation slot on the current model's LiveData.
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

import java.util.Calendar;

import com.brirelor.R;
import com.brirelor.viewmodels.crm.projectv2.holder.ItemTimeLineViewModel;

/**
 * Day row of the time line: the day's date at 1 and, at 2, the public list that the adapter fills
 * with the day's actions. Dirty bits are 0x1 mCalendar value, 0x2 item model, 0x4 context and 0x8
 * full rebind.
 */
public class ItemTimeLineHolderBinding extends ViewDataBinding {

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
    public final android.support.v7.widget.RecyclerView mRvTimeLineActions;
    // variables
    @Nullable
    private ItemTimeLineViewModel mItemModel;
    @Nullable
    private Context mContext;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8, so a
     * new binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemTimeLineHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, for the model's mCalendar LiveData.
        super(bindingComponent, root, 1);
        // Three views are mapped at the indices their binding tags give: 0 the root, 1 the date
        // text, 2 the action list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mRvTimeLineActions = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mRvTimeLineActions.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the row binds even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone falls in the 0xb mask, so the next pass
            // recomputes everything anyway.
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
            setItemModel((ItemTimeLineViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting any model, null included, sets 0x2, so the next pass redraws the date and moves the
     * LiveData observation to the new model.
     */
    public void setItemModel(@Nullable ItemTimeLineViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ItemTimeLineViewModel getItemModel() {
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
        // Slot 0, registered in executeBindings, is the only observed field; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMCalendar((MutableLiveData<Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelMCalendar(MutableLiveData<Calendar> itemModelMCalendar, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the base class schedule a
        // rebind, while other ids leave the flags untouched.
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
            // Taking and clearing under one lock means a change that lands during this pass sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTimeLineViewModel itemModel = mItemModel;
        String itemModelFormatDate8ItemModelMCalendarGetValueTimeInMillis = null;

        // 0xb covers full, item model and mCalendar; the context (0x4) is left out.
        if ((dirtyFlags & 0xbL) != 0) {

                // Example: a new model plus a posted calendar gives 0x2 | 0x1 = 0x3, and 0x3 & 0xb
                // is nonzero, so one pass reads the calendar once; 0x4 alone gives zero and the
                // pass does nothing.
                MutableLiveData<Calendar> itemModelMCalendar = ((itemModel != null) ? itemModel.getMCalendar() : null);
                // Points slot 0 at the current model's LiveData, or drops it when that is null, so
                // a previous model's updates stop marking this row dirty.
                updateLiveDataRegistration(0, itemModelMCalendar);
                Calendar itemModelMCalendarGetValue = ((itemModelMCalendar != null) ? itemModelMCalendar.getValue() : null);
                // Without a day the date text is null.
                if (itemModelMCalendarGetValue != null) {
                    // read itemModel.formatDate8(itemModel.mCalendar.getValue().timeInMillis)
                    itemModelFormatDate8ItemModelMCalendarGetValueTimeInMillis = itemModel.formatDate8(itemModelMCalendarGetValue.getTimeInMillis());
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Written under the same mask as the read, so the text changes only when it was
            // recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, itemModelFormatDate8ItemModelMCalendarGetValueTimeInMillis);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.mCalendar
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemTimeLineHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeLineHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_time_line_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTimeLineHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeLineHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTimeLineHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_time_line_holder, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemTimeLineHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTimeLineHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag that data binding writes for this layout; a view from any
        // other layout throws, naming the tag it found.
        if (!"layout/item_time_line_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTimeLineHolderBinding(bindingComponent, view);
    }
}
