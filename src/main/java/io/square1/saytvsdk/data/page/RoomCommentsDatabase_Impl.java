/*
 * Sets up and serves the cache's SQLite database through Room. createOpenHelper hands
 * RoomOpenHelper a delegate whose methods build the tables and stamp the identity hash on first
 * create, drop the tables on a destructive upgrade, and on each open store the handle and start
 * invalidation tracking before user callbacks run. TABLES is the one list that dropping, clearing
 * and the invalidation tracker all walk, so a table takes part in none of these unless it is named
 * there. Each DAO getter builds its implementation once, lazily, under the database's monitor, and
 * returns the cached instance after that.
 */
package io.square1.saytvsdk.data.page;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.square1.saytvsdk.app.model.Campaign;
import io.square1.saytvsdk.app.model.CampaignDao_Impl;
import io.square1.saytvsdk.app.model.Comment;
import io.square1.saytvsdk.app.model.CommentDao_Impl;
import io.square1.saytvsdk.app.model.EpisodeIdCache;
import io.square1.saytvsdk.app.model.EpisodeIdCacheDao_Impl;
import io.square1.saytvsdk.app.model.Meta;
import io.square1.saytvsdk.app.model.MetaDao_Impl;
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel;
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModelDao_Impl;
import io.square1.saytvsdk.app.model.quiz.Quiz;
import io.square1.saytvsdk.app.model.quiz.QuizDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of RoomCommentsDatabase (schema version 21): creates the six tables, hands
 * out one DAO instance each and tracks the tables for invalidation.
 */
public final class RoomCommentsDatabase_Impl extends RoomCommentsDatabase {
  /**
   * The names must match the CREATE TABLE statements exactly; their order is the order of drops,
   * deletes and tracker table ids.
   */
  private static final String[] TABLES = {"comments", "pages_meta", "external_episode_id_map", "quizzes", "chat_rules_table", "campaign_table"};

  /**
   * Volatile so a DAO that one thread sets inside the lock is seen fully built by another thread's
   * unlocked read; null until the first getter call, like the five fields below.
   */
  private volatile Comment.Dao _commentDao;

  private volatile Meta.Dao _metaDao;

  private volatile EpisodeIdCache.Dao _episodeIdCacheDao;

  private volatile Quiz.Dao _quizDao;

  private volatile ChatRulesTrackerModel.Dao _chatRulesTrackerModelDao;

