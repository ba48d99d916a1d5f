/*
 * A ContentProvider over one SQLite file. It maps each URI's last path segment to a table name and
 * passes the selection, arguments and values straight to SQLiteDatabase. LanguagesTableAdapter and
 * TourTableAdapter reach their tables only through tableUri and the resolver, and the helper
 * creates both tables when the file is first opened.
 */
package com.brirelor.controls.db.main;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.brirelor.controls.db.tournee.TourTableAdapter;

/** The main app's database; a table is reached at CONTENT_URI/<table name>. */
public class ContentProviderDB extends ContentProvider {

    /**
     * Must match the provider's declaration in the manifest, or resolver calls on CONTENT_URI find
     * no provider.
     */
    public final static String AUTHORITY = "com.sikiwis.Resilience.database.main";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);
    private DatabaseHelper mDbHelper;

    /**
     * For example, tableUri("languages") gives CONTENT_URI/languages, which query reads back as
     * table "languages".
     */
    public static Uri tableUri(String tableName) {
        return Uri.withAppendedPath(CONTENT_URI, tableName);
    }

    /** Empties every table, as when the app goes back to the main app. */
    public static void clearAllData(Context context) {
        // A null selection makes SQLiteDatabase.delete remove every row of the table.
        context.getContentResolver().delete(tableUri(LanguagesTableAdapter.TABLE_NAME), null, null);
        context.getContentResolver().delete(tableUri(TourTableAdapter.TABLE_NAME), null, null);
    }

    @Override
    public boolean onCreate() {
        // SQLiteOpenHelper opens the file lazily, on the first getReadableDatabase or
        // getWritableDatabase call.
        mDbHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The caller owns the returned cursor and must close it.
        return mDbHelper.getReadableDatabase().query(uri.getLastPathSegment(), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // With CONFLICT_REPLACE, a row whose primary key already exists is replaced. For example,
        // a second "fr" language overwrites the first.
        long rowId = mDbHelper.getWritableDatabase().insertWithOnConflict(uri.getLastPathSegment(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on error, and that value is appended as is.
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Returns the number of rows changed, which is 0 when nothing matches.
        return mDbHelper.getWritableDatabase().update(uri.getLastPathSegment(), values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return mDbHelper.getWritableDatabase().delete(uri.getLastPathSegment(), selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "MainDatabase";
        private static final int DATABASE_VERSION = 1;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the file is first created, so both tables exist before the first
            // provider call.
            db.execSQL(LanguagesTableAdapter.CREATE_TABLE);
            db.execSQL(TourTableAdapter.CREATE_TABLE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
