/*
 * Binds the project form layout to a project view model and its host fragment. The constructor
 * maps the inflated views. setModel and setFragment store the variables and set dirty bits, and
 * LiveData changes in the model reach onFieldChange, which sets further bits. executeBindings
 * takes and clears those bits under the lock, reads only the values whose bits are set, then
 * pushes text, visibility, list data, spinner items and listeners into the views. Bits 0x1 to 0x8
 * track four observed LiveData slots, and 0x10, 0x20 and 0x40 stand for a new model, a new
 * fragment and a full rebind.
 */
package com.brirelor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brirelor.R;

/**
 * Besides binding data, this class receives the create button's click through
 * _internalCallbackOnClick, which forwards it to the fragment.
 */
public class FragmentFicheProjectBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mEdtStruct has an id but no binding expression, so it is found through this table and
        // stored at index 14 of the array mapBindings fills.
        sViewsWithIds.put(R.id.mEdtStruct, 14);
    }
    // views
    @android.support.annotation.NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtClient;
    @android.support.annotation.NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    @android.support.annotation.NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtManager;
    @android.support.annotation.NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtStruct;
    @android.support.annotation.NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtType;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView mRvActions;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView mRvWrapperChart;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpProjectSteps;
    /**
     * The private mboundView fields are views with binding expressions but no id, so they are
     * reached only through this binding.
     */
    @android.support.annotation.NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView10;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView13;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView4;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView5;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView6;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView7;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.child.project_form.FicheProjectViewModel mModel;
    /**
     * The fragment supplies the comment and spinner listeners and receives the create-button
     * click; it can stay null, in which case those listeners are bound as null and clicks do
     * nothing.
     */
    @Nullable
    private com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment mFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Maps the views of the inflated layout, sets their tags, creates the click callback and
     * schedules a first full bind.
     */
    public FragmentFicheProjectBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 4 reserves one observer slot for each LiveData source that onFieldChange handles in
        // cases 0 to 3.
        super(bindingComponent, root, 4);
        // 15 is the size of the view array; each index below addresses one view, and index 14
        // comes from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mEdtClient = (com.brirelor.widgets.EditTextWithFocus) bindings[1];
        // Clearing the tag removes the layout marker used during mapping, so the view is left
        // without a tag of its own.
        this.mEdtClient.setTag(null);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[11];
        this.mEdtComment.setTag(null);
        this.mEdtManager = (com.brirelor.widgets.EditTextWithFocus) bindings[3];
        this.mEdtManager.setTag(null);
        // mEdtStruct keeps its tag because it was located by id rather than by a binding marker.
        this.mEdtStruct = (com.brirelor.widgets.EditTextWithFocus) bindings[14];
        this.mEdtType = (com.brirelor.widgets.EditTextWithFocus) bindings[2];
        this.mEdtType.setTag(null);
        this.mRvActions = (android.support.v7.widget.RecyclerView) bindings[12];
        this.mRvActions.setTag(null);
        this.mRvWrapperChart = (android.support.v7.widget.RecyclerView) bindings[9];
        this.mRvWrapperChart.setTag(null);
        this.mSpProjectSteps = (android.support.v7.widget.AppCompatSpinner) bindings[8];
        this.mSpProjectSteps.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.brirelor.widgets.TextViewTranslated) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.brirelor.widgets.ButtonTranslated) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (com.brirelor.widgets.ButtonTranslated) bindings[4];
        // The four priority buttons carry their level as a string tag "0" to "3", matching the
        // priority values executeBindings compares against to pick the one button that is shown.
        this.mboundView4.setTag("0");
        this.mboundView5 = (com.brirelor.widgets.ButtonTranslated) bindings[5];
        this.mboundView5.setTag("1");
        this.mboundView6 = (com.brirelor.widgets.ButtonTranslated) bindings[6];
        this.mboundView6.setTag("2");
        this.mboundView7 = (com.brirelor.widgets.ButtonTranslated) bindings[7];
        this.mboundView7.setTag("3");
        // Links the root view back to this binding so later lookups on the root can find it.
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        // Ends construction with a full rebind, so the first executeBindings also attaches the
        // click listener and selected state that only a full rebind sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone is enough, because every mask tested
                // in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Only schedules executeBindings; the views change on the next binding pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 8 are the same ids the setters pass to notifyPropertyChanged.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.project_form.FicheProjectViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brirelor.viewmodels.crm.projectv2.child.project_form.FicheProjectViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of masks 0x50 to 0x58, so a new model re-reads all four LiveData
            // sources and the project steps on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        // The store happens before the lock and the bit is set under it, so the next
        // executeBindings reads the new model.
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.child.project_form.FicheProjectViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x20 combines with 0x40 only in mask 0x60, so a new fragment rebinds just the two
            // fragment listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case 0 is the selected step, 1 the gantt items, 2 the actions and 3 the project.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMSelectedStep((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2>) object, fieldId);
            case 1 :
                return onChangeModelWrapGanttItems((android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem>>) object, fieldId);
            case 2 :
                return onChangeModelMActions((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectAction>>) object, fieldId);
            case 3 :
                return onChangeModelMProject((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeModelMSelectedStep(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2> ModelMSelectedStep, int fieldId) {
        // Only a whole-object change, signalled as BR._all, marks the slot dirty. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == com.brirelor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWrapGanttItems(android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem>> ModelWrapGanttItems, int fieldId) {
        // Sets bit 0x2, which drives the chart height and the empty-state text.
        if (fieldId == com.brirelor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMActions(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectAction>> ModelMActions, int fieldId) {
        // Sets bit 0x4, which reloads the actions list.
        if (fieldId == com.brirelor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMProject(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> ModelMProject, int fieldId) {
        // Sets bit 0x8, which refreshes the four text fields and the priority buttons.
        if (fieldId == com.brirelor.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each local starts at null, 0 or false, and those defaults are what gets bound when the
        // model, a LiveData or its value is missing.
        long dirtyFlags = 0;
        int androidxDatabindingVisibleGoneModelWrapGanttItemsIsNotEmptyJavaLangObjectNullBooleanFalseTrueMboundView10AndroidxDatabindingVisibleGoneModelWrapGanttItemsIsNotEmptyJavaLangObjectNullBooleanFalseTrue = 0;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2> modelMSelectedStep = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProject = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectAction>> modelMActions = null;
        java.util.List modelMProjectSteps = null;
        int ganttChartHeight = 0;
        com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2 modelMSelectedStepGetValue = null;
        boolean modelMEquals3L = false;
        boolean modelMEquals0L = false;
        boolean modelMEquals1L = false;
        boolean modelMEquals2L = false;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem>> modelWrapGanttItems = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.WrapGanttItem> modelWrapGanttItemsGetValue = null;
        boolean modelWrapGanttItemsIsEmpty = false;
        com.brirelor.viewmodels.crm.projectv2.child.project_form.FicheProjectViewModel model = mModel;
        com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment fragment = mFragment;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectAction> modelMActionsGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelGetTypeName = null;
        int androidxDatabindingVisibleGoneModelMEquals3LJavaLangObjectNullBooleanFalseTrueMboundView7AndroidxDatabindingVisibleGoneModelMEquals3LJavaLangObjectNullBooleanFalseTrue = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelGetClientName = null;
        long modelMClientId = 0;
        int androidxDatabindingVisibleGoneModelMEquals0LJavaLangObjectNullBooleanFalseTrueMboundView4AndroidxDatabindingVisibleGoneModelMEquals0LJavaLangObjectNullBooleanFalseTrue = 0;
        int androidxDatabindingVisibleGoneModelMEquals1LJavaLangObjectNullBooleanFalseTrueMboundView5AndroidxDatabindingVisibleGoneModelMEquals1LJavaLangObjectNullBooleanFalseTrue = 0;
        long modelMPriorityLevel = 0;
        long modelMTypeId = 0;
        int androidxDatabindingVisibleGoneModelMEquals2LJavaLangObjectNullBooleanFalseTrueMboundView6AndroidxDatabindingVisibleGoneModelMEquals2LJavaLangObjectNullBooleanFalseTrue = 0;
        com.brirelor.controls.db.crm.projectv2.entities.Project modelMProjectGetValue = null;
        java.lang.String modelMManagerName = null;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener fragmentMInputListener = null;
        android.widget.AdapterView.OnItemSelectedListener fragmentMOnSpinnerSelectingItem = null;
        java.lang.String modelMProjectProjectComment = null;

        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change
            // arriving during the pass sets bits again and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x51 is the selected-step bit 0x1 plus a new model 0x10 plus a full rebind 0x40.
        if ((dirtyFlags & 0x51L) != 0) {



                if (model != null) {
                    // read model.mSelectedStep
                    modelMSelectedStep = model.getMSelectedStep();
                }
                // Re-points slot 0 at the current LiveData, so later value changes arrive as
                // onFieldChange case 0. With a null model, null is registered.
                updateLiveDataRegistration(0, modelMSelectedStep);


                if (modelMSelectedStep != null) {
                    // read model.mSelectedStep.getValue()
                    modelMSelectedStepGetValue = modelMSelectedStep.getValue();
                }
        }
        // 0x52 covers the gantt items bit 0x2 plus a new model or a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {



                if (model != null) {
                    // read model.wrapGanttItems
                    modelWrapGanttItems = model.getWrapGanttItems();
                }
                updateLiveDataRegistration(1, modelWrapGanttItems);


                if (modelWrapGanttItems != null) {
                    // read model.wrapGanttItems.getValue()
                    modelWrapGanttItemsGetValue = modelWrapGanttItems.getValue();
                }


                // A null list leaves isEmpty false, so it is treated like a non-empty list: the
                // chart gets its computed height and the empty-state text stays gone.
                if (modelWrapGanttItemsGetValue != null) {
                    // read model.wrapGanttItems.getValue().isEmpty()
                    modelWrapGanttItemsIsEmpty = modelWrapGanttItemsGetValue.isEmpty();
                }
            // The bits from 0x80 up are set only on the local copy for this pass. Of these, 0x200
            // marks a non-empty list and triggers the height computation below.
            if((dirtyFlags & 0x52L) != 0) {
                if(modelWrapGanttItemsIsEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


            // read model.wrapGanttItems.getValue().isEmpty() ? View.VISIBLE : View.GONE
            androidxDatabindingVisibleGoneModelWrapGanttItemsIsNotEmptyJavaLangObjectNullBooleanFalseTrueMboundView10AndroidxDatabindingVisibleGoneModelWrapGanttItemsIsNotEmptyJavaLangObjectNullBooleanFalseTrue = ((modelWrapGanttItemsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The project steps are read directly and not registered as an observed slot, so the
        // spinner items refresh only on a new model or a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {



                if (model != null) {
                    // read model.mProjectSteps
                    modelMProjectSteps = model.getMProjectSteps();
                }
        }
        // 0x54 covers the actions bit 0x4 plus a new model or a full rebind.
        if ((dirtyFlags & 0x54L) != 0) {



                if (model != null) {
                    // read model.mActions
                    modelMActions = model.getMActions();
                }
                // Slot 2 holds a read-only LiveData; its changes arrive as onFieldChange case 2.
                updateLiveDataRegistration(2, modelMActions);


                if (modelMActions != null) {
                    // read model.mActions.getValue()
                    modelMActionsGetValue = modelMActions.getValue();
                }
        }
        // 0x58 covers the project bit 0x8 plus a new model or a full rebind.
        if ((dirtyFlags & 0x58L) != 0) {



                if (model != null) {
                    // read model.mProject
                    modelMProject = model.getMProject();
                }
                updateLiveDataRegistration(3, modelMProject);


                if (modelMProject != null) {
                    // read model.mProject.getValue()
                    modelMProjectGetValue = modelMProject.getValue();
                }


                // When the project value is null, all five fields keep their defaults. Priority
                // then stays 0, so the button tagged "0" is shown, and the name lookups below run
                // with ids 0.
                if (modelMProjectGetValue != null) {
                    // read model.mProject.getValue().getProjectComment()
                    modelMProjectProjectComment = modelMProjectGetValue.getProjectComment();
                    // read model.mProject.getValue().getClientId()
                    modelMClientId = modelMProjectGetValue.getClientId();
                    // read model.mProject.getValue().getPriorityLevel()
                    modelMPriorityLevel = modelMProjectGetValue.getPriorityLevel();
                    // read model.mProject.getValue().getTypeId()
                    modelMTypeId = modelMProjectGetValue.getTypeId();
                    // read model.mProject.getValue().getManagerName()
                    modelMManagerName = modelMProjectGetValue.getManagerName();
                }


                // Client and type are looked up by id through the model, so the text fields show
                // the names the model returns, not the raw ids.
                if (model != null) {
                    // read model.getClientName(model.mProject.getValue().getClientId())
                    androidxDatabindingViewDataBindingSafeUnboxModelGetClientName = model.getClientName(modelMClientId);
                    // read model.getTypeName(model.mProject.getValue().getTypeId())
                    androidxDatabindingViewDataBindingSafeUnboxModelGetTypeName = model.getTypeName(modelMTypeId);
                }
                // read model.mProject.getValue().getPriorityLevel() == 3
                modelMEquals3L = (modelMPriorityLevel) == (3);
                // read model.mProject.getValue().getPriorityLevel() == 0
                modelMEquals0L = (modelMPriorityLevel) == (0);
                // read model.mProject.getValue().getPriorityLevel() == 1
                modelMEquals1L = (modelMPriorityLevel) == (1);
                // read model.mProject.getValue().getPriorityLevel() == 2
                modelMEquals2L = (modelMPriorityLevel) == (2);
            // These branch bits exist only on the local copy; the visibility values below are
            // computed directly from the four comparisons.
            if((dirtyFlags & 0x58L) != 0) {
                if(modelMEquals3L) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x58L) != 0) {
                if(modelMEquals0L) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x58L) != 0) {
                if(modelMEquals1L) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x58L) != 0) {
                if(modelMEquals2L) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }


            // read model.mProject.getValue().getPriorityLevel() == 3 ? View.VISIBLE : View.GONE
            androidxDatabindingVisibleGoneModelMEquals3LJavaLangObjectNullBooleanFalseTrueMboundView7AndroidxDatabindingVisibleGoneModelMEquals3LJavaLangObjectNullBooleanFalseTrue = ((modelMEquals3L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.mProject.getValue().getPriorityLevel() == 0 ? View.VISIBLE : View.GONE
            androidxDatabindingVisibleGoneModelMEquals0LJavaLangObjectNullBooleanFalseTrueMboundView4AndroidxDatabindingVisibleGoneModelMEquals0LJavaLangObjectNullBooleanFalseTrue = ((modelMEquals0L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.mProject.getValue().getPriorityLevel() == 1 ? View.VISIBLE : View.GONE
            androidxDatabindingVisibleGoneModelMEquals1LJavaLangObjectNullBooleanFalseTrueMboundView5AndroidxDatabindingVisibleGoneModelMEquals1LJavaLangObjectNullBooleanFalseTrue = ((modelMEquals1L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.mProject.getValue().getPriorityLevel() == 2 ? View.VISIBLE : View.GONE
            androidxDatabindingVisibleGoneModelMEquals2LJavaLangObjectNullBooleanFalseTrueMboundView6AndroidxDatabindingVisibleGoneModelMEquals2LJavaLangObjectNullBooleanFalseTrue = ((modelMEquals2L) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 covers a new fragment or a full rebind; model changes never touch the fragment
        // listeners.
        if ((dirtyFlags & 0x60L) != 0) {



                // With no fragment, both listeners stay null and are passed to the adapters as
                // null.
                if (fragment != null) {
                    // read fragment.mInputListener
                    fragmentMInputListener = fragment.getMInputListener();
                    // read fragment.mOnSpinnerSelectingItem
                    fragmentMOnSpinnerSelectingItem = fragment.getMOnSpinnerSelectingItem();
                }
        }

        // 0x200 is set earlier in this pass only when the gantt list was read and is not empty.
        // For example, if widthByPercent returns 48, the height is 48 * 5 = 240.
        if ((dirtyFlags & 0x200L) != 0) {
            // read widthByPercent(Res.CELL_WIDTH_PERCENT / 4f) * 5
            ganttChartHeight = com.brirelor.helper.DimensionHelper.widthByPercent(getRoot().getContext(), com.brirelor.ResourcesConstantKt.getCELL_WIDTH_PERCENT() / 4f) * 5;
        }
        // the chart collapses while there are no gantt items
        if ((dirtyFlags & 0x52L) == 0 || modelWrapGanttItemsIsEmpty) {
            // When the gantt bits are clean, this zero is never applied, because customHeight
            // below runs under the same 0x52 mask.
            ganttChartHeight = 0;
        }

        // 0x58 updates the four text fields and the four priority buttons together, since all of
        // them come from the project value.
        if ((dirtyFlags & 0x58L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtClient, androidxDatabindingViewDataBindingSafeUnboxModelGetClientName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtComment, modelMProjectProjectComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtManager, modelMManagerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mEdtType, androidxDatabindingViewDataBindingSafeUnboxModelGetTypeName);
            // At most one of the four buttons is visible. Priority 2 shows only the button tagged
            // "2", and a level outside 0 to 3, such as 5, hides all four.
            this.mboundView4.setVisibility(androidxDatabindingVisibleGoneModelMEquals0LJavaLangObjectNullBooleanFalseTrueMboundView4AndroidxDatabindingVisibleGoneModelMEquals0LJavaLangObjectNullBooleanFalseTrue);
            this.mboundView5.setVisibility(androidxDatabindingVisibleGoneModelMEquals1LJavaLangObjectNullBooleanFalseTrueMboundView5AndroidxDatabindingVisibleGoneModelMEquals1LJavaLangObjectNullBooleanFalseTrue);
            this.mboundView6.setVisibility(androidxDatabindingVisibleGoneModelMEquals2LJavaLangObjectNullBooleanFalseTrueMboundView6AndroidxDatabindingVisibleGoneModelMEquals2LJavaLangObjectNullBooleanFalseTrue);
            this.mboundView7.setVisibility(androidxDatabindingVisibleGoneModelMEquals3LJavaLangObjectNullBooleanFalseTrueMboundView7AndroidxDatabindingVisibleGoneModelMEquals3LJavaLangObjectNullBooleanFalseTrue);
        }
        // Both fragment listeners are rebound together whenever the fragment changes or everything
        // is rebound.
        if ((dirtyFlags & 0x60L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtComment, fragmentMInputListener);
            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.mSpProjectSteps, fragmentMOnSpinnerSelectingItem);
        }
        // loadData receives null when the model, its actions LiveData or its value is missing.
        if ((dirtyFlags & 0x54L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvActions, modelMActionsGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The chart height and the text view move in opposite directions: an empty list gives
            // height 0 and a visible text, while a non-empty or null list gives the computed
            // height and hides the text.
            com.brirelor.BindingAdapterAtelierKt.customHeight(this.mRvWrapperChart, ganttChartHeight);
            this.mboundView10.setVisibility(androidxDatabindingVisibleGoneModelWrapGanttItemsIsNotEmptyJavaLangObjectNullBooleanFalseTrueMboundView10AndroidxDatabindingVisibleGoneModelWrapGanttItemsIsNotEmptyJavaLangObjectNullBooleanFalseTrue);
        }
        // Sets the spinner items from the project steps, which may be null when no model is set.
        if ((dirtyFlags & 0x50L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.customAdapter4(this.mSpProjectSteps, modelMProjectSteps);
        }
        // Runs after customAdapter4, so on a new model or a full rebind the spinner receives its
        // items before the selected step.
        if ((dirtyFlags & 0x51L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjectSteps, modelMSelectedStepGetValue);
        }
        // Only a full rebind attaches the click listener and marks all four priority buttons
        // selected. setModel and setFragment never repeat these steps.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView13.setOnClickListener(mCallback97);
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView4, true);
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView5, true);
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView6, true);
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView7, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.brirelor.fragments.crm.projectV2.child.project_form.FicheProjectFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local, so a setFragment call during the click cannot
        // swap it between the null check and the call. sourceId is not checked, as mCallback97 (id
        // 1) is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // A click while no fragment is set does nothing.
            fragment.toCreateAction();
        }
    }
    @NonNull
    public static FragmentFicheProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFicheProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into the given parent and
        // returns the binding for its root.
        return android.databinding.DataBindingUtil.<FragmentFicheProjectBinding>inflate(inflater, com.brirelor.R.layout.fragment_fiche_project, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFicheProjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFicheProjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the tag check in bind
        // applies to the new root.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_fiche_project, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFicheProjectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFicheProjectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, for example the root of a
        // different layout, fails here with a RuntimeException naming the tag it found.
        if (!"layout/fragment_fiche_project_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor clears the marker tags, so the same view cannot be bound a second time
        // through this check.
        return new FragmentFicheProjectBinding(bindingComponent, view);
    }
}
