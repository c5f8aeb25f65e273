/*
 * Stores and reads paging metadata rows in pages_meta, which queries select by episode id and
 * comment filter, through Room. insert and deleteAll are suspending writes, each wrapped in a
 * transaction. getLastMeta is a blocking read that returns the row with the highest currentPage
 * for an episode and filter, or null. One converter instance turns the filter into an integer on
 * every write and query and turns it back when a row is read, so storage and lookup share the same
 * mapping.
 */
package io.square1.saytvsdk.app.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.square1.saytvsdk.data.page.RoomCommentsDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MetaDao_Impl implements Meta.Dao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Meta> __insertionAdapterOfMeta;

  public final RoomCommentsDatabase.Converters __converters = new RoomCommentsDatabase.Converters();

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MetaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE leaves an existing row untouched when the new one clashes on a key or
    // unique column, so the insert is silently skipped rather than updating stored page data.
    this.__insertionAdapterOfMeta = new EntityInsertionAdapter<Meta>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `pages_meta` (`localId`,`currentPage`,`from`,`lastPage`,`path`,`perPage`,`to`,`total`,`episodeId`,`externalId`,`filter`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Meta value) {
        // Nullable fields (localId, path, externalId) bind SQL NULL when absent; the int page
        // fields go in through bindLong.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        stmt.bindLong(2, value.getCurrentPage());
        stmt.bindLong(3, value.getFrom());
        stmt.bindLong(4, value.getLastPage());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getPerPage());
        stmt.bindLong(7, value.getTo());
        stmt.bindLong(8, value.getTotal());
        stmt.bindLong(9, value.getEpisodeId());
        if (value.getExternalId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExternalId());
        }
        final Integer _tmp;
        // The converter may return null, in which case the filter column is stored as NULL.
        _tmp = __converters.commentFilterToIntType(value.getFilter());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions use LIKE, so the int episode id is compared as text with no wildcard
        // added: episode 7 matches a stored 7 but not 17.
        final String _query = "DELETE FROM pages_meta WHERE episodeId LIKE ? AND filter LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Meta meta, Continuation<? super Unit> p1) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMeta.insert(meta);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final int episodeId, final Comment.Filter filter, Continuation<? super Unit> p2) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens; between acquire and release the
        // statement belongs to this call alone.
        _stmt.bindLong(_argIndex, episodeId);
        _argIndex = 2;
        final Integer _tmp;
        _tmp = __converters.commentFilterToIntType(filter);
        // If the converter yields null, filter LIKE NULL evaluates to NULL, so no row is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        // An exception from executeUpdateDelete skips setTransactionSuccessful, so endTransaction
        // rolls the delete back.
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so the shared statement is free for the next call even after a
          // failure.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Meta getLastMeta(final int episodeId, final Comment.Filter filter) {
    // Sorting by currentPage descending with LIMIT 1 picks the latest page: if episode 7 with a
    // given filter has rows for pages 1, 2 and 3, the page 3 row comes back.
    final String _sql = "SELECT * FROM pages_meta WHERE episodeId LIKE ? AND filter LIKE ? ORDER BY currentPage DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    _argIndex = 2;
    final Integer _tmp;
    _tmp = __converters.commentFilterToIntType(filter);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Room rejects this blocking read when the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and yields a cursor; the finally block closes it and
    // returns the pooled query object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name, so the order of SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPage");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "perPage");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final Meta _result;
      // Only the first row is mapped; an empty result returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final int _tmpCurrentPage;
        _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
        final int _tmpFrom;
        _tmpFrom = _cursor.getInt(_cursorIndexOfFrom);
        final int _tmpLastPage;
        _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final int _tmpPerPage;
        _tmpPerPage = _cursor.getInt(_cursorIndexOfPerPage);
        final int _tmpTo;
        _tmpTo = _cursor.getInt(_cursorIndexOfTo);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        final int _tmpEpisodeId;
        _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFilter)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFilter);
        }
        final Comment.Filter _tmpFilter;
        // The stored integer is mapped back to a filter; a null result aborts the read with
        // IllegalStateException instead of building a Meta without a filter.
        _tmpFilter = __converters.commentFilterFromIntType(_tmp_1);
        if (_tmpFilter == null) {
          throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Comment.Filter, but it was null.");
        }
        _result = new Meta(_tmpLocalId.longValue(),_tmpCurrentPage,_tmpFrom,_tmpLastPage,_tmpPath,_tmpPerPage,_tmpTo,_tmpTotal,_tmpEpisodeId,_tmpExternalId,_tmpFilter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so nothing is reported here as a required converter.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }
}
