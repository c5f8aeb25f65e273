package com.lanvalio.data.repository.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Holds the settings in memory; the notification flag follows the user's settings from the server.
 */
class GeneralSettingsRepositoryImpl @Inject constructor() : GeneralSettingsRepository {

    private val _isNotificationEnabled = MutableLiveData<Boolean>()

    override fun getIsNotificationEnabled(): LiveData<Boolean> = _isNotificationEnabled

    /**
     * Callable from any thread. Values posted before the main thread runs collapse to the last
     * one.
     */
    override fun setNotificationEnabled(isEnabled: Boolean) = _isNotificationEnabled.postValue(isEnabled)
}
