/*
 * Binds the work-order action card layout of fourteen tagged views. The class maps those views
 * into fields and keeps a click listener and an action entity. It writes the action's id, two name
 * fields, quantity and prices as text into alternating text views. The listener and action setters
 * store the value, set a dirty bit and request a rebind; executeBindings takes and clears the bits
 * under the lock and rewrites only the parts whose bits are set. The static-colors bit 0x8, the
 * only bit invalidateAll sets, is inside every mask, so a full invalidation recolors, refills and
 * rewires all views. The translator variable is only stored and returned.
 */
package com.brirelor.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.brirelor.R;
import com.brirelor.utils.TranslationsDataHelper;

public class DialogCompanyInterventionWorkOrderCardViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The square image view is the clickable element of this card: it gets the tint color and the
     * click listener.
     */
    @android.support.annotation.NonNull
    private final com.brirelor.views.SquareImageView mboundView1;
    /**
     * Text views 2 to 13 all take the static text color. The odd-numbered ones (3, 5, 7, 9, 11,
     * 13) also receive action values, while the even-numbered ones receive only the color.
     */
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView10;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView11;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView12;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView13;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView2;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView3;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView4;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView5;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView6;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView7;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView8;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView9;
    // variables
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private TranslationsDataHelper mTranslate;
    /**
     * The source of every value text. It is read field by field, and only when bit 0x4 or 0x8 is
     * dirty.
     */
    @Nullable
    private com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction mAction;
    // 0x1 clickListener, 0x4 action, 0x8 static colors
    private long mDirtyFlags = -1L;

    /**
     * Array size 14 matches bound views 0 to 13. Each view's tag is cleared after its cast,
     * setRootTag ties the root to this binding, and invalidateAll schedules the first full bind.
     */
    public DialogCompanyInterventionWorkOrderCardViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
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
        invalidateAll();
    }

    /**
     * Setting exactly 0x8 suffices for a full refresh, since 0x8 lies inside masks 0xc, 0x9 and
     * 0x8, the only ones executeBindings tests.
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
     * Id 3 routes to the click listener, 22 to the translator and 1 to the action. Unknown ids
     * return false without changing anything, and a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (22 == variableId) {
                setTranslate((TranslationsDataHelper) variable);
            }
            else if (1 == variableId) {
                setAction((com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Store, mark bit 0x1 under the lock, notify property 3, then request a rebind, so the next
     * pass sees both the listener and its bit.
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
    public void setTranslate(@Nullable TranslationsDataHelper Translate) {
        this.mTranslate = Translate;
    }
    @Nullable
    public TranslationsDataHelper getTranslate() {
        return mTranslate;
    }
    /**
     * Bit 0x4 together with 0x8 forms the 0xc mask that guards every value text.
     */
    public void setAction(@Nullable com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction getAction() {
        return mAction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String valueOf = null;
        java.lang.String valueOf1 = null;
        java.lang.String valueOf2 = null;
        java.lang.String valueOf3 = null;
        // The action is read once into a local, so the pass uses a single object even if setAction
        // runs meanwhile.
        com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction action = mAction;
        double priceFinal = 0.0;
        double quantity = 0.0;
        double priceUnit = 0.0;
        long id = 0L;
        java.lang.String nom = null;
        java.lang.String name = null;
        int mboundView0androidBackgroundColor = 0;
        int icButtonViewMboundView1androidColor = 0;
        int textColor = 0;

        // Mask 0xc means a new action or a full invalidation. String.valueOf on the doubles keeps
        // the decimal part, so a quantity of 3 shows as "3.0" and a price of 12.5 as "12.5", while
        // the long id 42 shows as "42".
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null action the numbers keep their zero defaults, showing "0.0" for each
                // price and the quantity and "0" for the id, while name and nom stay null.
                if (action != null) {
                    // read action.priceFinal
                    priceFinal = action.priceFinal;
                    // read action.quantity
                    quantity = action.quantity;
                    // read action.id
                    id = action.id;
                    // read action.priceUnit
                    priceUnit = action.priceUnit;
                    // read action.nom
                    nom = action.nom;
                    // read action.name
                    name = action.name;
                }

            // read String.valueOf(priceFinal)
            valueOf = String.valueOf(priceFinal);
            // read String.valueOf(quantity)
            valueOf1 = String.valueOf(quantity);
            // read String.valueOf(id)
            valueOf2 = String.valueOf(id);
            // read String.valueOf(priceUnit)
            valueOf3 = String.valueOf(priceUnit);
        }
        // Colors are read only on a full invalidation; other passes leave these locals at 0 and
        // skip the color writes, which use the same mask.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ResourcesConstantKt.getColor2()
            mboundView0androidBackgroundColor = (com.brirelor.ResourcesConstantKt.getColor2());
            // read ResourcesConstantKt.getColor6()
            icButtonViewMboundView1androidColor = (com.brirelor.ResourcesConstantKt.getColor6());
            // read ResourcesConstantKt.getColor7()
            textColor = (com.brirelor.ResourcesConstantKt.getColor7());
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Converters turns the int color into a drawable for the root background and, below,
            // into a color state list for the image tint.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0androidBackgroundColor));
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(icButtonViewMboundView1androidColor));
            }
            this.mboundView10.setTextColor(textColor);
            this.mboundView11.setTextColor(textColor);
            this.mboundView12.setTextColor(textColor);
            this.mboundView13.setTextColor(textColor);
            this.mboundView2.setTextColor(textColor);
            this.mboundView3.setTextColor(textColor);
            this.mboundView4.setTextColor(textColor);
            this.mboundView5.setTextColor(textColor);
            this.mboundView6.setTextColor(textColor);
            this.mboundView7.setTextColor(textColor);
            this.mboundView8.setTextColor(textColor);
            this.mboundView9.setTextColor(textColor);
        }
        // View 11 gets the unit price, 13 the final price, 3 the id, 5 the name, 7 the nom value
        // and 9 the quantity.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, valueOf3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, valueOf);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueOf2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, valueOf1);
        }
        // Mask 0x9 means a listener change or a full invalidation. The listener goes on the image
        // view, and a null listener removes any earlier one.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
    }
    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static DialogCompanyInterventionWorkOrderCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into the optional parent, attaching it only if asked,
     * and creates this binding for it.
     */
    public static DialogCompanyInterventionWorkOrderCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogCompanyInterventionWorkOrderCardViewBinding>inflate(inflater, R.layout.dialog_company_intervention_work_order_card_view, root, attachToRoot, bindingComponent);
    }
    public static DialogCompanyInterventionWorkOrderCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the layout tag
     * check still runs.
     */
    public static DialogCompanyInterventionWorkOrderCardViewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_company_intervention_work_order_card_view, null, false), bindingComponent);
    }
    public static DialogCompanyInterventionWorkOrderCardViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the tag "layout/dialog_company_intervention_work_order_card_view_0". A
     * view with any other tag, including a null one, makes this method throw a RuntimeException
     * that names the actual tag.
     */
    public static DialogCompanyInterventionWorkOrderCardViewBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/dialog_company_intervention_work_order_card_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCompanyInterventionWorkOrderCardViewBinding(bindingComponent, view);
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
