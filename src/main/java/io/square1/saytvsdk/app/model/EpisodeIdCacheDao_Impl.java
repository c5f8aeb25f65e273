/*
 * Maps an external string id to an integer episode id in the external_episode_id_map table through
 * Room. insert and deleteEpisodeIdCache are suspending writes, and each runs inside its own
 * transaction. getEpisodeIdCache instead returns LiveData that re-reads the matching row whenever
 * that table changes. The insertion adapter and the shared delete statement are built once in the
 * constructor against the same database and are reused by every call.
 */
package io.square1.saytvsdk.app.model;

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

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class EpisodeIdCacheDao_Impl implements EpisodeIdCache.Dao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EpisodeIdCache> __insertionAdapterOfEpisodeIdCache;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeIdCache;

  public EpisodeIdCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with a stored row on a key or unique column
    // replaces it instead of failing.
    this.__insertionAdapterOfEpisodeIdCache = new EntityInsertionAdapter<EpisodeIdCache>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `external_episode_id_map` (`externalId`,`episodeId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpisodeIdCache value) {
        // A null externalId binds SQL NULL rather than throwing; episodeId is a primitive and
        // binds directly.
        if (value.getExternalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getExternalId());
        }
        stmt.bindLong(2, value.getEpisodeId());
      }
    };
    // One compiled DELETE is shared across calls, so each call must acquire it before binding and
    // release it after use.
    this.__preparedStmtOfDeleteEpisodeIdCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats the bound id as a pattern: % and _ in it act as wildcards and ASCII letters
        // match regardless of case, so one call may remove more than one row.
        final String _query = "DELETE FROM external_episode_id_map WHERE externalId LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EpisodeIdCache episodeIdCache, Continuation<? super Unit> p1) {
    // Passing true runs the block on Room's transaction executor and suspends the caller until it
    // finishes.
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpisodeIdCache.insert(episodeIdCache);
          // Marking success before endTransaction makes the insert commit; if insert throws, this
          // line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteEpisodeIdCache(final String externalId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEpisodeIdCache.acquire();
        int _argIndex = 1;
        if (externalId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, externalId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens in finally, after the transaction ends, so the shared statement is
          // returned even when the delete throws.
          __preparedStmtOfDeleteEpisodeIdCache.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public LiveData<EpisodeIdCache> getEpisodeIdCache(final String externalId) {
    final String _sql = "SELECT * FROM external_episode_id_map WHERE externalId LIKE ?";
    // The query is bound once here and reused by every re-run below, so its argument stays fixed
    // for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    // Only external_episode_id_map is observed: any write to it makes the LiveData run call again;
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"external_episode_id_map"}, false, new Callable<EpisodeIdCache>() {
      @Override
      public EpisodeIdCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final EpisodeIdCache _result;
          // Only the first row is read; no match yields null, which the LiveData then emits.
          if(_cursor.moveToFirst()) {
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            _result = new EpisodeIdCache(_tmpExternalId,_tmpEpisodeId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is handed back only when the callable is collected, because the
        // LiveData may re-run it until then.
        _statement.release();
      }
    });
  }

  /**
   * Reports no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }
}
