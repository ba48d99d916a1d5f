/*
 * Binds a form layout to a view model and a fragment. The layout holds a team spinner, a comment
 * field, a label and a button. A single long of dirty bits records which inputs changed. The
 * setters and the LiveData change callbacks set bits and ask for a rebind. executeBindings then
 * takes and clears those bits under a lock and reapplies only the view properties that depend on
 * them. A click on the button goes through a click callback to the fragment's send(). The static
 * inflate and bind factories check the root view's tag before building the binding.
 */
package com.brirelor.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentReathNewFormBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    public final com.brirelor.widgets.EditTextWithFocus mEdtComment;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.TextViewTranslated mboundView2;
    @android.support.annotation.NonNull
    private final com.brirelor.widgets.ButtonTranslated mboundView4;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatSpinner spTeams;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.digital.ReathNewFormViewModel mModel;
    @Nullable
    private com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment mFragment;

    // Callback Functions
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentReathNewFormBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable fields watched here; they get local ids 0 and 1, which
        // match the cases in onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2);
        // Collects the five tagged views into an array; the indices used below (0 root, 1 spinner,
        // 2 label, 3 comment, 4 button) must match the layout's view order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mEdtComment = (com.brirelor.widgets.EditTextWithFocus) bindings[3];
        this.mEdtComment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brirelor.widgets.TextViewTranslated) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.brirelor.widgets.ButtonTranslated) bindings[4];
        this.mboundView4.setTag(null);
        this.spTeams = (android.support.v7.widget.AppCompatSpinner) bindings[1];
        this.spTeams.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        // Sets the 0x10 bit, which is part of every mask tested in executeBindings, so the first
        // pass applies every binding, including the colors and the click listener that nothing
        // else triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x10; since 0x10
                // alone satisfies every mask, nothing is lost.
                mDirtyFlags = 0x10L;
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
        // Ids 13 and 8 are the same ids these setters pass to notifyPropertyChanged; an unknown id
        // returns false so the caller knows the variable does not belong to this layout, while a
        // wrong object type for a known id fails on the cast.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.crm.digital.ReathNewFormViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brirelor.viewmodels.crm.digital.ReathNewFormViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is included in the 0x17, 0x15, 0x16 and 0x14 masks, so a new model re-reads
            // selectedTeam, teams and the spinner listener in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.digital.ReathNewFormViewModel getModel() {
        return mModel;
    }
    public void setFragment(@Nullable com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 only meets the 0x18 mask. For example, after setFragment alone the dirty
            // bits are 0x8: 0x8 & 0x17 is 0, so model reads are skipped, 0x8 & 0x18 is nonzero, so
            // the comment hint is recomputed, and 0x8 & 0x10 is 0, so the colors are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 returns false, so no rebind is scheduled for it.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectedTeam((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity>) object, fieldId);
            case 1 :
                return onChangeModelTeams((android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedTeam(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity> ModelSelectedTeam, int fieldId) {
        // Only a whole-object change (fieldId equal to BR._all) marks selectedTeam dirty;
        // returning true lets the base class schedule a rebind.
        if (fieldId == com.brirelor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTeams(android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity>> ModelTeams, int fieldId) {
        // Same rule as above for the teams LiveData, which sets bit 0x2 and so feeds the 0x16 mask
        // that refreshes the spinner adapter.
        if (fieldId == com.brirelor.BR._all) {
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity> modelTeamsGetValue = null;
        com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity modelSelectedTeamGetValue = null;
        com.brirelor.viewmodels.crm.digital.ReathNewFormViewModel model = mModel;
        com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment fragment = mFragment;
        java.lang.String stringValueCommentTranslation = null;
        int colorsPrimary = 0;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity> modelSelectedTeam = null;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.brirelor.controls.db.crm.digital.room.entity.DGReathlGetTeamListAvailableEntity>> modelTeams = null;
        android.widget.AdapterView.OnItemSelectedListener modelOnSpinnerSelectingItem = null;
        com.brirelor.objects.Translation valueCommentTranslation = null;
        com.brirelor.utils.TranslationsDataHelper instanceFragment = null;
        android.content.Context fragmentGetContext = null;

        // 0x17 covers selectedTeam, teams, model and the initial 0x10 bit; none of the
        // model-dependent reads below can be needed when this test fails.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (model != null) {
                            // read model.selectedTeam
                            modelSelectedTeam = model.getSelectedTeam();
                        }
                        // The observer is moved to whatever LiveData the current model returns,
                        // and null is passed when there is no model, so a replaced model's old
                        // LiveData is no longer the one registered under id 0.
                        updateLiveDataRegistration(0, modelSelectedTeam);


                        if (modelSelectedTeam != null) {
                            // read model.selectedTeam.getValue()
                            modelSelectedTeamGetValue = modelSelectedTeam.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (model != null) {
                            // read model.teams
                            modelTeams = model.getTeams();
                        }
                        // Registers under id 1, so later teams updates reach onChangeModelTeams
                        // and set bit 0x2.
                        updateLiveDataRegistration(1, modelTeams);


                        if (modelTeams != null) {
                            // read model.teams.getValue()
                            modelTeamsGetValue = modelTeams.getValue();
                        }
                }
                if ((dirtyFlags & 0x14L) != 0) {

                        if (model != null) {
                            // read model.mOnSpinnerSelectingItem
                            modelOnSpinnerSelectingItem = model.getMOnSpinnerSelectingItem();
                        }
                }
        }
        // When there is no fragment, a null context is passed to getInstance, and if no
        // translation object results, the hint becomes null.
        if ((dirtyFlags & 0x18L) != 0) {



                // read fragment.getContext()
                fragmentGetContext = fragment != null ? fragment.getContext() : null;



                // read TranslationsDataHelper.getInstance(fragment.getContext())
                instanceFragment = com.brirelor.utils.TranslationsDataHelper.getInstance(fragmentGetContext);


                if(instanceFragment != null) {
                    // read TranslationsDataHelper.getInstance(fragment.getContext()).getTranslation("comment", "")
                    valueCommentTranslation = instanceFragment.getTranslation("comment", "");
                }


                if (valueCommentTranslation != null) {
                    // read TranslationsDataHelper.getInstance(fragment.getContext()).getTranslation("comment", "").getValue()
                    stringValueCommentTranslation = valueCommentTranslation.getValue();
                }
        }

        // The 0x10 bit is only set by invalidateAll, so the color is read and applied once per
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                // read getColor7()
                colorsPrimary = com.brirelor.ResourcesConstantKt.getColor7();
        }
        if ((dirtyFlags & 0x18L) != 0) {

            mEdtComment.setHint(stringValueCommentTranslation);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mEdtComment.setTextColor(colorsPrimary);
            this.mboundView2.setTextColor(colorsPrimary);
            // The click listener is attached only on a full invalidation; it stays valid
            // afterwards because the callback reads mFragment each time it fires.
            this.mboundView4.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter helper receives the teams LiveData itself, not the list value read
            // above.
            com.brirelor.BindingAdapterAtelierKt.customAdapter5(this.spTeams, modelTeams);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.brirelor.BindingAdapterAtelierKt.onItemChangeListener(this.spTeams, modelOnSpinnerSelectingItem);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Within a pass where both are dirty, the adapter and the item listener are set on the
            // spinner before the selected team is applied.
            com.brirelor.BindingAdapterAtelierKt.onSelectingItem3(this.spTeams, modelSelectedTeamGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.brirelor.fragments.crm.digitalgroup.ReathNewFormFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // If no fragment has been set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.send();
        }
    }
    @NonNull
    public static FragmentReathNewFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathNewFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which uses the layout's tag to build this
        // binding class.
        return (FragmentReathNewFormBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.brirelor.R.layout.fragment_reath_new_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReathNewFormBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathNewFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_reath_new_form, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReathNewFormBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathNewFormBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other tag, including null, throws
        // before any view is cast.
        if (!"layout/fragment_reath_new_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathNewFormBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.selectedTeam
        flag 1 (0x2L): model.teams
        flag 2 (0x4L): model
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
