/*
 * Binds the form-fragment layout's views to fields and keeps two of them in step with a
 * FormViewModel. setModel, or a change in one of the model's two LiveData values, sets bits in a
 * dirty mask and asks for a rebind. executeBindings then reads and clears that mask, and refreshes
 * only the views whose inputs changed. The team-forms list is pushed into the RecyclerView through
 * loadData, and the form's multi-response flag controls whether that list is shown. Every other
 * view is only exposed as a field for the fragment to drive itself.
 */
package com.brirelor.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;

public class FragmentCrmCrmformFormBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings, so each view lands at the
     * index the constructor casts it from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1, the root frame and the team-forms RecyclerView, are not in this table, so
        // mapBindings must reach them some other way; slots 2 to 23 are listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.tv_date, 3);
        sViewsWithIds.put(R.id.layout_add_form, 4);
        sViewsWithIds.put(R.id.layout_theme, 5);
        sViewsWithIds.put(R.id.tv_theme_name, 6);
        sViewsWithIds.put(R.id.layout_choose_event, 7);
        sViewsWithIds.put(R.id.tv_event_name, 8);
        sViewsWithIds.put(R.id.frameForm, 9);
        sViewsWithIds.put(R.id.layout_form_info, 10);
        sViewsWithIds.put(R.id.tv_form_info, 11);
        sViewsWithIds.put(R.id.form_question_view, 12);
        sViewsWithIds.put(R.id.form_trait_question_layout, 13);
        sViewsWithIds.put(R.id.form_trait_question_view, 14);
        sViewsWithIds.put(R.id.dividerBottom, 15);
        sViewsWithIds.put(R.id.layout_validate, 16);
        sViewsWithIds.put(R.id.edt_comment, 17);
        sViewsWithIds.put(R.id.btn_validate, 18);
        sViewsWithIds.put(R.id.btn_reject, 19);
        sViewsWithIds.put(R.id.mBtnSignal, 20);
        sViewsWithIds.put(R.id.btn_send, 21);
        sViewsWithIds.put(R.id.btn_save, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }
    // views
    @NonNull
    public final android.widget.Button btnReject;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.Button btnValidate;
    @NonNull
    public final android.widget.ImageView dividerBottom;
    @NonNull
    public final android.widget.EditText edtComment;
    @NonNull
    public final com.brirelor.views.formquestion.FormQuestionsLayout formQuestionView;
    @NonNull
    public final android.widget.LinearLayout formTraitQuestionLayout;
    @NonNull
    public final com.brirelor.views.formquestion.FormQuestionsLayout formTraitQuestionView;
    @NonNull
    public final android.widget.FrameLayout frameForm;
    @NonNull
    public final android.widget.LinearLayout layoutAddForm;
    @NonNull
    public final android.widget.LinearLayout layoutChooseEvent;
    @NonNull
    public final android.support.v4.widget.NestedScrollView layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutFormInfo;
    @NonNull
    public final android.widget.LinearLayout layoutTheme;
    @NonNull
    public final android.widget.LinearLayout layoutValidate;
    @NonNull
    public final android.widget.Button mBtnSignal;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvTeamForms;
    @NonNull
    private final android.widget.FrameLayout mFrameRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvFormInfo;
    @NonNull
    public final android.widget.TextView tvThemeName;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.form.FormViewModel mModel;

    /**
     * Builds the binding over an already-inflated root. It resolves every view in one pass into
     * the bindings array, wires the view fields from fixed slots, and ends with a full
     * invalidation so the first executeBindings fills every bound view.
     */
    public FragmentCrmCrmformFormBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable-field slots: slot 0 for the team-forms LiveData and slot 1
        // for the form LiveData, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        // 24 is one more than the highest slot index used (23); each cast below must match the
        // view type at that slot or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnReject = (android.widget.Button) bindings[19];
        this.btnSave = (android.widget.Button) bindings[22];
        this.btnSend = (android.widget.Button) bindings[21];
        this.btnValidate = (android.widget.Button) bindings[18];
        this.dividerBottom = (android.widget.ImageView) bindings[15];
        this.edtComment = (android.widget.EditText) bindings[17];
        this.formQuestionView = (com.brirelor.views.formquestion.FormQuestionsLayout) bindings[12];
        this.formTraitQuestionLayout = (android.widget.LinearLayout) bindings[13];
        this.formTraitQuestionView = (com.brirelor.views.formquestion.FormQuestionsLayout) bindings[14];
        this.frameForm = (android.widget.FrameLayout) bindings[9];
        this.layoutAddForm = (android.widget.LinearLayout) bindings[4];
        this.layoutChooseEvent = (android.widget.LinearLayout) bindings[7];
        this.layoutContent = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.layoutFormInfo = (android.widget.LinearLayout) bindings[10];
        this.layoutTheme = (android.widget.LinearLayout) bindings[5];
        this.layoutValidate = (android.widget.LinearLayout) bindings[16];
        this.mBtnSignal = (android.widget.Button) bindings[20];
        this.mRvTeamForms = (android.support.v7.widget.RecyclerView) bindings[1];
        // The two views reached by slot rather than by id have their tags reset to null once they
        // are mapped.
        this.mRvTeamForms.setTag(null);
        this.mFrameRoot = (android.widget.FrameLayout) bindings[0];
        this.mFrameRoot.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[23];
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvEventName = (android.widget.TextView) bindings[8];
        this.tvFormInfo = (android.widget.TextView) bindings[11];
        this.tvThemeName = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run after all fields are assigned, because the rebind it schedules reads
        // mRvTeamForms.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-refresh bit 0x8 alone. Both sections of executeBindings test
     * masks that contain 0x8 (0xd and 0xe), so everything is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The mask starts as all ones and the constructor sets it to
     * 0x8, so a fresh binding reports pending work until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 13 is the model. Any other id leaves the binding unchanged and returns false, so
     * the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.form.FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which both sections of executeBindings include. A new model therefore re-reads
     * both LiveData fields and moves the observers onto the new model's instances. A null model is
     * accepted and clears the bound views.
     */
    public void setModel(@Nullable com.brirelor.viewmodels.crm.form.FormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.form.FormViewModel getModel() {
        return mModel;
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the registration slot, 0 for team
     * forms and 1 for form data; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMDataTeamForms((android.arch.lifecycle.MutableLiveData<java.util.List<java.util.Map.Entry<java.lang.String, java.util.List<com.brirelor.objects.FormQuestionItem>>>>) object, fieldId);
            case 1 :
                return onChangeModelMData((android.arch.lifecycle.MutableLiveData<com.brirelor.objects.Form>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed. The method sets bit 0x1 and returns true so the
     * base class schedules a rebind of only the list section.
     */
    private boolean onChangeModelMDataTeamForms(android.arch.lifecycle.MutableLiveData<java.util.List<java.util.Map.Entry<java.lang.String, java.util.List<com.brirelor.objects.FormQuestionItem>>>> ModelMDataTeamForms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the form LiveData: bit 0x2 causes only the visibility section to recompute.
     */
    private boolean onChangeModelMData(android.arch.lifecycle.MutableLiveData<com.brirelor.objects.Form> ModelMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled refresh. Each section runs only if the snapshot contains a bit from its
     * mask. For example, a snapshot of 0x2 (form data changed) gives 0x2 & 0xd == 0, so the list
     * section is skipped, while 0x2 & 0xe != 0 recomputes visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelFormIsMultiRespRVM0Int = 0;
        java.util.List<java.util.Map.Entry<java.lang.String, java.util.List<com.brirelor.objects.FormQuestionItem>>> modelMDataTeamFormsValue = null;
        com.brirelor.objects.Form modelMDataValue = null;
        com.brirelor.viewmodels.crm.form.FormViewModel Model = mModel;
        android.arch.lifecycle.MutableLiveData<java.util.List<java.util.Map.Entry<java.lang.String, java.util.List<com.brirelor.objects.FormQuestionItem>>>> modelMDataTeamForms = null;
        boolean modelFormIsMultiResp = false;
        android.arch.lifecycle.MutableLiveData<com.brirelor.objects.Form> modelMData = null;

        // 0xf covers all four input bits; if none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // With a null model or a null LiveData, modelMDataTeamFormsValue stays null and
            // loadData receives null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (Model != null) {
                        // read model.mDataTeamForms
                        modelMDataTeamForms = Model.getMDataTeamForms();
                    }
                    // Moves observer slot 0 to the current LiveData; passing null drops any
                    // earlier observation.
                    updateLiveDataRegistration(0, modelMDataTeamForms);
                    if (modelMDataTeamForms != null) {
                        // read model.mDataTeamForms.value
                        modelMDataTeamFormsValue = modelMDataTeamForms.getValue();
                    }
            }
            // 0xe combines the form-data, model and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (Model != null) {
                        // read model.mData
                        modelMData = Model.getMData();
                    }
                    updateLiveDataRegistration(1, modelMData);
                    if (modelMData != null) {
                        // read model.mData.value
                        modelMDataValue = modelMData.getValue();
                    }
                    // If the model, its LiveData or its value is null, the flag stays false, so
                    // the list resolves to View.GONE.
                    if (modelMDataValue != null) {
                        // read model.mData.value.formIsMultiResp
                        modelFormIsMultiResp = modelMDataValue.isFormIsMultiResp();
                    }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (modelFormIsMultiResp) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                    // read model.mData.value.formIsMultiResp ? View.VISIBLE : View.GONE
                    modelFormIsMultiRespRVM0Int = ((modelFormIsMultiResp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Visibility is applied only when the 0xe inputs changed, using the VISIBLE/GONE value
        // computed above.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mRvTeamForms.setVisibility(modelFormIsMultiRespRVM0Int);
        }
        // Runs only when the 0xd inputs changed, so an update to form data alone does not reload
        // the list.
        if ((dirtyFlags & 0xdL) != 0) {

            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvTeamForms, modelMDataTeamFormsValue);
        }
    }

    /**
     * Inflates through DataBindingUtil with the app's default binding component, optionally
     * attaching to root.
     */
    @NonNull
    public static FragmentCrmCrmformFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCrmCrmformFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding class for it.
        return android.databinding.DataBindingUtil.<FragmentCrmCrmformFormBinding>inflate(inflater, com.brirelor.R.layout.fragment_crm_crmform_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCrmCrmformFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then validates and binds through bind.
     */
    @NonNull
    public static FragmentCrmCrmformFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_crm_crmform_form, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCrmCrmformFormBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view hierarchy.
     */
    @NonNull
    public static FragmentCrmCrmformFormBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout; a view inflated from any other
        // layout fails here with a RuntimeException instead of a cast error in the constructor.
        if (!"layout/fragment_crm_crmform_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCrmCrmformFormBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
