// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (served only as Room 2.8, which needs Kotlin 2),
// with the members the generated DAOs use: the constructor (query, database, tables) and convertRows. It pages the
// query with LIMIT and OFFSET on Room's query executor, counts the rows on the first load, and invalidates itself
// when one of the tables changes, so that Paging loads again from fresh data.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    /** Rows of the query, counted on the first load; -1 until then. */
    private val itemCount = AtomicInteger(-1)
    private val observing = AtomicBoolean(false)
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (observing.compareAndSet(false, true)) {
                db.invalidationTracker.addObserver(observer)
                registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
            }
            val count = itemCount.get()
            if (count < 0) {
                // the count and the first page are read in one transaction, so that they agree
                db.runInTransaction(Callable {
                    val total = query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }
                    itemCount.set(total)
                    page(params, total)
                })
            } else {
                val page = page(params, count)
                // a change since the count makes the offsets wrong: report it rather than a shifted page
                db.invalidationTracker.refreshVersionsSync()
                if (invalid) LoadResult.Invalid() else page
            }
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun page(params: LoadParams<Int>, count: Int): LoadResult.Page<Int, Value> {
        val key = params.key ?: 0
        val size = params.loadSize
        val (offset, limit) = when (params) {
            is LoadParams.Prepend -> if (key < size) 0 to key else key - size to size
            is LoadParams.Append -> key to size
            is LoadParams.Refresh -> (if (key >= count) maxOf(0, count - size) else key) to size
        }
        val rows = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit.toLong(), offset.toLong()) { convertRows(it) }
        val end = offset + rows.size
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
            nextKey = if (rows.isEmpty() || rows.size < limit || end >= count) null else end,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - end),
        )
    }

    /** Runs [sql] with the source query's arguments, then [extra] ones bound after them. */
    private fun <R> query(sql: String, vararg extra: Long, read: (Cursor) -> R): R {
        val base = sourceQuery.argCount
        val statement = RoomSQLiteQuery.acquire(sql, base + extra.size)
        statement.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> statement.bindLong(base + i + 1, value) }
        try {
            return db.query(statement).use(read)
        } finally {
            statement.release()
        }
    }
}
