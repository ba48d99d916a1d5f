/*
 * Fills a scrolling response card from a ReathResponseCardViewModel: thirteen text views show
 * fields of the current response entity and three strings from the model, and two colour resources
 * style the card. setModel marks bit 0x2 and requests a rebind. executeBindings then reads the
 * model and registers an observer on its response LiveData at local field 0. Later changes to that
 * LiveData reach onFieldChange, which marks bit 0x1. Each rebind copies and clears the dirty bits
 * under the lock and writes only the view groups whose bits are set, while the response status
 * switches two groups of views between VISIBLE and GONE.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetResponseListManagerEntity;
import com.brirelor.fragments.crm.digitalgroup.ReathResponseCardFragment;
import com.brirelor.viewmodels.crm.digital.ReathResponseCardViewModel;

public class FragmentReathDigitalResponseCardBinding extends ViewDataBinding {

    /**
     * Neither includes nor id-only views are mapped, so mapBindings fills its 14 slots from the
     * layout's tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root of the card in slot 0; its background is its only binding.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mScrollView;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView1;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView10;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView11;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView12;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView13;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView2;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView3;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView4;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView5;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView6;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView7;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView8;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mTextView9;
    // variables
    @Nullable
    private ReathResponseCardViewModel mModel;
    /**
     * Stored only: no binding reads it, and setting it requests no rebind.
     */
    @Nullable
    private ReathResponseCardFragment mFragment;
    // 0x1: model response changed, 0x2: model changed, 0x8: full rebind
    private long mDirtyFlags = -1;

    public FragmentReathDigitalResponseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, which is used for the model's response
        // LiveData at id 0.
        super(bindingComponent, root, 1);
        // bindings[i] is mTextView{i} for i from 1 to 13, and bindings[0] is the scroll view root.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Each mapped view's tag is cleared after lookup, starting with the root whose tag bind
        // has already verified.
        this.mScrollView.setTag(null);
        this.mTextView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mTextView1.setTag(null);
        this.mTextView10 = (com.brirelor.widgets.TextViewTranslated) bindings[10];
        this.mTextView10.setTag(null);
        this.mTextView11 = (com.brirelor.widgets.TextViewTranslated) bindings[11];
        this.mTextView11.setTag(null);
        this.mTextView12 = (com.brirelor.widgets.TextViewTranslated) bindings[12];
        this.mTextView12.setTag(null);
        this.mTextView13 = (com.brirelor.widgets.TextViewTranslated) bindings[13];
        this.mTextView13.setTag(null);
        this.mTextView2 = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mTextView2.setTag(null);
        this.mTextView3 = (com.brirelor.widgets.TextViewTranslated) bindings[3];
        this.mTextView3.setTag(null);
        this.mTextView4 = (com.brirelor.widgets.TextViewTranslated) bindings[4];
        this.mTextView4.setTag(null);
        this.mTextView5 = (com.brirelor.widgets.TextViewTranslated) bindings[5];
        this.mTextView5.setTag(null);
        this.mTextView6 = (com.brirelor.widgets.TextViewTranslated) bindings[6];
        this.mTextView6.setTag(null);
        this.mTextView7 = (com.brirelor.widgets.TextViewTranslated) bindings[7];
        this.mTextView7.setTag(null);
        this.mTextView8 = (com.brirelor.widgets.TextViewTranslated) bindings[8];
        this.mTextView8.setTag(null);
        this.mTextView9 = (com.brirelor.widgets.TextViewTranslated) bindings[9];
        this.mTextView9.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings writes every group, including the colours that
        // only the 0x8 bit refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing loses no work, because 0x8 is part of both masks 0xb
            // and 0xa, so every branch of executeBindings runs.
            mDirtyFlags = 0x8L;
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
        // 13 and 8 are the variable ids for model and fragment; any other id returns false.
        if (13 == variableId) {
            setModel((ReathResponseCardViewModel) variable);
        } else if (8 == variableId) {
            setFragment((ReathResponseCardFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ReathResponseCardViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x2 covers the three model strings (mask 0xa) and the response group (mask 0xb),
            // since a new model may carry a different response LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 13 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ReathResponseCardViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable ReathResponseCardFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Nullable
    public ReathResponseCardFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, through updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeModelResponse((MutableLiveData<DGReathlGetResponseListManagerEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelResponse(MutableLiveData<DGReathlGetResponseListManagerEntity> ModelResponse, int fieldId) {
        // fieldId 0 means the observed LiveData changed its value. This sets 0x1, which only mask
        // 0xb covers, so the three model strings are not recomputed. Returning true asks the
        // superclass for a rebind.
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
        String stringValueOfModelResponseRequestNbDay = null;
        String modelResponseForuser = null;
        String modelValidateByTheString = null;
        String modelResponseRequestClotureComment = null;
        String modelRequestCreationComment = null;
        int modelResponseRequestStatut = 0;
        int RequestViewCardBackgroundAndroidColorColor2 = 0;
        MutableLiveData<DGReathlGetResponseListManagerEntity> modelResponse = null;
        DGReathlGetResponseListManagerEntity modelResponseValue = null;
        java.lang.String modelCloseByTheString = null;
        int RequestViewCardTextColorAndroidColorColor7 = 0;
        int modelResponseRequestNbDay = 0;
        java.lang.String modelResponseRequestValidationComment = null;
        java.lang.String modelResponseIntervenant = null;
        java.lang.String modelRequestByTheString = null;
        int RequestViewReasonVisibility = 0;
        int RequestViewVisibility = 0;
        // Copies and then zeroes the flags under the lock, so a change made while views are being
        // written sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReathResponseCardViewModel Model = mModel;
        // 0xb = 0x8 | 0x2 | 0x1: a full rebind, a new model or a new response value each recompute
        // the response-derived values.
        long MiscFlag1 = (dirtyFlags & 0xbL);
        if (MiscFlag1 != 0) {
            // 0xa = 0x8 | 0x2: these strings depend on the model alone, so a response-only change
            // (0x1) skips them.
            if ((dirtyFlags & 0xaL) != 0) {
                if (Model != null) {
                    // read Model.RequestByTheString
                    modelRequestByTheString = Model.requestByTheString();
                    // read Model.ValidateByTheString
                    modelValidateByTheString = Model.validateByTheString();
                    // read Model.CloseByTheString
                    modelCloseByTheString = Model.closeByTheString();
                }
            }
            if (Model != null) {
                // read Model.Response
                modelResponse = Model.getResponse();
            }
            // Registers or replaces the observer at local field 0, even when the model is null;
            // passing null clears the slot, so an old response LiveData no longer drives this
            // card.
            updateLiveDataRegistration(0, modelResponse);

            if (modelResponse != null) {
                // read Model.Response.getValue()
                modelResponseValue = modelResponse.getValue();
            }

            // With no model, no response or no value, every text stays null and the numbers stay
            // 0: the day count shows "0", and status 0 hides both groups.
            if (modelResponseValue != null) {
                // read ModelResponse.RequestNbDay
                modelResponseRequestNbDay = modelResponseValue.getRequestNbDay();
                // read ModelResponse.ForUser
                modelResponseForuser = modelResponseValue.getForuser();
                // read ModelResponse.RequestClotureComment
                modelResponseRequestClotureComment = modelResponseValue.getRequestClotureComment();
                // read ModelResponse.RequestValidationComment
                modelResponseRequestValidationComment = modelResponseValue.getRequestValidationComment();
                // read ModelResponse.RequestStatut
                modelResponseRequestStatut = modelResponseValue.getRequestStatut();
                // read ModelResponse.RequestCreationComment
                modelRequestCreationComment = modelResponseValue.getRequestCreationComment();
                // read ModelResponse.Intervenant
                modelResponseIntervenant = modelResponseValue.getIntervenant();
            }

            // read String.valueOf(ModelResponse.RequestNbDay)
            stringValueOfModelResponseRequestNbDay = String.valueOf(modelResponseRequestNbDay);
            // read ModelResponse.RequestStatut > 2
            boolean requestStatutGt2 = modelResponseRequestStatut > 2;
            // read ModelResponse.RequestStatut > 1
            boolean requestStatutGt1 = modelResponseRequestStatut > 1;
            // Example: status 2 gives requestStatutGt2 false and requestStatutGt1 true, so the
            // validation views become VISIBLE and the closing views GONE; status 3 makes both
            // groups visible.
            if (requestStatutGt2) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (requestStatutGt1) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // closing info is shown from status 3 on
            RequestViewReasonVisibility = ((requestStatutGt2) ? (View.VISIBLE) : (View.GONE));
            // validation info is shown from status 2 on
            RequestViewVisibility = ((requestStatutGt1) ? (View.VISIBLE) : (View.GONE));
        }
        // Colours are read only on a full rebind (0x8), that is after invalidateAll; a new model
        // or a new response does not reapply them.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ResourcesConstantKt.getColor2()
            RequestViewCardBackgroundAndroidColorColor2 = ResourcesConstantKt.getColor2();
            // read ResourcesConstantKt.getColor7()
            RequestViewCardTextColorAndroidColorColor7 = ResourcesConstantKt.getColor7();
        }
        // mTextView6 and mTextView12 get their visibility here but their text in the 0xa block, so
        // changing either mask affects the same views.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mTextView10.setVisibility(RequestViewVisibility);
            // String.valueOf turns the day count into text, so a missing response yields "0"
            // rather than an empty view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView11, stringValueOfModelResponseRequestNbDay);
            this.mTextView11.setVisibility(RequestViewVisibility);
            this.mTextView12.setVisibility(RequestViewReasonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView13, modelResponseRequestClotureComment);
            this.mTextView13.setVisibility(RequestViewReasonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView2, modelResponseForuser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView4, modelRequestCreationComment);
            this.mTextView6.setVisibility(RequestViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView7, modelResponseRequestValidationComment);
            this.mTextView7.setVisibility(RequestViewVisibility);
            this.mTextView8.setVisibility(RequestViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView9, modelResponseIntervenant);
            this.mTextView9.setVisibility(RequestViewVisibility);
        }
        // These three texts come from model getters, not from the response LiveData, so they
        // refresh only on a new model or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView12, modelCloseByTheString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView5, modelRequestByTheString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView6, modelValidateByTheString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Converters wraps the colour int in a ColorDrawable so that it can be set as the
            // scroll view's background.
            ViewBindingAdapter.setBackground(this.mScrollView, Converters.convertColorToDrawable(RequestViewCardBackgroundAndroidColorColor2));
            this.mTextView1.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView10.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView11.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView12.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView13.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView2.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView3.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView4.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView5.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView6.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView7.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView8.setTextColor(RequestViewCardTextColorAndroidColorColor7);
            this.mTextView9.setTextColor(RequestViewCardTextColorAndroidColorColor7);
        }
    }
    @NonNull
    public static FragmentReathDigitalResponseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathDigitalResponseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for this layout; the cast assumes that
        // binding is this class.
        return (FragmentReathDigitalResponseCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reath_digital_response_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReathDigitalResponseCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathDigitalResponseCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_reath_digital_response_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReathDigitalResponseCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathDigitalResponseCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; a root whose tag a constructor
        // has already cleared, or any other view, throws RuntimeException.
        if (!"layout/fragment_reath_digital_response_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathDigitalResponseCardBinding(bindingComponent, view);
    }
}
