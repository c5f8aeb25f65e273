/*
 * Stores recent search strings in the RecentSearches table, each row keyed by an integer id. Write
 * statements are built once in the constructor and each write method runs its statement in its own
 * transaction, rolled back when the statement throws. getAll is an RxJava Flowable that re-queries
 * whenever RecentSearches changes and orders rows by id, highest first, while getAllList reads
 * once as a suspending call with no ORDER BY, so its row order is whatever SQLite returns.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.entities.RecentSearchesEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the RecentSearches table; an id of 0 on insert lets SQLite pick the next id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means an entity whose id is already stored overwrites that row rather than
  // failing.
  private final EntityInsertionAdapter<RecentSearchesEntity> __insertionAdapterOfRecentSearchesEntity;

  private final EntityDeletionOrUpdateAdapter<RecentSearchesEntity> __deletionAdapterOfRecentSearchesEntity;

  // Binds id into both SET and WHERE, so an update rewrites only string and never moves a row to a
  // new id.
  private final EntityDeletionOrUpdateAdapter<RecentSearchesEntity> __updateAdapterOfRecentSearchesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecentSearchesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchesEntity = new EntityInsertionAdapter<RecentSearchesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound 0 into NULL and leaves other ids alone: an entity with id 0 gets an
        // id from SQLite, while id 5 stays 5 and, with OR REPLACE, overwrites a stored row 5.
        return "INSERT OR REPLACE INTO `RecentSearches` (`string`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final RecentSearchesEntity entity) {
        statement.bindString(1, entity.getString());
        // The id is bound as a long, the value nullif compares with 0.
        statement.bindLong(2, entity.getId());
      }
    };
    this.__deletionAdapterOfRecentSearchesEntity = new EntityDeletionOrUpdateAdapter<RecentSearchesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RecentSearches` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final RecentSearchesEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRecentSearchesEntity = new EntityDeletionOrUpdateAdapter<RecentSearchesEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `RecentSearches` SET `string` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final RecentSearchesEntity entity) {
        statement.bindString(1, entity.getString());
        statement.bindLong(2, entity.getId());
        // Position 3 is the WHERE key; an id with no stored row makes the UPDATE change nothing.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentSearches where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentSearches";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<RecentSearchesEntity>> getAll() {
    // Highest id first; when ids are assigned by SQLite on insert, that is normally the latest
    // search.
    final String _sql = "SELECT `RecentSearches`.`string` AS `string`, `RecentSearches`.`id` AS `id` FROM RecentSearches order by id desc";
    // Pooled query kept for the Flowable's whole life, since the callable reruns on changes; it
    // goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming RecentSearches makes every insert or delete there push a new list to subscribers; an
    // empty table yields an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"RecentSearches"}, new Callable<List<RecentSearchesEntity>>() {
      @Override
      @NonNull
      public List<RecentSearchesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes: the SELECT lists string, then id.
          final List<RecentSearchesEntity> _result = new ArrayList<RecentSearchesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new RecentSearchesEntity(_cursor.getString(0), _cursor.getInt(1)));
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

  @Override
  public Object getAllList(final Continuation<? super List<RecentSearchesEntity>> $completion) {
    final String _sql = "SELECT `RecentSearches`.`string` AS `string`, `RecentSearches`.`id` AS `id` FROM RecentSearches";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute holds the caller suspended until the callable returns; cancelling the
    // coroutine cancels this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecentSearchesEntity>>() {
      @Override
      @NonNull
      public List<RecentSearchesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fixed indexes: the SELECT lists string, then id.
          final List<RecentSearchesEntity> _result = new ArrayList<RecentSearchesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new RecentSearchesEntity(_cursor.getString(0), _cursor.getInt(1)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the Flowable's query.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteById(final int id) {
    // Throws IllegalStateException when called from a coroutine context inherited from a
    // suspending Room transaction that is not open on this thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // The int widens to a long for binding; an id with no row deletes nothing and still commits.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Skipped if the DELETE throws, so endTransaction rolls back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement whether the transaction committed or not.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Clears every search; getAll subscribers then receive an empty list.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final RecentSearchesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchesEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends RecentSearchesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: if any element fails, none of the list is kept; an
      // empty list commits without changes.
      __insertionAdapterOfRecentSearchesEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends RecentSearchesEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter call and transaction as insertList.
      __insertionAdapterOfRecentSearchesEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecentSearchesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id; the changed-row count the adapter returns is dropped.
      __updateAdapterOfRecentSearchesEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentSearchesEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only, so the entity's string need not equal the stored one.
      __deletionAdapterOfRecentSearchesEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The *Item variants run the Kotlin default bodies of BaseDao.
  @Override
  public void insertItem(final RecentSearchesEntity entity) {
    RecentSearchesDao.DefaultImpls.insertItem(this, entity);
  }

  @Override
  public void updateItem(final RecentSearchesEntity entity) {
    RecentSearchesDao.DefaultImpls.updateItem(this, entity);
  }

  @Override
  public void deleteItem(final RecentSearchesEntity entity) {
    RecentSearchesDao.DefaultImpls.deleteItem(this, entity);
  }
}
