/*
 * Binds a company intervention section view to a BTSectionViewModel and a BtSectionFragment. It
 * shows the CompanyBT reference, two formatted dates and the address from the model's single
 * LiveData, applies fixed colors read from ResourcesConstantKt, and opens a card dialog when mEye
 * is tapped. Setters, the LiveData callback and invalidateAll set bits in the shared mDirtyFlags
 * word and request a rebind. executeBindings then refreshes the text group, the color-and-listener
 * group, or both. The tab layout, view pager and main layout are only exposed as fields; no code
 * here writes to them.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT;
import com.brirelor.fragments.crm.companyIntervention.bt_section.BtSectionFragment;
import com.brirelor.helper.DialogHelper;
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.BTSectionViewModel;
import com.brirelor.views.InterceptViewPager;
import com.brirelor.views.SquareImageView;
import com.brirelor.widgets.TextViewTranslated;

public class FragmentBtSectionCompanyInterventionBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three ids map to binding slots 10 to 12, so mapBindings can find those views by id
     * even though they carry no binding tag. That is also why the constructor does not clear their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLlMain, 10);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTabSection, 11);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mViewPager, 12);
    }

    // views
    @NonNull
    public final SquareImageView mEye;
    @NonNull
    public final LinearLayout mLlMain;
    @NonNull
    public final TabLayout mTabSection;
    @NonNull
    public final InterceptViewPager mViewPager;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewTranslated mboundView1;
    @NonNull
    private final TextViewTranslated mboundView2;
    @NonNull
    private final TextViewTranslated mboundView3;
    @NonNull
    private final TextViewTranslated mboundView4;
    @NonNull
    private final TextViewTranslated mboundView5;
    @NonNull
    private final TextViewTranslated mboundView6;
    @NonNull
    private final TextViewTranslated mboundView7;
    @NonNull
    private final View mboundView9;
    /**
     * Created once in the constructor with source id 1. Taps on mEye go through it to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    /**
     * -1L sets every bit, so the first pass binds everything. Every read and write of this word
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BTSectionViewModel mModel;
    @Nullable
    private BtSectionFragment mFragment;

    public FragmentBtSectionCompanyInterventionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 LiveData slot is observed, and mapBindings fills 13 binding slots, indices 0 to 12.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mEye = (SquareImageView) bindings[8];
        this.mEye.setTag(null);
        this.mLlMain = (LinearLayout) bindings[10];
        this.mTabSection = (TabLayout) bindings[11];
        this.mViewPager = (InterceptViewPager) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewTranslated) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewTranslated) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewTranslated) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextViewTranslated) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewTranslated) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3, the only bit the color-and-listener group checks. Colors and the click
            // listener are applied after invalidateAll or the initial -1L, but not when the model
            // or its data changes.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two variable ids are accepted, one for the model and one for the fragment; anything else
        // returns false.
        if (13 == variableId) {
            setModel((BTSectionViewModel) variable);
        } else if (8 == variableId) {
            setFragment((BtSectionFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setModel(@Nullable BTSectionViewModel model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 2 is part of mask 11, so a new model re-reads its LiveData, re-registers slot 0
            // and redraws the four texts.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public BTSectionViewModel getModel() {
        return mModel;
    }

    @Nullable
    public BtSectionFragment getFragment() {
        return mFragment;
    }

    /**
     * Bit 4 is not in any mask in executeBindings. The fragment is read only when a click arrives,
     * so the most recently set fragment is the one used.
     */
    public void setFragment(@Nullable BtSectionFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed LiveData; changes from any other slot return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelMCompanyBT((MutableLiveData<CompanyBT>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMCompanyBT(MutableLiveData<CompanyBT> MCompanyBT, int fieldId) {
        switch (fieldId) {
            // A value change sets bit 1, inside mask 11, so only the text group is redrawn.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String modelMCompanyBTFormatDate8ModelMCompanyBTGetValueEndDate = null;
        String modelMCompanyBTValueLadress = null;
        String modelMCompanyBTFormatDate8ModelMCompanyBTGetValueBeginDate = null;
        BTSectionViewModel model = mModel;
        int androidColor0 = 0;
        int androidColor1 = 0;
        int androidColor = 0;
        BtSectionFragment fragment = mFragment;
        MutableLiveData<CompanyBT> modelMCompanyBT = null;
        CompanyBT modelMCompanyBTValue = null;
        String modelMCompanyBTValueRef = null;
        long modelMCompanyBTValueEndDate = 0L;
        long modelMCompanyBTValueBeginDate = 0L;

        // 11 is 8 | 2 | 1: a full invalidate, a new model, or a CompanyBT value change.
        if ((dirtyFlags & 11L) != 0) {

            if (model != null) {
                // read model.getMCompanyBT()
                modelMCompanyBT = model.getMCompanyBT();
            }
            updateLiveDataRegistration(0, modelMCompanyBT);

            if (modelMCompanyBT != null) {
                // read model.getMCompanyBT().getValue()
                modelMCompanyBTValue = modelMCompanyBT.getValue();
            }

            // With no CompanyBT value, ref and address stay null and both dates stay 0L.
            // formatDate8 is still called with 0L whenever a model exists.
            if (modelMCompanyBTValue != null) {
                // read model.getMCompanyBT().getValue().ladress
                modelMCompanyBTValueLadress = modelMCompanyBTValue.ladress;
                // read model.getMCompanyBT().getValue().endDate
                modelMCompanyBTValueEndDate = modelMCompanyBTValue.endDate;
                // read model.getMCompanyBT().getValue().beginDate
                modelMCompanyBTValueBeginDate = modelMCompanyBTValue.beginDate;
                // read model.getMCompanyBT().getValue().ref
                modelMCompanyBTValueRef = modelMCompanyBTValue.ref;
            }


            if (model != null) {
                // read model.formatDate8(model.getMCompanyBT().getValue().endDate)
                modelMCompanyBTFormatDate8ModelMCompanyBTGetValueEndDate = model.formatDate8(modelMCompanyBTValueEndDate);
                // read model.formatDate8(model.getMCompanyBT().getValue().beginDate)
                modelMCompanyBTFormatDate8ModelMCompanyBTGetValueBeginDate = model.formatDate8(modelMCompanyBTValueBeginDate);
            }
        }
        // The three colors are fetched only on a full invalidate, matching the apply block that
        // uses them.
        if ((dirtyFlags & 8L) != 0) {

            // read ResourcesConstantKt.getColor2()
            androidColor = ResourcesConstantKt.getColor2();
            // read ResourcesConstantKt.getColor6()
            androidColor0 = ResourcesConstantKt.getColor6();
            // read ResourcesConstantKt.getColor7()
            androidColor1 = ResourcesConstantKt.getColor7();
        }

        // mboundView1 gets the plain reference. mboundView3 and mboundView5 get the end and begin
        // dates, and mboundView7 gets the address, each after a " : " prefix. Java concatenation
        // turns a null value into " : null".
        if ((dirtyFlags & 11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelMCompanyBTValueRef);
            TextViewBindingAdapter.setText(this.mboundView3, " : " + modelMCompanyBTFormatDate8ModelMCompanyBTGetValueEndDate);
            TextViewBindingAdapter.setText(this.mboundView5, " : " + modelMCompanyBTFormatDate8ModelMCompanyBTGetValueBeginDate);
            TextViewBindingAdapter.setText(this.mboundView7, " : " + modelMCompanyBTValueLadress);
        }
        // color2 fills the root background, color7 colors all seven texts and the mboundView9
        // background, and color6 tints the eye icon.
        if ((dirtyFlags & 8L) != 0) {

            this.mEye.setOnClickListener(mCallback56);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidColor));
            this.mboundView1.setTextColor(androidColor1);
            this.mboundView2.setTextColor(androidColor1);
            this.mboundView3.setTextColor(androidColor1);
            this.mboundView4.setTextColor(androidColor1);
            this.mboundView5.setTextColor(androidColor1);
            this.mboundView6.setTextColor(androidColor1);
            this.mboundView7.setTextColor(androidColor1);
            ViewBindingAdapter.setBackground(this.mboundView9, Converters.convertColorToDrawable(androidColor1));
            // ImageView.setImageTintList exists only from API 21, so on older devices the eye
            // keeps its default tint.
            if (getBuildSdkInt() >= 21) {
                this.mEye.setImageTintList(Converters.convertColorToColorStateList(androidColor0));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        BTSectionViewModel model = mModel;
        // model.getMCompanyBT()
        MutableLiveData<CompanyBT> modelMCompanyBT;
        // fragment
        BtSectionFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getMCompanyBT() != null
        boolean modelMCompanyBTJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            Context context = fragment.getContext();

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMCompanyBT = model.getMCompanyBT();

                modelMCompanyBTJavaLangObjectNull = (modelMCompanyBT) != (null);
                if (modelMCompanyBTJavaLangObjectNull) {


                    DialogHelper.quickCardDialog(context, modelMCompanyBT.getValue());
                }
            }
        }
    }

    @NonNull
    public static FragmentBtSectionCompanyInterventionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBtSectionCompanyInterventionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBtSectionCompanyInterventionBinding>inflate(inflater, R.layout.fragment_bt_section_company_intervention, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBtSectionCompanyInterventionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBtSectionCompanyInterventionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_bt_section_company_intervention, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBtSectionCompanyInterventionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBtSectionCompanyInterventionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root without this layout's tag causes a RuntimeException that names the tag found, so
        // a binding is never built over the wrong view tree.
        if (!"layout/fragment_bt_section_company_intervention_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBtSectionCompanyInterventionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.mCompanyBT
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
