/*
 * Binds a card layout that shows one CompanyBT record, a realisator name and a clickable square
 * image. Callers get an instance from inflate or bind, then pass values through the setters or
 * setVariable. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed: theme colors on a full invalidation, the image's click listener, seven texts from the
 * company and one text from the realisator. The translate helper is held, but no view reads it.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT;
import com.brirelor.utils.TranslationsDataHelper;

@SuppressWarnings("unchecked,deprecation")
public class DialogCompanyInterventionBtCardViewBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the root, whose background gets color2, and mboundView1 takes the click
     * listener and the tint. The text views 2 to 17 all get color7, and only the odd-numbered ones
     * (3, 5, 7, 9, 11, 13, 15, 17) ever receive text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brirelor.views.SquareImageView mboundView1;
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
    private final com.brirelor.widgets.TextViewTranslated mboundView15;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView16;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView17;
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
    private final com.brirelor.widgets.TextViewTranslated mboundView7;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView8;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView9;
    /**
     * These four nullable fields hold the bound inputs; the setters write them, and
     * executeBindings copies them into locals before touching views.
     */
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    @Nullable
    private TranslationsDataHelper mTranslate;
    @Nullable
    private String mRealisator;
    @Nullable
    private CompanyBT mCompany;

    /**
     * Reached from bind after the root tag check. The 0 passed to the superclass means no
     * observable fields are tracked, which matches onFieldChange always returning false.
     */
    public DialogCompanyInterventionBtCardViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns 18 slots, indices 0 to 17, and each one is cast to the view type its
        // index must hold; a layout whose tagged views differ in type fails here with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.views.SquareImageView) bindings[1];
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
        this.mboundView15 = (com.brirelor.widgets.TextViewTranslated) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.brirelor.widgets.TextViewTranslated) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.brirelor.widgets.TextViewTranslated) bindings[17];
        this.mboundView17.setTag(null);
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
        this.mboundView7 = (com.brirelor.widgets.TextViewTranslated) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.brirelor.widgets.TextViewTranslated) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.brirelor.widgets.TextViewTranslated) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 alone. The first pass then
        // runs every block with the current values, which may still be null: colors, listener,
        // company texts and realisator text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh because every mask tested in
                // executeBindings (0x10, 0x11, 0x18, 0x14) contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, until executeBindings has taken the
        // last change; it reads under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setTranslate((TranslationsDataHelper) variable);
        }
        else if (17 == variableId) {
            setRealisator((String) variable);
        }
        else if (4 == variableId) {
            setCompany((CompanyBT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x1 and notifies observers of property 3 before scheduling a
     * rebind. Only the 0x11 block reads it, so passing null removes the image's click handler on
     * the next pass.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Unlike the other setters, this one marks no dirty bit and schedules no rebind, because
     * executeBindings reads mTranslate nowhere.
     */
    public void setTranslate(@Nullable TranslationsDataHelper Translate) {
        this.mTranslate = Translate;
    }
    @Nullable
    public TranslationsDataHelper getTranslate() {
        return mTranslate;
    }
    /**
     * Marks bit 0x4, which only the 0x14 block tests, so a new realisator rewrites mboundView17
     * alone.
     */
    public void setRealisator(@Nullable String Realisator) {
        this.mRealisator = Realisator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public String getRealisator() {
        return mRealisator;
    }
    /**
     * Marks bit 0x8. Calling setCompany alone leaves dirtyFlags at 0x8, which passes 0x18 but
     * fails 0x10, 0x11 and 0x14, so only the seven company texts are rewritten while colors,
     * listener and realisator text stay as they are.
     */
    public void setCompany(@Nullable CompanyBT Company) {
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CompanyBT getCompany() {
        return mCompany;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit in the fresh value, and the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass sees the same value even if a setter
        // replaces the field meanwhile.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String realisator = mRealisator;
        com.brirelor.controls.db.crm.companyIntervention.entities.CompanyBT company = mCompany;
        java.lang.String orderNom = null;
        int color2 = 0;
        java.lang.String cmdRef = null;
        java.lang.String cmdResponse = null;
        int color7 = 0;
        java.lang.String estimatedNom = null;
        java.lang.String ref = null;
        java.lang.String intervention = null;
        long requestDate = 0L;
        long estimatedDate = 0L;
        java.lang.String requestResponse = null;
        int color6 = 0;

        // 0x18 combines full invalidation (0x10) with the company bit (0x8).
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null company the strings stay null and both dates stay 0L. The formatter
                // still runs on 0L, and the text views are set with null strings.
                if (company != null) {
                    cmdRef = company.commandRef;
                    cmdResponse = company.orderResponsable;
                    ref = company.ref;
                    orderNom = company.nom;
                    requestResponse = company.responsable;
                    estimatedDate = company.estimatedDate;
                    requestDate = company.dateCreation;
                }
                // read com.brirelor.helper.DateHelper.getDateFormat8(company.estimatedDate)
                estimatedNom = com.brirelor.helper.DateHelper.getDateFormat8(estimatedDate);
                // read com.brirelor.helper.DateHelper.getDateFormat8(company.dateCreation)
                intervention = com.brirelor.helper.DateHelper.getDateFormat8(requestDate);
        }
        // The colors come from ResourcesConstantKt and depend on no variable, so they are fetched
        // only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                color2 = ResourcesConstantKt.getColor2();
                color6 = ResourcesConstantKt.getColor6();
                color7 = ResourcesConstantKt.getColor7();
        }
            if ((dirtyFlags & 0x10L) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(color2));
                this.mboundView10.setTextColor(color7);
                this.mboundView11.setTextColor(color7);
                this.mboundView12.setTextColor(color7);
                this.mboundView13.setTextColor(color7);
                this.mboundView14.setTextColor(color7);
                this.mboundView15.setTextColor(color7);
                this.mboundView16.setTextColor(color7);
                this.mboundView17.setTextColor(color7);
                this.mboundView2.setTextColor(color7);
                this.mboundView3.setTextColor(color7);
                this.mboundView4.setTextColor(color7);
                this.mboundView5.setTextColor(color7);
                this.mboundView6.setTextColor(color7);
                this.mboundView7.setTextColor(color7);
                this.mboundView8.setTextColor(color7);
                this.mboundView9.setTextColor(color7);
                // setImageTintList exists only from API 21, so on older devices the image keeps
                // its untinted look.
                if(getBuildSdkInt() >= 21) {

                    this.mboundView1.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList((int) color6));
                }
            }
            // 0x11 reapplies the listener after setClickListener or after a full invalidation.
            if ((dirtyFlags & 0x11L) != 0) {
                this.mboundView1.setOnClickListener(clickListener);
            }
            // ref goes to view 3, commandRef to 5, responsable to 7, the formatted creation date
            // to 9, the formatted estimated date to 11, orderResponsable to 13 and nom to 15.
            if ((dirtyFlags & 0x18L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, estimatedNom);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, cmdResponse);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderNom);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ref);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cmdRef);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, requestResponse);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, intervention);
            }
            // 0x14 combines full invalidation with the realisator bit.
            if ((dirtyFlags & 0x14L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, realisator);
            }
    }

    @NonNull
    public static DialogCompanyInterventionBtCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCompanyInterventionBtCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCompanyInterventionBtCardViewBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_company_intervention_bt_card_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCompanyInterventionBtCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCompanyInterventionBtCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag check
        // below applies.
        return bind(inflater.inflate(R.layout.dialog_company_intervention_bt_card_view, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCompanyInterventionBtCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCompanyInterventionBtCardViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other tag, null included, raises a
        // RuntimeException instead of returning a binding over the wrong views.
        if (!"layout/dialog_company_intervention_bt_card_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCompanyInterventionBtCardViewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): translate
        flag 2 (0x4L): realisator
        flag 3 (0x8L): company
        flag 4 (0x10L): null
    flag mapping end*/
}
