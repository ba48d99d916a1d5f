/*
 * Keeps one meeting row in sync with a meeting view model and its row holder. From the LiveData's
 * current entity the row shows the member, the comment, the presence switch and the formatted
 * duration; it also shows the model's request-by string. The comment field's hint comes from a
 * "comment" translation looked up through the holder's item-view context, and its text listener
 * comes from the holder. Dirty bits are 0x1 for a meeting value change, 0x2 for the model, 0x4 for
 * the holder and 0x8 for everything. executeBindings groups its work under masks 0xb, 0xa, 0xc and
 * 0x8, and clicks go to holder.selectDuration or holder.send.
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
 * The Listener interface receives both button clicks, with source id 1 for the duration button and
 * 2 for the send button.
 */
public class ItemRvReathIntervenantInMeetingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    private final com.brirelor.widgets.TextViewTranslated mTextView2;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView3;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView4;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView6;
    @NonNull
    private final android.widget.Button mButtonView7;
    /**
     * Unlike the other views these two fields are public, so code outside can reach the comment
     * field and the presence switch directly.
     */
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    @NonNull
    public final android.widget.Switch switchPresent;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mButtonView9;
    // variables
    @Nullable
    private com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter.MeetingForDayHolder mHolder;
    @Nullable
    private com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel mItemModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackSelectDuration;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSend;

    /**
     * The ten mapped views are indexed as follows: 5 is the switch, 7 the duration button, 8 the
     * comment field and 9 the send button.
     */
    public ItemRvReathIntervenantInMeetingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // With no includes and no id table, every view is found by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[8];
        this.mEdtComment.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mTextView1.setTag(null);
        this.mTextView2 = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mTextView2.setTag(null);
        this.mTextView3 = (com.brirelor.widgets.TextViewTranslated) bindings[3];
        this.mTextView3.setTag(null);
        this.mTextView4 = (com.brirelor.widgets.TextViewTranslated) bindings[4];
        this.mTextView4.setTag(null);
        this.mTextView6 = (com.brirelor.widgets.TextViewTranslated) bindings[6];
        this.mTextView6.setTag(null);
        this.mButtonView7 = (android.widget.Button) bindings[7];
        this.mButtonView7.setTag(null);
        this.mButtonView9 = (com.brirelor.widgets.ButtonTranslated) bindings[9];
        this.mButtonView9.setTag(null);
        this.switchPresent = (android.widget.Switch) bindings[5];
        this.switchPresent.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSelectDuration = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallbackSend = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Starts with bit 0x8 so the first pass fills every view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough for a full pass, because each mask checked in
                // executeBindings (0xb, 0xa, 0xc, 0x8) contains bit 3.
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
        // Ids 11 and 9 select the item model and the holder, and any other id returns false.
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel) variable);
        }
        else if (9 == variableId) {
            setHolder((com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter.MeetingForDayHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches both 0xb and 0xa, so the next pass refreshes the entity-driven views and the
     * request-by text.
     */
    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * Bit 0x4 matches mask 0xc, so unlike the day row a new holder updates views here: the comment
     * hint and the comment text listener.
     */
    public void setHolder(@Nullable com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter.MeetingForDayHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter.MeetingForDayHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the meeting LiveData, triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMeeting((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelMeeting(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity> ItemModelMeeting, int fieldId) {
        // A change id of 0 means the LiveData value changed; bit 0x1 then refreshes the views
        // under mask 0xb.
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
        // Copying and clearing the bits under the lock keeps any change made during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringInt5 = 0;
        com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel itemModel = mItemModel;
        java.lang.String itemModelRequestByTheString = null;
        com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity itemModelMeetingGetValue = null;
        java.lang.String itemModelDisplayDurationItemModelMeetingGetValueMeetingDuration = null;
        java.lang.String itemModelMeetingGetValueMeetingComment = null;
        int itemModelMeetingGetValueMeetingDuration = 0;
        java.lang.String itemModelMeetingGetValueMember = null;
        boolean itemModelMeetingGetValueMeetingIsPresent = false;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener holderInputListener = null;
        android.view.View holderItemView = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity> itemModelMeeting = null;
        com.brirelor.objects.Translation utilsTranslationDataHelperInstanceItemsName = null;
        android.content.Context holderItemViewGetContext = null;
        java.lang.String utilsTranslationDataHelperInstanceItemsNameGetValue = null;
        com.brirelor.utils.TranslationsDataHelper utilsTranslationDataHelperInstance = null;
        com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter.MeetingForDayHolder holder = mHolder;

        // The mask is 0xb = meeting value, model or full pass. Everything under it derives from
        // the meeting's current entity.
        if ((dirtyFlags & 0xbL) != 0) {



                if (itemModel != null) {
                    // read itemModel.meeting
                    itemModelMeeting = itemModel.getMeeting();
                }
                // Passing null here, when the model or its meeting is missing, removes the
                // previous observer.
                updateLiveDataRegistration(0, itemModelMeeting);


                if (itemModelMeeting != null) {
                    // read itemModel.meeting.getValue()
                    itemModelMeetingGetValue = itemModelMeeting.getValue();
                }


                // If the LiveData holds no value, the defaults stay: comment and member null,
                // duration 0, presence false. The switch then shows unchecked.
                if (itemModelMeetingGetValue != null) {
                    // read itemModel.meeting.getValue().getMeetingComment()
                    itemModelMeetingGetValueMeetingComment = itemModelMeetingGetValue.getMeetingComment();
                    // read itemModel.meeting.getValue().getMeetingDuration()
                    itemModelMeetingGetValueMeetingDuration = itemModelMeetingGetValue.getMeetingDuration();
                    // read itemModel.meeting.getValue().isMeetingIsPresent()
                    itemModelMeetingGetValueMeetingIsPresent = itemModelMeetingGetValue.isMeetingIsPresent();
                    // read itemModel.meeting.getValue().getMember()
                    itemModelMeetingGetValueMember = itemModelMeetingGetValue.getMember();
                }


                // displayDuration always gets a number, so a missing entity is formatted as
                // duration 0.
                if (itemModel != null) {
                    // read itemModel.displayDuration(itemModelMeetingGetValueMeetingDuration)
                    itemModelDisplayDurationItemModelMeetingGetValueMeetingDuration = itemModel.displayDuration(itemModelMeetingGetValueMeetingDuration);
                }
            // 0xa = 0x2 | 0x8. The request-by string depends only on the model, so a meeting value
            // change skips it; for example dirty 0x1 gives 0x1 & 0xb nonzero but 0x1 & 0xa = 0.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (itemModel != null) {
                        // read itemModel.requestByTheString()
                        itemModelRequestByTheString = itemModel.requestByTheString();
                    }
            }
        }
        // 0xc = 0x4 | 0x8. This covers only values derived from the holder.
        if ((dirtyFlags & 0xcL) != 0) {



                // The item view supplies the context for the translation lookup, and the input
                // listener is wired to the comment field.
                if (holder != null) {
                    // read holder.itemView
                    holderItemView = holder.itemView;
                    // read holder.inputListener
                    holderInputListener = holder.getInputListener();
                }


                if (holderItemView != null) {
                    // read holder.itemView.getContext()
                    holderItemViewGetContext = holderItemView.getContext();
                }


                // read TranslationsDataHelper.getInstance(holder.itemView.getContext())
                utilsTranslationDataHelperInstance = com.brirelor.utils.TranslationsDataHelper.getInstance(holderItemViewGetContext);


                if (utilsTranslationDataHelperInstance != null) {
                    // read TranslationsDataHelper.getInstance(holder.itemView.getContext()).getTranslation("comment","")
                    utilsTranslationDataHelperInstanceItemsName = utilsTranslationDataHelperInstance.getTranslation("comment","");
                }


                if (utilsTranslationDataHelperInstanceItemsName != null) {
                    // read TranslationsDataHelper.getInstance(holder.itemView.getContext()).getTranslation("comment","").getValue()
                    utilsTranslationDataHelperInstanceItemsNameGetValue = utilsTranslationDataHelperInstanceItemsName.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The colour is read once per full pass.
                javaLangStringInt5 = ResourcesConstantKt.getColor7();
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mEdtComment.setHint(utilsTranslationDataHelperInstanceItemsNameGetValue);
            // The holder's input listener, null when there is no holder, is handed to the app's
            // afterTextChange adapter for the comment field. Rebinding with a new holder passes
            // the new listener.
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtComment, holderInputListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // One colour is applied to the comment field and five text views; both buttons and the
            // switch keep their own colours.
            this.mEdtComment.setTextColor(javaLangStringInt5);
            this.mTextView1.setTextColor(javaLangStringInt5);
            this.mTextView2.setTextColor(javaLangStringInt5);
            this.mTextView3.setTextColor(javaLangStringInt5);
            this.mTextView4.setTextColor(javaLangStringInt5);
            this.mTextView6.setTextColor(javaLangStringInt5);
            // The listener objects are fixed, so they are attached only on the full pass.
            this.mButtonView7.setOnClickListener(mCallbackSelectDuration);
            this.mButtonView9.setOnClickListener(mCallbackSend);
        }
        // Every 0x1, 0x2 or 0x8 pass writes the entity's comment back into the editable field,
        // along with the member, the duration label and the switch state.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtComment, itemModelMeetingGetValueMeetingComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView2, itemModelMeetingGetValueMember);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mButtonView7, itemModelDisplayDurationItemModelMeetingGetValueMeetingDuration);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPresent, itemModelMeetingGetValueMeetingIsPresent);
        }
        // The request-by text is written only when the model changed or on a full pass.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView3, itemModelRequestByTheString);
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
        com.brirelor.viewmodels.crm.reathintervenant.MeetingForDayViewModel itemModel = mItemModel;
        // holder
        com.brirelor.adapters.crm.reathintervenant.MeetingForDaysAdapter.MeetingForDayHolder holder = mHolder;
        // itemModel.meeting.getValue()
        com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity itemModelMeetingGetValue = null;
        // itemModel.meeting
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity> itemModelMeeting = null;

        switch(sourceId) {
            case 1: {


                // The model and the holder are read at click time. The click is dropped unless the
                // holder, the model and its meeting LiveData are all present, yet a null
                // getValue() still reaches selectDuration.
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


                            holder.selectDuration(itemModelMeetingGetValue);
                        }
                    }
                }
                break;
            }
            // Sending needs only the holder; the model and meeting are not read.
            case 2: {


                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {


                    holder.send();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemRvReathIntervenantInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvReathIntervenantInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRvReathIntervenantInMeetingBinding>inflate(inflater, R.layout.item_rv_reath_intervenant_in_meeting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRvReathIntervenantInMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvReathIntervenantInMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.item_rv_reath_intervenant_in_meeting, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRvReathIntervenantInMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRvReathIntervenantInMeetingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker. Any other tag, including none, throws with
        // the actual tag in the message.
        if (!"layout/item_rv_reath_intervenant_in_meeting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRvReathIntervenantInMeetingBinding(bindingComponent, view);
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
