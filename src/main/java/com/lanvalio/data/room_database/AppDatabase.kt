/*
 * Defines the app's Room database over ten entity tables at schema version 13, with one DAO
 * accessor per table for Room to implement, and supplies a process-wide instance. Callers get it
 * through the companion's invoke, which builds the database once with double-checked locking and
 * returns the cached instance afterwards. The companion also holds one hand-written Migration for
 * each version step from 1 to 13. When an older file is opened, Room runs these steps in sequence
 * and then checks the resulting tables against the entity definitions.
 */
package com.lanvalio.data.room_database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lanvalio.data.room_database.daos.CacheDao
import com.lanvalio.data.room_database.daos.CarouselElementsDao
import com.lanvalio.data.room_database.daos.CategoriesCacheDao
import com.lanvalio.data.room_database.daos.ConsentDao
import com.lanvalio.data.room_database.daos.DashboardDao
import com.lanvalio.data.room_database.daos.DashboardElementsDao
import com.lanvalio.data.room_database.daos.DictionariesCacheDao
import com.lanvalio.data.room_database.daos.RecentSearchesDao
import com.lanvalio.data.room_database.daos.ThemeDao
import com.lanvalio.data.room_database.daos.UserRelationsDao
import com.lanvalio.data.room_database.entities.CacheEntity
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import com.lanvalio.data.room_database.entities.CategoriesCacheEntity
import com.lanvalio.data.room_database.entities.ConsentEntity
import com.lanvalio.data.room_database.entities.DashboardElementsEntity
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.data.room_database.entities.DictionariesCacheEntity
import com.lanvalio.data.room_database.entities.RecentSearchesEntity
import com.lanvalio.data.room_database.entities.ThemeEntity
import com.lanvalio.data.room_database.entities.UserRelationsEntity

/**
 * Raising version requires a new Migration from the previous number registered in buildDatabase;
 * without one, opening an existing older file fails.
 */
