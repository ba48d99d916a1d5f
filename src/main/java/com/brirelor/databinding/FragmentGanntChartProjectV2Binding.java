/*
 * Connects the Gantt chart screen's layout to a GanntChartViewModel and a GanntChartFragment. The
 * model exposes three LiveData values: the current month's Calendar, the project type list and the
 * selected type. They are observed in slots 0–2, and any change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears those bits once, then refreshes only the
 * spinner adapter, spinner selection or month label whose mask matches. Three click listeners,
 * attached on a full bind, look up the fragment or model at click time and call
 * openStructureFilter, downMonth or upMonth.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectType;
import com.brirelor.fragments.crm.projectV2.child.GanntChartFragment;
import com.brirelor.helper.DateHelper;
import com.brirelor.viewmodels.crm.projectv2.child.GanntChartViewModel;
import com.brirelor.widgets.TextViewTranslated;

import java.util.Calendar;
import java.util.List;

/**
 * Also serves as the listener for the three numbered click callbacks, which come back through
 * _internalCallbackOnClick with their source id.
 */
public class FragmentGanntChartProjectV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have a layout id but no binding expression are found by id and stored at
        // indexes 6 and 7 of the bindings array; indexes 0–5 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_month, 6);
        sViewsWithIds.put(R.id.mRvWrapperChart, 7);
    }

    // views
    @NonNull
    public final LinearLayout layoutMonth;
    @NonNull
    public final AppCompatSpinner mSpProjectTypes;
    /**
     * These bound views have no id, so they are private and are reached only by executeBindings
     * and the listener wiring.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextViewTranslated mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageButton mboundView5;
    @NonNull
    public final RecyclerView mRvWrapperChart;

    // variables
    @Nullable
    private GanntChartViewModel mModel;
    @Nullable
    private GanntChartFragment mFragment;
    /**
     * Each listener is created once in the constructor; mCallback20 carries source id 1,
     * mCallback21 id 2 and mCallback22 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentGanntChartProjectV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 tells the base class how many observable fields this binding tracks, matching
        // LiveData slots 0, 1 and 2 used with updateLiveDataRegistration.
        super(bindingComponent, root, 3);
        // Eight views are indexed for this layout: 0–5 through binding tags and 6–7 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutMonth = (LinearLayout) bindings[6];
        this.mRvWrapperChart = (RecyclerView) bindings[7];
        this.mSpProjectTypes = (AppCompatSpinner) bindings[1];
        // The binding tag is cleared once the view is mapped, which frees the view's tag for other
        // uses.
        this.mSpProjectTypes.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // Schedules the first bind with flag 0x20, which is the only path that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. 0x20 alone is enough
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setModel and id 8 to setFragment. Any other id returns false, telling the
        // caller the layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setModel((GanntChartViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((GanntChartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable GanntChartViewModel Model) {
        // Bit 0x8 is in the masks for all three LiveData reads. On the next bind, each slot is
        // re-read from the new model and re-registered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public GanntChartViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable GanntChartFragment Fragment) {
        // Bit 0x10 is only in mask 0x39. A new fragment therefore recomputes the month label,
        // whose Context comes from the fragment, but leaves the spinner alone.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public GanntChartFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: slot 0 is the
        // current time, 1 the selected type and 2 the type list.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCurrentTime((MutableLiveData<Calendar>) object, fieldId);
            case 1 :
                return onChangeModelSelectedProjectTypes((MutableLiveData<ProjectType>) object, fieldId);
            case 2 :
                return onChangeModelProjectTypes((LiveData<List<ProjectType>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCurrentTime(MutableLiveData<Calendar> ModelMCurrentTime, int fieldId) {
        // fieldId 0 signals that the LiveData value as a whole changed. Returning true makes the
        // base class schedule a rebind after the bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedProjectTypes(MutableLiveData<ProjectType> ModelSelectedProjectTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProjectTypes(LiveData<List<ProjectType>> ModelProjectTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while binding
            // runs set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirelor.viewmodels.crm.projectv2.child.GanntChartViewModel model = mModel;
        com.brirelor.controls.db.crm.projectv2.entities.ProjectType androidxDatabindingViewDataBindingSafeUnboxModelSelectedProjectTypes = null;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectType> androidxDatabindingViewDataBindingSafeUnboxModelProjectTypes = null;
        android.arch.lifecycle.LiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectType>> modelProjectTypes = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectType> modelSelectedProjectTypes = null;
        java.lang.String modelMCurrentTimeTimeFormat = null;
        java.util.Calendar androidxDatabindingViewDataBindingSafeUnboxModelMCurrentTime = null;
        android.arch.lifecycle.MutableLiveData<java.util.Calendar> modelMCurrentTime = null;
        com.brirelor.fragments.crm.projectV2.child.GanntChartFragment fragment = mFragment;

        // 0x3f covers all six bits. Each inner mask adds the model bit 0x8 and the full-rebind bit
        // 0x20 to its own bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 = 0x20|0x10|0x8|0x1, meaning full rebind, fragment, model or current time. The
            // fragment bit is included because the month text also needs the fragment's Context.
            if ((dirtyFlags & 0x39L) != 0) {

                if (model != null) {
                    // read model.mCurrentTime
                    modelMCurrentTime = model.getMCurrentTime();
                }
                // Points slot 0 at the model's current LiveData, or drops observation when it is
                // null, so a replaced model or LiveData stops driving this binding.
                updateLiveDataRegistration(0, modelMCurrentTime);


                if (modelMCurrentTime != null) {
                    // read model.mCurrentTime.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelMCurrentTime = modelMCurrentTime.getValue();
                }
            }
            // 0x2a = 0x20|0x8|0x2, meaning full rebind, model or selected type.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.selectedProjectTypes
                    modelSelectedProjectTypes = model.getSelectedProjectTypes();
                }
                updateLiveDataRegistration(1, modelSelectedProjectTypes);


                if (modelSelectedProjectTypes != null) {
                    // read model.selectedProjectTypes.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelSelectedProjectTypes = modelSelectedProjectTypes.getValue();
                }
            }
            // 0x2c = 0x20|0x8|0x4, meaning full rebind, model or type list.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.projectTypes
                    modelProjectTypes = model.getProjectTypes();
                }
                updateLiveDataRegistration(2, modelProjectTypes);


                if (modelProjectTypes != null) {
                    // read model.projectTypes.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelProjectTypes = modelProjectTypes.getValue();
                }
            }
        }
        // Example: setFragment alone sets 0x10. Since 0x10 & 0x39 is nonzero, the label is
        // rebuilt; 0x10 & 0x2a and 0x10 & 0x2c are zero, so the spinner is untouched. A null
        // fragment passes a null Context, and a null model or LiveData passes a null Calendar.
        if ((dirtyFlags & 0x39L) != 0) {
            // month of model.mCurrentTime, in the fragment's locale
            modelMCurrentTimeTimeFormat = DateHelper.monthByLocale((fragment != null) ? fragment.getContext() : null, androidxDatabindingViewDataBindingSafeUnboxModelMCurrentTime);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The adapter receives the LiveData object itself, not its unwrapped list, so the
            // argument is null when the model is null.
            com.brirelor.BindingAdapterAtelierKt.customAdapter5(this.mSpProjectTypes, modelProjectTypes);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The selection receives the current value of selectedProjectTypes, which is null when
            // the model, the LiveData or its value is null.
            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.mSpProjectTypes, androidxDatabindingViewDataBindingSafeUnboxModelSelectedProjectTypes);
        }
        // Only a full rebind attaches the listeners. They read mModel and mFragment at click time,
        // so later variable changes need no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(this.mCallback20);
            this.mboundView3.setOnClickListener(this.mCallback21);
            this.mboundView5.setOnClickListener(this.mCallback22);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Uses the same 0x39 mask as the computation above, so the label changes only when its
            // text was recomputed.
            TextViewBindingAdapter.setText(this.mboundView4, modelMCurrentTimeTimeFormat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the TextViewTranslated at index 2, 2 from the ImageButton at index
        // 3, and 3 from the ImageButton at index 5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.projectV2.child.GanntChartFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click with no fragment set is ignored instead of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openStructureFilter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.brirelor.viewmodels.crm.projectv2.child.GanntChartViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // A click with no model set does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.downMonth();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.brirelor.viewmodels.crm.projectv2.child.GanntChartViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                // Mirrors case 2 for the other ImageButton, calling upMonth instead of downMonth.
                if (modelJavaLangObjectNull) {




                    model.upMonth();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentGanntChartProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGanntChartProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding from the layout and attaches it to root when
        // attachToRoot is true.
        return (FragmentGanntChartProjectV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_gannt_chart_project_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGanntChartProjectV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGanntChartProjectV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates and wraps the view via bind.
        return bind(inflater.inflate(R.layout.fragment_gannt_chart_project_v2, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGanntChartProjectV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGanntChartProjectV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's binding tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/fragment_gannt_chart_project_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGanntChartProjectV2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mCurrentTime
        flag 1 (0x2L): model.selectedProjectTypes
        flag 2 (0x4L): model.projectTypes
        flag 3 (0x8L): model
        flag 4 (0x10L): fragment
        flag 5 (0x20L): null
    flag mapping end*/
}
