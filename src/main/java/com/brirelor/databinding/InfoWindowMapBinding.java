/*
 * Binds the info window map layout, which has no variables. When bindings run after an
 * invalidation, it sets the text color of the three TextViewTranslated labels to
 * ResourcesConstantKt.getColor6(). The only dirty bit is 0x1, and only invalidateAll sets it, so
 * the color is applied on the first pass and after later invalidateAll calls.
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
import android.widget.LinearLayout;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.widgets.TextViewTranslated;

public class InfoWindowMapBinding extends ViewDataBinding {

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
    public final LinearLayout mLlInfoGroup;
    @NonNull
    public final TextViewTranslated mTvAddress;
    @NonNull
    public final TextViewTranslated mTvCurrentSites;
    @NonNull
    public final TextViewTranslated mTvRef;

    /**
     * All bits start set, so the binding is pending before the constructor's invalidateAll narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public InfoWindowMapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // 4 views: index 0 is the root LinearLayout, and indexes 1 to 3 are the labels, as the
        // casts below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mLlInfoGroup = (LinearLayout) bindings[0];
        this.mLlInfoGroup.setTag(null);
        this.mTvAddress = (TextViewTranslated) bindings[3];
        this.mTvAddress.setTag(null);
        this.mTvCurrentSites = (TextViewTranslated) bindings[1];
        this.mTvCurrentSites.setTag(null);
        this.mTvRef = (TextViewTranslated) bindings[2];
        this.mTvRef.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag, and it triggers the color pass in executeBindings.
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
        // Accepts any id and reports it as set, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no outside change ever marks this binding dirty.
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
        // TRANSPARENT is only a default; it reaches the views only if bit 0x1 is set, and that
        // branch replaces it first.
        int colorColor6 = Color.TRANSPARENT;

        if ((dirtyFlags & 0x1L) != 0) {
            // The color is read when bindings run. A later change to what getColor6 returns shows
            // only after invalidateAll.
            colorColor6 = ResourcesConstantKt.getColor6();
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // All three labels get the same color in one pass.
            this.mTvAddress.setTextColor(colorColor6);
            this.mTvCurrentSites.setTextColor(colorColor6);
            this.mTvRef.setTextColor(colorColor6);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static InfoWindowMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.info_window_map, null, false), bindingComponent);
    }

    @NonNull
    public static InfoWindowMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches to the container only when attachToParent is true.
        return (InfoWindowMapBinding) DataBindingUtil.inflate(inflater, R.layout.info_window_map, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static InfoWindowMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowMapBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // found.
        if (!"layout/info_window_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InfoWindowMapBinding(bindingComponent, view);
    }
}
