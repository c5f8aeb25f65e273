/*
 * Describes one stored page of paginated results, keyed by episode and comment filter, and saved
 * through Room in the pages_meta table. The primary constructor carries every field including
 * links. The secondary constructor leaves links out so Room can build rows from the stored
 * columns, and it fills links with Link.DEFAULT_LIST. The nested Dao writes rows, reads the
 * highest-page row for an episode and filter, and clears every row for that pair.
 */
package io.square1.saytvsdk.app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import io.square1.saytvsdk.core.extension.DEFAULT

@Entity(tableName = "pages_meta")
data class Meta constructor(

    @PrimaryKey(autoGenerate = true)
    val localId: Long? = null,

    @ColumnInfo(name = "currentPage")
    val currentPage: Int = Int.DEFAULT,

    @ColumnInfo(name = "from")
    val from: Int = Int.DEFAULT,

    @ColumnInfo(name = "lastPage")
    val lastPage: Int = Int.DEFAULT,

    @ColumnInfo(name = "path")
    val path: String = String.DEFAULT,

    @ColumnInfo(name = "perPage")
    val perPage: Int = Int.DEFAULT,

    @ColumnInfo(name = "to")
    val to: Int = Int.DEFAULT,

    @ColumnInfo(name = "total")
    val total: Int = Int.DEFAULT,

    @ColumnInfo(name = "episodeId")
    val episodeId: Int = Int.DEFAULT,

    @ColumnInfo(name = "externalId")
    val externalId: String = String.DEFAULT,

    @ColumnInfo(name = "filter")
    val filter: Comment.Filter = Comment.Filter.ALL,

    @Ignore
    val links: List<Link> = Link.DEFAULT_LIST
) {

    /**
     * Constructor without the links, which are not stored in the table.
     */
    constructor(
        localId: Long,
        currentPage: Int,
        from: Int,
        lastPage: Int,
        path: String,
        perPage: Int,
        to: Int,
        total: Int,
        episodeId: Int,
        externalId: String,
        filter: Comment.Filter,
    ) : this(
        localId,
        currentPage,
        from,
        lastPage,
        path,
        perPage,
        to,
        total,
        episodeId,
        externalId,
        filter,
        Link.DEFAULT_LIST
    )

    companion object {
        // Only localId differs from the constructor defaults here.
        val DEFAULT: Meta = Meta(
            localId = Long.DEFAULT
        )
    }

    // Data access object for meta table
    @androidx.room.Dao
    interface Dao {
        /**
         * A row whose key already exists is skipped instead of replacing the stored one.
         */
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        suspend fun insert(meta: Meta)

        /**
         * Returns the row with the largest currentPage for this episode and filter, or null when
         * none is stored.
         */
        @Query("SELECT * FROM pages_meta WHERE episodeId LIKE :episodeId AND filter LIKE :filter ORDER BY currentPage DESC LIMIT 1")
        fun getLastMeta(episodeId: Int, filter: Comment.Filter): Meta?

        @Query("DELETE FROM pages_meta WHERE episodeId LIKE :episodeId AND filter LIKE :filter")
        suspend fun deleteAll(episodeId: Int, filter: Comment.Filter)
    }

}
