/*
 * Binds a piece-report form layout to a PieceFormViewModel, pushing model data into a checkbox, an
 * auto-complete field, a location editor, save and cancel buttons and three RecyclerViews. Seven
 * model sources (six LiveData plus the ReportPiece held by one of them) each own a bit in
 * mDirtyFlags. A change reported for a source sets its bit, and the base class then schedules
 * executeBindings. That pass takes and clears the bits under the object lock, re-reads only the
 * sources whose bit, the model bit or the refresh bit is set, and updates just the views that
 * depend on them.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.objects.Form;
import com.brirelor.objects.Translation;
import com.brirelor.objects.crm.atelier.ReportPiece;
import com.brirelor.objects.crm.ovourage.treeview.InstanceEquip;
import com.brirelor.utils.TranslationsDataHelper;
import com.brirelor.viewmodels.crm.atelier.pc_childs.PieceFormViewModel;
import com.brirelor.views.HeaderViewClient;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.CustomAutoComplete;
import com.brirelor.widgets.EditTextWithFocus;
import com.sikiwis.Resilience.R;

import java.util.List;

public class FragmentPieceFormAtelierBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three header ids to slots 9, 10 and 11 of the bindings array, so mapBindings finds
     * those views by id rather than by binding tag; executeBindings never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ButtonTranslated mBtnCancel;
    @NonNull
    public final ButtonTranslated mBtnSave;
    @NonNull
    public final AppCompatCheckBox mCbSerie;
    @NonNull
    public final CustomAutoComplete mCtvInstances;
    @NonNull
    public final EditTextWithFocus mEdtLocalisation;
    @NonNull
    public final HeaderViewClient mHeaderDimensionel;
    @NonNull
    public final HeaderViewClient mHeaderNondes;
    @NonNull
    public final HeaderViewClient mHeaderVisuel;
    @NonNull
    public final RecyclerView mRvDimensionel;
    @NonNull
    public final RecyclerView mRvNondes;
    @NonNull
    public final RecyclerView mRvVisuel;
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private PieceFormViewModel mModel;
    /**
     * Bit layout: 0x1 mInstances, 0x2 mNondess, 0x4 mPieceReport, 0x8 the ReportPiece it holds,
     * 0x10 mDimensionels, 0x20 mActivatedSave, 0x40 mVisuels, 0x80 the model variable, 0x100 full
     * refresh. The field starts at -1 (all bits set) until the constructor's invalidateAll narrows
     * it to 0x100, which still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mHeaderVisuel, 9);
        sViewsWithIds.put(R.id.mHeaderDimensionel, 10);
        sViewsWithIds.put(R.id.mHeaderNondes, 11);
    }

    public FragmentPieceFormAtelierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // 12 is the number of views the binding tracks: slots 0 to 8 are located by their binding
        // tags, slots 9 to 11 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mBtnCancel = (ButtonTranslated) bindings[8];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view.
        this.mBtnCancel.setTag(null);
        this.mBtnSave = (ButtonTranslated) bindings[7];
        this.mBtnSave.setTag(null);
        this.mCbSerie = (AppCompatCheckBox) bindings[2];
        this.mCbSerie.setTag(null);
        this.mCtvInstances = (CustomAutoComplete) bindings[1];
        this.mCtvInstances.setTag(null);
        this.mEdtLocalisation = (EditTextWithFocus) bindings[3];
        this.mEdtLocalisation.setTag(null);
        // The headers keep their tags because they were located by id, not by tag.
        this.mHeaderDimensionel = (HeaderViewClient) bindings[10];
        this.mHeaderNondes = (HeaderViewClient) bindings[11];
        this.mHeaderVisuel = (HeaderViewClient) bindings[9];
        this.mRvDimensionel = (RecyclerView) bindings[5];
        this.mRvDimensionel.setTag(null);
        this.mRvNondes = (RecyclerView) bindings[6];
        this.mRvNondes.setTag(null);
        this.mRvVisuel = (RecyclerView) bindings[4];
        this.mRvVisuel.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled as soon as the binding exists.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x100. Every block in executeBindings tests a mask that
     * contains it, so the next pass re-reads all sources and rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit, including the full-refresh bit, has not yet been consumed by
        // executeBindings.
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
        // 13 is the generated id of the model variable; any other id leaves the binding unchanged
        // and is reported with false.
        if (13 == variableId) {
            setModel((PieceFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x80 so the next pass moves every observer off the previous model's LiveData and onto
     * the new model's, then notifies listeners of property 13 and schedules a rebind. Passing null
     * empties the form: every source reads as null, the save button is disabled, the cancel button
     * is visible and the instance field is enabled.
     */
    public void setModel(@Nullable PieceFormViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public PieceFormViewModel getModel() {
        return mModel;
    }

    /**
     * Called by the base class when a source registered at localFieldId changes; returning true
     * makes it schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelMInstances((MutableLiveData<List<InstanceEquip>>) object, fieldId);
            case 1:
                return onChangeModelMNondess((MutableLiveData<List<Form>>) object, fieldId);
            case 2:
                return onChangeModelMPieceReport((MutableLiveData<ReportPiece>) object, fieldId);
            case 3:
                return onChangeModelMPieceReportGetValue((ReportPiece) object, fieldId);
            case 4:
                return onChangeModelMDimensionels((MutableLiveData<List<Form>>) object, fieldId);
            case 5:
                return onChangeModelMActivatedSave((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeModelMVisuels((MutableLiveData<List<Form>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMInstances(MutableLiveData<List<InstanceEquip>> ModelMInstances, int fieldId) {
        // fieldId 0 signals a change of the whole observed object; other field ids are ignored and
        // mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMNondess(MutableLiveData<List<Form>> ModelMNondess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPieceReport(MutableLiveData<ReportPiece> ModelMPieceReport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMPieceReportGetValue(ReportPiece ModelMPieceReportGetValue, int fieldId) {
        // Slot 3 is the ReportPiece object itself, so a change signalled by the current report,
        // without a new report being posted to the LiveData, marks 0x8 and refreshes the checkbox
        // state, the instance text and the location.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMDimensionels(MutableLiveData<List<Form>> ModelMDimensionels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMActivatedSave(MutableLiveData<Boolean> ModelMActivatedSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMVisuels(MutableLiveData<List<Form>> ModelMVisuels, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock that the setters use means a change
        // arriving during this pass sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0 and keep those values whenever the model or a LiveData
        // is null; the views then receive exactly these defaults.
        String modelMTranslationSerieValue = null;
        Translation modelMTranslationGetTranslationSerie = null;
        int modelMIsUpdateVisibility = 0;
        TranslationsDataHelper modelMTranslation = null;
        List<InstanceEquip> modelMInstancesValue = null;
        boolean viewDataBindingSafeUnboxModelMActivatedSaveValue = false;
        ReportPiece modelMPieceReportGetValue = null;
        String modelMPieceReportGetValueLocalisation = null;
        PieceFormViewModel model = mModel;
        MutableLiveData<List<InstanceEquip>> modelMInstances = null;
        MutableLiveData<List<Form>> modelMNondess = null;
        String modelMPieceReportGetValueLequip = null;
        CompoundButton.OnCheckedChangeListener modelListenerOnCheckedChange = null;
        MutableLiveData<List<Form>> modelMDimensionels = null;
        MutableLiveData<ReportPiece> modelMPieceReport = null;
        boolean notModelMIsUpdate = false;
        MutableLiveData<Boolean> modelMActivatedSave = null;
        boolean modelMPieceReportGetValueSerie = false;
        EditTextWithFocus.InputEventListener modelMInputListener = null;
        boolean modelMIsUpdate = false;
        MutableLiveData<List<Form>> modelMVisuels = null;

        // 0x1ff is the union of all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is its source's own bit plus 0x80 and 0x100, so a source is re-read when
            // it changes, when the model is replaced, or on a full refresh. Example: only
            // mInstances changing gives 0x1, which matches this block and the 0x181 view block
            // below and no other.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read model.mInstances
                    modelMInstances = model != null ? model.getMInstances() : null;
                    // Re-registering slot 0 moves the observer onto the current model's LiveData,
                    // or drops it when that LiveData is null.
                    updateLiveDataRegistration(0, modelMInstances);


                    if (modelMInstances != null) {
                        // read model.mInstances.getValue()
                        modelMInstancesValue = modelMInstances.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read model.mNondess
                    modelMNondess = model != null ? model.getMNondess() : null;
                    updateLiveDataRegistration(1, modelMNondess);


                    if (modelMNondess != null) {
                        // read model.mNondess.getValue()
                        modelMNondess.getValue();
                    }
            }
            if ((dirtyFlags & 0x18cL) != 0) {

                    // read model.mPieceReport
                    modelMPieceReport = model != null ? model.getMPieceReport() : null;
                    updateLiveDataRegistration(2, modelMPieceReport);


                    if (modelMPieceReport != null) {
                        // read model.mPieceReport.getValue()
                        modelMPieceReportGetValue = modelMPieceReport.getValue();
                    }


                    // Registers the report value itself in slot 3 so that changes inside the
                    // report mark 0x8. Because the 0x18c mask covers both 0x4 and 0x8, this block
                    // runs when either the LiveData or the report fires.
                    updateRegistration(3, modelMPieceReportGetValue);


                    if (modelMPieceReportGetValue != null) {
                        // read model.mPieceReport.getValue().getLocalisation()
                        modelMPieceReportGetValueLocalisation = modelMPieceReportGetValue.getLocalisation();
                        // read model.mPieceReport.getValue().getLequip()
                        modelMPieceReportGetValueLequip = modelMPieceReportGetValue.getLequip();
                        // read model.mPieceReport.getValue().isSerie()
                        modelMPieceReportGetValueSerie = modelMPieceReportGetValue.isSerie();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read model.mDimensionels
                    modelMDimensionels = model != null ? model.getMDimensionels() : null;
                    updateLiveDataRegistration(4, modelMDimensionels);


                    if (modelMDimensionels != null) {
                        // read model.mDimensionels.getValue()
                        modelMDimensionels.getValue();
                    }
            }
            // safeUnbox turns a null Boolean, whether from a missing model, a missing LiveData or
            // an unset value, into false, so the save button is then disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read model.mActivatedSave
                    modelMActivatedSave = model != null ? model.getMActivatedSave() : null;
                    updateLiveDataRegistration(5, modelMActivatedSave);


                    // read ViewDataBinding.safeUnbox(model.mActivatedSave.getValue())
                    viewDataBindingSafeUnboxModelMActivatedSaveValue = ViewDataBinding.safeUnbox(modelMActivatedSave != null ? modelMActivatedSave.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read model.mVisuels
                    modelMVisuels = model != null ? model.getMVisuels() : null;
                    updateLiveDataRegistration(6, modelMVisuels);


                    if (modelMVisuels != null) {
                        // read model.mVisuels.getValue()
                        modelMVisuels.getValue();
                    }
            }
            // These getters run once per model assignment or full refresh and are not observed. A
            // later change to mIsUpdate, the listeners or mTranslation on the same model shows
            // only after setModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {


                if (model != null) {
                    // read model.mTranslation
                    modelMTranslation = model.getMTranslation();
                    // read model.mListenerOnCheckedChange
                    modelListenerOnCheckedChange = model.getMListenerOnCheckedChange();
                    // read model.mInputListener
                    modelMInputListener = model.getMInputListener();
                    // read model.mIsUpdate
                    modelMIsUpdate = model.getMIsUpdate();
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(modelMIsUpdate) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.mIsUpdate ? View.GONE : View.VISIBLE
                    modelMIsUpdateVisibility = modelMIsUpdate ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read !model.mIsUpdate
                    notModelMIsUpdate = !modelMIsUpdate;


                // A null translation helper or a missing "serie" entry leaves the checkbox label
                // null.
                if (modelMTranslation != null) {
                    // read model.mTranslation.getTranslation("serie", "serie")
                    modelMTranslationGetTranslationSerie = modelMTranslation.getTranslation("serie", "serie");
                }


                if (modelMTranslationGetTranslationSerie != null) {
                    // read model.mTranslation.getTranslation("serie", "serie").getValue()
                    modelMTranslationSerieValue = modelMTranslationGetTranslationSerie.getValue();
                }
            }
        }
        // Example: with mIsUpdate true, the cancel button becomes GONE and the instance field is
        // disabled; with false or no model, the cancel button is VISIBLE and the field is enabled.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mBtnCancel.setVisibility(modelMIsUpdateVisibility);
            TextViewBindingAdapter.setText(this.mCbSerie, modelMTranslationSerieValue);
            BindingAdapterAtelierKt.onCheckedChange(this.mCbSerie, modelListenerOnCheckedChange);
            this.mCtvInstances.setEnabled(notModelMIsUpdate);
            BindingAdapterAtelierKt.afterTextChange(this.mEdtLocalisation, modelMInputListener);
        }
        // Only bit 0x20, the model bit or a full refresh reaches this block, so toggling
        // mActivatedSave touches the save button alone.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mBtnSave.setEnabled(viewDataBindingSafeUnboxModelMActivatedSaveValue);
        }
        // Checked state, instance text and location come from the current ReportPiece; a null
        // report leaves the box unchecked and both texts null.
        if ((dirtyFlags & 0x18cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mCbSerie, modelMPieceReportGetValueSerie);
            TextViewBindingAdapter.setText(this.mCtvInstances, modelMPieceReportGetValueLequip);
            TextViewBindingAdapter.setText(this.mEdtLocalisation, modelMPieceReportGetValueLocalisation);
        }
        // The adapter method receives the LiveData object itself rather than the list read from it
        // above.
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdapterAtelierKt.setCustomAdapter(this.mCtvInstances, modelMInstances);
        }
        // Each list view is handed its own LiveData, and only when that source's bit, the model
        // bit or the refresh bit is set.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapterAtelierKt.list(this.mRvDimensionel, modelMDimensionels);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdapterAtelierKt.list(this.mRvNondes, modelMNondess);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapterAtelierKt.list(this.mRvVisuel, modelMVisuels);
        }
    }
    /**
     * Uses the process-wide default component; parent and attachToRoot have their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static FragmentPieceFormAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPieceFormAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentPieceFormAtelierBinding)DataBindingUtil.<FragmentPieceFormAtelierBinding>inflate(inflater, com.brirelor.R.layout.fragment_piece_form_atelier, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPieceFormAtelierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout params apply, and then binds the detached
     * root.
     */
    @NonNull
    public static FragmentPieceFormAtelierBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_piece_form_atelier, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPieceFormAtelierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPieceFormAtelierBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view throws, and so does a root that
        // is already bound, because the constructor cleared its tag.
        if (!"layout/fragment_piece_form_atelier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPieceFormAtelierBinding(bindingComponent, view);
    }
}
