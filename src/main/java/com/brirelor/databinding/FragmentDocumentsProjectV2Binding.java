/*
 * Connects the project documents layout to a DocumentsViewModel. A LinearLayout holds a
 * RecyclerView whose contents come from the model's LiveData list of Document. Setting a model, a
 * LiveData emission or a full invalidation each set a dirty bit and request a rebind.
 * executeBindings then re-subscribes to the list and hands its current value to a loadData adapter
 * on the RecyclerView. The fragment reference is kept only for access through getFragment.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.controls.db.crm.projectv2.entities.Document;
import com.brirelor.fragments.crm.projectV2.child.project_form.DocumentFragment;
import com.brirelor.viewmodels.crm.projectv2.child.project_form.DocumentsViewModel;

import java.util.List;

public class FragmentDocumentsProjectV2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView mRvDocuments;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x8 stand for a list emission, a model swap and a full invalidation;
     * access is locked on this.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DocumentsViewModel mModel;
    @Nullable
    private DocumentFragment mFragment;
    public FragmentDocumentsProjectV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Only two bound views exist: index 0 is the root LinearLayout and index 1 the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRvDocuments = (RecyclerView) bindings[1];
        this.mRvDocuments.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the list is bound once on creation, even when no model is
        // set yet.
        invalidateAll();
    }

    @NonNull
    public static FragmentDocumentsProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentsProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and picks this binding class for the layout.
        return (FragmentDocumentsProjectV2Binding) DataBindingUtil.<FragmentDocumentsProjectV2Binding>inflate(inflater, R.layout.fragment_documents_project_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDocumentsProjectV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentsProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, then passed through bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_documents_project_v2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDocumentsProjectV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocumentsProjectV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that was not inflated from this layout, throwing with the tag it
        // actually found.
        if (!"layout/fragment_documents_project_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDocumentsProjectV2Binding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x8, which is enough on its own to trigger the full
            // bind.
            mDirtyFlags = 0x8L;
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
        // Accepts only ids 13 (model) and 8 (fragment); any other id gives false.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.project_form.DocumentsViewModel) variable);
        } else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.project_form.DocumentFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DocumentsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flags the model as replaced so the next pass moves the observer to the new model's
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public DocumentsViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable DocumentFragment fragment) {
        // No dirty bit or rebind here; the fragment does not affect what is shown.
        this.mFragment = fragment;
    }

    @Nullable
    public DocumentFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the documents LiveData, is watched; other slots return false.
                return onChangeModelMDocuments((LiveData<List<Document>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMDocuments(LiveData<List<Document>> ModelMDocuments, int fieldId) {
        // Marks the list as changed so the RecyclerView is refreshed on the next pass.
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
            // Reads and resets the bits atomically, so changes that arrive mid-bind schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Document> MutableLiveDataMDocumentsGetValue = null;
        DocumentsViewModel model = mModel;
        LiveData<List<Document>> ModelMDocuments = null;

        // 0xb combines the list, model and invalidation bits, so any of them re-reads the list.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.mDocuments
                    ModelMDocuments = model.getMDocuments();
                }
                // Moves observation to the current model's LiveData. A null model leaves slot 0
                // observing nothing.
                updateLiveDataRegistration(0, ModelMDocuments);


                if (ModelMDocuments != null) {
                    // read model.mDocuments.getValue()
                    MutableLiveDataMDocumentsGetValue = ModelMDocuments.getValue();
                }
        }
        // loadData is called on every qualifying pass, including with a null list when no model or
        // value exists.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapterAtelierKt.loadData(this.mRvDocuments, MutableLiveDataMDocumentsGetValue);
        }
    }

}
