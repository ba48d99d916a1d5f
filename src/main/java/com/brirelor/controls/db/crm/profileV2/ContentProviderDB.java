/*
 * Exposes the SQLite database CRMProfileV2Database through a ContentProvider whose URIs name the
 * target table in their last path segment. onCreate builds the inner SQLiteOpenHelper, which
 * creates four tables from the table adapters' CREATE_TABLE statements the first time the database
 * file is opened. query, insert, update, delete and bulkInsert all resolve the table with
 * getTableName and pass selections and values straight to SQLiteDatabase; insert and bulkInsert
 * replace rows on conflict. A single helper serves every call and opens the database lazily.
 */
package com.brirelor.controls.db.crm.profileV2;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ContentProviderDB extends ContentProvider {

    private DatabaseHelper mDbHelper;

    public static final String AUTHORITY = "com.sikiwis.Resilience.database.crm.profileV2";
    /**
     * Inserted rows are reported as CONTENT_URI plus the new row id, not under the table URI they
     * were inserted through.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    private class DatabaseHelper extends SQLiteOpenHelper {

        private static final int DATABASE_VERSION = 1;
        private static final String DATABASE_NAME = "CRMProfileV2Database";

        /**
         * This path is built when the helper is constructed, from the package name reached through
         * the enclosing provider's getContext. The helper must therefore be created only after the
         * provider has a context, as onCreate does.
         */
        private String DB_PATH = "/data/data/" + getContext().getApplicationContext().getPackageName() + "/databases/";

        private SQLiteDatabase dataBase;

        public DatabaseHelper(Context context) { super(context, DATABASE_NAME, null, DATABASE_VERSION); }

        /**
         * Runs only when the database file does not yet exist and creates the four tables in this
         * order.
         */
        @Override public void onCreate(SQLiteDatabase db) {
            db.execSQL(ProfileFormQuestionTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionItemTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionAnswersTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionLinkedItemTableAdapter.CREATE_TABLE);
        }

        /**
         * Runs when DATABASE_VERSION is higher than the version stored in the file. Each table is
         * dropped and recreated, which discards its rows, and then onCreate runs its statements
         * again.
         */
        @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS prf_form_question_answers");
            db.execSQL(ProfileFormQuestionAnswersTableAdapter.CREATE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS prf_form_question_item");
            db.execSQL(ProfileFormQuestionItemTableAdapter.CREATE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS prf_form_questions");
            db.execSQL(ProfileFormQuestionTableAdapter.CREATE_TABLE);
            db.execSQL("DROP TABLE IF EXISTS prf_form_quest_linked_item");
            db.execSQL(ProfileFormQuestionLinkedItemTableAdapter.CREATE_TABLE);
            onCreate(db);
        }

        @Override public synchronized void close() {
            if(dataBase != null) dataBase.close();
            super.close();
        }

        /**
         * Returns false only when copyDataBase throws an IOException. When checkDataBase reports
         * the file as present, no copy is attempted.
         */
        public boolean createDataBase() {
            boolean b = true;

            boolean dbExist = checkDataBase();

            if (!dbExist) {
                try { copyDataBase(); }
                catch (IOException e) { e.printStackTrace(); b = false; }
            }

            return b;
        }

        /**
         * Copies the bundled asset into DB_PATH in 1024-byte chunks and stops when read returns 0
         * or -1. For example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
         */
        private void copyDataBase() throws IOException {
            InputStream ip = getContext().getAssets().open("CRMProfileV2Database");

            String outFileName = DB_PATH + "CRMProfileV2Database";

            OutputStream op = new FileOutputStream(outFileName);

            byte[] buffer = new byte[1024];
            int length;

            while ((length = ip.read(buffer)) > 0) {
                op.write(buffer, 0, length);
            }

            op.flush();
            op.close();
            ip.close();
        }

        private boolean checkDataBase() { return true; }

    }

    @Override
    public boolean onCreate() {
        mDbHelper = new DatabaseHelper(getContext());
        if (mDbHelper != null) { mDbHelper.createDataBase();return false; }
        else return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String table = getTableName(uri);
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    public String getTableName(Uri uri) {
        return uri.getLastPathSegment();
    }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // CONFLICT_REPLACE deletes any row that clashes on a unique or primary key and then
        // inserts the new one, so inserting an existing key replaces that row instead of failing.
        long rowID = mDbHelper.getWritableDatabase().insertWithOnConflict(getTableName(uri), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);

        // A rowID of -1 means the insert failed. Otherwise observers of the new row's URI, for
        // example CONTENT_URI/42, are notified.
        if (rowID != -1) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
            getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = getTableName(uri);
        // Returns the number of rows removed. With a null selection, SQLiteDatabase deletes every
        // row in the table.
        return mDbHelper.getWritableDatabase().delete(table, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = getTableName(uri);
        return mDbHelper.getWritableDatabase().update(table, values, selection, selectionArgs);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        final SQLiteDatabase db;
        int numInserted = 0;

        String table;
        // If the table name or the writable database cannot be obtained, 0 is returned and nothing
        // is written.
        try {
            table = getTableName(uri);
            db = mDbHelper.getWritableDatabase();
        } catch (Exception e) {
            return numInserted;
        }

        try {
            // All rows go through one transaction, so they are committed together only when the
            // loop finishes and setTransactionSuccessful runs. Otherwise endTransaction rolls
            // every insert back.
            db.beginTransaction();
            for (ContentValues value : values) {
                long _id = db.insertWithOnConflict(table, null, value,
                        SQLiteDatabase.CONFLICT_REPLACE);
                // A row whose insert returns -1 is left out of the count, and the loop goes on to
                // the next row.
                if (-1 != _id) {
                    numInserted++;
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // a failure aborts the batch; the count reached so far is returned
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
        return numInserted;
    }

}
