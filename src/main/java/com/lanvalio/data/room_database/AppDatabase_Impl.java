/*
 * Implements the app's Room database: it builds the SQLite open helper whose callback creates,
 * drops and validates ten tables at schema version 13, sets up an invalidation tracker over those
 * tables, and hands out DAO implementations that are built lazily. When the helper opens, a fresh
 * database gets createAllTables and then onCreate, while an existing one may be migrated and then
 * checked by onValidateSchema. onOpen stores the connection and starts invalidation tracking
 * before any user callback runs. The same ten table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, and all five must
 * stay in step when a table is added or renamed. Each DAO accessor builds its instance once under
 * the database's own lock and afterwards returns the cached one.
 */
package com.lanvalio.data.room_database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvalio.data.room_database.daos.CacheDao;
import com.lanvalio.data.room_database.daos.CacheDao_Impl;
import com.lanvalio.data.room_database.daos.CarouselElementsDao;
import com.lanvalio.data.room_database.daos.CarouselElementsDao_Impl;
import com.lanvalio.data.room_database.daos.CategoriesCacheDao;
import com.lanvalio.data.room_database.daos.CategoriesCacheDao_Impl;
import com.lanvalio.data.room_database.daos.ConsentDao;
import com.lanvalio.data.room_database.daos.ConsentDao_Impl;
import com.lanvalio.data.room_database.daos.DashboardDao;
import com.lanvalio.data.room_database.daos.DashboardDao_Impl;
import com.lanvalio.data.room_database.daos.DashboardElementsDao;
import com.lanvalio.data.room_database.daos.DashboardElementsDao_Impl;
import com.lanvalio.data.room_database.daos.DictionariesCacheDao;
import com.lanvalio.data.room_database.daos.DictionariesCacheDao_Impl;
import com.lanvalio.data.room_database.daos.RecentSearchesDao;
import com.lanvalio.data.room_database.daos.RecentSearchesDao_Impl;
import com.lanvalio.data.room_database.daos.ThemeDao;
import com.lanvalio.data.room_database.daos.ThemeDao_Impl;
import com.lanvalio.data.room_database.daos.UserRelationsDao;
import com.lanvalio.data.room_database.daos.UserRelationsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase. Room calls createOpenHelper and createInvalidationTracker
 * while the database is being set up, and callers then reach the tables only through the DAO
 * accessors at the end of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until themeDao first runs. It is volatile so that the unsynchronised first
  // check in the accessor sees a fully built object that another thread published.
  private volatile ThemeDao _themeDao;

  // Cached by dashboardDao, following the same null-until-first-call, volatile publication rule as
  // _themeDao.
  private volatile DashboardDao _dashboardDao;

  // Cached by recentSearchesDao. It stays null until that accessor first runs.
  private volatile RecentSearchesDao _recentSearchesDao;

  // Cached by cacheDao. It stays null until that accessor first runs.
  private volatile CacheDao _cacheDao;

  // Cached by dashboardsElementsDao. The field name and the accessor name differ, so search for
  // both when renaming.
  private volatile DashboardElementsDao _dashboardElementsDao;

  // Cached by carouselElementsDao. It stays null until that accessor first runs.
  private volatile CarouselElementsDao _carouselElementsDao;

  // Cached by categoriesCacheDao. It stays null until that accessor first runs.
  private volatile CategoriesCacheDao _categoriesCacheDao;

  // Cached by dictionariesCacheDao. It stays null until that accessor first runs.
  private volatile DictionariesCacheDao _dictionariesCacheDao;

  // Cached by consentDao. It stays null until that accessor first runs.
  private volatile ConsentDao _consentDao;

  // Cached by userRelationsDao. It stays null until that accessor first runs.
  private volatile UserRelationsDao _userRelationsDao;

  // Builds the open helper that Room uses for every connection. Schema creation, destructive
  // drops, migration hooks and validation all reach the database through the RoomOpenHelper
  // callback assembled here.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 13 passed to the delegate is the schema version. The two strings at the end of this call
    // are the identity hash and the legacy hash. RoomOpenHelper compares them with the value
    // stored in room_master_table to notice a schema that changed while the version number did
    // not.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs on a database that has no schema yet. Every statement uses IF NOT EXISTS, so a table
      // that is already present is left untouched rather than causing an error.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // theme_id is the only primary-key column, and all fourteen columns are NOT NULL. The
        // ThemeNew check in onValidateSchema expects exactly these flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ThemeNew` (`theme_id` INTEGER NOT NULL, `theme_name` TEXT NOT NULL, `theme_logo` TEXT NOT NULL, `theme_preview` TEXT NOT NULL, `gradient_start` TEXT NOT NULL, `gradient_center` TEXT NOT NULL, `gradient_end` TEXT NOT NULL, `selected_item_color` TEXT NOT NULL, `button_text_color` TEXT NOT NULL, `selected_indicator_page` TEXT NOT NULL, `section_separator_color` TEXT NOT NULL, `is_default` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`theme_id`))");
        // Only fragmentId, dashboardTag and subDashboards may hold NULL. Validation marks just
        // those three columns as nullable, so changing nullability here means changing it there
        // too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dashboard` (`id` INTEGER NOT NULL, `fragmentId` TEXT, `dashboardTag` TEXT, `detailsUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `names` TEXT NOT NULL, `tenantIds` TEXT NOT NULL, `subDashboards` TEXT, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `titles` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids above any it has used before, so ids of deleted
        // searches are not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearches` (`string` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One row per page string. lastSuccessfulFetchInMillis is required for every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Cache` (`page` TEXT NOT NULL, `lastSuccessfulFetchInMillis` INTEGER NOT NULL, PRIMARY KEY(`page`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DashboardElements` (`dashboardId` INTEGER NOT NULL, `responseText` TEXT NOT NULL, PRIMARY KEY(`dashboardId`))");
        // The primary key is composite, carouselId then categoryId, so the same carousel can hold
        // one row per category. categoryId defaults to 0, which matches the "0" default declared
        // for it in validation. dashboardId is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CarouselElementsNew` (`carouselId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL DEFAULT 0, `dashboardId` INTEGER, `expiryTime` INTEGER NOT NULL, `responseText` TEXT NOT NULL, PRIMARY KEY(`carouselId`, `categoryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoriesCache` (`identifier` TEXT NOT NULL, `responseText` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DictionariesCache` (`identifier` TEXT NOT NULL, `responseText` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // Apart from the autoincrementing id, every column is nullable. Validation declares the
        // same five nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Consent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdDate` TEXT, `entity` TEXT, `entityId` INTEGER, `type` TEXT, `userId` INTEGER)");
        // id carries DEFAULT 0, and the UserRelations check in onValidateSchema declares the same
        // "0" default for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRelations` (`id` INTEGER NOT NULL DEFAULT 0, `npvrs` TEXT NOT NULL, `favorites` TEXT NOT NULL, `notifications` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It holds a single row that records which schema identity the
        // file was created with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses the fixed id 42, and INSERT OR REPLACE keeps it a single row. The hash
        // written here is the same string passed to RoomOpenHelper below, and the two must stay
        // identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98b451b333d9939a2a5a2553cd0f7820')");
      }

      // Used when a destructive migration is chosen: every table is removed so that
      // createAllTables can rebuild the schema. No table declares a foreign key, so the order of
      // the drops does not matter.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ThemeNew`");
        db.execSQL("DROP TABLE IF EXISTS `Dashboard`");
        db.execSQL("DROP TABLE IF EXISTS `RecentSearches`");
        db.execSQL("DROP TABLE IF EXISTS `Cache`");
        db.execSQL("DROP TABLE IF EXISTS `DashboardElements`");
        db.execSQL("DROP TABLE IF EXISTS `CarouselElementsNew`");
        db.execSQL("DROP TABLE IF EXISTS `CategoriesCache`");
        db.execSQL("DROP TABLE IF EXISTS `DictionariesCache`");
        db.execSQL("DROP TABLE IF EXISTS `Consent`");
        db.execSQL("DROP TABLE IF EXISTS `UserRelations`");
        // mCallbacks is read once into a local and null-checked, because no callbacks may have
        // been registered through the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Listeners hear of the destructive migration only after all ten drops have run.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Called after createAllTables on a newly created database. It only forwards the event to
      // the registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open after creation, or after migration and validation succeed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored, and invalidation tracking is started on it, before user
        // callbacks run. Callbacks that query or observe tables therefore see a database that is
        // ready to use.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before any migration step. It drops the synchronisation triggers that DBUtil manages
      // for full-text tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is done after migrations complete.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, table by table, in the same order the
      // tables are created. It returns at the first mismatch, so a failure message names only one
      // table even when several differ. The message shows the expected TableInfo and the one read
      // from the file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The arguments to each Column are: name, SQL type, NOT NULL flag, 1-based position in the
        // primary key (0 when the column is not part of it), default value as SQL text, and where
        // the definition came from. For example, theme_id with true and 1 is NOT NULL and is the
        // first key column.
        final HashMap<String, TableInfo.Column> _columnsThemeNew = new HashMap<String, TableInfo.Column>(14);
        _columnsThemeNew.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("theme_name", new TableInfo.Column("theme_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("theme_logo", new TableInfo.Column("theme_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("theme_preview", new TableInfo.Column("theme_preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("gradient_start", new TableInfo.Column("gradient_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("gradient_center", new TableInfo.Column("gradient_center", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("gradient_end", new TableInfo.Column("gradient_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("selected_item_color", new TableInfo.Column("selected_item_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("button_text_color", new TableInfo.Column("button_text_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("selected_indicator_page", new TableInfo.Column("selected_indicator_page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("section_separator_color", new TableInfo.Column("section_separator_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThemeNew.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets are part of the expectation, because TableInfo
        // equality also compares them. The live table must therefore have no foreign keys or
        // indices either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysThemeNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThemeNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThemeNew = new TableInfo("ThemeNew", _columnsThemeNew, _foreignKeysThemeNew, _indicesThemeNew);
        // TableInfo.read builds the description from what SQLite reports for the table that
        // actually exists in the open file.
        final TableInfo _existingThemeNew = TableInfo.read(db, "ThemeNew");
        // Any difference in a column's type, nullability, key position or default, or in the
        // foreign keys or indices, fails this check.
        if (!_infoThemeNew.equals(_existingThemeNew)) {
          return new RoomOpenHelper.ValidationResult(false, "ThemeNew(com.lanvalio.data.room_database.entities.ThemeEntity).\n"
                  + " Expected:\n" + _infoThemeNew + "\n"
                  + " Found:\n" + _existingThemeNew);
        }
        // Dashboard expects twelve columns. fragmentId, dashboardTag and subDashboards are the
        // only ones whose NOT NULL flag is false.
        final HashMap<String, TableInfo.Column> _columnsDashboard = new HashMap<String, TableInfo.Column>(12);
        _columnsDashboard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("fragmentId", new TableInfo.Column("fragmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("dashboardTag", new TableInfo.Column("dashboardTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("detailsUrl", new TableInfo.Column("detailsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("names", new TableInfo.Column("names", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("tenantIds", new TableInfo.Column("tenantIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("subDashboards", new TableInfo.Column("subDashboards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboard.put("titles", new TableInfo.Column("titles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboard = new TableInfo("Dashboard", _columnsDashboard, _foreignKeysDashboard, _indicesDashboard);
        final TableInfo _existingDashboard = TableInfo.read(db, "Dashboard");
        if (!_infoDashboard.equals(_existingDashboard)) {
          return new RoomOpenHelper.ValidationResult(false, "Dashboard(com.lanvalio.data.room_database.entities.DashboardEntity).\n"
                  + " Expected:\n" + _infoDashboard + "\n"
                  + " Found:\n" + _existingDashboard);
        }
        // The map holds only two entries, and the order of insertion into a HashMap does not
        // matter. What counts is that id is primary-key column 1 and string is required.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentSearches.put("string", new TableInfo.Column("string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearches = new TableInfo("RecentSearches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(db, "RecentSearches");
        if (!_infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearches(com.lanvalio.data.room_database.entities.RecentSearchesEntity).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        // page is the whole primary key, so the Cache table holds at most one timestamp per page.
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(2);
        _columnsCache.put("page", new TableInfo.Column("page", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("lastSuccessfulFetchInMillis", new TableInfo.Column("lastSuccessfulFetchInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCache = new TableInfo("Cache", _columnsCache, _foreignKeysCache, _indicesCache);
        final TableInfo _existingCache = TableInfo.read(db, "Cache");
        if (!_infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "Cache(com.lanvalio.data.room_database.entities.CacheEntity).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        // dashboardId alone is the key. This allows one stored response text per dashboard.
        final HashMap<String, TableInfo.Column> _columnsDashboardElements = new HashMap<String, TableInfo.Column>(2);
        _columnsDashboardElements.put("dashboardId", new TableInfo.Column("dashboardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardElements.put("responseText", new TableInfo.Column("responseText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardElements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardElements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardElements = new TableInfo("DashboardElements", _columnsDashboardElements, _foreignKeysDashboardElements, _indicesDashboardElements);
        final TableInfo _existingDashboardElements = TableInfo.read(db, "DashboardElements");
        if (!_infoDashboardElements.equals(_existingDashboardElements)) {
          return new RoomOpenHelper.ValidationResult(false, "DashboardElements(com.lanvalio.data.room_database.entities.DashboardElementsEntity).\n"
                  + " Expected:\n" + _infoDashboardElements + "\n"
                  + " Found:\n" + _existingDashboardElements);
        }
        // Five columns with a two-part key. carouselId has key position 1 and categoryId has key
        // position 2, which is the order of PRIMARY KEY(`carouselId`, `categoryId`) in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCarouselElementsNew = new HashMap<String, TableInfo.Column>(5);
        _columnsCarouselElementsNew.put("carouselId", new TableInfo.Column("carouselId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The "0" default is written to mirror DEFAULT 0 in the CREATE statement. If only one of
        // the two changes, the defaults disagree.
        _columnsCarouselElementsNew.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselElementsNew.put("dashboardId", new TableInfo.Column("dashboardId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselElementsNew.put("expiryTime", new TableInfo.Column("expiryTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarouselElementsNew.put("responseText", new TableInfo.Column("responseText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarouselElementsNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarouselElementsNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarouselElementsNew = new TableInfo("CarouselElementsNew", _columnsCarouselElementsNew, _foreignKeysCarouselElementsNew, _indicesCarouselElementsNew);
        final TableInfo _existingCarouselElementsNew = TableInfo.read(db, "CarouselElementsNew");
        if (!_infoCarouselElementsNew.equals(_existingCarouselElementsNew)) {
          return new RoomOpenHelper.ValidationResult(false, "CarouselElementsNew(com.lanvalio.data.room_database.entities.CarouselElementsEntity).\n"
                  + " Expected:\n" + _infoCarouselElementsNew + "\n"
                  + " Found:\n" + _existingCarouselElementsNew);
        }
        // CategoriesCache and DictionariesCache share the same shape: a TEXT identifier key plus a
        // required responseText.
        final HashMap<String, TableInfo.Column> _columnsCategoriesCache = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoriesCache.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoriesCache.put("responseText", new TableInfo.Column("responseText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoriesCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoriesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoriesCache = new TableInfo("CategoriesCache", _columnsCategoriesCache, _foreignKeysCategoriesCache, _indicesCategoriesCache);
        final TableInfo _existingCategoriesCache = TableInfo.read(db, "CategoriesCache");
        if (!_infoCategoriesCache.equals(_existingCategoriesCache)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoriesCache(com.lanvalio.data.room_database.entities.CategoriesCacheEntity).\n"
                  + " Expected:\n" + _infoCategoriesCache + "\n"
                  + " Found:\n" + _existingCategoriesCache);
        }
        final HashMap<String, TableInfo.Column> _columnsDictionariesCache = new HashMap<String, TableInfo.Column>(2);
        _columnsDictionariesCache.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDictionariesCache.put("responseText", new TableInfo.Column("responseText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionariesCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionariesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionariesCache = new TableInfo("DictionariesCache", _columnsDictionariesCache, _foreignKeysDictionariesCache, _indicesDictionariesCache);
        final TableInfo _existingDictionariesCache = TableInfo.read(db, "DictionariesCache");
        if (!_infoDictionariesCache.equals(_existingDictionariesCache)) {
          return new RoomOpenHelper.ValidationResult(false, "DictionariesCache(com.lanvalio.data.room_database.entities.DictionariesCacheEntity).\n"
                  + " Expected:\n" + _infoDictionariesCache + "\n"
                  + " Found:\n" + _existingDictionariesCache);
        }
        // Only id is marked NOT NULL. The other five columns are expected to be nullable, as they
        // are in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsConsent = new HashMap<String, TableInfo.Column>(6);
        _columnsConsent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("entity", new TableInfo.Column("entity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("entityId", new TableInfo.Column("entityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsent = new TableInfo("Consent", _columnsConsent, _foreignKeysConsent, _indicesConsent);
        final TableInfo _existingConsent = TableInfo.read(db, "Consent");
        if (!_infoConsent.equals(_existingConsent)) {
          return new RoomOpenHelper.ValidationResult(false, "Consent(com.lanvalio.data.room_database.entities.ConsentEntity).\n"
                  + " Expected:\n" + _infoConsent + "\n"
                  + " Found:\n" + _existingConsent);
        }
        // id is key position 1 with default "0", which matches DEFAULT 0 in the CREATE statement.
        // The three TEXT columns are required.
        final HashMap<String, TableInfo.Column> _columnsUserRelations = new HashMap<String, TableInfo.Column>(4);
        _columnsUserRelations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelations.put("npvrs", new TableInfo.Column("npvrs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelations.put("favorites", new TableInfo.Column("favorites", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserRelations.put("notifications", new TableInfo.Column("notifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRelations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRelations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRelations = new TableInfo("UserRelations", _columnsUserRelations, _foreignKeysUserRelations, _indicesUserRelations);
        final TableInfo _existingUserRelations = TableInfo.read(db, "UserRelations");
        if (!_infoUserRelations.equals(_existingUserRelations)) {
          return new RoomOpenHelper.ValidationResult(false, "UserRelations(com.lanvalio.data.room_database.entities.UserRelationsEntity).\n"
                  + " Expected:\n" + _infoUserRelations + "\n"
                  + " Found:\n" + _existingUserRelations);
        }
        // Reached only when all ten tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "98b451b333d9939a2a5a2553cd0f7820", "41c4833edf05c856bb5635acc08f20e7");
    // The helper configuration carries the application context, the database file name from the
    // Room configuration and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the Room configuration decides which concrete
    // SupportSQLiteOpenHelper is created.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that tells observers when these tables change.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has a full-text shadow table and no view is
    // declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here can be observed, so a new table must be added to this list as
    // well as to the schema methods.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ThemeNew","Dashboard","RecentSearches","Cache","DashboardElements","CarouselElementsNew","CategoriesCache","DictionariesCache","Consent","UserRelations");
  }

  // Empties every table while keeping the schema. Afterwards it checkpoints the write-ahead log
  // and compacts the file.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries, because the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than directly on _db, and all ten
      // deletes commit together or not at all.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `ThemeNew`");
      _db.execSQL("DELETE FROM `Dashboard`");
      _db.execSQL("DELETE FROM `RecentSearches`");
      _db.execSQL("DELETE FROM `Cache`");
      _db.execSQL("DELETE FROM `DashboardElements`");
      _db.execSQL("DELETE FROM `CarouselElementsNew`");
      _db.execSQL("DELETE FROM `CategoriesCache`");
      _db.execSQL("DELETE FROM `DictionariesCache`");
      _db.execSQL("DELETE FROM `Consent`");
      _db.execSQL("DELETE FROM `UserRelations`");
      // Unless this line is reached, endTransaction in the finally block rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves the write-ahead log's pages into the main file before VACUUM
      // rewrites it. The cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller was already in an outer
      // transaction, one is still open after endTransaction, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes that its implementation reports. Room uses
  // this to check that every converter a DAO needs has been supplied to the builder.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each entry comes from the static getRequiredConverters of the matching implementation class.
    // A new DAO needs its own entry here.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsentDao.class, ConsentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardElementsDao.class, DashboardElementsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarouselElementsDao.class, CarouselElementsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchesDao.class, RecentSearchesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDao.class, CacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesCacheDao.class, CategoriesCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DictionariesCacheDao.class, DictionariesCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRelationsDao.class, UserRelationsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set, so no AutoMigrationSpec classes must be provided to the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations are supplied. Any change of schema version must be handled by the
  // migrations or fallback settings in the configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The returned list is empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The volatile read returns an existing DAO without locking, and the
  // synchronized block on this builds at most one instance when several threads arrive together.
  @Override
  public ThemeDao themeDao() {
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

  // Same pattern as themeDao. All accessors lock on this database object, so first-time creation
  // of different DAOs is serialised.
  @Override
  public DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single RecentSearchesDao_Impl bound to this
  // database.
  @Override
  public RecentSearchesDao recentSearchesDao() {
    if (_recentSearchesDao != null) {
      return _recentSearchesDao;
    } else {
      synchronized(this) {
        if(_recentSearchesDao == null) {
          _recentSearchesDao = new RecentSearchesDao_Impl(this);
        }
        return _recentSearchesDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single CacheDao_Impl bound to this database.
  @Override
  public CacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          _cacheDao = new CacheDao_Impl(this);
        }
        return _cacheDao;
      }
    }
  }

  // The accessor is named dashboardsElementsDao while its field is _dashboardElementsDao. The
  // creation logic is the same double-checked pattern.
  @Override
  public DashboardElementsDao dashboardsElementsDao() {
    if (_dashboardElementsDao != null) {
      return _dashboardElementsDao;
    } else {
      synchronized(this) {
        if(_dashboardElementsDao == null) {
          _dashboardElementsDao = new DashboardElementsDao_Impl(this);
        }
        return _dashboardElementsDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single CarouselElementsDao_Impl bound to this
  // database.
  @Override
  public CarouselElementsDao carouselElementsDao() {
    if (_carouselElementsDao != null) {
      return _carouselElementsDao;
    } else {
      synchronized(this) {
        if(_carouselElementsDao == null) {
          _carouselElementsDao = new CarouselElementsDao_Impl(this);
        }
        return _carouselElementsDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single CategoriesCacheDao_Impl bound to this
  // database.
  @Override
  public CategoriesCacheDao categoriesCacheDao() {
    if (_categoriesCacheDao != null) {
      return _categoriesCacheDao;
    } else {
      synchronized(this) {
        if(_categoriesCacheDao == null) {
          _categoriesCacheDao = new CategoriesCacheDao_Impl(this);
        }
        return _categoriesCacheDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single DictionariesCacheDao_Impl bound to this
  // database.
  @Override
  public DictionariesCacheDao dictionariesCacheDao() {
    if (_dictionariesCacheDao != null) {
      return _dictionariesCacheDao;
    } else {
      synchronized(this) {
        if(_dictionariesCacheDao == null) {
          _dictionariesCacheDao = new DictionariesCacheDao_Impl(this);
        }
        return _dictionariesCacheDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single ConsentDao_Impl bound to this database.
  @Override
  public ConsentDao consentDao() {
    if (_consentDao != null) {
      return _consentDao;
    } else {
      synchronized(this) {
        if(_consentDao == null) {
          _consentDao = new ConsentDao_Impl(this);
        }
        return _consentDao;
      }
    }
  }

  // Same lazy, double-checked creation, returning a single UserRelationsDao_Impl bound to this
  // database.
  @Override
  public UserRelationsDao userRelationsDao() {
    if (_userRelationsDao != null) {
      return _userRelationsDao;
    } else {
      synchronized(this) {
        // The DAO receives this database, so all its queries run on the connection and
        // invalidation tracker set up above.
        if(_userRelationsDao == null) {
          _userRelationsDao = new UserRelationsDao_Impl(this);
        }
        return _userRelationsDao;
      }
    }
  }
}
