/*
 * Binds the item action company holder layout, which has no variables. When bindings run after an
 * invalidation, it sets the title label's text color to ResourcesConstantKt.getColor7(). Bit 0x1
 * is set only by invalidateAll, so the color is applied on the first pass and after later
 * invalidateAll calls.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.widgets.TextViewTranslated;

public class ItemActionCompanyHolderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view here is located by id alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TextViewTranslated mTvTitleAction;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits start set, so the binding is pending until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemActionCompanyHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so no data change can schedule a rebind.
        super(bindingComponent, root, 0);
        // 2 views: the root RelativeLayout is index 0 and the title label is index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mTvTitleAction = (TextViewTranslated) bindings[1];
        this.mTvTitleAction.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it triggers the color pass.
            mDirtyFlags = 0x1L;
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
        // Reports any id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidation during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The TRANSPARENT default never reaches the view, because the setter below runs only when
        // bit 0x1 has already replaced it.
        int colorColor7 = Color.TRANSPARENT;

        if ((dirtyFlags & 0x1L) != 0) {
            // The color is read when bindings run. A later change shows only after invalidateAll.
            colorColor7 = ResourcesConstantKt.getColor7();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            this.mTvTitleAction.setTextColor(colorColor7);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ItemActionCompanyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_action_company_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActionCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionCompanyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches to the container only when attachToParent is true.
        return (ItemActionCompanyHolderBinding) DataBindingUtil.inflate(inflater, R.layout.item_action_company_holder, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static ItemActionCompanyHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActionCompanyHolderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // found.
        if (!"layout/item_action_company_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActionCompanyHolderBinding(bindingComponent, view);
    }
}
