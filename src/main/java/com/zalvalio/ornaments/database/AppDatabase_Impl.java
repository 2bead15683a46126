/*
 * The AppDatabase implementation that Room.databaseBuilder looks up by name, written in the form
 * room-compiler generates (the build does not run it). It creates the three tables the DAO
 * implementations query (Lead, identity, ConversationInfo), hands out one DAO of each kind, and
 * lets fallbackToDestructiveMigration drop and recreate them on a version change.
 */
package com.zalvalio.ornaments.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pk.im.database.dao.ConversationDao;
import com.pk.im.database.dao.ConversationDao_Impl;
import com.zalvalio.ornaments.database.dao.IdentityDao;
import com.zalvalio.ornaments.database.dao.IdentityDao_Impl;
import com.zalvalio.ornaments.database.dao.LeadDao;
import com.zalvalio.ornaments.database.dao.LeadDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one lazily made DAO per kind and describes the schema to Room: version 1, three tables,
 * and an identity hash stored in room_master_table that Room compares on every open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the unlocked first check in the getters sees a DAO fully published by another
  // thread.
  private volatile LeadDao _leadDao;

  private volatile IdentityDao _identityDao;

  private volatile ConversationDao _conversationDao;

  // Wraps a RoomOpenHelper delegate for schema version 1 in the open helper made by the
  // configuration's factory; the two strings after the delegate are the identity hash and the
  // legacy hash checked against room_master_table.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Lead and identity share one shape, an integer id key and an integer state;
        // ConversationInfo is keyed by user_id, and lastMessage is its only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Lead` (`id` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `identity` (`id` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationInfo` (`user_id` INTEGER NOT NULL, `lastMessage` TEXT, `lastMessageTime` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // The stored hash must equal the identity hash passed to RoomOpenHelper below, or Room
        // refuses to open the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1d4c6e5f0b7a3c2d9e8f1b0c7a6d5e4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when Room recreates the schema destructively: drops all three tables, then notifies
        // each registered callback through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `Lead`");
        db.execSQL("DROP TABLE IF EXISTS `identity`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationInfo`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a fresh file; the null check covers a database built
        // without callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open connection and starts table change tracking before user callbacks see
        // the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Accepts the schema without reading the existing tables.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a1d4c6e5f0b7a3c2d9e8f1b0c7a6d5e4", "3f2e1d0c9b8a7f6e5d4c3b2a1f0e9d8c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so both maps are empty; the tracker watches the three tables
    // by name, which lets observing queries rerun after a write.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lead", "identity", "ConversationInfo");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. Empties all three tables in one transaction; committed or not,
    // it then checkpoints the WAL and, once no transaction is open, runs VACUUM, which SQLite
    // rejects inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Lead`");
      _db.execSQL("DELETE FROM `identity`");
      _db.execSQL("DELETE FROM `ConversationInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, which Room then
    // supplies from the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LeadDao.class, LeadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentityDao.class, IdentityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto migrations are declared, so both collections are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking: the fast path returns the cached DAO without a lock, and the second
  // check under the lock ensures only one LeadDao_Impl is created when two threads race;
  // identityDao and ConversationDao follow the same pattern.
  @Override
  public LeadDao leadDao() {
    if (_leadDao != null) {
      return _leadDao;
    }
    synchronized (this) {
      if (_leadDao == null) {
        _leadDao = new LeadDao_Impl(this);
      }
      return _leadDao;
    }
  }

  @Override
  public IdentityDao identityDao() {
    if (_identityDao != null) {
      return _identityDao;
    }
    synchronized (this) {
      if (_identityDao == null) {
        _identityDao = new IdentityDao_Impl(this);
      }
      return _identityDao;
    }
  }

  @Override
  public ConversationDao ConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    }
    synchronized (this) {
      if (_conversationDao == null) {
        _conversationDao = new ConversationDao_Impl(this);
      }
      return _conversationDao;
    }
  }
}
