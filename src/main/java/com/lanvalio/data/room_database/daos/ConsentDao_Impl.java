/*
 * Implements ConsentDao on a Room database for the Consent table. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and a shared delete-all statement, and the methods
 * that touch the database directly each run one of these inside a transaction on __db. Reads go
 * through getAll, which returns a Kotlin Flow that re-runs a fixed six-column SELECT whenever
 * Consent is invalidated and maps each row to a ConsentEntity. The insertItem, deleteItem and
 * updateItem overrides pass the call on to ConsentDao.DefaultImpls with this instance.
 */
package com.lanvalio.data.room_database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.entities.ConsentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsentDao_Impl implements ConsentDao {
  // Database that every statement and transaction in this class runs against; the adapters and the
  // shared statement are built from it in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsentEntity> __insertionAdapterOfConsentEntity;

  private final EntityDeletionOrUpdateAdapter<ConsentEntity> __deletionAdapterOfConsentEntity;

  private final EntityDeletionOrUpdateAdapter<ConsentEntity> __updateAdapterOfConsentEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConsentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsentEntity = new EntityInsertionAdapter<ConsentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes bind indices 1 to 6 below. nullif(?, 0) turns an id of 0
        // into NULL, so if id is an integer primary key SQLite picks a fresh key instead of
        // storing 0. OR REPLACE overwrites any row whose key or unique column clashes with the new
        // one.
        return "INSERT OR REPLACE INTO `Consent` (`id`,`createdDate`,`entity`,`entityId`,`type`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final ConsentEntity entity) {
        // Id is read as a primitive and is always bound. Each nullable field binds NULL when it is
        // absent, because bindString and bindLong take no null.
        statement.bindLong(1, entity.getId());
        if (entity.getCreatedDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreatedDate());
        }
        if (entity.getEntity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntity());
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEntityId());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserId());
        }
      }
    };
    this.__deletionAdapterOfConsentEntity = new EntityDeletionOrUpdateAdapter<ConsentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `Consent` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final ConsentEntity entity) {
        // Only the id is bound, so rows are matched by id alone and the entity's other fields play
        // no part.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfConsentEntity = new EntityDeletionOrUpdateAdapter<ConsentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 to 6 carry the new values and parameter 7 is the id in the WHERE clause. OR
        // REPLACE removes any other row the new values would clash with, so the statement does not
        // fail on that clash.
        return "UPDATE OR REPLACE `Consent` SET `id` = ?,`createdDate` = ?,`entity` = ?,`entityId` = ?,`type` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final ConsentEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCreatedDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreatedDate());
        }
        if (entity.getEntity() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEntity());
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getEntityId());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUserId());
        }
        // The same id fills the WHERE slot. For example, an entity with id 5 rewrites only the row
        // already keyed 5, and if there is no such row nothing changes.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Consent";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list, because every column maps straight to an int, Integer or String without a
    // type converter.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Throws if the calling thread is inside a suspending transaction context, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the SharedSQLiteStatement for reuse. It must be
    // released in the outer finally, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // If setTransactionSuccessful was not reached, endTransaction rolls the delete back, so a
        // failure leaves the table unchanged.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<ConsentEntity>> getAll() {
    // The columns are listed explicitly in a fixed order, which is why the cursor indices below
    // are the constants 0 to 5 rather than lookups by name.
    final String _sql = "SELECT `Consent`.`id` AS `id`, `Consent`.`createdDate` AS `createdDate`, `Consent`.`entity` AS `entity`, `Consent`.`entityId` AS `entityId`, `Consent`.`type` AS `type`, `Consent`.`userId` AS `userId` FROM Consent";
    // Acquired once and reused for every emission of the flow; it is released only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. Consent is the observed table, so any
    // write to it re-runs call and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Consent"}, new Callable<List<ConsentEntity>>() {
      @Override
      @Nullable
      public List<ConsentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfCreatedDate = 1;
          final int _cursorIndexOfEntity = 2;
          final int _cursorIndexOfEntityId = 3;
          final int _cursorIndexOfType = 4;
          final int _cursorIndexOfUserId = 5;
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<ConsentEntity> _result = new ArrayList<ConsentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConsentEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
            }
            final Integer _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item = new ConsentEntity(_tmpId,_tmpCreatedDate,_tmpEntity,_tmpEntityId,_tmpType,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the pooled query back to Room once the callable is garbage collected, because the
        // flow may run call many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public void insertItems(final List<? extends ConsentEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so on an exception none of the rows stay
      // written.
      __insertionAdapterOfConsentEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends ConsentEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insertItems: one transaction around the batch insert.
      __insertionAdapterOfConsentEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConsentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE. An id with no row deletes nothing and
      // does not throw.
      __deletionAdapterOfConsentEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final ConsentEntity item) {
    // Delegates to ConsentDao.DefaultImpls, passing this instance as the receiver.
    ConsentDao.DefaultImpls.deleteItem(this, item);
  }

  @Override
  public void insert(final ConsentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row insert in its own transaction, with the same nullif and replace rules as the
      // batch methods.
      __insertionAdapterOfConsentEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final ConsentEntity item) {
    ConsentDao.DefaultImpls.insertItem(this, item);
  }

  @Override
  public void update(final ConsentEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by id only; see the update adapter's bind.
      __updateAdapterOfConsentEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final ConsentEntity item) {
    // Delegates to ConsentDao.DefaultImpls with this instance.
    ConsentDao.DefaultImpls.updateItem(this, item);
  }
}
