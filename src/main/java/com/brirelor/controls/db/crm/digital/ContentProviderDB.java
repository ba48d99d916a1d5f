/*
 * Exposes one SQLite database to other components through a content provider, where the last path
 * segment of each Uri names the table that delete, insert, query, update and bulkInsert act on.
 * onCreate builds a private DatabaseHelper that all of those methods share to open the database.
 * The helper creates every table on first open; when the version rises, it drops every table
 * listed in sqlite_master and creates them again. Only insert sends a change notification, and it
 * builds the Uri it returns from CONTENT_URI and the new row id rather than from the caller's Uri.
 */
package com.brirelor.controls.db.crm.digital;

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
import java.util.ArrayList;
import java.util.List;

public class ContentProviderDB extends ContentProvider {

    /**
     * Set in onCreate and used by every data method, so none of them may run before onCreate.
     */
    private DatabaseHelper mDbHelper;

    public static final String AUTHORITY = "com.sikiwis.Resilience.database.crm.digitalgroup";

    /**
     * Base for the Uris returned by insert; table Uris are formed by appending a table name as the
     * last segment.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        String strTable = getTableName(uri);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // selection and selectionArgs go straight to SQLiteDatabase.delete; a null selection
        // removes every row, and the result is the number of rows removed.
        count = db.delete(strTable, selection, selectionArgs);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // With CONFLICT_REPLACE, a row whose primary or unique key already exists replaces the old
        // row, so inserting the same key twice leaves one row instead of failing.
        long rowId = db.insertWithOnConflict(getTableName(uri), null,
                values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 when the row could not be written; turning that into an
        // exception means callers never receive a Uri without an id.
        if (rowId == -1)
            throw new SQLException("Failed to add a record into " + uri);

        Uri insertedUri = ContentUris.withAppendedId(CONTENT_URI, rowId);
        getContext().getContentResolver().notifyChange(insertedUri, null);

        return insertedUri;
    }

    @Override
    public boolean onCreate() {

        Context context = getContext();

        // The helper only records name and version here; the file is opened on the first
        // getReadableDatabase or getWritableDatabase call, and that is when its onCreate or
        // onUpgrade runs.
        mDbHelper = new DatabaseHelper(context);

        if (mDbHelper != null) {
            mDbHelper.createDataBase();
            return true;
        }

        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        String tableName = getTableName(uri);

        // The cursor is handed to the caller, who must close it; groupBy and having are always
        // null, so this provider offers no grouping.
        SQLiteDatabase db = mDbHelper.getReadableDatabase();

        Cursor cursor = db.query(tableName, projection, selection,
                selectionArgs, null, null, sortOrder);

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int count = 0;
        String tableName = getTableName(uri);

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Returns the number of rows changed; a null selection updates every row.
        count = db.update(tableName, values, selection, selectionArgs);

        return count;
    }

    @Override
    public int bulkInsert(Uri url, ContentValues[] values) {
        int returnCount = 0;
        try {
            String tableName = getTableName(url);
            SQLiteDatabase sqlDB = mDbHelper.getWritableDatabase();
            try {
                // begin transaction permet d'optimiser l'insertion
                sqlDB.beginTransaction();
                // Each row uses CONFLICT_REPLACE like insert, and only ids other than -1 are
                // counted, so 5 values with one rejected row return 4.
                for (ContentValues value : values) {
                    long _id = sqlDB.insertWithOnConflict(tableName, null, value, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE);
                    if (_id != -1) {
                        returnCount++;
                    }
                }
                // Without this mark, endTransaction in the finally block rolls every row back; an
                // exception before it skips the mark and then reaches the outer catch.
                sqlDB.setTransactionSuccessful();
            } finally {
                sqlDB.endTransaction();
            }
        } catch (Exception ex) {
            // failures are ignored; the transaction is rolled back so no rows are reported
            returnCount = 0;
        }
        return returnCount;
    }

    public String getTableName(Uri uri) {

        String tableName = uri.getLastPathSegment();
        return tableName;
    }

    /**
     * Inner, non-static class, because DB_PATH calls the provider's getContext(); it can only be
     * built once the provider has a context, as onCreate does.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * Raising this number makes onUpgrade run on the next open, which erases all stored data
         * and rebuilds the schema.
         */
        private static final int DATABASE_VERSION = 48;
        private static final String DATABASE_NAME = "CRMDigitalGroupDatabase";
        private SQLiteDatabase dataBase;
        private String DB_PATH = "/data/data/"
                + getContext().getApplicationContext().getPackageName()
                + "/databases/";

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Runs when the database file has no schema yet, and again from onUpgrade after every
            // table has been dropped; SQLiteOpenHelper runs it inside a transaction, so a failing
            // statement leaves no partial schema.
            db.execSQL(GroupTableAdapter.CREATE_TABLE);
            db.execSQL(TeamTableAdapter.CREATE_TABLE);
            db.execSQL(MessageTableAdapter.CREATE_TABLE);
            // Graphics
            db.execSQL(GraphicTableAdapter.CREATE_TABLE);
            db.execSQL(GraphicColumnTableAdapter.CREATE_TABLE);
            db.execSQL(GraphicXDataTableAdapter.CREATE_TABLE);
            db.execSQL(GraphicYDataTableAdapter.CREATE_TABLE);
            db.execSQL(GraphicXData2TableAdapter.CREATE_TABLE);
            // Events
            db.execSQL(EventCategoryTableAdapter.CREATE_TABLE);
            db.execSQL(EventTableAdapter.CREATE_TABLE);
            db.execSQL(EventQuestionTableAdapter.CREATE_TABLE);
            db.execSQL(EventQuestionItemTableAdapter.CREATE_TABLE);
            db.execSQL(EventQuestionLinkedItemTableAdapter.CREATE_TABLE);
            db.execSQL(EventQuestionAnswers2TableAdapter.CREATE_TABLE);
            db.execSQL(EventQuestionAnswersTableAdapter.CREATE_TABLE);
            // Alert
            db.execSQL(AlertTableAdapter.CREATE_TABLE);
            db.execSQL(AlertSignalTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileAlertLineTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileAlertTableAdapter.CREATE_TABLE);
            // Graphic to synchronize
            db.execSQL(GraphicSynchronizeTableAdapter.CREATE_TABLE);

