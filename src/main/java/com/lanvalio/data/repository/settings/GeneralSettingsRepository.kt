package com.lanvalio.data.repository.settings

import androidx.lifecycle.LiveData

/**
 * App-wide settings shared by the settings screens.
 */
interface GeneralSettingsRepository {

    /**
     * Observers receive nothing until a value has first been set.
     */
    fun getIsNotificationEnabled(): LiveData<Boolean>

    fun setNotificationEnabled(isEnabled: Boolean)
}
