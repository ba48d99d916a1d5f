/*
 * Binds the create-project form layout to a fragment and a view model. The fragment supplies the
 * click, text-input and spinner-selection handlers. The view model supplies twenty LiveData
 * sources for form fields, spinner lists and spinner selections. Setting either variable, or any
 * observed LiveData emitting, sets a bit in one shared dirty-flag word under the object lock and
 * requests a rebind. executeBindings then takes and clears those flags and writes only to the
 * views whose bits are set, re-registering each LiveData observer it reads. Clicks on nine views
 * come back through one callback method keyed by a source id and are forwarded to whichever
 * fragment is set at click time.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.bindings.EditTextCalendarBindingAdapterKt;

/**
 * Implementing the callback listener interface lets the nine click listeners built in the
 * constructor share this object. Each reports back through _internalCallbackOnClick with its own
 * source id instead of holding the fragment itself, so a later setFragment reaches every click
 * without rebuilding listeners.
 */
public class FragmentCreateProjectV2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both static tables are null, so mapBindings gets no included layouts and no id-only view
     * lookup; all 27 views are located through the binding tags in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.brirelor.widgets.ButtonTranslated mBtnCloseReport;
    @NonNull
    public final com.brirelor.views.EditTextWithCalendar mEdtBeginDate;
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    @NonNull
    public final com.brirelor.views.EditTextWithCalendar mEdtDateEnd;
    @NonNull
    public final com.brirelor.views.EditTextWithCalendar mEdtDateEstimateEnd;
    @NonNull
    public final com.brirelor.views.EditTextWithCalendar mEdtDeliveryDate;
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtTitle;
    @NonNull
    public final android.widget.RadioButton mRbAffaire;
    @NonNull
    public final android.widget.RadioButton mRbProject;
    @NonNull
    public final android.widget.RadioButton mRbService;
    @NonNull
    public final android.widget.RadioButton mRbStructure;
    /**
     * Receives the current structure list through loadData whenever slot 14 changes; unlike the
     * spinners it is given the list value, not the LiveData.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvStructures;
    /**
     * Each of the nine spinners gets its adapter from one LiveData slot and its selected item from
     * another, and all share the fragment's selection listener.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpAffaires;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpClients;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpContacts;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpDomaines;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpManagers;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpProjects;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpServices;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpSubDomaine;
    @NonNull
    public final android.support.v7.widget.AppCompatSpinner mSpTypes;
    /**
     * Root of the layout at bindings[0]; it is kept only so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    /**
     * The time field at index 18 is bound to the same begin-date value as mEdtBeginDate, so the
     * date input and the time input both show one Long.
     */
    @NonNull
    private final com.brirelor.views.EditTextWithTime mboundView18;
    /**
     * Views 19 to 22 form the priority row. Their tags are set to "0" through "3" in the
     * constructor, and each is marked chosen when the body's priority equals its position.
     */
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView19;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView20;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView21;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView22;
    // variables
    @Nullable
    private com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment mFragment;
    /**
     * Replaced only through setModel or setVariable. executeBindings copies it once into a local,
     * so a swap during a pass takes effect on the next rebind.
     */
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.child.creation.CreateProjectViewModel mModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Each listener is built in the constructor with a source id from 1 to 9, and the numeric
     * suffix does not equal that id. For example, mCallback27 carries id 5 and mCallback31 carries
     * id 9.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Reached from bind once the root view's tag has been checked. It casts the 27 mapped views
     * into fields, clears their binding tags, builds the click listeners, and finally marks
     * everything dirty so the first executeBindings sets every view.
     */
    public FragmentCreateProjectV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 matches the local field ids 0 to 19 used by onFieldChange and
        // updateLiveDataRegistration, one observer slot per LiveData.
        super(bindingComponent, root, 20);
        // Indexes in this array follow the layout's binding tags; for example, bindings[26] is the
        // close button and bindings[0] the scroll root. Any change to the layout's tagged views
        // shifts these indexes, and every cast below depends on them.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.mBtnCloseReport = (com.brirelor.widgets.ButtonTranslated) bindings[26];
        // Clearing the tag removes the layout's binding marker from the view once it has been
        // mapped.
        this.mBtnCloseReport.setTag(null);
        this.mEdtBeginDate = (com.brirelor.views.EditTextWithCalendar) bindings[17];
        this.mEdtBeginDate.setTag(null);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[14];
        this.mEdtComment.setTag(null);
        this.mEdtDateEnd = (com.brirelor.views.EditTextWithCalendar) bindings[25];
        this.mEdtDateEnd.setTag(null);
        this.mEdtDateEstimateEnd = (com.brirelor.views.EditTextWithCalendar) bindings[23];
        this.mEdtDateEstimateEnd.setTag(null);
        this.mEdtDeliveryDate = (com.brirelor.views.EditTextWithCalendar) bindings[24];
        this.mEdtDeliveryDate.setTag(null);
        this.mEdtTitle = (com.brirelor.widgets.EditTextWithFocus) bindings[13];
        this.mEdtTitle.setTag(null);
        this.mRbAffaire = (android.widget.RadioButton) bindings[2];
        this.mRbAffaire.setTag(null);
        this.mRbProject = (android.widget.RadioButton) bindings[8];
        this.mRbProject.setTag(null);
        this.mRbService = (android.widget.RadioButton) bindings[6];
        this.mRbService.setTag(null);
        this.mRbStructure = (android.widget.RadioButton) bindings[4];
        this.mRbStructure.setTag(null);
        this.mRvStructures = (android.support.v7.widget.RecyclerView) bindings[5];
        this.mRvStructures.setTag(null);
        this.mSpAffaires = (android.support.v7.widget.AppCompatSpinner) bindings[3];
        this.mSpAffaires.setTag(null);
        this.mSpClients = (android.support.v7.widget.AppCompatSpinner) bindings[1];
        this.mSpClients.setTag(null);
        this.mSpContacts = (android.support.v7.widget.AppCompatSpinner) bindings[16];
        this.mSpContacts.setTag(null);
        this.mSpDomaines = (android.support.v7.widget.AppCompatSpinner) bindings[10];
        this.mSpDomaines.setTag(null);
        this.mSpManagers = (android.support.v7.widget.AppCompatSpinner) bindings[15];
        this.mSpManagers.setTag(null);
        this.mSpProjects = (android.support.v7.widget.AppCompatSpinner) bindings[9];
        this.mSpProjects.setTag(null);
        this.mSpServices = (android.support.v7.widget.AppCompatSpinner) bindings[7];
        this.mSpServices.setTag(null);
        this.mSpSubDomaine = (android.support.v7.widget.AppCompatSpinner) bindings[11];
        this.mSpSubDomaine.setTag(null);
        this.mSpTypes = (android.support.v7.widget.AppCompatSpinner) bindings[12];
        this.mSpTypes.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (com.brirelor.views.EditTextWithTime) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.brirelor.widgets.ButtonTranslated) bindings[19];
        // Unlike every other mapped view, the four priority buttons keep a real tag, "0" through
        // "3", in place of having it cleared. Each button therefore carries its position in the
        // priority row.
        this.mboundView19.setTag("0");
        this.mboundView20 = (com.brirelor.widgets.ButtonTranslated) bindings[20];
        this.mboundView20.setTag("1");
        this.mboundView21 = (com.brirelor.widgets.ButtonTranslated) bindings[21];
        this.mboundView21.setTag("2");
        this.mboundView22 = (com.brirelor.widgets.ButtonTranslated) bindings[22];
        this.mboundView22.setTag("3");
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 4 go to singleFixedChoice, 5 to 8 go to choosePriority, and 9 goes to createProject.
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // The field initializer of -1 is overwritten here with the single full-invalidation bit.
        // The first pass relies on that bit being part of every mask tested in executeBindings.
        invalidateAll();
    }

    /**
     * Layout of mDirtyFlags: bits 0 to 19 (0x1 to 0x80000) are the twenty LiveData slots in
     * onFieldChange order. 0x100000 is the fragment, 0x200000 the model, and 0x400000 a full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x400000 appears in every mask
                // tested in executeBindings and on its own makes every view update.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings to ask, so the dirty word alone decides. Any pending bit,
     * including a LiveData change not yet executed, reports true.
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
     * Routes a variable id to its typed setter and returns false for any other id, so the caller
     * knows this layout has no such variable. An object of the wrong type for id 8 or 13 fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment) variable);
        }
        else if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.projectv2.child.creation.CreateProjectViewModel) variable);
        }
        else {
            // Unknown ids change nothing: no dirty bit is set and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without taking the lock, then flags bit 0x100000. The next pass re-reads
     * the input and spinner listeners and rewires the text fields and spinners. Click callbacks
     * read mFragment directly, so they see the new fragment immediately.
     */
    public void setFragment(@Nullable com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Reports the change under id 8, the same id that setVariable maps to the fragment.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment getFragment() {
        return mFragment;
    }
    /**
     * Flags bit 0x200000, which is part of every model mask in executeBindings. A new or null
     * model therefore re-reads all twenty LiveData sources and re-registers their observers.
     */
    public void setModel(@Nullable com.brirelor.viewmodels.crm.projectv2.child.creation.CreateProjectViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(13);
        // Requests the pass that applies the new model; until it runs, the views still show the
        // previous model's values.
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.child.creation.CreateProjectViewModel getModel() {
        return mModel;
    }

    /**
     * Called by the base class when an observed LiveData reports a change. localFieldId is the
     * slot passed to updateLiveDataRegistration, and the returned boolean tells the base class
     * whether the change concerns this binding. An id outside 0 to 19 falls through and returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 shifted left by n. For example, slot 4 (the project body) sets
        // 0x10, and slot 19 (the chosen project) sets 0x80000.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMServices((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.CRMService>>) object, fieldId);
            case 1 :
                return onChangeModelMSelectedContact((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>) object, fieldId);
            case 2 :
                return onChangeModelMSelectedManager((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>) object, fieldId);
            case 3 :
                return onChangeModelMProjects((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project>>) object, fieldId);
            case 4 :
                return onChangeModelMCreateProjectBody((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody>) object, fieldId);
            case 5 :
                return onChangeModelMDomaines((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Domaine>>) object, fieldId);
            case 6 :
                return onChangeModelMSubDomaines((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine>>) object, fieldId);
            case 7 :
                return onChangeModelMSelectedSubDomaine((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine>) object, fieldId);
            case 8 :
                return onChangeModelMSelectedService((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.CRMService>) object, fieldId);
            case 9 :
                return onChangeModelMSelectedClient((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Client>) object, fieldId);
            case 10 :
                return onChangeModelMClients((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Client>>) object, fieldId);
            case 11 :
                return onChangeModelMSelectedType((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectType>) object, fieldId);
            case 12 :
                return onChangeModelMTypes((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectType>>) object, fieldId);
            case 13 :
                return onChangeModelMSelectedBusiness((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Business>) object, fieldId);
            case 14 :
                return onChangeModelMLevelWithStructures((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem>>) object, fieldId);
            case 15 :
                return onChangeModelMManagers((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>>) object, fieldId);
            case 16 :
                return onChangeModelMBusinessList((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Business>>) object, fieldId);
            case 17 :
                return onChangeModelMSelectedDomaine((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Domaine>) object, fieldId);
            case 18 :
                return onChangeModelMInternalContacts((android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>>) object, fieldId);
            case 19 :
                return onChangeModelMProjectChoosing((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project>) object, fieldId);
        }
        // Reached only for an unknown slot; nothing is marked dirty.
        return false;
    }
    /**
     * Every handler below has this same shape. Only fieldId 0, a whole-value change, sets the
     * handler's bit and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeModelMServices(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.CRMService>> ModelMServices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes only the selected item of the contacts spinner.
     */
    private boolean onChangeModelMSelectedContact(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> ModelMSelectedContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedManager(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> ModelMSelectedManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMProjects(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project>> ModelMProjects, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the most views. The title, comment, four dates, the time field, the four
     * radio buttons and the four priority buttons all refresh from this one change.
     */
    private boolean onChangeModelMCreateProjectBody(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody> ModelMCreateProjectBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMDomaines(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Domaine>> ModelMDomaines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSubDomaines(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine>> ModelMSubDomaines, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedSubDomaine(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine> ModelMSelectedSubDomaine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedService(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.CRMService> ModelMSelectedService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedClient(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Client> ModelMSelectedClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which hands the clients LiveData to the clients spinner's adapter
     * without touching its selection.
     */
    private boolean onChangeModelMClients(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Client>> ModelMClients, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedType(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectType> ModelMSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMTypes(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectType>> ModelMTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedBusiness(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Business> ModelMSelectedBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes only the structures list through loadData.
     */
    private boolean onChangeModelMLevelWithStructures(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem>> ModelMLevelWithStructures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMManagers(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>> ModelMManagers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMBusinessList(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Business>> ModelMBusinessList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSelectedDomaine(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Domaine> ModelMSelectedDomaine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMInternalContacts(android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>> ModelMInternalContacts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000, the highest LiveData bit; it controls the projects spinner's selected
     * item.
     */
    private boolean onChangeModelMProjectChoosing(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> ModelMProjectChoosing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's scheduled pass. It reads only what the dirty bits call for, then
     * writes to views in groups keyed by the same masks, so views whose sources did not change are
     * left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or zero. A null model or a null LiveData therefore
        // reaches the binding adapters as null, false or zero; the view is still written, not
        // skipped.
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.CRMService> modelMServicesGetValue = null;
        com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.CRMService>> modelMServices = null;
        int modelMCreateProjectBodyChoiceSelection = 0;
        com.brirelor.controls.db.crm.projectv2.entities.Project modelMProjectChoosingGetValue = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Client>> modelMClients = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine>> modelMSubDomaines = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> modelMManagersGetValue = null;
        boolean modelMCreateProjectBodyChoiceSelectionInt1 = false;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Client> modelMClientsGetValue = null;
        java.lang.String modelMCreateProjectBodyComment = null;
        boolean modelMCreateProjectBodyChoiceSelectionInt0 = false;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener fragmentMInputListener = null;
        java.lang.String modelMCreateProjectBodyTitle = null;
        com.brirelor.controls.db.crm.projectv2.entities.Business modelMSelectedBusinessGetValue = null;
        com.brirelor.controls.db.crm.projectv2.entities.AdminBack modelMSelectedContactGetValue = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Business> modelMBusinessListGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Domaine> modelMSelectedDomaine = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>> modelMManagers = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine> modelMSelectedSubDomaine = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectType> modelMTypesGetValue = null;
        boolean modelMCreateProjectBodyChoiceSelectionInt2 = false;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody> modelMCreateProjectBody = null;
        java.lang.Long modelMCreateProjectBodyDateBegin = null;
        java.lang.Long modelMCreateProjectBodyDateEstimateEnd = null;
        com.brirelor.controls.db.crm.projectv2.entities.Domaine modelMSelectedDomaineGetValue = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem> modelMLevelWithStructuresGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.CRMService> modelMSelectedService = null;
        com.brirelor.controls.db.crm.projectv2.entities.SubDomaine modelMSelectedSubDomaineGetValue = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> modelMInternalContactsGetValue = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project>> modelMProjects = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProjectsGetValue = null;
        java.lang.Long modelMCreateProjectBodyDateEnd = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Domaine>> modelMDomaines = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Domaine> modelMDomainesGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> modelMProjectChoosing = null;
        android.widget.AdapterView.OnItemSelectedListener fragmentMOnSpinnerSelectingItem = null;
        java.lang.Integer modelMCreateProjectBodyPriority = null;
        com.brirelor.controls.db.crm.projectv2.entities.CRMService modelMSelectedServiceGetValue = null;
        com.brirelor.controls.db.crm.projectv2.entities.Client modelMSelectedClientGetValue = null;
        boolean modelMCreateProjectBodyChoiceSelectionInt3 = false;
        boolean modelMCreateProjectBodyPriorityInt2 = false;
        boolean modelMCreateProjectBodyPriorityInt0 = false;
        boolean modelMCreateProjectBodyPriorityInt1 = false;
        java.lang.Long modelMCreateProjectBodyDateLivraison = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> modelMSelectedContact = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.SubDomaine> modelMSubDomainesGetValue = null;
        boolean modelMCreateProjectBodyPriorityInt3 = false;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Client> modelMSelectedClient = null;
        com.brirelor.viewmodels.crm.projectv2.child.creation.CreateProjectViewModel model = mModel;
        com.brirelor.controls.ws.crm.projectv2.request_body.CreateProjectBody modelMCreateProjectBodyGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.AdminBack> modelMSelectedManager = null;
        com.brirelor.controls.db.crm.projectv2.entities.AdminBack modelMSelectedManagerGetValue = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectType> modelMSelectedType = null;
        com.brirelor.controls.db.crm.projectv2.entities.ProjectType modelMSelectedTypeGetValue = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectType>> modelMTypes = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Business> modelMSelectedBusiness = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.LevelWithStructureItem>> modelMLevelWithStructures = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.Business>> modelMBusinessList = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.AdminBack>> modelMInternalContacts = null;

        // 0x6fffff covers bits 0 to 19 plus the model and full-invalidation bits, but not the
        // fragment bit 0x100000. A fragment-only change skips all model reads. The model locals
        // stay null, yet no model-driven write runs either, because none of those masks contains
        // 0x100000.
        if ((dirtyFlags & 0x6fffffL) != 0) {
            // Example: when mServices emits, onFieldChange sets 0x1, and 0x1 & 0x600001 is
            // non-zero. This block then re-registers slot 0, and the later block testing the same
            // mask hands the LiveData to the services spinner.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (model != null) {
                    // read model.mServices
                    modelMServices = model.getMServices();
                }
                // Registration runs even when the model is null. A null LiveData drops the slot's
                // previous observer, so an old model's data can no longer mark this binding dirty.
                updateLiveDataRegistration(0, modelMServices);


                if (modelMServices != null) {
                    // read model.mServices.getValue()
                    modelMServicesGetValue = modelMServices.getValue();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                if (model != null) {
                    // read model.mSelectedContact
                    modelMSelectedContact = model.getMSelectedContact();
                }
                updateLiveDataRegistration(1, modelMSelectedContact);


                if (modelMSelectedContact != null) {
                    // read model.mSelectedContact.getValue()
                    modelMSelectedContactGetValue = modelMSelectedContact.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                if (model != null) {
                    // read model.mSelectedManager
                    modelMSelectedManager = model.getMSelectedManager();
                }
                updateLiveDataRegistration(2, modelMSelectedManager);


                if (modelMSelectedManager != null) {
                    // read model.mSelectedManager.getValue()
                    modelMSelectedManagerGetValue = modelMSelectedManager.getValue();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                if (model != null) {
                    // read model.mProjects
                    modelMProjects = model.getMProjects();
                }
                updateLiveDataRegistration(3, modelMProjects);


                if (modelMProjects != null) {
                    // read model.mProjects.getValue()
                    modelMProjectsGetValue = modelMProjects.getValue();
                }
            }
            // The body read is guarded twice. With no model or no body value, every field stays
            // null and choiceSelection stays 0.
            if ((dirtyFlags & 0x600010L) != 0) {
                if (model != null) {
                    // read model.mCreateProjectBody
                    modelMCreateProjectBody = model.getMCreateProjectBody();
                }
                updateLiveDataRegistration(4, modelMCreateProjectBody);


                if (modelMCreateProjectBody != null) {
                    // read model.mCreateProjectBody.getValue()
                    modelMCreateProjectBodyGetValue = modelMCreateProjectBody.getValue();
                }


                // All eight properties come from one getValue snapshot, so the views refreshed
                // below reflect a single body object.
                if (modelMCreateProjectBodyGetValue != null) {
                    // read model.mCreateProjectBody.getValue().comment
                    modelMCreateProjectBodyComment = modelMCreateProjectBodyGetValue.getComment();
                    // read model.mCreateProjectBody.getValue().dateEstimateEnd
                    modelMCreateProjectBodyDateEstimateEnd = modelMCreateProjectBodyGetValue.getDateEstimateEnd();
                    // read model.mCreateProjectBody.getValue().dateEnd
                    modelMCreateProjectBodyDateEnd = modelMCreateProjectBodyGetValue.getDateEnd();
                    // read model.mCreateProjectBody.getValue().choiceSelection
                    modelMCreateProjectBodyChoiceSelection = modelMCreateProjectBodyGetValue.getChoiceSelection();
                    // read model.mCreateProjectBody.getValue().dateBegin
                    modelMCreateProjectBodyDateBegin = modelMCreateProjectBodyGetValue.getDateBegin();
                    // read model.mCreateProjectBody.getValue().title
                    modelMCreateProjectBodyTitle = modelMCreateProjectBodyGetValue.getTitle();
                    // read model.mCreateProjectBody.getValue().dateLivraison
                    modelMCreateProjectBodyDateLivraison = modelMCreateProjectBodyGetValue.getDateLivraison();
                    // read model.mCreateProjectBody.getValue().priority
                    modelMCreateProjectBodyPriority = modelMCreateProjectBodyGetValue.getPriority();
                }


                // choiceSelection picks the radio button: 0 checks Affaire, 1 Structure, 2 Service
                // and 3 Project. Any other value leaves all four unchecked. With no body the
                // default of 0 checks Affaire.
                modelMCreateProjectBodyChoiceSelectionInt0 = (modelMCreateProjectBodyChoiceSelection) == (0);
                modelMCreateProjectBodyChoiceSelectionInt1 = (modelMCreateProjectBodyChoiceSelection) == (1);
                modelMCreateProjectBodyChoiceSelectionInt3 = (modelMCreateProjectBodyChoiceSelection) == (3);
                modelMCreateProjectBodyChoiceSelectionInt2 = (modelMCreateProjectBodyChoiceSelection) == (2);
                // safeUnbox turns a null priority into 0, so a body without a priority marks the
                // first priority button (view 19) as chosen. Values 1, 2 and 3 select views 20, 21
                // and 22, and any other value selects none.
                modelMCreateProjectBodyPriorityInt1 = (ViewDataBinding.safeUnbox(modelMCreateProjectBodyPriority)) == (1);
                modelMCreateProjectBodyPriorityInt2 = (ViewDataBinding.safeUnbox(modelMCreateProjectBodyPriority)) == (2);
                modelMCreateProjectBodyPriorityInt3 = (ViewDataBinding.safeUnbox(modelMCreateProjectBodyPriority)) == (3);
                modelMCreateProjectBodyPriorityInt0 = (ViewDataBinding.safeUnbox(modelMCreateProjectBodyPriority)) == (0);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                if (model != null) {
                    // read model.mDomaines
                    modelMDomaines = model.getMDomaines();
                }
                updateLiveDataRegistration(5, modelMDomaines);


                if (modelMDomaines != null) {
                    // read model.mDomaines.getValue()
                    modelMDomainesGetValue = modelMDomaines.getValue();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                if (model != null) {
                    // read model.mSubDomaines
                    modelMSubDomaines = model.getMSubDomaines();
                }
                updateLiveDataRegistration(6, modelMSubDomaines);


                if (modelMSubDomaines != null) {
                    // read model.mSubDomaines.getValue()
                    modelMSubDomainesGetValue = modelMSubDomaines.getValue();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                if (model != null) {
                    // read model.mSelectedSubDomaine
                    modelMSelectedSubDomaine = model.getMSelectedSubDomaine();
                }
                updateLiveDataRegistration(7, modelMSelectedSubDomaine);


                if (modelMSelectedSubDomaine != null) {
                    // read model.mSelectedSubDomaine.getValue()
                    modelMSelectedSubDomaineGetValue = modelMSelectedSubDomaine.getValue();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                if (model != null) {
                    // read model.mSelectedService
                    modelMSelectedService = model.getMSelectedService();
                }
                updateLiveDataRegistration(8, modelMSelectedService);


                if (modelMSelectedService != null) {
                    // read model.mSelectedService.getValue()
                    modelMSelectedServiceGetValue = modelMSelectedService.getValue();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                if (model != null) {
                    // read model.mSelectedClient
                    modelMSelectedClient = model.getMSelectedClient();
                }
                updateLiveDataRegistration(9, modelMSelectedClient);


                if (modelMSelectedClient != null) {
                    // read model.mSelectedClient.getValue()
                    modelMSelectedClientGetValue = modelMSelectedClient.getValue();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                if (model != null) {
                    // read model.mClients
                    modelMClients = model.getMClients();
                }
                updateLiveDataRegistration(10, modelMClients);


                if (modelMClients != null) {
                    // read model.mClients.getValue()
                    modelMClientsGetValue = modelMClients.getValue();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                if (model != null) {
                    // read model.mSelectedType
                    modelMSelectedType = model.getMSelectedType();
                }
                updateLiveDataRegistration(11, modelMSelectedType);


                if (modelMSelectedType != null) {
                    // read model.mSelectedType.getValue()
                    modelMSelectedTypeGetValue = modelMSelectedType.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                if (model != null) {
                    // read model.mTypes
                    modelMTypes = model.getMTypes();
                }
                updateLiveDataRegistration(12, modelMTypes);


                if (modelMTypes != null) {
                    // read model.mTypes.getValue()
                    modelMTypesGetValue = modelMTypes.getValue();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                if (model != null) {
                    // read model.mSelectedBusiness
                    modelMSelectedBusiness = model.getMSelectedBusiness();
                }
                updateLiveDataRegistration(13, modelMSelectedBusiness);


                if (modelMSelectedBusiness != null) {
                    // read model.mSelectedBusiness.getValue()
                    modelMSelectedBusinessGetValue = modelMSelectedBusiness.getValue();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                if (model != null) {
                    // read model.mLevelWithStructures
                    modelMLevelWithStructures = model.getMLevelWithStructures();
                }
                updateLiveDataRegistration(14, modelMLevelWithStructures);


                if (modelMLevelWithStructures != null) {
                    // read model.mLevelWithStructures.getValue()
                    modelMLevelWithStructuresGetValue = modelMLevelWithStructures.getValue();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                if (model != null) {
                    // read model.mManagers
                    modelMManagers = model.getMManagers();
                }
                updateLiveDataRegistration(15, modelMManagers);


                if (modelMManagers != null) {
                    // read model.mManagers.getValue()
                    modelMManagersGetValue = modelMManagers.getValue();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                if (model != null) {
                    // read model.mBusinessList
                    modelMBusinessList = model.getMBusinessList();
                }
                updateLiveDataRegistration(16, modelMBusinessList);


                if (modelMBusinessList != null) {
                    // read model.mBusinessList.getValue()
                    modelMBusinessListGetValue = modelMBusinessList.getValue();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                if (model != null) {
                    // read model.mSelectedDomaine
                    modelMSelectedDomaine = model.getMSelectedDomaine();
                }
                updateLiveDataRegistration(17, modelMSelectedDomaine);


                if (modelMSelectedDomaine != null) {
                    // read model.mSelectedDomaine.getValue()
                    modelMSelectedDomaineGetValue = modelMSelectedDomaine.getValue();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                if (model != null) {
                    // read model.mInternalContacts
                    modelMInternalContacts = model.getMInternalContacts();
                }
                updateLiveDataRegistration(18, modelMInternalContacts);


                if (modelMInternalContacts != null) {
                    // read model.mInternalContacts.getValue()
                    modelMInternalContactsGetValue = modelMInternalContacts.getValue();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                if (model != null) {
                    // read model.mProjectChoosing
                    modelMProjectChoosing = model.getMProjectChoosing();
                }
                updateLiveDataRegistration(19, modelMProjectChoosing);


                if (modelMProjectChoosing != null) {
                    // read model.mProjectChoosing.getValue()
                    modelMProjectChoosingGetValue = modelMProjectChoosing.getValue();
                }
            }
        }
        // The fragment's handlers are read when the fragment changed (0x100000) or on full
        // invalidation. With a null fragment both handlers stay null and are passed on as null.
        if ((dirtyFlags & 0x500000L) != 0) {

                if (fragment != null) {
                    // read fragment.mInputListener
                    fragmentMInputListener = fragment.getMInputListener();
                    // read fragment.mOnSpinnerSelectingItem
                    fragmentMOnSpinnerSelectingItem = fragment.getMOnSpinnerSelectingItem();
                }
        }
        // Runs only on full invalidation. The click listeners and the selected state of the
        // priority buttons depend on no variable, so they are set once, after construction or
        // after an invalidateAll call.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.mBtnCloseReport.setOnClickListener(mCallback31);
            // Mapping from view to callback id: Affaire 1, Structure 2, Service 3, Project 4,
            // priority buttons 19 to 22 get ids 5 to 8, and the close button gets 9.
            this.mRbAffaire.setOnClickListener(mCallback23);
            this.mRbProject.setOnClickListener(mCallback26);
            this.mRbService.setOnClickListener(mCallback25);
            this.mRbStructure.setOnClickListener(mCallback24);
            this.mboundView19.setOnClickListener(mCallback27);
            // Each priority button is marked selected with a constant true. Which one shows as
            // chosen is set separately by setChoosen from the body's priority.
            BindingAdapterAtelierKt.setIsSelected(this.mboundView19, true);
            this.mboundView20.setOnClickListener(mCallback28);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView20, true);
            this.mboundView21.setOnClickListener(mCallback29);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView21, true);
            this.mboundView22.setOnClickListener(mCallback30);
            BindingAdapterAtelierKt.setIsSelected(this.mboundView22, true);
        }
        // Same mask as the body read above, so the locals used here were just computed. The
        // 0x400000 bit in the mask makes the first pass take this branch too.
        if ((dirtyFlags & 0x600010L) != 0) {
            // The begin date goes both to mEdtBeginDate here and to the time field on view 18
            // below.
            EditTextCalendarBindingAdapterKt.setDate(this.mEdtBeginDate, modelMCreateProjectBodyDateBegin);
            TextViewBindingAdapter.setText(this.mEdtComment, modelMCreateProjectBodyComment);
            EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateEnd, modelMCreateProjectBodyDateEnd);
            EditTextCalendarBindingAdapterKt.setDate(this.mEdtDateEstimateEnd, modelMCreateProjectBodyDateEstimateEnd);
            EditTextCalendarBindingAdapterKt.setDate(this.mEdtDeliveryDate, modelMCreateProjectBodyDateLivraison);
            TextViewBindingAdapter.setText(this.mEdtTitle, modelMCreateProjectBodyTitle);
            // The four checked states are computed together from one choiceSelection value, so at
            // most one of these radio buttons is set checked in a pass.
            CompoundButtonBindingAdapter.setChecked(this.mRbAffaire, modelMCreateProjectBodyChoiceSelectionInt0);
            CompoundButtonBindingAdapter.setChecked(this.mRbProject, modelMCreateProjectBodyChoiceSelectionInt3);
            CompoundButtonBindingAdapter.setChecked(this.mRbService, modelMCreateProjectBodyChoiceSelectionInt2);
            CompoundButtonBindingAdapter.setChecked(this.mRbStructure, modelMCreateProjectBodyChoiceSelectionInt1);
            EditTextCalendarBindingAdapterKt.setTime(this.mboundView18, modelMCreateProjectBodyDateBegin);
            // setChoosen receives the equality results from the priority, so at most one of the
            // four priority buttons is passed true.
            BindingAdapterAtelierKt.setChoosen(this.mboundView19, modelMCreateProjectBodyPriorityInt0);
            BindingAdapterAtelierKt.setChoosen(this.mboundView20, modelMCreateProjectBodyPriorityInt1);
            BindingAdapterAtelierKt.setChoosen(this.mboundView21, modelMCreateProjectBodyPriorityInt2);
            BindingAdapterAtelierKt.setChoosen(this.mboundView22, modelMCreateProjectBodyPriorityInt3);
        }
        if ((dirtyFlags & 0x500000L) != 0) {
            // The same fragment input listener is attached to the comment, the end-date,
            // estimated-end-date and delivery-date fields, and the title. The begin-date field and
            // the time field get none here.
            BindingAdapterAtelierKt.afterTextChange(this.mEdtComment, fragmentMInputListener);
            BindingAdapterAtelierKt.afterTextChange(this.mEdtDateEnd, fragmentMInputListener);
            BindingAdapterAtelierKt.afterTextChange(this.mEdtDateEstimateEnd, fragmentMInputListener);
            BindingAdapterAtelierKt.afterTextChange(this.mEdtDeliveryDate, fragmentMInputListener);
            BindingAdapterAtelierKt.afterTextChange(this.mEdtTitle, fragmentMInputListener);
            // All nine spinners share one item-selection listener from the fragment. Any
            // per-spinner behavior therefore has to come from the AdapterView argument it
            // receives.
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpAffaires, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpClients, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpContacts, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpDomaines, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpManagers, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpProjects, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpServices, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpSubDomaine, fragmentMOnSpinnerSelectingItem);
            BindingAdapterAtelierKt.onItemChangeListener(this.mSpTypes, fragmentMOnSpinnerSelectingItem);
        }
        // Runs when the structures slot changes or the model is replaced; a null model or an empty
        // LiveData passes null to loadData.
        if ((dirtyFlags & 0x604000L) != 0) {
            BindingAdapterAtelierKt.loadData(this.mRvStructures, modelMLevelWithStructuresGetValue);
        }
        // spinner adapters receive the LiveData itself, selections receive the current value
        if ((dirtyFlags & 0x610000L) != 0) {
            // List and selection are updated independently for every spinner. For mSpAffaires the
            // list is bit 0x10000 and the selection is bit 0x2000, so a new selection does not
            // rebuild the adapter.
            BindingAdapterAtelierKt.customAdapter5(this.mSpAffaires, modelMBusinessList);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpAffaires, modelMSelectedBusinessGetValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpClients, modelMClients);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpClients, modelMSelectedClientGetValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpContacts, modelMInternalContacts);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpContacts, modelMSelectedContactGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpDomaines, modelMDomaines);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpDomaines, modelMSelectedDomaineGetValue);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpManagers, modelMManagers);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpManagers, modelMSelectedManagerGetValue);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpProjects, modelMProjects);
        }
        // The projects spinner's selection comes from slot 19 (bit 0x80000), while its list comes
        // from slot 3 (bit 0x8).
        if ((dirtyFlags & 0x680000L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjects, modelMProjectChoosingGetValue);
        }
        // The services spinner uses slot 0 for its list and slot 8 (bit 0x100) for its selection.
        if ((dirtyFlags & 0x600001L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpServices, modelMServices);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpServices, modelMSelectedServiceGetValue);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpSubDomaine, modelMSubDomaines);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpSubDomaine, modelMSelectedSubDomaineGetValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            BindingAdapterAtelierKt.customAdapter5(this.mSpTypes, modelMTypes);
        }
        // The last write of the pass. Types use slot 12 for the list and slot 11 for the
        // selection, so each can change without the other.
        if ((dirtyFlags & 0x600800L) != 0) {
            BindingAdapterAtelierKt.onSelectingItem3(this.mSpTypes, modelMSelectedTypeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches a click by the source id fixed in the constructor. Each case reads mFragment
        // at click time and does nothing when no fragment is set, so clicks before setFragment are
        // dropped.
        switch(sourceId) {
            // Ids 1 to 4 (the four radio buttons) all call singleFixedChoice with the clicked
            // view. Telling the buttons apart is left to the fragment, using that view.
            case 1: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.singleFixedChoice(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.singleFixedChoice(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.singleFixedChoice(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.singleFixedChoice(callbackArg_0);
                }
                break;
            }
            // Ids 5 to 8 (priority buttons 19 to 22) call choosePriority with the clicked view;
            // those views carry the tags "0" to "3".
            case 5: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            case 6: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            case 7: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            case 8: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.choosePriority(callbackArg_0);
                }
                break;
            }
            // Id 9 is the close button at bindings[26]. It calls createProject without passing the
            // view.
            case 9: {
                com.brirelor.fragments.crm.projectV2.child.creation.CreateProjectFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.createProject();
                }
                break;
            }
            // Any id outside 1 to 9 is ignored.
            default:
                break;
        }
    }

    /**
     * Uses DataBindingUtil's default component and attaches to root only if attachToRoot is true.
     */
    @NonNull
    public static FragmentCreateProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent, so the layout params come
        // from root. The cast holds because DataBindingUtil returns the binding class of this
        // layout.
        return (FragmentCreateProjectV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_project_v2, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant; the default component is passed on to the overload below.
     */
    @NonNull
    public static FragmentCreateProjectV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the resulting view directly,
        // which passes the layout-tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_create_project_v2, null, false), bindingComponent);
    }
    /**
     * Binds an already-inflated view of this layout using the default component.
     */
    @NonNull
    public static FragmentCreateProjectV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateProjectV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. A view from any other layout fails
        // here with a RuntimeException that includes the tag found, before any casting in the
        // constructor can fail.
        if (!"layout/fragment_create_project_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateProjectV2Binding(bindingComponent, view);
    }
}
