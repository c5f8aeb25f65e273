/*
 * Persists CarouselElementsEntity rows in the CarouselElementsNew table, whose columns are
 * carouselId, categoryId, nullable dashboardId, expiryTime and nullable responseText, and
 * implements CarouselElementsDao on top of one RoomDatabase. The constructor builds entity
 * adapters that match rows on the carouselId and categoryId pair, plus shared statements with
 * fixed SQL that the write methods acquire, bind, run inside a transaction and release. Blocking
 * methods first assert they are not inside a suspending transaction; methods taking a Continuation
 * hand a Callable to CoroutinesRoom.execute, and getAll and getByCarouselId return RxJava
 * Flowables that re-run their query when the table changes. Every read maps cursor columns into
 * the entity's five-argument constructor, turning SQL NULL into a null dashboardId or
 * responseText.
 */
package com.lanvalio.data.room_database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.entities.CarouselElementsEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarouselElementsDao_Impl implements CarouselElementsDao {
  // The single database every statement, transaction and query in this class goes through; the
  // adapters and shared statements are bound to it in the constructor.
  private final RoomDatabase __db;

  // Batch and single inserts use this; its INSERT OR REPLACE means a row clashing on a unique
  // constraint is replaced rather than causing an error.
  private final EntityInsertionAdapter<CarouselElementsEntity> __insertionAdapterOfCarouselElementsEntity;

  // Used by delete; it binds only carouselId and categoryId, so the other fields of the passed
  // entity play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<CarouselElementsEntity> __deletionAdapterOfCarouselElementsEntity;

  // Used by update; the row to change is found by the entity's own carouselId and categoryId.
  private final EntityDeletionOrUpdateAdapter<CarouselElementsEntity> __updateAdapterOfCarouselElementsEntity;

  // Shared by both deleteById and deleteCarouselById, which run the same SQL from a blocking and a
  // coroutine caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Shared by deleteByDashboardId and deleteByDashboardIdViaThread; each acquire must be paired
  // with a release on this same object.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDashboardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCarouselIdAndCategoryId;

  // Plain INSERT without a conflict clause, so a row that clashes on a unique constraint makes
  // executeInsert throw instead of replacing it. VALUES is positional, so binds must follow the
  // table's column order.
  private final SharedSQLiteStatement __preparedStmtOfInsertRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the adapters and statements; createQuery supplies the SQL each one compiles from
  // when it is used.
  public CarouselElementsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarouselElementsEntity = new EntityInsertionAdapter<CarouselElementsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CarouselElementsNew` (`carouselId`,`categoryId`,`dashboardId`,`expiryTime`,`responseText`) VALUES (?,?,?,?,?)";
      }

      // Positions 1 to 5 follow the column list in the INSERT above; the two nullable fields bind
      // NULL when absent, while carouselId, categoryId and expiryTime are always bound as numbers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CarouselElementsEntity entity) {
        statement.bindLong(1, entity.getCarouselId());
        statement.bindLong(2, entity.getCategoryId());
        if (entity.getDashboardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDashboardId());
        }
        statement.bindLong(4, entity.getExpiryTime());
        if (entity.getResponseText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getResponseText());
        }
      }
    };
    this.__deletionAdapterOfCarouselElementsEntity = new EntityDeletionOrUpdateAdapter<CarouselElementsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CarouselElementsNew` WHERE `carouselId` = ? AND `categoryId` = ?";
      }

      // Only the two key columns are bound, matching the two placeholders in the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CarouselElementsEntity entity) {
        statement.bindLong(1, entity.getCarouselId());
        statement.bindLong(2, entity.getCategoryId());
      }
    };
    this.__updateAdapterOfCarouselElementsEntity = new EntityDeletionOrUpdateAdapter<CarouselElementsEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The SET and WHERE clauses both take carouselId and categoryId from the same entity, so
        // this can rewrite the other columns of an existing row but never move it to a new key; if
        // no row has that key, nothing changes.
        return "UPDATE OR REPLACE `CarouselElementsNew` SET `carouselId` = ?,`categoryId` = ?,`dashboardId` = ?,`expiryTime` = ?,`responseText` = ? WHERE `carouselId` = ? AND `categoryId` = ?";
      }

      // Seven binds: 1 to 5 are the new values and 6 to 7 repeat the key for WHERE. For example,
      // an entity with carouselId 3, categoryId 7, null dashboardId, expiryTime 1000 and text "x"
      // binds 3, 7, NULL, 1000, "x", 3, 7.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CarouselElementsEntity entity) {
        statement.bindLong(1, entity.getCarouselId());
        statement.bindLong(2, entity.getCategoryId());
        if (entity.getDashboardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDashboardId());
        }
        statement.bindLong(4, entity.getExpiryTime());
        if (entity.getResponseText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getResponseText());
        }
        statement.bindLong(6, entity.getCarouselId());
        statement.bindLong(7, entity.getCategoryId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CarouselElementsNew where carouselId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDashboardId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CarouselElementsNew where dashboardId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCarouselIdAndCategoryId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CarouselElementsNew where carouselId = ? AND categoryId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfInsertRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "INSERT INTO CarouselElementsNew VALUES (?, ?, ?, ?, ?) ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CarouselElementsNew";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to int, Integer, long or String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Blocking removal of every row. If executeUpdateDelete throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, and the outer finally still returns the statement for
  // reuse.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Coroutine form: CoroutinesRoom.execute runs the Callable with the inTransaction flag set and
  // resumes the continuation with Unit. Removes only the row matching both carouselId and
  // categoryId.
  @Override
  public Object deleteByCarouselIdAndCategoryId(final int carouselId, final int categoryId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCarouselIdAndCategoryId.acquire();
        // Positions 1 and 2 match the order of the placeholders in the shared DELETE.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carouselId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCarouselIdAndCategoryId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes rows for any carouselId in the list; the SQL text depends on the list size, so it is
  // compiled for each call rather than taken from a shared statement.
  @Override
  public Object deleteByCarouselsIds(final List<Integer> carouselIds,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CarouselElementsNew WHERE carouselId IN (");
        // Writes one comma-separated placeholder per element; for the list [4, 9] the SQL ends in
        // "IN (?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, carouselIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds in list order starting at 1; a null element binds NULL, which never equals any
        // carouselId, so it removes nothing.
        for (Integer _item : carouselIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every row whose dashboardId equals the argument; rows with a NULL dashboardId are
  // never matched by "=". Runs through CoroutinesRoom inside a transaction.
  @Override
  public Object deleteByDashboardId(final int dashboardId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDashboardId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dashboardId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDashboardId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking twin of deleteByDashboardId with the same SQL and shared statement, for callers not
  // in a coroutine.
  @Override
  public void deleteByDashboardIdViaThread(final int dashboardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDashboardId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dashboardId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByDashboardId.release(_stmt);
    }
  }

  // Blocking removal of all rows with this carouselId, whatever their categoryId.
  @Override
  public void deleteById(final int carouselId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, carouselId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Coroutine counterpart of deleteById; it uses the same shared statement, so it removes every
  // category row for the carousel.
  @Override
  public Object deleteCarouselById(final int carouselId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carouselId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits the whole table sorted by carouselId; rows with equal carouselId come in whatever order
  // SQLite returns them.
  @Override
  public Flowable<List<CarouselElementsEntity>> getAll() {
    // Because the columns are listed explicitly, the cursor reads them by fixed positions 0 to 4
    // below instead of looking them up by name.
    final String _sql = "SELECT `CarouselElementsNew`.`carouselId` AS `carouselId`, `CarouselElementsNew`.`categoryId` AS `categoryId`, `CarouselElementsNew`.`dashboardId` AS `dashboardId`, `CarouselElementsNew`.`expiryTime` AS `expiryTime`, `CarouselElementsNew`.`responseText` AS `responseText` FROM CarouselElementsNew ORDER BY carouselId";
    // Acquired once and reused each time the Flowable re-runs the query, so it is released in
    // finalize rather than after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the CarouselElementsNew table and re-runs the Callable whenever a write
    // invalidates it, emitting a fresh list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"CarouselElementsNew"}, new Callable<List<CarouselElementsEntity>>() {
      @Override
      @NonNull
      public List<CarouselElementsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count so the list does not grow while filling; an empty table yields
          // an empty list, not null.
          final List<CarouselElementsEntity> _result = new ArrayList<CarouselElementsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarouselElementsEntity _item;
            final int _tmpCarouselId;
            _tmpCarouselId = _cursor.getInt(0);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(1);
            final Integer _tmpDashboardId;
            // SQL NULL becomes a null Integer; calling getInt on a NULL cell would return 0
            // instead.
            if (_cursor.isNull(2)) {
              _tmpDashboardId = null;
            } else {
              _tmpDashboardId = _cursor.getInt(2);
            }
            final long _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getLong(3);
            final String _tmpResponseText;
            if (_cursor.isNull(4)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(4);
            }
            _item = new CarouselElementsEntity(_tmpCarouselId,_tmpCategoryId,_tmpDashboardId,_tmpExpiryTime,_tmpResponseText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool when this Callable is garbage-collected, since it
      // must stay bound for as long as the Flowable can re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes one carouselId; only the first matching row is read, and with no ORDER BY, which
  // category row that is when several exist is up to SQLite.
  @Override
  public Flowable<CarouselElementsEntity> getByCarouselId(final int carouselId) {
    final String _sql = "SELECT * FROM CarouselElementsNew where carouselId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carouselId);
    return RxRoom.createFlowable(__db, false, new String[]{"CarouselElementsNew"}, new Callable<CarouselElementsEntity>() {
      @Override
      @Nullable
      public CarouselElementsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name; a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfCarouselId = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardId");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final CarouselElementsEntity _result;
          // Only the first row is read; if none matches, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpCarouselId;
            _tmpCarouselId = _cursor.getInt(_cursorIndexOfCarouselId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final Integer _tmpDashboardId;
            if (_cursor.isNull(_cursorIndexOfDashboardId)) {
              _tmpDashboardId = null;
            } else {
              _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            }
            final long _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _result = new CarouselElementsEntity(_tmpCarouselId,_tmpCategoryId,_tmpDashboardId,_tmpExpiryTime,_tmpResponseText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot coroutine read with inTransaction false; the cancellation signal lets the query be
  // aborted when the calling coroutine is cancelled. Returns null when no row has both keys.
  @Override
  public Object getByCarouselItemByCarouselIdAndCategoryId(final int carouselId,
      final int categoryId, Continuation<? super CarouselElementsEntity> continuation) {
    final String _sql = "SELECT * FROM CarouselElementsNew where carouselId = ? AND categoryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carouselId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, categoryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarouselElementsEntity>() {
      @Override
      @Nullable
      public CarouselElementsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarouselId = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardId");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final CarouselElementsEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCarouselId;
            _tmpCarouselId = _cursor.getInt(_cursorIndexOfCarouselId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final Integer _tmpDashboardId;
            if (_cursor.isNull(_cursorIndexOfDashboardId)) {
              _tmpDashboardId = null;
            } else {
              _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            }
            final long _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _result = new CarouselElementsEntity(_tmpCarouselId,_tmpCategoryId,_tmpDashboardId,_tmpExpiryTime,_tmpResponseText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here, after the cursor closes, because this query runs once, unlike the
          // Flowable queries that keep theirs until finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  // One-shot lookup by carouselId alone; like getByCarouselId it takes the first row found and
  // returns null when none match.
  @Override
  public Object getByCarouselItemById(final int carouselId,
      Continuation<? super CarouselElementsEntity> continuation) {
    final String _sql = "SELECT * FROM CarouselElementsNew where carouselId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carouselId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarouselElementsEntity>() {
      @Override
      @Nullable
      public CarouselElementsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarouselId = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardId");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final CarouselElementsEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpCarouselId;
            _tmpCarouselId = _cursor.getInt(_cursorIndexOfCarouselId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final Integer _tmpDashboardId;
            if (_cursor.isNull(_cursorIndexOfDashboardId)) {
              _tmpDashboardId = null;
            } else {
              _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            }
            final long _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _result = new CarouselElementsEntity(_tmpCarouselId,_tmpCategoryId,_tmpDashboardId,_tmpExpiryTime,_tmpResponseText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows for a dashboard whose stored expiryTime is at or below the given value; with 1000
  // passed, rows holding 900 or 1000 match and 1001 does not.
  @Override
  public Object getByDashboardId(final int dashboardId, final long expiryTime,
      Continuation<? super List<CarouselElementsEntity>> continuation) {
    final String _sql = "SELECT * FROM CarouselElementsNew where dashboardId = ? AND expiryTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dashboardId);
    _argIndex = 2;
    // Bound as a long to match the column read back with getLong.
    _statement.bindLong(_argIndex, expiryTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarouselElementsEntity>>() {
      @Override
      @NonNull
      public List<CarouselElementsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarouselId = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselId");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardId");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          // With no matches the result is an empty list, never null.
          final List<CarouselElementsEntity> _result = new ArrayList<CarouselElementsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarouselElementsEntity _item;
            final int _tmpCarouselId;
            _tmpCarouselId = _cursor.getInt(_cursorIndexOfCarouselId);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final Integer _tmpDashboardId;
            if (_cursor.isNull(_cursorIndexOfDashboardId)) {
              _tmpDashboardId = null;
            } else {
              _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            }
            final long _tmpExpiryTime;
            _tmpExpiryTime = _cursor.getLong(_cursorIndexOfExpiryTime);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _item = new CarouselElementsEntity(_tmpCarouselId,_tmpCategoryId,_tmpDashboardId,_tmpExpiryTime,_tmpResponseText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction, so if any row fails none are kept; clashing rows
  // are replaced because the adapter uses INSERT OR REPLACE.
  @Override
  public void insertItems(final List<? extends CarouselElementsEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarouselElementsEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as insertItems: one transaction for the whole list through the same replacing
  // adapter.
  @Override
  public void insertList(final List<? extends CarouselElementsEntity> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarouselElementsEntity.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Coroutine insert of one row from loose values without replacing on conflict; note the
  // parameter order puts responseText before expiryTime.
  @Override
  public Object insertRecord(final int carouselId, final int categoryId, final Integer dashboardId,
      final String responseText, final long expiryTime, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertRecord.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carouselId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 3;
        if (dashboardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, dashboardId);
        }
        // expiryTime goes to position 4 and responseText to 5, following the table's column order
        // rather than the parameter order, because the INSERT has no column list.
        _argIndex = 4;
        _stmt.bindLong(_argIndex, expiryTime);
        _argIndex = 5;
        if (responseText == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, responseText);
        }
        try {
          __db.beginTransaction();
          try {
            // Throws if the row clashes with a unique constraint; the transaction then rolls back
            // and the outer finally still releases the statement.
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfInsertRecord.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the row whose carouselId and categoryId match the entity; with no match nothing is
  // deleted and no error is raised.
  @Override
  public void delete(final CarouselElementsEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarouselElementsEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the default body declared on the CarouselElementsDao interface, passing this object as
  // the DAO it works on.
  @Override
  public void deleteItem(final CarouselElementsEntity element) {
    CarouselElementsDao.DefaultImpls.deleteItem(this, element);
  }

  // Single-entity insert through the replacing adapter, wrapped in its own transaction.
  @Override
  public void insert(final CarouselElementsEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarouselElementsEntity.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body with this DAO as receiver.
  @Override
  public void insertItem(final CarouselElementsEntity element) {
    CarouselElementsDao.DefaultImpls.insertItem(this, element);
  }

  // Blocking update of the row keyed by the entity's carouselId and categoryId, in its own
  // transaction.
  @Override
  public void update(final CarouselElementsEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarouselElementsEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default body with this DAO as receiver.
  @Override
  public void updateItem(final CarouselElementsEntity element) {
    CarouselElementsDao.DefaultImpls.updateItem(this, element);
  }
}
