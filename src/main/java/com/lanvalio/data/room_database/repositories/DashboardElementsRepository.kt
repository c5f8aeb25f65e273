/*
 * Wraps the dashboard element DAO, turning stored entities into response models as a reactive
 * stream, a one-off suspend read, or one flattened list over all dashboards. Writes pass straight
 * through, except that a single insert first removes the entry with the same dashboard id.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.models.api.carousel_items.DashboardElementResponseModel
import com.lanvalio.data.room_database.daos.DashboardElementsDao
import com.lanvalio.data.room_database.entities.DashboardElementsEntity
import io.reactivex.Flowable
import javax.inject.Inject

class DashboardElementsRepository @Inject constructor(private val dashboardElementsDao: DashboardElementsDao) {

    fun getByDashboardId(dashboardId: Int): Flowable<List<DashboardElementResponseModel>> {
        return dashboardElementsDao.getByDashboardId(dashboardId).map { it.toDashboardElementsList() }
    }

    suspend fun getByDashboardIdV2(dashboardId: Int): List<DashboardElementResponseModel>? {
        return dashboardElementsDao.getByDashboardIdV2(dashboardId)?.toDashboardElementsList()
    }

    fun insert(entity: DashboardElementsEntity) {
        // Removing by dashboard id before inserting keeps one stored entry per dashboard.
        dashboardElementsDao.deleteById(entity.dashboardId)
        dashboardElementsDao.insertItem(entity)
    }

    fun insertList(list: List<DashboardElementsEntity>) {
        dashboardElementsDao.insertItems(list)
    }

    fun update(entity: DashboardElementsEntity) {
        dashboardElementsDao.updateItem(entity)
    }

    fun delete(entity: DashboardElementsEntity) {
        dashboardElementsDao.deleteItem(entity)
    }

    fun clearAll() {
        Thread { dashboardElementsDao.deleteAll() }.start()
    }

    suspend fun getDashboardElements(): List<DashboardElementResponseModel>? {
        // A null DAO result stays null; otherwise each entity's elements are appended in DAO
        // order, so entities holding 3 and 2 elements give one list of 5.
        return dashboardElementsDao.getAllList()?.let { dashboardElements ->
            ArrayList<DashboardElementResponseModel>().apply {
                dashboardElements.forEach { dashboardElement ->
                    addAll(dashboardElement.toDashboardElementsList())
                }
            }
        }
    }


}
