/*
 * Stores and reads comment rows in a SQLite table named comments through Room, mapping each
 * Comment field to one of 39 columns and back. Writes use one insert adapter, one update adapter
 * and three reusable delete statements, each run inside a Room transaction as a suspending call.
 * Reads come in four kinds: a one-off list, a count or a single row; a Flow that queries again
 * whenever the table changes; and paging sources that pair a bound query with a row converter.
 * Every method that returns Comment objects decodes rows the same way. Stored 0/1 integers become
 * nullable Booleans, and one shared converters instance handles the date and event type columns.
 * Each of these methods throws if either of those two columns decodes to null.
 */
package io.square1.saytvsdk.app.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the DAO interface nested in Comment on top of Room. Every field is final and is set
 * in the constructor, so one instance keeps the same insert, update and delete statement holders
 * for all of its calls, and each call borrows them instead of preparing its own SQL. The read
 * methods differ: each call builds a fresh RoomSQLiteQuery, because its bound arguments differ
 * from call to call.
 */
public final class CommentDao_Impl implements Comment.Dao {
  /**
   * Database that every adapter, shared statement and query here is bound to. Write transactions
   * begin and end on it. The Flow and the paging sources watch its invalidation tracker for
   * changes to the comments table, so any write made through this connection can make them load
   * again.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the code that binds one Comment into it. Both
   * insertAll and insertComment go through it, so a change to its column list or bind order
   * affects both methods at once.
   */
  public final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  /**
   * Holds the UPDATE statement and its binder. updateComment passes one comment to handle, which
   * binds the comment and runs the statement.
   */
  public final EntityDeletionOrUpdateAdapter<Comment> __updateAdapterOfComment;

  /**
   * One converters instance shared by the bind code and every row reader. It maps createdAt
   * between Date and a nullable Long timestamp, and localType between the event type and a
   * nullable Integer. Any change to those mappings therefore changes both what is stored and what
   * rows already stored decode to.
   */
  public final RoomCommentsDatabase.Converters __converters = new RoomCommentsDatabase.Converters();

