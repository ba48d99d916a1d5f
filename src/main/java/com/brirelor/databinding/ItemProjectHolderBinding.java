/*
 * Binds one project row: the project name and its duration percent fill two text views, the
 * project's action list fills a RecyclerView, and two buttons call the project holder. Two
 * LiveData objects from the item view model are observed, actions in slot 0 and project in slot 1,
 * and each sets its own dirty bit through onFieldChange. executeBindings clears the flags under
 * the object lock and refreshes only the view groups whose mask overlaps the bits. So an actions
 * change leaves the text alone, and a project change leaves the list alone. The click handler
 * reads the holder and model when the tap happens.
 */
package com.brirelor.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.adapters.crm.projectv2.AllActionAdapter;
import com.brirelor.controls.db.crm.projectv2.entities.Project;
import com.brirelor.controls.db.crm.projectv2.entities.ProjectAction;
import com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectViewModel;
import com.brirelor.widgets.SquareImageButton;
import com.brirelor.widgets.TextViewTranslated;

import java.util.List;

public class ItemProjectHolderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view that needs a field is reached through its binding tag, so no id map is given.
        sViewsWithIds = null;
    }

    @NonNull
    public final RecyclerView mRvActions;
    @Nullable
    private Context mContext;
    @Nullable
    private AllActionAdapter.ProjectHolder mHolder;
    @Nullable
    private ItemProjectViewModel mItemModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final SquareImageButton mboundView3;
    @NonNull
    private final SquareImageButton mboundView4;
    @NonNull
    private final TextViewTranslated mboundView5;
    @NonNull
    private final TextViewTranslated mboundView6;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback96;
    /**
     * Starts with every bit set, so work is pending until the first pass. Bits: 0x1 actions
     * changed, 0x2 project changed, 0x4 item model replaced, 0x10 holder replaced, 0x20 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemProjectHolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: actions at 0 and project at 1, matching the two
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2);
        // 8 slots: indices 0 to 6 are the root, text views and buttons, and index 7 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mRvActions = (RecyclerView) bindings[7];
        this.mRvActions.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SquareImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SquareImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewTranslated) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextViewTranslated) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        mCallback96 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is inside every mask, so all views are redone and the
            // listeners reattached.
            mDirtyFlags = 0x20L;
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

    /**
     * Sets the variable.
     *
     * @param variableId variable id
     * @param variable   variable value
     * @return {@code true} if variable is set, {@code false} otherwise
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setItemModel((ItemProjectViewModel) variable);
        } else if (5 == variableId) {
            setContext((Context) variable);
        } else if (9 == variableId) {
            setHolder((AllActionAdapter.ProjectHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable ItemProjectViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized (this) {
            // 0x4 is in both 0x25 and 0x26, so a new model reloads the list and the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ItemProjectViewModel getItemModel() {
        return mItemModel;
    }

    public void setContext(@Nullable Context Context) {
        // Only stored; sets no dirty bit and requests no rebind.
        this.mContext = Context;
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public void setHolder(@Nullable AllActionAdapter.ProjectHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // 0x10 is in no mask of executeBindings; the holder is read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public AllActionAdapter.ProjectHolder getHolder() {
        return mHolder;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot ids match the registrations in executeBindings. Any other id, or a fieldId other
        // than 0 below, returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeItemModelActions((MutableLiveData<List<ProjectAction>>) object, fieldId);
            case 1:
                return onChangeItemModelProject((MutableLiveData<Project>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModelActions(MutableLiveData<List<ProjectAction>> ItemModelActions, int fieldId) {
        // A LiveData value change arrives with fieldId 0; returning true after setting the bit
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemModelProject(MutableLiveData<Project> ItemModelProject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means updates that arrive during this pass mark
        // fresh bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemModelProjectDurationPercent = 0;
        java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectAction> itemModelActionsValue = null;
        java.lang.String itemModelProjectDurationPercentToString = null;
        java.lang.String itemModelProjectName = null;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> itemModelProject = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.projectv2.entities.ProjectAction>> itemModelActions = null;
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectViewModel itemModel = mItemModel;
        java.lang.String itemModelProjectDurationToStringJavaLangObjectNullJavaLangStringPercent = null;
        com.brirelor.adapters.crm.projectv2.AllActionAdapter.ProjectHolder holder = mHolder;
        com.brirelor.controls.db.crm.projectv2.entities.Project itemModelProjectValue = null;

        // 0x25 is full refresh 0x20, model 0x4 and actions 0x1. A project change sets only 0x2,
        // and 0x2 & 0x25 is 0, so the action list is not reloaded.
        if ((dirtyFlags & 0x25L) != 0) {


            if (itemModel != null) {
                // read itemModel.actions
                itemModelActions = itemModel.getActions();
            }
            // A null here drops the previous actions observer, so a replaced model stops
            // triggering passes.
            updateLiveDataRegistration(0, itemModelActions);


            if (itemModelActions != null) {
                // read itemModel.actions.value
                itemModelActionsValue = itemModelActions.getValue();
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {


            if (itemModel != null) {
                // read itemModel.project
                itemModelProject = itemModel.getProject();
            }
            // Same as slot 0, but for the project LiveData.
            updateLiveDataRegistration(1, itemModelProject);


            if (itemModelProject != null) {
                // read itemModel.project.value
                itemModelProjectValue = itemModelProject.getValue();
            }


            // With no project, the name stays null and the percent stays 0.
            if (itemModelProjectValue != null) {
                // read itemModel.project.value.durationPercent
                itemModelProjectDurationPercent = itemModelProjectValue.getDurationPercent();
                // read itemModel.project.value.name
                itemModelProjectName = itemModelProjectValue.getName();
            }


            // String.valueOf on a double always keeps a decimal part: 42.5 gives "42.5%", 12 gives
            // "12.0%", and no project gives "0.0%".
            itemModelProjectDurationPercentToString = java.lang.String.valueOf(itemModelProjectDurationPercent);


            itemModelProjectDurationToStringJavaLangObjectNullJavaLangStringPercent = (itemModelProjectDurationPercentToString) + ("%");
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // loadData receives null when the model, the LiveData or its value is missing.
            com.brirelor.BindingAdapterAtelierKt.loadData(this.mRvActions, itemModelActionsValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemModelProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelProjectDurationToStringJavaLangObjectNullJavaLangStringPercent);
        }
        // Runs only on a full refresh, so the selected state and listeners are set at construction
        // or invalidateAll, not when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView1, true);
            this.mboundView3.setOnClickListener(mCallback95);
            this.mboundView4.setOnClickListener(mCallback96);
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView5, true);
            com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView6, true);
        }
    }

    /**
     * Locals hold the model and holder as they are at tap time; each case checks only what its
     * call needs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectViewModel itemModel = mItemModel;
        // holder
        com.brirelor.adapters.crm.projectv2.AllActionAdapter.ProjectHolder holder = mHolder;
        // itemModel.project
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.Project> itemModelProject = null;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel.project != null
        boolean itemModelProjectJavaLangObjectNull = false;
        // holder != null && itemModel != null
        boolean holderJavaLangObjectNullItemModelJavaLangObjectNull = false;


        switch (sourceId) {
            case 2: {


                // The toggle button needs only the holder, which receives the tapped view; the
                // model may be null.
                holderJavaLangObjectNull = (holder) != (null);



                if (holderJavaLangObjectNull) {
                    holder.toggleActions(callbackArg_0);
                }
                break;
            }
            case 1: {


                holderJavaLangObjectNull = (holder) != (null);
                itemModelJavaLangObjectNull = (itemModel) != (null);
                holderJavaLangObjectNullItemModelJavaLangObjectNull = (holderJavaLangObjectNull) && (itemModelJavaLangObjectNull);


                // The project button needs holder, model and the project LiveData; the project
                // value may still be null and is passed to toProject unchanged.
                if (holderJavaLangObjectNullItemModelJavaLangObjectNull) {

                    if (itemModel != null) {
                        // read itemModel.project
                        itemModelProject = itemModel.getProject();
                    }


                    itemModelProjectJavaLangObjectNull = (itemModelProject) != (null);



                    if (itemModelProjectJavaLangObjectNull) {




                        if (holder != null) {
                            if (itemModel != null) {
                                if (itemModelProject != null) {
                                    holder.toProject(itemModelProject.getValue());
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemProjectHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemProjectHolderBinding>inflate(inflater, R.layout.item_project_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemProjectHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result.
        return bind(inflater.inflate(R.layout.item_project_holder, null, false), bindingComponent);
    }

    @NonNull
    public static ItemProjectHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemProjectHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout; any other view throws a RuntimeException that includes
        // the tag found.
        if (!"layout/item_project_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectHolderBinding(bindingComponent, view);
    }
}
