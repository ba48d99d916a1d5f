/*
 * Stores, updates, clears and reads rows of the `documents` table through a Room database, mapping
 * each column to a field of `Document`. The constructor builds three reusable statement holders
 * over the same database: an insert-or-replace adapter, an update adapter keyed on `DocId`, and a
 * whole-table delete. The write methods run these inside a transaction. The two readers run the
 * same per-project query ordered by `DocTitle` and rebuild `Document` objects column by column,
 * one as `LiveData` that recomputes when the table changes and one as a plain list returned at
 * once.
 */
package com.brirelor.controls.db.crm.projectv2.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.brirelor.controls.db.crm.projectv2.entities.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DocumentsDAO_Impl implements DocumentsDAO {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a `Document` whose `DocId` already exists overwrites that row
   * instead of failing on the key.
   */
  private final EntityInsertionAdapter insertionAdapterOfDocument;

  /**
   * Matches rows by `DocId`; its bind step fills 16 parameters, the last being the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfDocument;

  /**
   * Holds one reusable DELETE statement that `clear` acquires and releases on each call.
   */
  private final SharedSQLiteStatement preparedStmtOfClear;

  public DocumentsDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfDocument = new EntityInsertionAdapter<Document>(db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter order, so bind index 1 is `DocId` through index 15
        // `DocCategorie`; reordering either side without the other writes values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `documents`(`DocId`,`DocCreatorName`,`DocTitle`,`DocDescription`,`DocDateUpdate`,`DocDateCreation`,`DocFile`,`DocIsClient`,`DocIsFournisseur`,`DocIsSign`,`DocDateSign`,`DocSignator`,`DocVersion`,`ProjetId`,`DocCategorie`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.id);
        // Nullable string fields go through `bindNull` when null, while primitive fields such as
        // `id` and the dates are bound directly as longs.
        if (value.creatorName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.creatorName);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        stmt.bindLong(5, value.dateUpdate);
        stmt.bindLong(6, value.dateCreation);
        if (value.file == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.file);
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn any nonzero
        // value back into true.
        _tmp = value.isClient ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFournisseur ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSign ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.dateSign);
        if (value.signator == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.signator);
        }
        stmt.bindLong(13, value.version);
        stmt.bindLong(14, value.projectId);
        if (value.category == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.category);
        }
      }
    };
    this.updateAdapterOfDocument = new EntityDeletionOrUpdateAdapter<Document>(db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict; the SET list also rewrites
        // `DocId`, with the same value that the WHERE clause matches.
        return "UPDATE OR ABORT `documents` SET `DocId` = ?,`DocCreatorName` = ?,`DocTitle` = ?,`DocDescription` = ?,`DocDateUpdate` = ?,`DocDateCreation` = ?,`DocFile` = ?,`DocIsClient` = ?,`DocIsFournisseur` = ?,`DocIsSign` = ?,`DocDateSign` = ?,`DocSignator` = ?,`DocVersion` = ?,`ProjetId` = ?,`DocCategorie` = ? WHERE `DocId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Document value) {
        stmt.bindLong(1, value.id);
        if (value.creatorName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.creatorName);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        stmt.bindLong(5, value.dateUpdate);
        stmt.bindLong(6, value.dateCreation);
        if (value.file == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.file);
        }
        final int _tmp;
        _tmp = value.isClient ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFournisseur ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSign ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.dateSign);
        if (value.signator == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.signator);
        }
        stmt.bindLong(13, value.version);
        stmt.bindLong(14, value.projectId);
        if (value.category == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.category);
        }
        // Parameter 16 binds the same `id` as parameter 1, so the matched row keeps its key; a
        // `Document` whose id has no row updates nothing and raises no error.
        stmt.bindLong(16, value.id);
      }
    };
    this.preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM documents";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends Document> Documents) {
    // One transaction covers the whole list, so either every row is committed or, if an insert
    // throws, none are; an empty list commits no changes.
    db.beginTransaction();
    try {
      insertionAdapterOfDocument.insert(Documents);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(Document Document) {
    db.beginTransaction();
    try {
      insertionAdapterOfDocument.insert(Document);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Document Document) {
    db.beginTransaction();
    try {
      // The count of updated rows from `handle` is dropped, so callers cannot tell a missing row
      // from a successful update.
      updateAdapterOfDocument.handle(Document);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired before the transaction and released in the finally block after
    // `endTransaction`, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Document>> getDocuments(long projId) {
    // The bound query is built once per `getDocuments` call and reused by every recompute of the
    // returned `LiveData`; it is released only in `finalize`.
    final String _sql = "SELECT * FROM documents WHERE ProjetId=? ORDER BY DocTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    // `compute` runs each time the `LiveData` is active and has been invalidated, re-reading the
    // full result for `projId`.
    return new ComputableLiveData<List<Document>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Document> compute() {
        // The observer is registered lazily on the first compute and only once; any write to
        // `documents`, including `insert`, `update` and `clear` in this class, calls `invalidate`,
        // which schedules a fresh compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("documents") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this `LiveData` is no longer referenced,
          // instead of keeping it alive.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Column positions are looked up by name once per query, so the column order of `SELECT
          // *` does not matter; a renamed or missing column throws `IllegalArgumentException`
          // here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("DocId");
          final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("DocCreatorName");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("DocTitle");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("DocDescription");
          final int _cursorIndexOfDateUpdate = _cursor.getColumnIndexOrThrow("DocDateUpdate");
          final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("DocDateCreation");
          final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("DocFile");
          final int _cursorIndexOfIsClient = _cursor.getColumnIndexOrThrow("DocIsClient");
          final int _cursorIndexOfIsFournisseur = _cursor.getColumnIndexOrThrow("DocIsFournisseur");
          final int _cursorIndexOfIsSign = _cursor.getColumnIndexOrThrow("DocIsSign");
          final int _cursorIndexOfDateSign = _cursor.getColumnIndexOrThrow("DocDateSign");
          final int _cursorIndexOfSignator = _cursor.getColumnIndexOrThrow("DocSignator");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("DocVersion");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjetId");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("DocCategorie");
          // The list is pre-sized to the row count; a project with no documents yields an empty
          // list, never null.
          final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Document _item;
            _item = new Document();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            // `getString` returns null for a NULL column, matching the `bindNull` used when
            // writing.
            _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.description = _cursor.getString(_cursorIndexOfDescription);
            _item.dateUpdate = _cursor.getLong(_cursorIndexOfDateUpdate);
            _item.dateCreation = _cursor.getLong(_cursorIndexOfDateCreation);
            _item.file = _cursor.getString(_cursorIndexOfFile);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsClient);
            // For example, a stored 1 gives true and 0 gives false.
            _item.isClient = _tmp != 0;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFournisseur);
            _item.isFournisseur = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSign);
            _item.isSign = _tmp_2 != 0;
            _item.dateSign = _cursor.getLong(_cursorIndexOfDateSign);
            _item.signator = _cursor.getString(_cursorIndexOfSignator);
            _item.version = _cursor.getLong(_cursorIndexOfVersion);
            _item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
            _item.category = _cursor.getString(_cursorIndexOfCategory);
            _result.add(_item);
          }
          // The cursor is closed in the finally block even when returning, but the statement stays
          // acquired for later recomputes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query only when this holder is garbage-collected, since a recompute
      // may still need it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Document> getDocumentsNoLive(long projId) {
    // Runs the same query as `getDocuments` once, on the calling thread, with no change tracking.
    final String _sql = "SELECT * FROM documents WHERE ProjetId=? ORDER BY DocTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("DocId");
      final int _cursorIndexOfCreatorName = _cursor.getColumnIndexOrThrow("DocCreatorName");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("DocTitle");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("DocDescription");
      final int _cursorIndexOfDateUpdate = _cursor.getColumnIndexOrThrow("DocDateUpdate");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("DocDateCreation");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("DocFile");
      final int _cursorIndexOfIsClient = _cursor.getColumnIndexOrThrow("DocIsClient");
      final int _cursorIndexOfIsFournisseur = _cursor.getColumnIndexOrThrow("DocIsFournisseur");
      final int _cursorIndexOfIsSign = _cursor.getColumnIndexOrThrow("DocIsSign");
      final int _cursorIndexOfDateSign = _cursor.getColumnIndexOrThrow("DocDateSign");
      final int _cursorIndexOfSignator = _cursor.getColumnIndexOrThrow("DocSignator");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("DocVersion");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("ProjetId");
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("DocCategorie");
      // Rows arrive sorted by `DocTitle`; the list keeps that order as it is built.
      final List<Document> _result = new ArrayList<Document>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Document _item;
        _item = new Document();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.creatorName = _cursor.getString(_cursorIndexOfCreatorName);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.dateUpdate = _cursor.getLong(_cursorIndexOfDateUpdate);
        _item.dateCreation = _cursor.getLong(_cursorIndexOfDateCreation);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsClient);
        _item.isClient = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFournisseur);
        _item.isFournisseur = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSign);
        _item.isSign = _tmp_2 != 0;
        _item.dateSign = _cursor.getLong(_cursorIndexOfDateSign);
        _item.signator = _cursor.getString(_cursorIndexOfSignator);
        _item.version = _cursor.getLong(_cursorIndexOfVersion);
        _item.projectId = _cursor.getLong(_cursorIndexOfProjectId);
        _item.category = _cursor.getString(_cursorIndexOfCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor closes, because nothing reuses it after
      // this method returns.
      _statement.release();
    }
  }
}
