/*
 * Exposes one SQLite database through a content provider whose URIs name a table in their last
 * path segment. Query, insert, update, delete and bulk insert each resolve that segment with
 * getTableName, which checks sqlite_master, and then run on that table through the shared
 * DatabaseHelper. The helper builds the whole schema in its onCreate. On any version increase it
 * drops every table and builds the schema again, so stored rows do not survive an upgrade. The
 * provider's onCreate must run first, because every other method uses the helper it creates there.
 */
package com.brirelor.controls.db.crm.profile;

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
     * Clients address a table as CONTENT_URI plus the table name, e.g. CONTENT_URI/ts_dr_answer,
     * while insert returns CONTENT_URI plus the new row id instead.
     */
    public static final String AUTHORITY = "com.sikiwis.Resilience.database.crm.profile";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * Created once in onCreate and shared by every provider method; SQLiteOpenHelper opens the
     * database lazily on the first getReadableDatabase or getWritableDatabase call.
     */
    private DatabaseHelper mDbHelper;

    /**
     * Owns the schema: table creation, the drop-and-rebuild upgrade and the asset-copy path all
     * live here.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "CRMProfileDatabase";
        /**
         * Raising this number makes onUpgrade drop and recreate every table on the next open,
         * discarding the stored data.
         */
        private static final int DATABASE_VERSION = 77;
        private SQLiteDatabase dataBase;
        /**
         * Evaluated when the helper is constructed, so it relies on the provider's context, which
         * is available by the time the provider's onCreate builds the helper.
         */
        private String DB_PATH = "/data/data/" + getContext().getApplicationContext().getPackageName() + "/databases/";

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Runs on a brand-new database and again from onUpgrade after deleteAll has dropped
            // the tables; the adapters' CREATE_TABLE strings are executed in exactly this order.
            db.execSQL(FormTableAdapter.CREATE_TABLE);
            db.execSQL(FormSaveTableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionItemTableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionAnswersTableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionAnswers2TableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionTableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionLinkedItemTableAdapter.CREATE_TABLE);
            db.execSQL(FormSignalTableAdapter.CREATE_TABLE);
            db.execSQL(FormEventTableAdapter.CREATE_TABLE);
            db.execSQL(FormStepTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormResponseTableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionAnswers3TableAdapter.CREATE_TABLE);
            db.execSQL(ProfileConfigTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileDataTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionItemTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionLinkedItemTableAdapter.CREATE_TABLE);
            db.execSQL(ProfileFormQuestionAnswersTableAdapter.CREATE_TABLE);
            db.execSQL(QuestionLinkedProfileTableAdapter.CREATE_TABLE);
            db.execSQL(DRTableAdapter.CREATE_TABLE);
            db.execSQL(DRDataTableAdapter.CREATE_TABLE);
            db.execSQL(DRConfigTableAdapter.CREATE_TABLE);
            db.execSQL(DRAnswerTableAdapter.CREATE_TABLE);
            db.execSQL(DRAnswer2TableAdapter.CREATE_TABLE);
            db.execSQL(DRAnswer3TableAdapter.CREATE_TABLE);
            db.execSQL(TSFormQuestionAnswersTableAdapter.CREATE_TABLE);

            //SPECIFIC TS TABLES
            db.execSQL("CREATE TABLE IF NOT EXISTS ts_dr_answer (" +
                    "response_quest_id integer, " +
                    "quest_id integer, " +
                    "form_id integer, " +
                    "column_name text, " +
                    "display_name text, " +
                    "data_value text, " +
                    "percentage real, " +
                    "is_trigger integer default 0," +
                    "ref_id integer, " +
                    "default_value text)");

            // None of the inline tables declares a primary key or UNIQUE column, so the
            // CONFLICT_REPLACE used by insert and bulkInsert never replaces rows in them:
            // inserting id 7 twice into specific_module_ps stores two rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS specific_module_ps (" +
                    "id integer, " +
                    "user_id integer, " +
                    "name text, " +
                    "rang integer, " +
                    "ps_date integer, " +
                    "edition text, " +
                    "competition text)");

            db.execSQL("CREATE TABLE IF NOT EXISTS specific_module_sm (" +
                    "id integer, " +
                    "user_id integer, " +
                    "date_exam integer, " +
                    "date_limit integer, " +
                    "sm_label text, " +
                    "etat text)");

            db.execSQL("CREATE TABLE IF NOT EXISTS specific_module_hs (" +
                    "id integer, " +
                    "user_id integer, " +
                    "external_id integer, " +
                    "num_shn integer, " +
                    "hs_period integer, " +
                    "is_activated integer, " +
                    "club_number text, " +
                    "club_name text, " +
                    "vile_club_name text, " +
                    "federation_club_name text, " +
                    "discipline_name text, " +
                    "pole_name text, " +
                    "cat_name text, " +
                    "date_begin integer, " +
                    "date_end integer, " +
                    "establishment_name text, " +
                    "justification_name text," +
                    "region text," +
                    "club_address1 text," +
                    "club_address2 text," +
                    "club_cp text," +
                    "club_ville text," +
                    "club_region text)");

            // REATH
            db.execSQL(ReathResponseProfileTableAdapter.CREATE_TABLE);
            db.execSQL(ReathResponseIntervenantTableAdapter.CREATE_TABLE);
            db.execSQL(FormQuestionTableSanAdapter.CREATE_TABLE);
            db.execSQL(ReathResponseValiderTableAdapter.CREATE_TABLE);
            db.execSQL(IntervenantTableAdapter.CREATE_TABLE);
            db.execSQL(ReathResponseDispoProfileTableAdapter.CREATE_TABLE);
            db.execSQL(OuvrageIntervenantTableAdapter.CREATE_TABLE);
            //app_MeetingExt
            db.execSQL(MeetingExtTableAdapter.CREATE_TABLE);
            db.execSQL(MeetingExtFormTableAdapter.CREATE_TABLE);

            db.execSQL(DispoTableAdapter.CREATE_TABLE);
            db.execSQL(FormStepResponseTableAdapter.CREATE_TABLE);
            db.execSQL(DigitalGroupListTeamFormTableAdapter.CREATE_TABLE);

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any increase, e.g. 76 to 77, wipes all tables and rebuilds them through onCreate;
            // there is no step-by-step migration, so every row is lost.
            if (newVersion > oldVersion) {
                deleteAll(db);
                onCreate(db);
            }
        }

        public void deleteAll(SQLiteDatabase db) {
            // Lists every table SQLite knows about, including ones that onCreate did not create,
            // so tables left from any earlier schema are dropped as well.
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

            // Names are collected and the cursor closed before any DROP runs, which keeps the read
            // of sqlite_master apart from the schema changes that follow.
            List<String> tables = new ArrayList<>();

            try {
                while (c.moveToNext()) {
                    tables.add(c.getString(0));
                }
            } finally {
                c.close();
            }

            for (String table : tables) {
                String dropQuery = "DROP TABLE IF EXISTS " + table;
                try {
                    // A table SQLite refuses to drop throws SQLException; catching it per table
                    // lets the loop go on with the remaining names instead of aborting the whole
                    // upgrade.
                    db.execSQL(dropQuery);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public synchronized void close() {

            if (dataBase != null)
                dataBase.close();

            // super.close() closes the connection that the helper opened for getReadableDatabase
            // and getWritableDatabase.
            super.close();

        }

        /**
         * Copies the bundled database from the assets unless it is reported as already present.
         */
        public boolean createDataBase() {

            // The boolean is false only when copyDataBase fails with an IOException; the
            // provider's onCreate ignores it either way.
            boolean dbExist = checkDataBase();
            if (!dbExist) {
                try {
                    copyDataBase();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;

        }

        /**
         * Copies the database from the assets folder into the application's databases folder
         * by transferring the byte stream.
         */
        private void copyDataBase() throws IOException {
            // Open the bundled db as the input stream.
            InputStream myInput = getContext().getAssets().open(DATABASE_NAME);

            // Path of the target db
            String outFileName = DB_PATH + DATABASE_NAME;

            // Open the target db as the output stream.
            OutputStream myOutput = new FileOutputStream(outFileName);

            // Transfer bytes from the input file to the output file.
            byte[] buffer = new byte[1024];
            // read fills at most 1024 bytes per call and returns -1 at end of stream, so a
            // 2500-byte asset is written as 1024, 1024 and 452 bytes before the loop stops.
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams.
            myOutput.flush();
            myOutput.close();
            myInput.close();
        }

        private boolean checkDataBase() {
            // Always reports the database as present, so the asset copy is skipped.
            return true;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws IllegalArgumentException before touching any data when the last path segment
        // names no existing table; selection and selectionArgs pass to SQLite unchanged, and a
        // null selection deletes every row.
        String tableName = getTableName(uri);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        return db.delete(tableName, selection, selectionArgs);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String tableName = getTableName(uri);

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // CONFLICT_REPLACE removes any existing row that clashes on a primary key or UNIQUE column
        // and then inserts the new one; -1 means the insert failed, which is turned into
        // SQLException below.
        long id = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);

        if (id == -1) {
            throw new SQLException("Failed to add a record into " + uri);
        }
        // The notified and returned URI carries only the row id, not the table: row 12 of any
        // table gives CONTENT_URI/12.
        Uri insertedId = ContentUris.withAppendedId(CONTENT_URI, id);
        getContext().getContentResolver().notifyChange(insertedId, null);

        return insertedId;
    }

    @Override
    public boolean onCreate() {
        // Constructing the helper does not open the database; that happens on the first read or
        // write call.
        mDbHelper = new DatabaseHelper(getContext());

        if (mDbHelper != null) {
            mDbHelper.createDataBase();
            return true;
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String tableName = getTableName(uri);
        // The cursor stays open for the caller to close; groupBy and having are always null, so
        // only projection, selection and sortOrder shape the result.
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        return db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String tableName = getTableName(uri);
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // Returns the number of rows changed; a null selection updates every row of the table.
        return db.update(tableName, values, selection, selectionArgs);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int numInserted = 0;
        try {
            // An unknown table throws here and is swallowed by the outer catch, so bulkInsert
            // returns 0 instead of throwing.
            String tableName = getTableName(uri);

            SQLiteDatabase sqlDB = mDbHelper.getWritableDatabase();
            try {
                // All rows go into one transaction, so they are committed together.
                sqlDB.beginTransaction();
                for (ContentValues cv : values) {
                    long newID = sqlDB.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                    // Rows whose insert returns -1 are left out of the count but stop neither the
                    // loop nor the commit; e.g. 5 values with one failure return 4.
                    if (newID != -1) {
                        numInserted++;
                    }
                }
                sqlDB.setTransactionSuccessful();
            } catch (Exception ex) {
                // the transaction is rolled back, so no rows are reported as inserted
                numInserted = 0;
            } finally {
                // endTransaction commits only when setTransactionSuccessful was reached; unlike
                // insert, no change notification is sent.
                sqlDB.endTransaction();
            }
        } catch (Exception e) {
        }

        return numInserted;
    }

    public String getTableName(Uri uri) {
        String tableName = uri.getLastPathSegment();
        if (tableName == null || !tableExists(tableName)) {
            throw new IllegalArgumentException("Unknown table: " + uri);
        }
        return tableName;
    }

    private boolean tableExists(String tableName) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // The name is bound as an argument rather than concatenated and matched with COLLATE
        // NOCASE; every provider call runs this extra lookup before its own statement.
        Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=? COLLATE NOCASE",
                new String[]{tableName});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

}
