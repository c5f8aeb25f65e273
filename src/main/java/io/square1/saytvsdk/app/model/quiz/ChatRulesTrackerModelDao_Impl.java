/*
 * Stores, per user, whether the chat rules were read for an episode and when, in Room. Both
 * insertion adapters write the four columns through bindModel and differ only in conflict policy:
 * insertChatRulesTrackerModel keeps a stored row, while updateChatRulesTrackerModel overwrites it.
 * Both go through insertWith, which runs the insert in a transaction on Room's coroutine executor.
 * getChatRulesTrackerModel reads the row back by user id. One Converters instance turns
 * lastUpdated into a timestamp on write and back into a date on read.
 */
package io.square1.saytvsdk.app.model.quiz;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.square1.saytvsdk.data.page.RoomCommentsDatabase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for chat_rules_table, one row per userID.
 */
public final class ChatRulesTrackerModelDao_Impl implements ChatRulesTrackerModel.Dao {
  /**
   * Every statement and transaction here runs against this database; both adapters and each
   * CoroutinesRoom.execute call are given it.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR IGNORE keeps a row already stored for the user.
   */
  public final EntityInsertionAdapter<ChatRulesTrackerModel> __insertionAdapterOfChatRulesTrackerModel;

  /**
   * INSERT OR REPLACE overwrites the user's row.
   */
  public final EntityInsertionAdapter<ChatRulesTrackerModel> __insertionAdapterOfChatRulesTrackerModel_1;

  /**
   * Converts Date to a nullable Long timestamp and back; the same instance serves both bindModel
   * and getChatRulesTrackerModel.
   */
  public final RoomCommentsDatabase.Converters __converters = new RoomCommentsDatabase.Converters();

  public ChatRulesTrackerModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRulesTrackerModel = new EntityInsertionAdapter<ChatRulesTrackerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `chat_rules_table` (`userID`,`episodeID`,`hasReadRules`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRulesTrackerModel value) {
        // Both adapters share this binding, so the column order only has to match the two column
        // lists in createQuery.
        bindModel(stmt, value);
      }
    };
    this.__insertionAdapterOfChatRulesTrackerModel_1 = new EntityInsertionAdapter<ChatRulesTrackerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chat_rules_table` (`userID`,`episodeID`,`hasReadRules`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRulesTrackerModel value) {
        bindModel(stmt, value);
      }
    };
  }

  private void bindModel(SupportSQLiteStatement stmt, ChatRulesTrackerModel value) {
    // Indexes are 1-based and follow the column list: userID, episodeID, hasReadRules,
    // lastUpdated.
    stmt.bindLong(1, value.getUserID());
    stmt.bindLong(2, value.getEpisodeID());
    // The flag is stored as 1 or 0; on read, any nonzero value becomes true.
    stmt.bindLong(3, value.getHasReadRules() ? 1 : 0);
    final Long _tmp = __converters.dateToTimestamp(value.getLastUpdated());
    // When the converter yields null, the column gets SQL NULL instead of a number.
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp);
    }
  }

  /**
   * Runs the given adapter's insert as a write transaction on Room's coroutine path and completes
   * the suspend call with Unit.
   */
  private Object insertWith(final EntityInsertionAdapter<ChatRulesTrackerModel> adapter,
      final ChatRulesTrackerModel model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          adapter.insert(model);
          // This is reached only when the insert did not throw; otherwise endTransaction in
          // finally ends the transaction without success, so nothing is kept.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertChatRulesTrackerModel(final ChatRulesTrackerModel chatRulesTrackerModel,
      Continuation<? super Unit> continuation) {
    // With the ignore policy, the first stored row for the user stays unchanged.
    return insertWith(__insertionAdapterOfChatRulesTrackerModel, chatRulesTrackerModel, continuation);
  }

  @Override
  public Object updateChatRulesTrackerModel(final ChatRulesTrackerModel chatRulesTrackerModel,
      Continuation<? super Unit> continuation) {
    // With the replace policy, the stored row takes the model's episode, flag and timestamp.
    return insertWith(__insertionAdapterOfChatRulesTrackerModel_1, chatRulesTrackerModel, continuation);
  }

  @Override
  public Object getChatRulesTrackerModel(final int userID,
      Continuation<? super ChatRulesTrackerModel> continuation) {
    final String _sql = "SELECT * from chat_rules_table WHERE userID = ?";
    // Takes a pooled query with one bind slot; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userID);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRulesTrackerModel>() {
      @Override
      public ChatRulesTrackerModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no row for the user, the suspend call returns null, so callers must handle a
          // missing record.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are found by name, and a missing column throws instead of reading the wrong
          // one.
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final Long _tmp = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getLong(_cursorIndexOfLastUpdated);
          // Only the first row is read. A stored hasReadRules of 1 gives true and 0 gives false.
          return new ChatRulesTrackerModel(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userID")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "episodeID")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "hasReadRules")) != 0,
              __converters.fromTimestamp(_tmp));
        } finally {
          // Cursor and statement are freed on every path: null result, built model or exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that no converter classes are required; this DAO creates its own Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }
}
