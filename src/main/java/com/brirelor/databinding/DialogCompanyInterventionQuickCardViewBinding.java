/*
 * Binds the company quick-card dialog layout. The constructor maps the inflated view tree into
 * fields, and the class keeps three variables: a click listener, a translation helper and a
 * company object. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the texts,
 * colors and listener whose bits are set. The static-colors bit 0x8 is part of every mask tested
 * there, so invalidateAll, which the constructor calls, refreshes every view in one pass.
 * Instances come from the inflate and bind factories, which check the root view's layout tag
 * before constructing.
 */
package com.brirelor.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.brirelor.R;
import com.brirelor.helper.DateHelper;
import com.brirelor.utils.TranslationsDataHelper;

public class DialogCompanyInterventionQuickCardViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the views found by these two ids into slots 7 and 8, after the tagged
        // bound views in slots 0 to 6, which is why the array size passed in the constructor is 9.
        sViewsWithIds.put(R.id.mLlMain, 7);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mRvActions, 8);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 to 5 all take the static text color. View 1 shows the company reference, 2 the
     * end date, 3 the begin date and 4 the address, while 5 receives no text from this binding.
     */
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView1;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView2;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView3;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView4;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView5;
    /**
     * The button gets its own background color, the shared text color and the click listener.
     */
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView6;
    /**
     * These two id-only views are exposed for callers; this binding sets nothing on them.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mLlMain;
    @android.support.annotation.NonNull
    public final android.widget.ListView mRvActions;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private TranslationsDataHelper mTranslate;
    @Nullable
    private com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT mCompany;
    // 0x1 clickListener, 0x2 translate, 0x4 company, 0x8 static colors
    private long mDirtyFlags = -1L;

    /**
     * Casts each slot of the mapped array to its view type and clears the tag of every bound view
     * 0 to 6. setRootTag then ties the root to this binding, and the final invalidateAll schedules
     * the first full bind.
     */
    public DialogCompanyInterventionQuickCardViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mLlMain = (android.widget.LinearLayout) bindings[7];
        this.mRvActions = (android.widget.ListView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brirelor.widgets.TextViewTranslated) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brirelor.widgets.TextViewTranslated) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brirelor.widgets.TextViewTranslated) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brirelor.widgets.ButtonTranslated) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing into them. Since 0x8 is inside every mask
     * executeBindings tests (0xe, 0xc, 0x9 and 0x8 itself), this one bit is enough to rewrite
     * every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by variable id: 3 routes to the click listener, 22 to the translator and
     * 4 to the company. Any other id changes nothing and returns false, so a caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (22 == variableId) {
                setTranslate((TranslationsDataHelper) variable);
            }
            else if (4 == variableId) {
                setCompany((com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter here keeps the same order: store the value, set its dirty bit under the lock,
     * notify the property id, then request a rebind, so the next pass sees both the new value and
     * its bit.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Bit 0x2 only lies inside mask 0xe, so a new translator rebuilds the three label texts but
     * leaves the reference and the listener alone.
     */
    public void setTranslate(@Nullable TranslationsDataHelper Translate) {
        this.mTranslate = Translate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public TranslationsDataHelper getTranslate() {
        return mTranslate;
    }
    /**
     * Bit 0x4 lies inside both 0xe and 0xc, so a new company refreshes the dates, the address and
     * the reference.
     */
    public void setCompany(@Nullable com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT getCompany() {
        return mCompany;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // bind sets a fresh bit and causes another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one set of values
        // even if a setter replaces a field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        TranslationsDataHelper translate = mTranslate;
        com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT company = mCompany;
        com.brirelor.objects.Translation translateCrmBeginDate = null;
        com.brirelor.objects.Translation translateCrmEndDate = null;
        com.brirelor.objects.Translation translateAdresseForm = null;
        java.lang.String beginDateLabel = null;
        java.lang.String endDateLabel = null;
        java.lang.String addressLabel = null;
        java.lang.String companyRef = null;
        java.lang.String companyLadress = null;
        long companyBeginDate = 0L;
        long companyEndDate = 0L;
        java.lang.String beginDateText = null;
        java.lang.String endDateText = null;
        java.lang.String addressText = null;
        int mboundView0androidBackgroundColor = 0;
        int buttonDetailsMboundView6androidColor = 0;
        int textColor = 0;

        // Mask 0xe covers translate, company or a full invalidation; any of these rebuilds the
        // label-based texts.
        if ((dirtyFlags & 0xeL) != 0) {
                if (translate != null) {
                    // Each lookup passes the key twice, the second time as the default. A null
                    // translator leaves all three labels null, and so all three texts stay null.
                    translateCrmBeginDate = translate.getTranslation("crm_begin_date", "crm_begin_date");
                    translateCrmEndDate = translate.getTranslation("crm_end_date", "crm_end_date");
                    translateAdresseForm = translate.getTranslation("adresse_form", "adresse_form");
                }
                // With no company, both dates stay 0L and the address stays null, but the date
                // strings are still formatted below.
                if (company != null) {
                    // read company.ladress
                    companyLadress = company.ladress;
                    // read company.beginDate
                    companyBeginDate = company.beginDate;
                    // read company.endDate
                    companyEndDate = company.endDate;
                }
                if (translateCrmBeginDate != null) {
                    beginDateLabel = translateCrmBeginDate.getValue();
                }
                if (translateCrmEndDate != null) {
                    endDateLabel = translateCrmEndDate.getValue();
                }
                if (translateAdresseForm != null) {
                    addressLabel = translateAdresseForm.getValue();
                }
                // Both dates are formatted whether or not their label exists; with a null company
                // the formatter receives 0L.
                java.lang.String beginDateFormatted = DateHelper.getDateFormat8(companyBeginDate);
                java.lang.String endDateFormatted = DateHelper.getDateFormat8(companyEndDate);
                // "label : value", left null while the label is missing
                if (beginDateLabel != null) {
                    // For a label "Begin" and formatted date F this yields "Begin : F". A null
                    // label keeps the whole text null rather than showing a bare value.
                    beginDateText = beginDateLabel.concat(" : ").concat(beginDateFormatted);
                }
                if (endDateLabel != null) {
                    endDateText = endDateLabel.concat(" : ").concat(endDateFormatted);
                }
                if (addressLabel != null) {
                    // String.concat throws on a null argument, so a missing address is replaced by
                    // an empty string: label "Address" then yields "Address : ".
                    addressText = addressLabel.concat(" : ").concat(companyLadress != null ? companyLadress : "");
                }
                // The reference depends only on the company or the full invalidation (0xc). When
                // only the translator changed, companyRef stays null, but the reference view is
                // not written either, because the write below uses the same mask.
                if ((dirtyFlags & 0xcL) != 0 && company != null) {
                    // read company.ref
                    companyRef = company.ref;
                }
        }
        // Colors are read only on a full invalidation; other passes leave these locals at 0 and
        // skip the color writes, which use the same mask.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ResourcesConstantKt.getColor2()
            mboundView0androidBackgroundColor = (com.brirelor.ResourcesConstantKt.getColor2());
            // read ResourcesConstantKt.getColor6()
            buttonDetailsMboundView6androidColor = (com.brirelor.ResourcesConstantKt.getColor6());
            // read ResourcesConstantKt.getColor7()
            textColor = (com.brirelor.ResourcesConstantKt.getColor7());
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Converters wraps the int color in a drawable so it can serve as the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0androidBackgroundColor));
            this.mboundView1.setTextColor(textColor);
            this.mboundView2.setTextColor(textColor);
            this.mboundView3.setTextColor(textColor);
            this.mboundView4.setTextColor(textColor);
            this.mboundView5.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(buttonDetailsMboundView6androidColor));
            this.mboundView6.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, companyRef);
        }
        // Note the cross order: the end date goes into view 2 and the begin date into view 3.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, endDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beginDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressText);
        }
        // Mask 0x9 means a listener change or a full invalidation; a null listener removes any
        // listener from the button.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setOnClickListener(clickListener);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static DialogCompanyInterventionQuickCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into the optional parent, attaching it only if asked,
     * and creates this binding for it.
     */
    public static DialogCompanyInterventionQuickCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogCompanyInterventionQuickCardViewBinding>inflate(inflater, R.layout.dialog_company_intervention_quick_card_view, root, attachToRoot, bindingComponent);
    }
    public static DialogCompanyInterventionQuickCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the layout tag
     * check still runs.
     */
    public static DialogCompanyInterventionQuickCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_company_intervention_quick_card_view, null, false), bindingComponent);
    }
    public static DialogCompanyInterventionQuickCardViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root of this layout must carry the tag
     * "layout/dialog_company_intervention_quick_card_view_0". A view with any other tag, including
     * a null one, makes this method throw a RuntimeException that names the actual tag.
     */
    public static DialogCompanyInterventionQuickCardViewBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_company_intervention_quick_card_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCompanyInterventionQuickCardViewBinding(bindingComponent, view);
    }

    /**
     * The constructor registers 0 observable fields, so no field change can arrive and the method
     * always reports that nothing was handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
