package com.lanvalio.ui.theme_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvalio.data.models.api.user.UserResponse
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import javax.inject.Inject

@HiltViewModel
class ThemeSelectionViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    var selectedTheme: ThemeDto? = null

    /**
     * Field-injected, so it is only set once Hilt has finished construction.
     */
    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * A SingleLiveEvent, so a result is delivered once and is not replayed to an observer that
     * resubscribes after rotation.
     */
    private val _updateThemeResult = SingleLiveEvent<Resource<UserResponse>>()
    val updateThemeResult: LiveData<Resource<UserResponse>>
        get() = _updateThemeResult

    /**
     * Mapped from the Room publisher, so the list updates whenever the themes table changes, and
     * stays null until the first emission.
     */
    val themes: LiveData<List<ThemeDto>> = LiveDataReactiveStreams.fromPublisher(
        RoomManager.themesRepository.getAll().map { themes ->
            themes.map { it.toThemeDto() }
        }
    )

    fun pageSelected(index: Int) {
        fastLog("SELECTED INDEX $index")
        // Only a null list falls back to an empty ThemeDto; an index past the end of a loaded list
        // still throws, so callers must pass indexes within the pager's range.
        selectedTheme = themes.value?.get(index) ?: ThemeDto()
    }

    fun updateUserSelectedTheme(themeId: Int) {
        viewModelScope.launch {
            _updateThemeResult.setLoading()
            val result = dataRepository.updateTheme(themeId.toString())
            result
                .onSuccess { response ->
                    val theme = response.theme
                    // The theme is applied before the stored user model is replaced and before
                    // success is posted, so observers already see it.
                    CommonUtilities.updateSelectedTheme(theme, themeManager)
                    lanvaLioRepository.userModel = response.toUserDto()
                    _updateThemeResult.setSuccess(response)
                }
                .onFailure { e ->
                    fastLog("Failure Error: ${e.message}")
                    // On failure the selected theme is reset with null rather than left as chosen.
                    CommonUtilities.updateSelectedTheme(null, themeManager)
                    _updateThemeResult.setError(e.message)
                }
        }
    }

}
