/*
 * Builds the Room database for one table, seen_videos, and hands out its DAO. createOpenHelper
 * wraps a schema-version-1 RoomOpenHelper delegate, which creates, drops and validates that table,
 * in the configured SQLite helper factory. onOpen stores the opened database and starts
 * invalidation tracking before user callbacks run. clearAllTables empties the same table, and
 * seenVideoDao lazily builds one SeenVideoDao_Impl that every caller shares.
 */
package tv.football360.androidtv.data.db;

import androidx.room.migration.AutoMigrationSpec;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;


import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;

public final class RoomDB_Impl extends RoomDB {
  /**
   * Cached DAO; volatile so that the unlocked read in seenVideoDao sees an instance fully built by
   * another thread.
   */
  private volatile SeenVideoDao _seenVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash string passed after this delegate is the same one createAllTables writes into
    // room_master_table, which RoomOpenHelper compares when it opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, NOT NULL flags and the primary key here must agree with onValidateSchema,
        // or an existing database fails validation on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seen_videos` (`video_id` TEXT NOT NULL, `update_date` INTEGER NOT NULL, `seen_duration` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the same fixed-id row, so repeated creation still leaves a
        // single stored identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dbaf966c3c55f359dc6dad6331675d69')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `seen_videos`");
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          // Callbacks have nothing to do here; each is only null-checked.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned first, so that the tracker setup and the onOpen callbacks that follow see the
        // opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of seen_videos: video_id at primary-key position 1, the other two columns
        // at position 0, all three NOT NULL, with no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSeenVideos = new HashMap<String, TableInfo.Column>(3);
        _columnsSeenVideos.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeenVideos.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeenVideos.put("seen_duration", new TableInfo.Column("seen_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeenVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeenVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeenVideos = new TableInfo("seen_videos", _columnsSeenVideos, _foreignKeysSeenVideos, _indicesSeenVideos);
        // Reads the live table; any difference in columns, types, keys or indices fails validation
        // with both shapes in the message, for example when seen_duration is absent.
        final TableInfo _existingSeenVideos = TableInfo.read(_db, "seen_videos");
	        if (!_infoSeenVideos.equals(_existingSeenVideos)) {
            return new RoomOpenHelper.ValidationResult(false, "seen_videos(tv.football360.androidtv.data.entities.SeenVideo).\n"
                    + " Expected:\n" + _infoSeenVideos + "\n"
                    + " Found:\n" + _existingSeenVideos);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dbaf966c3c55f359dc6dad6331675d69", "1f86daee37e6756d87f0184bc14ca271");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables or views, so only
    // seen_videos is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "seen_videos");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, since the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `seen_videos`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint and VACUUM run after the transaction ends, even on failure. VACUUM is skipped
      // while an outer transaction is still open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SeenVideoDao.class, SeenVideoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SeenVideoDao seenVideoDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // null check inside the lock stops two threads from each creating an instance.
    if (_seenVideoDao != null) {
      return _seenVideoDao;
    } else {
      synchronized(this) {
        if(_seenVideoDao == null) {
          _seenVideoDao = new SeenVideoDao_Impl(this);
        }
        return _seenVideoDao;
      }
    }
  }
}
