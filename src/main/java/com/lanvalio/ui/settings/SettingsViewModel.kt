/*
 * Backs a settings screen by exposing the stored notification flag and cached user model as
 * LiveData and running server calls in viewModelScope. clearSearches and updateNotificationStatus
 * each post a loading state, then a success or error state, to an event that callers observe
 * through the matching getter. When the server accepts a notification change, the local flag and
 * the cached user are both replaced from the response. Dictionary lookups read from the
 * repository's map, and link keys are scoped per tenant.
 */
package com.lanvalio.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.profile.UserDto
import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.repository.settings.GeneralSettingsRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val generalSettingsRepository: GeneralSettingsRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Carries the loading, success and error states of updateNotificationStatus, and is read
     * through getUpdateNotificationsResult.
     */
    private val _updateNotificationsResult = SingleLiveEvent<Resource<UserResponse>>()
    private val _searchHistory = SingleLiveEvent<Resource<Int>>()

    val notificationsLiveData: LiveData<Boolean> = generalSettingsRepository.getIsNotificationEnabled()
    val userModel: LiveData<UserDto> = lanvaLioRepository.getUserModel()

    fun clearSearches() {
        viewModelScope.launch {
            _searchHistory.setLoading()
            val result = dataRepository.clearSearchHistory()
            if (result.isSuccess) {
                // The success payload is always 0, because the repository call returns no data of
                // its own.
                _searchHistory.setSuccess((0))
            }
            result.onFailure { error ->
                crashLog("clear searches Error: ", error)
                _searchHistory.setError(error.message)
            }

        }
    }

    fun getSearchHistory(): LiveData<Resource<Int>> = _searchHistory

    fun getDictionaryLinkByKey(key: String): String? {
        // The key gets the tenant id as a suffix, so key "TERMS" with tenant id 3 looks up
        // "TERMS_3". The result is null if the map or the entry is missing.
        return lanvaLioRepository.getDictionariesMap()?.get(key + "_" + TenantManager.tenantId)
    }

    fun getUpdateNotificationsResult(): LiveData<Resource<UserResponse>> = _updateNotificationsResult

    fun isRecordingVisible(): Boolean {
        var visible = false
        val item = lanvaLioRepository.getDictionariesMap()?.get("SHOW_RECORDINGS")
        if (item != null) {
            try {
                // parseBoolean returns true only for "true" in any letter case, so any other text
                // leaves the flag false.
                visible = java.lang.Boolean.parseBoolean(item)
            } catch (_: Exception) {
            }
        }
        return visible
    }

    fun setNotificationsEnabled(isNotificationsEnabled: Boolean) {
        generalSettingsRepository.setNotificationEnabled(isNotificationsEnabled)
    }

    fun updateNotificationStatus(isEnabled: Boolean) {

        viewModelScope.launch {
            _updateNotificationsResult.setLoading()

            val result = dataRepository.updateNotifications(isEnabled)
            result.onSuccess { response ->
                val enabled = response.userSettings?.notificationPreferences?.allowNotification ?: false

                generalSettingsRepository.setNotificationEnabled(enabled)
                lanvaLioRepository.setUserModel(response.toUserDto())

                _updateNotificationsResult.setSuccess(response)
            }

            result.onFailure { exception ->
                fastLog("Failure Error: ${exception.message}")

                _updateNotificationsResult.setError(exception.message)
                // Stores the opposite of the requested value, so a failed request for true leaves
                // the flag false.
                generalSettingsRepository.setNotificationEnabled(!isEnabled) // revert state in case of failure
            }
        }
    }
}
