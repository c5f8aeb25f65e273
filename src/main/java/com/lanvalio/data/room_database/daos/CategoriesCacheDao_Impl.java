/*
 * Caches response texts in the CategoriesCache table under a String identifier. The constructor
 * builds each write statement once over the shared RoomDatabase, and every write method that uses
 * them opens its own transaction, which commits only if the statement finishes without throwing.
 * Reads come as RxJava Flowables that re-run their SELECT each time Room sees CategoriesCache
 * change, or as a suspending one-shot lookup through CoroutinesRoom. The single-row and list reads
 * share one cursor mapper that depends on the SELECT column order.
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

import com.lanvalio.data.room_database.entities.CategoriesCacheEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the CategoriesCache table: one raw response text per identifier.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoriesCacheDao_Impl implements CategoriesCacheDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: when the new row clashes with a stored one on a unique or primary key, the
  // stored row is dropped and the new one written, so that clash never surfaces as an error.
  private final EntityInsertionAdapter<CategoriesCacheEntity> __insertionAdapterOfCategoriesCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CategoriesCacheEntity> __deletionAdapterOfCategoriesCacheEntity;

  // Binds identifier as both the new value and the WHERE key, so an update rewrites responseText
  // and leaves the identifier as it was.
  private final EntityDeletionOrUpdateAdapter<CategoriesCacheEntity> __updateAdapterOfCategoriesCacheEntity;

  // Shared compiled statements: acquire returns the cached statement when it is free, and each
  // acquire must be paired with release so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoriesCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoriesCacheEntity = new EntityInsertionAdapter<CategoriesCacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CategoriesCache` (`identifier`,`responseText`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CategoriesCacheEntity entity) {
        // Indexes are 1-based and follow the INSERT column list: 1 identifier, 2 responseText.
        statement.bindString(1, entity.getIdentifier());
        statement.bindString(2, entity.getResponseText());
      }
    };
    this.__deletionAdapterOfCategoriesCacheEntity = new EntityDeletionOrUpdateAdapter<CategoriesCacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `CategoriesCache` WHERE `identifier` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CategoriesCacheEntity entity) {
        statement.bindString(1, entity.getIdentifier());
      }
    };
    this.__updateAdapterOfCategoriesCacheEntity = new EntityDeletionOrUpdateAdapter<CategoriesCacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR REPLACE `CategoriesCache` SET `identifier` = ?,`responseText` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CategoriesCacheEntity entity) {
        statement.bindString(1, entity.getIdentifier());
        statement.bindString(2, entity.getResponseText());
        // Index 3 fills the WHERE; an entity whose identifier is not stored matches no row, so
        // nothing is updated and nothing inserted.
        statement.bindString(3, entity.getIdentifier());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CategoriesCache where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CategoriesCache";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Both SELECTs list the columns in this order, so the cursor indexes are fixed: identifier 0,
  // responseText 1.
  private static CategoriesCacheEntity __entityFromCursor(final Cursor _cursor) {
    return new CategoriesCacheEntity(_cursor.getString(0), _cursor.getString(1));
  }

  @Override
  public Flowable<List<CategoriesCacheEntity>> getAll() {
    final String _sql = "SELECT `CategoriesCache`.`identifier` AS `identifier`, `CategoriesCache`.`responseText` AS `responseText` FROM CategoriesCache";
    // Borrows a pooled query with no arguments. It lives as long as the Flowable, since the
    // callable may run many times, and goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's writes trigger a re-query, so every change to
    // CategoriesCache delivers a fresh full list; false means the query runs outside a
    // transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CategoriesCache"}, new Callable<List<CategoriesCacheEntity>>() {
      @Override
      @NonNull
      public List<CategoriesCacheEntity> call() throws Exception {
        // false skips copying the cursor into memory and null passes no cancellation signal; the
        // finally block closes the cursor even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty table gives an empty list rather than null, so
          // subscribers still receive it.
          final List<CategoriesCacheEntity> _result = new ArrayList<CategoriesCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityFromCursor(_cursor));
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
  public Flowable<CategoriesCacheEntity> getCategoryByKeyFlowable(final String key) {
    final String _sql = "SELECT `CategoriesCache`.`identifier` AS `identifier`, `CategoriesCache`.`responseText` AS `responseText` FROM CategoriesCache where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound once, so each re-run of this Flowable's query looks up the same identifier.
    _statement.bindString(1, key);
    // The callable yields null while no row has this identifier; the Flowable emits nothing then.
    return RxRoom.createFlowable(__db, false, new String[]{"CategoriesCache"}, new Callable<CategoriesCacheEntity>() {
      @Override
      @Nullable
      public CategoriesCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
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
  public Object getCategoryByKey(final String key,
      final Continuation<? super CategoriesCacheEntity> $completion) {
    final String _sql = "SELECT `CategoriesCache`.`identifier` AS `identifier`, `CategoriesCache`.`responseText` AS `responseText` FROM CategoriesCache where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // CoroutinesRoom.execute suspends the caller until the callable returns; if the coroutine is
    // cancelled first, this signal is cancelled too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CategoriesCacheEntity>() {
      @Override
      @Nullable
      public CategoriesCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result makes moveToFirst false, and the suspended caller resumes with null.
          return _cursor.moveToFirst() ? __entityFromCursor(_cursor) : null;
        } finally {
          _cursor.close();
          // The query serves a single run, so it returns to the pool right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteById(final String key) {
    // Throws IllegalStateException if reached from a coroutine context inherited from a suspending
    // Room transaction while that transaction is not open on this thread.
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the shared statement even when the transaction throws, so the next
    // deleteById can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindString(1, key);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Skipped when the DELETE throws; endTransaction then rolls back. A missing identifier
        // deletes zero rows and still commits.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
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
        // Removes every row; getAll subscribers then receive an empty list.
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
  public void insert(final CategoriesCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoriesCacheEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends CategoriesCacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: if any insert throws, none is kept; an empty list
      // commits with no change.
      __insertionAdapterOfCategoriesCacheEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends CategoriesCacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoriesCacheEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoriesCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, which is dropped here; an unknown identifier changes
      // nothing.
      __updateAdapterOfCategoriesCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CategoriesCacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on the identifier alone; responseText plays no part in the match.
      __deletionAdapterOfCategoriesCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The *Item variants run the Kotlin default bodies of BaseDao.
  @Override
  public void insertItem(final CategoriesCacheEntity entity) {
    CategoriesCacheDao.DefaultImpls.insertItem(this, entity);
  }

  @Override
  public void updateItem(final CategoriesCacheEntity entity) {
    CategoriesCacheDao.DefaultImpls.updateItem(this, entity);
  }

  @Override
  public void deleteItem(final CategoriesCacheEntity entity) {
    CategoriesCacheDao.DefaultImpls.deleteItem(this, entity);
  }
}
