/*
 * Connects the meeting-card layout to a MeetingCardViewModel and a MeetingCardFragment. The
 * constructor takes nine views from the inflated hierarchy, creates two click callbacks and marks
 * everything dirty, so the first rebind paints the whole card. setModel and setFragment record a
 * dirty bit and request a rebind. executeBindings then consumes those bits and refreshes only the
 * views tied to them. Button clicks come back through _internalCallbackOnClick, which forwards to
 * whatever fragment is set at click time; the static inflate and bind methods are how instances
 * get created.
 */
package com.brirelor.databinding;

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

import com.brirelor.fragments.crm.rathlIntervenant.MeetingCardFragment;
import com.brirelor.viewmodels.crm.reathintervenant.MeetingCardViewModel;
import com.brirelor.widgets.ButtonTranslated;
import com.brirelor.widgets.TextViewTranslated;
import com.sikiwis.Resilience.R;

/**
 * Both buttons share a single click entry point, _internalCallbackOnClick, which tells them apart
 * by the small source id given to each listener.
 */
public class FragmentReathIntervenantMeetingCardBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the RecyclerView's id to slot 8 of the bindings array, so mapBindings locates it by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvMeetings, 8);
    }

    /**
     * Pending-change bits: 0x1 model, 0x2 fragment, 0x4 the bindings that depend on neither
     * (colors and listeners). It starts with every bit set, but the constructor's invalidateAll
     * call replaces that with 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextViewTranslated labelView1;

    @NonNull
    private final TextViewTranslated intervenantText;

    @NonNull
    private final TextViewTranslated labelView3;

    @NonNull
    private final TextViewTranslated dateText;

    @NonNull
    private final TextViewTranslated timeText;

    @NonNull
    private final ButtonTranslated sendAllButton;

    @NonNull
    private final ButtonTranslated cancelButton;

    /**
     * Unlike the other views, executeBindings never writes to this one and its tag is not cleared.
     */
    @NonNull
    public final RecyclerView rvMeetings;

    /**
     * Created once in the constructor with source ids 1 and 2; those ids must match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final  android.view.View.OnClickListener sendAllClickListener;

    @Nullable
    private final  android.view.View.OnClickListener cancelClickListener;

    /**
     * Read only when a button is clicked, never while binding views.
     */
    @Nullable
    private MeetingCardFragment mFragment;

    @Nullable
    private MeetingCardViewModel mModel;


    public FragmentReathIntervenantMeetingCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills nine slots, indices 0 to 8; each cast below relies on the layout putting that view
        // type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag once the view has been located, here and for each bound view
        // below.
        this.rootLayout.setTag(null);
        this.labelView1 = (TextViewTranslated) bindings[1];
        this.labelView1.setTag(null);
        this.intervenantText = (TextViewTranslated) bindings[2];
        this.intervenantText.setTag(null);
        this.labelView3 = (TextViewTranslated) bindings[3];
        this.labelView3.setTag(null);
        this.dateText = (TextViewTranslated) bindings[4];
        this.dateText.setTag(null);
        this.timeText = (TextViewTranslated) bindings[5];
        this.timeText.setTag(null);
        this.sendAllButton = (ButtonTranslated) bindings[6];
        this.sendAllButton.setTag(null);
        this.cancelButton = (ButtonTranslated) bindings[7];
        this.cancelButton.setTag(null);
        this.rvMeetings = (RecyclerView) bindings[8];
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        this.sendAllClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs last so that every final field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone still passes the 0x5 test in
                // executeBindings (0x4 & 0x5 = 0x4), so a full invalidation also refreshes the
                // model texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than 13 and 8, so the caller learns the variable is not used
        // by this layout. An object of the wrong type fails at the cast.
        boolean variableSet = true;
        // 13: model, 8: fragment
        if (13 == variableId) {
            setModel((MeetingCardViewModel) variable);
        }
        else if (8 == variableId) {
            setFragment((MeetingCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next rebind skips the model reads and sets the three texts to null.
     */
    public void setModel(@Nullable MeetingCardViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public MeetingCardViewModel getModel() {
        return mModel;
    }

    /**
     * No view depends on bit 0x2, so executeBindings draws nothing new; the change only affects
     * which fragment later clicks reach.
     */
    public void setFragment(@Nullable MeetingCardFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public MeetingCardFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelIntervenant = null;
        int color2 = 0;
        java.lang.String modelStringDate = null;
        int color7 = 0;
        java.lang.String modelStringTime = null;
        com.brirelor.viewmodels.crm.reathintervenant.MeetingCardViewModel model = mModel;
        com.brirelor.fragments.crm.rathlIntervenant.MeetingCardFragment fragment = mFragment;

        // 0x5 means the model changed or a full invalidation happened. A setModel call alone gives
        // 0x1 & 0x5 = 0x1 and enters this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the three strings stay null.
                if (model != null) {
                    // read model.stringTime
                    modelStringTime = model.getStringTime();
                    // read model.stringDate
                    modelStringDate = model.getStringDate();
                    // read model.intervenant
                    modelIntervenant = model.getIntervenant();
                }
        }
        // The two colors are read only on a full invalidation, because bit 0x4 is set nowhere
        // except invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.brirelor.ResourcesConstantKt.getColor2()
                color2 = com.brirelor.ResourcesConstantKt.getColor2();
                // read com.brirelor.ResourcesConstantKt.getColor7()
                color7 = com.brirelor.ResourcesConstantKt.getColor7();
        }
        // Applies the background, the label colors and the two click listeners, all of which are
        // independent of model and fragment.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(color2));
            this.labelView1.setTextColor(color7);
            this.intervenantText.setTextColor(color7);
            this.labelView3.setTextColor(color7);
            this.dateText.setTextColor(color7);
            this.timeText.setTextColor(color7);
            this.sendAllButton.setOnClickListener(sendAllClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
        }
        // Uses the same 0x5 mask as the reads above, so the texts are set only when the values
        // were actually read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.intervenantText, modelIntervenant);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, modelStringDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, modelStringTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (send-all button) calls sendAll and id 2 (cancel button) calls cancel. Any other id
        // does nothing, and a click while no fragment is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingCardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.sendAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.brirelor.fragments.crm.rathlIntervenant.MeetingCardFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.cancel();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragmentReathIntervenantMeetingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathIntervenantMeetingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching the result to root
        // when attachToRoot is true.
        return (FragmentReathIntervenantMeetingCardBinding)DataBindingUtil.<FragmentReathIntervenantMeetingCardBinding>inflate(inflater, com.brirelor.R.layout.fragment_reath_intervenant_meeting_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReathIntervenantMeetingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathIntervenantMeetingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_reath_intervenant_meeting_card, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReathIntervenantMeetingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReathIntervenantMeetingCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout, or one with no
        // tag, raises a RuntimeException naming the tag that was found.
        if (!"layout/fragment_reath_intervenant_meeting_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReathIntervenantMeetingCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
