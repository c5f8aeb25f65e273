/*
 * Repository over CarouselElementsDao that converts stored carousel rows into response models and
 * replaces rows before writing new ones. Reads come as a Room-backed Flowable for one carousel, or
 * as suspend lookups by carousel id, by id, or by carousel and category. Writes either insert a
 * whole entity or store raw response text with an expiry time. Both write paths delete first and
 * then insert, and the two deletes must stay in that order. Bulk clears run on a new plain Thread
 * and return before the delete finishes.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.models.api.carousel_items.CarouselItemsResponseModel
import com.lanvalio.data.room_database.daos.CarouselElementsDao
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import io.reactivex.Flowable
import java.util.Date
import javax.inject.Inject

class CarouselElementsRepository @Inject constructor(private val carouselElementsDao: CarouselElementsDao){

    /**
     * Each emission from the DAO is mapped to a response model, so the stream emits again whenever
     * Room reports a change to the query.
     */
    fun getByCarouselId(carouselId:Int): Flowable<CarouselItemsResponseModel> {
        return carouselElementsDao.getByCarouselId(carouselId).map { entity ->
            entity.toCarouselElementsList()
        }
    }

    suspend fun getByCarouselItemByCarouselIdAndCategoryId(carouselId:Int,categoryId:Int):CarouselElementsEntity? {
        return carouselElementsDao.getByCarouselItemByCarouselIdAndCategoryId(carouselId,categoryId)
    }

    suspend fun getByCarouselItemById(carouselId:Int): CarouselElementsEntity? {
        return carouselElementsDao.getByCarouselItemById(carouselId)
    }

    /**
     * Deletes by the entity's carouselId before inserting, so the new entity takes the place of
     * whatever that delete removed.
     */
    fun insert(entity: CarouselElementsEntity) {
        val carouselId = entity.carouselId
        carouselElementsDao.deleteById(carouselId)
        carouselElementsDao.insertItem(entity)
    }

    fun insertList(list: List<CarouselElementsEntity>) {
        carouselElementsDao.insertItems(list)
    }

    fun update(entity: CarouselElementsEntity) {
        carouselElementsDao.updateItem(entity)
    }

    fun delete(entity: CarouselElementsEntity) {
        carouselElementsDao.deleteItem(entity)
    }

    /**
     * Starts an unmanaged thread and returns at once, so callers cannot wait for or observe the
     * delete finishing.
     */
    fun clearAll() {
        Thread {
            carouselElementsDao.deleteAll()
        }.start()
    }

    /**
     * The carousel and category pair is cleared first, then the raw responseText is stored with
     * its expiryTime, so a repeat call with the same pair replaces the earlier record.
     */
    suspend fun insertRecord(carouselId:Int,categoryId: Int,dashboardId: Int?,responseText:String, expiryTime: Long){
        carouselElementsDao.deleteByCarouselIdAndCategoryId(carouselId,categoryId)
        carouselElementsDao.insertRecord(carouselId,categoryId,dashboardId,responseText,expiryTime)
    }

    suspend fun deleteCarouselById(id:Int){
        carouselElementsDao.deleteCarouselById(id)
    }

    /**
     * Returns true when the DAO finds at least one row for the dashboard, using the current
     * epoch-millisecond time; an empty result gives false.
     */
    suspend fun isCarouselElementsExpired(dashboardId: Int): Boolean {
        val currentTime = Date().time
        return carouselElementsDao.getByDashboardId(dashboardId,currentTime).isNotEmpty()
    }

    /**
     * A null dashboardId does nothing.
     */
    suspend fun deleteDashboardCarousels(dashboardId: Int?){
        if (dashboardId != null) {
            carouselElementsDao.deleteByDashboardId(dashboardId)
        }
    }

    /**
     * The null check runs inside the thread, so a thread is started even when dashboardId is null.
     */
    fun clearCarouselsForDashboard(dashboardId: Int?){
        Thread {
            if (dashboardId != null) {
                carouselElementsDao.deleteByDashboardIdViaThread(dashboardId)
            }
        }.start()
    }

    suspend fun deleteCarouselsByIds(ids: List<Int>){
        carouselElementsDao.deleteByCarouselsIds(ids)
    }
}
