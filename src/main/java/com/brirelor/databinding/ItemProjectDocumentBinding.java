/*
 * Binds one document row: the Document held in the item view model's LiveData fills four text
 * fields and an image, and taps on the row and on the image go to the document holder. The
 * item-model and holder setters set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes only the views whose mask
 * overlaps them. The document LiveData is observed in slot 0, so a new value sets bit 0x1 through
 * onFieldChange and causes another pass. The click handler reads the model and holder at tap time,
 * not at bind time.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brirelor.R;
import com.brirelor.adapters.crm.projectv2.ProjectDocumentsAdapter;
import com.brirelor.controls.db.crm.projectv2.entities.Document;
import com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectDocumentViewModel;
import com.brirelor.views.EditTextWithCalendar;
import com.brirelor.widgets.EditTextWithFocus;

/**
 * Both click listeners call back into _internalCallbackOnClick with their own source id, which is
 * why this class is the listener target.
 */
public class ItemProjectDocumentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mLlMain is never written by executeBindings but still needs a field, so its id is listed
        // here; that places it at index 6 of the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLlMain, 6);
    }

    @NonNull
    public final ImageView mImgFile;

    @NonNull
    public final LinearLayout mLlMain;
    /**
     * Kept only for getContext; setContext sets no dirty bit and requests no rebind, and no
     * binding step reads it.
     */
    @Nullable
    private Context mContext;
    @Nullable
    private ProjectDocumentsAdapter.DocumentHolder mHolder;
    @Nullable
    private ItemProjectDocumentViewModel mItemModel;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditTextWithFocus mboundView1;
    @NonNull
    private final EditTextWithFocus mboundView2;
    @NonNull
    private final EditTextWithCalendar mboundView3;
    @NonNull
    private final EditTextWithFocus mboundView4;
    @Nullable
    private final View.OnClickListener mCallback83;
    @Nullable
    private final View.OnClickListener mCallback84;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. The
     * constructor's invalidateAll then replaces it with 0x10. Bits: 0x1 document LiveData changed,
     * 0x2 item model replaced, 0x8 holder replaced, 0x10 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemProjectDocumentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots and matches the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1);
        // Walks the inflated tree into 7 slots: indices 0 to 5 come from views tagged for binding,
        // and index 6 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mImgFile = (ImageView) bindings[5];
        // Each tag is used only to find its view, so it is cleared once the reference is held; the
        // same applies to the views below.
        this.mImgFile.setTag(null);
        this.mLlMain = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditTextWithFocus) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditTextWithFocus) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditTextWithCalendar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditTextWithFocus) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can find the binding again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 2);
        // Sets bit 0x10, so the first pass also attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x10 is covered by every mask in executeBindings, so
            // every view is refreshed anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including 0x8, which no view block tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the variable.
     *
     * @param variableId variable id
     * @param variable   variable value
     * @return {@code true} if variable is set, {@code false} otherwise
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false so the caller knows this layout has no such variable. A
        // value of the wrong type fails the cast with ClassCastException.
        if (11 == variableId) {
            setItemModel((ItemProjectDocumentViewModel) variable);
        } else if (5 == variableId) {
            setContext((Context) variable);
        } else if (9 == variableId) {
            setHolder((ProjectDocumentsAdapter.DocumentHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemProjectDocumentViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            // Bit 0x2 is inside mask 0x13, so a new model re-reads the document and redraws every
            // text field and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ItemProjectDocumentViewModel getItemModel() {
        return mItemModel;
    }

    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public void setHolder(@Nullable ProjectDocumentsAdapter.DocumentHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Bit 0x8 is in no mask of executeBindings; the holder is only read when a click
            // arrives, so replacing it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ProjectDocumentsAdapter.DocumentHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the itemModel.document LiveData registered in executeBindings; no other slot
        // is registered in this class.
        switch (localFieldId) {
            case 0:
                return onChangeItemModelDocument((MutableLiveData<Document>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModelDocument(MutableLiveData<Document> ItemModelDocument, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Returning true after setting bit 0x1
        // makes the base class schedule a rebind.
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
        // Reading and clearing the flags in one lock means a change arriving while the views are
        // being set marks fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelDocumentFile = null;
        long itemModelDocumentDateUpdate = 0;
        java.lang.String itemModelDocumentTitle = null;
        java.lang.String itemModelDocumentCategory = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Document> itemModelDocument = null;
        java.lang.String itemModelGetAssetFileItemModelDocumentFile = null;
        java.lang.String itemModelDocumentCreatorName = null;
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectDocumentViewModel itemModel = mItemModel;
        com.brirelor.adapters.crm.projectv2.ProjectDocumentsAdapter.DocumentHolder holder = mHolder;
        com.brirelor.controls.db.crm.projectv2.entities.Document itemModelDocumentValue = null;

        // 0x13 is full refresh 0x10, model 0x2 and document 0x1. For example, posting a new
        // Document sets only 0x1; 0x1 & 0x13 is non-zero, so all fields are re-read.
        if ((dirtyFlags & 0x13L) != 0) {


            if (itemModel != null) {
                // read itemModel.document
                itemModelDocument = itemModel.getDocument();
            }
            // Called even when the LiveData is null: a null drops the previous observer, and a new
            // LiveData moves the observer, so a replaced model's document stops triggering passes.
            updateLiveDataRegistration(0, itemModelDocument);


            if (itemModelDocument != null) {
                // read itemModel.document.value
                itemModelDocumentValue = itemModelDocument.getValue();
            }


            // With no document, title, creator and category stay null and dateUpdate stays 0, and
            // those defaults are still written to the views below.
            if (itemModelDocumentValue != null) {
                // read itemModel.document.value.creatorName
                itemModelDocumentCreatorName = itemModelDocumentValue.creatorName;
                // read itemModel.document.value.file
                itemModelDocumentFile = itemModelDocumentValue.file;
                // read itemModel.document.value.category
                itemModelDocumentCategory = itemModelDocumentValue.category;
                // read itemModel.document.value.title
                itemModelDocumentTitle = itemModelDocumentValue.title;
                // read itemModel.document.value.dateUpdate
                itemModelDocumentDateUpdate = itemModelDocumentValue.dateUpdate;
            }


            // getAssetFile is called even when file is null; with no model the image URL stays
            // null.
            if (itemModel != null) {
                // read itemModel.getAssetFile(itemModel.document.value.file)
                itemModelGetAssetFileItemModelDocumentFile = itemModel.getAssetFile(itemModelDocumentFile);
            }
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees happens
        // once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mImgFile.setOnClickListener(mCallback84);
            this.mboundView0.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Writes every value gathered above. The date field receives the raw dateUpdate
            // number, which is 0 when there is no document.
            com.brirelor.BindingAdapterAtelierKt.setUrl(this.mImgFile, itemModelGetAssetFileItemModelDocumentFile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelDocumentTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelDocumentCreatorName);
            com.brirelor.bindings.EditTextCalendarBindingAdapterKt.setDate(this.mboundView3, itemModelDocumentDateUpdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemModelDocumentCategory);
        }
    }

    /**
     * Source 1 is the row root (mCallback83) and source 2 is the image (mCallback84). The model
     * and holder are copied into locals first, so a setter running meanwhile cannot swap them
     * halfway through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectDocumentViewModel itemModel = mItemModel;
        // holder
        com.brirelor.adapters.crm.projectv2.ProjectDocumentsAdapter.DocumentHolder holder = mHolder;
        // itemModel.document
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Document> itemModelDocument = null;
        // itemModel.document.value
        com.brirelor.controls.db.crm.projectv2.entities.Document itemModelDocumentValue = null;
        // itemModel.document.value.file
        java.lang.String itemModelDocumentFile = null;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // holder != null && itemModel != null
        boolean holderJavaLangObjectNullItemModelJavaLangObjectNull = false;


        holderJavaLangObjectNull = (holder) != (null);
        itemModelJavaLangObjectNull = (itemModel) != (null);
        holderJavaLangObjectNullItemModelJavaLangObjectNull = (holderJavaLangObjectNull) && (itemModelJavaLangObjectNull);
        switch (sourceId) {
            case 2: {


                // Image tap: openFile receives document.file only when holder, model, LiveData and
                // its value are all non-null; otherwise the tap does nothing.
                if (holderJavaLangObjectNullItemModelJavaLangObjectNull) {


                    if (itemModel != null) {
                        // read itemModel.document
                        itemModelDocument = itemModel.getDocument();
                    }


                    if (itemModelDocument != null) {
                        // read itemModel.document.value
                        itemModelDocumentValue = itemModelDocument.getValue();
                    }



                    if ((itemModelDocumentValue != null)) {
                        if (holder != null) {
                            if (itemModel != null) {
                                if (itemModelDocument != null) {
                                    if (itemModelDocumentValue != null) {
                                        // read itemModel.document.value.file
                                        itemModelDocumentFile = itemModelDocumentValue.file;
                                        holder.openFile(itemModelDocumentFile);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {


                if (holderJavaLangObjectNullItemModelJavaLangObjectNull) {
                    if (itemModel != null) {
                        // read itemModel.document
                        itemModelDocument = itemModel.getDocument();
                    }



                    if ((itemModelDocument != null)) {
                        if (holder != null) {
                            if (itemModel != null) {
                                if (itemModelDocument != null) {
                                    holder.toDocument(itemModelDocument.getValue());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemProjectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for its root.
        return DataBindingUtil.<ItemProjectDocumentBinding>inflate(inflater, R.layout.item_project_document, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.item_project_document, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProjectDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from; binding any other view throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_project_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectDocumentBinding(bindingComponent, view);
    }
}
