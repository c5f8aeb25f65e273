/*
 * Backs an app settings screen by exposing the locally stored notification flag and running two
 * coroutine actions in viewModelScope: clearing search history and updating the notification
 * preference remotely. Each action first sets its event holder to loading, then to success or
 * error depending on the repository Result. After a successful notification update, the local flag
 * and the stored user model are taken from the server response.
 */
package com.lanvalio.ui.app_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.settings.GeneralSettingsRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val generalSettingsRepository: GeneralSettingsRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    private val _updateNotificationsResult = SingleLiveEvent<Resource<UserResponse>>()
    val updateNotificationsResult: LiveData<Resource<UserResponse>> = _updateNotificationsResult

    /**
     * Read straight from local settings, so it reflects whatever setNotificationEnabled last
     * stored, including a rollback after failure.
     */
    val notificationsLiveData: LiveData<Boolean> = generalSettingsRepository.getIsNotificationEnabled()

    private val _searchHistory = SingleLiveEvent<Resource<Int>>()
    val searchHistory: LiveData<Resource<Int>> = _searchHistory

    fun clearSearches() {
        viewModelScope.launch {
            _searchHistory.setLoading()
            dataRepository.clearSearchHistory()
                .onSuccess {
                    // The Int payload is always 0; nothing from the clearSearchHistory result is
                    // passed on.
                    _searchHistory.setSuccess(0)
                }
                .onFailure {
                    crashLog("clear searches Error: ", it)
                    _searchHistory.setError(it.message)
                }
        }
    }

    fun updateNotificationStatus(isEnabled: Boolean) {
        viewModelScope.launch {
            _updateNotificationsResult.setLoading()
            dataRepository.updateNotifications(isEnabled)
                .onSuccess {
                    // The server's answer decides the stored state, not the requested one: if
                    // userSettings or notificationPreferences is null, false is stored even when
                    // isEnabled was true.
                    val state = it.userSettings?.notificationPreferences?.allowNotification ?: false
                    generalSettingsRepository.setNotificationEnabled(state)
                    lanvaLioRepository.setUserModel(it.toUserDto())
                    _updateNotificationsResult.setSuccess(it)
                }
                .onFailure {
                    fastLog("Failure Error: ${it.message}")
                    // The error is emitted before the rollback; with isEnabled true, a failure
                    // stores false.
                    _updateNotificationsResult.setError(it.message)
                    // Revert the locally stored setting to the previous value
                    generalSettingsRepository.setNotificationEnabled(!isEnabled)
                }
        }
    }
}
