/*
 * Writes languages through the resolver to ContentProviderDB's languages table. Callers clear the
 * table, then add each language with its list index.
 */
package com.brirelor.controls.db.main;

import android.content.ContentValues;
import android.content.Context;

import com.brirelor.objects.Language;

/** The languages the app may be shown in, in the server's order. */
public class LanguagesTableAdapter {
    public static final String TABLE_NAME = "languages";
    /**
     * Package-visible so ContentProviderDB's helper can run it when the database is created.
     * Because code is the primary key, each language is stored once.
     */
    static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME
            + " (code TEXT PRIMARY KEY, name TEXT, position INTEGER)";

    private final Context mContext;

    public LanguagesTableAdapter(Context context) {
        // Keeps the application context so that a passed Activity is not retained.
        mContext = context.getApplicationContext();
    }

    public void clearLanguages() {
        mContext.getContentResolver().delete(ContentProviderDB.tableUri(TABLE_NAME), null, null);
    }

    public void addLanguage(Language language, int position) {
        ContentValues values = new ContentValues();
        values.put("code", language.getCode());
        values.put("name", language.getName());
        values.put("position", position);
        // The provider inserts with CONFLICT_REPLACE, so adding an existing code replaces its name
        // and position.
        mContext.getContentResolver().insert(ContentProviderDB.tableUri(TABLE_NAME), values);
    }
}
