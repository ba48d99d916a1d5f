/*
 * Binds the intervention chef layout: a RecyclerView fed from the model's found-companies
 * LiveData, and a root LinearLayout colored with color 2. The LiveData is observed in slot 0, so a
 * new list sets bit 0x1; setModel sets 0x2 and invalidateAll sets 0x8. executeBindings re-reads
 * the list and passes it to loadData when any of those three bits is set. It repaints the
 * background only on a full rebind. The fragment is stored but read by no binding.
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
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator;
import com.brirelor.fragments.crm.companyIntervention.childs.InterChefFragment;
import com.brirelor.viewmodels.crm.companyIntervention.childs.InterChefViewModel;

import java.util.List;

public class FragmentInterventionChefBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs lookup by id; both bound views are found through binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final RecyclerView mRvCompanies;
    @NonNull
    private final LinearLayout mboundView0;

    // variables
    @Nullable
    private InterChefViewModel mModel;
    @Nullable
    private InterChefFragment mFragment;

    public FragmentInterventionChefBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field: slot 0, the found-companies LiveData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRvCompanies = (RecyclerView) bindings[1];
        this.mRvCompanies.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x8, so this drives both the list and the
                // background.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (13 == variableId) {
            setModel((InterChefViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((InterChefFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable InterChefViewModel Model) {
        // Bit 0x2 is in mask 0xb, so the next bind re-reads the list LiveData from the new model
        // and re-registers slot 0. The background bit 0x8 is not touched.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public InterChefViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable InterChefFragment Fragment) {
        // Stores the fragment only, with no dirty bit or rebind, since no expression reads it.
        this.mFragment = Fragment;
    }
    @Nullable
    public InterChefFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCompanniesFound((MutableLiveData<List<BTRealisator>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCompanniesFound(MutableLiveData<List<BTRealisator>> ModelMCompanniesFound, int fieldId) {
        // fieldId 0 means the LiveData value changed; bit 0x1 makes the next bind reload the list.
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
            // Flags are copied and cleared under the lock, so changes during binding set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.viewmodels.crm.companyIntervention.childs.InterChefViewModel model = mModel;
        java.util.List<com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator> androidxDatabindingViewDataBindingSafeUnboxModelMCompanniesFound = null;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor2 = 0;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.companyIntervention.entities.BTRealisator>> modelMCompanniesFound = null;

        // 0xb = 0x8|0x2|0x1, meaning full rebind, new model or new list value.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mCompanniesFound
                    modelMCompanniesFound = model.getMCompanniesFound();
                }
                // Points slot 0 at the current LiveData, or drops observation when the model is
                // null.
                updateLiveDataRegistration(0, modelMCompanniesFound);


                if (modelMCompanniesFound != null) {
                    // read model.mCompanniesFound.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelMCompanniesFound = modelMCompanniesFound.getValue();
                }
        }
        // Example: a list update sets only 0x1. Since 0x1 & 0xb is nonzero, loadData runs; 0x1 &
        // 0x8 is zero, so the background is left as is.
        if ((dirtyFlags & 0x8L) != 0) {
            // read com.brirelor.ResourcesConstantKt.getColor2()

            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor2 = ResourcesConstantKt.getColor2();
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // loadData receives the unwrapped list, which is null when the model, its LiveData or
            // its value is null.
            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvCompanies, androidxDatabindingViewDataBindingSafeUnboxModelMCompanniesFound);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Color 2 is wrapped in a ColorDrawable and becomes the root's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingColor2));
        }
    }

    @NonNull
    public static FragmentInterventionChefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionChefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the layout and attaches it to root when
        // attachToRoot is true.
        return (FragmentInterventionChefBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_intervention_chef, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInterventionChefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionChefBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view via bind.
        return bind(inflater.inflate(R.layout.fragment_intervention_chef, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInterventionChefBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInterventionChefBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/fragment_intervention_chef_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInterventionChefBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCompanniesFound
        flag 1 (0x2L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
