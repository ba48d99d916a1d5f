/*
 * Binds a single TextViewTranslated to an ItemActionFicheProjectViewModel. The text is the model's
 * getTitle applied to the current value of its mAction LiveData, and the view is marked selected
 * once per full invalidation. setItemModel and the mAction change callback set dirty bits, and
 * executeBindings re-reads the title whenever the model, the action or the full-invalidation bit
 * is dirty. setContext only stores its reference: it sets no bit, requests no rebind, and
 * executeBindings never reads it.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction;
import com.brirelor.viewmodels.crm.projectv2.holder.ItemActionFicheProjectViewModel;
import com.brirelor.widgets.TextViewTranslated;

public class ItemActionFicheProjectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // variables
    @Nullable
    private ItemActionFicheProjectViewModel mItemModel;
    /**
     * Stored only; the 0x4 bit listed for it in the flag mapping is never set.
     */
    @Nullable
    private Context mContext;
    @NonNull
    private final TextViewTranslated mboundView0;

    /**
     * All bits start set, so the binding is pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemActionFicheProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field: local field id 0 is the model's mAction LiveData.
        super(bindingComponent, root, 1);
        // 1 view: the root itself is the text view, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextViewTranslated) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit. It falls in both the 0xb and 0x8 masks, so the
            // title and the selected state are both applied.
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
        // 11 is the item model variable id and 5 is the context id. Any other id returns false.
        if (11 == variableId) {
            setItemModel((ItemActionFicheProjectViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemActionFicheProjectViewModel itemModel) {
        this.mItemModel = itemModel;
        synchronized(this) {
            // 0x2 falls in the 0xb mask, so a new model re-reads the title and moves the mAction
            // observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public ItemActionFicheProjectViewModel getItemModel() {
        return mItemModel;
    }
    /**
     * No dirty bit and no rebind request, so a new context changes nothing on screen by itself.
     */
    public void setContext(@Nullable Context context) {
        this.mContext = context;
    }
    @Nullable
    public Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 matches the slot used by updateLiveDataRegistration for mAction.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelMAction((MutableLiveData<ProjectAction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelMAction(MutableLiveData<ProjectAction> itemModelMAction, int fieldId) {
        // fieldId 0 marks a new LiveData value. Setting 0x1 and returning true reports that the
        // title must be rebuilt.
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
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemActionFicheProjectViewModel itemModel = mItemModel;
        String itemModelTitleItemModelMActionGet = null;

        // 0xb is action (0x1), model (0x2) or full (0x8). For example, dirtyFlags 0x1 gives 0x1 &
        // 0xb = 1, so the title is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {

                MutableLiveData<ProjectAction> itemModelMAction = ((itemModel != null) ? itemModel.getMAction() : null);
                // With a null model this passes null and stops observing any earlier mAction.
                updateLiveDataRegistration(0, itemModelMAction);
                ProjectAction itemModelMActionGetValue = ((itemModelMAction != null) ? itemModelMAction.getValue() : null);
                // getTitle runs only with a model, though the action value passed may be null.
                // Without a model the text is set to null.
                if (itemModel != null) {
                    // read itemModel.getTitle(itemModel.mAction.getValue())
                    itemModelTitleItemModelMActionGet = itemModel.getTitle(itemModelMActionGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, itemModelTitleItemModelMActionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Selection is applied only on full invalidation, so setItemModel does not apply it
            // again.
            BindingAdapterAtelierKt.setIsSelected(this.mboundView0, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.mAction
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static ItemActionFicheProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionFicheProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_action_fiche_project, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActionFicheProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionFicheProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches to the container only when attachToParent is true.
        return (ItemActionFicheProjectBinding) DataBindingUtil.inflate(inflater, R.layout.item_action_fiche_project, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemActionFicheProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionFicheProjectBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // found.
        if (!"layout/item_action_fiche_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActionFicheProjectBinding(bindingComponent, view);
    }
}
