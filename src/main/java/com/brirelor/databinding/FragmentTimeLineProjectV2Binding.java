/*
 * Binds a month timeline screen to a TimeLineViewModel and a TimeLineFragment. The month label
 * shows the model's current Calendar, formatted by DateHelper.monthByLocale with the fragment's
 * context. The RecyclerView gets the model's day list through loadData, and two image buttons move
 * the model a month down or up. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under a lock and ask for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed, following the bit meanings in the flag mapping
 * comment.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.brirelor.controls.db.crm.projectv2.entities.DayWithBar;
import com.brirelor.fragments.crm.projectV2.child.TimeLineFragment;
import com.brirelor.helper.DateHelper;
import com.brirelor.viewmodels.crm.projectv2.child.TimeLineViewModel;

import java.util.Calendar;
import java.util.List;

public class FragmentTimeLineProjectV2Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // layout_month has no binding expression. It is found by its id and placed at index 5 of
        // the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_month, 5);
    }

    // views
    @NonNull
    public final LinearLayout layoutMonth;
    @NonNull
    public final RecyclerView mRvDays;
    // variables
    @Nullable
    private TimeLineViewModel mModel;
    @Nullable
    private TimeLineFragment mFragment;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageButton mboundView3;
    // Callback
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback98;

    /**
     * Starts with every bit set, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentTimeLineProjectV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed LiveData slots, local field ids 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // The 6 is the view count, indexes 0 to 5; the casts below depend on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutMonth = (LinearLayout) bindings[5];
        this.mRvDays = (RecyclerView) bindings[4];
        this.mRvDays.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 belongs to no variable, but it is part of every mask in executeBindings (0x1f,
            // 0x1d, 0x16, 0x10). Setting it alone forces a full pass, and it is the only bit that
            // attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the model variable id and 8 is the fragment id. Any other id returns false, so the
        // caller knows this layout does not take it.
        if (13 == variableId) {
            setModel((TimeLineViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((TimeLineFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TimeLineViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // 0x4 falls in both the 0x1d and 0x16 masks, so a new model re-reads the month label
            // and the day list and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public TimeLineViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable TimeLineFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x8 falls only in 0x1d, so a new fragment recomputes just the month label, the only
            // output that uses its context.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public TimeLineFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is the
        // current-time LiveData and 1 is the day-list LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMCurrentTime((MutableLiveData<Calendar>) object, fieldId);
            case 1 :
                return onChangeModelDayWithBars((MutableLiveData<List<DayWithBar>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMCurrentTime(MutableLiveData<Calendar> modelMCurrentTime, int fieldId) {
        // fieldId 0 marks a change of the LiveData value. Returning true reports that this binding
        // must be rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDayWithBars(MutableLiveData<List<DayWithBar>> modelDayWithBars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeLineViewModel model = mModel;
        TimeLineFragment fragment = mFragment;
        List<DayWithBar> modelDayWithBars = null;
        String fragmentMonthByLocaleModelMCurrentTime = null;
        Calendar modelMCurrentTime = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1d is current time, model, fragment or full. For example, when only the day
                // list changed, dirtyFlags is 0x2, 0x2 & 0x1d is 0, and the label is left alone.
                if ((dirtyFlags & 0x1dL) != 0) {
                    // read model != null ? model.mCurrentTime : null
                    MutableLiveData<Calendar> modelMCurrentTimeData = ((model != null) ? model.getMCurrentTime() : null);
                    // Moves the slot 0 observer to whatever LiveData the current model holds. With
                    // a null model it passes null and stops observing.
                    updateLiveDataRegistration(0, modelMCurrentTimeData);
                    modelMCurrentTime = ((modelMCurrentTimeData != null) ? modelMCurrentTimeData.getValue() : null);
                    // read DateHelper.monthByLocale(fragment.getContext(), model.mCurrentTime.getValue())
                    fragmentMonthByLocaleModelMCurrentTime = DateHelper.monthByLocale(((fragment != null) ? fragment.getContext() : null), modelMCurrentTime);
                }
                // 0x16 is the day list, the model or full. A fragment change (0x8) alone does not
                // reload the days.
                if ((dirtyFlags & 0x16L) != 0) {
                    // read model != null ? model.dayWithBars : null
                    MutableLiveData<List<DayWithBar>> modelDayWithBarsData = ((model != null) ? model.getDayWithBars() : null);
                    updateLiveDataRegistration(1, modelDayWithBarsData);
                    modelDayWithBars = ((modelDayWithBarsData != null) ? modelDayWithBarsData.getValue() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // loadData receives null when the model or its LiveData value is absent.
            BindingAdapterAtelierKt.loadData(this.mRvDays, modelDayWithBars);
        }
        // The listeners are attached only on full invalidation. A later model swap needs no
        // reattaching because the clicks read mModel when they happen.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView3.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, fragmentMonthByLocaleModelMCurrentTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                TimeLineViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                // With no model set, a click does nothing.
                if (modelJavaLangObjectNull) {
                    model.downMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                TimeLineViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.upMonth();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.mCurrentTime
        flag 1 (0x2L): model.dayWithBars
        flag 2 (0x4L): model
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static FragmentTimeLineProjectV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimeLineProjectV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_time_line_project_v2, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTimeLineProjectV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimeLineProjectV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and attaches it to the container only
        // when attachToParent is true.
        return (FragmentTimeLineProjectV2Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_time_line_project_v2, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentTimeLineProjectV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimeLineProjectV2Binding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails with a RuntimeException that
        // shows the tag found.
        if (!"layout/fragment_time_line_project_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTimeLineProjectV2Binding(bindingComponent, view);
    }
}
