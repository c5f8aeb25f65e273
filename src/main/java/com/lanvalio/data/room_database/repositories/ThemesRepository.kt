/*
 * Stores themes and tracks which one is selected, forwarding plain CRUD calls to the theme DAO.
 * Reading or changing the selection runs AsyncTasks whose get() blocks the caller until each one
 * finishes. This guarantees that unselect-all completes before the new theme is selected, and that
 * a missing selection falls back to theme 1.
 */
package com.lanvalio.data.room_database.repositories

import com.lanvalio.data.room_database.daos.ThemeDao
import com.lanvalio.data.room_database.entities.ThemeEntity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemesRepository @Inject constructor(private val themeDao: ThemeDao) {


    fun getAll() = themeDao.getAll()


    suspend fun insertList(list: List<ThemeEntity>) {
        themeDao.insertItems(list)

    }

    fun insert(entity: ThemeEntity) = themeDao.insertItem(entity)
    fun update(entity: ThemeEntity) = themeDao.updateItem(entity)

    fun delete(entity: ThemeEntity) = themeDao.deleteItem(entity)
    /**
     * Counts rows on the IO dispatcher. A null list counts as 0.
     */
    suspend fun getThemesCount() = withContext(Dispatchers.IO) { themeDao.getAllList()?.size ?: 0 }

    fun getTheme() = themeDao.getSelectedTheme()

    // When no theme is selected, theme 1 gets selected and null is returned.
    fun getSelectedThemeEntity(): ThemeEntity? {
        val selectedThemesAsyncTask = GetSelectedThemeAsyncTask(themeDao)
            .execute().get()
        return selectedThemesAsyncTask ?: kotlin.run {
            selectTheme(1)
            null
        }
    }

    fun selectTheme(themeId: Int) {
        UnselectAllThemesAsyncTask(themeDao).execute().get()
        SelectThemeAsyncTask(themeDao).execute(themeId).get()
    }
}
