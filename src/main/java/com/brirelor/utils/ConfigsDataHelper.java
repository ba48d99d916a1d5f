/*
 * Wraps the "configs" preferences file. saveAll writes every pair of a download in one commit,
 * getConfig reads a value back (null when absent), getCount counts the stored keys, and clear
 * empties the file.
 */
package com.brirelor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirelor.objects.IPair;

import java.util.ArrayList;

/** The configs downloaded from the main web service, by key. */
public class ConfigsDataHelper {
    private final SharedPreferences mPrefs;

    private ConfigsDataHelper(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("configs", Context.MODE_PRIVATE);
    }

    public static ConfigsDataHelper getInstance(Context context) {
        return new ConfigsDataHelper(context);
    }

    public String getConfig(String key) {
        return mPrefs.getString(key, null);
    }

    public int getCount() {
        return mPrefs.getAll().size();
    }

    public void clear() {
        mPrefs.edit().clear().commit();
    }

    /**
     * A key already stored is overwritten, and keys missing from the list stay, so call clear
     * first to replace the whole set.
     */
    public void saveAll(ArrayList<IPair> configs) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (IPair config : configs) {
            editor.putString(config.getKey(), config.getValue());
        }
        editor.commit();
    }
}
