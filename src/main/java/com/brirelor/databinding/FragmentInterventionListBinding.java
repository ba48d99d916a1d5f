/*
 * Binds the intervention list layout, which has a LinearLayout root, a search field and a
 * RecyclerView, to a list view model and a list fragment. The setters and the LiveData callback
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and writes only the views whose mask matches. Bit 0 tracks the model's
 * found-companies LiveData, bit 1 the model, bit 2 the fragment, and bit 3 is set only by
 * invalidateAll so the fixed colors get applied. The static inflate and bind methods are the entry
 * points, and bind rejects a root whose tag does not match this layout.
 */
package com.brirelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentInterventionListBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.brirelor.widgets.EditTextSearch mEdtKeyWord;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRvCompanies;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel mModel;
    @Nullable
    private com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment mFragment;

    public FragmentInterventionListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; slot 0 is the only one, used for the
        // found-companies LiveData in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1);
        // mapBindings fills a 3-slot array by index: 0 is the root LinearLayout, 1 the search
        // field and 2 the RecyclerView. The casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mEdtKeyWord = (com.brirelor.widgets.EditTextSearch) bindings[1];
        this.mEdtKeyWord.setTag(null);
        this.mRvCompanies = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mRvCompanies.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the flags at bit 3 only. Every mask in executeBindings (0xb, 0xa, 0xc, 0x8)
        // includes bit 3, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so pending bits are replaced by bit 3. Because
                // every mask contains bit 3, the full rebind still covers whatever those bits
                // asked for.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or LiveData change until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to the model and id 8 to the fragment. Any other id returns false and stores
        // nothing, and an object of the wrong type for a matched id throws ClassCastException.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel Model) {
        // Sets bit 1 (0x2). Masks 0xb and 0xa both contain it, so the next pass re-reads the
        // LiveData registration, the list value and the translated hint.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment Fragment) {
        // Sets bit 2 (0x4), which only mask 0xc contains, so only the search field's text-change
        // listener is rebound.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered through
        // updateLiveDataRegistration(0, ...) in executeBindings. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCompanniesFound((android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCompanniesFound(android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT>> ModelMCompanniesFound, int fieldId) {
        // Only field id 0 marks bit 0. Returning true tells the base class to request a rebind, so
        // a new list value reaches the RecyclerView.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass therefore sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass uses the same model and
        // fragment.
        com.brirelor.viewmodels.crm.companyIntervention.childs.InterListViewModel model = mModel;
        int modelMColor2 = 0;
        java.lang.String modelTranslateSearch = null;
        int modelMColor1 = 0;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT>> modelMCompanniesFound = null;
        com.brirelor.fragments.crm.companyIntervention.childs.InterListFragment fragment = mFragment;
        java.util.List<com.brirelor.controls.db.crm.companyIntervention.entities.WrapCompanyBT> modelMCompanniesFoundGetValue = null;
        com.brirelor.widgets.EditTextWithFocus.InputEventListener fragmentMInputListener = null;

        // Mask 0xb covers bits 0, 1 and 3: a new LiveData value, a replaced model, or a full
        // invalidate. For example, after only setModel the flags are 0x2, and 0x2 & 0xb = 0x2, so
        // this block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mCompanniesFound
                    modelMCompanniesFound = model.getMCompanniesFound();
                }
                // This runs even when the model is null, so slot 0 always follows the current
                // LiveData or null, not the one from an earlier model.
                updateLiveDataRegistration(0, modelMCompanniesFound);


                // If the model or its LiveData is null, the list value stays null, and that null
                // is still passed to loadData below.
                if (modelMCompanniesFound != null) {
                    // read model.mCompanniesFound.getValue()
                    modelMCompanniesFoundGetValue = modelMCompanniesFound.getValue();
                }
        }
        // Mask 0xa covers bits 1 and 3. The hint depends only on the model object, so a plain list
        // update (0x1) skips the translate call.
        if ((dirtyFlags & 0xaL) != 0) {



                // read model.translate("search", "search")
                modelTranslateSearch = ((model != null) ? model.translate("search", "search") : null);
        }
        // Mask 0xc covers bits 2 and 3, because the listener comes from the fragment alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // read fragment.mInputListener
                fragmentMInputListener = ((fragment != null) ? fragment.getMInputListener() : null);
        }
        // Bit 3 alone applies here. The colors come from static calls that no variable affects, so
        // they refresh only on invalidateAll, including the first pass.
        if ((dirtyFlags & 0x8L) != 0) {



                // read ResourcesConstantKt.getColor1()
                modelMColor1 = com.brirelor.ResourcesConstantKt.getColor1();
                // read ResourcesConstantKt.getColor2()
                modelMColor2 = com.brirelor.ResourcesConstantKt.getColor2();
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mEdtKeyWord.setHint(modelTranslateSearch);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mEdtKeyWord.setTextColor(modelMColor1);
            this.mEdtKeyWord.setHintTextColor(modelMColor1);
            // The root background is the second color wrapped as a drawable, while the search text
            // and its hint share the first color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(modelMColor2));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brirelor.BindingAdapterAtelierKt.afterTextChange(this.mEdtKeyWord, fragmentMInputListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This uses the same mask as the read block above, so the RecyclerView gets the value
            // read in this pass, which may be null.
            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvCompanies, modelMCompanniesFoundGetValue);
        }
    }

    @NonNull
    public static FragmentInterventionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentInterventionListBinding>inflate(inflater, com.brirelor.R.layout.fragment_intervention_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInterventionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_intervention_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInterventionListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_intervention_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInterventionListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCompanniesFound
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
