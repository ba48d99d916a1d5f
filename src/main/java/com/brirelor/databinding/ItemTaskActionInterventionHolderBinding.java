/*
 * Binds one task-action list item, made of a checkbox, a name label and a work-order image button,
 * to an item view model, a holder and a context. Each setter stores its variable, sets that
 * variable's dirty bit and requests a rebind. A change in the view model's action LiveData sets
 * its own bit through onFieldChange. executeBindings takes and clears the bits under the lock and
 * refreshes only the view groups whose masks they hit. A tap on the image button goes through
 * mCallback to _internalCallbackOnClick, which opens a work-order dialog for the current action,
 * and instances come from inflate or bind, which check the layout's root tag.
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
import android.widget.CompoundButton;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.adapters.crm.companyIntervention.TaskActionsAdapter;
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction;
import com.brirelor.helper.DialogHelper;

/**
 * Implements the click callback so that mCallback, created with source id 1, routes button taps
 * back into this object.
 */
public class ItemTaskActionInterventionHolderBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the four views by
     * their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbTask;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTvName;
    @NonNull
    private final com.brirelor.views.SquareImageView mBtnWorkOrder;
    // variables
    @Nullable
    private Context mContext;
    @Nullable
    private TaskActionsAdapter.TaskActionHolder mHolder;
    @Nullable
    private com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel mItemModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskActionInterventionHolderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, local field 0, which is used for
        // itemModel.mAction.
        super(bindingComponent, root, 1);
        // Collects the four tagged views into an array indexed 0 to 3, then clears each tag once
        // its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mCbTask = (android.support.v7.widget.AppCompatCheckBox) bindings[1];
        this.mCbTask.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvName = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mTvName.setTag(null);
        this.mBtnWorkOrder = (com.brirelor.views.SquareImageView) bindings[3];
        this.mBtnWorkOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10 instead of OR-ing into them. Since 0x10 & 0x13 =
                // 0x10 and 0x10 & 0x18 = 0x10, this one bit makes the next pass refresh every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter while a pass was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. An unknown id returns false and leaves all state
        // unchanged.
        boolean variableSet = true;
        // 11: itemModel
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel) variable);
        }
        // 5: context
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        // 9: holder
        else if (9 == variableId) {
            setHolder((TaskActionsAdapter.TaskActionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is marked, so a pass that sees the bit also sees the new
     * model. Bit 0x2 lies in mask 0x13, so only the checkbox enabled state and the name are
     * refreshed.
     */
    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel getItemModel() {
        return mItemModel;
    }

    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a new context changes no view. The
     * context is read only when the work-order button is tapped.
     */
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Context getContext() {
        return mContext;
    }

    /**
     * Bit 0x8 lies only in mask 0x18, so a new holder rebinds just the checkbox's checked-change
     * listener.
     */
    public void setHolder(@Nullable TaskActionsAdapter.TaskActionHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public TaskActionsAdapter.TaskActionHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the action LiveData registered in executeBindings. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMAction((MutableLiveData<CompanyInterventionAction>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the action LiveData sets bit 0x1, which lies only in mask 0x13, so the name
     * and the checkbox enabled state are refreshed while colors and listeners stay as they are.
     */
    private boolean onChangeItemModelMAction(MutableLiveData<CompanyInterventionAction> ItemModelMAction, int fieldId) {
        // 0: any property changed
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
        // Copies and zeroes the bits in one locked step, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel itemModel = mItemModel;
        java.lang.String itemModelMActionStatusName = null;
        android.arch.lifecycle.MutableLiveData<CompanyInterventionAction> itemModelMAction = null;
        Context context = mContext;
        CompanyInterventionAction itemModelMActionValue = null;
        int colorColor6 = 0;
        TaskActionsAdapter.TaskActionHolder holder = mHolder;
        int itemModelMActionStatus = 0;
        int colorColor7 = 0;
        boolean itemModelMActionStatusNotTwo = false;
        CompoundButton.OnCheckedChangeListener holderMListenerOnCheckedChange = null;

        // Mask 0x13 covers the action LiveData (0x1), the model (0x2) and a full refresh (0x10).
        if ((dirtyFlags & 0x13L) != 0) {


                if (itemModel != null) {
                    // read itemModel.mAction
                    itemModelMAction = itemModel.getMAction();
                }
            // Points slot 0 at the current model's LiveData, or at nothing when the model is null,
            // so a replaced model's LiveData no longer triggers this binding.
            updateLiveDataRegistration(0, itemModelMAction);


            if (itemModelMAction != null) {
                // read itemModel.mAction.getValue()
                itemModelMActionValue = itemModelMAction.getValue();
            }


                // A null model, LiveData or value leaves the name null and the status 0. The label
                // is then cleared and, since 0 != 2, the checkbox stays enabled. Only status 2
                // disables it.
                if (itemModelMActionValue != null) {
                    // read itemModel.mAction.getValue().name
                    itemModelMActionStatusName = itemModelMActionValue.name;
                    // read itemModel.mAction.getValue().status
                    itemModelMActionStatus = itemModelMActionValue.status;
                }


                // read itemModel.mAction.getValue().status != 2
                itemModelMActionStatusNotTwo = (itemModelMActionStatus) != (2);
        }
        // The colors are read only on a full refresh, never on a model, action or holder change.
        if ((dirtyFlags & 0x10L) != 0) {

                // read ResourcesConstantKt.getColor6()
                colorColor6 = ResourcesConstantKt.getColor6();
                // read ResourcesConstantKt.getColor7()
                colorColor7 = ResourcesConstantKt.getColor7();
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null holder leaves the listener null, and that null is passed on to
                // onCheckedChange.
                if (holder != null) {
                    // read holder.getMListenerOnCheckedChange()
                    holderMListenerOnCheckedChange = holder.getMListenerOnCheckedChange();
                }
        }
        // Views are written in a second pass under the same masks, after every value has been
        // read.
        if ((dirtyFlags & 0x13L) != 0) {

            this.mCbTask.setEnabled(itemModelMActionStatusNotTwo);
            TextViewBindingAdapter.setText(this.mTvName, itemModelMActionStatusName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapterAtelierKt.onCheckedChange(this.mCbTask, holderMListenerOnCheckedChange);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mTvName.setTextColor(colorColor7);
            // The click listener is attached only on a full refresh. It reads the model at tap
            // time, so a model change needs no new listener.
            this.mBtnWorkOrder.setOnClickListener(mCallback);
            // image tint lists exist from API 21 on
            if (getBuildSdkInt() >= 21) {
                this.mBtnWorkOrder.setImageTintList(Converters.convertColorToColorStateList(colorColor6));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        com.brirelor.viewmodels.crm.companyIntervention.holder.ItemTaskActionViewModel itemModel = mItemModel;
        // itemModelMAction
        android.arch.lifecycle.MutableLiveData<CompanyInterventionAction> itemModelMAction = null;
        // context
        Context context = mContext;
        // itemModel.mAction.getValue()
        CompanyInterventionAction itemModelMActionValue = null;



        // Reads the model and context fresh on each tap, not from the last binding pass. A null
        // model or a null LiveData makes the tap do nothing.
        if ((itemModel != null)) {
            // read itemModel.mAction
            itemModelMAction = itemModel.getMAction();
        }
        if ((itemModelMAction != null)) {
            // read itemModel.mAction.getValue()
            itemModelMActionValue = itemModelMAction.getValue();
            // This is reached even when the LiveData holds no value, and the dialog helper then
            // receives a null action.
            DialogHelper.workOrderDialog(context, itemModelMActionValue);
        }
    }

    @NonNull
    public static ItemTaskActionInterventionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskActionInterventionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTaskActionInterventionHolderBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.item_task_action_intervention_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTaskActionInterventionHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskActionInterventionHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_task_action_intervention_holder, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTaskActionInterventionHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTaskActionInterventionHolderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Any other view is refused before the constructor
        // casts its children.
        if (!"layout/item_task_action_intervention_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskActionInterventionHolderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.mAction
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): holder
        flag 4 (0x10L): null
    flag mapping end*/
}
