/*
 * Binds a scroll-view layout holding a FormQuestionsLayout and a save button, and exposes both as
 * public fields found by id. It stores a ReportReportFormViewModel but binds no expressions: the
 * model setter sets no dirty bit, no field is observed, and executeBindings only clears the flags.
 * Callers get the binding through inflate or bind and then work with mDynamicQuestions and
 * mBtnSave directly.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.brirelor.viewmodels.crm.atelier.pc_childs.ReportReportFormViewModel;
import com.brirelor.views.formquestion.FormQuestionsLayout;
import com.brirelor.widgets.ButtonTranslated;
import com.sikiwis.Resilience.R;

public class FragmentReportReportFormAtelierBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mDynamicQuestions, 1);
        sViewsWithIds.put(R.id.mBtnSave, 2);
    }

    // views
    @NonNull
    public final ButtonTranslated mBtnSave;
    @NonNull
    public final FormQuestionsLayout mDynamicQuestions;
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private ReportReportFormViewModel mModel;
    /**
     * Starts at -1 and is replaced by 2 in invalidateAll; any non-zero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FragmentReportReportFormAtelierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0);
        // Three slots: the root at index 0 and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mBtnSave = (ButtonTranslated) bindings[2];
        this.mDynamicQuestions = (FormQuestionsLayout) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag ever set; executeBindings tests none, so a pass just clears it.
            mDirtyFlags = 2L;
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
        // 13 is the only variable id this binding accepts.
        if (13 == variableId) {
            setModel((ReportReportFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ReportReportFormViewModel Model) {
        // Only stores the reference for getModel. No dirty bit, notifyPropertyChanged or rebind
        // follows, and executeBindings reads no variable, so setting it changes no view.
        this.mModel = Model;
    }

    @Nullable
    public ReportReportFormViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock makes hasPendingBindings return false
            // afterwards; no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentReportReportFormAtelierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportReportFormAtelierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentReportReportFormAtelierBinding) DataBindingUtil.inflate(inflater,
                com.brirelor.R.layout.fragment_report_report_form_atelier, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReportReportFormAtelierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportReportFormAtelierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_report_report_form_atelier, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReportReportFormAtelierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportReportFormAtelierBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/fragment_report_report_form_atelier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReportReportFormAtelierBinding(bindingComponent, view);
    }
}
