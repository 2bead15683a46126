/*
 * Database access for the ConversationInfo table, written in the form room-compiler generates
 * (the build does not run it): an insert adapter and two shared statements built once, loadAll as
 * LiveData through the invalidation tracker, and deleteAll as a suspend call.
 */
package com.pk.im.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pk.im.entity.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // The database every call here runs against; its transactions wrap each write and its
  // invalidation tracker drives loadAll.
  private final RoomDatabase __db;

  // Builds its INSERT OR REPLACE text once and binds one ConversationInfo per row, so a row whose
  // user_id already exists is replaced whole, last message and time included.
  private final EntityInsertionAdapter<ConversationInfo> __insertionAdapterOfConversationInfo;

  // Reused across deleteAll calls: acquire hands out the cached statement and release returns it,
  // which is why each use releases in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatConversationInfo;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationInfo = new EntityInsertionAdapter<ConversationInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationInfo` (`user_id`,`lastMessage`,`lastMessageTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationInfo value) {
        stmt.bindLong(1, value.getUser_id());
        // bindString does not take null, so a missing last message is written as SQL NULL instead.
        if (value.getLastMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastMessage());
        }
        stmt.bindLong(3, value.getLastMessageTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ConversationInfo";
      }
    };
    this.__preparedStmtOfUpdatConversationInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders bind as 1 time, 2 message, 3 user id, the order in which
        // updatConversationInfo fills them.
        return "UPDATE ConversationInfo SET lastMessageTime = ?, lastMessage = ? WHERE user_id = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<? extends ConversationInfo> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Runs the delete inside a transaction on Room's executor and resumes the caller's
    // continuation when it ends, so callers must be in a coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void updatConversationInfo(final long lastMessageTime, final String lastMessage, final int user_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatConversationInfo.acquire();
    _stmt.bindLong(1, lastMessageTime);
    // There is no null branch here, so lastMessage must be non-null, as the Kotlin signature
    // declares.
    _stmt.bindString(2, lastMessage);
    _stmt.bindLong(3, user_id);
    __db.beginTransaction();
    try {
      // If no row has this user_id, the update touches zero rows and no row is created; the
      // conversation must already exist from insertAll.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatConversationInfo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ConversationInfo>> loadAll() {
    final String _sql = "SELECT * FROM ConversationInfo ORDER BY lastMessageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query reruns whenever the ConversationInfo table is invalidated while the LiveData is
    // observed, so inserts, updates and deletes reach the list without another call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ConversationInfo"}, false, new Callable<List<ConversationInfo>>() {
      @Override
      public List<ConversationInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop, and a missing column throws rather
          // than reading the wrong field.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
          final List<ConversationInfo> _result = new ArrayList<ConversationInfo>(_cursor.getCount());
          // Rows arrive newest first: times 100, 300, 200 come out as 300, 200, 100.
          while (_cursor.moveToNext()) {
            final ConversationInfo _item = new ConversationInfo();
            _item.setUser_id(_cursor.getInt(_cursorIndexOfUserId));
            // The isNull check keeps a NULL lastMessage null in the item instead of reading it as
            // text.
            _item.setLastMessage(_cursor.isNull(_cursorIndexOfLastMessage) ? null : _cursor.getString(_cursorIndexOfLastMessage));
            _item.setLastMessageTime(_cursor.getLong(_cursorIndexOfLastMessageTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled query serves every rerun, so it goes back to the pool only when this
        // callable is collected.
        _statement.release();
      }
    });
  }

  // The table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
