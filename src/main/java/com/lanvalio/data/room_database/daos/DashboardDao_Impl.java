/*
 * Maps `DashboardEntity` objects to rows of the `Dashboard` SQLite table through Room, and back.
 * Writes go through three prepared-statement adapters and one shared DELETE statement, built once
 * in the constructor. Each blocking write runs inside its own transaction on the caller's thread.
 * Reads build a `RoomSQLiteQuery`, turn each cursor row into an entity using the shared
 * `Converters` instance for the JSON and list columns, and return the result through one of three
 * wrappers. RxJava `Flowable` and `Single` wrap some reads, coroutine `Flow` wraps one, and
 * suspend-style `Continuation` calls wrap the rest. The wrapper decides when the query runs and
 * when its statement is released.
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

import com.lanvalio.data.models.api.common_models.MiniTitles;
import com.lanvalio.data.room_database.Converters;
import com.lanvalio.data.room_database.entities.DashboardEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDao_Impl implements DashboardDao {
  // Database that all adapters, statements and queries in this class run against; it owns the
  // transactions and the invalidation tracking that re-runs the observable queries.
  private final RoomDatabase __db;

  // Binds all twelve entity fields into the INSERT OR REPLACE statement; it is shared by the
  // single-item and list insert methods.
  private final EntityInsertionAdapter<DashboardEntity> __insertionAdapterOfDashboardEntity;

  // One converter instance, shared by every bind and every row read, that turns the
  // `names`/`titles` models, the tenant id list and the nested dashboard list into strings and
  // back.
  private final Converters __converters = new Converters();

  // Deletes by the entity's `id` only; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<DashboardEntity> __deletionAdapterOfDashboardEntity;

  // Rewrites every column of the row whose `id` matches the entity; used by `update`.
  private final EntityDeletionOrUpdateAdapter<DashboardEntity> __updateAdapterOfDashboardEntity;

  // Reusable compiled `DELETE FROM Dashboard`; it must be acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the statement holders once, so each write only binds values and executes. The adapters
  // compile their SQL lazily through the shared database.
  public DashboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 12 follow the column list in `createQuery`. Bind indices are 1-based, so a
    // field reordered here but not in the SQL would land in the wrong column.
    this.__insertionAdapterOfDashboardEntity = new EntityInsertionAdapter<DashboardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a conflicting insert overwrite the existing row instead of throwing.
        // Inserting an entity whose id already exists therefore acts as an upsert.
        return "INSERT OR REPLACE INTO `Dashboard` (`id`,`fragmentId`,`dashboardTag`,`detailsUrl`,`imageUrl`,`name`,`names`,`tenantIds`,`subDashboards`,`position`,`title`,`titles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final DashboardEntity value) {
        // `id` is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getId());
        // Nullable strings must go through `bindNull`, because `bindString` does not accept a null
        // value. The same pattern repeats for every text column below.
        if (value.getFragmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentId());
        }
        if (value.getDashboardTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDashboardTag());
        }
        if (value.getDetailsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailsUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // The converter decides the stored form of the names model. A null result, for example
        // from a null model if the converter maps it that way, becomes SQL NULL.
        final String _tmp = __converters.fromLocalizedModelToJson(value.getNames());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The tenant id list is stored as one text column; `stringToIntList` on read reverses this
        // encoding.
        final String _tmp_1 = __converters.intListToString(value.getTenantIds());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Nested dashboards are flattened into a single string column, so sub-dashboards do not
        // get rows of their own in this table.
        final String _tmp_2 = __converters.dashboardEntityListToString(value.getSubDashboards());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // Position is a primitive int and is bound unconditionally; the list queries sort on this
        // column.
        stmt.bindLong(10, value.getPosition());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        // Titles use the same localized-model conversion as names, so both columns share one JSON
        // format.
        final String _tmp_3 = __converters.fromLocalizedModelToJson(value.getTitles());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
      }
    };
    // Delete adapter: `handle` runs the statement and binds only the primary key from the entity.
    this.__deletionAdapterOfDashboardEntity = new EntityDeletionOrUpdateAdapter<DashboardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An entity whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `Dashboard` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final DashboardEntity value) {
        // The single placeholder is the WHERE id; for example, an entity with id 7 removes the row
        // with id 7.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter whose bind mirrors the insert bind, plus one extra placeholder for the WHERE
    // clause.
    this.__updateAdapterOfDashboardEntity = new EntityDeletionOrUpdateAdapter<DashboardEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirteen placeholders: twelve in SET and one in WHERE. OR REPLACE resolves a uniqueness
        // conflict caused by the new values by replacing the conflicting row.
        return "UPDATE OR REPLACE `Dashboard` SET `id` = ?,`fragmentId` = ?,`dashboardTag` = ?,`detailsUrl` = ?,`imageUrl` = ?,`name` = ?,`names` = ?,`tenantIds` = ?,`subDashboards` = ?,`position` = ?,`title` = ?,`titles` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @Nullable final DashboardEntity value) {
        // Placeholder 1 sets `id` from the same value that placeholder 13 matches on, so an update
        // never changes a row's id.
        stmt.bindLong(1, value.getId());
        if (value.getFragmentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFragmentId());
        }
        if (value.getDashboardTag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDashboardTag());
        }
        if (value.getDetailsUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetailsUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final String _tmp = __converters.fromLocalizedModelToJson(value.getNames());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = __converters.intListToString(value.getTenantIds());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters.dashboardEntityListToString(value.getSubDashboards());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getPosition());
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        final String _tmp_3 = __converters.fromLocalizedModelToJson(value.getTitles());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Placeholder 13 is the WHERE key. For id 7, both 1 and 13 get 7, so row 7 is rewritten in
        // place; with no row 7, nothing changes.
        stmt.bindLong(13, value.getId());
      }
    };
    // A shared statement compiled once and handed out by `acquire`/`release`, so repeated
    // `deleteAll` calls avoid recompiling.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM Dashboard";
        return _query;
      }
    };
  }

  // Returns an empty list: no converter has to be supplied from outside, because `Converters` is
  // created directly in a field here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Single-row insert, blocking, on the caller's thread.
  @Override
  public void insert(final DashboardEntity dashboardEntity) {
    // Rejects a blocking call made from inside a suspending Room transaction, where this thread's
    // transaction would not be the coroutine's.
    __db.assertNotSuspendingTransaction();
    // The transaction is begun before the try block, so `endTransaction` in finally always pairs
    // with it.
    __db.beginTransaction();
    try {
      // Runs the adapter's INSERT OR REPLACE with the entity bound.
      __insertionAdapterOfDashboardEntity.insert(dashboardEntity);
      // Marks the work to commit. If the insert throws, this line is skipped and `endTransaction`
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths: commit if it was marked successful, rollback
      // otherwise.
      __db.endTransaction();
    }
  }

  // Has no SQL of its own; it delegates to the interface's default body in `DefaultImpls`, passing
  // this DAO as the receiver.
  @Override
  public void insertItem(final DashboardEntity dashboardEntity) {
    DashboardDao.DefaultImpls.insertItem(this, dashboardEntity);
  }

  // Inserts the whole list in one transaction. If any element fails, none of the list is kept,
  // because the rollback covers every row.
  @Override
  public void insertItems(final List<? extends DashboardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses one compiled statement for every element and rebinds it per entity. An empty list
      // runs no statement and commits an empty transaction.
      __insertionAdapterOfDashboardEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same behaviour as `insertItems`: one transaction, replace on conflict, all-or-nothing.
  @Override
  public void insertList(final List<? extends DashboardEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in list order, so for two entities with the same id the
      // later one wins.
      __insertionAdapterOfDashboardEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of one row by id, wrapped in its own transaction.
  @Override
  public void delete(final DashboardEntity dashboardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the id and executes the DELETE; a missing id affects zero rows and is not
      // treated as a failure.
      __deletionAdapterOfDashboardEntity.handle(dashboardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface default body in `DefaultImpls`, with this DAO as the receiver.
  @Override
  public void deleteItem(final DashboardEntity dashboardEntity) {
    DashboardDao.DefaultImpls.deleteItem(this, dashboardEntity);
  }

  // Blocking update of one row, keyed by the entity's id, inside its own transaction.
  @Override
  public void update(final DashboardEntity dashboardEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all thirteen placeholders and executes. A row that does not exist is left absent;
      // the update does not insert it.
      __updateAdapterOfDashboardEntity.handle(dashboardEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Delegates to the interface default body in `DefaultImpls`, with this DAO as the receiver.
  @Override
  public void updateItem(final DashboardEntity dashboardEntity) {
    DashboardDao.DefaultImpls.updateItem(this, dashboardEntity);
  }

  // Empties the table. The statement is taken from the shared holder, and the transaction is
  // opened inside the block that returns it.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it has to go back through `release` or it stays checked
    // out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction is nested inside the acquire/release try, so a failure while beginning or
      // executing still releases the statement.
      __db.beginTransaction();
      try {
        // Runs the DELETE; the returned count of removed rows is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the holder in the outer finally, after the transaction has ended.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Observable list of every row, ordered by position. The `Flowable` re-runs the query and emits
  // a fresh list each time the `Dashboard` table is invalidated by a write.
  @Override
  public Flowable<List<DashboardEntity>> getAll() {
    // The columns are listed explicitly in a fixed order, which lets the row reader below use
    // fixed indices 0 to 11 instead of looking them up by name.
    final String _sql = "SELECT `Dashboard`.`id` AS `id`, `Dashboard`.`fragmentId` AS `fragmentId`, `Dashboard`.`dashboardTag` AS `dashboardTag`, `Dashboard`.`detailsUrl` AS `detailsUrl`, `Dashboard`.`imageUrl` AS `imageUrl`, `Dashboard`.`name` AS `name`, `Dashboard`.`names` AS `names`, `Dashboard`.`tenantIds` AS `tenantIds`, `Dashboard`.`subDashboards` AS `subDashboards`, `Dashboard`.`position` AS `position`, `Dashboard`.`title` AS `title`, `Dashboard`.`titles` AS `titles` FROM Dashboard ORDER BY position";
    // Zero arguments, because the query has no placeholders. The pooled query object is kept for
    // the life of the Flowable, not released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `false` means the read is not wrapped in a transaction. The table array names what to watch
    // for invalidation, so writes to other tables do not trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"Dashboard"}, new Callable<List<DashboardEntity>>() {
      @Override
      @NonNull
      public List<DashboardEntity> call() throws Exception {
        // Opens the cursor without copying it into memory and without a cancellation signal; it is
        // closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; with no rows, the loop is skipped and an empty list is
          // emitted rather than null.
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            // Cursor indices are 0-based, while bind indices are 1-based. For example, `id` binds
            // at 1 but reads at 0, and `position` binds at 10 but reads at 9.
            _tmpId = _cursor.getInt(0);
            final String _tmpFragmentId;
            if (_cursor.isNull(1)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(1);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(2)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(2);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(3)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(3);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(4)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(4);
            }
            final String _tmpName;
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            // The raw string, which may be null, goes to the converter; how a null or malformed
            // value maps to a model is up to `toLocalizedModel`.
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            // Decodes the tenant id text written by `intListToString` back into a list.
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(8);
            }
            // Rebuilds the nested dashboard list from its single-column string form.
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            // Read directly as a primitive int, with no null check.
            _tmpPosition = _cursor.getInt(9);
            final String _tmpTitle;
            if (_cursor.isNull(10)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(10);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(11);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            // The constructor arguments follow the same field order as the bind code, id first and
            // titles last.
            _item = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run, on success or failure; the statement stays open for
          // later re-runs.
          _cursor.close();
        }
      }

      // Called when the callable is garbage-collected, once the Flowable can no longer re-run the
      // query.
      @Override
      public void finalize() {
        // Only at this point is the pooled query returned, because every emission before this
        // reuses it.
        _statement.release();
      }
    });
  }

  // One-shot suspend read of all rows ordered by position, returned through the coroutine
  // `Continuation`.
  @Override
  public Object getAllList(final Continuation<? super List<DashboardEntity>> continuation) {
    // Same explicit column list as `getAll`, so the fixed indices in the reader stay valid.
    final String _sql = "SELECT `Dashboard`.`id` AS `id`, `Dashboard`.`fragmentId` AS `fragmentId`, `Dashboard`.`dashboardTag` AS `dashboardTag`, `Dashboard`.`detailsUrl` AS `detailsUrl`, `Dashboard`.`imageUrl` AS `imageUrl`, `Dashboard`.`name` AS `name`, `Dashboard`.`names` AS `names`, `Dashboard`.`tenantIds` AS `tenantIds`, `Dashboard`.`subDashboards` AS `subDashboards`, `Dashboard`.`position` AS `position`, `Dashboard`.`title` AS `title`, `Dashboard`.`titles` AS `titles` FROM Dashboard ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Created so that `CoroutinesRoom.execute` can cancel the query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the callable off the caller's thread and resumes the continuation with the list or with
    // the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardEntity>>() {
      @Override
      @Nullable
      public List<DashboardEntity> call() throws Exception {
        // The `null` here means the cursor itself gets no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list; it is never null, despite the annotation on
          // `call`.
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpFragmentId;
            if (_cursor.isNull(1)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(1);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(2)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(2);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(3)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(3);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(4)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(4);
            }
            final String _tmpName;
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(8);
            }
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(9);
            final String _tmpTitle;
            if (_cursor.isNull(10)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(10);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(11);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            _item = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
            _result.add(_item);
          }
          // The list keeps SQL order, so index 0 holds the lowest position.
          return _result;
        } finally {
          // The cursor closes on every path, including a converter exception partway through the
          // rows.
          _cursor.close();
          // Because this query runs only once, its pooled statement is released right after,
          // unlike the Flowable and Flow reads.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Another one-shot suspend read of all rows in position order, with the same SQL and row mapping
  // as `getAllList`.
  @Override
  public Object getAllDashboards(final Continuation<? super List<DashboardEntity>> continuation) {
    // The column order must match the indices used in the reader below. Adding a column to this
    // list without shifting those indices would misread every later field.
    final String _sql = "SELECT `Dashboard`.`id` AS `id`, `Dashboard`.`fragmentId` AS `fragmentId`, `Dashboard`.`dashboardTag` AS `dashboardTag`, `Dashboard`.`detailsUrl` AS `detailsUrl`, `Dashboard`.`imageUrl` AS `imageUrl`, `Dashboard`.`name` AS `name`, `Dashboard`.`names` AS `names`, `Dashboard`.`tenantIds` AS `tenantIds`, `Dashboard`.`subDashboards` AS `subDashboards`, `Dashboard`.`position` AS `position`, `Dashboard`.`title` AS `title`, `Dashboard`.`titles` AS `titles` FROM Dashboard ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Executes once on a background executor, not inside a transaction, and hands the result to
    // the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardEntity>>() {
      @Override
      @NonNull
      public List<DashboardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpFragmentId;
            if (_cursor.isNull(1)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(1);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(2)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(2);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(3)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(3);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(4)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(4);
            }
            final String _tmpName;
            if (_cursor.isNull(5)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(5);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(8);
            }
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(9);
            final String _tmpTitle;
            if (_cursor.isNull(10)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(10);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(11)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(11);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            _item = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
            _result.add(_item);
          }
          // For example, rows at positions 3, 1 and 2 come back as 1, 2, 3; ties keep whatever
          // order SQLite returns.
          return _result;
        } finally {
          // Cleanup order: the cursor closes first, then the statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the first row with the given tag, taking the lowest position, or null when none matches.
  // It emits again each time the `Dashboard` table changes.
  @Override
  public Flow<DashboardEntity> getDrawerDashboardFlow(final String dashBoardTag) {
    // With `SELECT *`, the column order comes from the table definition, which is why the reader
    // looks each column up by name.
    final String _sql = "SELECT * FROM Dashboard WHERE dashboardTag == (?) ORDER BY position";
    // One placeholder, for the tag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds SQL NULL. Because `== NULL` is never true in SQLite, a null tag matches no
    // row and the flow emits null.
    if (dashBoardTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dashBoardTag);
    }
    // A cold `Flow` that runs the query on collection and again after each invalidation of
    // `Dashboard`; `false` means no transaction around the read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Dashboard"}, new Callable<DashboardEntity>() {
      @Override
      @Nullable
      public DashboardEntity call() throws Exception {
        // Runs the bound query each time the flow re-queries; the cursor is closed in the finally
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves each column's position by name and throws if it is missing, so a renamed
          // column fails loudly instead of misreading.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
          final int _cursorIndexOfDashboardTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardTag");
          final int _cursorIndexOfDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfTenantIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantIds");
          final int _cursorIndexOfSubDashboards = CursorUtil.getColumnIndexOrThrow(_cursor, "subDashboards");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          final DashboardEntity _result;
          // Only the first row is read. For example, if tag rows sit at positions 4 and 2, the row
          // at position 2 is returned and the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFragmentId;
            if (_cursor.isNull(_cursorIndexOfFragmentId)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(_cursorIndexOfFragmentId);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(_cursorIndexOfDashboardTag)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(_cursorIndexOfDashboardTag);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNames);
            }
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTenantIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTenantIds);
            }
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubDashboards)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubDashboards);
            }
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTitles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTitles);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            // The entity is built from the first row only, with the same field mapping as the list
            // readers.
            _result = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
          } else {
            // No matching row, for example after `deleteAll`, makes the flow emit null instead of
            // failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the flow's callable is collected, because each
      // re-emission reuses the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of every row with the given tag, returned through the continuation.
  @Override
  public Object getDashBoardItemByTag(final String dash_board_tag,
      final Continuation<? super List<DashboardEntity>> continuation) {
    // There is no ORDER BY, so the rows come back in whatever order SQLite produces, not sorted by
    // position.
    final String _sql = "SELECT * FROM Dashboard WHERE dashboardTag == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the flow query, a null tag binds NULL and matches no rows, which gives an empty list.
    if (dash_board_tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dash_board_tag);
    }
    // Lets coroutine cancellation abort the execution scheduled by `CoroutinesRoom.execute`.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardEntity>>() {
      @Override
      @Nullable
      public List<DashboardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup by name is done once per run, before the loop, not once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
          final int _cursorIndexOfDashboardTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardTag");
          final int _cursorIndexOfDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfTenantIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantIds");
          final int _cursorIndexOfSubDashboards = CursorUtil.getColumnIndexOrThrow(_cursor, "subDashboards");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          // An empty list is returned, never null, when no row has the tag.
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          // Every matching row is mapped, so duplicate tags produce several entities in the
          // result.
          while(_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFragmentId;
            if (_cursor.isNull(_cursorIndexOfFragmentId)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(_cursorIndexOfFragmentId);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(_cursorIndexOfDashboardTag)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(_cursorIndexOfDashboardTag);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNames);
            }
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTenantIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTenantIds);
            }
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubDashboards)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubDashboards);
            }
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTitles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTitles);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            _item = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and statement are both released here, since this suspend query never re-runs.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // One-shot suspend read of every row whose `fragmentId` equals the argument.
  @Override
  public Object getDashBoardItemByFragment(final String fragment_id,
      final Continuation<? super List<DashboardEntity>> continuation) {
    // The doubled space in the SQL has no effect. As with the tag queries, there is no ORDER BY,
    // so row order is unspecified.
    final String _sql = "SELECT * FROM Dashboard WHERE  fragmentId == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fragment id binds NULL, which `==` never matches, so the call returns an empty list.
    if (fragment_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fragment_id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DashboardEntity>>() {
      @Override
      @Nullable
      public List<DashboardEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
          final int _cursorIndexOfDashboardTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardTag");
          final int _cursorIndexOfDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfTenantIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantIds");
          final int _cursorIndexOfSubDashboards = CursorUtil.getColumnIndexOrThrow(_cursor, "subDashboards");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          // Presized from the cursor's row count; the list is empty when nothing matches.
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFragmentId;
            if (_cursor.isNull(_cursorIndexOfFragmentId)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(_cursorIndexOfFragmentId);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(_cursorIndexOfDashboardTag)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(_cursorIndexOfDashboardTag);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNames);
            }
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTenantIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTenantIds);
            }
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubDashboards)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubDashboards);
            }
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTitles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTitles);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            _item = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, so this `_statement` must not be reused after
          // `call` returns.
          _statement.release();
        }
      }
    }, continuation);
  }

  // RxJava `Single` form of the tag lookup, with the same SQL and row mapping as
  // `getDashBoardItemByTag`, evaluated when subscribed.
  @Override
  public Single<List<DashboardEntity>> getDashBoardByTag(final String dash_board_tag) {
    // Unordered result: without ORDER BY, rows are not sorted by position.
    final String _sql = "SELECT * FROM Dashboard WHERE dashboardTag == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dash_board_tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dash_board_tag);
    }
    // The `Single` runs the callable on subscription and emits the list once; it does not watch
    // the table, so later writes produce no new emission.
    return RxRoom.createSingle(new Callable<List<DashboardEntity>>() {
      @Override
      @Nullable
      public List<DashboardEntity> call() throws Exception {
        // The query runs on whatever scheduler the subscriber uses, since `createSingle` is not
        // given one here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
          final int _cursorIndexOfDashboardTag = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboardTag");
          final int _cursorIndexOfDetailsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsUrl");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNames = CursorUtil.getColumnIndexOrThrow(_cursor, "names");
          final int _cursorIndexOfTenantIds = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantIds");
          final int _cursorIndexOfSubDashboards = CursorUtil.getColumnIndexOrThrow(_cursor, "subDashboards");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "titles");
          final List<DashboardEntity> _result = new ArrayList<DashboardEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DashboardEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFragmentId;
            if (_cursor.isNull(_cursorIndexOfFragmentId)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getString(_cursorIndexOfFragmentId);
            }
            final String _tmpDashboardTag;
            if (_cursor.isNull(_cursorIndexOfDashboardTag)) {
              _tmpDashboardTag = null;
            } else {
              _tmpDashboardTag = _cursor.getString(_cursorIndexOfDashboardTag);
            }
            final String _tmpDetailsUrl;
            if (_cursor.isNull(_cursorIndexOfDetailsUrl)) {
              _tmpDetailsUrl = null;
            } else {
              _tmpDetailsUrl = _cursor.getString(_cursorIndexOfDetailsUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final MiniTitles _tmpNames;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNames)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNames);
            }
            _tmpNames = __converters.toLocalizedModel(_tmp);
            final List<Integer> _tmpTenantIds;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTenantIds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTenantIds);
            }
            _tmpTenantIds = __converters.stringToIntList(_tmp_1);
            final List<DashboardEntity> _tmpSubDashboards;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubDashboards)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubDashboards);
            }
            _tmpSubDashboards = __converters.dashboardsStringToArrayList(_tmp_2);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final MiniTitles _tmpTitles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTitles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTitles);
            }
            _tmpTitles = __converters.toLocalizedModel(_tmp_3);
            _item = new DashboardEntity(_tmpId,_tmpFragmentId,_tmpDashboardTag,_tmpDetailsUrl,_tmpImageUrl,_tmpName,_tmpNames,_tmpTenantIds,_tmpSubDashboards,_tmpPosition,_tmpTitle,_tmpTitles);
            _result.add(_item);
          }
          // An empty list is emitted as a normal success value when no row has the tag.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only on garbage collection of the callable, so subscribing
      // again to the same `Single` reuses the same bound tag.
      @Override
      public void finalize() {
        // Returns the statement to Room's shared pool once the callable can no longer be invoked.
        _statement.release();
      }
    });
  }
}
