/*
 * Shows a piece form row: a title, a description field and two checkboxes, all filled from the
 * Form held in the model's mPieceForm LiveData. setModel and new LiveData values set dirty bits
 * and request a rebind, and executeBindings then walks model, LiveData and Form and pushes the
 * four values to the views in one block. Values flow only from the Form to the views, since no
 * listener is installed here that writes user edits back. The questions layout is found by id and
 * exposed as a field; nothing here writes to it.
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

public class ItemPieceFormDimensionelAtelierBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the questions layout's id to slot 5, so it is found by id and its tag is left
        // alone.
        sViewsWithIds.put(R.id.mDynamicQuestions, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mCbIsAQ;
    @NonNull
    public final com.brirelor.views.formquestion.FormQuestionsLayout mDynamicQuestions;
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtDescription;
    @NonNull
    public final android.support.v7.widget.AppCompatCheckBox mScConformite;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brirelor.widgets.TextViewCustom mboundView1;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.atelier.pc_childs.ControllerPieceFormViewModel mModel;
    /**
     * Set by setReport without raising bit 0x4, so changing it schedules no rebind.
     */
    @Nullable
    private com.brirelor.viewmodels.crm.atelier.pc_childs.PieceFormViewModel mReport;

    /**
     * The 1 passed to super is the single observed field, local id 0 for the model's mPieceForm;
     * mapBindings returns six slots: 0 root, 1 title, 2 mEdtDescription, 3 mScConformite, 4
     * mCbIsAQ, 5 the questions layout.
     */
    public ItemPieceFormDimensionelAtelierBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mCbIsAQ = (android.support.v7.widget.AppCompatCheckBox) bindings[4];
        this.mCbIsAQ.setTag(null);
        this.mDynamicQuestions = (com.brirelor.views.formquestion.FormQuestionsLayout) bindings[5];
        this.mEdtDescription = (com.brirelor.widgets.EditTextWithFocus) bindings[2];
        this.mEdtDescription.setTag(null);
        this.mScConformite = (android.support.v7.widget.AppCompatCheckBox) bindings[3];
        this.mScConformite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewCustom) bindings[1];
        // Unlike the other bound views, whose lookup tags are cleared, the title view is left
        // carrying the tag "title".
        this.mboundView1.setTag("title");
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, which lies in mask 0xb, so the first pass
        // reads the Form and fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 13 goes to setModel and 18 to setReport; any other id returns false, and a wrong object
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.atelier.pc_childs.ControllerPieceFormViewModel) variable);
        }
        else if (18 == variableId) {
            setReport((com.brirelor.viewmodels.crm.atelier.pc_childs.PieceFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass re-reads mPieceForm from the new model and moves the observer to
     * its LiveData.
     */
    public void setModel(@Nullable com.brirelor.viewmodels.crm.atelier.pc_childs.ControllerPieceFormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.atelier.pc_childs.ControllerPieceFormViewModel getModel() {
        return mModel;
    }
    public void setReport(@Nullable com.brirelor.viewmodels.crm.atelier.pc_childs.PieceFormViewModel Report) {
        this.mReport = Report;
    }
    @Nullable
    public com.brirelor.viewmodels.crm.atelier.pc_childs.PieceFormViewModel getReport() {
        return mReport;
    }

    /**
     * Only local id 0, the mPieceForm LiveData, is handled; other ids return false and are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMPieceForm((android.arch.lifecycle.MutableLiveData<com.brirelor.objects.Form>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means a new Form value; setting 0x1 and returning true makes the binding
     * request a rebind.
     */
    private boolean onChangeModelMPieceForm(android.arch.lifecycle.MutableLiveData<com.brirelor.objects.Form> ModelMPieceForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new Form posted to mPieceForm sets 0x1; 0x1 & 0xb is non-zero, so title,
     * description and both flags are read and all four views are updated, even if only one value
     * changed. Bit 0x4 is outside 0xb and would cause no update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMPieceFormDescription = null;
        com.brirelor.viewmodels.crm.atelier.pc_childs.ControllerPieceFormViewModel model = mModel;
        android.arch.lifecycle.MutableLiveData<com.brirelor.objects.Form> modelMPieceForm = null;
        com.brirelor.objects.Form modelMPieceFormValue = null;
        java.lang.String modelMPieceFormTitle = null;
        // These defaults stay when model, LiveData or Form is null: both texts null and both
        // checkboxes unchecked.
        boolean modelMPieceFormReportIsOk = false;
        boolean modelMPieceFormReportIsAQ = false;

        if ((dirtyFlags & 0xbL) != 0) {


            // Tests the same mask as the outer check, so the reads run whenever 0x1, 0x2 or 0x8 is
            // set.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                        // read model.mPieceForm
                        modelMPieceForm = model.getMPieceForm();
                    }
                    // Runs even when the model or its LiveData is null, which drops the previous
                    // registration, so a LiveData from an earlier model stops triggering rebinds.
                    updateLiveDataRegistration(0, modelMPieceForm);


                    if (modelMPieceForm != null) {
                        // read model.mPieceForm.value
                        modelMPieceFormValue = modelMPieceForm.getValue();
                    }


                    if (modelMPieceFormValue != null) {
                        // read model.mPieceForm.value.description
                        modelMPieceFormDescription = modelMPieceFormValue.getDescription();
                        // read model.mPieceForm.value.title
                        modelMPieceFormTitle = modelMPieceFormValue.getTitle();
                        // read model.mPieceForm.value.reportIsOk
                        modelMPieceFormReportIsOk = modelMPieceFormValue.isReportIsOk();
                        // read model.mPieceForm.value.reportIsAQ
                        modelMPieceFormReportIsAQ = modelMPieceFormValue.isReportIsAQ();
                    }
            }
        }
        // All four setters run together: the checkboxes get the two flags and the two text views
        // the strings, which may be null.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbIsAQ, modelMPieceFormReportIsAQ);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtDescription, modelMPieceFormDescription);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mScConformite, modelMPieceFormReportIsOk);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMPieceFormTitle);
        }
    }

    @NonNull
    public static ItemPieceFormDimensionelAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPieceFormDimensionelAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPieceFormDimensionelAtelierBinding) DataBindingUtil.inflate(inflater, com.brirelor.R.layout.item_piece_form_dimensionel_atelier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPieceFormDimensionelAtelierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params apply, then checks
     * the root tag through bind.
     */
    @NonNull
    public static ItemPieceFormDimensionelAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.item_piece_form_dimensionel_atelier, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPieceFormDimensionelAtelierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException if the root tag is not this layout's marker string, including when
     * the view has no tag.
     */
    @NonNull
    public static ItemPieceFormDimensionelAtelierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_piece_form_dimensionel_atelier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPieceFormDimensionelAtelierBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mPieceForm
        flag 1 (0x2L): model
        flag 2 (0x4L): report
        flag 3 (0x8L): null
    flag mapping end*/
}
