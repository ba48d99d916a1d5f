/*
 * Binds the step ED report layout (a scroll view holding a document-control RecyclerView and two
 * buttons) to a ReportFormViewModel and a StepEDViewModel. Each setter stores its model, sets its
 * bit in mDirtyFlags and asks for a rebind. The step model's LiveData list is watched in listener
 * slot 0, and its changes set bit 1 through onFieldChange. executeBindings takes and clears the
 * bits under the lock, shows or hides both buttons from the report's read-only state, and hands
 * the LiveData to the list adapter; inflate and bind check the root view's layout tag first.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.objects.crm.atelier.GammeDocControl;
import com.brirelor.viewmodels.crm.atelier.ReportFormViewModel;
import com.brirelor.viewmodels.crm.atelier.StepEDViewModel;
import com.brirelor.widgets.ButtonTranslated;

import java.util.List;

public class FragmentStepEdReportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ButtonTranslated mBtnNewDoc;
    @NonNull
    public final ButtonTranslated mBtnSaveED;
    @NonNull
    public final RecyclerView mRvDocControls;
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Bit set of pending work: 1 means the doc-control LiveData changed, 2 the report was
     * replaced, 4 the step model was replaced and 8 a full refresh. It starts at -1, so every bit
     * is set until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    // report
    @Nullable
    private ReportFormViewModel mReport;
    // stepED
    @Nullable
    private StepEDViewModel mStepED;

    public FragmentStepEdReportBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // The 1 gives the base class one observable listener slot, used as slot 0 for the
        // doc-control LiveData.
        super(bindingComponent, root, 1);

        // Collects the four tagged views into an array indexed by binding tag: 0 is the root
        // scroll view, 1 the list, 2 and 3 the buttons. No views are looked up by id, since
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mBtnNewDoc = (ButtonTranslated) bindings[2];
        // Removes the binding marker tag once the view has been found, leaving the tag free for
        // other uses.
        this.mBtnNewDoc.setTag((Object) null);

        this.mBtnSaveED = (ButtonTranslated) bindings[3];
        this.mBtnSaveED.setTag((Object) null);

        this.mRvDocControls = (RecyclerView) bindings[1];
        this.mRvDocControls.setTag((Object) null);

        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag((Object) null);

        setRootTag(root);
        // Schedules the first bind, so the views reflect whatever models are set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving bit 8 alone; bit 8 is in both masks 0xa and
            // 0xd, so the next pass refreshes every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        boolean variableSet = true;

        // 18 and 20 are the only variable ids this binding accepts; any other id returns false so
        // the caller knows the variable is not bound here. A value of the wrong type fails the
        // cast with ClassCastException.
        if (18 == variableId) {
            setReport((ReportFormViewModel) variable);
        } else if (20 == variableId) {
            setStepED((StepEDViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setReport(@Nullable ReportFormViewModel report) {
        this.mReport = report;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that the report changed; requestRebind then schedules
        // executeBindings to apply bit 2.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ReportFormViewModel getReport() {
        return this.mReport;
    }

    public void setStepED(@Nullable StepEDViewModel stepED) {
        this.mStepED = stepED;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public StepEDViewModel getStepED() {
        return this.mStepED;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered listener, so every change of the doc-control
                // LiveData arrives here.
                return onChangeStepEDMGammeDocControls(
                        (MutableLiveData<List<GammeDocControl>>) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeStepEDMGammeDocControls(MutableLiveData<List<GammeDocControl>> LiveData,
                                                    int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed; setting bit 1 and returning true lets the
            // base class schedule a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during a pass set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int buttonsVisibility = 0;
        ReportFormViewModel report = mReport;
        StepEDViewModel stepED = mStepED;
        MutableLiveData<List<GammeDocControl>> stepEDMGammeDocControls = null;
        java.util.List<com.brirelor.objects.crm.atelier.GammeDocControl> stepEDMGammeDocControlsCom
                = null;

        // 0xa matches report bit 2 or full-refresh bit 8. A null report counts as read-only, so
        // with no report set both buttons become GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            final boolean reportMIsNotReadOnly = (report != null) ? report.getMIsNotReadOnly() : false;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (reportMIsNotReadOnly) ? 32L : 16L;
            }
            buttonsVisibility = reportMIsNotReadOnly ? View.VISIBLE : View.GONE;
        }
        // 0xd matches LiveData bit 1, step bit 4 or full bit 8. Registering the current LiveData
        // in slot 0, even null, moves the observer off a previous step model's list.
        if ((dirtyFlags & 0xdL) != 0) {
            stepEDMGammeDocControls = (stepED != null) ? stepED.getMGammeDocControls() : null;
            updateLiveDataRegistration(0, stepEDMGammeDocControls);
            if (stepEDMGammeDocControls != null) {
                stepEDMGammeDocControlsCom = stepEDMGammeDocControls.getValue();
            }

        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.mBtnNewDoc.setVisibility(buttonsVisibility);
            this.mBtnSaveED.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter receives the LiveData itself, which may be null, not its current value.
            BindingAdapterAtelierKt.list(this.mRvDocControls,
                                         stepEDMGammeDocControls);
        }
    }

    @NonNull
    public static FragmentStepEdReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepEdReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable DataBindingComponent component) {
        return (FragmentStepEdReportBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_step_ed_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepEdReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepEdReportBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent component) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.fragment_step_ed_report, null, false), component);
    }

    @NonNull
    public static FragmentStepEdReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStepEdReportBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent component) {
        // Only a root inflated from fragment_step_ed_report carries this tag. Any other view fails
        // here, before the constructor casts its children.
        if (!"layout/fragment_step_ed_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStepEdReportBinding(component, view);
    }
}
