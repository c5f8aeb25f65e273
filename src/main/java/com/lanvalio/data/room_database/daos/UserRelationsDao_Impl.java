/*
 * Stores and reads UserRelationsEntity rows in the UserRelations table through a RoomDatabase. The
 * constructor prepares one statement adapter for each kind of write. Each direct write method
 * wraps its adapter call in its own begin, set-successful and end transaction, so a failure rolls
 * the write back. The three integer-list fields pass through the shared Converters instance: they
 * become strings on the way in and lists again on the way out. The single read is a
 * coroutine-aware query that returns at most one entity, while the writes are blocking calls.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanvalio.data.room_database.Converters;
import com.lanvalio.data.room_database.entities.UserRelationsEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRelationsDao_Impl implements UserRelationsDao {
  // Database that every statement and transaction in this DAO runs against; each adapter below is
  // built on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRelationsEntity> __insertionAdapterOfUserRelationsEntity;

  private final EntityDeletionOrUpdateAdapter<UserRelationsEntity> __deletionAdapterOfUserRelationsEntity;

  private final EntityDeletionOrUpdateAdapter<UserRelationsEntity> __updateAdapterOfUserRelationsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Single converter instance shared by all adapters and the read path, so list fields are encoded
  // and decoded by the same object.
  private final Converters __converters = new Converters();

  public UserRelationsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRelationsEntity = new EntityInsertionAdapter<UserRelationsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders 1 to 4 follow the column list order, which bind must match. With OR
        // REPLACE, a new row that clashes with an existing one on a unique constraint replaces it
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserRelations` (`id`,`npvrs`,`favorites`,`notifications`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserRelationsEntity entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.intListToString(entity.getNpvrs());
        // A null from the converter is bound as SQL NULL rather than passed to bindString; the
        // same pattern repeats for the other two list columns.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.intListToString(entity.getFavorites());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.intListToString(entity.getNotifications());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfUserRelationsEntity = new EntityDeletionOrUpdateAdapter<UserRelationsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so rows are matched by id alone and the list fields of the passed
        // entity play no part.
        return "DELETE FROM `UserRelations` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserRelationsEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserRelationsEntity = new EntityDeletionOrUpdateAdapter<UserRelationsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new id value and placeholder 5 is the id in the WHERE clause; bind
        // fills both from the same entity.
        return "UPDATE OR REPLACE `UserRelations` SET `id` = ?,`npvrs` = ?,`favorites` = ?,`notifications` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final UserRelationsEntity entity) {
        statement.bindLong(1, entity.getId());
        final String _tmp = __converters.intListToString(entity.getNpvrs());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.intListToString(entity.getFavorites());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.intListToString(entity.getNotifications());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // Binding the entity id both here and at slot 1 means that, for an entity with id 7, the
        // statement rewrites the row whose id is 7 and keeps its id as 7.
        statement.bindLong(5, entity.getId());
      }
    };
    // Statement object reused across deleteAll calls; it has to be acquired before use and
    // released afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserRelations";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails fast if this blocking call is made from inside a suspending transaction on the
    // database.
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
      // The release sits in the outer finally so the shared statement is handed back even when the
      // delete or the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getUserRelationsEntity(final Continuation<? super UserRelationsEntity> $completion) {
    // LIMIT 1 caps the result at a single row, however many rows the table holds.
    final String _sql = "SELECT `UserRelations`.`id` AS `id`, `UserRelations`.`npvrs` AS `npvrs`, `UserRelations`.`favorites` AS `favorites`, `UserRelations`.`notifications` AS `notifications` FROM UserRelations LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction (false) with the cancellation signal attached, so cancelling the
    // calling coroutine can abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserRelationsEntity>() {
      @Override
      @Nullable
      public UserRelationsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are selected in a fixed order by the query above
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfNpvrs = 1;
          final int _cursorIndexOfFavorites = 2;
          final int _cursorIndexOfNotifications = 3;
          final UserRelationsEntity _result;
          // moveToFirst is false only on an empty result, and in that case the method yields null
          // instead of an entity.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Integer> _tmpNpvrs;
            final String _tmp;
            // A NULL column becomes a null string before conversion instead of being read with
            // getString, so the converter decides what a missing list turns into.
            if (_cursor.isNull(_cursorIndexOfNpvrs)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNpvrs);
            }
            _tmpNpvrs = __converters.stringToIntList(_tmp);
            final List<Integer> _tmpFavorites;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFavorites)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFavorites);
            }
            _tmpFavorites = __converters.stringToIntList(_tmp_1);
            final List<Integer> _tmpNotifications;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNotifications);
            }
            _tmpNotifications = __converters.stringToIntList(_tmp_2);
            _result = new UserRelationsEntity(_tmpId,_tmpNpvrs,_tmpFavorites,_tmpNotifications);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void insertItems(final List<? extends UserRelationsEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every entity is stored or, on
      // an exception, none are.
      __insertionAdapterOfUserRelationsEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends UserRelationsEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRelationsEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserRelationsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE by id for this entity; the transaction commits only if it returns
      // without throwing.
      __deletionAdapterOfUserRelationsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final UserRelationsEntity entity) {
    // Delegates to the default body declared in UserRelationsDao and passes this DAO as the
    // instance it works on.
    UserRelationsDao.DefaultImpls.deleteItem(this, entity);
  }

  @Override
  public void insert(final UserRelationsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRelationsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItem(final UserRelationsEntity entity) {
    // Like deleteItem, this hands off to the interface's default body with this DAO as the
    // receiver.
    UserRelationsDao.DefaultImpls.insertItem(this, entity);
  }

  @Override
  public void update(final UserRelationsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR REPLACE keyed on the entity's id; if no row has that id, no row
      // changes.
      __updateAdapterOfUserRelationsEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final UserRelationsEntity entity) {
    UserRelationsDao.DefaultImpls.updateItem(this, entity);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
