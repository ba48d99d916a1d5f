/*
 * Stores and reads intervention action rows in the company_actions table through a Room database
 * handed in at construction. The constructor builds two reusable statements: an upsert adapter and
 * a delete-all. insert and clear each run one of these inside their own transaction. getActions
 * builds a fresh query on every call. Rows are copied field by field between
 * CompanyInterventionAction and the fifteen table columns. Writes bind by position, so the INSERT
 * column order must match bind, while reads look columns up by name.
 */
package com.brirelor.controls.db.crm.companyIntervention.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brirelor.controls.db.crm.companyIntervention.entities.CompanyInterventionAction;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class CompanyActionsDAO_Impl implements CompanyActionsDAO {
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every insert call; its query text and its bind
  // positions must change together.
  private final EntityInsertionAdapter __insertionAdapterOfCompanyInterventionAction;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CompanyActionsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyInterventionAction = new EntityInsertionAdapter<CompanyInterventionAction>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to ActionId as NULL instead of 0, and OR REPLACE
        // overwrites a row whose key already exists instead of failing on the conflict.
        return "INSERT OR REPLACE INTO `company_actions`(`ActionId`,`BeginDate`,`EndDate`,`PGroupeId`,`ActionTitle`,`PGroupeCommandeClientId`,`AnnuaireId`,`ActionStatut`,`WORealisator`,`CommandeId`,`CompetenceNom`,`CommandeLineQuantite`,`CommandeLinePriceUnit`,`CommandeLinePriceFinal`,`ActionDateClose`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyInterventionAction value) {
        // Positions 1 to 15 follow the column list above one to one; reordering either side
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.beginDate);
        stmt.bindLong(3, value.endDate);
        stmt.bindLong(4, value.pGroupId);
        // String fields are bound as SQL NULL when null, while primitive fields always bind their
        // value, so an unset date or id is stored as 0.
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        stmt.bindLong(6, value.clientId);
        stmt.bindLong(7, value.annuaireId);
        stmt.bindLong(8, value.status);
        if (value.realisator == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.realisator);
        }
        stmt.bindLong(10, value.commandId);
        if (value.nom == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nom);
        }
        stmt.bindDouble(12, value.quantity);
        stmt.bindDouble(13, value.priceUnit);
        stmt.bindDouble(14, value.priceFinal);
        stmt.bindLong(15, value.dateClose);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM company_actions";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<? extends CompanyInterventionAction> companieInterventionActions) {
    // The whole list is written in one transaction: if any row's bind or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyInterventionAction.insert(companieInterventionActions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // acquire hands out the shared compiled delete, and the release in finally returns it even
    // when the delete throws, so the next clear can reuse it.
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
  public List<CompanyInterventionAction> getActions(long projectId) {
    // Rows come back sorted by ActionTitle text; a project with no actions yields an empty list,
    // never null.
    final String _sql = "SELECT * FROM company_actions WHERE PGroupeId=? ORDER BY ActionTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, projectId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name once per call, so the column order of SELECT * does not
      // matter; a renamed or missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("ActionId");
      final int _cursorIndexOfBeginDate = _cursor.getColumnIndexOrThrow("BeginDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("EndDate");
      final int _cursorIndexOfPGroupId = _cursor.getColumnIndexOrThrow("PGroupeId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("ActionTitle");
      final int _cursorIndexOfClientId = _cursor.getColumnIndexOrThrow("PGroupeCommandeClientId");
      final int _cursorIndexOfAnnuaireId = _cursor.getColumnIndexOrThrow("AnnuaireId");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("ActionStatut");
      final int _cursorIndexOfRealisator = _cursor.getColumnIndexOrThrow("WORealisator");
      final int _cursorIndexOfCommandId = _cursor.getColumnIndexOrThrow("CommandeId");
      final int _cursorIndexOfNom = _cursor.getColumnIndexOrThrow("CompetenceNom");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("CommandeLineQuantite");
      final int _cursorIndexOfPriceUnit = _cursor.getColumnIndexOrThrow("CommandeLinePriceUnit");
      final int _cursorIndexOfPriceFinal = _cursor.getColumnIndexOrThrow("CommandeLinePriceFinal");
      final int _cursorIndexOfDateClose = _cursor.getColumnIndexOrThrow("ActionDateClose");
      final List<CompanyInterventionAction> _result = new ArrayList<CompanyInterventionAction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CompanyInterventionAction _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpBeginDate;
        _tmpBeginDate = _cursor.getLong(_cursorIndexOfBeginDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final long _tmpPGroupId;
        _tmpPGroupId = _cursor.getLong(_cursorIndexOfPGroupId);
        final String _tmpName;
        // getString gives null for a NULL cell, while the numeric getters below give 0 for NULL,
        // so a missing date or id reads back as 0.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpClientId;
        _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
        final long _tmpAnnuaireId;
        _tmpAnnuaireId = _cursor.getLong(_cursorIndexOfAnnuaireId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpRealisator;
        _tmpRealisator = _cursor.getString(_cursorIndexOfRealisator);
        final long _tmpCommandId;
        _tmpCommandId = _cursor.getLong(_cursorIndexOfCommandId);
        final String _tmpNom;
        _tmpNom = _cursor.getString(_cursorIndexOfNom);
        final double _tmpQuantity;
        _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
        final double _tmpPriceUnit;
        _tmpPriceUnit = _cursor.getDouble(_cursorIndexOfPriceUnit);
        final double _tmpPriceFinal;
        _tmpPriceFinal = _cursor.getDouble(_cursorIndexOfPriceFinal);
        final long _tmpDateClose;
        _tmpDateClose = _cursor.getLong(_cursorIndexOfDateClose);
        _item = new CompanyInterventionAction();
        _item.id = _tmpId;
        _item.beginDate = _tmpBeginDate;
        _item.endDate = _tmpEndDate;
        _item.pGroupId = _tmpPGroupId;
        _item.name = _tmpName;
        _item.clientId = _tmpClientId;
        _item.annuaireId = _tmpAnnuaireId;
        _item.status = _tmpStatus;
        _item.realisator = _tmpRealisator;
        _item.commandId = _tmpCommandId;
        _item.nom = _tmpNom;
        _item.quantity = _tmpQuantity;
        _item.priceUnit = _tmpPriceUnit;
        _item.priceFinal = _tmpPriceFinal;
        _item.dateClose = _tmpDateClose;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query object are freed in finally, so an exception while
      // mapping rows does not leak them.
      _cursor.close();
      _statement.release();
    }
  }
}
