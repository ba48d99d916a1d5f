/*
 * Binds the article list layout: a ScrollView root holding a header, labels, two-icon edit fields,
 * three red buttons and a table view. It also holds a list article view model. Views that have no
 * binding expression are found through sViewsWithIds, which maps their resource ids to fixed slots
 * in the array that mapBindings returns; the constructor then casts each slot to its public field.
 * The model is only stored, since onFieldChange observes nothing and executeBindings only clears
 * mDirtyFlags. Callers reach the views through the public fields after inflate or bind, and bind
 * checks the root tag first.
 */
package com.brirelor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentListArticleBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each resource id gets a fixed slot from 1 to 18. Slot 0 is kept for the root ScrollView,
        // which gives the 19 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must agree with its bindings[] index in the constructor. For
        // example, mBtnAdd is put at 15 and read from bindings[15], so changing one side alone
        // would cast the wrong view.
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mHeaderTitleTabThird, 1);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mLlTab3, 2);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTvArticle, 3);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mEdtPartCode, 4);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTvCasier, 5);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mEdtBinCode, 6);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTvLot, 7);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mEdtlot, 8);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTvQuantity, 9);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mEdtQuantity, 10);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTvCodeAtif, 11);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mEdtCodeAtif, 12);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTvQuantityAvailable, 13);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mEdtQuantityAvailable, 14);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mBtnAdd, 15);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mTableView, 16);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mBtnSave, 17);
        sViewsWithIds.put(com.sikiwis.Resilience.R.id.mBtnReInit, 18);
    }
    // views
    @NonNull
    public final com.brirelor.views.emat.button.RedButton mBtnAdd;
    @NonNull
    public final com.brirelor.views.emat.button.RedButton mBtnReInit;
    @NonNull
    public final com.brirelor.views.emat.button.RedButton mBtnSave;
    @NonNull
    public final com.brirelor.views.emat.edittext.TwoIconEditText mEdtBinCode;
    @NonNull
    public final com.brirelor.views.emat.edittext.TwoIconEditText mEdtCodeAtif;
    @NonNull
    public final com.brirelor.views.emat.edittext.TwoIconEditText mEdtPartCode;
    @NonNull
    public final com.brirelor.views.emat.edittext.TwoIconEditText mEdtQuantity;
    @NonNull
    public final com.brirelor.views.emat.edittext.TwoIconEditText mEdtQuantityAvailable;
    @NonNull
    public final com.brirelor.views.emat.edittext.TwoIconEditText mEdtlot;
    @NonNull
    public final com.brirelor.views.emat.header.HeaderView mHeaderTitleTabThird;
    @NonNull
    public final android.widget.LinearLayout mLlTab3;
    @NonNull
    public final android.widget.ScrollView mScrollListArticle;
    @NonNull
    public final com.brirelor.views.emat.table.TableView mTableView;
    @NonNull
    public final android.widget.TextView mTvArticle;
    @NonNull
    public final android.widget.TextView mTvCasier;
    @NonNull
    public final android.widget.TextView mTvCodeAtif;
    @NonNull
    public final android.widget.TextView mTvLot;
    @NonNull
    public final android.widget.TextView mTvQuantity;
    @NonNull
    public final android.widget.TextView mTvQuantityAvailable;
    // variables
    @Nullable
    private com.brirelor.viewmodels.emat.ListArticleViewModel mModel;

    public FragmentListArticleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        // The 19 slots are the root plus the 18 views mapped by id. sIncludes is null, so no
        // included-layout bindings are created.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.mBtnAdd = (com.brirelor.views.emat.button.RedButton) bindings[15];
        this.mBtnReInit = (com.brirelor.views.emat.button.RedButton) bindings[18];
        this.mBtnSave = (com.brirelor.views.emat.button.RedButton) bindings[17];
        this.mEdtBinCode = (com.brirelor.views.emat.edittext.TwoIconEditText) bindings[6];
        this.mEdtCodeAtif = (com.brirelor.views.emat.edittext.TwoIconEditText) bindings[12];
        this.mEdtPartCode = (com.brirelor.views.emat.edittext.TwoIconEditText) bindings[4];
        this.mEdtQuantity = (com.brirelor.views.emat.edittext.TwoIconEditText) bindings[10];
        this.mEdtQuantityAvailable = (com.brirelor.views.emat.edittext.TwoIconEditText) bindings[14];
        this.mEdtlot = (com.brirelor.views.emat.edittext.TwoIconEditText) bindings[8];
        this.mHeaderTitleTabThird = (com.brirelor.views.emat.header.HeaderView) bindings[1];
        this.mLlTab3 = (android.widget.LinearLayout) bindings[2];
        // Only the root gets setTag(null) here. The views found by resource id are not tag-cleared
        // by this constructor.
        this.mScrollListArticle = (android.widget.ScrollView) bindings[0];
        this.mScrollListArticle.setTag(null);
        this.mTableView = (com.brirelor.views.emat.table.TableView) bindings[16];
        this.mTvArticle = (android.widget.TextView) bindings[3];
        this.mTvCasier = (android.widget.TextView) bindings[5];
        this.mTvCodeAtif = (android.widget.TextView) bindings[11];
        this.mTvLot = (android.widget.TextView) bindings[7];
        this.mTvQuantity = (android.widget.TextView) bindings[9];
        this.mTvQuantityAvailable = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // Sets bit 1 and requests a rebind. The pass only clears the flags, because nothing is
        // bound to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 is the only bit invalidateAll sets, and replacing the whole value drops
                // any other pending bits.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted. Any other id returns false and nothing is stored, and a
        // non-ListArticleViewModel object for id 13 throws ClassCastException.
        if (13 == variableId) {
            setModel((com.brirelor.viewmodels.emat.ListArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.brirelor.viewmodels.emat.ListArticleViewModel Model) {
        // Stores the reference only. No flag is set and no rebind is requested, and getModel
        // returns the same reference.
        this.mModel = Model;
    }
    @Nullable
    public com.brirelor.viewmodels.emat.ListArticleViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentListArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach choice.
        return android.databinding.DataBindingUtil.<FragmentListArticleBinding>inflate(inflater, com.brirelor.R.layout.fragment_list_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.brirelor.R.layout.fragment_list_article, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentListArticleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentListArticleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, throws
        // RuntimeException before any field is assigned.
        if (!"layout/fragment_list_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListArticleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
