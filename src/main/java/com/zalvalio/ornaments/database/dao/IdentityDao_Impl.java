/*
 * Database access for the identity table, whose rows carry an id and a state. The constructor
 * builds an insert adapter and a shared delete statement once against the given database. insert
 * and deleteAll each run inside their own transaction. loadAll maps the first row to a new
 * IdentityEntity, or returns null when the table is empty.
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

import cn.pk.mylibrary.entity.IdentityEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentityDao_Impl extends IdentityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdentityEntity> __insertionAdapterOfIdentityEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a conflicting row, the insert replaces it rather than failing, so inserting the same key
    // twice leaves one row holding the newer state.
    this.__insertionAdapterOfIdentityEntity = new EntityInsertionAdapter<IdentityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `identity` (`id`,`state`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentityEntity value) {
        // Positions 1 and 2 must follow the column order `id`,`state` in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getState());
      }
    };
    // A single compiled DELETE is reused across calls: deleteAll acquires it and hands it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete  FROM identity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final IdentityEntity identityEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIdentityEntity.insert(identityEntity);
      // The transaction is marked successful only after the insert returns, so an exception makes
      // endTransaction roll it back.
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
      // The statement is released in finally, after the transaction ends, so it is returned even
      // when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public IdentityEntity loadAll() {
    final String _sql = "SELECT * FROM identity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final IdentityEntity _result;
      // Only the first row is read. Any further rows are ignored, and an empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new IdentityEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setState(_cursor.getInt(_cursorIndexOfState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the query object are freed on every path: found, empty or exception.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
