/*
 * Keeps the dialog's views in step with its variables. A setter stores the value, sets its dirty
 * bit under the lock and requests a rebind; executeBindings later takes and clears the bits and
 * recomputes only what they select. Group visibility follows actionType, the title and chosen
 * states follow item, and click listeners and the selected look are set only on a full rebind.
 * Clicks reach _internalCallbackOnClick, which reads onChooseAction at click time, so a new
 * callback needs no rebind. inflate and bind build instances, and bind rejects a root whose tag
 * does not name this layout.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction;
import com.brirelor.widgets.ButtonTranslated;

/**
 * Status or priority choice for a project action: the action text at 1, the status group at 2 with
 * statuses 0 to 5 at 3 to 8, and the priority group at 9 with priorities 0 to 3 at 10 to 13.
 * actionType 0 shows the status group and 1 the priority group; the action's current value is
 * drawn as chosen, and a click reports its value through onChooseAction. Dirty bits are 0x1
 * actionType, 0x2 onChooseAction, 0x4 item and 0x8 full rebind.
 */
public class DialogActionChangeProjectv2Binding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; each of the fourteen comes from the array that mapBindings
     * fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * This priority container and the status container at index 2 are the only views whose
     * visibility ever changes.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * The buttons at indexes 3 to 8 map in order to mCallback1 to mCallback6, and those at 10 to
     * 13 map to mCallback7 to mCallback10, as wired in executeBindings.
     */
    @NonNull
    private final ButtonTranslated mboundView3;
    @NonNull
    private final ButtonTranslated mboundView4;
    @NonNull
    private final ButtonTranslated mboundView5;
    @NonNull
    private final ButtonTranslated mboundView6;
    @NonNull
    private final ButtonTranslated mboundView7;
    @NonNull
    private final ButtonTranslated mboundView8;
    @NonNull
    private final ButtonTranslated mboundView10;
    @NonNull
    private final ButtonTranslated mboundView11;
    @NonNull
    private final ButtonTranslated mboundView12;
    @NonNull
    private final ButtonTranslated mboundView13;
    // variables
    @Nullable
    private Integer mActionType;
    /**
     * The callback receives a bare number: 0 to 5 for a status or 0 to 3 for a priority. Nothing
     * in the value says which group sent it, so the receiver must go by the actionType it set.
     */
    @Nullable
    private kotlin.jvm.functions.Function1<Integer, kotlin.Unit> mOnChooseAction;
    @Nullable
    private ProjectAction mItem;
    // callbacks: 1 to 6 are statuses 0 to 5, 7 to 10 are priorities 0 to 3
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * The flags are all ones until the constructor's invalidateAll replaces them with 0x8, so a
     * binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an inflated root: it maps the fourteen views, wires ten click
     * listeners and schedules a full rebind.
     */
    public DialogActionChangeProjectv2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 14 is the count of bound views, at indexes 0 to 13. The layout's tags place each view at
        // its index in the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped, so the layout's marker does not stay
        // on as the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ButtonTranslated) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ButtonTranslated) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ButtonTranslated) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ButtonTranslated) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ButtonTranslated) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ButtonTranslated) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (ButtonTranslated) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ButtonTranslated) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ButtonTranslated) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ButtonTranslated) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view, which lets the data binding library find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries its source id, the number _internalCallbackOnClick switches on.
        // One listener object is kept per button and reused across rebinds.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        // Schedules the first pass with the full-rebind bit, so that pass sets every view and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR. 0x8 alone already selects every block of
            // executeBindings, because both the 0x9 and the 0xc masks include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flags are read under the same lock that the
            // setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that this binding has no variable with that id.
        boolean variableSet = true;
        // Id 2 is actionType, 14 onChooseAction and 10 item; any other id returns false.
        if (2 == variableId) {
            // The casts assume the caller passes the declared type, and anything else throws
            // ClassCastException. All three setters accept null.
            setActionType((Integer) variable);
        }
        else if (14 == variableId) {
            setOnChooseAction((kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) variable);
        }
        else if (10 == variableId) {
            setItem((ProjectAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionType(@Nullable Integer ActionType) {
        this.mActionType = ActionType;
        synchronized(this) {
            // OR keeps any bits already waiting. 0x1 alone makes the next pass redo only the group
            // visibility, leaving the title and chosen states untouched.
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the id that setVariable maps to actionType, so observers of this binding learn
        // of the change.
        notifyPropertyChanged(2);
        // The bit is set before the rebind is requested, so the scheduled pass always finds it.
        super.requestRebind();
    }
    @Nullable
    public Integer getActionType() {
        return mActionType;
    }
    public void setOnChooseAction(@Nullable kotlin.jvm.functions.Function1<Integer, kotlin.Unit> OnChooseAction) {
        // Read only when a button is clicked, so no rebind is needed.
        this.mOnChooseAction = OnChooseAction;
    }
    @Nullable
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> getOnChooseAction() {
        return mOnChooseAction;
    }
    public void setItem(@Nullable ProjectAction Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 selects the title and the ten chosen states, but not the group visibility.
            mDirtyFlags |= 0x4L;
        }
        // 10 is item's variable id, as in setVariable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public ProjectAction getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the variables is observed. A change made inside the item after setItem
        // therefore shows only after another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one value of each
        // even if a setter runs meanwhile.
        Integer actionType = mActionType;
        ProjectAction item = mItem;
        int androidDatabindingViewDataBindingSafeUnboxActionType = 0;
        int actionTypeInt0ViewVISIBLEViewGONE = 0;
        int actionTypeInt1ViewVISIBLEViewGONE = 0;
        String itemAction = null;
        // -1 lies outside both 0 to 5 and 0 to 3, so it compares false with every button.
        int itemActionStatut = -1;
        int itemActionPriority = -1;
        boolean itemActionStatutInt0 = false;
        boolean itemActionStatutInt1 = false;
        boolean itemActionStatutInt2 = false;
        boolean itemActionStatutInt3 = false;
        boolean itemActionStatutInt4 = false;
        boolean itemActionStatutInt5 = false;
        boolean itemActionPriorityInt0 = false;
        boolean itemActionPriorityInt1 = false;
        boolean itemActionPriorityInt2 = false;
        boolean itemActionPriorityInt3 = false;

        // Mask 0x9 means actionType or full rebind. Example: actionType 1 unboxes to 1, which
        // gives GONE to the status group and VISIBLE to the priority group; a value such as 2
        // hides both.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(actionType); a null type shows neither group
                androidDatabindingViewDataBindingSafeUnboxActionType = (actionType != null) ? ViewDataBinding.safeUnbox(actionType) : -1;
                // The result is VISIBLE for 0 and GONE otherwise. The two groups can never both be
                // VISIBLE, because one value cannot equal both 0 and 1.
                actionTypeInt0ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxActionType) == (0)) ? (View.VISIBLE) : (View.GONE);
                actionTypeInt1ViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxActionType) == (1)) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0xc means item or full rebind. A setActionType on its own skips this block, so the
        // views keep their title and chosen states.
        if ((dirtyFlags & 0xcL) != 0) {
                // Without an item nothing is drawn as chosen and the title is empty.
                if (item != null) {
                    // read item.action
                    itemAction = item.getAction();
                    // read item.actionStatut
                    itemActionStatut = item.getActionStatut();
                    // read item.actionPriority
                    itemActionPriority = item.getActionPriority();
                }
                // Example: actionStatut 3 makes only the fourth flag true, so only the button at
                // index 6 is drawn as chosen. A statut of 6 or more chooses none.
                itemActionStatutInt0 = (itemActionStatut) == (0);
                itemActionStatutInt1 = (itemActionStatut) == (1);
                itemActionStatutInt2 = (itemActionStatut) == (2);
                itemActionStatutInt3 = (itemActionStatut) == (3);
                itemActionStatutInt4 = (itemActionStatut) == (4);
                itemActionStatutInt5 = (itemActionStatut) == (5);
                // Example: actionPriority 0 chooses the button at index 10. Priority and status
                // are compared separately, so one of each may be chosen at once.
                itemActionPriorityInt0 = (itemActionPriority) == (0);
                itemActionPriorityInt1 = (itemActionPriority) == (1);
                itemActionPriorityInt2 = (itemActionPriority) == (2);
                itemActionPriorityInt3 = (itemActionPriority) == (3);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // GONE is used rather than INVISIBLE, so the hidden group takes no room in the dialog.
            this.mboundView2.setVisibility(actionTypeInt0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(actionTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null action on a non-null item also gives empty text.
            TextViewBindingAdapter.setText(this.mboundView1, itemAction);
            // Each value is compared with a different number, so at most one status button and at
            // most one priority button get true.
            BindingAdapterAtelierKt.setChoosen(this.mboundView3, itemActionStatutInt0);
            BindingAdapterAtelierKt.setChoosen(this.mboundView4, itemActionStatutInt1);
            BindingAdapterAtelierKt.setChoosen(this.mboundView5, itemActionStatutInt2);
            BindingAdapterAtelierKt.setChoosen(this.mboundView6, itemActionStatutInt3);
            BindingAdapterAtelierKt.setChoosen(this.mboundView7, itemActionStatutInt4);
            BindingAdapterAtelierKt.setChoosen(this.mboundView8, itemActionStatutInt5);
            BindingAdapterAtelierKt.setChoosen(this.mboundView10, itemActionPriorityInt0);
            BindingAdapterAtelierKt.setChoosen(this.mboundView11, itemActionPriorityInt1);
            BindingAdapterAtelierKt.setChoosen(this.mboundView12, itemActionPriorityInt2);
            BindingAdapterAtelierKt.setChoosen(this.mboundView13, itemActionPriorityInt3);
        }
        // The listeners and setIsSelected(true) depend on no variable, so they run only on a full
        // rebind: the first pass, or a pass after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView3, true);
            this.mboundView4.setOnClickListener(mCallback2);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView4, true);
            this.mboundView5.setOnClickListener(mCallback3);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView5, true);
            this.mboundView6.setOnClickListener(mCallback4);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView6, true);
            this.mboundView7.setOnClickListener(mCallback5);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView7, true);
            this.mboundView8.setOnClickListener(mCallback6);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView8, true);
            this.mboundView10.setOnClickListener(mCallback7);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView10, true);
            this.mboundView11.setOnClickListener(mCallback8);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView11, true);
            this.mboundView12.setOnClickListener(mCallback9);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView12, true);
            this.mboundView13.setOnClickListener(mCallback10);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView13, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // An id outside 1 to 10 matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                // The callback was read into a local once, so a setter running between this check
                // and the invoke cannot turn it null here.
                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // status 0; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(0);
                }
                break;
            }
            case 2: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // status 1; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(1);
                }
                break;
            }
            case 3: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // status 2; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(2);
                }
                break;
            }
            case 4: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // status 3; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(3);
                }
                break;
            }
            case 5: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // status 4; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(4);
                }
                break;
            }
            case 6: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // status 5; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(5);
                }
                break;
            }
            // The priority cases begin here and reuse the numbers 0 to 3 that the status cases
            // also send.
            case 7: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // priority 0; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(0);
                }
                break;
            }
            case 8: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // priority 1; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(1);
                }
                break;
            }
            case 9: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // priority 2; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    onChooseAction.invoke(2);
                }
                break;
            }
            case 10: {
                // onChooseAction
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onChooseAction = mOnChooseAction;
                // onChooseAction != null
                boolean onChooseActionJavaLangObjectNull = false;

                onChooseActionJavaLangObjectNull = (onChooseAction) != (null);
                // priority 3; with no callback set, the click is ignored.
                if (onChooseActionJavaLangObjectNull) {

                    // This is the last case: the button at index 13 sends priority 3.
                    onChooseAction.invoke(3);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionType
        flag 1 (0x2L): onChooseAction
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static DialogActionChangeProjectv2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActionChangeProjectv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout parameters from the XML are not generated, so
        // whatever container later holds the view must supply them.
        return bind(inflater.inflate(R.layout.dialog_action_change_projectv2, null, false), bindingComponent);
    }

    @NonNull
    public static DialogActionChangeProjectv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActionChangeProjectv2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and returns it as a
        // ViewDataBinding, hence the cast.
        return (DialogActionChangeProjectv2Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_action_change_projectv2, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogActionChangeProjectv2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActionChangeProjectv2Binding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout sets this tag on its root to name itself. A view from another layout, or one
        // whose tag has been replaced, fails here with its tag in the message.
        if (!"layout/dialog_action_change_projectv2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogActionChangeProjectv2Binding(bindingComponent, view);
    }
}
