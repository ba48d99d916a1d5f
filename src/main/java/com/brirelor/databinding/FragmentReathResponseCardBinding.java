/*
 * Binds a response-card layout of 23 views to a ResponseCardViewModel and a ResponseCardFragment.
 * Setting either variable, or a new value in the model's response LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the view groups whose mask matches. Texts and visibilities come from the response
 * entity's fields and its requestStatut, more visibility and labels from model methods, and the
 * comment hint from a translation looked up through the fragment's context. Colours and click
 * listeners are set only on a full invalidation, and the two buttons call back into the fragment
 * through _internalCallbackOnClick.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity;
import com.brirelor.fragments.crm.rathlValider.ResponseCardFragment;
import com.brirelor.objects.Translation;
import com.brirelor.utils.TranslationsDataHelper;
import com.brirelor.viewmodels.crm.reathvalideur.ResponseCardViewModel;

/**
 * Implements OnClickListener.Listener so the two click listeners built in the constructor route
 * each click back into _internalCallbackOnClick with their source id.
 */
public class FragmentReathResponseCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds every bound view by its binding
     * tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView1;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView10;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView11;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView12;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView13;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView14;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView16;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView17;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView19;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView2;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView20;
    /**
     * Button at binding index 21; its click runs fragment.reathAction2 through mCallback14 (source
     * id 1).
     */
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView21;
    /**
     * Button at binding index 22; its click runs fragment.reathAction1 through mCallback15 (source
     * id 2).
     */
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView22;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView3;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView4;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView5;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView6;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView8;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView9;
    // variables
    @Nullable
    private ResponseCardFragment mFragment;
    /**
     * Read once into a local at the start of executeBindings; when null, every model read is
     * skipped, so texts stay null, the day count shows "0" and the status-driven views become
     * GONE.
     */
    @Nullable
    private ResponseCardViewModel mModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Both listeners are created once in the constructor but attached to the buttons only in the
     * full-invalidation branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bound at index 18; its hint comes from the "comment" translation and it is visible only when
     * requestStatut is 1.
     */
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    /**
     * Bound at index 7 and visible only when requestStatut is 1; this binding sets no adapter on
     * it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvHistories;
    /**
     * Bound at index 15 and visible only when model.viewForStatus2And3() returns true.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMeetings;
    /**
     * Bit meanings: 0x1 the response LiveData changed, 0x2 model set, 0x4 fragment set, 0x8 full
     * invalidation. The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentReathResponseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, filled by the model's response LiveData as local
        // field 0 in executeBindings.
        super(bindingComponent, root, 1);
        // Collects the 23 tagged views into an array indexed by the number in each view's binding
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[18];
        // Each bound view's lookup tag is cleared once the view is cached in its field.
        this.mEdtComment.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.brirelor.widgets.TextViewTranslated) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.brirelor.widgets.TextViewTranslated) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.brirelor.widgets.TextViewTranslated) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.brirelor.widgets.TextViewTranslated) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.brirelor.widgets.TextViewTranslated) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.brirelor.widgets.TextViewTranslated) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.brirelor.widgets.TextViewTranslated) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.brirelor.widgets.TextViewTranslated) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.brirelor.widgets.TextViewTranslated) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.brirelor.widgets.ButtonTranslated) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.brirelor.widgets.ButtonTranslated) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.brirelor.widgets.TextViewTranslated) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brirelor.widgets.TextViewTranslated) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brirelor.widgets.TextViewTranslated) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brirelor.widgets.TextViewTranslated) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.brirelor.widgets.TextViewTranslated) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.brirelor.widgets.TextViewTranslated) bindings[9];
        this.mboundView9.setTag(null);
        this.rvHistories = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvHistories.setTag(null);
        this.rvMeetings = (android.support.v7.widget.RecyclerView) bindings[15];
        this.rvMeetings.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first full bind; the views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 lies inside every mask executeBindings tests
            // (0xb, 0xa, 0xc and 0x8), so one pass redoes every view.
            mDirtyFlags = 8L;
        }
        // Binding runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays non-zero until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 13 (model) and 8 (fragment) are accepted; a value of another type for either id
        // throws ClassCastException from the cast.
        if (13 == variableId) {
            setModel((ResponseCardViewModel) variable);
        } else if (8 == variableId) {
            setFragment((ResponseCardFragment) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ResponseCardViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 lies inside masks 0xb and 0xa, so the next pass re-reads the response
            // LiveData and the model's string and visibility methods.
            mDirtyFlags |= 2;
        }
        // Notifies listeners registered on this binding that property 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ResponseCardViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable ResponseCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Bit 0x4 lies only inside 0xc, so a new fragment refreshes just the comment hint; the
            // click callbacks read mFragment at click time and need no rebind.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public ResponseCardFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered for model.response in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeModelResponse((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelResponse(MutableLiveData<DGReathlGetResponseListValidatorEntity> ModelResponse, int fieldId) {
        // A LiveData registration reports changes with fieldId 0. Bit 0x1 lies only inside 0xb, so
        // a new response value rebinds the response texts and status visibilities without
        // re-running the model's string methods.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.controls.db.crm.reathvalidation.entity.DGReathlGetResponseListValidatorEntity modelResponseGetValue = null;
        boolean modelGetResponseRequestStatutEq1 = false;
        // Each variable is read once into a local so the whole pass works on one model and one
        // fragment.
        com.brirelor.viewmodels.crm.reathvalideur.ResponseCardViewModel model = mModel;
        boolean modelViewForStatus2And3 = false;
        boolean modelGetResponseRequestStatutEq4 = false;
        com.brirelor.fragments.crm.rathlValider.ResponseCardFragment fragment = mFragment;
        java.lang.String modelGetResponseRequestNbDayStringValueOf = null;
        TranslationsDataHelper fragmentTranslationsHelper = null;
        Translation fragmentTranslationsHelperGetTranslationComment = null;
        java.lang.String fragmentTranslationsHelperGetTranslationCommentValue = null;
        boolean modelGetResponseRequestStatutEq3 = false;
        java.lang.String modelRequestByTheString = null;
        int color2 = 0;
        int modelViewForStatus2And3ViewVISIBLEGONE = 0;
        int color7 = 0;
        java.lang.String modelValidateByTheString = null;
        int modelGetResponseRequestStatutEq1ViewVISIBLEGONE = 0;
        java.lang.String modelGetResponseIntervenant = null;
        int modelGetResponseRequestStatutEq3ViewVISIBLEGONE = 0;
        java.lang.String modelGetResponseForuser = null;
        int modelGetResponseRequestStatutEq4ViewVISIBLEGONE = 0;
        java.lang.String modelGetResponseRequestValidationComment = null;
        MutableLiveData<DGReathlGetResponseListValidatorEntity> modelResponse = null;
        java.lang.String modelGetResponseRequestCreationComment = null;
        int modelGetResponseRequestNbDay = 0;
        java.lang.String modelGetResponseRequestClotureComment = null;
        int modelGetResponseRequestStatut = 0;
        java.lang.String modelRejectByTheString = null;

        // Runs for bit 0x1, 0x2 or 0x8, that is when the response LiveData, the model or
        // everything changed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.response
                    modelResponse = model.getResponse();
                }
            // Re-registering on every pass moves observation to the model's current LiveData, so a
            // later value set on it reaches onFieldChange as local field 0.
            updateLiveDataRegistration(0, modelResponse);


                if (modelResponse != null) {
                    // read model.response.getValue()
                    modelResponseGetValue = modelResponse.getValue();
                }


                // With no entity every field keeps its default: strings null, requestNbDay 0 and
                // requestStatut 0.
                if (modelResponseGetValue != null) {
                    // read model.response.getValue().requestNbDay
                    modelGetResponseRequestNbDay = modelResponseGetValue.getRequestNbDay();
                    // read model.response.getValue().foruser
                    modelGetResponseForuser = modelResponseGetValue.getForuser();
                    // read model.response.getValue().requestClotureComment
                    modelGetResponseRequestClotureComment = modelResponseGetValue.getRequestClotureComment();
                    // read model.response.getValue().requestValidationComment
                    modelGetResponseRequestValidationComment = modelResponseGetValue.getRequestValidationComment();
                    // read model.response.getValue().requestStatut
                    modelGetResponseRequestStatut = modelResponseGetValue.getRequestStatut();
                    // read model.response.getValue().requestCreationComment
                    modelGetResponseRequestCreationComment = modelResponseGetValue.getRequestCreationComment();
                    // read model.response.getValue().intervenant
                    modelGetResponseIntervenant = modelResponseGetValue.getIntervenant();
                }


                // read String.valueOf(model.response.getValue().requestNbDay)
                modelGetResponseRequestNbDayStringValueOf = java.lang.String.valueOf(modelGetResponseRequestNbDay);


                // read model.response.getValue().requestStatut == 3
                modelGetResponseRequestStatutEq3 = modelGetResponseRequestStatut == 3;
                // read model.response.getValue().requestStatut == 1
                modelGetResponseRequestStatutEq1 = modelGetResponseRequestStatut == 1;
                // read model.response.getValue().requestStatut == 4
                modelGetResponseRequestStatutEq4 = modelGetResponseRequestStatut == 4;
            // Bits 0x10 to 0x800 record which branch of each status test was taken; they are set
            // only in this local copy and none of the later tests in this method covers them.
            if ((dirtyFlags & 0xbL) != 0) {
                // Example: requestStatut 3 makes the cloture-comment views 16 and 17 VISIBLE,
                // while the tests for 1 and 4 fail and their views become GONE.
                if(modelGetResponseRequestStatutEq3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // requestStatut 1 shows the comment editor, both buttons, view 6 and rvHistories.
                if(modelGetResponseRequestStatutEq1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // requestStatut 4 shows view 19 with the rejectByTheString text and view 20 with
                // the validation comment. Any other status, such as 0 or 2, hides all three
                // groups.
                if(modelGetResponseRequestStatutEq4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.response.getValue().requestStatut == 3 ? View.VISIBLE : View.GONE
                modelGetResponseRequestStatutEq3ViewVISIBLEGONE = modelGetResponseRequestStatutEq3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.response.getValue().requestStatut == 1 ? View.VISIBLE : View.GONE
                modelGetResponseRequestStatutEq1ViewVISIBLEGONE = modelGetResponseRequestStatutEq1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.response.getValue().requestStatut == 4 ? View.VISIBLE : View.GONE
                modelGetResponseRequestStatutEq4ViewVISIBLEGONE = modelGetResponseRequestStatutEq4 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for bit 0x2 or 0x8 only: these values come from model methods, not from the
        // LiveData, so a response change alone (0x1) does not re-run them.
        if ((dirtyFlags & 0xaL) != 0) {



                // With no model the three strings stay null and viewForStatus2And3 stays false,
                // hiding the views at indices 8 through 15.
                if (model != null) {
                    // read model.requestByTheString
                    modelRequestByTheString = model.requestByTheString();
                    // read model.validateByTheString
                    modelValidateByTheString = model.validateByTheString();
                    // read model.viewForStatus2And3
                    modelViewForStatus2And3 = model.viewForStatus2And3();
                    // read model.rejectByTheString
                    modelRejectByTheString = model.rejectByTheString();
                }


            if ((dirtyFlags & 0xaL) != 0) {
                if(modelViewForStatus2And3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read model.viewForStatus2And3 ? View.VISIBLE : View.GONE
                modelViewForStatus2And3ViewVISIBLEGONE = modelViewForStatus2And3 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs for bit 0x4 or 0x8, since the hint depends only on the fragment.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TranslationsDataHelper.getInstance(fragment.context)
                fragmentTranslationsHelper = TranslationsDataHelper.getInstance(fragment != null ? fragment.getContext() : null);
                // A null helper or a null translation leaves the hint null.
                if (fragmentTranslationsHelper != null) {
                    // read translation "comment"
                    fragmentTranslationsHelperGetTranslationComment = fragmentTranslationsHelper.getTranslation("comment", "");
                }
                if (fragmentTranslationsHelperGetTranslationComment != null) {
                    fragmentTranslationsHelperGetTranslationCommentValue = fragmentTranslationsHelperGetTranslationComment.getValue();
                }
        }
        // Colours are read only on a full invalidation, so a later change to what getColor2 or
        // getColor7 returns appears only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                color2 = ResourcesConstantKt.getColor2();
                color7 = ResourcesConstantKt.getColor7();
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mEdtComment.setHint(fragmentTranslationsHelperGetTranslationCommentValue);
        }
        // This branch also attaches both click listeners, so they are set once per full
        // invalidation rather than on every variable change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mEdtComment.setTextColor(color7);
            // color2 becomes the scroll container's background; color7 is the text colour of the
            // editor and of every TextViewTranslated.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(color2));
            this.mboundView1.setTextColor(color7);
            this.mboundView10.setTextColor(color7);
            this.mboundView11.setTextColor(color7);
            this.mboundView12.setTextColor(color7);
            this.mboundView13.setTextColor(color7);
            this.mboundView14.setTextColor(color7);
            this.mboundView16.setTextColor(color7);
            this.mboundView17.setTextColor(color7);
            this.mboundView19.setTextColor(color7);
            this.mboundView2.setTextColor(color7);
            this.mboundView20.setTextColor(color7);
            // Button 21 gets source id 1 and button 22 gets source id 2.
            this.mboundView21.setOnClickListener(mCallback14);
            this.mboundView22.setOnClickListener(mCallback15);
            this.mboundView3.setTextColor(color7);
            this.mboundView4.setTextColor(color7);
            this.mboundView5.setTextColor(color7);
            this.mboundView6.setTextColor(color7);
            this.mboundView8.setTextColor(color7);
            this.mboundView9.setTextColor(color7);
        }
        // Response-driven updates; views 9 and 20 both show requestValidationComment.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mEdtComment.setVisibility(modelGetResponseRequestStatutEq1ViewVISIBLEGONE);
            // Shows the day count as text, "0" when there is no response value.
            TextViewBindingAdapter.setText(this.mboundView11, modelGetResponseRequestNbDayStringValueOf);
            TextViewBindingAdapter.setText(this.mboundView13, modelGetResponseIntervenant);
            this.mboundView16.setVisibility(modelGetResponseRequestStatutEq3ViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView17, modelGetResponseRequestClotureComment);
            this.mboundView17.setVisibility(modelGetResponseRequestStatutEq3ViewVISIBLEGONE);
            this.mboundView19.setVisibility(modelGetResponseRequestStatutEq4ViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView2, modelGetResponseForuser);
            TextViewBindingAdapter.setText(this.mboundView20, modelGetResponseRequestValidationComment);
            this.mboundView20.setVisibility(modelGetResponseRequestStatutEq4ViewVISIBLEGONE);
            this.mboundView21.setVisibility(modelGetResponseRequestStatutEq1ViewVISIBLEGONE);
            this.mboundView22.setVisibility(modelGetResponseRequestStatutEq1ViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView4, modelGetResponseRequestCreationComment);
            this.mboundView6.setVisibility(modelGetResponseRequestStatutEq1ViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView9, modelGetResponseRequestValidationComment);
            this.rvHistories.setVisibility(modelGetResponseRequestStatutEq1ViewVISIBLEGONE);
        }
        // Model-method updates. View 9 gets its text in the response branch but its visibility
        // here, so the two are refreshed by different bits.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView10.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            this.mboundView11.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            this.mboundView12.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            this.mboundView13.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            this.mboundView14.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView19, modelRejectByTheString);
            TextViewBindingAdapter.setText(this.mboundView5, modelRequestByTheString);
            TextViewBindingAdapter.setText(this.mboundView8, modelValidateByTheString);
            this.mboundView8.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            this.mboundView9.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
            this.rvMeetings.setVisibility(modelViewForStatus2And3ViewVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is button 21 and runs reathAction2; source id 2 is button 22 and runs
        // reathAction1.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brirelor.fragments.crm.rathlValider.ResponseCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reathAction2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brirelor.fragments.crm.rathlValider.ResponseCardFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.reathAction1();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static FragmentReathResponseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathResponseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the given component.
        return (FragmentReathResponseCardBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_reath_response_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReathResponseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathResponseCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_reath_response_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReathResponseCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathResponseCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws here instead of failing on a cast later.
        if (!"layout/fragment_reath_response_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathResponseCardBinding(bindingComponent, view);
    }
}
