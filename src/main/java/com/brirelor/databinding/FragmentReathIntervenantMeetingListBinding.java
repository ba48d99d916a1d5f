/*
 * Binds one view model to a layout of a coloured container, a text view and a RecyclerView. The
 * text shows the date that the model formats from the first entry of its dispos list. setModel ORs
 * bit 0x1 into mDirtyFlags and requests a rebind, invalidateAll sets bit 0x4, and executeBindings
 * reads and clears those bits and then updates only what they cover. The colours are applied only
 * on a full refresh. The RecyclerView is exposed as rvMeetings and is left to outside code.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirelor.ResourcesConstantKt;
import com.brirelor.fragments.crm.rathlIntervenant.MeetingListFragment;
import com.brirelor.viewmodels.crm.reathintervenant.MeetingListViewModel;
import com.sikiwis.Resilience.R;

public class FragmentReathIntervenantMeetingListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Registering rvMeetings by id puts it in bindings[2] even though no expression binds to
        // it; the other two slots are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvMeetings, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMeetings;
    // variables
    @Nullable
    private MeetingListViewModel mModel;
    @Nullable
    private MeetingListFragment mFragment;
    /**
     * The value starts with every bit set, but the constructor's call to invalidateAll replaces it
     * with 0x4 before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentReathIntervenantMeetingListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views found through their layout tag get that tag reset to null once mapped; rvMeetings
        // was found by id, so its tag is left as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirelor.widgets.TextViewTranslated) bindings[1];
        this.mboundView1.setTag(null);
        this.rvMeetings = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // This sets the full-refresh bit, so the first executeBindings applies both the colours
        // and the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because 0x4 falls within every mask
            // that executeBindings tests, so any pending 0x1 is covered anyway.
            mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 goes to setModel and id 8 goes to setFragment; any other id returns false so the
        // caller knows this binding does not hold that variable. A value of the wrong type fails
        // the cast with ClassCastException.
        if (13 == variableId) {
            setModel((MeetingListViewModel) variable);
        } else if (8 == variableId) {
            setFragment((MeetingListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable MeetingListViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public MeetingListViewModel getModel() {
        return mModel;
    }

    /**
     * This only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable MeetingListFragment fragment) {
        this.mFragment = fragment;
    }

    @Nullable
    public MeetingListFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observed fields, so no field change is routed here and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setModel that lands during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetStringDate = null;
        int androidColor2 = 0;
        int androidColor7 = 0;
        com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity modelDisposIdx0DispoDay = null;
        com.brirelor.viewmodels.crm.reathintervenant.MeetingListViewModel model = mModel;
        java.util.List<com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetCalendarForIntervenantEntity> modelDispos = null;
        long modelDisposIdx0DispoDayLong = 0L;

        // Mask 0x5 means the model changed (0x1) or a full refresh is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.dispos
                    modelDispos = model.getDispos();
                }
                // With dispos null or empty, the day stays 0L and getStringDate(0L) is still
                // called on a non-null model. With the model null, no call is made and the text is
                // set to null.
                if (modelDispos != null && !modelDispos.isEmpty()) {
                    // read model.dispos[0]
                    modelDisposIdx0DispoDay = modelDispos.get(0);
                }


                if (modelDisposIdx0DispoDay != null) {
                    // read model.dispos[0].getDispoDay()
                    modelDisposIdx0DispoDayLong = modelDisposIdx0DispoDay.getDispoDay();
                }
            if (model != null) {
                // read model.stringDate
                modelGetStringDate = model.getStringDate(modelDisposIdx0DispoDayLong);
            }
        }
        // read com.brirelor.ResourcesConstantKt.getColor2()
        // read com.brirelor.ResourcesConstantKt.getColor7()
        androidColor2 = (dirtyFlags & 0x4L) != 0 ? ResourcesConstantKt.getColor2() : 0;
        androidColor7 = (dirtyFlags & 0x4L) != 0 ? ResourcesConstantKt.getColor7() : 0;
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(androidColor2));
            this.mboundView1.setTextColor(androidColor7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetStringDate);
        }
    }

    @NonNull
    public static FragmentReathIntervenantMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathIntervenantMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate can attach the result to root; the overload below inflates with
        // no parent and goes through bind, so its tag check applies.
        return android.databinding.DataBindingUtil.<FragmentReathIntervenantMeetingListBinding>inflate(inflater, com.brirelor.R.layout.fragment_reath_intervenant_meeting_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReathIntervenantMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathIntervenantMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_reath_intervenant_meeting_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReathIntervenantMeetingListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReathIntervenantMeetingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag string is accepted. Any other tag, null
        // included, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_reath_intervenant_meeting_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathIntervenantMeetingListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
