/*
 * Shows the location of each store flagged with a send error, one per line, from all rows of the
 * store table; the screen adds no listeners.
 */
package com.brirelor.activities.inventory;

import android.widget.TextView;

import com.brirelor.R;
import com.brirelor.activities.base.BaseFragmentActivity;
import com.brirelor.controls.db.inventory.StoreTableAdapter;
import com.brirelor.objects.inventory.Store;

/** The stores whose sending to Maximo failed. */
public class ManagerErrorActivity extends BaseFragmentActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_manager_error;
    }

    @Override
    protected void initComponents() {
        StringBuilder text = new StringBuilder();
        for (Store store : StoreTableAdapter.getInstance(this).rows(null)) {
            if (store.getSendError()) {
                // The newline goes only before the second and later locations; with no failed
                // store the text stays empty.
                text.append(text.length() > 0 ? "\n" : "").append(store.getLocation());
            }
        }
        ((TextView) findViewById(R.id.tv_message)).setText(text);
    }

    @Override
    protected void addListener() {
    }
}
