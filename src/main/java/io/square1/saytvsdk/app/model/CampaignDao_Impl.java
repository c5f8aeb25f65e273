/*
 * Stores and reads cached campaign rows in campaign_table through Room, with each suspend-style
 * method handing a Callable to CoroutinesRoom.execute and returning its result through the
 * Continuation. The constructor prepares two reusable pieces on the shared RoomDatabase: an
 * insertion adapter whose twelve bound values follow the column order of its INSERT, and one
 * DELETE statement. insertAll and deleteAll wrap their write in begin, setTransactionSuccessful
 * and end, while getAll runs a one-parameter SELECT by slot and maps each cursor row back to a
 * Campaign. Booleans travel as 1 or 0, and dates as nullable Long values made and read by the
 * shared Converters instance.
 */
package io.square1.saytvsdk.app.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.square1.saytvsdk.data.page.RoomCommentsDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for campaign_table, the cached ad campaigns keyed by id and slot.
 */
public final class CampaignDao_Impl implements Campaign.Dao {
  /**
   * Database that every statement, transaction and query of this DAO runs on; it is set once by
   * the constructor.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR IGNORE keeps a campaign already stored for the same id and slot.
   */
  public final EntityInsertionAdapter<Campaign> __insertionAdapterOfCampaign;

  /**
   * One Converters instance, shared by bind and getAll, turns Date into Long and back;
   * getRequiredConverters still reports none.
   */
  public final RoomCommentsDatabase.Converters __converters = new RoomCommentsDatabase.Converters();

  /**
   * Borrowed with acquire and handed back with release in deleteAll, so one statement object is
   * reused across calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CampaignDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 12 in bind must match the column list in createQuery one for one; moving a
    // column in only one place would store values in the wrong columns.
    this.__insertionAdapterOfCampaign = new EntityInsertionAdapter<Campaign>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `campaign_table` (`id`,`image`,`slot`,`hasShown`,`timeRemainingInSeconds`,`open_internally`,`episode_id`,`redirect_url`,`internal_link`,`is_clickable`,`start_time`,`end_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Campaign value) {
        stmt.bindLong(1, value.getId());
        bindText(stmt, 2, value.getImage());
        bindText(stmt, 3, value.getSlot());
        // Booleans are stored as integers: true binds 1 and false binds 0, which getAll turns back
        // with != 0.
        stmt.bindLong(4, value.getHasShown() ? 1 : 0);
        stmt.bindLong(5, value.getTimeRemainingInSeconds());
        stmt.bindLong(6, value.getOpen_internally() ? 1 : 0);
        stmt.bindLong(7, value.getEpisode_id());
        bindText(stmt, 8, value.getRedirect_url());
        bindText(stmt, 9, value.getInternal_link());
        stmt.bindLong(10, value.is_clickable() ? 1 : 0);
        // Dates go through the converter first; a null Long from it becomes SQL NULL through
        // bindTime, not an exception.
        bindTime(stmt, 11, __converters.dateToTimestamp(value.getStart_time()));
        bindTime(stmt, 12, __converters.dateToTimestamp(value.getEnd_time()));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM campaign_table";
        return _query;
      }
    };
  }

  /**
   * Binds SQL NULL for a null string, so nullable text fields never reach bindString with null.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Same null rule as bindText for converted timestamps; the Long is unboxed only when present.
   */
  private static void bindTime(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  /**
   * The explicit begin and end wrap the whole list, so if insert throws, endTransaction runs
   * without setTransactionSuccessful and no row of the batch is kept.
   */
  @Override
  public Object insertAll(final List<Campaign> campaigns, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCampaign.insert(campaigns);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the finally after endTransaction,
        // so the statement goes back for reuse even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final String slot, Continuation<? super List<Campaign>> continuation) {
    final String _sql = "SELECT * FROM campaign_table WHERE slot = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With slot null the query becomes slot = NULL, which in SQL matches no row, so a null slot
    // gives an empty list rather than rows whose slot is null.
    if (slot == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, slot);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument opens no transaction around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Campaign>>() {
      @Override
      public List<Campaign> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; each loop step looks the column indexes up again by name,
          // and an absent column throws from getColumnIndexOrThrow.
          final List<Campaign> _result = new ArrayList<Campaign>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Date _tmpStartTime = __converters.fromTimestamp(readTime(_cursor, "start_time"));
            final Date _tmpEndTime = __converters.fromTimestamp(readTime(_cursor, "end_time"));
            // A null start or end time stops the whole read with IllegalStateException, so one
            // such row fails the call instead of being skipped.
            if (_tmpStartTime == null || _tmpEndTime == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            }
            // Integer flags map back with != 0, so a stored 2 would also read as true.
            _result.add(new Campaign(
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                readText(_cursor, "image"),
                readText(_cursor, "slot"),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasShown")) != 0,
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "timeRemainingInSeconds")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "open_internally")) != 0,
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id")),
                readText(_cursor, "redirect_url"),
                readText(_cursor, "internal_link"),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_clickable")) != 0,
                _tmpStartTime,
                _tmpEndTime));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query here frees both whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns null for SQL NULL instead of calling getString on it, and throws when the column is
   * absent.
   */
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Reads a nullable timestamp as a boxed Long, so fromTimestamp gets null for SQL NULL rather
   * than whatever getLong gives for it.
   */
  private static Long readTime(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  /**
   * Returns an empty list: no converter is declared here for Room to supply, and the DAO uses its
   * own Converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }
}
