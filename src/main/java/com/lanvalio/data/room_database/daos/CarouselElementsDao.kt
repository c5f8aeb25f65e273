/*
 * Room access to the CarouselElementsNew table, whose rows carry a carousel id, category id,
 * dashboard id, expiry time and response text. Reads come as RxJava Flowables that re-emit when
 * the table changes, or as one-shot suspend calls. Deletes target one carousel, a carousel and
 * category pair, a dashboard, a list of carousels, or the whole table.
 */
package com.lanvalio.data.room_database.daos

import androidx.room.Dao
import androidx.room.Query
import com.lanvalio.data.room_database.entities.CarouselElementsEntity
import io.reactivex.Flowable

@Dao
interface CarouselElementsDao : BaseDao<CarouselElementsEntity> {
    @Query("SELECT * FROM CarouselElementsNew ORDER BY carouselId")
    fun getAll(): Flowable<List<CarouselElementsEntity>>

    /**
     * Returns rows whose expiryTime is at or before timeStamp: expiryTime 1000 is returned for
     * timeStamp 1500, but not for 900.
     */
    @Query("SELECT * FROM CarouselElementsNew where dashboardId = :dashboardId AND expiryTime <= :timeStamp")
    suspend fun getByDashboardId(dashboardId: Int, timeStamp: Long): List<CarouselElementsEntity>

    /**
     * Parameters bind by name, so their order here does not matter. No column list is given,
     * though, so the VALUES order must match the table's column order.
     */
    @Query("INSERT INTO CarouselElementsNew VALUES (:carouselId, :categoryId, :dashboardId, :expiryTime, :responseText) ")
    suspend fun insertRecord(
        carouselId: Int,
        categoryId: Int,
        dashboardId: Int?,
        responseText: String,
        expiryTime: Long
    )

    /**
     * The element type is non-null, so under Room's Flowable rules this emits nothing while no row
     * matches.
     */
    @Query("SELECT * FROM CarouselElementsNew where carouselId = :carouselId")
    fun getByCarouselId(carouselId: Int): Flowable<CarouselElementsEntity>

    @Query("SELECT * FROM CarouselElementsNew where carouselId = :carouselId")
    suspend fun getByCarouselItemById(carouselId: Int): CarouselElementsEntity?

    @Query("SELECT * FROM CarouselElementsNew where carouselId = :carouselId AND categoryId = :categoryId")
    suspend fun getByCarouselItemByCarouselIdAndCategoryId(carouselId: Int, categoryId: Int): CarouselElementsEntity?

    @Query("DELETE FROM CarouselElementsNew where carouselId = :carouselId")
    fun deleteById(carouselId: Int)

    @Query("DELETE FROM CarouselElementsNew WHERE carouselId IN (:carouselIds)")
    suspend fun deleteByCarouselsIds(carouselIds: List<Int>)

    /**
     * Not a suspend function, so Room requires that it be called off the main thread.
     */
    @Query("DELETE FROM CarouselElementsNew where dashboardId = :dashboardId")
    fun deleteByDashboardIdViaThread(dashboardId: Int)

    @Query("DELETE FROM CarouselElementsNew where dashboardId = :dashboardId")
    suspend fun deleteByDashboardId(dashboardId: Int)

    @Query("DELETE FROM CarouselElementsNew where carouselId = :carouselId")
    suspend fun deleteCarouselById(carouselId: Int)

    @Query("DELETE FROM CarouselElementsNew where carouselId = :carouselId AND categoryId = :categoryId")
    suspend fun deleteByCarouselIdAndCategoryId(carouselId: Int, categoryId: Int)

    @Query("DELETE FROM CarouselElementsNew")
    fun deleteAll()
}
