/*
 * Binds one team-form list item, a spinner inside a linear layout, to an item view model. The
 * model supplies two LiveData values, the list of form items and the selected form item, along
 * with a selection listener. Each LiveData has its own observer slot and dirty bit, and the model
 * itself has bit 0x4. executeBindings takes and clears the bits under the lock and reads every
 * value whose mask is hit. It then applies the list adapter, the listener and the selection to the
 * spinner in that order, and instances come from inflate or bind, which check the layout's root
 * tag.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.objects.FormQuestionItem;

import java.util.List;

/**
 * Has no click callbacks. User input reaches the model only through the spinner listener that the
 * model supplies.
 */
public class ItemTeamFormBinding extends ViewDataBinding {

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
    public final android.support.v7.widget.AppCompatSpinner mSpinnerTeamForm;
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.form.ItemTeamFormViewModel mItemModel;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTeamFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the form-list LiveData and 1 for the selected-item LiveData.
        super(bindingComponent, root, 2);
        // Finds the two tagged views, the root at index 0 and the spinner at index 1, then clears
        // their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mSpinnerTeamForm = (android.support.v7.widget.AppCompatSpinner) bindings[1];
        this.mSpinnerTeamForm.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks (0xc, 0xd and 0xe), so the first pass sets the
                // adapter, the listener and the selection.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one set by a setter during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 11 is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 11: itemModel
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.form.ItemTeamFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every mask, so a new or null model reapplies all three spinner bindings and
     * re-registers both LiveData slots.
     */
    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.form.ItemTeamFormViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.form.ItemTeamFormViewModel getItemModel() {
        return mItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the registrations in executeBindings. Returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMListTeamForms((MutableLiveData<List<FormQuestionItem>>) object, fieldId);
            case 1 :
                return onChangeItemModelTeamForm((MutableLiveData<FormQuestionItem>) object, fieldId);
        }
        return false;
    }
    /**
     * A list change sets bit 0x1, which hits only mask 0xd. For example, flags of 0x1 give 0x1 &
     * 0xd = 0x1 but 0x1 & 0xc = 0 and 0x1 & 0xe = 0, so only the adapter is reapplied.
     */
    private boolean onChangeItemModelMListTeamForms(MutableLiveData<List<FormQuestionItem>> ItemModelMListTeamForms, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A selection change sets bit 0x2, which hits only mask 0xe, so just the selected item is
     * pushed to the spinner.
     */
    private boolean onChangeItemModelTeamForm(MutableLiveData<FormQuestionItem> ItemModelTeamForm, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so bits set later wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.viewmodels.crm.form.ItemTeamFormViewModel itemModel = mItemModel;
        java.util.List<FormQuestionItem> itemModelMListTeamForms = null;
        android.arch.lifecycle.MutableLiveData<List<FormQuestionItem>> itemModelMListTeamForms1 = null;
        android.widget.AdapterView.OnItemSelectedListener itemModelOnItemSelectedSpinner = null;
        android.arch.lifecycle.MutableLiveData<FormQuestionItem> itemModelTeamForm = null;
        com.brirelor.objects.FormQuestionItem itemModelTeamFormValue = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves the listener null, and that null is handed to the spinner.
                if (itemModel != null) {
                    // read itemModel.onItemSelectedSpinner
                    itemModelOnItemSelectedSpinner = itemModel.getOnItemSelectedSpinner();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (itemModel != null) {
                    // read itemModel.mListTeamForms
                    itemModelMListTeamForms1 = itemModel.getMListTeamForms();
                }
            // Points slot 0 at the current list LiveData, or at nothing when the model is null, so
            // a replaced model's LiveData stops triggering this binding.
            updateLiveDataRegistration(0, itemModelMListTeamForms1);


                if (itemModelMListTeamForms1 != null) {
                    // read itemModel.mListTeamForms.getValue()
                    itemModelMListTeamForms = itemModelMListTeamForms1.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (itemModel != null) {
                    // read itemModel.teamForm
                    itemModelTeamForm = itemModel.getTeamForm();
                }
            // Does the same for slot 1 with the selected-item LiveData.
            updateLiveDataRegistration(1, itemModelTeamForm);


                if (itemModelTeamForm != null) {
                    // read itemModel.teamForm.getValue()
                    itemModelTeamFormValue = itemModelTeamForm.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // customAdapter2 receives the LiveData object itself rather than its value.
            com.brirelor.BindingAdapterAtelierKt.customAdapter2(this.mSpinnerTeamForm, itemModelMListTeamForms1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpinnerTeamForm, itemModelOnItemSelectedSpinner);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model, a null LiveData or an unset value passes null as the selected item.
            com.brirelor.BindingAdapterAtelierKt.onSelectingItem2(this.mSpinnerTeamForm, itemModelTeamFormValue);
        }
    }
    @NonNull
    public static ItemTeamFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTeamFormBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.item_team_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTeamFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_team_form, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTeamFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamFormBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_team_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTeamFormBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.mListTeamForms
        flag 1 (0x2L): itemModel.teamForm
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
