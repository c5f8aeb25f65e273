/*
 * Tints the progress bar once, at construction, with the selected_indicator_page color of the
 * injected ThemeManager's current theme; later theme changes are not applied.
 */
package com.lanvalio.ui.components.themes

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.lanvalio.internal.extensions.addProgressTint
import com.lanvalio.internal.managers.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemedProgressBar(context: Context, attrs: AttributeSet?) : Hilt_ThemedProgressBar(context, attrs) {
    @Inject
    lateinit var themeManager: ThemeManager
    private var progressTint: Int = themeManager.selectedTheme.selected_indicator_page

    init {
        addProgressTint(this, progressTint)
    }
}
