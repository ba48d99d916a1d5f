/*
 * Binds one project-team list row: an avatar, name and function texts, four square action buttons
 * and two LinearLayouts, filled from an item view model's ProjectTeam LiveData. Setters and
 * LiveData changes OR bits into mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * the bits under the lock, reads the ProjectTeam again, fills the texts and avatar, and hides each
 * button and the function text when its source string is empty. The four button callbacks share
 * _internalCallbackOnClick, which reads the current model and context when the click happens and
 * passes the matching contact field to IntentUtils to call, text or e-mail. The static inflate and
 * bind factories accept only an item_project_team layout root.
 */
package com.brirelor.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Four callback objects with source ids 1 to 4 route button clicks into _internalCallbackOnClick.
 */
public class ItemProjectTeamBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two LinearLayouts are located by view id; this map gives mapBindings their
        // slots 8 and 9, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirelor.R.id.mLlInfo, 8);
        sViewsWithIds.put(com.brirelor.R.id.mLlContact, 9);
    }

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView mImgAvatar;
    /**
     * No data is bound to mLlContact or mLlInfo, and they are the only views whose tags the
     * constructor does not clear.
     */
    @NonNull
    public final android.widget.LinearLayout mLlContact;
    @NonNull
    public final android.widget.LinearLayout mLlInfo;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Views 4 to 7 are the action buttons: 4 dials tel, 5 dials mobile, 6 texts mobile and 7 mails
     * email, following the callbacks attached in executeBindings.
     */
    @NonNull
    private final com.brirelor.widgets.SquareImageButton mboundView4;
    @NonNull
    private final com.brirelor.widgets.SquareImageButton mboundView5;
    @NonNull
    private final com.brirelor.widgets.SquareImageButton mboundView6;
    @NonNull
    private final com.brirelor.widgets.SquareImageButton mboundView7;
    // variables
    @Nullable
    private com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel mItemModel;
    /**
     * Read when a click happens and passed to IntentUtils; its dirty bit 0x4 is in neither the 0xb
     * nor the 0x8 mask, so changing it refreshes no view.
     */
    @Nullable
    private android.content.Context mContext;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ItemProjectTeamBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field 0, for itemModel.annuaire; mapBindings returns ten
        // entries, 0 to 9.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mImgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mImgAvatar.setTag(null);
        this.mLlContact = (android.widget.LinearLayout) bindings[9];
        this.mLlInfo = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brirelor.widgets.SquareImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brirelor.widgets.SquareImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brirelor.widgets.SquareImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.brirelor.widgets.SquareImageButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit 0x8, which lies in both masks (0xb and 0x8), so all
                // data views are refreshed and the selected state and the four listeners are
                // applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setContext, whose bit 0x4 triggers a pass that writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: itemModel, 5: context
        if (11 == variableId) {
            setItemModel((com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x2 & 0xb = 0x2, so the next pass reads annuaire again and re-registers its
            // observer; 0x2 & 0x8 = 0, so listeners and selected state are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel getItemModel() {
        return mItemModel;
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Marks a pending pass, but bit 0x4 falls outside both masks, so only the next click
            // sees the new context.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...); every other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelAnnuaire((android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelAnnuaire(android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam> Annuaire, int fieldId) {
        // 0: the live data value itself changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xb is nonzero, so a new ProjectTeam value refreshes the texts, the
                    // avatar and the button visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share the setters' lock, so bits set while views are being
        // updated are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelAnnuaireEmail = null;
        java.lang.String itemModelAnnuaireFunction = null;
        java.lang.String itemModelAnnuaireName = null;
        java.lang.String itemModelAnnuaireTel = null;
        java.lang.String itemModelAnnuairePhoto = null;
        boolean itemModelAnnuaireNtel = false;
        boolean itemModelAnnuaireNmail = false;
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel itemModel = mItemModel;
        android.content.Context context = mContext;
        boolean itemModelAnnuaireNname = false;
        java.lang.String itemModelAnnuaireMobile = null;
        boolean itemModelAnnuaireNfunction = false;
        int nfunctionVway = 0;
        int ntelVway = 0;
        int nmobileVway = 0;
        int nmailVway = 0;
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam> itemModelAnnuaire = null;
        com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam itemModelAnnuaireGetValue = null;

        // 0xb is itemModel.annuaire (0x1) | itemModel (0x2) | initial binding (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                    if (itemModel != null) {
                        // read itemModel.annuaire
                        itemModelAnnuaire = itemModel.getAnnuaire();
                    }
                    // With a null model the value registered is null, which drops the earlier
                    // observation; registering each pass follows a new LiveData instance.
                    updateLiveDataRegistration(0, itemModelAnnuaire);

                    if (itemModelAnnuaire != null) {
                        // read itemModel.annuaire.getValue()
                        itemModelAnnuaireGetValue = itemModelAnnuaire.getValue();
                    }


                    // A null ProjectTeam leaves every string null, and TextUtils.isEmpty(null) is
                    // true, so the function text and all four buttons become GONE.
                    if (itemModelAnnuaireGetValue != null) {
                        // read itemModel.annuaire.value.email
                        itemModelAnnuaireEmail = itemModelAnnuaireGetValue.email;
                        // read itemModel.annuaire.value.function
                        itemModelAnnuaireFunction = itemModelAnnuaireGetValue.function;
                        // read itemModel.annuaire.value.name
                        itemModelAnnuaireName = itemModelAnnuaireGetValue.name;
                        // read itemModel.annuaire.value.tel
                        itemModelAnnuaireTel = itemModelAnnuaireGetValue.tel;
                        // read itemModel.annuaire.value.photo
                        itemModelAnnuairePhoto = itemModelAnnuaireGetValue.photo;
                        // read itemModel.annuaire.value.mobile
                        itemModelAnnuaireMobile = itemModelAnnuaireGetValue.mobile;
                    }


                // read TextUtils.isEmpty(itemModel.annuaire.value.email)
                itemModelAnnuaireNmail = android.text.TextUtils.isEmpty(itemModelAnnuaireEmail);
                // read TextUtils.isEmpty(itemModel.annuaire.value.function)
                itemModelAnnuaireNfunction = android.text.TextUtils.isEmpty(itemModelAnnuaireFunction);
                // read TextUtils.isEmpty(itemModel.annuaire.value.tel)
                itemModelAnnuaireNtel = android.text.TextUtils.isEmpty(itemModelAnnuaireTel);
                // read TextUtils.isEmpty(itemModel.annuaire.value.mobile)
                itemModelAnnuaireNname = android.text.TextUtils.isEmpty(itemModelAnnuaireMobile);
            // These branches record each emptiness result in the local dirtyFlags copy following
            // the flag mapping, e.g. an empty email ORs 0x800 and a non-empty one 0x400;
            // mDirtyFlags itself is not changed.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemModelAnnuaireNmail) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemModelAnnuaireNfunction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(itemModelAnnuaireNtel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // itemModelAnnuaireNname holds the mobile check despite its name, so bits 0x80 and
            // 0x40 follow the mobile field.
            if((dirtyFlags & 0xbL) != 0) {
                    if(itemModelAnnuaireNname) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }

                // read TextUtils.isEmpty(itemModel.annuaire.value.email) ? View.GONE : View.VISIBLE
                nmailVway = itemModelAnnuaireNmail ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(itemModel.annuaire.value.function) ? View.GONE : View.VISIBLE
                nfunctionVway = itemModelAnnuaireNfunction ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(itemModel.annuaire.value.tel) ? View.GONE : View.VISIBLE
                ntelVway = itemModelAnnuaireNtel ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(itemModel.annuaire.value.mobile) ? View.GONE : View.VISIBLE
                nmobileVway = itemModelAnnuaireNname ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // The name text is always written, even when null, while the function text also
                // has its visibility switched.
                com.brirelor.BindingAdapterAtelierKt.setUrl(this.mImgAvatar, itemModelAnnuairePhoto);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelAnnuaireName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemModelAnnuaireFunction);
            this.mboundView3.setVisibility(nfunctionVway);
            this.mboundView4.setVisibility(ntelVway);
            // Both mobile buttons share nmobileVway; e.g. an empty mobile with a non-empty tel
            // leaves view 4 VISIBLE and hides views 5 and 6.
            this.mboundView5.setVisibility(nmobileVway);
            this.mboundView6.setVisibility(nmobileVway);
            this.mboundView7.setVisibility(nmailVway);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Applied only on a pass carrying 0x8, which is set only by invalidateAll and by
                // the initial -1 value of mDirtyFlags.
                com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView2, true);
                com.brirelor.BindingAdapterAtelierKt.setIsSelected(this.mboundView3, true);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // context
        android.content.Context context = mContext;
        // itemModel
        com.brirelor.viewmodels.crm.projectv2.holder.ItemProjectTeamViewModel itemModel = mItemModel;
        // itemModel != null
        boolean itemModelNotNull = false;
        // itemModel.annuaire != null
        boolean itemModelAnnuaireNotNull = false;
        // itemModel.annuaire.getValue()
        com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam itemModelAnnuaireGetValue = null;
        // itemModel != null
        boolean itemModelNotNull_ = false;
        // itemModel.annuaire
        android.arch.lifecycle.MutableLiveData<com.brirelor.controls.db.crm.projectv2.entities.ProjectTeam> itemModelAnnuaire = null;



        // Each branch reads the model, its annuaire LiveData and the current value when the click
        // happens, and does nothing if any of them is null; an unknown source id does nothing at
        // all.
        if(sourceId == 1) {
            // call the phone number
                itemModelNotNull = (itemModel) != (null);
                // Id 1 comes from mCallback3 on view 4 and uses the tel field.
                if (itemModelNotNull) {


                    itemModelAnnuaire = itemModel.getAnnuaire();

                    itemModelAnnuaireNotNull = (itemModelAnnuaire) != (null);
                    if (itemModelAnnuaireNotNull) {


                        itemModelAnnuaireGetValue = itemModelAnnuaire.getValue();

                        if (itemModelAnnuaireGetValue != null) {
                            com.brirelor.utils.IntentUtils.intentToCall(context , itemModelAnnuaireGetValue.tel);
                        }
                    }
                }
        }
        else if(sourceId == 2) {
            // call the mobile number
            itemModelNotNull_ = (itemModel) != (null);
            // Id 2 comes from mCallback4 on view 5 and uses the mobile field.
            if (itemModelNotNull_) {


                itemModelAnnuaire = itemModel.getAnnuaire();

                itemModelAnnuaireNotNull = (itemModelAnnuaire) != (null);
                if (itemModelAnnuaireNotNull) {


                    itemModelAnnuaireGetValue = itemModelAnnuaire.getValue();

                    if (itemModelAnnuaireGetValue != null) {
                        com.brirelor.utils.IntentUtils.intentToCall(context , itemModelAnnuaireGetValue.mobile);
                    }
                }
            }
        }
        else if(sourceId == 3) {
            // text the mobile number
            itemModelNotNull = (itemModel) != (null);
            // Id 3 comes from mCallback5 on view 6 and passes the mobile field to intentToSms.
            if (itemModelNotNull) {


                itemModelAnnuaire = itemModel.getAnnuaire();

                itemModelAnnuaireNotNull = (itemModelAnnuaire) != (null);
                if (itemModelAnnuaireNotNull) {


                    itemModelAnnuaireGetValue = itemModelAnnuaire.getValue();

                    if (itemModelAnnuaireGetValue != null) {
                        com.brirelor.utils.IntentUtils.intentToSms(context,itemModelAnnuaireGetValue.mobile);
                    }
                }
            }
        }
        else if(sourceId == 4) {
            // write an e-mail
            itemModelNotNull = (itemModel) != (null);
            // Id 4 comes from mCallback6 on view 7 and passes the email field to intentToMail.
            if (itemModelNotNull) {


                itemModelAnnuaire = itemModel.getAnnuaire();

                itemModelAnnuaireNotNull = (itemModelAnnuaire) != (null);
                if (itemModelAnnuaireNotNull) {


                    itemModelAnnuaireGetValue = itemModelAnnuaire.getValue();

                    if (itemModelAnnuaireGetValue != null) {
                        com.brirelor.utils.IntentUtils.intentToMail(context,itemModelAnnuaireGetValue.email);
                    }
                }
            }
        }
    }
    @NonNull
    public static ItemProjectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; whether the view is attached to root follows
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProjectTeamBinding>inflate(inflater, com.brirelor.R.layout.item_project_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProjectTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the result through bind.
        return bind(inflater.inflate(com.brirelor.R.layout.item_project_team, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProjectTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProjectTeamBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view inflated from any other layout fails
        // here, and the message includes the tag it actually has.
        if (!"layout/item_project_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProjectTeamBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemModel.annuaire
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): context
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): function not empty
        flag 5 (0x20L): function empty
        flag 6 (0x40L): mobile not empty
        flag 7 (0x80L): mobile empty
        flag 8 (0x100L): tel not empty
        flag 9 (0x200L): tel empty
        flag 10 (0x400L): email not empty
        flag 11 (0x800L): email empty
    flag mapping end*/
}
