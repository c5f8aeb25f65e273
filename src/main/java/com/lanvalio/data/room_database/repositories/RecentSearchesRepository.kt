/*
 * Forwards reads, inserts, updates and deletions of recent-search entries to the DAO. Only
 * getAllList adds logic, replacing a null DAO result with an empty list.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.room_database.daos.RecentSearchesDao
import com.lanvalio.data.room_database.entities.RecentSearchesEntity

import javax.inject.Inject

class RecentSearchesRepository @Inject constructor(private val recentSearchesDao: RecentSearchesDao) {


    fun getAll() = recentSearchesDao.getAll()

    suspend fun getAllList() = recentSearchesDao.getAllList() ?: emptyList()

    fun insertList(list: List<RecentSearchesEntity>) = recentSearchesDao.insertItems(list)

    fun insert(entity: RecentSearchesEntity) = recentSearchesDao.insertItem(entity)

    fun update(entity: RecentSearchesEntity) = recentSearchesDao.updateItem(entity)

    fun delete(entity: RecentSearchesEntity) = recentSearchesDao.deleteItem(entity)

    fun clearAll() = recentSearchesDao.deleteAll()
    /**
     * Removes an entry by its integer id, so the caller needs no full entity.
     */
    fun deleteById(id: Int) = recentSearchesDao.deleteById(id)

}
