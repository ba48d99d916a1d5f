/*
 * Keeps the atelier store screen in step with an AtelierStoreViewModel. It holds the eight views
 * mapped from the inflated layout, watches four LiveData holders from the model, and rewrites the
 * views when those holders change. setModel, the LiveData change callbacks and invalidateAll all
 * set bits in the shared mDirtyFlags word and request a rebind. executeBindings later takes those
 * bits and refreshes only the view groups whose bits are set. Each of the three report lists has
 * its own header and RecyclerView, while the store LiveData drives the photo and the visibility of
 * the open and end sections.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirelor.BindingAdapterAtelierKt;
import com.brirelor.R;
import com.brirelor.objects.crm.atelier.AtelierReport;
import com.brirelor.objects.crm.atelier.AtelierStore;
import com.brirelor.viewmodels.crm.atelier.AtelierStoreViewModel;
import com.brirelor.views.HeaderViewClient;

import java.util.List;

public class FragmentAtelierStoreBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings locates the views only through their binding tags, with
     * no included layouts and no id-only lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final HeaderViewClient mHeaderAwaitingReport;
    @NonNull
    public final HeaderViewClient mHeaderEndReport;
    @NonNull
    public final HeaderViewClient mHeaderOpenReport;
    @NonNull
    public final RecyclerView mRvAwaitingReport;
    @NonNull
    public final RecyclerView mRvEndReport;
    @NonNull
    public final RecyclerView mRvOpenReport;
    /**
     * bindings[0] is the root scroll view and bindings[1] is the ImageView that receives the store
     * photo through loadImage.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Starting at -1L sets every bit, so any pass before the first invalidateAll treats everything
     * as dirty. All reads and writes of this word happen inside synchronized(this), because change
     * callbacks and setters may come from other threads than the one running executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AtelierStoreViewModel mModel;

    /**
     * The 4 passed to super is the number of LiveData slots (0 to 3) later used by
     * updateLiveDataRegistration, and the 8 passed to mapBindings sizes the bindings array for
     * indices 0 to 7.
     */
    public FragmentAtelierStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mHeaderAwaitingReport = (HeaderViewClient) bindings[4];
        // Each mapped view has its binding tag cleared once it has been found, so the tag is not
        // left on the view afterwards.
        this.mHeaderAwaitingReport.setTag(null);
        this.mHeaderEndReport = (HeaderViewClient) bindings[6];
        this.mHeaderEndReport.setTag(null);
        this.mHeaderOpenReport = (HeaderViewClient) bindings[2];
        this.mHeaderOpenReport.setTag(null);
        this.mRvAwaitingReport = (RecyclerView) bindings[5];
        this.mRvAwaitingReport.setTag(null);
        this.mRvEndReport = (RecyclerView) bindings[7];
        this.mRvEndReport.setTag(null);
        this.mRvOpenReport = (RecyclerView) bindings[3];
        this.mRvOpenReport.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The binding is attached to the root before invalidateAll, which schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5, and every mask in executeBindings (49, 50, 52, 56) includes it, so one
            // invalidateAll refreshes all four view groups.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is waiting for executeBindings, which clears the word to 0.
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the variable id handled by setModel is accepted; any other id returns false so the
        // caller knows this layout has no such variable.
        if (13 == variableId) {
            setModel((AtelierStoreViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is part of all four group masks, so replacing the model re-reads all four LiveData
     * holders and moves every observer registration onto the new model.
     */
    public void setModel(@Nullable AtelierStoreViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public AtelierStoreViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration (0 store, 1
        // awaiting, 2 end, 3 open). Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeModelMAtelierStore((MutableLiveData<AtelierStore>) object, fieldId);
            case 1:
                return onChangeModelMAwaitingReports((MutableLiveData<List<AtelierReport>>) object, fieldId);
            case 2:
                return onChangeModelMEndReports((MutableLiveData<List<AtelierReport>>) object, fieldId);
            case 3:
                return onChangeModelMOpenReports((MutableLiveData<List<AtelierReport>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelMAtelierStore(MutableLiveData<AtelierStore> MAtelierStore, int fieldId) {
        // fieldId 0 is the LiveData value change. It sets bit 1, which only the store mask 49
        // contains, so the next pass redraws the photo and section visibility but no report list.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelMAwaitingReports(MutableLiveData<List<AtelierReport>> MAwaitingReports, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelMEndReports(MutableLiveData<List<AtelierReport>> MEndReports, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeModelMOpenReports(MutableLiveData<List<AtelierReport>> MOpenReports, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean modelDisplayRedMOpenReportsInt1 = false;
        List<AtelierReport> modelMOpenReportsValue = null;
        AtelierStore modelMAtelierStoreValue = null;
        boolean modelDisplayRedMEndReportsInt0 = false;
        boolean modelDisplayRedMAwaitingReportsInt0 = false;
        String modelMAtelierStoreValueStorePhoto = null;
        int modelMAtelierStoreValueStoreProfileModelDisplayTabInt0 = 0;
        AtelierStoreViewModel model = mModel;
        MutableLiveData<List<AtelierReport>> modelMEndReports = null;
        MutableLiveData<List<AtelierReport>> modelMAwaitingReports = null;
        MutableLiveData<AtelierStore> modelMAtelierStore = null;
        MutableLiveData<List<AtelierReport>> modelMOpenReports = null;
        List<AtelierReport> modelMEndReportsValue = null;
        List<AtelierReport> modelMAwaitingReportsValue = null;
        String modelMAtelierStoreValueStoreProfile = null;

        // 63 is 0x3F, all six bits; with none set, no model data is read at all.
        if ((dirtyFlags & 63L) != 0) {

            // 49 is 32 | 16 | 1: a full invalidate, a new model, or a change to the store
            // LiveData.
            if ((dirtyFlags & 49L) != 0) {

                if (model != null) {
                    // read model.getMAtelierStore()
                    modelMAtelierStore = model.getMAtelierStore();
                }
                // Registering before reading the value means later updates to this holder reach
                // onFieldChange through slot 0. With a null model, null is registered and the
                // earlier holder is no longer watched.
                updateLiveDataRegistration(0, modelMAtelierStore);


                if (modelMAtelierStore != null) {
                    // read model.getMAtelierStore().getValue()
                    modelMAtelierStoreValue = modelMAtelierStore.getValue();
                }


                // A missing store value leaves both profile and photo null. displayTab is still
                // called with the null profile.
                if (modelMAtelierStoreValue != null) {
                    // read model.getMAtelierStore().getValue().getStoreProfile()
                    modelMAtelierStoreValueStoreProfile = modelMAtelierStoreValue.getStoreProfile();
                    // read model.getMAtelierStore().getValue().getStorePhoto()
                    modelMAtelierStoreValueStorePhoto = modelMAtelierStoreValue.getStorePhoto();
                }


                // displayTab's int is used directly as a view visibility. With a null model it
                // stays 0, which is View.VISIBLE.
                if (model != null) {
                    // read model.displayTab(model.getMAtelierStore().getValue().getStoreProfile())
                    modelMAtelierStoreValueStoreProfileModelDisplayTabInt0 = model.displayTab(modelMAtelierStoreValueStoreProfile);
                }
            }
            // 50 is 32 | 16 | 2 and covers the awaiting reports. The end and open blocks below
            // follow the same pattern with bits 4 (mask 52) and 8 (mask 56).
            if ((dirtyFlags & 50L) != 0) {

                if (model != null) {
                    // read model.getMAwaitingReports()
                    modelMAwaitingReports = model.getMAwaitingReports();
                }
                updateLiveDataRegistration(1, modelMAwaitingReports);


                if (modelMAwaitingReports != null) {
                    // read model.getMAwaitingReports().getValue()
                    modelMAwaitingReportsValue = modelMAwaitingReports.getValue();
                }


                // displayRed receives the LiveData holder itself, not its list. The second
                // argument is 2 here, 3 for end reports and 1 for open reports.
                if (model != null) {
                    // read model.displayRed(model.getMAwaitingReports(),2)
                    modelDisplayRedMAwaitingReportsInt0 = model.displayRed(modelMAwaitingReports, 2);
                }
            }
            if ((dirtyFlags & 52L) != 0) {

                if (model != null) {
                    // read model.getMEndReports()
                    modelMEndReports = model.getMEndReports();
                }
                updateLiveDataRegistration(2, modelMEndReports);


                if (modelMEndReports != null) {
                    // read model.getMEndReports().getValue()
                    modelMEndReportsValue = modelMEndReports.getValue();
                }


                if (model != null) {
                    // read model.displayRed(model.getMEndReports(),3)
                    modelDisplayRedMEndReportsInt0 = model.displayRed(modelMEndReports, 3);
                }
            }
            if ((dirtyFlags & 56L) != 0) {

                if (model != null) {
                    // read model.getMOpenReports()
                    modelMOpenReports = model.getMOpenReports();
                }
                updateLiveDataRegistration(3, modelMOpenReports);


                if (model != null) {
                    // read model.displayRed(model.getMOpenReports(),1)
                    modelDisplayRedMOpenReportsInt1 = model.displayRed(modelMOpenReports, 1);
                }


                if (modelMOpenReports != null) {
                    // read model.getMOpenReports().getValue()
                    modelMOpenReportsValue = modelMOpenReports.getValue();
                }
            }
        }

        // The apply phase reuses the same masks, so each view is touched only when its source
        // changed. For example, an awaiting-reports update gives dirtyFlags 2: 2 & 50 is non-zero,
        // while 2 & 49, 2 & 52 and 2 & 56 are all 0, so only the awaiting header and list are
        // redrawn.
        if ((dirtyFlags & 50L) != 0) {

            BindingAdapterAtelierKt.displayRed(this.mHeaderAwaitingReport, modelDisplayRedMAwaitingReportsInt0);
            // The list adapter is handed the LiveData holder rather than the list value.
            BindingAdapterAtelierKt.list(this.mRvAwaitingReport, modelMAwaitingReports);
        }
        if ((dirtyFlags & 49L) != 0) {

            // One displayTab result sets the visibility of the header and RecyclerView of both the
            // end and open sections. The awaiting section is never hidden by it.
            this.mHeaderEndReport.setVisibility(modelMAtelierStoreValueStoreProfileModelDisplayTabInt0);
            this.mHeaderOpenReport.setVisibility(modelMAtelierStoreValueStoreProfileModelDisplayTabInt0);
            this.mRvEndReport.setVisibility(modelMAtelierStoreValueStoreProfileModelDisplayTabInt0);
            this.mRvOpenReport.setVisibility(modelMAtelierStoreValueStoreProfileModelDisplayTabInt0);
            // The photo string is null when the model, the holder or the store value is missing.
            BindingAdapterAtelierKt.loadImage(this.mboundView1, modelMAtelierStoreValueStorePhoto);
        }
        if ((dirtyFlags & 52L) != 0) {

            BindingAdapterAtelierKt.displayRed(this.mHeaderEndReport, modelDisplayRedMEndReportsInt0);
            BindingAdapterAtelierKt.list(this.mRvEndReport, modelMEndReports);
        }
        if ((dirtyFlags & 56L) != 0) {

            BindingAdapterAtelierKt.displayRed(this.mHeaderOpenReport, modelDisplayRedMOpenReportsInt1);
            BindingAdapterAtelierKt.list(this.mRvOpenReport, modelMOpenReports);
        }
    }

    @NonNull
    public static FragmentAtelierStoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtelierStoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAtelierStoreBinding>inflate(inflater, R.layout.fragment_atelier_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAtelierStoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtelierStoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed to bind, which checks
        // its root tag.
        return bind(inflater.inflate(R.layout.fragment_atelier_store, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAtelierStoreBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtelierStoreBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException naming the actual
        // tag is thrown, so a view from another layout is rejected before any cast.
        if (!"layout/fragment_atelier_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAtelierStoreBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.mAtelierStore
        flag 1 (0x2L): model.mAwaitingReports
        flag 2 (0x4L): model.mEndReports
        flag 3 (0x8L): model.mOpenReports
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
