package com.lanvalio.internal.managers

import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.room_database.entities.ThemeEntity
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Class that handles the required theme data in the application.
 *
 */
class ThemeManager @Inject constructor() {
    private var themeDto: ThemeDto? = null

    /**
     * Method to get the selected theme data.
     */
    fun getSelectedTheme(): ThemeDto {

        val dtoData = themeDto
        if (dtoData != null)
            return dtoData

        val theme = RoomManager.themesRepository.getSelectedThemeEntity()
        // Caches a default ThemeDto when no theme is selected, so later calls keep returning that
        // default until setSelectedTheme clears it.
        themeDto = theme?.toThemeDto() ?: ThemeDto()
        return themeDto!!
    }

    /**
     * Emits the currently selected theme info in the form of ThemeEntity.
     */
    fun getSelectedThemeStream(): Flowable<ThemeEntity> {
        return RoomManager.themesRepository.getTheme()
    }

    // The screens read these in property form as well.
    val selectedTheme: ThemeDto
        @JvmName("selectedThemeValue") get() = getSelectedTheme()

    val selectedThemeStream: Flowable<ThemeEntity>
        @JvmName("selectedThemeStreamValue") get() = getSelectedThemeStream()

    /**
     * Selects the theme data required for application use throughout.
     *
     * @param themeId the theme id value.
     */
    fun setSelectedTheme(themeId: Int) {
        // Clears the cache first so the reload below reads the newly selected theme instead of the
        // old cached one.
        themeDto = null
        RoomManager.themesRepository.selectTheme(themeId)
        // Warms the cache; a read that runs before selectTheme takes effect would cache the stale
        // theme.
        getSelectedTheme()
    }
}
