/*
 * Gives other components access to the CRM form SQLite database through a ContentProvider in which
 * the last path segment of the URI names the table. Each query, insert, update and delete passes
 * its selection, arguments and values straight to that table. The inner helper owns the schema: it
 * creates seven form tables, rebuilds tables on upgrade, and holds a routine that copies a
 * database file from the assets. onCreate must build the helper before any other method reaches
 * mDbHelper.
 */
package com.brirelor.controls.db.crm.form;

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

    /**
     * Must match the authority under which the provider is registered, or resolvers cannot reach
     * it.
     */
    public final static String AUTHORITY = "com.sikiwis.Resilience.database.crm.form";
    public static final Uri CONTENT_URI   = Uri.parse("content://" + AUTHORITY);
    private DatabaseHelper mDbHelper;

    @Override
	public int delete(Uri uri, String selection, String[] args) {
        // Returns the number of rows deleted; a null selection deletes every row of the table.
        final String table_name 	= getTableName(uri);
		final SQLiteDatabase db 	= mDbHelper.getWritableDatabase();
		final int rowsAffected 		= db.delete(table_name, selection, args);
		return rowsAffected;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
        final String table_name 	= getTableName(uri);
		// CONFLICT_REPLACE deletes any row that clashes on a unique or primary key and inserts the
		// new one, so an insert also acts as an upsert.
		long rowId=this.mDbHelper.getWritableDatabase().insertWithOnConflict(table_name, null, values,SQLiteDatabase.CONFLICT_REPLACE);
		if(rowId==-1){
			throw new SQLException("Failed to add a record into " + uri);
		}
		// The row id is appended to the base URI and not to the table URI, so row 42 gives a URI
		// ending in /42 with no table segment.
		Uri outUri = ContentUris.withAppendedId(CONTENT_URI, rowId);
        getContext().getContentResolver().notifyChange(outUri, null);
		return outUri;
	}

	@Override
	public boolean onCreate() {
		// Only the helper object is built here; SQLiteOpenHelper opens or creates the file on the
		// first call to getReadableDatabase or getWritableDatabase.
		mDbHelper = new DatabaseHelper(getContext());
		if (mDbHelper == null) {
			return false;
		} else {
            mDbHelper.createDataBase();
			return true;
		}
	}

	@Override
	public Cursor query(Uri uri,String[] projection,String selection,String[] args,String sortOrder) {
        final String table_name     = getTableName(uri);
		final SQLiteDatabase db 	= mDbHelper.getReadableDatabase();
		@SuppressWarnings("UnnecessaryLocalVariable") final Cursor c = db.query(table_name,projection,selection, args, null, null,sortOrder);
		return c;
	}

	@Override
	public int update(Uri uri,ContentValues values,String selection,String[] args) {
        String table_name = getTableName(uri);
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		return db.update(table_name, values, selection, args);
	}

	/**
	 * For a URI whose last segment is theme_list_form this returns theme_list_form, which is then
	 * used as the table name in the SQL.
	 */
	public String getTableName(Uri uri) {
        final String path		= uri.getLastPathSegment();
        final String tableName	= path;
		return tableName;
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] valueset) {
		int rowsAffected 		= 0;
		try {
	        final String tableName 	= getTableName(uri);
			final SQLiteDatabase db = mDbHelper.getWritableDatabase();
			long rowId 				= 0;

			try {
				// All rows go into one transaction, so either the whole batch is committed or none
				// of it is.
				db.beginTransaction();

				for (ContentValues values : valueset) {
					rowId = db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);
					// insertWithOnConflict returns -1 for a row it could not store, and that row
					// is left out of the count while the loop goes on.
					if (rowId != -1) {
						rowsAffected++;
					}
				}

				db.setTransactionSuccessful();
			}
			catch (Exception e) {
				// An exception skips setTransactionSuccessful, so endTransaction rolls back the
				// batch and the method reports 0 rows.
				rowsAffected = 0;
			}
			finally {
				db.endTransaction();
			}
		}
		catch (Exception e) {
		}


		// An empty array commits an empty transaction and returns 0.
		return rowsAffected;
	}
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    private class DatabaseHelper extends SQLiteOpenHelper {

		private SQLiteDatabase dataBase;
		/**
		 * The path is built from the package name while the helper is being constructed, which
		 * relies on the provider's context being available by then.
		 */
		private String DB_PATH			= "/data/data/"  + getContext().getApplicationContext().getPackageName() + "/databases/";
		private static final String DATABASE_NAME = "CRMFormDatabase";
		/**
		 * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new values on
		 * the next open.
		 */
		private static final int DATABASE_VERSION = 7;

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CRMFormTableAdapter.CREATE_TABLE);
			db.execSQL(CRMFormSaveTableAdapter.CREATE_TABLE);
			db.execSQL(FormQuestionTableAdapter.CREATE_TABLE);
			db.execSQL(FormQuestionItemTableAdapter.CREATE_TABLE);
			db.execSQL(FormQuestionLinkedItemTableAdapter.CREATE_TABLE);
			db.execSQL(FormQuestionAnswersTableAdapter.CREATE_TABLE);
			db.execSQL(ThemeTableAdapter.CREATE_TABLE);

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// The version checks run from oldest to newest, so a database at version 1 passes
			// through each block that applies to it in turn.
			if (oldVersion < 2) {
				db.execSQL("DROP TABLE IF EXISTS " + "crm_form_save");
				db.execSQL(CRMFormSaveTableAdapter.CREATE_TABLE);
			}
			if (oldVersion < 4) {
				db.execSQL("DROP TABLE IF EXISTS " + "form_questions");
				db.execSQL(FormQuestionTableAdapter.CREATE_TABLE);
			}
			if (oldVersion < 5) {
				db.execSQL("DROP TABLE IF EXISTS " + "form_question_item");
				db.execSQL(FormQuestionItemTableAdapter.CREATE_TABLE);
			}
			// On any upgrade these four tables are dropped, so their rows do not survive, and
			// onCreate below creates the schema again.
			if (newVersion>oldVersion) {
				db.execSQL("DROP TABLE IF EXISTS " + "crm_form_save");
				db.execSQL("DROP TABLE IF EXISTS " + "form_questions");
				db.execSQL("DROP TABLE IF EXISTS " + "form_question_item");
				db.execSQL("DROP TABLE IF EXISTS " + "theme_list_form");
			}
			onCreate(db);
		}

		@Override
		public synchronized void close() {
			if (dataBase != null)
				dataBase.close();
			super.close();
		}

		//Creating a databases
		public boolean createDataBase() {
			// The IOException is printed and turned into false; on success, or when the file is
			// already there, the result is true.
			boolean mDataBaseExist = checkDataBase();
			if (!mDataBaseExist) {
				try {
					this.copyDataBase();
				} catch (IOException mIOException) {
                    mIOException.printStackTrace();
					return false;
				}
			}
			return true;
		}

		// Always reports the database as present, so the asset copy never runs
		private boolean checkDataBase() {
			return true;
		}

		private void copyDataBase() throws IOException {
			//Open your local db as the input stream
			InputStream mInput = getContext().getAssets().open(DATABASE_NAME);
			// Path to the just created empty db
			String outFileName = DB_PATH + DATABASE_NAME;
			//Open the empty db as the output stream
			OutputStream mOutput = new FileOutputStream(outFileName);
			//transfer bytes from the input file to the output file
			byte[] mBuffer = new byte[1024];
			int mLength;
			// read returns -1 at end of stream, which stops the loop, and each pass writes only
			// the mLength bytes actually read.
			while ((mLength = mInput.read(mBuffer)) > 0) {
				mOutput.write(mBuffer, 0, mLength);
			}
			//Close the streams
			mOutput.flush();
			mOutput.close();
			mInput.close();
		}
	}
}
