/*
 * Binds a confirmation dialog layout made of a root LinearLayout, a message text view and a
 * confirm button. Colors from ResourcesConstantKt are applied on a full invalidation. The click
 * listener given through setClickListener or setVariable is attached to the confirm button on the
 * next executeBindings pass. Pending changes live as bits in mDirtyFlags, which are read and
 * cleared under the object lock.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.utils.TranslationsDataHelper;

@SuppressWarnings("unchecked,deprecation")
public class DialogCompanyInterventionConfirmBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These two views are public fields; executeBindings sets only their colors and the button's
     * listener, never their text.
     */
    @NonNull
    public final com.brirelor.widgets.ButtonTranslated btnConfirm;
    @NonNull
    public final com.brirelor.widgets.TextViewTranslated mTvMessage;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    @Nullable
    private TranslationsDataHelper mTranslate;

    public DialogCompanyInterventionConfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root, 1 the message and 2 the button, as the casts below
        // require.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnConfirm = (com.brirelor.widgets.ButtonTranslated) bindings[2];
        this.btnConfirm.setTag(null);
        this.mTvMessage = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mTvMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies colors and also
        // attaches the current listener, because the 0x5 mask contains 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks tested in executeBindings (0x4 and 0x5), so this one
                // bit reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setTranslate((TranslationsDataHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers, then schedules a rebind. Flags of 0x1 pass the 0x5 mask
     * but not 0x4, so only the button's listener is replaced and the colors stay as they are.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Stored only: no dirty bit and no rebind, since no view reads mTranslate.
     */
    public void setTranslate(@Nullable TranslationsDataHelper Translate) {
        this.mTranslate = Translate;
    }
    @Nullable
    public TranslationsDataHelper getTranslate() {
        return mTranslate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter running during this pass keep
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        int color2 = 0;
        int color7 = 0;
        int color6 = 0;

        // The colors depend on no variable, so only a full invalidation fetches them again.
        if ((dirtyFlags & 0x4L) != 0) {
                color2 = ResourcesConstantKt.getColor2();
                color6 = ResourcesConstantKt.getColor6();
                color7 = ResourcesConstantKt.getColor7();
        }
            if ((dirtyFlags & 0x4L) != 0) {
                // color6 becomes the button background, color7 the text color of both the button
                // and the message, and color2 the root background.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnConfirm, android.databinding.adapters.Converters.convertColorToDrawable(color6));
                this.btnConfirm.setTextColor(color7);
                this.mTvMessage.setTextColor(color7);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(color2));
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // A null listener removes the button's click handler.
                this.btnConfirm.setOnClickListener(clickListener);
            }
    }

    @NonNull
    public static DialogCompanyInterventionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates through DataBindingUtil, optionally
        // attaching to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCompanyInterventionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCompanyInterventionConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_company_intervention_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCompanyInterventionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCompanyInterventionConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.dialog_company_intervention_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCompanyInterventionConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCompanyInterventionConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tag other than this exact layout tag, null included, raises a RuntimeException.
        if (!"layout/dialog_company_intervention_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCompanyInterventionConfirmBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): translate
        flag 2 (0x4L): null
    flag mapping end*/
}
