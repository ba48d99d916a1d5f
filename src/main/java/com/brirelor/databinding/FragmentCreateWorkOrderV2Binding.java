/*
 * Binds the create-work-order form layout to a view model and a fragment through the Android data
 * binding library. Seven LiveData objects on the model sit in observation slots 0 to 6. Each
 * change sets one bit in mDirtyFlags and requests a rebind; executeBindings then takes and clears
 * the bits and refreshes only the views whose mask meets that snapshot. Values flow one way from
 * the model's work-order body, selections and lists into the edit texts, spinners and the status
 * and priority buttons, while user input returns through listeners taken from the fragment. Twelve
 * click callbacks share one dispatcher that routes by source id to the fragment's status,
 * priority, file and create methods, and the static inflate and bind factories check the root tag
 * before building an instance.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.bindings.EditTextCalendarBindingAdapterKt;
import com.brirelor.controls.db.crm.projectv2.entities.AdminBack;
import com.brirelor.controls.db.crm.projectv2.entities.Project;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectStepV2;
import com.brirelor.controls.ws.crm.projectv2.request_body.CreateWorkOrderBody;
import com.brirelor.fragments.crm.projectV2.child.creation.CreateWorkOrderFragment;
import com.brirelor.viewmodels.crm.projectv2.child.creation.CreateWorkOrderViewModel;
import com.brirelor.views.EditTextWithCalendar;
import com.brirelor.views.EditTextWithTime;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.EditTextWithFocus;
import com.brirelor.widgets.TextViewTranslated;

import java.util.List;

/**
 * Implements OnClickListener.Listener so that every button callback created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class FragmentCreateWorkOrderV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no include table and no id-only view table
     * and returns only the 25 bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final EditTextWithFocus mEdtAction;
    @NonNull
    public final EditTextWithCalendar mEdtDateBegin;
    @NonNull
    public final EditTextWithCalendar mEdtDateEnd;
    @NonNull
    public final EditTextWithTime mEdtHourBegin;
    @NonNull
    public final EditTextWithTime mEdtHourEnd;
    @NonNull
    public final EditTextWithCalendar mEdtPlannedTime;
    @NonNull
    public final EditTextWithFocus mEdtTitle;
    /**
     * The four spinners get their adapters and selected items from the model, and all four share
     * the fragment's item-selected listener.
     */
    @NonNull
    public final AppCompatSpinner mSpApplicants;
    @NonNull
    public final AppCompatSpinner mSpMakers;
    @NonNull
    public final AppCompatSpinner mSpProjectSteps;
    @NonNull
    public final AppCompatSpinner mSpProjects;
    /**
     * Shows the chosen file name and is set to View.GONE whenever that name is null or empty.
     */
    @NonNull
    public final TextViewTranslated mTvFileName;
    // variables
    @Nullable
    private CreateWorkOrderViewModel mModel;
    /**
     * Read again on each click in _internalCallbackOnClick, so replacing it with setFragment
     * redirects clicks without reattaching any listener; while it is null, clicks do nothing.
     */
    @Nullable
    private CreateWorkOrderFragment mFragment;
    // dirty flags, see the mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root scroll view and the twelve buttons without public fields; the number in each name
     * is the view's index in the array returned by mapBindings.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * mboundView5 to mboundView10 are the status buttons for values 0 to 5, and mboundView13 to
     * mboundView16 are the priority buttons for values 0 to 3; both the tag each one gets in the
     * constructor and the flag that drives its chosen state in executeBindings follow this
     * numbering.
     */
    @NonNull
    private final ButtonTranslated mboundView10;
    @NonNull
    private final ButtonTranslated mboundView13;
    @NonNull
    private final ButtonTranslated mboundView14;
    @NonNull
    private final ButtonTranslated mboundView15;
    @NonNull
    private final ButtonTranslated mboundView16;
    /**
     * mboundView21 opens the file chooser and mboundView24 submits the work order, through click
     * source ids 11 and 12.
     */
    @NonNull
    private final ButtonTranslated mboundView21;
    @NonNull
    private final ButtonTranslated mboundView24;
    @NonNull
    private final ButtonTranslated mboundView5;
    @NonNull
    private final ButtonTranslated mboundView6;
    @NonNull
    private final ButtonTranslated mboundView7;
    @NonNull
    private final ButtonTranslated mboundView8;
    @NonNull
    private final ButtonTranslated mboundView9;
    /**
     * Each callback carries a source id from 1 to 12 fixed in the constructor, always 43 below the
     * number in its field name (mCallback44 has id 1), and that id alone decides the action in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback44;
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final View.OnClickListener mCallback51;
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;

    /**
     * Casts each entry of the 25-slot view array to its field and sets each view's tag to null or
     * to its digit string. It then creates the twelve click callbacks and invalidates everything,
     * so the first executeBindings pass fills every view and attaches every click listener.
     */
    public FragmentCreateWorkOrderV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of observable slots; it matches the localFieldId cases 0 to 6 in
        // onFieldChange and the slot ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7);
        // Returns the layout's 25 views indexed by binding position; the casts below expect each
        // index to hold the matching widget type and throw ClassCastException during construction
        // otherwise.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);

        this.mEdtAction = (EditTextWithFocus) bindings[20];
        this.mEdtAction.setTag(null);
        this.mEdtDateBegin = (EditTextWithCalendar) bindings[11];
        this.mEdtDateBegin.setTag(null);
        this.mEdtDateEnd = (EditTextWithCalendar) bindings[18];
        this.mEdtDateEnd.setTag(null);
        this.mEdtHourBegin = (EditTextWithTime) bindings[12];
        this.mEdtHourBegin.setTag(null);
        this.mEdtHourEnd = (EditTextWithTime) bindings[19];
        this.mEdtHourEnd.setTag(null);
        this.mEdtPlannedTime = (EditTextWithCalendar) bindings[23];
        this.mEdtPlannedTime.setTag(null);
        this.mEdtTitle = (EditTextWithFocus) bindings[4];
        this.mEdtTitle.setTag(null);
        this.mSpApplicants = (AppCompatSpinner) bindings[2];
        this.mSpApplicants.setTag(null);
        this.mSpMakers = (AppCompatSpinner) bindings[3];
        this.mSpMakers.setTag(null);
        this.mSpProjectSteps = (AppCompatSpinner) bindings[17];
        this.mSpProjectSteps.setTag(null);
        this.mSpProjects = (AppCompatSpinner) bindings[1];
        this.mSpProjects.setTag(null);
        this.mTvFileName = (TextViewTranslated) bindings[22];
        this.mTvFileName.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ButtonTranslated) bindings[10];
        // The status buttons get tags "0" to "5", each equal to the status value whose chosen
        // state that button shows, and chooseStatus receives the clicked view with its tag.
        this.mboundView10.setTag("5");
        this.mboundView13 = (ButtonTranslated) bindings[13];
        // The priority buttons are tagged the same way, "0" to "3", matching the priority values
        // they show as chosen.
        this.mboundView13.setTag("0");
        this.mboundView14 = (ButtonTranslated) bindings[14];
        this.mboundView14.setTag("1");
        this.mboundView15 = (ButtonTranslated) bindings[15];
        this.mboundView15.setTag("2");
        this.mboundView16 = (ButtonTranslated) bindings[16];
        this.mboundView16.setTag("3");
        this.mboundView21 = (ButtonTranslated) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (ButtonTranslated) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (ButtonTranslated) bindings[5];
        this.mboundView5.setTag("0");
        this.mboundView6 = (ButtonTranslated) bindings[6];
        this.mboundView6.setTag("1");
        this.mboundView7 = (ButtonTranslated) bindings[7];
        this.mboundView7.setTag("2");
        this.mboundView8 = (ButtonTranslated) bindings[8];
        this.mboundView8.setTag("3");
        this.mboundView9 = (ButtonTranslated) bindings[9];
        this.mboundView9.setTag("4");
        // Registers this binding on its root view so that later lookups through the view can
        // return this object.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 12);
        mCallback44 = new OnClickListener(this, 1);
        mCallback49 = new OnClickListener(this, 6);
        mCallback52 = new OnClickListener(this, 9);
        mCallback54 = new OnClickListener(this, 11);
        mCallback53 = new OnClickListener(this, 10);
        mCallback47 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback51 = new OnClickListener(this, 8);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        // mDirtyFlags starts with every bit set, but this call overwrites it with 0x200, so
        // construction ends with only the invalidate-all bit pending.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them. 0x200 alone is enough because every mask tested
     * in executeBindings contains it (0x2ff, 0x281 to 0x2c0, 0x300 and 0x200), so one pass
     * re-reads every value, refreshes every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including invalidate-all, still waits for executeBindings to clear
     * it; there are no included layouts whose pending state would also need checking.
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
     * Routes a variable by its binding id: 13 goes to setModel and 8 to setFragment, the same ids
     * those setters pass to notifyPropertyChanged. Any other id leaves the binding untouched and
     * returns false, and an object of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((CreateWorkOrderViewModel) variable);
        } else if (8 == variableId) {
            setFragment((CreateWorkOrderFragment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every model mask from 0x281 to 0x2c0 contains, so the next pass
     * re-reads all seven LiveData, moves each observation slot to the new model's objects and
     * refreshes their views. Passing null unregisters all seven slots and binds empty values, with
     * priority and status falling back to 0.
     */
    public void setModel(@Nullable CreateWorkOrderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding object that the model changed, and
        // requestRebind schedules the view update for the new bit.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public CreateWorkOrderViewModel getModel() {
        return mModel;
    }
    /**
     * Bit 0x100 meets only the 0x300 mask, so a new fragment reattaches the text and spinner
     * listeners but does not touch the data views or the click callbacks, which read mFragment at
     * click time.
     */
    public void setFragment(@Nullable CreateWorkOrderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public CreateWorkOrderFragment getFragment() {
        return mFragment;
    }

    /**
     * Called when the LiveData observed in slot localFieldId emits. Each case sets bit 1 << n for
     * slot n (slot 3, the work-order body, sets 0x8), and a true return makes the base class
     * request a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMSelectedStep((MutableLiveData<ProjectStepV2>) object, fieldId);
            case 1 :
                return onChangeModelMProjects((LiveData<List<Project>>) object, fieldId);
            case 2 :
                return onChangeModelMProjectSteps((LiveData<List<ProjectStepV2>>) object, fieldId);
            case 3 :
                return onChangeModelMCreateWorkOrderBody((MutableLiveData<CreateWorkOrderBody>) object, fieldId);
            case 4 :
                return onChangeModelMSelectedMaker((MutableLiveData<AdminBack>) object, fieldId);
            case 5 :
                return onChangeModelMSelectedApplicant((MutableLiveData<AdminBack>) object, fieldId);
            case 6 :
                return onChangeModelMProjectChoosing((MutableLiveData<Project>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so only that id marks the bit; any other id returns
     * false and requests no rebind. This slot drives only the selected item of the project-steps
     * spinner.
     */
    private boolean onChangeModelMSelectedStep(MutableLiveData<ProjectStepV2> MSelectedStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the adapter of the projects spinner.
     */
    private boolean onChangeModelMProjects(LiveData<List<Project>> MProjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the adapter of the project-steps spinner.
     */
    private boolean onChangeModelMProjectSteps(LiveData<List<ProjectStepV2>> MProjectSteps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-renders every text field, both dates and hours, the planned time, the file name
     * and its visibility, and all ten status and priority buttons together.
     */
    private boolean onChangeModelMCreateWorkOrderBody(MutableLiveData<CreateWorkOrderBody> MCreateWorkOrderBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the selected item of the makers spinner.
     */
    private boolean onChangeModelMSelectedMaker(MutableLiveData<AdminBack> MSelectedMaker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the selected item of the applicants spinner.
     */
    private boolean onChangeModelMSelectedApplicant(MutableLiveData<AdminBack> MSelectedApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds the applicant and maker lists and reselects the project, because both
     * lists are derived from the chosen project.
     */
    private boolean onChangeModelMProjectChoosing(MutableLiveData<Project> MProjectChoosing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It takes and clears the dirty bits under the lock, reads model values
     * only for the groups whose mask meets that snapshot, and then pushes them into views through
     * a second series of checks with the same masks. Locals start as null, 0 or false, so a
     * missing model, LiveData or value binds as empty text, and through safeUnbox as priority and
     * status 0.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a LiveData change that lands while views are being
        // written sets fresh bits for another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateWorkOrderViewModel model = mModel;
        CreateWorkOrderFragment fragment = mFragment;
        MutableLiveData<ProjectStepV2> modelMSelectedStep = null;
        ProjectStepV2 modelMSelectedStepGetValue = null;
        LiveData<List<Project>> modelMProjects = null;
        LiveData<List<ProjectStepV2>> modelMProjectSteps = null;
        MutableLiveData<CreateWorkOrderBody> modelMCreateWorkOrderBody = null;
        CreateWorkOrderBody modelMCreateWorkOrderBodyGetValue = null;
        String action = null;
        String title = null;
        String fileName = null;
        String plannedTime = null;
        Long dateBegin = null;
        Long dateLimit = null;
        Long hourBegin = null;
        Long hourLimit = null;
        Integer priority = null;
        Integer status = null;
        int priorityValue = 0;
        int statusValue = 0;
        boolean fileNameEmpty = false;
        int fileNameVisibility = 0;
        boolean priorityIs0 = false;
        boolean priorityIs1 = false;
        boolean priorityIs2 = false;
        boolean priorityIs3 = false;
        boolean statusIs0 = false;
        boolean statusIs1 = false;
        boolean statusIs2 = false;
        boolean statusIs3 = false;
        boolean statusIs4 = false;
        boolean statusIs5 = false;
        MutableLiveData<AdminBack> modelMSelectedMaker = null;
        AdminBack modelMSelectedMakerGetValue = null;
        MutableLiveData<AdminBack> modelMSelectedApplicant = null;
        AdminBack modelMSelectedApplicantGetValue = null;
        MutableLiveData<Project> modelMProjectChoosing = null;
        Project modelMProjectChoosingGetValue = null;
        List applicantList = null;
        List makerList = null;
        EditTextWithFocus.InputEventListener fragmentMInputListener = null;
        AdapterView.OnItemSelectedListener fragmentMOnSpinnerSelectingItem = null;

        // 0x2ff covers the seven LiveData bits, the model bit and invalidate-all, so a
        // fragment-only change (0x100) skips every model read.
        if ((dirtyFlags & 0x2ffL) != 0) {


                // Example: mSelectedStep emits, making the snapshot 0x1. 0x1 & 0x281 is nonzero
                // while every other data mask gives zero, so only this read and the
                // mSpProjectSteps selection further down run.
                if ((dirtyFlags & 0x281L) != 0) {
                        if (model != null) {
                            // read model.mSelectedStep
                            modelMSelectedStep = model.getMSelectedStep();
                        }
                        // Called even with null, so a LiveData from an earlier model stops being
                        // observed in slot 0 and the current one, if any, is observed instead.
                        updateLiveDataRegistration(0, modelMSelectedStep);


                        if (modelMSelectedStep != null) {
                            // read model.mSelectedStep.getValue()
                            modelMSelectedStepGetValue = modelMSelectedStep.getValue();
                        }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                        if (model != null) {
                            // read model.mProjects
                            modelMProjects = model.getMProjects();
                        }
                        updateLiveDataRegistration(1, modelMProjects);
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        if (model != null) {
                            // read model.mProjectSteps
                            modelMProjectSteps = model.getMProjectSteps();
                        }
                        updateLiveDataRegistration(2, modelMProjectSteps);
                }
                // This group reads the whole work-order body at once, so a change to any of its
                // fields rebinds all the views derived from it.
                if ((dirtyFlags & 0x288L) != 0) {
                        if (model != null) {
                            // read model.mCreateWorkOrderBody
                            modelMCreateWorkOrderBody = model.getMCreateWorkOrderBody();
                        }
                        updateLiveDataRegistration(3, modelMCreateWorkOrderBody);


                        if (modelMCreateWorkOrderBody != null) {
                            // read model.mCreateWorkOrderBody.getValue()
                            modelMCreateWorkOrderBodyGetValue = modelMCreateWorkOrderBody.getValue();
                        }


                        // With no body value every field stays null; safeUnbox below then turns
                        // the null priority and status into 0, which marks the first priority and
                        // first status buttons as chosen.
                        if (modelMCreateWorkOrderBodyGetValue != null) {
                            hourLimit = modelMCreateWorkOrderBodyGetValue.getHourLimit();
                            priority = modelMCreateWorkOrderBodyGetValue.getPriority();
                            dateLimit = modelMCreateWorkOrderBodyGetValue.getDateLimit();
                            fileName = modelMCreateWorkOrderBodyGetValue.getFileName();
                            dateBegin = modelMCreateWorkOrderBodyGetValue.getDateBegin();
                            action = modelMCreateWorkOrderBodyGetValue.getAction();
                            status = modelMCreateWorkOrderBodyGetValue.getStatus();
                            hourBegin = modelMCreateWorkOrderBodyGetValue.getHourBegin();
                            title = modelMCreateWorkOrderBodyGetValue.getTitle();
                        }


                        // read model.mCreateWorkOrderBody.getValue().priority.intValue()
                        priorityValue = ViewDataBinding.safeUnbox(priority);
                        // read TextUtils.isEmpty(model.mCreateWorkOrderBody.getValue().fileName)
                        fileNameEmpty = TextUtils.isEmpty(fileName);
                        // read model.mCreateWorkOrderBody.getValue().status.intValue()
                        statusValue = ViewDataBinding.safeUnbox(status);
                        if((dirtyFlags & 0x288L) != 0) {
                            if(fileNameEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                    // Runs whenever this group runs, also with null dates, and its result is what
                    // the planned-time field shows.
                    if (model != null) {
                        // read model.calculatePlannedTime()
                        plannedTime = model.calculatePlannedTime(dateBegin, dateLimit);
                    }

                    // Example: priority 2 makes only priorityIs2 true, so only mboundView15 (tag
                    // "2") is shown as chosen; a value outside 0 to 3 leaves all four priority
                    // buttons unchosen.
                    priorityIs0 = priorityValue == 0;
                    priorityIs3 = priorityValue == 3;
                    priorityIs1 = priorityValue == 1;
                    priorityIs2 = priorityValue == 2;

                        // read TextUtils.isEmpty(model.mCreateWorkOrderBody.getValue().fileName) ? View.GONE : View.VISIBLE
                        fileNameVisibility = fileNameEmpty ? View.GONE : View.VISIBLE;

                        // Status works the same way: value 4 marks only mboundView9, and a value
                        // outside 0 to 5 marks none of the six.
                        statusIs1 = statusValue == 1;
                        statusIs4 = statusValue == 4;
                        statusIs2 = statusValue == 2;
                        statusIs5 = statusValue == 5;
                        statusIs0 = statusValue == 0;
                        statusIs3 = statusValue == 3;
                }
                if ((dirtyFlags & 0x290L) != 0) {
                        if (model != null) {
                            // read model.mSelectedMaker
                            modelMSelectedMaker = model.getMSelectedMaker();
                        }
                        updateLiveDataRegistration(4, modelMSelectedMaker);


                        if (modelMSelectedMaker != null) {
                            // read model.mSelectedMaker.getValue()
                            modelMSelectedMakerGetValue = modelMSelectedMaker.getValue();
                        }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                        if (model != null) {
                            // read model.mSelectedApplicant
                            modelMSelectedApplicant = model.getMSelectedApplicant();
                        }
                        updateLiveDataRegistration(5, modelMSelectedApplicant);


                        if (modelMSelectedApplicant != null) {
                            // read model.mSelectedApplicant.getValue()
                            modelMSelectedApplicantGetValue = modelMSelectedApplicant.getValue();
                        }
                }
                // The applicant and maker lists come from listApplicant and listMakers called with
                // the chosen project, even when it is null, each time mProjectChoosing emits or
                // the model changes.
                if ((dirtyFlags & 0x2c0L) != 0) {
                        if (model != null) {
                            // read model.mProjectChoosing
                            modelMProjectChoosing = model.getMProjectChoosing();
                        }
                        updateLiveDataRegistration(6, modelMProjectChoosing);


                        if (modelMProjectChoosing != null) {
                            // read model.mProjectChoosing.getValue()
                            modelMProjectChoosingGetValue = modelMProjectChoosing.getValue();
                        }
                    if (model != null) {
                        // read model.listApplicant(model.mProjectChoosing.getValue())
                        applicantList = model.listApplicant(modelMProjectChoosingGetValue);
                        // read model.listMakers(model.mProjectChoosing.getValue())
                        makerList = model.listMakers(modelMProjectChoosingGetValue);
                    }
                }
        }
        // The listeners come from the fragment and are read again only when the fragment is set or
        // on full invalidation; with a null fragment, null listeners are passed on.
        if ((dirtyFlags & 0x300L) != 0) {
                if (fragment != null) {
                    // read fragment.mInputListener
                    fragmentMInputListener = fragment.getMInputListener();
                    // read fragment.mOnSpinnerSelectingItem
                    fragmentMOnSpinnerSelectingItem = fragment.getMOnSpinnerSelectingItem();
                }
        }
        // Dates go through setDate and hours through setTime from
        // EditTextCalendarBindingAdapterKt, while the planned-time field receives plain text even
        // though it is an EditTextWithCalendar.
        if ((dirtyFlags & 0x288L) != 0) {
                TextViewBindingAdapter.setText(this.mEdtAction, action);
                EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateBegin, dateBegin);
                EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateEnd, dateLimit);
                EditTextCalendarBindingAdapterKt.setTime(this.mEdtHourBegin, hourBegin);
                EditTextCalendarBindingAdapterKt.setTime(this.mEdtHourEnd, hourLimit);
                TextViewBindingAdapter.setText(this.mEdtPlannedTime, plannedTime);
                TextViewBindingAdapter.setText(this.mEdtTitle, title);
                TextViewBindingAdapter.setText(this.mTvFileName, fileName);
                // Uses the visibility computed above: GONE when the file name is null or empty per
                // TextUtils.isEmpty, VISIBLE otherwise.
                this.mTvFileName.setVisibility(fileNameVisibility);
                // Each button gets its own equality flag, so for a status between 0 and 5 exactly
                // one of the six status buttons is chosen.
                BindingAdapterAtelierKt.setChoosen(this.mboundView10, statusIs5);
                BindingAdapterAtelierKt.setChoosen(this.mboundView13, priorityIs0);
                BindingAdapterAtelierKt.setChoosen(this.mboundView14, priorityIs1);
                BindingAdapterAtelierKt.setChoosen(this.mboundView15, priorityIs2);
                BindingAdapterAtelierKt.setChoosen(this.mboundView16, priorityIs3);
                BindingAdapterAtelierKt.setChoosen(this.mboundView5, statusIs0);
                BindingAdapterAtelierKt.setChoosen(this.mboundView6, statusIs1);
                BindingAdapterAtelierKt.setChoosen(this.mboundView7, statusIs2);
                BindingAdapterAtelierKt.setChoosen(this.mboundView8, statusIs3);
                BindingAdapterAtelierKt.setChoosen(this.mboundView9, statusIs4);
        }
        // All seven edit texts share one InputEventListener and all four spinners share one
        // OnItemSelectedListener, so the fragment handles every source with a single object of
        // each kind.
        if ((dirtyFlags & 0x300L) != 0) {
                BindingAdapterAtelierKt.afterTextChange(this.mEdtAction, fragmentMInputListener);
                BindingAdapterAtelierKt.afterTextChange(this.mEdtDateBegin, fragmentMInputListener);
                BindingAdapterAtelierKt.afterTextChange(this.mEdtDateEnd, fragmentMInputListener);
                BindingAdapterAtelierKt.afterTextChange(this.mEdtHourBegin, fragmentMInputListener);
                BindingAdapterAtelierKt.afterTextChange(this.mEdtHourEnd, fragmentMInputListener);
                BindingAdapterAtelierKt.afterTextChange(this.mEdtPlannedTime, fragmentMInputListener);
                BindingAdapterAtelierKt.afterTextChange(this.mEdtTitle, fragmentMInputListener);
                BindingAdapterAtelierKt.onItemChangeListener(this.mSpApplicants, fragmentMOnSpinnerSelectingItem);
                BindingAdapterAtelierKt.onItemChangeListener(this.mSpMakers, fragmentMOnSpinnerSelectingItem);
                BindingAdapterAtelierKt.onItemChangeListener(this.mSpProjectSteps, fragmentMOnSpinnerSelectingItem);
                BindingAdapterAtelierKt.onItemChangeListener(this.mSpProjects, fragmentMOnSpinnerSelectingItem);
        }
        // The applicant and maker adapters are replaced here, before their selections are applied
        // in the two blocks below. When the model changes and both run in one pass, each selection
        // therefore lands on the new list.
        if ((dirtyFlags & 0x2c0L) != 0) {
                BindingAdapterAtelierKt.customAdapter4(this.mSpApplicants, applicantList);
                BindingAdapterAtelierKt.customAdapter4(this.mSpMakers, makerList);
                BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjects, modelMProjectChoosingGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
                BindingAdapterAtelierKt.onSelectingItem3(this.mSpApplicants, modelMSelectedApplicantGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
                BindingAdapterAtelierKt.onSelectingItem3(this.mSpMakers, modelMSelectedMakerGetValue);
        }
        // The project-steps adapter is set before the step selection in the next block, so when
        // both change in one pass the step is chosen within the new list.
        if ((dirtyFlags & 0x284L) != 0) {
                BindingAdapterAtelierKt.customAdapter5(this.mSpProjectSteps, modelMProjectSteps);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjectSteps, modelMSelectedStepGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
                BindingAdapterAtelierKt.customAdapter5(this.mSpProjects, modelMProjects);
        }
        // Runs only when bit 0x200 is set, because the callbacks never change. setIsSelected is
        // always passed true here, while the chosen look of each button comes from setChoosen
        // above.
        if ((dirtyFlags & 0x200L) != 0) {
                this.mboundView10.setOnClickListener(mCallback49);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView10, true);
                this.mboundView13.setOnClickListener(mCallback50);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView13, true);
                this.mboundView14.setOnClickListener(mCallback51);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView14, true);
                this.mboundView15.setOnClickListener(mCallback52);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView15, true);
                this.mboundView16.setOnClickListener(mCallback53);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView16, true);
                this.mboundView21.setOnClickListener(mCallback54);
                this.mboundView24.setOnClickListener(mCallback55);
                this.mboundView5.setOnClickListener(mCallback44);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView5, true);
                this.mboundView6.setOnClickListener(mCallback45);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView6, true);
                this.mboundView7.setOnClickListener(mCallback46);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView7, true);
                this.mboundView8.setOnClickListener(mCallback47);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView8, true);
                this.mboundView9.setOnClickListener(mCallback48);
                BindingAdapterAtelierKt.setIsSelected(this.mboundView9, true);
        }
    }

    /**
     * Receives every button click with the callback's source id and the clicked view. Ids 1 to 6
     * (status buttons tagged "0" to "5") call chooseStatus with that view, ids 7 to 10 (priority
     * buttons tagged "0" to "3") call choosePriority, 11 calls chooseFile and 12 calls
     * createWorkOrder. Every case reads mFragment at click time and does nothing while it is null,
     * and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Status button mboundView5 with tag "0"; cases 2 to 6 are the buttons tagged "1" to
            // "5" and differ only in that view.
            case 1: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            case 2: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            case 3: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            case 4: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            case 5: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            case 6: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseStatus(callbackArg_0);
                }
                break;
            }
            // Priority button mboundView13 with tag "0"; cases 8 to 10 are the buttons tagged "1"
            // to "3".
            case 7: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            case 8: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            case 9: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            case 10: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            // File button mboundView21; chooseFile takes no view argument, so the clicked view is
            // not passed on.
            case 11: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.chooseFile();
                }
                break;
            }
            // Submit button mboundView24; a click before setFragment has run is dropped, not
            // queued.
            case 12: {
                // fragment
                CreateWorkOrderFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.createWorkOrder();
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and otherwise behaves like the four-argument overload.
     */
    @NonNull
    public static FragmentCreateWorkOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is true,
     * and returns its binding cast to this class.
     */
    @NonNull
    public static FragmentCreateWorkOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCreateWorkOrderV2Binding)DataBindingUtil.<FragmentCreateWorkOrderV2Binding>inflate(inflater, R.layout.fragment_create_work_order_v2, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component with the two-argument overload below.
     */
    @NonNull
    public static FragmentCreateWorkOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so no parent's layout params are applied to the
     * root, and then goes through bind and its tag check.
     */
    @NonNull
    public static FragmentCreateWorkOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_create_work_order_v2, null, false), bindingComponent);
    }
    /**
     * Wraps an already-inflated view using the default binding component.
     */
    @NonNull
    public static FragmentCreateWorkOrderV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag differs from the layout's root tag by throwing RuntimeException
     * with the actual tag, so a view from another layout cannot be wrapped; the component passed
     * here may be null.
     */
    @NonNull
    public static FragmentCreateWorkOrderV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_create_work_order_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateWorkOrderV2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.mSelectedStep
        flag 1 (0x2L): model.mProjects
        flag 2 (0x3L): model.mProjectSteps
        flag 3 (0x8L): model.mCreateWorkOrderBody
        flag 4 (0x10L): model.mSelectedMaker
        flag 5 (0x20L): model.mSelectedApplicant
        flag 6 (0x40L): model.mProjectChoosing
        flag 7 (0x80L): model
        flag 8 (0x100L): fragment
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): file name not empty
        flag 11 (0x800L): file name empty
    flag mapping end*/
}
