/*
 * Binds the add-or-edit-document form: it holds the form's twelve views and fills the checkboxes,
 * text fields, date field and file-name label from a Document read out of the view model's
 * LiveData. It also wires listeners taken from the fragment onto those views. Setters and LiveData
 * updates OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the view groups whose bits are set. The two button clicks come back
 * through callback objects into _internalCallbackOnClick, which calls whichever fragment is
 * current at that moment.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import com.brirelor.controls.db.crm.projectv2.entities.Document;
import com.brirelor.fragments.crm.projectV2.child.project_form.AddOrEditDocumentFragment;
import com.brirelor.viewmodels.crm.projectv2.child.project_form.AddOrEditDocumentViewModel;
import com.brirelor.views.EditTextWithCalendar;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.EditTextWithFocus;
import com.brirelor.widgets.TextViewTranslated;

/**
 * Implements OnClickListener.Listener so that the two click callbacks made in the constructor can
 * report back here with their source id.
 */
public class FragmentAddOrEditDocumentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra
     * id-to-index mappings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Supplies the checkbox, text-input and spinner listeners (bit 0x4) and receives the
     * choose-file and save clicks; it may be null.
     */
    @Nullable
    private AddOrEditDocumentFragment mFragment;
    /**
     * Source of the mDocument LiveData that fills the form; replacing it marks bit 0x2.
     */
    @Nullable
    private AddOrEditDocumentViewModel mModel;
    @NonNull
    public final AppCompatCheckBox mCbIsClient;
    @NonNull
    public final AppCompatCheckBox mCbIsNotify;
    @NonNull
    public final AppCompatCheckBox mCbIsSupplier;
    @NonNull
    public final EditTextWithFocus mEdtCreator;
    @NonNull
    public final EditTextWithFocus mEdtDescription;
    @NonNull
    public final EditTextWithFocus mEdtTitle;
    @NonNull
    public final EditTextWithCalendar mEdtUpdateDate;
    @NonNull
    public final AppCompatSpinner mSpDocTypes;
    @NonNull
    private final NestedScrollView mScrollRoot;
    @NonNull
    private final ButtonTranslated mBtnSave;
    @NonNull
    private final ButtonTranslated mBtnChooseFile;
    @NonNull
    private final TextViewTranslated mTxtFileName;
    /**
     * Created once in the constructor and attached to its button only when bit 0x8 is set; ids 1
     * and 2 select the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackChooseFile;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSave;

    public FragmentAddOrEditDocumentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the document
        // LiveData through updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1);
        // mapBindings returns 12 views indexed in layout order, with index 0 as the scroll root;
        // the casts below assume the layout puts each widget type at that index, else a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mCbIsClient = (AppCompatCheckBox) bindings[6];
        // Each setTag(null) clears the lookup tag once the view is found, so only the root keeps a
        // binding tag, set by setRootTag.
        this.mCbIsClient.setTag(null);
        this.mCbIsNotify = (AppCompatCheckBox) bindings[10];
        this.mCbIsNotify.setTag(null);
        this.mCbIsSupplier = (AppCompatCheckBox) bindings[7];
        this.mCbIsSupplier.setTag(null);
        this.mEdtCreator = (EditTextWithFocus) bindings[9];
        this.mEdtCreator.setTag(null);
        this.mEdtDescription = (EditTextWithFocus) bindings[3];
        this.mEdtDescription.setTag(null);
        this.mEdtTitle = (EditTextWithFocus) bindings[1];
        this.mEdtTitle.setTag(null);
        this.mEdtUpdateDate = (EditTextWithCalendar) bindings[8];
        this.mEdtUpdateDate.setTag(null);
        this.mSpDocTypes = (AppCompatSpinner) bindings[2];
        this.mSpDocTypes.setTag(null);
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mBtnSave = (ButtonTranslated) bindings[11];
        this.mBtnSave.setTag(null);
        this.mBtnChooseFile = (ButtonTranslated) bindings[4];
        this.mBtnChooseFile.setTag(null);
        this.mTxtFileName = (TextViewTranslated) bindings[5];
        this.mTxtFileName.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackChooseFile = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x8 alone lies in
                // mask 0xb, mask 0xc and the click-listener check, so the next pass refreshes
                // every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits still left from the all-ones
            // start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 13 (model) and 8 (fragment) are accepted, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((AddOrEditDocumentViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((AddOrEditDocumentFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AddOrEditDocumentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so the next pass reads mDocument from the new model and
            // moves the observer onto it; a null model drops the registration and resets the
            // fields to defaults.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public AddOrEditDocumentViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable AddOrEditDocumentFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so the next pass fetches the three listeners again
            // without touching the document fields; clicks need no rebind because the callback
            // reads mFragment when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public AddOrEditDocumentFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateLiveDataRegistration(0, modelMDocument);
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMDocument((MutableLiveData<Document>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMDocument(MutableLiveData<Document> ModelMDocument, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData value itself changed; bit 0x1 makes the next pass read
            // the new Document without reloading the listeners.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a flag set while the views are being updated
        // survive for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMCreatorName = null;
        boolean modelMDocumentIsClient = false;
        com.brirelor.viewmodels.crm.projectv2.child.project_form.AddOrEditDocumentViewModel model = mModel;
        boolean fragmentIsNew = false;
        java.lang.String modelMDocumentFile = null;
        boolean modelMDocumentIsNotify = false;
        long modelMDocumentDateUpdate = 0;
        boolean modelMFileIsEmpty = false;
        int ModelMFileIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelMDocumentDescription = null;
        MutableLiveData<Document> modelMDocument = null;
        android.widget.CompoundButton.OnCheckedChangeListener FragmentListenerOnCheckedChange = null;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener FragmentInputListener = null;
        boolean modelMDocumentIsFournisseur = false;
        java.lang.String modelMDocumentTitle = null;
        AddOrEditDocumentFragment fragment = mFragment;
        long modelMDocumentId = 0;
        android.widget.AdapterView.OnItemSelectedListener FragmentOnSpinnerSelectingItem = null;

        // 0xb is document changed (0x1), model set (0x2) or full invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mDocument
                    modelMDocument = model.getMDocument();
                }
                // Runs even when modelMDocument is null, which drops any observer on a previous
                // model's LiveData; a non-null value is observed so that later posts reach
                // onChangeModelMDocument.
                updateLiveDataRegistration(0, modelMDocument);


                if (modelMDocument != null) {
                    // read model.mDocument.getValue()
                    com.brirelor.controls.db.crm.projectv2.entities.Document modelMDocumentGetValue = modelMDocument.getValue();


                    // With no model, no LiveData or a null value, every field keeps its default of
                    // id 0, false flags, null strings and date 0. So fragmentIsNew comes out true
                    // and the file label is hidden.
                    if (modelMDocumentGetValue != null) {
                        // read model.mDocument.value.isClient
                        modelMDocumentIsClient = modelMDocumentGetValue.isClient;
                        // read model.mDocument.value.id
                        modelMDocumentId = modelMDocumentGetValue.id;
                        // read model.mDocument.value.creatorName
                        modelMCreatorName = modelMDocumentGetValue.creatorName;
                        // read model.mDocument.value.isNotify
                        modelMDocumentIsNotify = modelMDocumentGetValue.isNotify;
                        // read model.mDocument.value.dateUpdate
                        modelMDocumentDateUpdate = modelMDocumentGetValue.dateUpdate;
                        // read model.mDocument.value.file
                        modelMDocumentFile = modelMDocumentGetValue.file;
                        // read model.mDocument.value.description
                        modelMDocumentDescription = modelMDocumentGetValue.description;
                        // read model.mDocument.value.isFournisseur
                        modelMDocumentIsFournisseur = modelMDocumentGetValue.isFournisseur;
                        // read model.mDocument.value.title
                        modelMDocumentTitle = modelMDocumentGetValue.title;
                    }
                }


                // read model.mDocument.value.id == 0
                fragmentIsNew = (modelMDocumentId) == (0);


                // read TextUtils.isEmpty(model.mDocument.value.file)
                modelMFileIsEmpty = android.text.TextUtils.isEmpty(modelMDocumentFile);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelMFileIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(model.mDocument.value.file) ? View.GONE : View.VISIBLE
                ModelMFileIsEmptyViewGONEViewVISIBLE = ((modelMFileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is fragment set (0x4) or full invalidate (0x8); a model or LiveData change alone
        // leaves the listeners as they are.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null fragment leaves all three listeners null, and those nulls are passed on
                // to the adapters below.
                if (fragment != null) {
                    // read fragment::getMListenerOnCheckedChange
                    FragmentListenerOnCheckedChange = fragment.getMListenerOnCheckedChange();
                    // read fragment::getMInputListener
                    FragmentInputListener = fragment.getMInputListener();
                    // read fragment::getMOnSpinnerSelectingItem
                    FragmentOnSpinnerSelectingItem = fragment.getMOnSpinnerSelectingItem();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbIsClient, modelMDocumentIsClient);
            // The client and supplier boxes are editable only while the document id is 0; the
            // notify box is never disabled here. For example, a Document with id 7 shows its
            // client flag but locked.
            this.mCbIsClient.setEnabled(fragmentIsNew);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbIsNotify, modelMDocumentIsNotify);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCbIsSupplier, modelMDocumentIsFournisseur);
            this.mCbIsSupplier.setEnabled(fragmentIsNew);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtCreator, modelMCreatorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtDescription, modelMDocumentDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtTitle, modelMDocumentTitle);
            // The date goes to the calendar field as the Document's raw long, which is 0 when no
            // document is loaded.
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setDate(this.mEdtUpdateDate, modelMDocumentDateUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTxtFileName, modelMDocumentFile);
            // A null or empty file name gives GONE; any non-empty name is shown VISIBLE with that
            // text.
            this.mTxtFileName.setVisibility(ModelMFileIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One checked-change listener serves all three checkboxes and one input listener
            // serves all four text fields, so the fragment has to tell the source views apart
            // itself.
            com.brirelor.BindingAdapterAtelierKt.onCheckedChange(this.mCbIsClient, FragmentListenerOnCheckedChange);
            com.brirelor.BindingAdapterAtelierKt.onCheckedChange(this.mCbIsNotify, FragmentListenerOnCheckedChange);
            com.brirelor.BindingAdapterAtelierKt.onCheckedChange(this.mCbIsSupplier, FragmentListenerOnCheckedChange);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtCreator, FragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtDescription, FragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtTitle, FragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtUpdateDate, FragmentInputListener);
            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpDocTypes, FragmentOnSpinnerSelectingItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since both callback objects are final and never
            // change.
            this.mBtnSave.setOnClickListener(mCallbackSave);
            this.mBtnChooseFile.setOnClickListener(mCallbackChooseFile);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        AddOrEditDocumentFragment fragmentJavaLangObjectNull = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull1 = false;



        // sourceId is the id given to each callback in the constructor: 1 for the choose-file
        // button, 2 for save. mFragment is read at click time, and with no fragment set the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragmentJavaLangObjectNull) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragmentJavaLangObjectNull.chooseFile();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull1 = (fragmentJavaLangObjectNull) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragmentJavaLangObjectNull.saveDocument();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentAddOrEditDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddOrEditDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attached or not as attachToRoot says, and
        // returns this layout's binding.
        return DataBindingUtil.<FragmentAddOrEditDocumentBinding>inflate(inflater, com.brirelor.R.layout.fragment_add_or_edit_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddOrEditDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddOrEditDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned root is not attached to any
        // container.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_add_or_edit_document, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddOrEditDocumentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddOrEditDocumentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout fails here with a
        // RuntimeException rather than a bad cast later.
        if (!"layout/fragment_add_or_edit_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddOrEditDocumentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
