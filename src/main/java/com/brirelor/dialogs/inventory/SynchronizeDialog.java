/*
 * Shows a non-cancelable progress dialog for SynchronizeTask, where the task itself decides which
 * stores to send. The store list and the status array arrive through onBeginSynchronize, and the
 * per-store callbacks then update codes and redraw the same way as in ReloadStoresDialog. On
 * success with returned errors, it opens ManagerErrorActivity directly without asking.
 * onBeginSynchronize must run before the per-store callbacks, because mSendingItems and mResult
 * stay null until then.
 */
package com.brirelor.dialogs.inventory;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.activities.base.BaseFragmentActivity;
import com.brirelor.activities.inventory.ManagerErrorActivity;
import com.brirelor.controls.ApiListener;
import com.brirelor.controls.BaseTask;
import com.brirelor.controls.ws.inventory.SynchronizeTask;
import com.brirelor.objects.inventory.Store;
import com.brirelor.utils.TranslationsDataHelper;

import java.util.List;

public class SynchronizeDialog extends Dialog implements ApiListener {

    TextView mTvMessage;
    Context mContext;
    /**
     * Null until onBeginSynchronize supplies the task's list; it also sets the indexing for
     * mResult.
     */
    List<Store> mSendingItems;
    /**
     * Codes per index of mSendingItems: 0 is pending, 1 is sending, 2 is error and 3 is sent.
     */
    int[] mResult;
    String mCurrentMessage;
    String mStringSending;
    String mStringSentOk;
    String mStringSendError;

    OnSynchronizeComplete mSynchronizeCompleteListener;

    public SynchronizeDialog(Context context, OnSynchronizeComplete onSynchronizeCompleteListener) {
        super(context);
        mContext = context;
        this.mSynchronizeCompleteListener = onSynchronizeCompleteListener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inventory_synchronize);

        mTvMessage = (TextView) findViewById(R.id.tv_message);

        mStringSending = TranslationsDataHelper.getInstance(mContext).getTranslation("max_statut_encours", "en cours").getValue();
        mStringSentOk = TranslationsDataHelper.getInstance(mContext).getTranslation("max_statut_ok", "OK").getValue();
        mStringSendError = TranslationsDataHelper.getInstance(mContext).getTranslation("max_statut_echec", "error").getValue();

        TextView textView1 = (TextView) findViewById(R.id.tv_msg1);
        textView1.setText(TranslationsDataHelper.getInstance(mContext).getTranslation("max_sending_store", "Envoi des magasins à Maximo").getValue());
        TextView textViewTitle = (TextView) findViewById(com.sikiwis.Resilience.R.id.tv_title);
        // onCreate renders no list here; the first render happens in onBeginSynchronize.
        textViewTitle.setText(TranslationsDataHelper.getInstance(mContext).getTranslation("max_synchro_during", "Synchornisation en cours").getValue());
    }

    @Override
    public void onConnectionOpen(BaseTask baseTask) {
        mCurrentMessage = "";
    }

    @Override
    public void onConnectionSuccess(BaseTask baseTask, Object result) {
        List<Store> listErrors = (List<Store>) result;

        if (listErrors.size() > 0) {
            // Any returned store opens the error screen at once, with no confirmation step.
            Intent intent = new Intent(mContext, ManagerErrorActivity.class);
            mContext.startActivity(intent);
        }

        dismiss();

        if (mSynchronizeCompleteListener != null) {
            // Reports false even when listErrors was non-empty, then clears the listener so it
            // fires only once.
            mSynchronizeCompleteListener.onComplete(false);
            mSynchronizeCompleteListener = null;
        }
    }

    @Override
    public void onConnectionError(BaseTask baseTask, Exception e) {
        ((BaseFragmentActivity) mContext).showNetworkError();
        // Dismissed after the network error has been shown; mContext must be a
        // BaseFragmentActivity for that cast.
        dismiss();

        // The local store and inventory tables keep what was not sent; the listener hears of the
        // error only once.
        if (mSynchronizeCompleteListener != null) {
            mSynchronizeCompleteListener.onComplete(true);
            mSynchronizeCompleteListener = null;
        }
    }

    /**
     * The same rendering as in ReloadStoresDialog, indexed by mSendingItems. It requires
     * onBeginSynchronize to have run first.
     */
    private void showMessage() {
        String msg = "";
        for (int i = 0; i < mSendingItems.size(); i++) {
            Store store = mSendingItems.get(i);
            if (msg.length() > 0)
                msg += "<br/>";

            if (mResult[i] == 1) { // sending
                msg += store.getLocation() + " <font color='#ffc000'>" + mStringSending + "</font>";
            } else if (mResult[i] == 2) { // error
                msg += store.getLocation() + " <font color='#e31716'>" + mStringSendError + "</font>";
            } else if (mResult[i] == 3) { // success
                msg += store.getLocation() + " <font color='#00ff00'>" + mStringSentOk + "</font>";
            } else {
                msg += store.getLocation();
            }
        }

        mTvMessage.setText(Html.fromHtml(msg));
    }

    @Override
    public void show() {
        // Showing first runs onCreate, so mTvMessage exists before the task calls back.
        super.show();
        SynchronizeTask synchronizeTask = new SynchronizeTask(mContext, this, new SynchronizeTask.SendStoreListener() {
            @Override
            public void onBeginSynchronize(List<Store> items) {
                // Replaces the list and starts every store at code 0, so a new begin discards
                // earlier statuses.
                mSendingItems = items;
                mResult = new int[items.size()];
                showMessage();
            }

            @Override
            public void onSendingStore(Store store) {
                // The store must be an element of the list from onBeginSynchronize for indexOf to
                // find its slot.
                mResult[mSendingItems.indexOf(store)] = 1;
                showMessage();
            }

            @Override
            public void onSendingComplete(Store store, boolean hasError) {
                mResult[mSendingItems.indexOf(store)] = hasError ? 2 : 3;
                showMessage();
            }
        });

        synchronizeTask.execute();
    }

    /**
     * hasError is true only when the connection itself failed.
     */
    public interface OnSynchronizeComplete {
        void onComplete(boolean hasError);
    }

}