@Database(
    entities = [ThemeEntity::class, DashboardEntity::class, RecentSearchesEntity::class, CacheEntity::class, DashboardElementsEntity::class,
        CarouselElementsEntity::class, CategoriesCacheEntity::class, DictionariesCacheEntity::class, ConsentEntity::class, UserRelationsEntity::class],
    version = 13,
    exportSchema = true
)
/**
 * Converters applies to the whole database, so its conversions are available to every entity and
 * DAO listed here.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates the body of each abstract DAO accessor.
     */
    abstract fun themeDao(): ThemeDao

    abstract fun dashboardDao(): DashboardDao

    abstract fun recentSearchesDao(): RecentSearchesDao

    abstract fun cacheDao(): CacheDao

    abstract fun dashboardsElementsDao(): DashboardElementsDao

    abstract fun carouselElementsDao(): CarouselElementsDao

    abstract fun categoriesCacheDao(): CategoriesCacheDao

    abstract fun dictionariesCacheDao(): DictionariesCacheDao

    abstract fun consentDao(): ConsentDao

    abstract fun userRelationsDao(): UserRelationsDao

    companion object {

        @Volatile private var instance: AppDatabase? = null
        private val LOCK = Any()

        /**
         * This step discards the old Theme table and its rows, then creates ThemeNew. Room's
         * post-migration check compares tables against entity table names, so ThemeEntity has to
         * map to ThemeNew for this step to validate.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "DROP TABLE Theme;")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ThemeNew` (`theme_id` INTEGER NOT NULL, "+
                        "`theme_name` TEXT NOT NULL, "+
                        "`theme_logo` TEXT NOT NULL, "+
                        "`theme_preview` TEXT NOT NULL, "+
                        "`gradient_start` TEXT NOT NULL, "+
                        "`gradient_center` TEXT NOT NULL, "+
                        "`gradient_end` TEXT NOT NULL, "+
                        "`selected_item_color` TEXT NOT NULL, "+
                        "`button_text_color` TEXT NOT NULL, "+
                        "`selected_indicator_page` TEXT NOT NULL, "+
                        "`section_separator_color` TEXT NOT NULL, "+
                        "`is_default` INTEGER NOT NULL, "+
                        "`selected` INTEGER NOT NULL, "+
                        "`deleted` INTEGER NOT NULL, "+
                        "PRIMARY KEY(`theme_id`))")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each column's type, nullability and primary key must match DashboardEntity
                // exactly, because Room rejects the migration if the created table differs from
                // what it expects.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Dashboard` (`id` INTEGER NOT NULL, "+
                        "`dashboardTag` TEXT, "+
                        "`detailsUrl` TEXT NOT NULL, "+
                        "`imageUrl` TEXT NOT NULL, "+
                        "`name` TEXT NOT NULL, "+
                        "`names` TEXT NOT NULL, "+
                        "`tenantIds` TEXT NOT NULL, "+
                        "`position` INTEGER NOT NULL, "+
                        "`title` TEXT NOT NULL, "+
                        "`titles` TEXT NOT NULL, "+
                        "PRIMARY KEY(`id`))")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // AUTOINCREMENT keeps ids growing and never reuses ids from deleted rows.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `RecentSearches` (`string` TEXT NOT NULL, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                )
            }
        }

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing dashboard rows get NULL in the new column; no data is copied or
                // rebuilt.
                database.execSQL("ALTER TABLE Dashboard ADD COLUMN fragmentId TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each page key gets one row, holding the time of that page's last successful
                // fetch in milliseconds.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Cache` (`page` TEXT NOT NULL, "+
                        "`lastSuccessfulFetchInMillis` INTEGER NOT NULL, "+
                        "PRIMARY KEY(`page`))")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is keyed by dashboardId, so each dashboard keeps a single stored
                // response.
                database.execSQL("CREATE TABLE IF NOT EXISTS `DashboardElements` (`dashboardId` INTEGER NOT NULL, "+
                        "`responseText` TEXT NOT NULL, "+
                        "PRIMARY KEY(`dashboardId`))")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `CarouselElements` (`carouselId` INTEGER NOT NULL, "+
                        "`categoryId` INTEGER, "+
                        "`dashboardId` INTEGER, "+
                        "`expiryTime` INTEGER NOT NULL, "+
                        "`responseText` TEXT NOT NULL, "+
                        "PRIMARY KEY(`carouselId`))")
            }
        }

        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The old carousel rows are dropped, not copied, before the new table is created.
                database.execSQL("DROP table IF EXISTS `CarouselElements`")
                // The key becomes (carouselId, categoryId), so one carousel is stored once per
                // category: carousel 5 under categories 0 and 2 becomes two rows. categoryId is
                // now NOT NULL with default 0, and the entity must map to the table name
                // CarouselElementsNew for Room's check to pass.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CarouselElementsNew` (`carouselId` INTEGER NOT NULL, "+
                        "`categoryId` INTEGER NOT NULL DEFAULT 0, "+
                        "`dashboardId` INTEGER, "+
                        "`expiryTime` INTEGER NOT NULL, "+
                        "`responseText` TEXT NOT NULL, "+
                        "PRIMARY KEY(`carouselId`, `categoryId`))")
            }
        }

        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // CategoriesCache and DictionariesCache share one shape, with a text identifier as
                // the key and a stored response text.
                database.execSQL("CREATE TABLE IF NOT EXISTS `CategoriesCache` (`identifier` TEXT NOT NULL, "+
                        "`responseText` TEXT NOT NULL, "+
                        "PRIMARY KEY(`identifier`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `DictionariesCache` (`identifier` TEXT NOT NULL, "+
                        "`responseText` TEXT NOT NULL, "+
                        "PRIMARY KEY(`identifier`))")
            }
        }

        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every column except id is nullable, and SQLite assigns id on insert.
                database.execSQL("CREATE TABLE IF NOT EXISTS `Consent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "+
                        "`createdDate` TEXT, "+
                        "`entity` TEXT, "+
                        "`entityId` INTEGER, "+
                        "`type` TEXT, "+
                        "`userId` INTEGER)")
            }
        }

        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This follows the fragmentId step: older rows read NULL for subDashboards.
                database.execSQL("ALTER TABLE Dashboard ADD COLUMN subDashboards TEXT DEFAULT NULL")
            }
        }

        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // id defaults to 0, so an insert without an id targets row 0.
                database.execSQL("CREATE TABLE IF NOT EXISTS `UserRelations` (`id` INTEGER NOT NULL DEFAULT 0, "+
                        "`npvrs` TEXT NOT NULL, "+
                        "`favorites` TEXT NOT NULL, "+
                        "`notifications` TEXT NOT NULL, "+
                        "PRIMARY KEY(`id`))")
            }
        }

        /**
         * Room matches migrations by their start and end versions, not by list position. An
         * install at version 4, for example, runs the nine steps from 4 to 5 through 12 to 13 in
         * order. No destructive fallback is set, so opening a file whose version has no path
         * throws.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room
                .databaseBuilder(context, AppDatabase::class.java, "LanvaLio.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13)
                .build()
        }

        /**
         * The first null check avoids locking once the instance is built, and the second, inside
         * synchronized, stops two threads that both saw null from each building a database. Only
         * the first call's context is used; later calls return the cached instance and ignore
         * theirs.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }
    }
}
