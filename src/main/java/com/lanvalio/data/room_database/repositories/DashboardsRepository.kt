/*
 * Reads and writes dashboards through the DAO, with tag, fragment and bottom-bar lookups narrowed
 * to the tenant id that TenantManager holds at call time. Suspend reads return plain values, while
 * getAll streams through RxJava and getByTag wraps the tag lookup in a Single.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.room_database.daos.DashboardDao
import com.lanvalio.data.room_database.entities.DashboardEntity
import com.lanvalio.internal.managers.TenantManager
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import io.reactivex.Flowable

class DashboardsRepository @Inject constructor(private val dashboardDao: DashboardDao) {

    suspend fun getDashboardByTag(tag: String): DashboardEntity? {
        // Returns the first dashboard, in DAO order, whose tenantIds contain the current tenant,
        // or null when none does or the DAO returns null.
        return dashboardDao.getDashBoardItemByTag(tag)?.firstOrNull { dashboard ->
            dashboard.tenantIds.contains(TenantManager.tenantId)
        }
    }

    suspend fun getDashboardByFragment(fragment: String): DashboardEntity? {
        return dashboardDao.getDashBoardItemByFragment(fragment)?.firstOrNull { dashboard ->
            dashboard.tenantIds.contains(TenantManager.tenantId)
        }
    }

    fun getAll(): Flowable<List<DashboardEntity>> {
        return dashboardDao.getAll()
    }

    /**
     * For the tenant's positions 1002, 999 and 1000 the result is 1000 then 1002; a null DAO
     * result gives an empty list.
     */
    suspend fun getAllList(): List<DashboardEntity> {
        // at most five bottom bar dashboards (position 1000 or more) of the current tenant,
        // ordered by position
        return dashboardDao.getAllList()?.filter { dashboard ->
            dashboard.position >= 1000 && dashboard.tenantIds.contains(TenantManager.tenantId)
        }?.sortedBy {
            it.position
        }?.take(5)?: listOf()
    }

    suspend fun getDrawerDashboardFlow(): Flow<DashboardEntity?> {
        return dashboardDao.getDrawerDashboardFlow("DRAWER_DASHBOARD")
    }

    suspend fun getAllDashboards(): List<DashboardEntity> {
        return dashboardDao.getAllDashboards()
    }

    fun insert(entity: DashboardEntity) {
        dashboardDao.insertItem(entity)
    }

    fun insertList(list: List<DashboardEntity>) {
        // Clearing first makes this a replacement rather than an append, unlike insert.
        dashboardDao.deleteAll()
        dashboardDao.insertItems(list)
    }

    fun update(entity: DashboardEntity) {
        dashboardDao.updateItem(entity)
    }

    fun delete(entity: DashboardEntity) {
        dashboardDao.deleteItem(entity)
    }

    fun clearAll() {
        Thread { dashboardDao.deleteAll() }.start()
    }

    suspend fun getByTag(tag: String): Single<DashboardEntity?>? {
        // When no dashboard matches, this returns null rather than a Single, so callers must
        // handle both.
        return getDashboardByTag(tag)?.let { Single.just(it)}
    }

}
