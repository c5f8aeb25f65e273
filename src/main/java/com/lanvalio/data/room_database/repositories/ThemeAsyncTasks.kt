/*
 * AsyncTask wrappers for three ThemeDao calls made in doInBackground: reading the selected theme
 * item, which may be null, calling unselectAll, and calling selectTheme with the first Int passed
 * to execute.
 */
package com.lanvalio.data.room_database.repositories

import android.os.AsyncTask
import com.lanvalio.data.room_database.daos.ThemeDao
import com.lanvalio.data.room_database.entities.ThemeEntity

/**
 * The theme reads and writes ThemesRepository runs off the calling thread and waits for with get().
 */
class GetSelectedThemeAsyncTask(private val themeDao: ThemeDao) : AsyncTask<Unit, Unit, ThemeEntity?>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Unit?): ThemeEntity? = themeDao.getSelectedThemeItem()
}

class UnselectAllThemesAsyncTask(private val themeDao: ThemeDao) : AsyncTask<Unit, Unit, Unit>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Unit?) = themeDao.unselectAll()
}

class SelectThemeAsyncTask(private val themeDao: ThemeDao) : AsyncTask<Int, Unit, Unit>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Int?) {
        // Extra arguments are ignored and a missing or null first one selects nothing; execute(2,
        // 5) selects 2.
        params.firstOrNull()?.let { themeDao.selectTheme(it) }
    }
}
