/*
 * Keeps a local copy of meeting rows in the DGReathlGetMeetingListIntervenant table through Room.
 * Each row holds the meeting, its availability slot, the request it belongs to, text fields and
 * two flags. The insert path maps each entity onto 15 SQL parameters. Nullable strings become SQL
 * NULL and booleans become 0 or 1. getMeetings reverses that mapping column by column, and clear
 * empties the table. All three methods share the database handle and the two statement holders
 * built in the constructor. No call order is required between them.
 */
package com.brirelor.controls.db.crm.reathintevenant.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.reathintevenant.entity.DGReathlGetMeetingListIntervenantEntity;

import java.util.ArrayList;
import java.util.List;

public class DGReathlGetMeetingListIntervenantDao_Impl implements DGReathlGetMeetingListIntervenantDao {
  /**
   * Database handle shared by the insert, delete and select paths below.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once; it binds each entity through bind below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDGReathlGetMeetingListIntervenantEntity;

  /**
   * Reusable DELETE statement; clear must release whatever it acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DGReathlGetMeetingListIntervenantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDGReathlGetMeetingListIntervenantEntity = new EntityInsertionAdapter<DGReathlGetMeetingListIntervenantEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 15 columns and 15 placeholders. The first one, MeetingId, goes through nullif,
        // so an id of 0 is written as NULL rather than 0. OR REPLACE overwrites a conflicting row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `DGReathlGetMeetingListIntervenant`(`MeetingId`,`DispoId`,`RequestId`,`MeetingDuration`,`MeetingComment`,`MeetingIsDone`,`MeetingIsPresent`,`DispoDay`,`DispoBeginHour`,`DispoBeginMinute`,`DispoEndHour`,`DispoEndMinute`,`member`,`RequestDemandeur`,`RequestDateCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DGReathlGetMeetingListIntervenantEntity value) {
        // Indexes must stay aligned with the column list: 1 is MeetingId, 5 MeetingComment, 13
        // member and 15 RequestDateCreation.
        stmt.bindLong(1, value.getMeetingId());
        stmt.bindLong(2, value.getDispoId());
        stmt.bindLong(3, value.getRequestId());
        stmt.bindLong(4, value.getMeetingDuration());
        // bindString only ever receives a non-null value here; a null comment is stored as SQL
        // NULL, and getMeetings reads that back as null.
        if (value.getMeetingComment() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeetingComment());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getMeetings turns it back with != 0.
        _tmp = value.isMeetingIsDone() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMeetingIsPresent() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // DispoDay and RequestDateCreation are bound and read as long, while the hour and minute
        // fields are read back as int.
        stmt.bindLong(8, value.getDispoDay());
        stmt.bindLong(9, value.getDispoBeginHour());
        stmt.bindLong(10, value.getDispoBeginMinute());
        stmt.bindLong(11, value.getDispoEndHour());
        stmt.bindLong(12, value.getDispoEndMinute());
        // member and RequestDemandeur follow the same null-to-NULL rule as the comment at position
        // 5.
        if (value.getMember() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMember());
        }
        if (value.getRequestDemandeur() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRequestDemandeur());
        }
        stmt.bindLong(15, value.getRequestDateCreation());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DGReathlGetMeetingListIntervenant";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends DGReathlGetMeetingListIntervenantEntity> objects) {
    // The whole list is written in one transaction. Any exception skips setTransactionSuccessful,
    // so endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDGReathlGetMeetingListIntervenantEntity.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is acquired outside the try, and release runs last in finally. This keeps the
    // holder usable for the next clear even after a failed delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DGReathlGetMeetingListIntervenantEntity> getMeetings() {
    final String _sql = "SELECT * FROM DGReathlGetMeetingListIntervenant";
    // The query has no arguments and no ORDER BY, so callers must not rely on the order of the
    // returned list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All 15 column positions are resolved by name before the loop, and a missing column throws.
      // The lowercase "member" must match the stored column name exactly.
      final int _cursorIndexOfMeetingId = _cursor.getColumnIndexOrThrow("MeetingId");
      final int _cursorIndexOfDispoId = _cursor.getColumnIndexOrThrow("DispoId");
      final int _cursorIndexOfRequestId = _cursor.getColumnIndexOrThrow("RequestId");
      final int _cursorIndexOfMeetingDuration = _cursor.getColumnIndexOrThrow("MeetingDuration");
      final int _cursorIndexOfMeetingComment = _cursor.getColumnIndexOrThrow("MeetingComment");
      final int _cursorIndexOfMeetingIsDone = _cursor.getColumnIndexOrThrow("MeetingIsDone");
      final int _cursorIndexOfMeetingIsPresent = _cursor.getColumnIndexOrThrow("MeetingIsPresent");
      final int _cursorIndexOfDispoDay = _cursor.getColumnIndexOrThrow("DispoDay");
      final int _cursorIndexOfDispoBeginHour = _cursor.getColumnIndexOrThrow("DispoBeginHour");
      final int _cursorIndexOfDispoBeginMinute = _cursor.getColumnIndexOrThrow("DispoBeginMinute");
      final int _cursorIndexOfDispoEndHour = _cursor.getColumnIndexOrThrow("DispoEndHour");
      final int _cursorIndexOfDispoEndMinute = _cursor.getColumnIndexOrThrow("DispoEndMinute");
      final int _cursorIndexOfMember = _cursor.getColumnIndexOrThrow("member");
      final int _cursorIndexOfRequestDemandeur = _cursor.getColumnIndexOrThrow("RequestDemandeur");
      final int _cursorIndexOfRequestDateCreation = _cursor.getColumnIndexOrThrow("RequestDateCreation");
      // The list is sized from getCount and is empty, not null, when the table has no rows.
      final List<DGReathlGetMeetingListIntervenantEntity> _result = new ArrayList<DGReathlGetMeetingListIntervenantEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DGReathlGetMeetingListIntervenantEntity _item;
        _item = new DGReathlGetMeetingListIntervenantEntity();
        final int _tmpMeetingId;
        _tmpMeetingId = _cursor.getInt(_cursorIndexOfMeetingId);
        _item.setMeetingId(_tmpMeetingId);
        final int _tmpDispoId;
        _tmpDispoId = _cursor.getInt(_cursorIndexOfDispoId);
        _item.setDispoId(_tmpDispoId);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final int _tmpMeetingDuration;
        _tmpMeetingDuration = _cursor.getInt(_cursorIndexOfMeetingDuration);
        _item.setMeetingDuration(_tmpMeetingDuration);
        final String _tmpMeetingComment;
        // A NULL MeetingComment comes back from getString as null and is passed to the setter
        // unchanged.
        _tmpMeetingComment = _cursor.getString(_cursorIndexOfMeetingComment);
        _item.setMeetingComment(_tmpMeetingComment);
        final boolean _tmpMeetingIsDone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMeetingIsDone);
        // Any nonzero stored value reads as true; for example, 1 gives true and 0 gives false.
        _tmpMeetingIsDone = _tmp != 0;
        _item.setMeetingIsDone(_tmpMeetingIsDone);
        final boolean _tmpMeetingIsPresent;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMeetingIsPresent);
        _tmpMeetingIsPresent = _tmp_1 != 0;
        _item.setMeetingIsPresent(_tmpMeetingIsPresent);
        final long _tmpDispoDay;
        _tmpDispoDay = _cursor.getLong(_cursorIndexOfDispoDay);
        _item.setDispoDay(_tmpDispoDay);
        final int _tmpDispoBeginHour;
        _tmpDispoBeginHour = _cursor.getInt(_cursorIndexOfDispoBeginHour);
        _item.setDispoBeginHour(_tmpDispoBeginHour);
        final int _tmpDispoBeginMinute;
        _tmpDispoBeginMinute = _cursor.getInt(_cursorIndexOfDispoBeginMinute);
        _item.setDispoBeginMinute(_tmpDispoBeginMinute);
        final int _tmpDispoEndHour;
        _tmpDispoEndHour = _cursor.getInt(_cursorIndexOfDispoEndHour);
        _item.setDispoEndHour(_tmpDispoEndHour);
        final int _tmpDispoEndMinute;
        _tmpDispoEndMinute = _cursor.getInt(_cursorIndexOfDispoEndMinute);
        _item.setDispoEndMinute(_tmpDispoEndMinute);
        final String _tmpMember;
        // member and RequestDemandeur are read as strings, so NULL values stay null in the entity.
        _tmpMember = _cursor.getString(_cursorIndexOfMember);
        _item.setMember(_tmpMember);
        final String _tmpRequestDemandeur;
        _tmpRequestDemandeur = _cursor.getString(_cursorIndexOfRequestDemandeur);
        _item.setRequestDemandeur(_tmpRequestDemandeur);
        final long _tmpRequestDateCreation;
        _tmpRequestDateCreation = _cursor.getLong(_cursorIndexOfRequestDateCreation);
        _item.setRequestDateCreation(_tmpRequestDateCreation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, whether the loop finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