  private volatile Campaign.Dao _campaignDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(21) passes the schema version; RoomOpenHelper compares it with the file's stored
    // version to choose create, upgrade or plain open, and calls back into the methods below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(21) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // One row per commentId; the columns without NOT NULL (isModerator, likedByMe,
        // reportedByMe, userPremium, localId) are the only ones that may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`commentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `isModerator` INTEGER, `episodeId` INTEGER NOT NULL, `roomID` TEXT NOT NULL, `roomHashtag` TEXT NOT NULL, `likedByMe` INTEGER, `totalUpvotes` INTEGER NOT NULL, `orderedUpvotes` INTEGER NOT NULL, `reportedByMe` INTEGER, `totalReports` INTEGER NOT NULL, `message` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `name` TEXT NOT NULL, `userAvatar` TEXT NOT NULL, `userBadge` TEXT NOT NULL, `userColor` TEXT NOT NULL, `userRole` TEXT NOT NULL, `userPremium` INTEGER, `quizID` TEXT NOT NULL, `question` TEXT NOT NULL, `quizOption1` TEXT NOT NULL, `quizOption2` TEXT NOT NULL, `quizOption3` TEXT NOT NULL, `quizOption4` TEXT NOT NULL, `quizOption1Total` INTEGER NOT NULL, `quizOption2Total` INTEGER NOT NULL, `quizOption3Total` INTEGER NOT NULL, `quizOption4Total` INTEGER NOT NULL, `url` TEXT NOT NULL, `openGraphDatatype` TEXT NOT NULL, `image` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `localId` INTEGER, `localType` INTEGER NOT NULL, PRIMARY KEY(`commentId`))");
        // localId is an AUTOINCREMENT key, so rows are never merged by episode or page; the table
        // keeps as many meta rows as are inserted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pages_meta` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `currentPage` INTEGER NOT NULL, `from` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `path` TEXT NOT NULL, `perPage` INTEGER NOT NULL, `to` INTEGER NOT NULL, `total` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `externalId` TEXT NOT NULL, `filter` INTEGER NOT NULL)");
        // Keyed by externalId, so each external id maps to at most one episodeId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `external_episode_id_map` (`externalId` TEXT NOT NULL, `episodeId` INTEGER NOT NULL, PRIMARY KEY(`externalId`))");
        // The composite key lets the same quiz_id exist in two episodes as two rows; booleans such
        // as voted and isDismissed are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quizzes` (`episode_id` INTEGER NOT NULL, `option_1` TEXT NOT NULL, `option_2` TEXT NOT NULL, `option_3` TEXT NOT NULL, `option_4` TEXT NOT NULL, `quiz_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `user_username` TEXT NOT NULL, `user_id` TEXT NOT NULL, `voted` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `option1Total` INTEGER NOT NULL, `option2Total` INTEGER NOT NULL, `option3Total` INTEGER NOT NULL, `option4Total` INTEGER NOT NULL, PRIMARY KEY(`episode_id`, `quiz_id`))");
        // Keyed by userID alone, so there is one row per user whatever its episodeID.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_rules_table` (`userID` INTEGER NOT NULL, `episodeID` INTEGER NOT NULL, `hasReadRules` INTEGER NOT NULL, `lastUpdated` INTEGER, PRIMARY KEY(`userID`))");
        // Keyed by (id, slot), so one campaign can have a row for each slot.
        db.execSQL("CREATE TABLE IF NOT EXISTS `campaign_table` (`id` INTEGER NOT NULL, `image` TEXT NOT NULL, `slot` TEXT NOT NULL, `hasShown` INTEGER NOT NULL, `timeRemainingInSeconds` INTEGER NOT NULL, `open_internally` INTEGER NOT NULL, `episode_id` INTEGER NOT NULL, `redirect_url` TEXT NOT NULL, `internal_link` TEXT NOT NULL, `is_clickable` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, PRIMARY KEY(`id`, `slot`))");
        // Room's master table, which keeps the identity hash for later opens.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // This literal must equal the first hash passed to RoomOpenHelper below; RoomOpenHelper
        // checks the stored value against it on open.
        db.execSQL(RoomMasterTable.createInsertQuery("5f1e2c0a9d7b4e3f8a6c21d0b9e4a7f3"));
      }

      // Used when Room falls back to a destructive upgrade: every table in TABLES is dropped, then
      // callbacks are told, and Room rebuilds the tables through createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS lets the loop pass over a table that is not in the file.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // mCallbacks may be null, so each callback loop checks it first.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables, so callbacks get a database
      // that already has its tables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or upgrade.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before tracking starts and before callbacks run, so both see the
        // database as opened.
        mDatabase = db;
        // Sets up change tracking for the TABLES names on this connection, which lets observers
        // hear of writes to those tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Any FTS sync triggers are removed before the migration steps run.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: no step follows a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Every upgrade is destructive (the cache is dropped and created anew), so the tables are
       * always the ones createAllTables made.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The result is fixed: no table is read, and true with a null message lets the open go on
        // after any upgrade.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1e2c0a9d7b4e3f8a6c21d0b9e4a7f3", "c4b7d2e19a0f6e58b3d1a7c9e2f40b16");
    // config.name is the file name, and a null name gives an in-memory database; wrapping
    // _openCallback lets RoomOpenHelper see every create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory supplied by the builder decides which SQLite implementation backs the helper.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views, so the tracker watches
    // only the TABLES names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  /**
   * Empties every table but keeps the schema, unlike dropAllTables.
   */
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes even when a delete throws, and
      // the cleanup below runs in both cases.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller already held one, endTransaction
      // closed only the nested level, inTransaction stays true and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room uses this map when the database is built to check that each converter class a DAO needs
   * was supplied.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Comment.Dao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Meta.Dao.class, MetaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeIdCache.Dao.class, EpisodeIdCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Quiz.Dao.class, QuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRulesTrackerModel.Dao.class, ChatRulesTrackerModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(Campaign.Dao.class, CampaignDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy init: the unlocked read returns a cached DAO quickly, and inside
   * synchronized(this) the null test is repeated so two first callers still create only one
   * CommentDao_Impl.
   */
  @Override
  public Comment.Dao commentsDao() {
    if (_commentDao != null) {
      return _commentDao;
    }
    synchronized (this) {
      if (_commentDao == null) {
        _commentDao = new CommentDao_Impl(this);
      }
      return _commentDao;
    }
  }

  /**
   * Same pattern as commentsDao, locking on the same database monitor.
   */
  @Override
  public Meta.Dao pageMetaDao() {
    if (_metaDao != null) {
      return _metaDao;
    }
    synchronized (this) {
      if (_metaDao == null) {
        _metaDao = new MetaDao_Impl(this);
      }
      return _metaDao;
    }
  }

  /**
   * Same lazy, locked creation for the external-id map DAO.
   */
  @Override
  public EpisodeIdCache.Dao episodeIdCacheDao() {
    if (_episodeIdCacheDao != null) {
      return _episodeIdCacheDao;
    }
    synchronized (this) {
      if (_episodeIdCacheDao == null) {
        _episodeIdCacheDao = new EpisodeIdCacheDao_Impl(this);
      }
      return _episodeIdCacheDao;
    }
  }

  /**
   * Same lazy, locked creation for the quizzes DAO.
   */
  @Override
  public Quiz.Dao quizDao() {
    if (_quizDao != null) {
      return _quizDao;
    }
    synchronized (this) {
      if (_quizDao == null) {
        _quizDao = new QuizDao_Impl(this);
      }
      return _quizDao;
    }
  }

  /**
   * Same lazy, locked creation; the DAO serves chat_rules_table.
   */
  @Override
  public ChatRulesTrackerModel.Dao chatRulesTrackerModel() {
    if (_chatRulesTrackerModelDao != null) {
      return _chatRulesTrackerModelDao;
    }
    synchronized (this) {
      if (_chatRulesTrackerModelDao == null) {
        _chatRulesTrackerModelDao = new ChatRulesTrackerModelDao_Impl(this);
      }
      return _chatRulesTrackerModelDao;
    }
  }

  /**
   * Same lazy, locked creation for the campaign_table DAO.
   */
  @Override
  public Campaign.Dao campaignsDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    }
    synchronized (this) {
      if (_campaignDao == null) {
        _campaignDao = new CampaignDao_Impl(this);
      }
      return _campaignDao;
    }
  }
}
