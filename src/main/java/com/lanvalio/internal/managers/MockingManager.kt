/*
 * Supplies default app data and per-channel flags from one object. populateThemes fills the theme
 * table through RoomManager.themesRepository, but only while that table is empty. getTenants
 * builds a fixed two-entry tenant list from string resources. Three pulse-animation methods read
 * and write one boolean per channel id in the cached preferences, all under one key prefix, so a
 * flag written by the show or hide method is the one the check method reads. The seed list is
 * written with named arguments, and the private ThemeEntity function near the end maps them onto
 * the entity's own field names.
 */
package com.lanvalio.internal.managers

import android.content.Context
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.TenantModel
import com.lanvalio.data.room_database.entities.ThemeEntity
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.PreferenceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This singleton class is used to:
 * (a). Maintain a list of tenants to use in Settings screen as default.
 * (b). Populate default themes in database.
 * (c). To show/hide pulse animation for channels.
 */

object MockingManager {
    /**
     * Initialised the first time any member of the object is used, including getTenants, which
     * never touches preferences. LanvaLioApplication.context must therefore already be set by
     * then. All three pulse methods share this one instance.
     */
    private val preferenceHelper = PreferenceHelper.cachePreferences(LanvaLioApplication.context)

    // region Default Data
    suspend fun populateThemes() {
        // The count is read on whatever dispatcher the caller is on. Only the list build and the
        // insert below move to Dispatchers.IO.
        val themesCount = RoomManager.themesRepository.getThemesCount()
        // Seeding is all or nothing on an empty table. A count of 1 or of 17 skips it entirely, so
        // rows already present are never topped up or replaced here. Calling populateThemes again
        // after one successful run inserts nothing.
        if (themesCount == 0) {
            // withContext suspends the caller until the block, insert included, has finished. Code
            // that follows populateThemes in the same coroutine therefore finds the seeded rows
            // when it queries the themes table.
            withContext(Dispatchers.IO) {
                // Eighteen rows, with ids 1 to 18. Only id 1 has isDefault set and distinct start,
                // centre and end gradient values. Every other row repeats one solid colour name
                // three times. Inside this object these calls resolve to the private ThemeEntity
                // function below, because a member function takes precedence over the imported
                // class's constructor. Each name is fetched through getString from a string
                // resource while the list is built, and the row keeps that text, not the resource
                // id. The icon and colour fields are resource names written as plain strings, so
                // the compiler does not check them.
                val themesList = listOf(
                    ThemeEntity(
                        id = 1,
                        name = getString(stringRes = R.string.lanvalio_theme),
                        logoIcon = "ic_logo",
                        defaultPreviewIcon = "ic_default_preview",
                        gradientStartColor = "gradient_orange_start",
                        gradientCenterColor = "gradient_orange_center",
                        gradientEndColor = "gradient_orange_end",
                        selectedItemColor = "selected_item_color",
                        buttonTextColor = "button_text_color",
                        selectedPageColor = "selected_page",
                        sectionSeparatorColor = "section_separator_color",
                        isGradientAvailable = true,
                        isDefault = true
                    ),
                    ThemeEntity(
                        id = 2,
                        name = getString(stringRes = R.string.manchester_utd_theme),
                        logoIcon = "ic_manutd",
                        defaultPreviewIcon = "ic_manutd_preview",
                        gradientStartColor = "manutd_solid_color",
                        gradientCenterColor = "manutd_solid_color",
                        gradientEndColor = "manutd_solid_color",
                        selectedItemColor = "manutd_selected_item_color",
                        buttonTextColor = "manutd_button_text_color",
                        selectedPageColor = "manutd_selected_page",
                        sectionSeparatorColor = "manutd_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 3,
                        name = getString(stringRes = R.string.manchester_city_theme),
                        logoIcon = "ic_mancity",
                        defaultPreviewIcon = "ic_mancity_preview",
                        gradientStartColor = "mancity_solid_color",
                        gradientCenterColor = "mancity_solid_color",
                        gradientEndColor = "mancity_solid_color",
                        selectedItemColor = "mancity_selected_item_color",
                        buttonTextColor = "mancity_button_text_color",
                        selectedPageColor = "mancity_selected_page",
                        sectionSeparatorColor = "mancity_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 4,
                        name = getString(stringRes = R.string.arsenal_theme),
                        logoIcon = "ic_arsenal",
                        defaultPreviewIcon = "ic_arsenal_preview",
                        gradientStartColor = "arsenal_solid_color",
                        gradientCenterColor = "arsenal_solid_color",
                        gradientEndColor = "arsenal_solid_color",
                        selectedItemColor = "arsenal_selected_item_color",
                        buttonTextColor = "arsenal_button_text_color",
                        selectedPageColor = "arsenal_selected_page",
                        sectionSeparatorColor = "arsenal_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 5,
                        name = getString(stringRes = R.string.liverpool_theme),
                        logoIcon = "ic_liverpool",
                        defaultPreviewIcon = "ic_liverpool_preview",
                        gradientStartColor = "liverpool_solid_color",
                        gradientCenterColor = "liverpool_solid_color",
                        gradientEndColor = "liverpool_solid_color",
                        selectedItemColor = "liverpool_selected_item_color",
                        buttonTextColor = "liverpool_button_text_color",
                        selectedPageColor = "liverpool_selected_page",
                        sectionSeparatorColor = "liverpool_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 6,
                        name = getString(stringRes = R.string.chelsea_theme),
                        logoIcon = "ic_chelsea",
                        defaultPreviewIcon = "ic_chelsea_preview",
                        gradientStartColor = "chelsea_solid_color",
                        gradientCenterColor = "chelsea_solid_color",
                        gradientEndColor = "chelsea_solid_color",
                        selectedItemColor = "chelsea_selected_item_color",
                        buttonTextColor = "chelsea_button_text_color",
                        selectedPageColor = "chelsea_selected_page",
                        sectionSeparatorColor = "chelsea_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 7,
                        name = getString(stringRes = R.string.tottenham_theme),
                        logoIcon = "ic_tottenham",
                        defaultPreviewIcon = "ic_tottenham_preview",
                        gradientStartColor = "tottenham_solid_color",
                        gradientCenterColor = "tottenham_solid_color",
                        gradientEndColor = "tottenham_solid_color",
                        selectedItemColor = "tottenham_selected_item_color",
                        buttonTextColor = "tottenham_button_text_color",
                        selectedPageColor = "tottenham_selected_page",
                        sectionSeparatorColor = "tottenham_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 8,
                        name = getString(stringRes = R.string.lakers_theme),
                        logoIcon = "ic_lakers",
                        defaultPreviewIcon = "ic_lakers_preview",
                        gradientStartColor = "lakers_solid_color",
                        gradientCenterColor = "lakers_solid_color",
                        gradientEndColor = "lakers_solid_color",
                        selectedItemColor = "lakers_selected_item_color",
                        buttonTextColor = "lakers_button_text_color",
                        selectedPageColor = "lakers_selected_page",
                        sectionSeparatorColor = "lakers_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 9,
                        name = getString(stringRes = R.string.miami_theme),
                        logoIcon = "ic_miami",
                        defaultPreviewIcon = "ic_miami_preview",
                        gradientStartColor = "miami_solid_color",
                        gradientCenterColor = "miami_solid_color",
                        gradientEndColor = "miami_solid_color",
                        selectedItemColor = "miami_selected_item_color",
                        buttonTextColor = "miami_button_text_color",
                        selectedPageColor = "miami_selected_page",
                        sectionSeparatorColor = "miami_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 10,
                        name = getString(stringRes = R.string.boston_theme),
                        logoIcon = "ic_boston",
                        defaultPreviewIcon = "ic_boston_preview",
                        gradientStartColor = "boston_solid_color",
                        gradientCenterColor = "boston_solid_color",
                        gradientEndColor = "boston_solid_color",
                        selectedItemColor = "boston_selected_item_color",
                        buttonTextColor = "boston_button_text_color",
                        selectedPageColor = "boston_selected_page",
                        sectionSeparatorColor = "boston_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 11,
                        name = getString(stringRes = R.string.goldenstate_theme),
                        logoIcon = "ic_goldenstate",
                        defaultPreviewIcon = "ic_goldenstate_preview",
                        gradientStartColor = "goldenstate_solid_color",
                        gradientCenterColor = "goldenstate_solid_color",
                        gradientEndColor = "goldenstate_solid_color",
                        selectedItemColor = "goldenstate_selected_item_color",
                        buttonTextColor = "goldenstate_button_text_color",
                        selectedPageColor = "goldenstate_selected_page",
                        sectionSeparatorColor = "goldenstate_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 12,
                        name = getString(stringRes = R.string.houston_theme),
                        logoIcon = "ic_houston",
                        defaultPreviewIcon = "ic_houston_preview",
                        gradientStartColor = "houston_solid_color",
                        gradientCenterColor = "houston_solid_color",
                        gradientEndColor = "houston_solid_color",
                        selectedItemColor = "houston_selected_item_color",
                        buttonTextColor = "houston_button_text_color",
                        selectedPageColor = "houston_selected_page",
                        sectionSeparatorColor = "houston_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 13,
                        name = getString(stringRes = R.string.realmadrid_theme),
                        logoIcon = "ic_realmadrid",
                        defaultPreviewIcon = "ic_realmadrid_preview",
                        gradientStartColor = "realmadrid_solid_color",
                        gradientCenterColor = "realmadrid_solid_color",
                        gradientEndColor = "realmadrid_solid_color",
                        selectedItemColor = "realmadrid_selected_item_color",
                        buttonTextColor = "realmadrid_button_text_color",
                        selectedPageColor = "realmadrid_selected_page",
                        sectionSeparatorColor = "realmadrid_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 14,
                        name = getString(stringRes = R.string.barcelona_theme),
                        logoIcon = "ic_barcelona",
                        defaultPreviewIcon = "ic_barcelona_preview",
                        gradientStartColor = "barcelona_solid_color",
                        gradientCenterColor = "barcelona_solid_color",
                        gradientEndColor = "barcelona_solid_color",
                        selectedItemColor = "barcelona_selected_item_color",
                        buttonTextColor = "barcelona_button_text_color",
                        selectedPageColor = "barcelona_selected_page",
                        sectionSeparatorColor = "barcelona_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 15,
                        name = getString(stringRes = R.string.atletico_theme),
                        logoIcon = "ic_atletico",
                        defaultPreviewIcon = "ic_atletico_preview",
                        gradientStartColor = "atletico_solid_color",
                        gradientCenterColor = "atletico_solid_color",
                        gradientEndColor = "atletico_solid_color",
                        selectedItemColor = "atletico_selected_item_color",
                        buttonTextColor = "atletico_button_text_color",
                        selectedPageColor = "atletico_selected_page",
                        sectionSeparatorColor = "atletico_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 16,
                        name = getString(stringRes = R.string.valencia_theme),
                        logoIcon = "ic_valencia",
                        defaultPreviewIcon = "ic_valencia_preview",
                        gradientStartColor = "valencia_solid_color",
                        gradientCenterColor = "valencia_solid_color",
                        gradientEndColor = "valencia_solid_color",
                        selectedItemColor = "valencia_selected_item_color",
                        buttonTextColor = "valencia_button_text_color",
                        selectedPageColor = "valencia_selected_page",
                        sectionSeparatorColor = "valencia_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 17,
                        name = getString(stringRes = R.string.sevilla_theme),
                        logoIcon = "ic_sevilla",
                        defaultPreviewIcon = "ic_sevilla_preview",
                        gradientStartColor = "sevilla_solid_color",
                        gradientCenterColor = "sevilla_solid_color",
                        gradientEndColor = "sevilla_solid_color",
                        selectedItemColor = "sevilla_selected_item_color",
                        buttonTextColor = "sevilla_button_text_color",
                        selectedPageColor = "sevilla_selected_page",
                        sectionSeparatorColor = "sevilla_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    ),
                    ThemeEntity(
                        id = 18,
                        name = getString(stringRes = R.string.villareal_theme),
                        logoIcon = "ic_villareal",
                        defaultPreviewIcon = "ic_villareal_preview",
                        gradientStartColor = "villareal_solid_color",
                        gradientCenterColor = "villareal_solid_color",
                        gradientEndColor = "villareal_solid_color",
                        selectedItemColor = "villareal_selected_item_color",
                        buttonTextColor = "villareal_button_text_color",
                        selectedPageColor = "villareal_selected_page",
                        sectionSeparatorColor = "villareal_section_separator_color",
                        isGradientAvailable = false,
                        isDefault = false
                    )

                )
                // Hands all eighteen rows to the repository in one call. This line is reached only
                // when the count read above was zero.
                RoomManager.themesRepository.insertList(themesList)
            }
        }
    }

    /**
     * Returns the two selectable tenants, with tenantId 1 and 12, as a new read-only list on every
     * call. Changes a caller makes to these entries do not carry over to the next call.
     * isFromSettings is copied into both entries and defaults to true when omitted.
     */
    fun getTenants(context: Context, isFromSettings: Boolean = true): List<TenantModel> {
        // Both entries start with selected = false, so marking the current tenant is up to the
        // caller. name is read through the resources of the context passed in. analyticsValue
        // comes from CommonUtilities.getResStringLanguage for the same resource id, which does not
        // use that context. The context argument therefore decides only the displayed name.
        return listOf(
            TenantModel(
                tenantId = 1,
                name = context.resources.getString(R.string.jamaica_region),
                analyticsValue = CommonUtilities.getResStringLanguage(R.string.jamaica_region),
                selected = false,
                isFromSettings = isFromSettings
            ),
            TenantModel(
                tenantId = 12,
                name = context.resources.getString(R.string.fwi_region),
                analyticsValue = CommonUtilities.getResStringLanguage(R.string.fwi_region),
                selected = false,
                isFromSettings = isFromSettings
            )
        )
    }
    // endregion

    // region Local Data Storage Operations
    fun hidePulseAnimationForChannel(channelId: Int?) {
        // A null channel id writes nothing. Otherwise false is stored under the prefix joined
        // directly to the id, with no separator. For example, channel 42 gives the key
        // SHOW_PULSE_ANIMATION_FOR_CHANNEL42, the same key isShowPulseAnimationForChannel reads
        // for that id.
        channelId?.let {
            // edit() opens a fresh editor on each call, and the value is stored only once apply()
            // runs on it.
            preferenceHelper.edit().putBoolean("$SHOW_PULSE_ANIMATION_FOR_CHANNEL$it", false)
                .apply()
        }
    }

    /**
     * Has three outcomes. A null id gives false. An id never written gives true, from the
     * getBoolean default. An id that was written gives its stored flag. A channel therefore shows
     * its pulse from the start, until hidePulseAnimationForChannel stores false for it;
     * showPulseAnimationForChannel turns it back on.
     */
    fun isShowPulseAnimationForChannel(channelId: Int?): Boolean {
        // The let block returns from the whole function on every path. The elvis branch is reached
        // only when channelId is null.
        channelId?.let {
            // The default passed here is true, so removing a key, or never writing it, counts as
            // showing the pulse.
            return preferenceHelper.getBoolean("$SHOW_PULSE_ANIMATION_FOR_CHANNEL$it", true)
        } ?: return false
    }

    /**
     * Stores true rather than removing the key. For isShowPulseAnimationForChannel the two give
     * the same answer, since an absent key also reads as true.
     */
    fun showPulseAnimationForChannel(channelId: Int?) {
        // A null id is ignored here, as it is in hidePulseAnimationForChannel.
        channelId?.let {
            // Uses the same prefix-plus-id key as the hide method, so this call overwrites the
            // false that method stored for the same channel.
            preferenceHelper.edit().putBoolean("$SHOW_PULSE_ANIMATION_FOR_CHANNEL$it", true)
                .apply()
        }
    }
    // endregion

    /**
     * A theme row from the names the seed list above gives: the resource names of its logo, preview
     * and colours. isGradientAvailable is not stored; a theme without a gradient gives the same
     * colour for its start, centre and end.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    private fun ThemeEntity(
        id: Int, name: String, logoIcon: String, defaultPreviewIcon: String,
        gradientStartColor: String, gradientCenterColor: String, gradientEndColor: String,
        selectedItemColor: String, buttonTextColor: String, selectedPageColor: String,
        sectionSeparatorColor: String, isGradientAvailable: Boolean, isDefault: Boolean
    ) = ThemeEntity(
        theme_id = id, theme_name = name, theme_logo = logoIcon, theme_preview = defaultPreviewIcon,
        gradient_start = gradientStartColor, gradient_center = gradientCenterColor, gradient_end = gradientEndColor,
        selected_item_color = selectedItemColor, button_text_color = buttonTextColor,
        selected_indicator_page = selectedPageColor, section_separator_color = sectionSeparatorColor,
        is_default = isDefault
    )

    // region Constants
    private const val SHOW_PULSE_ANIMATION_FOR_CHANNEL = "SHOW_PULSE_ANIMATION_FOR_CHANNEL"
    // endregion
}
