package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A one-table database built the way the project's generated *Database_Impl classes are. */
abstract class NumbersDatabase : RoomDatabase()

class NumbersDatabase_Impl : NumbersDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE IF NOT EXISTS `numbers` (`n` INTEGER NOT NULL, PRIMARY KEY(`n`))")
            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `numbers`")
            override fun onCreate(db: SupportSQLiteDatabase) {}
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, "numbers1", "numbers1")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build())
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "numbers")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `numbers`")
}

@RunWith(RobolectricTestRunner::class)
class LimitOffsetPagingSourceTest {
    // direct executors: loads and invalidation run at once, on the test's thread
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), NumbersDatabase::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()

    private fun insert(vararg numbers: Int) = db.runInTransaction {
        numbers.forEach { db.openHelper.writableDatabase.execSQL("INSERT INTO numbers VALUES ($it)") }
    }

    /** Numbers above 2, in order: the source query has an argument that each page must keep. */
    private fun source(): LimitOffsetPagingSource<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM numbers WHERE n > ? ORDER BY n", 1)
        query.bindLong(1, 2)
        return object : LimitOffsetPagingSource<Int>(query, db, "numbers") {
            override fun convertRows(cursor: Cursor) = generateSequence { if (cursor.moveToNext()) cursor.getInt(0) else null }.toList()
        }
    }

    @Test
    fun pagesTheQueryByLimitAndOffset() = runBlocking {
        insert(1, 2, 3, 4, 5, 6, 7, 8, 9)
        val source = source()
        val first = source.load(LoadParams.Refresh(null, 3, false)) as LoadResult.Page
        assertEquals(listOf(3, 4, 5), first.data)
        assertNull(first.prevKey)
        assertEquals(4, first.itemsAfter)
        val second = source.load(LoadParams.Append(first.nextKey!!, 3, false)) as LoadResult.Page
        assertEquals(listOf(6, 7, 8), second.data)
        val last = source.load(LoadParams.Append(second.nextKey!!, 3, false)) as LoadResult.Page
        assertEquals(listOf(9), last.data)
        assertNull(last.nextKey)
        val before = source.load(LoadParams.Prepend(second.prevKey!!, 3, false)) as LoadResult.Page
        assertEquals(listOf(3, 4, 5), before.data)
    }

    @Test
    fun aChangeToTheTableInvalidatesTheSource() = runBlocking {
        insert(3, 4, 5)
        val source = source()
        source.load(LoadParams.Refresh(null, 2, false))
        insert(6)
        assertTrue(source.invalid)
        assertTrue(source.load(LoadParams.Append(2, 2, false)) is LoadResult.Invalid)
    }
}
