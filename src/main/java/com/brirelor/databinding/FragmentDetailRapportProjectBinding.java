/*
 * Connects the report detail layout to a DetailRapportViewModel. It keeps eleven views in fields
 * and fills them from the Rapport held in the model's MutableLiveData. setModel, the LiveData
 * change callback and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then reads and clears those bits, re-subscribes to the model's LiveData, and
 * pushes the report's dates, texts, responsible name and two image URLs into the views. The
 * fragment reference is only stored and read back; it never drives a rebind.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.bindings.EditTextCalendarBindingAdapterKt;
import com.brirelor.controls.db.crm.projectv2.entities.Rapport;
import com.brirelor.fragments.crm.projectV2.child.project_form.DetailRapportFragment;
import com.brirelor.viewmodels.crm.projectv2.child.project_form.DetailRapportViewModel;
import com.brirelor.views.EditTextWithCalendar;
import com.brirelor.views.SquareImageView;
import com.brirelor.widgets.EditTextWithFocus;
import com.brirelor.widgets.TextViewTranslated;

public class FragmentDetailRapportProjectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final EditTextWithCalendar mEdtDateBegin;
    @NonNull
    public final EditTextWithCalendar mEdtDateEnd;
    @NonNull
    public final EditTextWithFocus mEdtDecisionProject;
    @NonNull
    public final EditTextWithFocus mEdtNextStepProject;
    @NonNull
    public final EditTextWithFocus mEdtRisksProject;
    @NonNull
    public final EditTextWithFocus mEdtWeekAchievments;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextViewTranslated mboundView1;
    @NonNull
    private final EditTextWithCalendar mboundView4;
    @NonNull
    private final SquareImageView mboundView5;
    @NonNull
    private final SquareImageView mboundView6;
    /**
     * Pending-change bit mask, guarded by synchronized(this). Bit 0x1 means the observed Rapport
     * LiveData emitted, 0x2 means a new model was set, and 0x8 means a full invalidation. A value
     * of zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DetailRapportViewModel mModel;
    @Nullable
    private DetailRapportFragment mFragment;
    public FragmentDetailRapportProjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the model's
        // Rapport LiveData.
        super(bindingComponent, root, 1);
        // Collects the 11 bound views of the layout into an array indexed by their binding
        // position. The casts below depend on these positions, e.g. index 10 is the decision field
        // and index 7 the next-step field.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mEdtDateBegin = (EditTextWithCalendar) bindings[2];
        // Clears the marker tag each bound view carried, so the tag no longer identifies it for
        // binding lookup.
        this.mEdtDateBegin.setTag(null);
        this.mEdtDateEnd = (EditTextWithCalendar) bindings[3];
        this.mEdtDateEnd.setTag(null);
        this.mEdtDecisionProject = (EditTextWithFocus) bindings[10];
        this.mEdtDecisionProject.setTag(null);
        this.mEdtNextStepProject = (EditTextWithFocus) bindings[7];
        this.mEdtNextStepProject.setTag(null);
        this.mEdtRisksProject = (EditTextWithFocus) bindings[9];
        this.mEdtRisksProject.setTag(null);
        this.mEdtWeekAchievments = (EditTextWithFocus) bindings[8];
        this.mEdtWeekAchievments.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (EditTextWithCalendar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SquareImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SquareImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first rebind fills every view, even before a model is
        // set.
        invalidateAll();
    }

    @NonNull
    public static FragmentDetailRapportProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailRapportProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the matching binding for it,
        // optionally attaching the result to root.
        return (FragmentDetailRapportProjectBinding) DataBindingUtil.<FragmentDetailRapportProjectBinding>inflate(inflater, R.layout.fragment_detail_rapport_project, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDetailRapportProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailRapportProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the resulting root
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_detail_rapport_project, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDetailRapportProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailRapportProjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Binding a view inflated from another layout fails
        // here with a RuntimeException that names the tag it found.
        if (!"layout/fragment_detail_rapport_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailRapportProjectBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier bits are replaced by the single 0x8 bit.
            // That is enough, because 0x8 alone already satisfies the 0xb test in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true as long as any dirty bit is still set, i.e. until executeBindings has
            // copied and cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 is routed to setModel and id 8 to setFragment. Any other id returns false so the
        // caller knows the variable does not belong to this layout, and a value of the wrong type
        // fails at the cast.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.project_form.DetailRapportViewModel) variable);
        } else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.project_form.DetailRapportFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DetailRapportViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks a model swap. The next executeBindings therefore reads the LiveData from the
            // new model and moves the observer over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public DetailRapportViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable DetailRapportFragment fragment) {
        // Only stores the reference. There is no dirty bit and no rebind, so changing the fragment
        // alone does not refresh any view.
        this.mFragment = fragment;
    }

    @Nullable
    public DetailRapportFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Changes reported for any other slot are
                // ignored and return false.
                return onChangeModelMRapport((MutableLiveData<Rapport>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMRapport(MutableLiveData<Rapport> ModelMRapport, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed; it sets bit 0x1 and returns true
        // so a rebind follows.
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
            // Takes a snapshot of the bits and clears them in the same locked step. A change that
            // arrives while the views are being written sets fresh bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dateBegin = 0;
        long dateEnd = 0;
        String sectionContent1 = null;
        String sectionContent2 = null;
        String sectionContent3 = null;
        String sectionContent4 = null;
        String responsable = null;
        String statusImg = null;
        String tendanceImg = null;
        String projectName = null;
        String title = null;
        String headerText = null;
        DetailRapportViewModel model = mModel;
        Rapport MutableLiveDataMRapportGetValue = null;
        MutableLiveData<Rapport> ModelMRapport = null;

        // The mask 0xb is 0x1 | 0x2 | 0x8, so a LiveData emission, a new model or a full
        // invalidation each lead to re-reading the report.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.mRapport
                    ModelMRapport = model.getMRapport();
                }
                // Points observer slot 0 at the current LiveData, replacing any earlier one. With
                // a null model it receives null, so no LiveData stays observed.
                updateLiveDataRegistration(0, ModelMRapport);


                if (ModelMRapport != null) {
                    // read model.mRapport.getValue()
                    MutableLiveDataMRapportGetValue = ModelMRapport.getValue();
                }


                // When there is no model, no LiveData or no value, every field keeps its default:
                // both dates stay 0 and all strings stay null, and these defaults are what the
                // views are given.
                if (MutableLiveDataMRapportGetValue != null) {
                    title = MutableLiveDataMRapportGetValue.title;
                    sectionContent3 = MutableLiveDataMRapportGetValue.sectionContent3;
                    statusImg = MutableLiveDataMRapportGetValue.statusImg;
                    sectionContent4 = MutableLiveDataMRapportGetValue.sectionContent4;
                    dateEnd = MutableLiveDataMRapportGetValue.dateEnd;
                    projectName = MutableLiveDataMRapportGetValue.projectName;
                    tendanceImg = MutableLiveDataMRapportGetValue.tendanceImg;
                    responsable = MutableLiveDataMRapportGetValue.responsable;
                    sectionContent1 = MutableLiveDataMRapportGetValue.sectionContent1;
                    dateBegin = MutableLiveDataMRapportGetValue.dateBegin;
                    sectionContent2 = MutableLiveDataMRapportGetValue.sectionContent2;
                }

                // header reads "projectName - title"
                String projectPrefix = null;
                // The header is built only when both parts exist. For example, projectName "Alpha"
                // and title "Q1" give "Alpha - Q1", but a null title leaves headerText null.
                if (projectName != null) {
                    projectPrefix = projectName.concat(" - ");
                }
                if (projectPrefix != null && title != null) {
                    headerText = projectPrefix.concat(title);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both date pickers receive the raw long values through the calendar adapter,
            // including 0 when no report is loaded.
            EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateBegin, dateBegin);
            EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateEnd, dateEnd);
            // The four text sections map to fields in non-sequential order: section 4 goes to
            // decision, 1 to next step, 3 to risks and 2 to week achievements.
            TextViewBindingAdapter.setText(this.mEdtDecisionProject, sectionContent4);
            TextViewBindingAdapter.setText(this.mEdtNextStepProject, sectionContent1);
            TextViewBindingAdapter.setText(this.mEdtRisksProject, sectionContent3);
            TextViewBindingAdapter.setText(this.mEdtWeekAchievments, sectionContent2);
            TextViewBindingAdapter.setText(this.mboundView1, headerText);
            // The responsible person's name goes into the unnamed calendar-style field at index 4.
            TextViewBindingAdapter.setText(this.mboundView4, responsable);
            // The status and trend images load from the report's URL strings through the shared
            // setUrl adapter.
            BindingAdapterAtelierKt.setUrl(this.mboundView5, statusImg);
            BindingAdapterAtelierKt.setUrl(this.mboundView6, tendanceImg);
        }
    }

}
