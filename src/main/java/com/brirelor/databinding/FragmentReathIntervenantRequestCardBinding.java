/*
 * Binds a request card layout to a RequestCardViewModel and a RequestCardFragment. The model's
 * response LiveData supplies the texts and decides which views are shown. The fragment supplies
 * the comment hint, the text-change listener for edtNbDay and the actions behind three buttons.
 * Setters and the LiveData observer OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes those bits and updates only the views whose inputs changed. Because the response is
 * observed through updateLiveDataRegistration, a new value reaches onFieldChange and marks bit 0x1
 * without the model being set again. Clicks go through _internalCallbackOnClick, which looks up
 * the current fragment at the moment of the click.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment;
import com.brirelor.utils.TranslationsDataHelper;
import com.brirelor.viewmodels.crm.reathintervenant.RequestCardViewModel;
import com.brirelor.widgets.EditTextWithFocus;

public class FragmentReathIntervenantRequestCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus edtNbDay;
    @NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView1;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView10;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView11;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView2;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView3;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView4;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView5;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView6;
    @NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView8;
    // variables
    @Nullable
    private RequestCardViewModel mModel;
    @Nullable
    private RequestCardFragment mFragment;
    /**
     * The value starts with every bit set, until the constructor's invalidateAll replaces it with
     * 0x8. Bit 0x1 tracks the response value, 0x2 the model and 0x4 the fragment.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentReathIntervenantRequestCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, which executeBindings fills with model.response at
        // local id 0.
        super(bindingComponent, root, 1);
        // sViewsWithIds is null here, so all 12 slots are located by layout tag, and each view's
        // tag is then reset to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.edtNbDay = (com.brirelor.widgets.EditTextWithFocus) bindings[7];
        this.edtNbDay.setTag(null);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[9];
        this.mEdtComment.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.brirelor.widgets.ButtonTranslated) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.brirelor.widgets.ButtonTranslated) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brirelor.widgets.TextViewTranslated) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brirelor.widgets.TextViewTranslated) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brirelor.widgets.TextViewTranslated) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brirelor.widgets.TextViewTranslated) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.brirelor.widgets.ButtonTranslated) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1
        // (mCallback32) is attached to mboundView8, 2 (mCallback33) to mboundView10 and 3
        // (mCallback34) to mboundView11.
        mCallback33 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies inside every mask that executeBindings tests (0xb, 0xa, 0xc and 0x8),
            // so a single pass recomputes every binding.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 goes to setModel and id 8 goes to setFragment; any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (13 == variableId) {
            setModel((RequestCardViewModel) variable);
        } else if (8 == variableId) {
            setFragment((RequestCardFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable RequestCardViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 makes the next pass read isAllMemberLargeThanZero and the response again,
            // and re-point the LiveData observation to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public RequestCardViewModel getModel() {
        return mModel;
    }

    public void setFragment(@Nullable RequestCardFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Bit 0x4 refreshes the comment hint and the edtNbDay listener. The click callbacks
            // need no refresh because they read mFragment when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public RequestCardFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one that executeBindings registers for model.response; no other slot is in
        // use, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelResponse((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelResponse(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity> ModelResponse, int fieldId) {
        // Only fieldId 0 marks the response dirty. Returning true tells the base class that a
        // rebind is needed.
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity modelResponseValueGetIntervenantid = null;
        java.lang.String modelResponseValueGetNbascence = null;
        com.brirelor.viewmodels.crm.reathintervenant.RequestCardViewModel model = mModel;
        com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment fragment = mFragment;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetResponseListIntervenantEntity> modelResponse = null;
        int modelResponseValueGetIntervenantidInt = 0;
        java.lang.String modelResponseValueGetAnnuaireName = null;
        java.lang.String modelResponseValueGetIntervenant = null;
        android.content.Context fragmentGetContext = null;
        com.brirelor.objects.Translation valueTranslation = null;
        EditTextWithFocus.InputEventListener fragmentInputListener = null;
        java.lang.String modelResponseValueGetRequestNbDayJavaLangString = null;
        int modelResponseValueGetRequestNbDay = 0;
        boolean modelIsAllMemberLargeThanZero = false;
        int modelIsAllMemberLargeThanZeroViewVISIBLEViewGONE = 0;
        int modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        int modelResponseValueGetIntervenantIsNotEmptyJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        boolean modelResponseValueGetIntervenantIsEmpty = false;
        boolean modelResponseValueGetIntervenantIsNotEmpty = false;
        TranslationsDataHelper translationsDataHelperGetInstance = null;
        java.lang.String valueTranslationValue = null;
        int androidColor2 = 0;
        int androidColor7 = 0;

        // Mask 0xb covers a new response value (0x1), a new model (0x2) or a full refresh (0x8),
        // which are all the inputs of the response-driven views.
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xa leaves out 0x1, so a new response value does not re-read
            // isAllMemberLargeThanZero; only a model change or a full refresh does.
            if((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.isAllMemberLargeThanZero
                    modelIsAllMemberLargeThanZero = model.isAllMemberLargeThanZero();
                }
                // When isAllMemberLargeThanZero is true, mboundView2 and mboundView3 become
                // VISIBLE; when it is false they become GONE. A null model leaves the flag false,
                // so both are hidden.
                if(modelIsAllMemberLargeThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read !model.isAllMemberLargeThanZero ? ViewGONE : ViewVISIBLE
                modelIsAllMemberLargeThanZeroViewVISIBLEViewGONE = ((!modelIsAllMemberLargeThanZero) ? (View.GONE) : (View.VISIBLE));
            }

                // A null model leaves modelResponse null, and the registration below then points
                // slot 0 at null instead of the previous model's LiveData.
                if (model != null) {
                    // read model.response
                    modelResponse = model.getResponse();
                }
                // After this call, each later value posted to this LiveData arrives through
                // onFieldChange at slot 0, which marks bit 0x1 and leads back to this pass.
                updateLiveDataRegistration(0, modelResponse);


                if (modelResponse != null) {
                    // read model.response.getValue()
                    modelResponseValueGetIntervenantid = modelResponse.getValue();
                }


                // A null response value leaves every field at its default: the count becomes "0"
                // once passed through String.valueOf, the id is 0 and the texts are null. That
                // means the id == 0 branch below is taken.
                if (modelResponseValueGetIntervenantid != null) {
                    // read model.response.getValue().getRequestNbDay()
                    modelResponseValueGetRequestNbDay = modelResponseValueGetIntervenantid.getRequestNbDay();
                    // read model.response.getValue().getIntervenantid()
                    modelResponseValueGetIntervenantidInt = modelResponseValueGetIntervenantid.getIntervenantid();
                    // read model.response.getValue().getAnnuaireName()
                    modelResponseValueGetAnnuaireName = modelResponseValueGetIntervenantid.getAnnuaireName();
                    // read model.response.getValue().getIntervenant()
                    modelResponseValueGetIntervenant = modelResponseValueGetIntervenantid.getIntervenant();
                    // read model.response.getValue().getNbascence()
                    modelResponseValueGetNbascence = modelResponseValueGetIntervenantid.getNbascence();
                }


                // read String.valueOf(model.response.getValue().getRequestNbDay())
                modelResponseValueGetRequestNbDayJavaLangString = java.lang.String.valueOf(modelResponseValueGetRequestNbDay);


                // read model.response.getValue().getIntervenantid() == 0
                modelResponseValueGetIntervenantIsEmpty = modelResponseValueGetIntervenantidInt==0;
            // read model.response.getValue().getIntervenantid() != 0
            modelResponseValueGetIntervenantIsNotEmpty = !modelResponseValueGetIntervenantIsEmpty;
            if((dirtyFlags & 0xbL) != 0) {
                if(modelResponseValueGetIntervenantIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(modelResponseValueGetIntervenantIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.response.getValue().getIntervenantid() == 0 ? ViewGONE : ViewVISIBLE
                modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE = ((modelResponseValueGetIntervenantIsEmpty) ? (View.GONE) : (View.VISIBLE));


                // read model.response.getValue().getIntervenantid() != 0 ? ViewGONE : ViewVISIBLE
                modelResponseValueGetIntervenantIsNotEmptyJavaLangStringEmptyViewVISIBLEViewGONE = ((modelResponseValueGetIntervenantIsNotEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc covers a fragment change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null fragment, a null context is passed to
            // TranslationsDataHelper.getInstance. A null helper or a null Translation leaves the
            // hint null.
            if (fragment != null) {
                // read fragment.context
                fragmentGetContext = fragment.getContext();
                // read fragment.inputListener
                fragmentInputListener = fragment.getInputListener();
            }

                // read TranslationsDataHelper.getInstance(fragment.context)
                translationsDataHelperGetInstance = TranslationsDataHelper.getInstance(fragmentGetContext);
                if (translationsDataHelperGetInstance != null) {
                    // read TranslationsDataHelper.getInstance(fragment.context).getTranslation("comment", "")
                    valueTranslation = translationsDataHelperGetInstance.getTranslation("comment", "");
                }


                if (valueTranslation != null) {
                    // read TranslationsDataHelper.getInstance(fragment.context).getTranslation("comment", "").value
                    valueTranslationValue = valueTranslation.getValue();
                }
        }
        // read com.brirelor.ResourcesConstantKt.getColor2()
        // read com.brirelor.ResourcesConstantKt.getColor7()
        androidColor2 = (dirtyFlags & 0x8L) != 0 ? ResourcesConstantKt.getColor2() : 0;
        androidColor7 = (dirtyFlags & 0x8L) != 0 ? ResourcesConstantKt.getColor7() : 0;
        // For example, with id 0, mEdtComment, mboundView10, mboundView4, mboundView5 and
        // mboundView8 become GONE and mboundView11 becomes VISIBLE. With id 42 it is the other way
        // round, so exactly one of the two groups is shown.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtNbDay, modelResponseValueGetRequestNbDayJavaLangString);
            this.mEdtComment.setVisibility(modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelResponseValueGetAnnuaireName);
            this.mboundView10.setVisibility(modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(modelResponseValueGetIntervenantIsNotEmptyJavaLangStringEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelResponseValueGetIntervenant);
            this.mboundView4.setVisibility(modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelResponseValueGetNbascence);
            this.mboundView5.setVisibility(modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelResponseValueGetIntervenantIsEmptyJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        // The colours and the three click listeners are applied only on a full refresh. Attaching
        // the listeners once is enough, because they resolve mFragment when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.edtNbDay.setTextColor(androidColor7);
            this.mEdtComment.setTextColor(androidColor7);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidColor2));
            this.mboundView1.setTextColor(androidColor7);
            this.mboundView10.setOnClickListener(mCallback33);
            this.mboundView11.setOnClickListener(mCallback34);
            this.mboundView2.setTextColor(androidColor7);
            this.mboundView3.setTextColor(androidColor7);
            this.mboundView4.setTextColor(androidColor7);
            this.mboundView5.setTextColor(androidColor7);
            this.mboundView6.setTextColor(androidColor7);
            this.mboundView8.setOnClickListener(mCallback32);
        }
        // The fragment's input listener is attached to edtNbDay again whenever the fragment
        // changes, so text changes always reach the current fragment.
        if ((dirtyFlags & 0xcL) != 0) {

            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.edtNbDay, fragmentInputListener);
            this.mEdtComment.setHint(valueTranslationValue);
        }
        // Only a model change or a full refresh updates these two views, using the value worked
        // out in the 0xa block.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(modelIsAllMemberLargeThanZeroViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelIsAllMemberLargeThanZeroViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to each listener in the constructor: 1 calls save, 2
        // calls closeReath and 3 calls takeHim.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment fragment = mFragment;


                // A null fragment makes the click do nothing; the same check is repeated for ids 2
                // and 3.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView8 through mCallback32.
                    fragment.save();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView10 through mCallback33.
                    fragment.closeReath();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.RequestCardFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from mboundView11 through mCallback34.
                    fragment.takeHim();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentReathIntervenantRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathIntervenantRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate can attach the result to root; the inflater-only overloads
        // inflate with no parent and go through bind, so the tag check applies to them.
        return DataBindingUtil.<FragmentReathIntervenantRequestCardBinding>inflate(inflater, R.layout.fragment_reath_intervenant_request_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReathIntervenantRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathIntervenantRequestCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_reath_intervenant_request_card, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReathIntervenantRequestCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathIntervenantRequestCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag string is accepted. Any other tag, null
        // included, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_reath_intervenant_request_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathIntervenantRequestCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.response
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): !model.isAllMemberLargeThanZero
        flag 5 (0x20L): model.isAllMemberLargeThanZero
        flag 6 (0x40L): model.response.getValue().getIntervenantid() != 0
        flag 7 (0x80L): model.response.getValue().getIntervenantid() == 0
        flag 8 (0x100L): model.response.getValue().getIntervenantid() == 0
        flag 9 (0x200L): model.response.getValue().getIntervenantid() != 0
    flag mapping end*/
}
