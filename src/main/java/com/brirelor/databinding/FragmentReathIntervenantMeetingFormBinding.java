/*
 * Connects the meeting-form layout to a MeetingFormViewModel and a MeetingFormFragment. It shows
 * the selected slot's intervenant, date, begin and end time and number, and sends nine button
 * clicks to fragment actions. Unlike a plain binding, it observes one LiveData, model.getDispo().
 * executeBindings registers it under local field id 0, and each emission reaches onFieldChange,
 * which sets dirty bit 0x1 so a rebind follows. setModel sets 0x2, setFragment sets 0x4 and
 * invalidateAll sets 0x8. executeBindings copies and clears these bits, then refreshes only the
 * view groups whose masks overlap them. Clicks read whatever fragment is set at the moment of the
 * click.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity;
import com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment;
import com.brirelor.viewmodels.crm.reathintervenant.MeetingFormViewModel;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.TextViewTranslated;

/**
 * Nine buttons share one click entry point, _internalCallbackOnClick, and are told apart by the
 * source id fixed on each listener.
 */
public class FragmentReathIntervenantMeetingFormBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings finds all sixteen views through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 the dispo LiveData emitted, 0x2 model, 0x4 fragment, 0x8 the
     * bindings that depend on nothing (colors and listeners). It starts with every bit set; the
     * constructor's invalidateAll call replaces that with 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView rootScrollView;

    @NonNull
    private final TextViewTranslated labelView1;

    @NonNull
    private final Button endMinuteButton;

    @NonNull
    private final TextViewTranslated labelView11;

    @NonNull
    private final Button nbButton;

    @NonNull
    private final ButtonTranslated saveButton;

    @NonNull
    private final ButtonTranslated removeButton;

    @NonNull
    private final ButtonTranslated cancelButton;

    @NonNull
    private final TextViewTranslated intervenantText;

    @NonNull
    private final TextViewTranslated labelView3;

    @NonNull
    private final Button dateButton;

    @NonNull
    private final TextViewTranslated labelView5;

    @NonNull
    private final Button beginHourButton;

    @NonNull
    private final Button beginMinuteButton;

    @NonNull
    private final TextViewTranslated labelView8;

    @NonNull
    private final Button endHourButton;

    /**
     * Each listener carries a fixed source id from 1 to 9, assigned in the constructor; the switch
     * in _internalCallbackOnClick depends on those ids.
     */
    @Nullable
    private final  android.view.View.OnClickListener selectNbClickListener;

    @Nullable
    private final  android.view.View.OnClickListener cancelClickListener;

    @Nullable
    private final  android.view.View.OnClickListener saveClickListener;

    @Nullable
    private final  android.view.View.OnClickListener selectEndHourClickListener;

    @Nullable
    private final  android.view.View.OnClickListener selectBeginHourClickListener;

    @Nullable
    private final  android.view.View.OnClickListener selectEndMinuteClickListener;

    @Nullable
    private final  android.view.View.OnClickListener selectDateClickListener;

    @Nullable
    private final  android.view.View.OnClickListener selectBeginMinuteClickListener;

    @Nullable
    private final  android.view.View.OnClickListener removeClickListener;

    /**
     * Read only when a button is clicked, never by executeBindings.
     */
    @Nullable
    private MeetingFormFragment mFragment;

    @Nullable
    private MeetingFormViewModel mModel;


    public FragmentReathIntervenantMeetingFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed here reserves one observed-field slot, the one executeBindings later fills
        // with model.getDispo().
        super(bindingComponent, root, 1);
        // Sixteen slots, indices 0 to 15. They follow the layout's order, not field order; for
        // example endMinuteButton sits at index 10 and intervenantText at index 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.labelView1 = (TextViewTranslated) bindings[1];
        this.labelView1.setTag(null);
        this.endMinuteButton = (Button) bindings[10];
        this.endMinuteButton.setTag(null);
        this.labelView11 = (TextViewTranslated) bindings[11];
        this.labelView11.setTag(null);
        this.nbButton = (Button) bindings[12];
        this.nbButton.setTag(null);
        this.saveButton = (ButtonTranslated) bindings[13];
        this.saveButton.setTag(null);
        this.removeButton = (ButtonTranslated) bindings[14];
        this.removeButton.setTag(null);
        this.cancelButton = (ButtonTranslated) bindings[15];
        this.cancelButton.setTag(null);
        this.intervenantText = (TextViewTranslated) bindings[2];
        this.intervenantText.setTag(null);
        this.labelView3 = (TextViewTranslated) bindings[3];
        this.labelView3.setTag(null);
        this.dateButton = (Button) bindings[4];
        this.dateButton.setTag(null);
        this.labelView5 = (TextViewTranslated) bindings[5];
        this.labelView5.setTag(null);
        this.beginHourButton = (Button) bindings[6];
        this.beginHourButton.setTag(null);
        this.beginMinuteButton = (Button) bindings[7];
        this.beginMinuteButton.setTag(null);
        this.labelView8 = (TextViewTranslated) bindings[8];
        this.labelView8.setTag(null);
        this.endHourButton = (Button) bindings[9];
        this.endHourButton.setTag(null);
        setRootTag(root);
        // listeners
        this.selectNbClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.saveClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.selectEndHourClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.selectBeginMinuteClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.selectEndMinuteClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.selectDateClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.selectBeginHourClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.removeClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Runs last so every final field, including the listeners, exists before the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 passes every mask in executeBindings: 0x8 & 0xb
                // and 0x8 & 0xa are both non-zero. A full invalidation therefore also rereads the
                // dispo values and the intervenant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 13 and 8 are recognised; anything else returns false. An object of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        // 13: model, 8: fragment
        if (13 == variableId) {
            setModel((MeetingFormViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((MeetingFormFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 covers both masks that read the model, so a new model refreshes the slot texts and
     * the intervenant. On the next pass the LiveData observation also moves to the new model's
     * dispo.
     */
    public void setModel(@Nullable MeetingFormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public MeetingFormViewModel getModel() {
        return mModel;
    }

    /**
     * None of the executeBindings masks (0xb, 0xa, 0x8) includes 0x4, so this draws nothing new;
     * it only changes where later clicks are sent.
     */
    public void setFragment(@Nullable MeetingFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public MeetingFormFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDispo((MutableLiveData<DGReathlGetCalendarForIntervenantEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, fieldId 0, marks bit 0x1 and returns true to request a rebind.
     * Any other fieldId is ignored.
     */
    private boolean onChangeModelDispo(MutableLiveData<DGReathlGetCalendarForIntervenantEntity> ModelDispo, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a LiveData emission or setter that runs
        // during binding sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when nothing can be read: null strings, and zero
        // for the five ints.
        java.lang.String modelStringDateModelDispoSelectedValue = null;
        DGReathlGetCalendarForIntervenantEntity modelDispoSelectedValue = null;
        int modelDispoSelectedValueDispoEndMinute = 0;
        int modelDispoSelectedValueDispoBeginHour = 0;
        java.lang.String intervenantTextJavaLangStringIntervenant = null;
        com.brirelor.viewmodels.crm.reathintervenant.MeetingFormViewModel model = mModel;
        int color2 = 0;
        java.lang.String dispoEndMinuteJavaLangObjectNullModelDispoSelectedValueDispoEndMinuteJavaLangString = null;
        java.lang.String dispoBeginMinuteJavaLangObjectNullModelDispoSelectedValueDispoBeginMinuteJavaLangString = null;
        MutableLiveData<DGReathlGetCalendarForIntervenantEntity> modelDispo = null;
        int color7 = 0;
        int modelDispoSelectedValueDispoBeginMinute = 0;
        int modelDispoSelectedValueDispoEndHour = 0;
        int modelDispoSelectedValueDispoNb = 0;
        com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
        java.lang.String dispoEndHourJavaLangObjectNullModelDispoSelectedValueDispoEndHourJavaLangString = null;
        java.lang.String dispoNbJavaLangObjectNullModelDispoSelectedValueDispoNbJavaLangString = null;
        java.lang.String dispoBeginHourJavaLangObjectNullModelDispoSelectedValueDispoBeginHourJavaLangString = null;

        // 0xb means the dispo emitted, the model changed, or a full invalidation happened. An
        // emission alone gives 0x1 & 0xb = 0x1 and enters this block.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model, modelDispo stays null.
                if (model != null) {
                    // read model.dispo
                    modelDispo = model.getDispo();
                }
            // Re-registering on every pass keeps the observer on the current model's LiveData, so
            // emissions keep setting bit 0x1 through onFieldChange.
            updateLiveDataRegistration(0, modelDispo);


            // The LiveData may hold no value yet, in which case the selected entity stays null.
            if (modelDispo != null) {
                // read model.dispo.getValue()
                modelDispoSelectedValue = modelDispo.getValue();
            }


            // If the entity is null, all five ints keep 0 and String.valueOf below turns each into
            // "0". A begin hour of 9 with minute 5 shows as "9" and "5", with no zero padding.
            if (modelDispoSelectedValue != null) {
                // read model.dispo.getValue().dispoEndMinute
                modelDispoSelectedValueDispoEndMinute = modelDispoSelectedValue.getDispoEndMinute();
                // read model.dispo.getValue().dispoBeginHour
                modelDispoSelectedValueDispoBeginHour = modelDispoSelectedValue.getDispoBeginHour();
                // read model.dispo.getValue().dispoBeginMinute
                modelDispoSelectedValueDispoBeginMinute = modelDispoSelectedValue.getDispoBeginMinute();
                // read model.dispo.getValue().dispoEndHour
                modelDispoSelectedValueDispoEndHour = modelDispoSelectedValue.getDispoEndHour();
                // read model.dispo.getValue().dispoNb
                modelDispoSelectedValueDispoNb = modelDispoSelectedValue.getDispoNb();
            }


            // The date text comes from the model, which receives the entity even when that entity
            // is null.
            if (model != null) {
                // read model.getStringDate(model.dispo.getValue())
                modelStringDateModelDispoSelectedValue = model.getStringDate(modelDispoSelectedValue);
            }


            // read java.lang.String.valueOf(model.dispo.getValue().dispoEndMinute)
            dispoEndMinuteJavaLangObjectNullModelDispoSelectedValueDispoEndMinuteJavaLangString = java.lang.String.valueOf(modelDispoSelectedValueDispoEndMinute);
            // read java.lang.String.valueOf(model.dispo.getValue().dispoBeginMinute)
            dispoBeginMinuteJavaLangObjectNullModelDispoSelectedValueDispoBeginMinuteJavaLangString = java.lang.String.valueOf(modelDispoSelectedValueDispoBeginMinute);
            // read java.lang.String.valueOf(model.dispo.getValue().dispoEndHour)
            dispoEndHourJavaLangObjectNullModelDispoSelectedValueDispoEndHourJavaLangString = java.lang.String.valueOf(modelDispoSelectedValueDispoEndHour);
            // read java.lang.String.valueOf(model.dispo.getValue().dispoNb)
            dispoNbJavaLangObjectNullModelDispoSelectedValueDispoNbJavaLangString = java.lang.String.valueOf(modelDispoSelectedValueDispoNb);
            // read java.lang.String.valueOf(model.dispo.getValue().dispoBeginHour)
            dispoBeginHourJavaLangObjectNullModelDispoSelectedValueDispoBeginHourJavaLangString = java.lang.String.valueOf(modelDispoSelectedValueDispoBeginHour);

                // 0xa means the model changed or a full invalidation happened. The intervenant
                // does not depend on the dispo, so an emission alone (0x1 & 0xa = 0) leaves it
                // unread and unchanged.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (model != null) {
                            // read model.getIntervenant()
                            intervenantTextJavaLangStringIntervenant = model.getIntervenant();
                        }
                }
        }
        // The two colors are read only on a full invalidation, because bit 0x8 is set nowhere
        // except invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read com.brirelor.ResourcesConstantKt.getColor2()
                color2 = com.brirelor.ResourcesConstantKt.getColor2();
                // read com.brirelor.ResourcesConstantKt.getColor7()
                color7 = com.brirelor.ResourcesConstantKt.getColor7();
        }
        // Applies the background, the label colors and all nine click listeners, none of which
        // depends on model, dispo or fragment.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootScrollView, android.databinding.adapters.Converters.convertColorToDrawable(color2));
            this.labelView1.setTextColor(color7);
            this.endMinuteButton.setOnClickListener(selectEndMinuteClickListener);
            this.labelView11.setTextColor(color7);
            this.nbButton.setOnClickListener(selectNbClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.removeButton.setOnClickListener(removeClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.intervenantText.setTextColor(color7);
            this.labelView3.setTextColor(color7);
            this.dateButton.setOnClickListener(selectDateClickListener);
            this.labelView5.setTextColor(color7);
            this.beginHourButton.setOnClickListener(selectBeginHourClickListener);
            this.beginMinuteButton.setOnClickListener(selectBeginMinuteClickListener);
            this.labelView8.setTextColor(color7);
            this.endHourButton.setOnClickListener(selectEndHourClickListener);
        }
        // Same 0xb mask as the reads above, so the button texts are set only when the values were
        // computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endMinuteButton, dispoEndMinuteJavaLangObjectNullModelDispoSelectedValueDispoEndMinuteJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nbButton, dispoNbJavaLangObjectNullModelDispoSelectedValueDispoNbJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateButton, modelStringDateModelDispoSelectedValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beginHourButton, dispoBeginHourJavaLangObjectNullModelDispoSelectedValueDispoBeginHourJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.beginMinuteButton, dispoBeginMinuteJavaLangObjectNullModelDispoSelectedValueDispoBeginMinuteJavaLangString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endHourButton, dispoEndHourJavaLangObjectNullModelDispoSelectedValueDispoEndHourJavaLangString);
        }
        // Same 0xa mask as the intervenant read, so the text is written only when it was read in
        // this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.intervenantText, intervenantTextJavaLangStringIntervenant);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls one fragment method: selectDate, selectBeginHour, selectBeginMinute,
        // selectEndHour, selectEndMinute, selectNb, save, remove or cancel. Ids outside 1 to 9 do
        // nothing, and a click while no fragment is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectBeginHour();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectBeginMinute();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectEndHour();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectEndMinute();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.selectNb();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // Save and remove go straight to the fragment; nothing in this class checks
                    // the form values first.
                    fragment.save();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.remove();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingFormFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.cancel();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentReathIntervenantMeetingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathIntervenantMeetingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the form layout and builds the binding, attaching it to root
        // when attachToRoot is true.
        return (FragmentReathIntervenantMeetingFormBinding)DataBindingUtil.<FragmentReathIntervenantMeetingFormBinding>inflate(inflater, com.brirelor.R.layout.fragment_reath_intervenant_meeting_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReathIntervenantMeetingFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathIntervenantMeetingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_reath_intervenant_meeting_form, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReathIntervenantMeetingFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathIntervenantMeetingFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this form layout's tag; any other tag, or none, raises a
        // RuntimeException naming the tag that was found.
        if (!"layout/fragment_reath_intervenant_meeting_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathIntervenantMeetingFormBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.dispo
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
