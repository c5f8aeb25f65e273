/*
 * Implements DashboardElementsDao on a Room database for the DashboardElements table, whose rows
 * are matched by dashboardId and carry one nullable responseText. The constructor builds insert,
 * delete and update adapters plus two shared delete statements, and each blocking write method
 * runs one of them inside a transaction on __db. Reads come in two forms. RxJava Flowables re-run
 * their query whenever the table changes. Suspend functions, which take a Continuation, run once
 * through CoroutinesRoom.execute with a cancellation signal. The insertItem, deleteItem and
 * updateItem overrides forward to DashboardElementsDao.DefaultImpls.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.entities.DashboardElementsEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardElementsDao_Impl implements DashboardElementsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DashboardElementsEntity> __insertionAdapterOfDashboardElementsEntity;

  private final EntityDeletionOrUpdateAdapter<DashboardElementsEntity> __deletionAdapterOfDashboardElementsEntity;

  private final EntityDeletionOrUpdateAdapter<DashboardElementsEntity> __updateAdapterOfDashboardElementsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DashboardElementsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardElementsEntity = new EntityInsertionAdapter<DashboardElementsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike a nullif insert, dashboardId 0 is stored as 0. If dashboardId is the table's key,
        // OR REPLACE makes a second insert overwrite the first: inserting (3, "b") over (3, "a")
        // leaves a single row (3, "b").
        return "INSERT OR REPLACE INTO `DashboardElements` (`dashboardId`,`responseText`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final DashboardElementsEntity entity) {
        // dashboardId is always bound as a number. responseText binds NULL when absent, because
        // bindString takes no null.
        statement.bindLong(1, entity.getDashboardId());
        if (entity.getResponseText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResponseText());
        }
      }
    };
    this.__deletionAdapterOfDashboardElementsEntity = new EntityDeletionOrUpdateAdapter<DashboardElementsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DashboardElements` WHERE `dashboardId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final DashboardElementsEntity entity) {
        // Only dashboardId is bound, so the entity's responseText has no effect on which row is
        // deleted.
        statement.bindLong(1, entity.getDashboardId());
      }
    };
    this.__updateAdapterOfDashboardElementsEntity = new EntityDeletionOrUpdateAdapter<DashboardElementsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 and 2 hold the new values and parameter 3 is the dashboardId in the WHERE
        // clause. OR REPLACE removes a clashing row instead of failing.
        return "UPDATE OR REPLACE `DashboardElements` SET `dashboardId` = ?,`responseText` = ? WHERE `dashboardId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final DashboardElementsEntity entity) {
        statement.bindLong(1, entity.getDashboardId());
        if (entity.getResponseText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getResponseText());
        }
        // dashboardId is repeated for the WHERE slot, so only that dashboard's row has its
        // responseText rewritten. With no matching row nothing changes.
        statement.bindLong(3, entity.getDashboardId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by a bare id, so callers need no entity, unlike the delete adapter.
        final String _query = "DELETE FROM DashboardElements where dashboardId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM DashboardElements";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because both columns map straight to int and String without a type converter.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if the calling thread is inside a suspending transaction context, where this blocking
    // call is not allowed.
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
      // Returns the shared statement in the outer finally, so it is released even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int entityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The single ? is parameter 1. It is rebound on every call because the shared statement is
    // reused between calls.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, entityId);
    try {
      __db.beginTransaction();
      try {
        // An id with no row affects zero rows and does not throw. Without
        // setTransactionSuccessful, endTransaction below rolls the delete back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<DashboardElementsEntity>> getAll() {
    // ORDER BY gives a stable order by dashboardId. The explicit column list fixes the cursor
    // indices at 0 and 1.
    final String _sql = "SELECT `DashboardElements`.`dashboardId` AS `dashboardId`, `DashboardElements`.`responseText` AS `responseText` FROM DashboardElements ORDER BY dashboardId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches DashboardElements and re-runs call after each change to it, so subscribers
    // receive a fresh full list every time.
    return RxRoom.createFlowable(__db, false, new String[]{"DashboardElements"}, new Callable<List<DashboardElementsEntity>>() {
      @Override
      @NonNull
      public List<DashboardElementsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDashboardId = 0;
          final int _cursorIndexOfResponseText = 1;
          // Presized to the row count. An empty table yields an empty list.
          final List<DashboardElementsEntity> _result = new ArrayList<DashboardElementsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DashboardElementsEntity _item;
            final int _tmpDashboardId;
            _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _item = new DashboardElementsEntity(_tmpDashboardId,_tmpResponseText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement serves every re-query of this Flowable, so it is released only when the
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllList(final Continuation<? super List<DashboardElementsEntity>> continuation) {
    // Same query as getAll but run once. The Continuation parameter makes this a Kotlin suspend
    // function, so the Object returned is either the list or the coroutine suspension marker.
    final String _sql = "SELECT `DashboardElements`.`dashboardId` AS `dashboardId`, `DashboardElements`.`responseText` AS `responseText` FROM DashboardElements ORDER BY dashboardId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, so the running query can be aborted.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardElementsEntity>>() {
      @Override
      @Nullable
      public List<DashboardElementsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDashboardId = 0;
          final int _cursorIndexOfResponseText = 1;
          final List<DashboardElementsEntity> _result = new ArrayList<DashboardElementsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DashboardElementsEntity _item;
            final int _tmpDashboardId;
            _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _item = new DashboardElementsEntity(_tmpDashboardId,_tmpResponseText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the Flowable reads, which hold their
          // statement until finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flowable<DashboardElementsEntity> getByDashboardId(final int dashboardId) {
    // SELECT * leaves the column order to the table definition, so the indices below are looked up
    // by name, and a column that is not present throws.
    final String _sql = "SELECT * FROM DashboardElements where dashboardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dashboardId);
    return RxRoom.createFlowable(__db, false, new String[]{"DashboardElements"}, new Callable<DashboardElementsEntity>() {
      @Override
      @NonNull
      public DashboardElementsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardId");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final DashboardElementsEntity _result;
          // Only the first matching row is read. When dashboardId has no row, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpDashboardId;
            _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _result = new DashboardElementsEntity(_tmpDashboardId,_tmpResponseText);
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
        // Kept until garbage collection, because each table change re-runs call with the same
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getByDashboardIdV2(final int dashboardId,
      final Continuation<? super DashboardElementsEntity> continuation) {
    // One-shot counterpart of getByDashboardId. It returns the first matching row, or null when
    // dashboardId has no row.
    final String _sql = "SELECT * FROM DashboardElements where dashboardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dashboardId);
    // Lets cancelling the calling coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DashboardElementsEntity>() {
      @Override
      @Nullable
      public DashboardElementsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDashboardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardId");
          final int _cursorIndexOfResponseText = CursorUtil.getColumnIndexOrThrow(_cursor, "responseText");
          final DashboardElementsEntity _result;
          if (_cursor.moveToFirst()) {
            final int _tmpDashboardId;
            _tmpDashboardId = _cursor.getInt(_cursorIndexOfDashboardId);
            final String _tmpResponseText;
            if (_cursor.isNull(_cursorIndexOfResponseText)) {
              _tmpResponseText = null;
            } else {
              _tmpResponseText = _cursor.getString(_cursorIndexOfResponseText);
            }
            _result = new DashboardElementsEntity(_tmpDashboardId,_tmpResponseText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in the same finally as the cursor, because this statement is used for a
          // single run only.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insertItems(final List<? extends DashboardElementsEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so an exception rolls back the whole batch.
      __insertionAdapterOfDashboardElementsEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends DashboardElementsEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertItems: one transaction around the batch insert.
      __insertionAdapterOfDashboardElementsEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DashboardElementsEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by dashboardId only. A missing id deletes nothing.
      __deletionAdapterOfDashboardElementsEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final DashboardElementsEntity item) {
    // Delegates to DashboardElementsDao.DefaultImpls, passing this instance as the receiver.
    DashboardElementsDao.DefaultImpls.deleteItem(this, item);
  }

  @Override
  public void insert(final DashboardElementsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row insert in its own transaction, with the same replace-on-conflict rule as the
      // batch methods.
      __insertionAdapterOfDashboardElementsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final DashboardElementsEntity entity) {
    // Delegates to DashboardElementsDao.DefaultImpls with this instance.
    DashboardElementsDao.DefaultImpls.insertItem(this, entity);
  }

  @Override
  public void update(final DashboardElementsEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites the row with the entity's dashboardId; see the update adapter's bind.
      __updateAdapterOfDashboardElementsEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final DashboardElementsEntity item) {
    // Delegates to DashboardElementsDao.DefaultImpls with this instance.
    DashboardElementsDao.DefaultImpls.updateItem(this, item);
  }
}
