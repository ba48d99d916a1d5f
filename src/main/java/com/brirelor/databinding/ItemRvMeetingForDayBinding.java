/*
 * Keeps one day-availability list row in sync with a view model and its row holder. Setters record
 * which input changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views that depend on them. The text
 * view shows the model's date string for the current meeting value, and a LiveData registration on
 * the meeting makes later value changes set bit 0x1 through onFieldChange. Two buttons send clicks
 * through _internalCallbackOnClick, which hands the meeting value to the holder; the static
 * inflate and bind factories check the root tag before constructing.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;

/**
 * Implementing Listener lets the two click callbacks built in the constructor call back into
 * _internalCallbackOnClick with source id 1 or 2.
 */
public class ItemRvMeetingForDayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because there are no included layouts and no views looked up by id, so
     * mapBindings finds the four views only by their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView1;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mButtonView2;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mButtonView3;
    // variables
    @Nullable
    private com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter.DispoDayHolder mHolder;
    @Nullable
    private com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel mItemModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackView;
    @Nullable
    private final android.view.View.OnClickListener mCallbackModify;

    public ItemRvMeetingForDayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, and executeBindings uses slot 0 for the meeting
        // LiveData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mRootLayout.setTag(null);
        this.mTextView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mTextView1.setTag(null);
        this.mButtonView2 = (com.brirelor.widgets.ButtonTranslated) bindings[2];
        this.mButtonView2.setTag(null);
        this.mButtonView3 = (com.brirelor.widgets.ButtonTranslated) bindings[3];
        this.mButtonView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallbackView = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackModify = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first pass applies the text, the colour and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces the all-ones starting value; 0x8
                // alone passes both the 0xb and the 0x8 checks in executeBindings.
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
        // Ids 11 and 9 select the item model and the holder. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel) variable);
        }
        else if (9 == variableId) {
            setHolder((com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter.DispoDayHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls inside mask 0xb, so the next pass fetches the new model's meeting, moves the
     * LiveData observer to it and recomputes the date text.
     */
    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * Bit 0x4 is outside both masks that executeBindings checks, so a new holder changes no view.
     * It takes effect on the next click, because clicks read mHolder at that moment.
     */
    public void setHolder(@Nullable com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter.DispoDayHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter.DispoDayHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the meeting LiveData. Any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMeeting((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelMeeting(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity> ItemModelMeeting, int fieldId) {
        // Returning true makes the base class schedule a rebind; change ids other than 0 are
        // ignored.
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
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringInt0 = 0;
        com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel itemModel = mItemModel;
        com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity itemModelMeetingGetValue = null;
        java.lang.String itemModelGetStringDate = null;
        com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter.DispoDayHolder holder = mHolder;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity> itemModelMeeting = null;

        // 0xb = 0x1 | 0x2 | 0x8. For example, a new entity posted to the meeting sets 0x1, and 0x1
        // & 0xb is nonzero, so the text is recomputed; a setHolder call alone gives 0x4 & 0xb = 0
        // and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (itemModel != null) {
                    // read itemModel.meeting
                    itemModelMeeting = itemModel.getMeeting();
                }
                // When the model or its meeting is null, null is passed, which drops the slot's
                // earlier observer so a replaced model no longer drives this row.
                updateLiveDataRegistration(0, itemModelMeeting);


                if (itemModelMeeting != null) {
                    // read itemModel.meeting.getValue()
                    itemModelMeetingGetValue = itemModelMeeting.getValue();
                }


                if (itemModel != null) {
                    // read itemModel.getStringDate(itemModelMeetingGetValue)
                    itemModelGetStringDate = itemModel.getStringDate(itemModelMeetingGetValue);
                }
        }
        // The colour is read only on a full invalidate, so model or meeting changes never reapply
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

                javaLangStringInt0 = ResourcesConstantKt.getColor7();
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView1, itemModelGetStringDate);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mTextView1.setTextColor(javaLangStringInt0);
            // The listener objects never change, so they are attached only on the full pass.
            this.mButtonView2.setOnClickListener(mCallbackView);
            this.mButtonView3.setOnClickListener(mCallbackModify);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // itemModel.meeting != null
        boolean itemModelMeetingJavaLangObjectNull = false;
        // itemModel
        com.brirelor.viewmodels.crm.reathintervenant.DispoDayViewModel itemModel = mItemModel;
        // holder
        com.brirelor.adapters.crm.reathintervenant.DispoDaysAdapter.DispoDayHolder holder = mHolder;
        // itemModel.meeting.getValue()
        com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity itemModelMeetingGetValue = null;
        // itemModel.meeting
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity> itemModelMeeting = null;

        switch(sourceId) {
            case 1: {


                // Fields are read when the click happens. Without a holder, a model or a meeting
                // LiveData the click does nothing, but a null getValue() is still passed to
                // onView.
                itemModelJavaLangObjectNull = (itemModel) != (null);
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    if (itemModelJavaLangObjectNull) {


                        // read itemModel.meeting
                        itemModelMeeting = itemModel.getMeeting();

                        itemModelMeetingJavaLangObjectNull = (itemModelMeeting) != (null);
                        if (itemModelMeetingJavaLangObjectNull) {



                            // read itemModel.meeting.getValue()
                            itemModelMeetingGetValue = itemModelMeeting.getValue();


                            holder.onView(itemModelMeetingGetValue);
                        }
                    }
                }
                break;
            }
            // Same checks as source 1, ending in onModify.
            case 2: {


                itemModelJavaLangObjectNull = (itemModel) != (null);
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {




                    if (itemModelJavaLangObjectNull) {


                        // read itemModel.meeting
                        itemModelMeeting = itemModel.getMeeting();

                        itemModelMeetingJavaLangObjectNull = (itemModelMeeting) != (null);
                        if (itemModelMeetingJavaLangObjectNull) {



                            // read itemModel.meeting.getValue()
                            itemModelMeetingGetValue = itemModelMeeting.getValue();


                            holder.onModify(itemModelMeetingGetValue);
                        }
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemRvMeetingForDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvMeetingForDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvMeetingForDayBinding>inflate(inflater, R.layout.item_rv_meeting_for_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvMeetingForDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvMeetingForDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_rv_meeting_for_day, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvMeetingForDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvMeetingForDayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check and throws, with the
        // actual tag in the message.
        if (!"layout/item_rv_meeting_for_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvMeetingForDayBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.meeting
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): holder
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
