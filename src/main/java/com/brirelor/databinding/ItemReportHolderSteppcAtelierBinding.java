/*
 * Binds a report step row: one custom text view shows the title of the form held in the model's
 * LiveData, with the drawable the model picks from the form's response id at its end and right
 * positions. setModel and changes to the form LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits and, for any of them, recomputes title and drawable
 * from the current model. The form LiveData is observed as local field 0, so its value changes
 * return through onFieldChange.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.objects.Form;
import com.brirelor.viewmodels.crm.atelier.pc_childs.ReportPCHolderViewModel;

public class ItemReportHolderSteppcAtelierBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id alone; both bound views come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brirelor.widgets.TextViewCustom mboundView1;
    // variables
    @Nullable
    private ReportPCHolderViewModel mModel;

    /**
     * Starts as -1, but the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemReportHolderSteppcAtelierBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: the form LiveData, watched as field 0.
        super(bindingComponent, root, 1);
        // Two slots, the root layout and the text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate views during mapping, so they are cleared before the root
        // is linked to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside mask 0x7, so the first pass binds both title and drawable.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false so the caller knows the variable is
        // not for this layout.
        if (13 == variableId) {
            setModel((ReportPCHolderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ReportPCHolderViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x2 marks a new model; since every bit falls within 0x7, any change rebinds the
            // whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ReportPCHolderViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the form LiveData registered in executeBindings.
                return onChangeModelMForm((MutableLiveData<Form>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMForm(MutableLiveData<Form> ModelMForm, int fieldId) {
        // Field id 0 is the LiveData's value change; returning true asks the base class for a
        // rebind that then sees bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a change that arrives during this
            // pass for a later pass.
            mDirtyFlags = 0;
        }
        final ReportPCHolderViewModel model = mModel;
        com.brirelor.objects.Form modelMFormValue = null;
        String modelMFormValueResponseId = null;
        MutableLiveData<Form> modelMForm = null;
        android.graphics.drawable.Drawable modelDisplayRedModelMFormValueResponseId = null;
        String modelMFormValueTitle = null;

        // Mask 0x7 is every flag, so the model, its LiveData and the form value are all re-read
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.mForm
                modelMForm = model.getMForm();
            }
            // Called even with a null LiveData, so observation follows the current model's
            // LiveData and stops when there is none.
            updateLiveDataRegistration(0, modelMForm);


            if (modelMForm != null) {
                // read model.mForm.value
                modelMFormValue = modelMForm.getValue();
            }


            // Both title and response id come from the same form value; without one, both stay
            // null.
            if (modelMFormValue != null) {
                // read model.mForm.value.responseId
                modelMFormValueResponseId = modelMFormValue.getResponseId();
                // read model.mForm.value.title
                modelMFormValueTitle = modelMFormValue.getTitle();
            }


            // displayRed is asked even when the response id is null. Example: a model whose
            // LiveData is empty gives displayRed(null) for the drawable and a null title.
            if (model != null) {
                // read model.displayRed(model.mForm.value.responseId)
                modelDisplayRedModelMFormValueResponseId = model.displayRed(modelMFormValueResponseId);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same drawable goes to the end and right positions; with no model, both drawable
            // and title are set to null.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, modelDisplayRedModelMFormValueResponseId);
            TextViewBindingAdapter.setDrawableRight(this.mboundView1, modelDisplayRedModelMFormValueResponseId);
            TextViewBindingAdapter.setText(this.mboundView1, modelMFormValueTitle);
        }
    }

    @NonNull
    public static ItemReportHolderSteppcAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportHolderSteppcAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemReportHolderSteppcAtelierBinding) android.databinding.DataBindingUtil.<ItemReportHolderSteppcAtelierBinding>inflate(inflater, com.brirelor.R.layout.item_report_holder_steppc_atelier, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportHolderSteppcAtelierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportHolderSteppcAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(com.brirelor.R.layout.item_report_holder_steppc_atelier, null, false), bindingComponent);
    }

    @NonNull
    public static ItemReportHolderSteppcAtelierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportHolderSteppcAtelierBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's marker; a view from any other layout is rejected
        // with a RuntimeException.
        if (!"layout/item_report_holder_steppc_atelier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportHolderSteppcAtelierBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): model.mForm
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
