/*
 * Database access for the Lead table, keyed by id with a state column. It follows a fixed pattern:
 * one insert adapter and one reusable delete statement are built in the constructor, and writes
 * are wrapped in transactions. loadAll returns the first row as a LeadEntity, or null when there
 * are none.
 */
package com.zalvalio.ornaments.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.pk.mylibrary.entity.LeadEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LeadDao_Impl extends LeadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeadEntity> __insertionAdapterOfLeadEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LeadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert uses replace-on-conflict, so a second insert with an existing key overwrites that
    // row's state instead of throwing.
    this.__insertionAdapterOfLeadEntity = new EntityInsertionAdapter<LeadEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Lead` (`id`,`state`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeadEntity value) {
        // The bind order must match `id`,`state` in the INSERT column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getState());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete  FROM Lead";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LeadEntity leadEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLeadEntity.insert(leadEntity);
      // Without this call, endTransaction rolls back the insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the shared statement in finally keeps it available for the next deleteAll, even
      // after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LeadEntity loadAll() {
    final String _sql = "SELECT * FROM Lead";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final LeadEntity _result;
      // An empty table yields null, and extra rows beyond the first are never read.
      if(_cursor.moveToFirst()) {
        _result = new LeadEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
