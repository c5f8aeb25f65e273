/*
 * Room implementation of CacheDao over the Cache table, keyed by page, with a
 * lastSuccessfulFetchInMillis column. The constructor builds one adapter or shared statement for
 * each write. Each write method asserts it is not inside a suspending transaction, acquires its
 * statement and runs it in a transaction that is marked successful only when the statement
 * completes. The statement is released afterwards. Reads go through getCacheByPage, and the *Item
 * methods route back into insert, update and delete.
 */
package com.lanvalio.data.room_database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.entities.CacheEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Cache table: the time of the last successful fetch of each page.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao_Impl implements CacheDao {
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once. insert, insertList and insertItems all reuse it, so
  // inserting a page that already exists overwrites its time.
  private final EntityInsertionAdapter<CacheEntity> __insertionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __deletionAdapterOfCacheEntity;

  private final EntityDeletionOrUpdateAdapter<CacheEntity> __updateAdapterOfCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastSuccessfulTime;

  private final SharedSQLiteStatement __preparedStmtOfClearLastSyncTime;

  public CacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheEntity = new EntityInsertionAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Cache` (`page`,`lastSuccessfulFetchInMillis`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CacheEntity entity) {
        // The page is the key and is bound with bindString, so callers must pass a non-null entity
        // with a non-null page.
        statement.bindString(1, entity.getPage());
        statement.bindLong(2, entity.getLastSuccessfulFetchInMillis());
      }
    };
    this.__deletionAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Cache` WHERE `page` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CacheEntity entity) {
        // Only the key is bound, so a delete matches the row by page whatever time the passed
        // entity holds.
        statement.bindString(1, entity.getPage());
      }
    };
    this.__updateAdapterOfCacheEntity = new EntityDeletionOrUpdateAdapter<CacheEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE rewrites both columns of the row whose page matches. The page is set
        // to itself (placeholders 1 and 3), so the key never changes.
        return "UPDATE OR REPLACE `Cache` SET `page` = ?,`lastSuccessfulFetchInMillis` = ? WHERE `page` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final CacheEntity entity) {
        statement.bindString(1, entity.getPage());
        statement.bindLong(2, entity.getLastSuccessfulFetchInMillis());
        statement.bindString(3, entity.getPage());
      }
    };
    // A shared statement is compiled once and reused across calls. acquire hands out the compiled
    // statement, and release returns it for the next caller.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete FROM Cache";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastSuccessfulTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Cache set lastSuccessfulFetchInMillis = ? where page = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLastSyncTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps every page row but sets its time to 0, unlike deleteAll, which removes the rows.
        final String _query = "UPDATE Cache set lastSuccessfulFetchInMillis = 0";
        return _query;
      }
    };
  }

  // No TypeConverters are needed, because the two columns are a String and a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public CacheEntity getCacheByPage(final String page) {
    // Selects by page with LIMIT 1. When no row matches, moveToFirst fails and the method returns
    // null.
    final String _sql = "SELECT `Cache`.`page` AS `page`, `Cache`.`lastSuccessfulFetchInMillis` AS `lastSuccessfulFetchInMillis` FROM Cache WHERE page == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, page);
    // This read blocks, so it must not run inside a suspending (coroutine) transaction on this
    // database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed indexes: the SELECT lists page, then lastSuccessfulFetchInMillis.
      return _cursor.moveToFirst() ? new CacheEntity(_cursor.getString(0), _cursor.getLong(1)) : null;
    } finally {
      // The cursor is closed and the query is released back to Room's pool even when reading a
      // column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The delete runs in its own transaction. If executeUpdateDelete throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the change back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the statement to the shared slot even when beginning the
      // transaction fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateLastSuccessfulTime(final String page, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastSuccessfulTime.acquire();
    // The time binds to the first placeholder (the SET value) and the page to the second (the
    // WHERE), matching the query order. A page with no row updates nothing and inserts nothing.
    _stmt.bindLong(1, time);
    _stmt.bindString(2, page);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastSuccessfulTime.release(_stmt);
    }
  }

  @Override
  public void clearLastSyncTime() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLastSyncTime.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLastSyncTime.release(_stmt);
    }
  }

  @Override
  public void insert(final CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends CacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure partway through rolls back the
      // rows already inserted.
      __insertionAdapterOfCacheEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends CacheEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE. If no row exists for that page, nothing
      // changes and nothing is inserted.
      __updateAdapterOfCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CacheEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCacheEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The *Item variants run the Kotlin default bodies of BaseDao.
  @Override
  public void insertItem(final CacheEntity entity) {
    // The default body calls back into insert on this class, so insertItem gets the same REPLACE
    // insert in its own transaction.
    CacheDao.DefaultImpls.insertItem(this, entity);
  }

  @Override
  public void updateItem(final CacheEntity entity) {
    CacheDao.DefaultImpls.updateItem(this, entity);
  }

  @Override
  public void deleteItem(final CacheEntity entity) {
    CacheDao.DefaultImpls.deleteItem(this, entity);
  }
}