  /**
   * Reusable compiled DELETE by commentId. acquire hands out the shared statement and release
   * gives it back, so every acquire needs a matching release, which deleteComment does in its
   * finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  /**
   * Reusable DELETE for one episode and one localType, both compared with equality; only
   * deleteAllCommentsWith uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllCommentsWith;

  /**
   * Reusable DELETE used by deleteAll. It filters on episodeId with LIKE and on a localType that
   * is fixed in the SQL text, so the episode is its only bound argument.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the statement holders. Each holder compiles its SQL from
   * createQuery when a call first acquires it, so the constructor itself does not touch the
   * database.
   */
  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is tied to the same database, so its statement is compiled against that
    // database when an insert first needs it, and later inserts reuse it while no other call holds
    // it.
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that conflicts with a stored row on a uniqueness constraint
        // replaces that row instead of failing. Re-inserting a comment that is already stored
        // therefore overwrites all of its columns. The 39 placeholders are matched by position, so
        // the column at position k here must line up with the bind call for index k below. Adding
        // a column means changing this list, the bind method and the Comment constructor call in
        // every reader.
        return "INSERT OR REPLACE INTO `comments` (`commentId`,`type`,`isModerator`,`episodeId`,`roomID`,`roomHashtag`,`likedByMe`,`totalUpvotes`,`orderedUpvotes`,`reportedByMe`,`totalReports`,`message`,`createdAt`,`updatedAt`,`userId`,`username`,`name`,`userAvatar`,`userBadge`,`userColor`,`userRole`,`userPremium`,`quizID`,`question`,`quizOption1`,`quizOption2`,`quizOption3`,`quizOption4`,`quizOption1Total`,`quizOption2Total`,`quizOption3Total`,`quizOption4Total`,`url`,`openGraphDatatype`,`image`,`title`,`description`,`localId`,`localType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 39 placeholders from one Comment, in the column order of the INSERT above.
      // Primitive fields are bound directly. Nullable strings and Longs fall back to bindNull.
      // Nullable Booleans are stored as 1, 0 or NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        // commentId and type are primitives, so these two columns are always bound with a value
        // and never receive NULL from this path.
        stmt.bindLong(1, value.getCommentId());
        stmt.bindLong(2, value.getType());
        // The nullable Boolean becomes a nullable Integer first: true gives 1, false gives 0, and
        // null stays null, so the column gets NULL rather than a made-up 0. The readers reverse
        // this with a non-zero test, so a stored 1 reads back as true and a stored NULL as null.
        final Integer _tmp;
        if (value.isModerator() == null) {
          _tmp = null;
        } else {
          _tmp = value.isModerator() ? 1 : 0;
        }
        // Binding is a separate step because bindLong takes a primitive. Unboxing a null Integer
        // there would throw NullPointerException, so the null case goes to bindNull first.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // episodeId is bound as a whole number. The readers compare it using either LIKE or
        // equality, and for whole numbers both match this stored value.
        stmt.bindLong(4, value.getEpisodeId());
        // bindString does not accept null on the platform statement, so each nullable String is
        // checked first and NULL is bound in its place. The same check repeats for every text
        // column up to description.
        if (value.getRoomID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomID());
        }
        if (value.getRoomHashtag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomHashtag());
        }
        // likedByMe uses the same three-way mapping into placeholder 7. reportedByMe does the same
        // for placeholder 10, and userPremium for placeholder 22.
        final Integer _tmp_1;
        if (value.getLikedByMe() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getLikedByMe() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        // totalUpvotes and orderedUpvotes are plain ints. getTopPaged sorts by orderedUpvotes, so
        // the value written here sets a comment's place in that list.
        stmt.bindLong(8, value.getTotalUpvotes());
        stmt.bindLong(9, value.getOrderedUpvotes());
        final Integer _tmp_2;
        if (value.getReportedByMe() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getReportedByMe() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.getTotalReports());
        // The message text may be absent. A null message is stored as NULL and reads back as null
        // rather than as an empty string.
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        // createdAt goes through the shared converter, and a null result binds NULL. All three
        // paging queries filter on createdAt, and every reader refuses a null Date with
        // IllegalStateException, so a row stored with NULL here cannot be read back by those
        // methods.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        // updatedAt, unlike createdAt, is a primitive long stored exactly as the Comment holds it,
        // with no converter.
        stmt.bindLong(14, value.getUpdatedAt());
        // userId is an int column. getMyActivityPaged filters on it with LIKE, which for a whole
        // number matches this stored value.
        stmt.bindLong(15, value.getUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUsername());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getUserAvatar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserAvatar());
        }
        if (value.getUserBadge() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserBadge());
        }
        if (value.getUserColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserColor());
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserRole());
        }
        final Integer _tmp_4;
        if (value.getUserPremium() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getUserPremium() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        // Placeholders 23 to 28 hold optional quiz text (the id, the question and up to four
        // options). Each one is NULL when the Comment leaves it null.
        if (value.getQuizID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuizID());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuestion());
        }
        if (value.getQuizOption1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuizOption1());
        }
        if (value.getQuizOption2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuizOption2());
        }
        if (value.getQuizOption3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuizOption3());
        }
        if (value.getQuizOption4() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuizOption4());
        }
        // The four per-option totals are primitive ints, so they are always stored, as 0 when the
        // Comment holds 0, even for comments with no quiz text.
        stmt.bindLong(29, value.getQuizOption1Total());
        stmt.bindLong(30, value.getQuizOption2Total());
        stmt.bindLong(31, value.getQuizOption3Total());
        stmt.bindLong(32, value.getQuizOption4Total());
        // Placeholders 33 to 37, url through description, follow the usual nullable-string rule.
        // None of them is used for filtering or sorting by the queries in this class.
        if (value.getUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUrl());
        }
        if (value.getOpenGraphDatatype() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOpenGraphDatatype());
        }
        if (value.getImage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDescription());
        }
        // localId is a nullable Long. It is unboxed into bindLong only after the null check, so a
        // missing value becomes NULL rather than an exception.
        if (value.getLocalId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getLocalId());
        }
        // localType becomes an integer through the converter. deleteAllCommentsWith compares this
        // stored integer with equality, and deleteAll compares it with LIKE against its fixed
        // value. If the converter returns null, the column is NULL and readers later throw for
        // that row.
        final Integer _tmp_5 = __converters.eventToIntType(value.getLocalType());
        if (_tmp_5 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_5);
        }
      }
    };
    // UPDATE OR REPLACE writes all 39 columns, including commentId itself, on the row whose
    // commentId equals placeholder 40. OR REPLACE means that if the new values conflict with
    // another row on a uniqueness constraint, that other row is removed so the update can go
    // ahead.
    this.__updateAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `comments` SET `commentId` = ?,`type` = ?,`isModerator` = ?,`episodeId` = ?,`roomID` = ?,`roomHashtag` = ?,`likedByMe` = ?,`totalUpvotes` = ?,`orderedUpvotes` = ?,`reportedByMe` = ?,`totalReports` = ?,`message` = ?,`createdAt` = ?,`updatedAt` = ?,`userId` = ?,`username` = ?,`name` = ?,`userAvatar` = ?,`userBadge` = ?,`userColor` = ?,`userRole` = ?,`userPremium` = ?,`quizID` = ?,`question` = ?,`quizOption1` = ?,`quizOption2` = ?,`quizOption3` = ?,`quizOption4` = ?,`quizOption1Total` = ?,`quizOption2Total` = ?,`quizOption3Total` = ?,`quizOption4Total` = ?,`url` = ?,`openGraphDatatype` = ?,`image` = ?,`title` = ?,`description` = ?,`localId` = ?,`localType` = ? WHERE `commentId` = ?";
      }

      // Binds the same 39 values in the same order and with the same null handling as the insert
      // binder. An edit to one binder has to be copied to the other, or the two writes will store
      // different values for the same comment.
      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        stmt.bindLong(1, value.getCommentId());
        stmt.bindLong(2, value.getType());
        final Integer _tmp;
        if (value.isModerator() == null) {
          _tmp = null;
        } else {
          _tmp = value.isModerator() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getEpisodeId());
        if (value.getRoomID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRoomID());
        }
        if (value.getRoomHashtag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRoomHashtag());
        }
        final Integer _tmp_1;
        if (value.getLikedByMe() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getLikedByMe() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        stmt.bindLong(8, value.getTotalUpvotes());
        stmt.bindLong(9, value.getOrderedUpvotes());
        final Integer _tmp_2;
        if (value.getReportedByMe() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getReportedByMe() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        stmt.bindLong(11, value.getTotalReports());
        if (value.getMessage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage());
        }
        // createdAt and localType pass through the same converter calls as on insert, so an
        // updated row decodes exactly like an inserted one.
        final Long _tmp_3 = __converters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        stmt.bindLong(14, value.getUpdatedAt());
        stmt.bindLong(15, value.getUserId());
        if (value.getUsername() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUsername());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getUserAvatar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserAvatar());
        }
        if (value.getUserBadge() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserBadge());
        }
        if (value.getUserColor() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserColor());
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserRole());
        }
        final Integer _tmp_4;
        if (value.getUserPremium() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getUserPremium() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_4);
        }
        if (value.getQuizID() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuizID());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuestion());
        }
        if (value.getQuizOption1() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuizOption1());
        }
        if (value.getQuizOption2() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuizOption2());
        }
        if (value.getQuizOption3() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getQuizOption3());
        }
        if (value.getQuizOption4() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getQuizOption4());
        }
        stmt.bindLong(29, value.getQuizOption1Total());
        stmt.bindLong(30, value.getQuizOption2Total());
        stmt.bindLong(31, value.getQuizOption3Total());
        stmt.bindLong(32, value.getQuizOption4Total());
        if (value.getUrl() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getUrl());
        }
        if (value.getOpenGraphDatatype() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOpenGraphDatatype());
        }
        if (value.getImage() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getImage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDescription());
        }
        if (value.getLocalId() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getLocalId());
        }
        final Integer _tmp_5 = __converters.eventToIntType(value.getLocalType());
        if (_tmp_5 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_5);
        }
        // Placeholder 40 is the WHERE key, taken from the same comment as placeholder 1. The
        // update therefore always targets the row that already carries this commentId. For
        // example, a comment with id 12 rewrites the row whose commentId is 12, and if no such row
        // exists nothing changes.
        stmt.bindLong(40, value.getCommentId());
      }
    };
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows with this exact commentId. Zero matching rows is not an error;
        // the delete simply changes nothing.
        final String _query = "DELETE FROM comments WHERE commentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCommentsWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. Binding episode 42 and localType 3 deletes only rows that
        // have both values, and leaves other types in episode 42 and type 3 rows in other episodes
        // untouched.
        final String _query = "DELETE FROM comments WHERE episodeId = ? AND localType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's LIKE compares the text forms of its operands. Bound episode 42 matches rows
        // whose episodeId reads as 42, and the fixed pattern matches rows whose localType reads as
        // -2. Neither text contains a wildcard, so both behave as equality on whole numbers, and
        // rows of the episode with any other localType remain.
        final String _query = "DELETE FROM comments WHERE episodeId LIKE ? AND localType LIKE -2";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction, so if one bind or insert throws, every insert
   * already made in that call is rolled back. An empty list commits a transaction that writes
   * nothing. The caller suspends until the work ends.
   */
  @Override
  public Object insertAll(final List<Comment> comments, Continuation<? super Unit> continuation) {
    // Passing true makes Room run the callable on its transaction dispatcher, or directly when the
    // caller is already inside a Room transaction, such as one opened by withTransaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order is begin, write, mark successful, then end. endTransaction commits only if
        // setTransactionSuccessful ran first, so an exception from the insert skips that call and
        // the finally block rolls the work back.
        __db.beginTransaction();
        try {
          // The adapter reuses its one compiled statement for each element, binding and executing
          // once per comment in list order. A later duplicate in the list replaces an earlier one
          // under OR REPLACE.
          __insertionAdapterOfComment.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both paths, so the transaction is never left open, whether the insert returned
          // or threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts a single comment in its own transaction and hands the caller the row id that SQLite
   * reports for the new row, boxed into a Long.
   */
  @Override
  public Object insertComment(final Comment comment, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The id is read before setTransactionSuccessful and returned after endTransaction has
          // committed. A caller therefore never receives an id for a write that was rolled back.
          long _result = __insertionAdapterOfComment.insertAndReturnId(comment);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites one stored comment inside a transaction. The row is found by commentId and all other
   * columns are overwritten. The caller receives Unit whether zero or one row changed.
   */
  @Override
  public Object updateComment(final Comment comment, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the comment and runs the update, returning the number of affected rows.
          // That count is dropped here, so a missing row is not reported.
          __updateAdapterOfComment.handle(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * This write does not use a transaction statement directly. It opens the transaction with
   * withTransaction and runs the interface's own insertNewComment body inside it, through
   * insertNewCommentInTransaction. Calls that body makes on this DAO run within that transaction,
   * so they commit or roll back together.
   */
  @Override
  public Object insertNewComment(final Comment comment, Continuation<? super Long> continuation) {
    // The lambda receives the continuation for the transaction block. It passes that continuation
    // on, so the default body resumes inside the transaction context rather than in the caller's
    // context.
    return RoomDatabaseKt.withTransaction(__db,
        (transactionContinuation) -> insertNewCommentInTransaction(comment, transactionContinuation),
        continuation);
  }

  /**
   * Deletes one comment by id inside a transaction. The shared statement is acquired and bound
   * before the transaction begins, and it is released only after the transaction ends.
   */
  @Override
  public Object deleteComment(final long commentId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement when no other call holds it, and otherwise
        // compiles a new one. A missing release would leave the cached statement marked in use,
        // and later calls would compile a new statement each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
        _stmt.bindLong(1, commentId);
        // The bound statement runs inside its own begin/end pair, so the delete is committed only
        // when executeUpdateDelete returns normally.
        __db.beginTransaction();
        try {
          // Returns the number of deleted rows, which is ignored here. Deleting an id that is not
          // stored still commits successfully.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally block, so the statement goes
          // back to the holder whether the delete succeeded or threw.
          __preparedStmtOfDeleteComment.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every comment of one episode that has the given localType, using equality on both
   * columns and the same acquire, transaction and release sequence as deleteComment.
   */
  @Override
  public Object deleteAllCommentsWith(final int episodeId, final int localType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both arguments are bound before the transaction starts. Index 1 is the episode and index
        // 2 is the type, matching the order of the placeholders in the DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCommentsWith.acquire();
        _stmt.bindLong(1, episodeId);
        // localType arrives as a raw int, so callers must pass the same integer that the
        // converter's eventToIntType writes for the event type they mean. Otherwise no rows match.
        _stmt.bindLong(2, localType);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCommentsWith.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Despite its name, this removes only rows of the given episode whose localType matches the
   * value fixed in the SQL. Other rows of that episode and all other episodes stay.
   */
  @Override
  public Object deleteAll(final int episodeId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only one placeholder exists, so only the episode is bound. The type filter cannot be
        // changed by the caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        _stmt.bindLong(1, episodeId);
        __db.beginTransaction();
        try {
          // As in the other deletes, the affected row count is discarded, so an episode with no
          // matching rows completes silently.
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

  /**
   * Returns a cold Flow. It runs the query when collected and again each time Room reports a
   * change to the comments table, and each run emits the full list in ascending createdAt order.
   * There is no WHERE clause, so every stored comment of every episode is included.
   */
  @Override
  public Flow<List<Comment>> getAll() {
    // Ties in createdAt carry no second sort key here, so comments created at the same instant can
    // come out in any order.
    final String _sql = "SELECT * FROM comments ORDER BY createdAt ASC";
    // The query is acquired once with zero arguments and reused by every run of the Flow, which is
    // why it cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps each run. The table name array tells the invalidation
    // tracker which table's writes must trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"comments"}, new Callable<List<Comment>>() {
      @Override
      public List<Comment> call() throws Exception {
        // false asks for the cursor as is, without copying it, and no cancellation signal is
        // passed to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
          // table lacking any of these 39 names fails the whole query rather than one field.
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "isModerator");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHashtag");
          final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByMe");
          final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUpvotes");
          final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedUpvotes");
          final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByMe");
          final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReports");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "userBadge");
          final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "userPremium");
          final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quizID");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption1");
          final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption2");
          final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption3");
          final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption4");
          final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption1Total");
          final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption2Total");
          final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption3Total");
          final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption4Total");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "openGraphDatatype");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
          // The list is sized from the cursor's row count up front, so adding rows causes no
          // resizing. An empty table yields an empty list, not null.
          final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comment _item;
            final long _tmpCommentId;
            _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Boolean _tmpIsModerator;
            final Integer _tmp;
            // The null check must come first, because getInt cannot report NULL: a nullable column
            // is read only after isNull says a value is present.
            if (_cursor.isNull(_cursorIndexOfIsModerator)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsModerator);
            }
            // Any non-zero stored value reads as true. A stored 1, or a 2 written outside this
            // class, gives true; 0 gives false; NULL gives null.
            _tmpIsModerator = _tmp == null ? null : _tmp != 0;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
            }
            final String _tmpRoomHashtag;
            if (_cursor.isNull(_cursorIndexOfRoomHashtag)) {
              _tmpRoomHashtag = null;
            } else {
              _tmpRoomHashtag = _cursor.getString(_cursorIndexOfRoomHashtag);
            }
            final Boolean _tmpLikedByMe;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLikedByMe)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLikedByMe);
            }
            _tmpLikedByMe = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpTotalUpvotes;
            _tmpTotalUpvotes = _cursor.getInt(_cursorIndexOfTotalUpvotes);
            final int _tmpOrderedUpvotes;
            _tmpOrderedUpvotes = _cursor.getInt(_cursorIndexOfOrderedUpvotes);
            final Boolean _tmpReportedByMe;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReportedByMe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfReportedByMe);
            }
            _tmpReportedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
            final int _tmpTotalReports;
            _tmpTotalReports = _cursor.getInt(_cursorIndexOfTotalReports);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // The stored timestamp, or null when the column is NULL, goes through the same
            // converter that wrote it. A null Date is rejected just below, because Comment is
            // built with a non-null createdAt.
            final Date _tmp_4 = __converters.fromTimestamp(_tmp_3);
            if (_tmp_4 == null) {
              // One row whose createdAt decodes to null makes the whole run throw, so no partial
              // list is emitted for that change.
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final long _tmpUpdatedAt;
            // updatedAt is read as a primitive long with no null check, matching how the binders
            // store it.
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUserAvatar;
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _tmpUserAvatar = null;
            } else {
              _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            final String _tmpUserBadge;
            if (_cursor.isNull(_cursorIndexOfUserBadge)) {
              _tmpUserBadge = null;
            } else {
              _tmpUserBadge = _cursor.getString(_cursorIndexOfUserBadge);
            }
            final String _tmpUserColor;
            if (_cursor.isNull(_cursorIndexOfUserColor)) {
              _tmpUserColor = null;
            } else {
              _tmpUserColor = _cursor.getString(_cursorIndexOfUserColor);
            }
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            final Boolean _tmpUserPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserPremium);
            }
            _tmpUserPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpQuizID;
            if (_cursor.isNull(_cursorIndexOfQuizID)) {
              _tmpQuizID = null;
            } else {
              _tmpQuizID = _cursor.getString(_cursorIndexOfQuizID);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuizOption1;
            if (_cursor.isNull(_cursorIndexOfQuizOption1)) {
              _tmpQuizOption1 = null;
            } else {
              _tmpQuizOption1 = _cursor.getString(_cursorIndexOfQuizOption1);
            }
            final String _tmpQuizOption2;
            if (_cursor.isNull(_cursorIndexOfQuizOption2)) {
              _tmpQuizOption2 = null;
            } else {
              _tmpQuizOption2 = _cursor.getString(_cursorIndexOfQuizOption2);
            }
            final String _tmpQuizOption3;
            if (_cursor.isNull(_cursorIndexOfQuizOption3)) {
              _tmpQuizOption3 = null;
            } else {
              _tmpQuizOption3 = _cursor.getString(_cursorIndexOfQuizOption3);
            }
            final String _tmpQuizOption4;
            if (_cursor.isNull(_cursorIndexOfQuizOption4)) {
              _tmpQuizOption4 = null;
            } else {
              _tmpQuizOption4 = _cursor.getString(_cursorIndexOfQuizOption4);
            }
            final int _tmpQuizOption1Total;
            _tmpQuizOption1Total = _cursor.getInt(_cursorIndexOfQuizOption1Total);
            final int _tmpQuizOption2Total;
            _tmpQuizOption2Total = _cursor.getInt(_cursorIndexOfQuizOption2Total);
            final int _tmpQuizOption3Total;
            _tmpQuizOption3Total = _cursor.getInt(_cursorIndexOfQuizOption3Total);
            final int _tmpQuizOption4Total;
            _tmpQuizOption4Total = _cursor.getInt(_cursorIndexOfQuizOption4Total);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpOpenGraphDatatype;
            if (_cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
              _tmpOpenGraphDatatype = null;
            } else {
              _tmpOpenGraphDatatype = _cursor.getString(_cursorIndexOfOpenGraphDatatype);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            final Event.Type _tmpLocalType;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocalType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLocalType);
            }
            // localType is turned back into an event type by the shared converter. A null result,
            // whether from a NULL column or from an integer the converter cannot map, stops the
            // run with IllegalStateException.
            final Event.Type _tmp_7 = __converters.eventFromIntType(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
            } else {
              _tmpLocalType = _tmp_7;
            }
            // The constructor arguments are positional and follow the table's column order. Their
            // order must match Comment's constructor exactly, because swapping two values of the
            // same type would compile and store mixed-up fields.
            _item = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a decode throws. The statement stays acquired for the
          // next run of the Flow.
          _cursor.close();
        }
      }

      // Releases the shared query only when the callable is finalized, tying the statement's life
      // to the Flow's callable rather than to one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds a paging source over one episode. The statement is bound once here and handed to
   * LimitOffsetPagingSource, which adds LIMIT and OFFSET for each page load. When the comments
   * table changes, the source invalidates itself and the paging layer asks this method for a fresh
   * one.
   */
  @Override
  public PagingSource<Integer, Comment> getAllPaged(final int episodeId) {
    // Newest comments come first, and commentId DESC breaks ties so that pages fetched by offset
    // keep a stable order. For example, two comments both created at time 1000 with ids 7 and 5
    // always come out as 7 then 5.
    final String _sql = "SELECT * FROM comments WHERE episodeId LIKE ? ORDER BY createdAt DESC, commentId DESC";
    // The placeholder count of 1 must match the single question mark in the SQL, or binding index
    // 1 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int episode id is bound as a long, and LIKE compares text forms, so bound 42 matches
    // stored 42 just as equality would.
    _statement.bindLong(_argIndex, episodeId);
    // The source owns the statement from here on. The table name tells it which writes should
    // invalidate the pages it has already loaded.
    return new LimitOffsetPagingSource<Comment>(_statement, __db, "comments") {
      // Called once per page load with a cursor holding only that page's rows. The cursor is not
      // closed here, because closing it is left to the paging source that passed it in.
      @Override
      protected List<Comment> convertRows(Cursor cursor) {
        // Column indexes are looked up again for each page's cursor rather than cached on the
        // source. Each page therefore checks the table's columns anew and throws if one is
        // missing.
        final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(cursor, "isModerator");
        final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
        final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
        final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(cursor, "roomHashtag");
        final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "likedByMe");
        final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "totalUpvotes");
        final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "orderedUpvotes");
        final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "reportedByMe");
        final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(cursor, "totalReports");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
        final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(cursor, "userBadge");
        final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(cursor, "userColor");
        final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
        final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(cursor, "userPremium");
        final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(cursor, "quizID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1");
        final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2");
        final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3");
        final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4");
        final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1Total");
        final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2Total");
        final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3Total");
        final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4Total");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(cursor, "openGraphDatatype");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
        final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(cursor, "localType");
        // A page with no rows, for example an offset past the end, yields an empty list rather
        // than an error.
        final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Comment _item;
          final long _tmpCommentId;
          _tmpCommentId = cursor.getLong(_cursorIndexOfCommentId);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final Boolean _tmpIsModerator;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIsModerator)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIsModerator);
          }
          _tmpIsModerator = _tmp == null ? null : _tmp != 0;
          final int _tmpEpisodeId;
          _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
          final String _tmpRoomID;
          if (cursor.isNull(_cursorIndexOfRoomID)) {
            _tmpRoomID = null;
          } else {
            _tmpRoomID = cursor.getString(_cursorIndexOfRoomID);
          }
          final String _tmpRoomHashtag;
          if (cursor.isNull(_cursorIndexOfRoomHashtag)) {
            _tmpRoomHashtag = null;
          } else {
            _tmpRoomHashtag = cursor.getString(_cursorIndexOfRoomHashtag);
          }
          final Boolean _tmpLikedByMe;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfLikedByMe)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfLikedByMe);
          }
          _tmpLikedByMe = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpTotalUpvotes;
          _tmpTotalUpvotes = cursor.getInt(_cursorIndexOfTotalUpvotes);
          final int _tmpOrderedUpvotes;
          _tmpOrderedUpvotes = cursor.getInt(_cursorIndexOfOrderedUpvotes);
          final Boolean _tmpReportedByMe;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfReportedByMe)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfReportedByMe);
          }
          _tmpReportedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpTotalReports;
          _tmpTotalReports = cursor.getInt(_cursorIndexOfTotalReports);
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_3;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // The same null-date rule as the Flow applies, but here a violation aborts only the
          // current page load.
          final Date _tmp_4 = __converters.fromTimestamp(_tmp_3);
          if (_tmp_4 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_4;
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUserAvatar;
          if (cursor.isNull(_cursorIndexOfUserAvatar)) {
            _tmpUserAvatar = null;
          } else {
            _tmpUserAvatar = cursor.getString(_cursorIndexOfUserAvatar);
          }
          final String _tmpUserBadge;
          if (cursor.isNull(_cursorIndexOfUserBadge)) {
            _tmpUserBadge = null;
          } else {
            _tmpUserBadge = cursor.getString(_cursorIndexOfUserBadge);
          }
          final String _tmpUserColor;
          if (cursor.isNull(_cursorIndexOfUserColor)) {
            _tmpUserColor = null;
          } else {
            _tmpUserColor = cursor.getString(_cursorIndexOfUserColor);
          }
          final String _tmpUserRole;
          if (cursor.isNull(_cursorIndexOfUserRole)) {
            _tmpUserRole = null;
          } else {
            _tmpUserRole = cursor.getString(_cursorIndexOfUserRole);
          }
          final Boolean _tmpUserPremium;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfUserPremium)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfUserPremium);
          }
          _tmpUserPremium = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpQuizID;
          if (cursor.isNull(_cursorIndexOfQuizID)) {
            _tmpQuizID = null;
          } else {
            _tmpQuizID = cursor.getString(_cursorIndexOfQuizID);
          }
          final String _tmpQuestion;
          if (cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
          }
          final String _tmpQuizOption1;
          if (cursor.isNull(_cursorIndexOfQuizOption1)) {
            _tmpQuizOption1 = null;
          } else {
            _tmpQuizOption1 = cursor.getString(_cursorIndexOfQuizOption1);
          }
          final String _tmpQuizOption2;
          if (cursor.isNull(_cursorIndexOfQuizOption2)) {
            _tmpQuizOption2 = null;
          } else {
            _tmpQuizOption2 = cursor.getString(_cursorIndexOfQuizOption2);
          }
          final String _tmpQuizOption3;
          if (cursor.isNull(_cursorIndexOfQuizOption3)) {
            _tmpQuizOption3 = null;
          } else {
            _tmpQuizOption3 = cursor.getString(_cursorIndexOfQuizOption3);
          }
          final String _tmpQuizOption4;
          if (cursor.isNull(_cursorIndexOfQuizOption4)) {
            _tmpQuizOption4 = null;
          } else {
            _tmpQuizOption4 = cursor.getString(_cursorIndexOfQuizOption4);
          }
          final int _tmpQuizOption1Total;
          _tmpQuizOption1Total = cursor.getInt(_cursorIndexOfQuizOption1Total);
          final int _tmpQuizOption2Total;
          _tmpQuizOption2Total = cursor.getInt(_cursorIndexOfQuizOption2Total);
          final int _tmpQuizOption3Total;
          _tmpQuizOption3Total = cursor.getInt(_cursorIndexOfQuizOption3Total);
          final int _tmpQuizOption4Total;
          _tmpQuizOption4Total = cursor.getInt(_cursorIndexOfQuizOption4Total);
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpOpenGraphDatatype;
          if (cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
            _tmpOpenGraphDatatype = null;
          } else {
            _tmpOpenGraphDatatype = cursor.getString(_cursorIndexOfOpenGraphDatatype);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpLocalId;
          if (cursor.isNull(_cursorIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final Event.Type _tmpLocalType;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfLocalType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfLocalType);
          }
          // An unmappable or NULL localType stops this page with IllegalStateException, just as in
          // the other readers.
          final Event.Type _tmp_7 = __converters.eventFromIntType(_tmp_6);
          if (_tmp_7 == null) {
            throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
          } else {
            _tmpLocalType = _tmp_7;
          }
          // Each row becomes one new Comment. The paging layer shows these objects and never
          // writes them back, so edits must go through updateComment.
          _item = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
          _result.add(_item);
        }
        // The list follows the SQL order: newest first, then by commentId.
        return _result;
      }
    };
  }

  /**
   * Like getAllPaged, but it also filters on createdAt strictly earlier than createdBefore, so
   * comments added after the cutoff stay out of the pages. For example, with a cutoff of 10:00:00,
   * a comment stamped exactly 10:00:00 is excluded.
   */
  @Override
  public PagingSource<Integer, Comment> getAllPagedPaused(final int episodeId,
      final Date createdBefore) {
    // The cutoff is placeholder 1 and the episode is placeholder 2. The binding below follows that
    // order.
    final String _sql = "SELECT * FROM comments WHERE createdAt < ? AND episodeId LIKE ? ORDER BY createdAt DESC, commentId DESC";
    // Two placeholders are reserved to match the two question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The cutoff is converted with the same converter used on write, so both sides of the
    // comparison use one timestamp scale.
    final Long _tmp = __converters.dateToTimestamp(createdBefore);
    // If the converter returns null, NULL is bound. In SQL, createdAt < NULL is never true, so
    // every page then comes back empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The index is set explicitly, so the episode always lands in the second placeholder, after
    // the cutoff.
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeId);
    // The table changes that invalidate the source still cause a reload, but rows newer than the
    // cutoff stay filtered out until a new cutoff is passed.
    return new LimitOffsetPagingSource<Comment>(_statement, __db, "comments") {
      // Rows are decoded exactly as in getAllPaged, and the same null checks throw.
      @Override
      protected List<Comment> convertRows(Cursor cursor) {
        final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(cursor, "isModerator");
        final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
        final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
        final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(cursor, "roomHashtag");
        final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "likedByMe");
        final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "totalUpvotes");
        final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "orderedUpvotes");
        final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "reportedByMe");
        final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(cursor, "totalReports");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
        final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(cursor, "userBadge");
        final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(cursor, "userColor");
        final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
        final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(cursor, "userPremium");
        final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(cursor, "quizID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1");
        final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2");
        final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3");
        final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4");
        final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1Total");
        final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2Total");
        final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3Total");
        final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4Total");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(cursor, "openGraphDatatype");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
        final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(cursor, "localType");
        final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Comment _item;
          final long _tmpCommentId;
          _tmpCommentId = cursor.getLong(_cursorIndexOfCommentId);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final Boolean _tmpIsModerator;
          // Temporaries start at _tmp_1 here because _tmp already names the bound cutoff in the
          // enclosing method. The numbering means nothing else.
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsModerator)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsModerator);
          }
          _tmpIsModerator = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpEpisodeId;
          _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
          final String _tmpRoomID;
          if (cursor.isNull(_cursorIndexOfRoomID)) {
            _tmpRoomID = null;
          } else {
            _tmpRoomID = cursor.getString(_cursorIndexOfRoomID);
          }
          final String _tmpRoomHashtag;
          if (cursor.isNull(_cursorIndexOfRoomHashtag)) {
            _tmpRoomHashtag = null;
          } else {
            _tmpRoomHashtag = cursor.getString(_cursorIndexOfRoomHashtag);
          }
          final Boolean _tmpLikedByMe;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfLikedByMe)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfLikedByMe);
          }
          _tmpLikedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpTotalUpvotes;
          _tmpTotalUpvotes = cursor.getInt(_cursorIndexOfTotalUpvotes);
          final int _tmpOrderedUpvotes;
          _tmpOrderedUpvotes = cursor.getInt(_cursorIndexOfOrderedUpvotes);
          final Boolean _tmpReportedByMe;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfReportedByMe)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfReportedByMe);
          }
          _tmpReportedByMe = _tmp_3 == null ? null : _tmp_3 != 0;
          final int _tmpTotalReports;
          _tmpTotalReports = cursor.getInt(_cursorIndexOfTotalReports);
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // A stored createdAt that decodes to null cannot appear in these results anyway, since
          // NULL fails the createdAt < cutoff filter. The check still guards the constructor.
          final Date _tmp_5 = __converters.fromTimestamp(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_5;
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUserAvatar;
          if (cursor.isNull(_cursorIndexOfUserAvatar)) {
            _tmpUserAvatar = null;
          } else {
            _tmpUserAvatar = cursor.getString(_cursorIndexOfUserAvatar);
          }
          final String _tmpUserBadge;
          if (cursor.isNull(_cursorIndexOfUserBadge)) {
            _tmpUserBadge = null;
          } else {
            _tmpUserBadge = cursor.getString(_cursorIndexOfUserBadge);
          }
          final String _tmpUserColor;
          if (cursor.isNull(_cursorIndexOfUserColor)) {
            _tmpUserColor = null;
          } else {
            _tmpUserColor = cursor.getString(_cursorIndexOfUserColor);
          }
          final String _tmpUserRole;
          if (cursor.isNull(_cursorIndexOfUserRole)) {
            _tmpUserRole = null;
          } else {
            _tmpUserRole = cursor.getString(_cursorIndexOfUserRole);
          }
          final Boolean _tmpUserPremium;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfUserPremium)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfUserPremium);
          }
          _tmpUserPremium = _tmp_6 == null ? null : _tmp_6 != 0;
          final String _tmpQuizID;
          if (cursor.isNull(_cursorIndexOfQuizID)) {
            _tmpQuizID = null;
          } else {
            _tmpQuizID = cursor.getString(_cursorIndexOfQuizID);
          }
          final String _tmpQuestion;
          if (cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
          }
          final String _tmpQuizOption1;
          if (cursor.isNull(_cursorIndexOfQuizOption1)) {
            _tmpQuizOption1 = null;
          } else {
            _tmpQuizOption1 = cursor.getString(_cursorIndexOfQuizOption1);
          }
          final String _tmpQuizOption2;
          if (cursor.isNull(_cursorIndexOfQuizOption2)) {
            _tmpQuizOption2 = null;
          } else {
            _tmpQuizOption2 = cursor.getString(_cursorIndexOfQuizOption2);
          }
          final String _tmpQuizOption3;
          if (cursor.isNull(_cursorIndexOfQuizOption3)) {
            _tmpQuizOption3 = null;
          } else {
            _tmpQuizOption3 = cursor.getString(_cursorIndexOfQuizOption3);
          }
          final String _tmpQuizOption4;
          if (cursor.isNull(_cursorIndexOfQuizOption4)) {
            _tmpQuizOption4 = null;
          } else {
            _tmpQuizOption4 = cursor.getString(_cursorIndexOfQuizOption4);
          }
          final int _tmpQuizOption1Total;
          _tmpQuizOption1Total = cursor.getInt(_cursorIndexOfQuizOption1Total);
          final int _tmpQuizOption2Total;
          _tmpQuizOption2Total = cursor.getInt(_cursorIndexOfQuizOption2Total);
          final int _tmpQuizOption3Total;
          _tmpQuizOption3Total = cursor.getInt(_cursorIndexOfQuizOption3Total);
          final int _tmpQuizOption4Total;
          _tmpQuizOption4Total = cursor.getInt(_cursorIndexOfQuizOption4Total);
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpOpenGraphDatatype;
          if (cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
            _tmpOpenGraphDatatype = null;
          } else {
            _tmpOpenGraphDatatype = cursor.getString(_cursorIndexOfOpenGraphDatatype);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpLocalId;
          if (cursor.isNull(_cursorIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final Event.Type _tmpLocalType;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfLocalType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfLocalType);
          }
          // The decoded event type must be non-null for the Comment constructor, so unknown stored
          // integers stop the page.
          final Event.Type _tmp_8 = __converters.eventFromIntType(_tmp_7);
          if (_tmp_8 == null) {
            throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
          } else {
            _tmpLocalType = _tmp_8;
          }
          // Built with the same positional argument list as every other reader, so a change to
          // Comment's fields needs the same edit here.
          _item = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
          _result.add(_item);
        }
        // Returned in SQL order: newest first under the cutoff, with ties broken by commentId.
        return _result;
      }
    };
  }

  /**
   * One-off read of every comment in an episode, oldest first. Unlike getAll, this returns a
   * single list through the coroutine and does not follow later table changes.
   */
  @Override
  public Object getAllForEpisode(final int episodeId, Continuation<? super List<Comment>> continuation) {
    // Only createdAt orders the rows, so comments with equal timestamps have no set order.
    final String _sql = "SELECT * FROM comments WHERE episodeId LIKE ? ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // CoroutinesRoom.execute cancels this signal if the waiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. The caller suspends until the list is
    // ready.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Comment>>() {
      @Override
      public List<Comment> call() throws Exception {
        // The statement is used for exactly one query, unlike the Flow's statement, so it can be
        // released right after this run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "isModerator");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHashtag");
          final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByMe");
          final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUpvotes");
          final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedUpvotes");
          final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByMe");
          final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReports");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "userBadge");
          final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "userPremium");
          final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quizID");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption1");
          final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption2");
          final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption3");
          final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption4");
          final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption1Total");
          final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption2Total");
          final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption3Total");
          final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption4Total");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "openGraphDatatype");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
          // An episode with no comments yields an empty list, not null.
          final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comment _item;
            final long _tmpCommentId;
            _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Boolean _tmpIsModerator;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsModerator)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsModerator);
            }
            _tmpIsModerator = _tmp == null ? null : _tmp != 0;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
            }
            final String _tmpRoomHashtag;
            if (_cursor.isNull(_cursorIndexOfRoomHashtag)) {
              _tmpRoomHashtag = null;
            } else {
              _tmpRoomHashtag = _cursor.getString(_cursorIndexOfRoomHashtag);
            }
            final Boolean _tmpLikedByMe;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLikedByMe)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLikedByMe);
            }
            _tmpLikedByMe = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpTotalUpvotes;
            _tmpTotalUpvotes = _cursor.getInt(_cursorIndexOfTotalUpvotes);
            final int _tmpOrderedUpvotes;
            _tmpOrderedUpvotes = _cursor.getInt(_cursorIndexOfOrderedUpvotes);
            final Boolean _tmpReportedByMe;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReportedByMe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfReportedByMe);
            }
            _tmpReportedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
            final int _tmpTotalReports;
            _tmpTotalReports = _cursor.getInt(_cursorIndexOfTotalReports);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Decoded with the same converter as on write. A null Date aborts the whole call with
            // IllegalStateException, which reaches the suspended caller.
            final Date _tmp_4 = __converters.fromTimestamp(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUserAvatar;
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _tmpUserAvatar = null;
            } else {
              _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            final String _tmpUserBadge;
            if (_cursor.isNull(_cursorIndexOfUserBadge)) {
              _tmpUserBadge = null;
            } else {
              _tmpUserBadge = _cursor.getString(_cursorIndexOfUserBadge);
            }
            final String _tmpUserColor;
            if (_cursor.isNull(_cursorIndexOfUserColor)) {
              _tmpUserColor = null;
            } else {
              _tmpUserColor = _cursor.getString(_cursorIndexOfUserColor);
            }
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            final Boolean _tmpUserPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserPremium);
            }
            _tmpUserPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpQuizID;
            if (_cursor.isNull(_cursorIndexOfQuizID)) {
              _tmpQuizID = null;
            } else {
              _tmpQuizID = _cursor.getString(_cursorIndexOfQuizID);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuizOption1;
            if (_cursor.isNull(_cursorIndexOfQuizOption1)) {
              _tmpQuizOption1 = null;
            } else {
              _tmpQuizOption1 = _cursor.getString(_cursorIndexOfQuizOption1);
            }
            final String _tmpQuizOption2;
            if (_cursor.isNull(_cursorIndexOfQuizOption2)) {
              _tmpQuizOption2 = null;
            } else {
              _tmpQuizOption2 = _cursor.getString(_cursorIndexOfQuizOption2);
            }
            final String _tmpQuizOption3;
            if (_cursor.isNull(_cursorIndexOfQuizOption3)) {
              _tmpQuizOption3 = null;
            } else {
              _tmpQuizOption3 = _cursor.getString(_cursorIndexOfQuizOption3);
            }
            final String _tmpQuizOption4;
            if (_cursor.isNull(_cursorIndexOfQuizOption4)) {
              _tmpQuizOption4 = null;
            } else {
              _tmpQuizOption4 = _cursor.getString(_cursorIndexOfQuizOption4);
            }
            final int _tmpQuizOption1Total;
            _tmpQuizOption1Total = _cursor.getInt(_cursorIndexOfQuizOption1Total);
            final int _tmpQuizOption2Total;
            _tmpQuizOption2Total = _cursor.getInt(_cursorIndexOfQuizOption2Total);
            final int _tmpQuizOption3Total;
            _tmpQuizOption3Total = _cursor.getInt(_cursorIndexOfQuizOption3Total);
            final int _tmpQuizOption4Total;
            _tmpQuizOption4Total = _cursor.getInt(_cursorIndexOfQuizOption4Total);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpOpenGraphDatatype;
            if (_cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
              _tmpOpenGraphDatatype = null;
            } else {
              _tmpOpenGraphDatatype = _cursor.getString(_cursorIndexOfOpenGraphDatatype);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            final Event.Type _tmpLocalType;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocalType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLocalType);
            }
            // An unknown or NULL localType aborts the whole list, not just one row.
            final Event.Type _tmp_7 = __converters.eventFromIntType(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
            } else {
              _tmpLocalType = _tmp_7;
            }
            // Added in cursor order, so the list stays oldest first.
            _item = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // decoding throws, so a failed call does not keep the statement acquired.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts the stored comments for one episode, comparing episodeId with equality rather than
   * LIKE. For whole numbers both select the same rows.
   */
  @Override
  public Object getAllCountForEpisode(final int episodeId, Continuation<? super Integer> continuation) {
    // COUNT(*) returns exactly one row even when nothing matches, holding 0 in that case.
    final String _sql = "SELECT COUNT(*) FROM comments WHERE episodeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, episodeId);
    // The same cancellation pattern as getAllForEpisode is used here.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count query is run directly, and only column 0 of its single row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If the cursor somehow has no first row, 0 is returned instead of null, so callers
          // always get a number.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // The count is read as an int, which limits the reported total to the int range.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // As in the other one-off reads, the cursor and the statement are freed even when
          // reading the count fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads one comment by id, or null when none is stored. Only the first matching row is read.
   */
  @Override
  public Object getComment(final long commentId, Continuation<? super Comment> continuation) {
    // LIKE on a bound long compares text forms, so id 12 matches only a row whose commentId reads
    // as 12, exactly as equality would.
    final String _sql = "SELECT * FROM comments WHERE commentId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        // Same query call as the list readers: the cursor is not copied and no signal is passed
        // in.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(_cursor, "isModerator");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId");
          final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(_cursor, "roomID");
          final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "roomHashtag");
          final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByMe");
          final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUpvotes");
          final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedUpvotes");
          final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "reportedByMe");
          final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReports");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "userAvatar");
          final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "userBadge");
          final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
          final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "userRole");
          final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "userPremium");
          final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(_cursor, "quizID");
          final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
          final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption1");
          final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption2");
          final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption3");
          final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption4");
          final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption1Total");
          final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption2Total");
          final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption3Total");
          final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(_cursor, "quizOption4Total");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "openGraphDatatype");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "localType");
          // _result stays a single object. A second row, if one existed, would be ignored because
          // the code never moves past the first row.
          final Comment _result;
          // When moveToFirst finds no row, the method skips decoding and returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpCommentId;
            _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final Boolean _tmpIsModerator;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsModerator)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsModerator);
            }
            _tmpIsModerator = _tmp == null ? null : _tmp != 0;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpRoomID;
            if (_cursor.isNull(_cursorIndexOfRoomID)) {
              _tmpRoomID = null;
            } else {
              _tmpRoomID = _cursor.getString(_cursorIndexOfRoomID);
            }
            final String _tmpRoomHashtag;
            if (_cursor.isNull(_cursorIndexOfRoomHashtag)) {
              _tmpRoomHashtag = null;
            } else {
              _tmpRoomHashtag = _cursor.getString(_cursorIndexOfRoomHashtag);
            }
            final Boolean _tmpLikedByMe;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLikedByMe)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfLikedByMe);
            }
            _tmpLikedByMe = _tmp_1 == null ? null : _tmp_1 != 0;
            final int _tmpTotalUpvotes;
            _tmpTotalUpvotes = _cursor.getInt(_cursorIndexOfTotalUpvotes);
            final int _tmpOrderedUpvotes;
            _tmpOrderedUpvotes = _cursor.getInt(_cursorIndexOfOrderedUpvotes);
            final Boolean _tmpReportedByMe;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReportedByMe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfReportedByMe);
            }
            _tmpReportedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
            final int _tmpTotalReports;
            _tmpTotalReports = _cursor.getInt(_cursorIndexOfTotalReports);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A stored comment with a NULL or undecodable createdAt makes this lookup throw rather
            // than return null, so callers cannot tell it apart from other failures by the result.
            final Date _tmp_4 = __converters.fromTimestamp(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUserAvatar;
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _tmpUserAvatar = null;
            } else {
              _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            final String _tmpUserBadge;
            if (_cursor.isNull(_cursorIndexOfUserBadge)) {
              _tmpUserBadge = null;
            } else {
              _tmpUserBadge = _cursor.getString(_cursorIndexOfUserBadge);
            }
            final String _tmpUserColor;
            if (_cursor.isNull(_cursorIndexOfUserColor)) {
              _tmpUserColor = null;
            } else {
              _tmpUserColor = _cursor.getString(_cursorIndexOfUserColor);
            }
            final String _tmpUserRole;
            if (_cursor.isNull(_cursorIndexOfUserRole)) {
              _tmpUserRole = null;
            } else {
              _tmpUserRole = _cursor.getString(_cursorIndexOfUserRole);
            }
            final Boolean _tmpUserPremium;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUserPremium)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfUserPremium);
            }
            _tmpUserPremium = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpQuizID;
            if (_cursor.isNull(_cursorIndexOfQuizID)) {
              _tmpQuizID = null;
            } else {
              _tmpQuizID = _cursor.getString(_cursorIndexOfQuizID);
            }
            final String _tmpQuestion;
            if (_cursor.isNull(_cursorIndexOfQuestion)) {
              _tmpQuestion = null;
            } else {
              _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
            }
            final String _tmpQuizOption1;
            if (_cursor.isNull(_cursorIndexOfQuizOption1)) {
              _tmpQuizOption1 = null;
            } else {
              _tmpQuizOption1 = _cursor.getString(_cursorIndexOfQuizOption1);
            }
            final String _tmpQuizOption2;
            if (_cursor.isNull(_cursorIndexOfQuizOption2)) {
              _tmpQuizOption2 = null;
            } else {
              _tmpQuizOption2 = _cursor.getString(_cursorIndexOfQuizOption2);
            }
            final String _tmpQuizOption3;
            if (_cursor.isNull(_cursorIndexOfQuizOption3)) {
              _tmpQuizOption3 = null;
            } else {
              _tmpQuizOption3 = _cursor.getString(_cursorIndexOfQuizOption3);
            }
            final String _tmpQuizOption4;
            if (_cursor.isNull(_cursorIndexOfQuizOption4)) {
              _tmpQuizOption4 = null;
            } else {
              _tmpQuizOption4 = _cursor.getString(_cursorIndexOfQuizOption4);
            }
            final int _tmpQuizOption1Total;
            _tmpQuizOption1Total = _cursor.getInt(_cursorIndexOfQuizOption1Total);
            final int _tmpQuizOption2Total;
            _tmpQuizOption2Total = _cursor.getInt(_cursorIndexOfQuizOption2Total);
            final int _tmpQuizOption3Total;
            _tmpQuizOption3Total = _cursor.getInt(_cursorIndexOfQuizOption3Total);
            final int _tmpQuizOption4Total;
            _tmpQuizOption4Total = _cursor.getInt(_cursorIndexOfQuizOption4Total);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpOpenGraphDatatype;
            if (_cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
              _tmpOpenGraphDatatype = null;
            } else {
              _tmpOpenGraphDatatype = _cursor.getString(_cursorIndexOfOpenGraphDatatype);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            final Event.Type _tmpLocalType;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLocalType)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfLocalType);
            }
            // The same event type rule applies: a null decode throws instead of returning a
            // partial Comment.
            final Event.Type _tmp_7 = __converters.eventFromIntType(_tmp_6);
            if (_tmp_7 == null) {
              throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
            } else {
              _tmpLocalType = _tmp_7;
            }
            // The constructor call matches the other readers argument for argument.
            _result = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
          } else {
            // A missing comment is reported as null, so callers of getComment must handle a null
            // result.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the statement are freed whether a comment was found, not found, or
          // failed to decode.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Pages one user's comments within one episode, limited to those created before the cutoff,
   * newest first. It differs from getAllPagedPaused only in the extra userId filter.
   */
  @Override
  public PagingSource<Integer, Comment> getMyActivityPaged(final int episodeId, final int userId,
      final Date createdBefore) {
    // The placeholders come in the order cutoff, episode, user, and the binds below must keep that
    // order.
    final String _sql = "SELECT * FROM comments WHERE createdAt < ? AND episodeId LIKE ? AND userId LIKE ? ORDER BY createdAt DESC, commentId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Index 1 receives the converted cutoff.
    int _argIndex = 1;
    // A null timestamp binds NULL, and as in getAllPagedPaused no row can then satisfy createdAt <
    // NULL.
    final Long _tmp = __converters.dateToTimestamp(createdBefore);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeId);
    // Index 3 receives the user. Swapping the episode and user indexes would still run but would
    // filter the wrong columns.
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // The source watches the comments table, so any write, even one that changes another user's
    // comment, invalidates these pages.
    return new LimitOffsetPagingSource<Comment>(_statement, __db, "comments") {
      // Decoding is the same as in the other paging sources. Only the query that fills the cursor
      // differs.
      @Override
      protected List<Comment> convertRows(Cursor cursor) {
        final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(cursor, "isModerator");
        final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
        final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
        final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(cursor, "roomHashtag");
        final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "likedByMe");
        final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "totalUpvotes");
        final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "orderedUpvotes");
        final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "reportedByMe");
        final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(cursor, "totalReports");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
        final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(cursor, "userBadge");
        final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(cursor, "userColor");
        final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
        final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(cursor, "userPremium");
        final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(cursor, "quizID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1");
        final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2");
        final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3");
        final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4");
        final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1Total");
        final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2Total");
        final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3Total");
        final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4Total");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(cursor, "openGraphDatatype");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
        final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(cursor, "localType");
        // Sized from this page's row count. A user with no comments before the cutoff gives an
        // empty page.
        final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Comment _item;
          final long _tmpCommentId;
          _tmpCommentId = cursor.getLong(_cursorIndexOfCommentId);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final Boolean _tmpIsModerator;
          // Temporaries start at _tmp_1 because _tmp holds the converted cutoff in the enclosing
          // method.
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsModerator)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsModerator);
          }
          _tmpIsModerator = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpEpisodeId;
          _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
          final String _tmpRoomID;
          if (cursor.isNull(_cursorIndexOfRoomID)) {
            _tmpRoomID = null;
          } else {
            _tmpRoomID = cursor.getString(_cursorIndexOfRoomID);
          }
          final String _tmpRoomHashtag;
          if (cursor.isNull(_cursorIndexOfRoomHashtag)) {
            _tmpRoomHashtag = null;
          } else {
            _tmpRoomHashtag = cursor.getString(_cursorIndexOfRoomHashtag);
          }
          final Boolean _tmpLikedByMe;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfLikedByMe)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfLikedByMe);
          }
          _tmpLikedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpTotalUpvotes;
          _tmpTotalUpvotes = cursor.getInt(_cursorIndexOfTotalUpvotes);
          final int _tmpOrderedUpvotes;
          _tmpOrderedUpvotes = cursor.getInt(_cursorIndexOfOrderedUpvotes);
          final Boolean _tmpReportedByMe;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfReportedByMe)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfReportedByMe);
          }
          _tmpReportedByMe = _tmp_3 == null ? null : _tmp_3 != 0;
          final int _tmpTotalReports;
          _tmpTotalReports = cursor.getInt(_cursorIndexOfTotalReports);
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // Rows reaching here already passed createdAt < cutoff, so their createdAt cannot be
          // NULL. The throw stays as a constructor guard.
          final Date _tmp_5 = __converters.fromTimestamp(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_5;
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUserAvatar;
          if (cursor.isNull(_cursorIndexOfUserAvatar)) {
            _tmpUserAvatar = null;
          } else {
            _tmpUserAvatar = cursor.getString(_cursorIndexOfUserAvatar);
          }
          final String _tmpUserBadge;
          if (cursor.isNull(_cursorIndexOfUserBadge)) {
            _tmpUserBadge = null;
          } else {
            _tmpUserBadge = cursor.getString(_cursorIndexOfUserBadge);
          }
          final String _tmpUserColor;
          if (cursor.isNull(_cursorIndexOfUserColor)) {
            _tmpUserColor = null;
          } else {
            _tmpUserColor = cursor.getString(_cursorIndexOfUserColor);
          }
          final String _tmpUserRole;
          if (cursor.isNull(_cursorIndexOfUserRole)) {
            _tmpUserRole = null;
          } else {
            _tmpUserRole = cursor.getString(_cursorIndexOfUserRole);
          }
          final Boolean _tmpUserPremium;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfUserPremium)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfUserPremium);
          }
          _tmpUserPremium = _tmp_6 == null ? null : _tmp_6 != 0;
          final String _tmpQuizID;
          if (cursor.isNull(_cursorIndexOfQuizID)) {
            _tmpQuizID = null;
          } else {
            _tmpQuizID = cursor.getString(_cursorIndexOfQuizID);
          }
          final String _tmpQuestion;
          if (cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
          }
          final String _tmpQuizOption1;
          if (cursor.isNull(_cursorIndexOfQuizOption1)) {
            _tmpQuizOption1 = null;
          } else {
            _tmpQuizOption1 = cursor.getString(_cursorIndexOfQuizOption1);
          }
          final String _tmpQuizOption2;
          if (cursor.isNull(_cursorIndexOfQuizOption2)) {
            _tmpQuizOption2 = null;
          } else {
            _tmpQuizOption2 = cursor.getString(_cursorIndexOfQuizOption2);
          }
          final String _tmpQuizOption3;
          if (cursor.isNull(_cursorIndexOfQuizOption3)) {
            _tmpQuizOption3 = null;
          } else {
            _tmpQuizOption3 = cursor.getString(_cursorIndexOfQuizOption3);
          }
          final String _tmpQuizOption4;
          if (cursor.isNull(_cursorIndexOfQuizOption4)) {
            _tmpQuizOption4 = null;
          } else {
            _tmpQuizOption4 = cursor.getString(_cursorIndexOfQuizOption4);
          }
          final int _tmpQuizOption1Total;
          _tmpQuizOption1Total = cursor.getInt(_cursorIndexOfQuizOption1Total);
          final int _tmpQuizOption2Total;
          _tmpQuizOption2Total = cursor.getInt(_cursorIndexOfQuizOption2Total);
          final int _tmpQuizOption3Total;
          _tmpQuizOption3Total = cursor.getInt(_cursorIndexOfQuizOption3Total);
          final int _tmpQuizOption4Total;
          _tmpQuizOption4Total = cursor.getInt(_cursorIndexOfQuizOption4Total);
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpOpenGraphDatatype;
          if (cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
            _tmpOpenGraphDatatype = null;
          } else {
            _tmpOpenGraphDatatype = cursor.getString(_cursorIndexOfOpenGraphDatatype);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpLocalId;
          if (cursor.isNull(_cursorIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final Event.Type _tmpLocalType;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfLocalType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfLocalType);
          }
          // An unknown localType integer still aborts the page with IllegalStateException.
          final Event.Type _tmp_8 = __converters.eventFromIntType(_tmp_7);
          if (_tmp_8 == null) {
            throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
          } else {
            _tmpLocalType = _tmp_8;
          }
          // Same constructor order as everywhere else, 39 arguments by position.
          _item = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Pages one episode's comments from before the cutoff, ranked by orderedUpvotes first. The rank
   * comes from the stored column, not from anything computed here.
   */
  @Override
  public PagingSource<Integer, Comment> getTopPaged(final int episodeId, final Date createdBefore) {
    // Sort keys apply left to right. A comment with 5 orderedUpvotes comes before one with 3.
    // Between two with 5 votes the newer comes first, and if those share a timestamp the larger
    // commentId wins, which keeps offset pages stable.
    final String _sql = "SELECT * FROM comments WHERE createdAt < ? AND episodeId LIKE ? ORDER BY orderedUpvotes DESC, createdAt DESC, commentId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The cutoff is converted and bound the same way as in the other paused queries, including
    // binding NULL when the converter yields null.
    final Long _tmp = __converters.dateToTimestamp(createdBefore);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, episodeId);
    // Any change to the table, including a vote count update, invalidates this source, so rankings
    // shown are refreshed from a new source.
    return new LimitOffsetPagingSource<Comment>(_statement, __db, "comments") {
      // Converts rows exactly like the other paging converters. The vote ordering has already been
      // applied by SQL before rows arrive here.
      @Override
      protected List<Comment> convertRows(Cursor cursor) {
        final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(cursor, "commentId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfIsModerator = CursorUtil.getColumnIndexOrThrow(cursor, "isModerator");
        final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
        final int _cursorIndexOfRoomID = CursorUtil.getColumnIndexOrThrow(cursor, "roomID");
        final int _cursorIndexOfRoomHashtag = CursorUtil.getColumnIndexOrThrow(cursor, "roomHashtag");
        final int _cursorIndexOfLikedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "likedByMe");
        final int _cursorIndexOfTotalUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "totalUpvotes");
        final int _cursorIndexOfOrderedUpvotes = CursorUtil.getColumnIndexOrThrow(cursor, "orderedUpvotes");
        final int _cursorIndexOfReportedByMe = CursorUtil.getColumnIndexOrThrow(cursor, "reportedByMe");
        final int _cursorIndexOfTotalReports = CursorUtil.getColumnIndexOrThrow(cursor, "totalReports");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "userAvatar");
        final int _cursorIndexOfUserBadge = CursorUtil.getColumnIndexOrThrow(cursor, "userBadge");
        final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(cursor, "userColor");
        final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(cursor, "userRole");
        final int _cursorIndexOfUserPremium = CursorUtil.getColumnIndexOrThrow(cursor, "userPremium");
        final int _cursorIndexOfQuizID = CursorUtil.getColumnIndexOrThrow(cursor, "quizID");
        final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        final int _cursorIndexOfQuizOption1 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1");
        final int _cursorIndexOfQuizOption2 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2");
        final int _cursorIndexOfQuizOption3 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3");
        final int _cursorIndexOfQuizOption4 = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4");
        final int _cursorIndexOfQuizOption1Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption1Total");
        final int _cursorIndexOfQuizOption2Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption2Total");
        final int _cursorIndexOfQuizOption3Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption3Total");
        final int _cursorIndexOfQuizOption4Total = CursorUtil.getColumnIndexOrThrow(cursor, "quizOption4Total");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfOpenGraphDatatype = CursorUtil.getColumnIndexOrThrow(cursor, "openGraphDatatype");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
        final int _cursorIndexOfLocalType = CursorUtil.getColumnIndexOrThrow(cursor, "localType");
        // Rows arrive in ranking order, and this list keeps that order.
        final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
        while(cursor.moveToNext()) {
          final Comment _item;
          final long _tmpCommentId;
          _tmpCommentId = cursor.getLong(_cursorIndexOfCommentId);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final Boolean _tmpIsModerator;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsModerator)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsModerator);
          }
          _tmpIsModerator = _tmp_1 == null ? null : _tmp_1 != 0;
          final int _tmpEpisodeId;
          _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
          final String _tmpRoomID;
          if (cursor.isNull(_cursorIndexOfRoomID)) {
            _tmpRoomID = null;
          } else {
            _tmpRoomID = cursor.getString(_cursorIndexOfRoomID);
          }
          final String _tmpRoomHashtag;
          if (cursor.isNull(_cursorIndexOfRoomHashtag)) {
            _tmpRoomHashtag = null;
          } else {
            _tmpRoomHashtag = cursor.getString(_cursorIndexOfRoomHashtag);
          }
          final Boolean _tmpLikedByMe;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfLikedByMe)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfLikedByMe);
          }
          _tmpLikedByMe = _tmp_2 == null ? null : _tmp_2 != 0;
          final int _tmpTotalUpvotes;
          _tmpTotalUpvotes = cursor.getInt(_cursorIndexOfTotalUpvotes);
          final int _tmpOrderedUpvotes;
          // orderedUpvotes is the column the SQL sorted on, read back as an int, so the Comment
          // carries the value that decided its position.
          _tmpOrderedUpvotes = cursor.getInt(_cursorIndexOfOrderedUpvotes);
          final Boolean _tmpReportedByMe;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfReportedByMe)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfReportedByMe);
          }
          _tmpReportedByMe = _tmp_3 == null ? null : _tmp_3 != 0;
          final int _tmpTotalReports;
          _tmpTotalReports = cursor.getInt(_cursorIndexOfTotalReports);
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final Date _tmpCreatedAt;
          final Long _tmp_4;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmp_5 = __converters.fromTimestamp(_tmp_4);
          if (_tmp_5 == null) {
            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
          } else {
            _tmpCreatedAt = _tmp_5;
          }
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUsername;
          if (cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUserAvatar;
          if (cursor.isNull(_cursorIndexOfUserAvatar)) {
            _tmpUserAvatar = null;
          } else {
            _tmpUserAvatar = cursor.getString(_cursorIndexOfUserAvatar);
          }
          final String _tmpUserBadge;
          if (cursor.isNull(_cursorIndexOfUserBadge)) {
            _tmpUserBadge = null;
          } else {
            _tmpUserBadge = cursor.getString(_cursorIndexOfUserBadge);
          }
          final String _tmpUserColor;
          if (cursor.isNull(_cursorIndexOfUserColor)) {
            _tmpUserColor = null;
          } else {
            _tmpUserColor = cursor.getString(_cursorIndexOfUserColor);
          }
          final String _tmpUserRole;
          if (cursor.isNull(_cursorIndexOfUserRole)) {
            _tmpUserRole = null;
          } else {
            _tmpUserRole = cursor.getString(_cursorIndexOfUserRole);
          }
          final Boolean _tmpUserPremium;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfUserPremium)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfUserPremium);
          }
          _tmpUserPremium = _tmp_6 == null ? null : _tmp_6 != 0;
          final String _tmpQuizID;
          if (cursor.isNull(_cursorIndexOfQuizID)) {
            _tmpQuizID = null;
          } else {
            _tmpQuizID = cursor.getString(_cursorIndexOfQuizID);
          }
          final String _tmpQuestion;
          if (cursor.isNull(_cursorIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = cursor.getString(_cursorIndexOfQuestion);
          }
          final String _tmpQuizOption1;
          if (cursor.isNull(_cursorIndexOfQuizOption1)) {
            _tmpQuizOption1 = null;
          } else {
            _tmpQuizOption1 = cursor.getString(_cursorIndexOfQuizOption1);
          }
          final String _tmpQuizOption2;
          if (cursor.isNull(_cursorIndexOfQuizOption2)) {
            _tmpQuizOption2 = null;
          } else {
            _tmpQuizOption2 = cursor.getString(_cursorIndexOfQuizOption2);
          }
          final String _tmpQuizOption3;
          if (cursor.isNull(_cursorIndexOfQuizOption3)) {
            _tmpQuizOption3 = null;
          } else {
            _tmpQuizOption3 = cursor.getString(_cursorIndexOfQuizOption3);
          }
          final String _tmpQuizOption4;
          if (cursor.isNull(_cursorIndexOfQuizOption4)) {
            _tmpQuizOption4 = null;
          } else {
            _tmpQuizOption4 = cursor.getString(_cursorIndexOfQuizOption4);
          }
          final int _tmpQuizOption1Total;
          _tmpQuizOption1Total = cursor.getInt(_cursorIndexOfQuizOption1Total);
          final int _tmpQuizOption2Total;
          _tmpQuizOption2Total = cursor.getInt(_cursorIndexOfQuizOption2Total);
          final int _tmpQuizOption3Total;
          _tmpQuizOption3Total = cursor.getInt(_cursorIndexOfQuizOption3Total);
          final int _tmpQuizOption4Total;
          _tmpQuizOption4Total = cursor.getInt(_cursorIndexOfQuizOption4Total);
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpOpenGraphDatatype;
          if (cursor.isNull(_cursorIndexOfOpenGraphDatatype)) {
            _tmpOpenGraphDatatype = null;
          } else {
            _tmpOpenGraphDatatype = cursor.getString(_cursorIndexOfOpenGraphDatatype);
          }
          final String _tmpImage;
          if (cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpLocalId;
          if (cursor.isNull(_cursorIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
          }
          final Event.Type _tmpLocalType;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfLocalType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfLocalType);
          }
          // The event type decode is the last check before building the Comment, and a null result
          // still throws.
          final Event.Type _tmp_8 = __converters.eventFromIntType(_tmp_7);
          if (_tmp_8 == null) {
            throw new IllegalStateException("Expected non-null io.square1.saytvsdk.app.model.Event.Type, but it was null.");
          } else {
            _tmpLocalType = _tmp_8;
          }
          _item = new Comment(_tmpCommentId,_tmpType,_tmpIsModerator,_tmpEpisodeId,_tmpRoomID,_tmpRoomHashtag,_tmpLikedByMe,_tmpTotalUpvotes,_tmpOrderedUpvotes,_tmpReportedByMe,_tmpTotalReports,_tmpMessage,_tmpCreatedAt,_tmpUpdatedAt,_tmpUserId,_tmpUsername,_tmpName,_tmpUserAvatar,_tmpUserBadge,_tmpUserColor,_tmpUserRole,_tmpUserPremium,_tmpQuizID,_tmpQuestion,_tmpQuizOption1,_tmpQuizOption2,_tmpQuizOption3,_tmpQuizOption4,_tmpQuizOption1Total,_tmpQuizOption2Total,_tmpQuizOption3Total,_tmpQuizOption4Total,_tmpUrl,_tmpOpenGraphDatatype,_tmpImage,_tmpTitle,_tmpDescription,_tmpLocalId,_tmpLocalType);
          _result.add(_item);
        }
        // Returned in ranking order for the page.
        return _result;
      }
    };
  }

  /**
   * Reports which converter classes the database must be supplied with for this DAO. The list is
   * empty because the converters object is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Public and final so the lambda in insertNewComment can call it with the transaction's
   * continuation. It passes this DAO as the receiver of the interface's own insertNewComment body.
   */
  public final Object insertNewCommentInTransaction(final Comment comment,
      Continuation continuation) {
    // DefaultImpls holds the interface's insertNewComment body as a static method taking the DAO
    // explicitly. Passing CommentDao_Impl.this makes every DAO call in that body run on this
    // instance inside the open transaction.
    return Comment.Dao.DefaultImpls.insertNewComment(CommentDao_Impl.this, comment, continuation);
  }
}
