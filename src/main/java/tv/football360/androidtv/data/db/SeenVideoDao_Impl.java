/*
 * Reads and writes per-video watch progress in the seen_videos table through Room. The constructor
 * prepares an insert adapter and three reusable statements tied to the given database. Each write
 * method binds its parameters, runs inside a transaction and returns the new row id or the
 * changed-row count. getSeenVideo maps the matching row back to a SeenVideo, or returns null.
 */
package tv.football360.androidtv.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import tv.football360.androidtv.data.entities.SeenVideo;

/**
 * All writes pass a Callable plus the caller's continuation to CoroutinesRoom.execute and return its result. The
 * read at 370 runs directly.
 */
public final class SeenVideoDao_Impl implements SeenVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeenVideo> __insertionAdapterOfSeenVideo;

  /**
   * Each SharedSQLiteStatement compiles its query once and lends it out through acquire and
   * release, so every use must be released in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSeenVideo;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSeenVideo;

  private final SharedSQLiteStatement __preparedStmtOfClearBeforeDate;

  public SeenVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeenVideo = new EntityInsertionAdapter<SeenVideo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert for the same video_id overwrite the earlier row instead
        // of failing; for example, saving 30 and then 90 leaves one row holding 90.
        return "INSERT OR REPLACE INTO `seen_videos` (`video_id`,`update_date`,`seen_duration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SeenVideo entity) {
        // A null id is bound as SQL NULL; video_id is declared NOT NULL with no default, so such a
        // row is not stored.
        if (entity.getVideo_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVideo_id());
        }
        statement.bindLong(2, entity.getUpdate_date());
        statement.bindLong(3, entity.getSeen_duration());
      }
    };
    this.__preparedStmtOfUpdateSeenVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // seen_duration is bound from a String, and SQLite's INTEGER affinity stores numeric text
        // such as "120" as the integer 120. The placeholders take duration first and videoId
        // second, the reverse of the parameter order.
        final String _query = "UPDATE seen_videos SET seen_duration = ? where video_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSeenVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from seen_videos   WHERE video_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBeforeDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with a date of 1000, a row dated 999 is deleted and a row dated 1000
        // is kept.
        final String _query = "Delete from seen_videos WHERE update_date < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSeenVideo(final SeenVideo item, final Continuation<? super Long> arg1) {
    // The true flag tells CoroutinesRoom to run the Callable in a transaction context, and the
    // Long result reaches the caller through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the row id of the inserted or replacing row.
          final Long _result = __insertionAdapterOfSeenVideo.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateSeenVideo(final String videoId, final String duration,
      final Continuation<? super Integer> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is bound before the try, and the outer finally returns it to the shared
        // slot even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeenVideo.acquire();
        if (duration == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, duration);
        }
        if (videoId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, videoId);
        }
        try {
          __db.beginTransaction();
          try {
            // Count of changed rows, which is 0 when no row has that video_id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSeenVideo.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object removeSeenVideo(final String videoId, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSeenVideo.acquire();
        if (videoId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, videoId);
        }
        try {
          __db.beginTransaction();
          try {
            // Since video_id is the primary key, this is 1 when the row existed and 0 otherwise.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveSeenVideo.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object clearBeforeDate(final long date, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearBeforeDate.acquire();
        _stmt.bindLong(1, date);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearBeforeDate.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public SeenVideo getSeenVideo(final String videoId) {
    final String _sql = "SELECT * from seen_videos where video_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    // Room check that this blocking read is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfSeenDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "seen_duration");
      final SeenVideo _result;
      // Because video_id is the primary key, at most one row matches and only the first row is
      // read.
      if (_cursor.moveToFirst()) {
        final String _tmpVideo_id;
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final long _tmpUpdate_date;
        _tmpUpdate_date = _cursor.getLong(_cursorIndexOfUpdateDate);
        final long _tmpSeen_duration;
        _tmpSeen_duration = _cursor.getLong(_cursorIndexOfSeenDuration);
        _result = new SeenVideo(_tmpVideo_id,_tmpUpdate_date,_tmpSeen_duration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled RoomSQLiteQuery for reuse; both steps run even
      // if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: the DAO needs no type converters, and RoomDB_Impl registers this list under
   * SeenVideoDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
