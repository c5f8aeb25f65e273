/*
 * Base class for Hilt-injected custom views that gives subclasses the selected theme and calls to
 * show or hide the app loader through MainUiManager.
 */
package com.lanvalio.ui.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.managers.AnalyticsManager
import com.lanvalio.internal.managers.MainUiManager
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseCustomView(context: Context, attrs: AttributeSet?): Hilt_BaseCustomView(context, attrs) {

    /**
     * Read through on each access, so it reflects whatever theme ThemeManager holds at that
     * moment.
     */
    val selectedTheme: ThemeDto
        get() = themeManager.selectedTheme

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var mainUiManager: MainUiManager
    @Inject lateinit var themeManager: ThemeManager

    fun hideAppLoader() = mainUiManager.updateAppLoaderVisibility(false)
    fun showAppLoader() = mainUiManager.updateAppLoaderVisibility(true)
}
