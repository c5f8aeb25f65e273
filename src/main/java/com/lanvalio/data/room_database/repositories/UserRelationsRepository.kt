/*
 * Keeps one stored record of a user's favorite, reminder and npvr asset ids, reached through a
 * DAO. Each append or pop method reads the current record with getUserRelations, builds a new
 * entity with one list changed and the other two copied across, and passes it to insert. Append
 * methods create a record when none exists, while pop methods then do nothing.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.models.dtos.UserRelationsDto
import com.lanvalio.data.room_database.daos.UserRelationsDao
import com.lanvalio.data.room_database.entities.UserRelationsEntity

class UserRelationsRepository(private val userRelationsDao: UserRelationsDao) {
    fun clearAll() {
        // deleteAll runs on a new thread, so clearAll returns before the deletion finishes and a
        // read right after may still see the old record.
        Thread {
            userRelationsDao.deleteAll()
        }.start()
    }

    suspend fun insert(entity: UserRelationsEntity) {
        userRelationsDao.insertItem(entity)
    }

    suspend fun getUserRelations(): UserRelationsDto? {
        // Null means the DAO has no entity, and the append and pop methods branch on that.
        return userRelationsDao.getUserRelationsEntity()?.toUserRelationsDto()
    }

    suspend fun appendFavorite(assetId: Int) {
        val userRelations = getUserRelations()
        // With no record yet, the new entity holds only this id and two empty lists.
        if (userRelations == null)
            insert(
                UserRelationsEntity(
                    favorites = listOf(assetId),
                    notifications = emptyList(),
                    npvrs = emptyList()
                )
            )
        else {
            val items = userRelations.favorites.toMutableList()
            items.add(assetId)
            // distinct drops a repeated add, e.g. favorites [3, 5] plus 5 gives [3, 5, 5] and then
            // [3, 5].
            insert(
                UserRelationsEntity(
                    favorites = items.distinct(),
                    notifications = userRelations.notifications,
                    npvrs = userRelations.npvrs
                )
            )
        }
    }

    suspend fun popFavorites(assetIds: String) {
        val userRelations = getUserRelations()
        // With no stored record, there is nothing to remove and nothing is written.
        if (userRelations != null) {
            // assetIds is comma-separated, e.g. "4,7" gives [4, 7]; an empty or non-numeric piece,
            // such as " 7" with a space, makes toInt throw before anything is written.
            val ids = assetIds.split(",").map { it.toInt() }
            val items = userRelations.favorites.toMutableList()
            // removeAll drops every occurrence of each given id and skips ids that are not in the
            // list.
            items.removeAll(ids)
            insert(
                UserRelationsEntity(
                    favorites = items.distinct(),
                    notifications = userRelations.notifications,
                    npvrs = userRelations.npvrs
                )
            )
        }
    }

    /**
     * Same pattern as appendFavorite, applied to the npvrs list.
     */
    suspend fun appendNpvr(assetId: Int) {
        val userRelations = getUserRelations()
        if (userRelations == null)
            insert(
                UserRelationsEntity(
                    favorites = emptyList(),
                    notifications = emptyList(),
                    npvrs = listOf(assetId)
                )
            )
        else {
            val items = userRelations.npvrs.toMutableList()
            items.add(assetId)
            insert(
                UserRelationsEntity(
                    favorites = userRelations.favorites,
                    notifications = userRelations.notifications,
                    npvrs = items.distinct()
                )
            )
        }
    }

    /**
     * Same parsing and removal as popFavorites, applied to the npvrs list.
     */
    suspend fun popNpvrs(assetIds: String) {
        val userRelations = getUserRelations()
        if (userRelations != null) {
            val ids = assetIds.split(",").map { it.toInt() }
            val items = userRelations.npvrs.toMutableList()
            items.removeAll(ids)
            insert(
                UserRelationsEntity(
                    favorites = userRelations.favorites,
                    notifications = userRelations.notifications,
                    npvrs = items.distinct()
                )
            )
        }
    }

    /**
     * Reminders are kept in the notifications list of the entity.
     */
    suspend fun appendReminder(assetId: Int) {
        val userRelations = getUserRelations()
        if (userRelations == null)
            insert(
                UserRelationsEntity(
                    favorites = emptyList(),
                    notifications = listOf(assetId),
                    npvrs = emptyList()
                )
            )
        else {
            val notifications = userRelations.notifications.toMutableList()
            notifications.add(assetId)
            insert(
                UserRelationsEntity(
                    favorites = userRelations.favorites,
                    notifications = notifications.distinct(),
                    npvrs = userRelations.npvrs
                )
            )
        }
    }

    suspend fun popReminders(assetIds: String) {
        val userRelations = getUserRelations()
        if (userRelations != null) {
            // The same comma-separated parsing as popFavorites, which throws on any non-numeric
            // piece.
            val ids = assetIds.split(",").map { it.toInt() }
            val notifications = userRelations.notifications.toMutableList()
            notifications.removeAll(ids)
            insert(
                UserRelationsEntity(
                    favorites = userRelations.favorites,
                    notifications = notifications.distinct(),
                    npvrs = userRelations.npvrs
                )
            )
        }
    }
}
