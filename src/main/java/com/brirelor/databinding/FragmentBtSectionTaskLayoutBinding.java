/*
 * Binds the task layout. A checkbox mirrors the model's mCheckedAll LiveData, a RecyclerView is
 * loaded from the model's mActions, the views get theme colours, and a button calls the fragment's
 * endWork(). Setters and LiveData changes raise bits in mDirtyFlags and request a rebind;
 * executeBindings then updates only the views those bits affect. invalidateAll sets 0x8, which
 * every mask below includes, so a full rebind refreshes everything. The checkbox's change listener
 * is taken from the fragment, and the LiveData observer is re-registered on every pass that
 * touches the model.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.ResourcesConstantKt;
import com.brirelor.fragments.crm.companyIntervention.bt_section.childs.TaskFragment;
import com.brirelor.viewmodels.crm.companyIntervention.bt_section.childs.TaskViewModel;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.TextViewTranslated;

import java.util.List;

public class FragmentBtSectionTaskLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: all five views are found by their binding tags. The root is in slot 0, the
     * checkbox in 1, the label in 2, the RecyclerView in 3 and the button in 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView mRvActions;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatCheckBox mboundView1;
    @NonNull
    private final TextViewTranslated mboundView2;
    @NonNull
    private final ButtonTranslated mboundView4;
    /**
     * Click callback created in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick and is attached to the button only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private TaskViewModel mModel;
    @Nullable
    private TaskFragment mFragment;

    /**
     * Bits: 0x1 means the mCheckedAll value changed, 0x2 the model was replaced, 0x4 the fragment
     * was replaced, and 0x8 a full rebind. Starting at -1 keeps the binding pending until
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentBtSectionTaskLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which tracks the model's mCheckedAll LiveData.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRvActions = (RecyclerView) bindings[3];
        this.mRvActions.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ButtonTranslated) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 13: model, 8: fragment
        if (13 == variableId) {
            setModel((TaskViewModel) variable);
        } else if (8 == variableId) {
            setFragment((TaskFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2 and requests a rebind, so a new model's mActions and mCheckedAll are read and the
     * LiveData observer moves to it. notifyPropertyChanged(13) informs anyone observing this
     * binding.
     */
    public void setModel(@Nullable TaskViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public TaskViewModel getModel() {
        return mModel;
    }

    /**
     * Sets 0x4, which only the checkbox-listener step reads (mask 0xc). Swapping fragments
     * therefore does not reload the list or recolour views.
     */
    public void setFragment(@Nullable TaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public TaskFragment getFragment() {
        return mFragment;
    }

    /**
     * Called when a registered observable changes. Slot 0 is the only one registered; any other
     * slot is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelMCheckedAll((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCheckedAll(MutableLiveData<Boolean> MCheckedAll, int fieldId) {
        // Field id 0 sets 0x1 and returns true, which makes the superclass schedule a rebind of
        // the checkbox state.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TaskViewModel model = mModel;
        List modelMActions = null;
        MutableLiveData<Boolean> modelMCheckedAll = null;
        boolean modelMCheckedAllSafeUnbox = false;
        TaskFragment fragment = mFragment;
        CompoundButton.OnCheckedChangeListener fragmentListenerOnCheckedChange = null;
        int resourcesColor7 = 0;
        int resourcesColor2 = 0;
        int resourcesColor6 = 0;

        if ((dirtyFlags & 0xbL) != 0) {
            // mActions is read only when the model changed or on a full rebind (mask 0xa).
            // Example: flags 0x1 after a LiveData change pass the 0xb check but not 0xa, so
            // modelMActions stays null and loadData below is skipped as well.
            if ((dirtyFlags & 0xaL) != 0 && model != null) {
                // read model.mActions
                modelMActions = model.getMActions();
            }
            if (model != null) {
                // read model.mCheckedAll
                modelMCheckedAll = model.getMCheckedAll();
            }
            // Points observer slot 0 at the current LiveData. With a null model this passes null,
            // which stops observing the previous one.
            updateLiveDataRegistration(0, modelMCheckedAll);

            // safeUnbox turns a null model, a null LiveData or a null value into false, so the
            // checkbox then shows unchecked.
            modelMCheckedAllSafeUnbox = ViewDataBinding.safeUnbox((modelMCheckedAll != null) ? (modelMCheckedAll.getValue()) : (null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (fragment != null) {
                // read fragment.listenerOnCheckedChange
                fragmentListenerOnCheckedChange = fragment.getMListenerOnCheckedChange();
            }
        }
        // flag 0x8L marks a full rebind, which re-reads the theme colours
        if ((dirtyFlags & 0x8L) != 0) {
                resourcesColor2 = ResourcesConstantKt.getColor2();
                resourcesColor6 = ResourcesConstantKt.getColor6();
                resourcesColor7 = ResourcesConstantKt.getColor7();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapterAtelierKt.loadData(this.mRvActions, modelMActions);
        }
        // Theme colours are applied only on a full rebind: colour 2 for the root background,
        // colour 7 for the text of both the label and the button, and colour 6 for the button
        // background.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(resourcesColor2));
            this.mboundView2.setTextColor(resourcesColor7);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(resourcesColor6));
            this.mboundView4.setOnClickListener(mCallback57);
            this.mboundView4.setTextColor(resourcesColor7);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs for any 0x1, 0x2 or 0x8 change, using the value unboxed above.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelMCheckedAllSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the fragment's listener to the project adapter, or null when no fragment is
            // set.
            BindingAdapterAtelierKt.onCheckedChange(this.mboundView1, fragmentListenerOnCheckedChange);
        }
    }

    /**
     * Receives clicks from mCallback57. sourceId is not checked because only one callback exists.
     * mFragment is read once into a local, so the null check and the call use the same object.
     * With no fragment set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        TaskFragment fragment = mFragment;

        if (fragment != null) {
            fragment.endWork();
        }
    }
    @NonNull
    public static FragmentBtSectionTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtSectionTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBtSectionTaskLayoutBinding) DataBindingUtil.<FragmentBtSectionTaskLayoutBinding>inflate(inflater, R.layout.fragment_bt_section_task_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBtSectionTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtSectionTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_bt_section_task_layout, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBtSectionTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBtSectionTaskLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag names this layout's variant 0. Any other tag, including
        // null, throws.
        if (!"layout/fragment_bt_section_task_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBtSectionTaskLayoutBinding(bindingComponent, view);
    }
}