            db.execSQL(TimeSheetCatTableAdapter.CREATE_TABLE);
            db.execSQL(TimeSheetTableAdapter.CREATE_TABLE);

            db.execSQL(EventTemlateTableAdapter.CREATE_TABLE);
            db.execSQL(EventTemplateQuestionAnswersTableAdapter.CREATE_TABLE);


            // Team2
            db.execSQL(Team2TableAdapter.CREATE_TABLE);

            // Form
            db.execSQL(FormTableAdapter.CREATE_TABLE);
            db.execSQL(FXFormConfigTableAdapter.CREATE_TABLE);
            db.execSQL(FXFormDataTableAdapter.CREATE_TABLE);

            // Theme
            db.execSQL(ThemeTableAdapter.CREATE_TABLE);

            // Intelligence
            db.execSQL("CREATE TABLE IF NOT EXISTS intels (id integer, title text, status integer, intel_type text, intel_pw text, step2_type text, created_date integer, group_id integer)");
            // These three tables key on id, so an insert with CONFLICT_REPLACE overwrites a row
            // that has the same id; intels above has no primary key, so repeated inserts into it
            // add rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS intel_questions (id integer primary key, title text, is_unique integer, q_order integer, q_version integer, intel_id integer)");
            db.execSQL("CREATE TABLE IF NOT EXISTS intel_responses (id integer primary key, title text, intel_id integer)");
            db.execSQL("CREATE TABLE IF NOT EXISTS intel_results (id integer primary key, title text, intel_id integer,itl_result real)");

            db.execSQL(ReathResponseTableAdapter.CREATE_TABLE);

            db.execSQL(DigitalGroupListTeamFormTableAdapter.CREATE_TABLE);

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Only an increase reaches the rebuild; SQLiteOpenHelper sends a downgrade to
            // onDowngrade, not here.
            if (newVersion > oldVersion) {
                // destroy all previous data
                deleteAll(db);
                onCreate(db);
            }
        }

        /**
         * Names are gathered into a list and the cursor closed before any DROP runs, so the schema
         * does not change while the sqlite_master cursor is open.
         */
        public void deleteAll(SQLiteDatabase myDB) {
            // delete all previous data by dropping each table
            Cursor cursor = myDB
                    .rawQuery(
                            "SELECT name FROM sqlite_master WHERE type='table'",
                            null);
            List<String> tableNames = new ArrayList<String>();
            while (cursor.moveToNext()) {
                tableNames.add(cursor.getString(0));
            }
            cursor.close();

            for (String tableName : tableNames) {
                String dropQuery = "DROP TABLE IF EXISTS " + tableName;
                // A DROP that fails prints its stack trace, and the loop goes on with the next
                // name.
                try {
                    myDB.execSQL(dropQuery);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public synchronized void close() {
            if (dataBase != null)
                dataBase.close();
            super.close();

        }

        /**
         * Returns false only when copyDataBase throws IOException; in every other case it returns
         * true.
         */
        public boolean createDataBase() {

            boolean dbExist = checkDataBase();
            if (!dbExist) {
                // copy the database shipped in the assets
                try {
                    copyDataBase();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }

        private boolean checkDataBase() {
            // the database is always treated as existing
            return true;
        }

        /**
         * Writes the asset named DATABASE_NAME byte for byte to DATABASE_NAME inside DB_PATH.
         */
        private void copyDataBase() throws IOException {

            // Open your local db as the input stream
            InputStream myInput = getContext().getAssets()
                    .open(DATABASE_NAME);

            // Path to the just created empty db
            String outFileName = DB_PATH + DATABASE_NAME;

            // Open the empty db as the output stream
            OutputStream myOutput = new FileOutputStream(outFileName);

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass moves at most 1024
            // bytes, so a 3000-byte asset takes writes of 1024, 1024 and 952.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }

    }

}
