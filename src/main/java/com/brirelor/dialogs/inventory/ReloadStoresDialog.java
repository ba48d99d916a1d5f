/*
 * Shows a non-cancelable dialog that runs ReloadStoresTask over a given list of stores and reports
 * each store's progress on its own line. The constructor sorts the list by location and creates
 * mResult with one slot per store. show() starts the task, and the task's per-store callbacks set
 * a status code in mResult and redraw the list. The ApiListener callbacks close the dialog. On
 * success they may first offer error management, and in either case they notify
 * OnSynchronizeComplete once. super.show() runs onCreate, which binds mTvMessage, before the task
 * is created, so every redraw has a view to write to.
 */
package com.brirelor.dialogs.inventory;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.activities.base.BaseFragmentActivity;
import com.brirelor.activities.inventory.ManagerErrorActivity;
import com.brirelor.controls.ApiListener;
import com.brirelor.controls.BaseTask;
import com.brirelor.controls.ws.inventory.ReloadStoresTask;
import com.brirelor.objects.inventory.Store;
import com.brirelor.utils.TranslationsDataHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReloadStoresDialog extends Dialog implements ApiListener {

    /**
     * Bound in onCreate; showMessage writes to it.
     */
    TextView mTvMessage;
    Context mContext;
    /**
     * Forwarded unchanged to ReloadStoresTask.
     */
    long time;
    List<Store> mItems;
    /**
     * One code per index of mItems: 0 is pending (the default), 1 is sending, 2 is error and 3 is
     * sent.
     */
    int[] mResult;
    String mCurrentMessage;
    String mStringSending;
    String mStringSentOk;
    String mStringSendError;

    OnSynchronizeComplete mSynchronizeCompleteListener;

    public ReloadStoresDialog(Context context, List<Store> items, OnSynchronizeComplete onSynchronizeCompleteListener, long time) {
        super(context);
        // Sorts the caller's own list in place, ignoring case. For example, "b", "A", "c" becomes
        // "A", "b", "c", so the on-screen order and the mResult indexes both follow location.
        Collections.sort(items, new Comparator<Store>() {
            public int compare(Store o1, Store o2) {
                return o1.getLocation().compareToIgnoreCase(o2.getLocation());
            }
        });
        mContext = context;
        this.mSynchronizeCompleteListener = onSynchronizeCompleteListener;
        mItems = items;
        // The array length is fixed here, so mItems must not change size afterwards.
        mResult = new int[items.size()];
        this.time = time;
        // The back key and outside touches cannot close it; only the task's callbacks dismiss it.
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
        textView1.setText(TranslationsDataHelper.getInstance(mContext).getTranslation("max_synchro_tournee", "Envoi des magasins à Maximo").getValue());
        TextView textViewTitle = (TextView) findViewById(com.sikiwis.Resilience.R.id.tv_title);
        textViewTitle.setText(TranslationsDataHelper.getInstance(mContext).getTranslation("max_synchro_during", "Synchornisation en cours").getValue());
        // The first render lists every location with no status, since all codes are still 0.
        showMessage();
    }

    @Override
    public void onConnectionOpen(BaseTask baseTask) {
        mCurrentMessage = "";
    }

    @Override
    public void onConnectionSuccess(BaseTask baseTask, Object result) {
        // The result is treated as a list of stores. An empty list skips the alert and goes
        // straight to dismissing.
        List<Store> listErrors = (List<Store>) result;

        if (listErrors.size() > 0) {
            // The alert is built on mContext rather than on this dialog, so it stays visible after
            // dismiss(). The positive button opens ManagerErrorActivity, and the negative button
            // only closes the alert.
            new AlertDialog.Builder(mContext)
                    .setMessage(TranslationsDataHelper.getInstance(mContext).getTranslation("max_error_text", "max_error_text").getValue())
                    .setPositiveButton(TranslationsDataHelper.getInstance(mContext).getTranslation("max_manage_error", "max_manage_error").getValue(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(mContext, ManagerErrorActivity.class);
                            mContext.startActivity(intent);
                        }
                    })
                    .setNegativeButton(TranslationsDataHelper.getInstance(mContext).getTranslation("max_cancel", "Cancel").getValue(), null)
                    .create().show();
        }

        dismiss();

        if (mSynchronizeCompleteListener != null) {
            // This reports false even when stores came back in listErrors. Clearing the listener
            // makes sure it is notified at most once.
            mSynchronizeCompleteListener.onComplete(false);
            mSynchronizeCompleteListener = null;
        }
    }

    @Override
    public void onConnectionError(BaseTask baseTask, Exception e) {
        ((BaseFragmentActivity) mContext).showNetworkError();
        // Dismissed after the network error has been shown through mContext, which must be a
        // BaseFragmentActivity for that cast.
        dismiss();

        if (mSynchronizeCompleteListener != null) {
            mSynchronizeCompleteListener.onComplete(true);
            mSynchronizeCompleteListener = null;
        }
    }

    /**
     * Rebuilds the whole HTML text on every call. For locations A, B, C with codes {3, 1, 0}, it
     * yields "A <font green>OK</font><br/>B <font amber>en cours</font><br/>C".
     */
    private void showMessage() {
        String msg = "";
        for (int i = 0; i < mItems.size(); i++) {
            Store store = mItems.get(i);
            // The break goes only between entries, never before the first one.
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

        // fromHtml is needed so the font color tags render as colors rather than as text.
        mTvMessage.setText(Html.fromHtml(msg));
    }

    @Override
    public void show() {
        // super.show() must come first because it triggers onCreate, which sets mTvMessage before
        // any task callback redraws.
        super.show();
        ReloadStoresTask task = new ReloadStoresTask(mContext, this, mItems, new ReloadStoresTask.SendStoreListener() {
            @Override
            public void onSendingStore(Store store) {
                // indexOf matches by equals, so the store passed back must be an element of
                // mItems.
                mResult[mItems.indexOf(store)] = 1;
                showMessage();
            }

            @Override
            public void onSendingComplete(Store store, boolean hasError) {
                mResult[mItems.indexOf(store)] = hasError ? 2 : 3;
                showMessage();
            }
        }, time);
        task.execute();
    }

    /**
     * hasError is true only from onConnectionError.
     */
    public interface OnSynchronizeComplete {
        void onComplete(boolean hasError);
    }

}
