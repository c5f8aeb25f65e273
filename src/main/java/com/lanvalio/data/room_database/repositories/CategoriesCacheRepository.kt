/*
 * Repository over CategoriesCacheDao for cached category responses keyed by a string. Reads turn
 * the stored entity into a FollowResponse, and getCategoryByKey returns null when no row matches.
 * Writes delete the row with the same identifier and then insert. clearAll deletes all rows on a
 * background thread.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.models.api.following.FollowResponse
import com.lanvalio.data.room_database.daos.CategoriesCacheDao
import com.lanvalio.data.room_database.entities.CategoriesCacheEntity
import io.reactivex.Flowable
import javax.inject.Inject

class CategoriesCacheRepository @Inject constructor(private val categoriesCacheDao: CategoriesCacheDao) {
    suspend fun getCategoryByKey(key: String): FollowResponse? {
        return categoriesCacheDao.getCategoryByKey(key)?.toCategoriesCache()
    }
    /**
     * Maps every emission to a FollowResponse, so subscribers get a new value whenever Room
     * re-runs the query.
     */
    fun getCategoryByKeyFlowable(key: String): Flowable<FollowResponse> {
        return categoriesCacheDao.getCategoryByKeyFlowable(key)
            .map { it.toCategoriesCache() }
    }
    /**
     * Deleting by identifier first makes a repeat insert for the same key replace the old row.
     */
    fun insert(entity: CategoriesCacheEntity){
        val identifier=entity.identifier
        categoriesCacheDao.deleteById(identifier)
        categoriesCacheDao.insertItem(entity)
    }
    fun insertList(list: List<CategoriesCacheEntity>){
        categoriesCacheDao.insertItems(list)
    }
    fun update(entity: CategoriesCacheEntity) {
        categoriesCacheDao.updateItem(entity)
    }
    fun delete(entity: CategoriesCacheEntity) {
        categoriesCacheDao.deleteItem(entity)
    }
    fun clearAll() {
        Thread {
            categoriesCacheDao.deleteAll()
        }.start()
    }
}
