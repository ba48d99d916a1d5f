/*
 * On click, lists the titles of the fragment's current documents in a dialog and opens the chosen
 * document's URL with an ACTION_VIEW intent.
 */
package com.brirelor.fragments.crm.store;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.brirelor.objects.crm.Doc;

import java.util.List;

/** Opens the store's documents: a list of their titles; the chosen one opens in the browser. */
public class DocButtonClickListener implements View.OnClickListener {
    private final BaseStoreFragment mFragment;

    public DocButtonClickListener(BaseStoreFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        final List<Doc> docs = mFragment.getMDocs();
        // Titles are built in list order, so the dialog's which index picks the same entry from
        // docs.
        String[] titles = new String[docs.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = docs.get(i).getTitle();
        }
        new AlertDialog.Builder(v.getContext())
                .setItems(titles, (dialog, which) -> {
                    try {
                        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(docs.get(which).getUrl())));
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(v.getContext(), "Unable to open this document", Toast.LENGTH_SHORT).show();
                    }
                })
                .show();
    }
}
