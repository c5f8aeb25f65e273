/*
 * Stores and reads quizzes in Room. insertQuiz writes a whole Quiz through a single INSERT OR
 * REPLACE adapter inside a transaction, so a conflicting row is replaced. getQuiz finds one quiz
 * by episode id and quiz id and rebuilds it column by column. Small static helpers bind and read
 * nullable text and timestamps. One Converters instance maps start and end dates to stored Long
 * values and back.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the quizzes table, keyed by episode_id and quiz_id together.
 */
public final class QuizDao_Impl implements Quiz.Dao {
  public final RoomDatabase __db;

  /**
   * This is the only writer for quizzes; it replaces on conflict.
   */
  public final EntityInsertionAdapter<Quiz> __insertionAdapterOfQuiz;

  public final RoomCommentsDatabase.Converters __converters = new RoomCommentsDatabase.Converters();

  public QuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quizzes` (`episode_id`,`option_1`,`option_2`,`option_3`,`option_4`,`quiz_id`,`title`,`user_username`,`user_id`,`voted`,`isDismissed`,`startTime`,`endTime`,`option1Total`,`option2Total`,`option3Total`,`option4Total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Quiz value) {
        // Indexes follow the 17-column list in createQuery, with episode_id first and quiz_id
        // sixth; changing one list without the other sends values into the wrong columns.
        stmt.bindLong(1, value.getEpisode_id());
        bindText(stmt, 2, value.getOption_1());
        bindText(stmt, 3, value.getOption_2());
        bindText(stmt, 4, value.getOption_3());
        bindText(stmt, 5, value.getOption_4());
        stmt.bindLong(6, value.getQuiz_id());
        bindText(stmt, 7, value.getTitle());
        bindText(stmt, 8, value.getUser_username());
        bindText(stmt, 9, value.getUser_id());
        // voted and isDismissed are stored as 1 or 0; getQuiz reads any nonzero value as true.
        stmt.bindLong(10, value.getVoted() ? 1 : 0);
        stmt.bindLong(11, value.isDismissed() ? 1 : 0);
        // A date that converts to null is stored as NULL, but getQuiz later rejects a row like
        // that.
        bindTime(stmt, 12, __converters.dateToTimestamp(value.getStartTime()));
        bindTime(stmt, 13, __converters.dateToTimestamp(value.getEndTime()));
        stmt.bindLong(14, value.getOption1Total());
        stmt.bindLong(15, value.getOption2Total());
        stmt.bindLong(16, value.getOption3Total());
        stmt.bindLong(17, value.getOption4Total());
      }
    };
  }

  /**
   * A null string is bound as SQL NULL instead of going through bindString.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Same rule for timestamps: null becomes SQL NULL, anything else is bound as a long.
   */
  private static void bindTime(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  /**
   * setTransactionSuccessful is reached only after a successful insert; if the insert throws, the
   * finally block ends the transaction without keeping it.
   */
  @Override
  public Object insertQuiz(final Quiz quiz, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfQuiz.insert(quiz);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getQuiz(final int episode_id, final int quiz_id, Continuation<? super Quiz> continuation) {
    final String _sql = "SELECT * FROM quizzes WHERE episode_id = ? AND quiz_id = ?";
    // Two bind slots, filled in the order of the placeholders: episode_id, then quiz_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, episode_id);
    _statement.bindLong(2, quiz_id);
    // Lets Room abort the read when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Quiz>() {
      @Override
      public Quiz call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no matching quiz, the suspend call returns null.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // readTime gives null for a NULL column, and the converter then builds the Date from the
          // stored Long.
          final Date _tmpStartTime = __converters.fromTimestamp(readTime(_cursor, "startTime"));
          final Date _tmpEndTime = __converters.fromTimestamp(readTime(_cursor, "endTime"));
          // Quiz needs both dates; a row missing either one makes getQuiz throw instead of
          // returning a quiz.
          if (_tmpStartTime == null || _tmpEndTime == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          }
          // Only the first row is used. Option and title texts may be null, booleans are read as
          // nonzero and the four totals are read as ints.
          return new Quiz(
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id")),
              readText(_cursor, "option_1"),
              readText(_cursor, "option_2"),
              readText(_cursor, "option_3"),
              readText(_cursor, "option_4"),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_id")),
              readText(_cursor, "title"),
              readText(_cursor, "user_username"),
              readText(_cursor, "user_id"),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "voted")) != 0,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed")) != 0,
              _tmpStartTime,
              _tmpEndTime,
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "option1Total")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "option2Total")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "option3Total")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "option4Total")));
        } finally {
          // The cursor and the pooled statement are freed on every path, including the throw
          // above.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds the column by name, throwing if it is absent, and returns null for SQL NULL.
   */
  private static String readText(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Same lookup as readText, returning the stored value as a nullable Long.
   */
  private static Long readTime(Cursor cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  /**
   * Reports that no converter classes are required; the DAO creates its own Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
  }
}
