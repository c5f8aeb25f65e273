/*
 * Wraps the dictionaries-cache DAO. Callers read a cached dictionary by key, either as a stream
 * whose values are converted with toDictionaryCache or as a one-off suspend lookup, and write
 * through insert, update, delete and a background clear.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.room_database.daos.DictionariesCacheDao
import com.lanvalio.data.room_database.entities.DictionariesCacheEntity

import javax.inject.Inject

class DictionariesCacheRepository @Inject constructor(private val dictionariesCacheDao: DictionariesCacheDao) {


    fun getDictionaryByKeyFlowable(key: String) =
        dictionariesCacheDao.getDictionaryByKeyFlowable(key).map {
            it.toDictionaryCache()
        }

    suspend fun getDictionaryByKey(key: String) = dictionariesCacheDao.getDictionaryByKey(key)

    fun insertList(list: List<DictionariesCacheEntity>) = dictionariesCacheDao.insertItems(list)

    fun insert(entity: DictionariesCacheEntity) {
        // Deletes any row with this identifier before inserting, so an existing entry is replaced
        // by the new one.
        dictionariesCacheDao.deleteById(entity.identifier)
        dictionariesCacheDao.insertItem(entity)
    }

    fun update(entity: DictionariesCacheEntity) = dictionariesCacheDao.updateItem(entity)

    fun delete(entity: DictionariesCacheEntity) = dictionariesCacheDao.deleteItem(entity)

    fun clearAll() {
        // deleteAll runs on a new thread and this returns at once without waiting, so the table
        // may not be empty yet when the call returns.
        val clearAllThread = Thread(Runnable {
            dictionariesCacheDao.deleteAll()
        })
        clearAllThread.start()
    }
}
