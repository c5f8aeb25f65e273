/*
 * Requests the avatar list from the profile repository as soon as the view model is created and
 * exposes it, with a load state and error text, through a single UIState LiveData. A successful
 * result copies the current state with the list, dropping avatars whose image equals
 * String.DEFAULT. An error clears the list and keeps the exception's message. updateAvatar sends
 * the chosen avatar's store item id and reports the outcome both to a callback and to
 * isAvatarUpdated.
 */
package io.square1.saytvsdk.app.scenes.profile.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.square1.saytvsdk.app.model.AvatarModel
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.BaseErrorHandler
import io.square1.saytvsdk.app.scenes.BaseViewModel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import kotlinx.coroutines.launch

internal class SelectAvatarViewModel(
    private val profileRepository: IProfileRepository,
    eventRepository: IEventRepository,
) : BaseViewModel<BaseErrorHandler.Default>() {

    enum class LoadState {
        LOADING, SUCCESS, ERROR
    }

    data class UIState(
        val avatars: List<AvatarModel>? = null,
        val errorMessage: String? = null,
        val loadState: LoadState = LoadState.LOADING
    )

    /**
     * The error handler is built on the viewModelScope context.
     */
    override val errorHandler = BaseErrorHandler.Default(viewModelScope.coroutineContext, eventRepository)

    /**
     * The initial state is LOADING with no avatars and no error, so observers show loading until
     * the request returns.
     */
    private val mutableUiState = MutableLiveData<UIState>(UIState())
    val uiState: LiveData<UIState> = mutableUiState

    private val mutableAvatarUpdated = MutableLiveData<Boolean>()
    val isAvatarUpdated: LiveData<Boolean> = mutableAvatarUpdated

    init {
        loadAvatars()
    }

    private fun loadAvatars() {
        viewModelScope.launch {
            when (val result = profileRepository.getAllMyAvatars()) {
                is Result.Success -> {
                    // The current value is always set, since it is initialised above, so the safe
                    // call does not skip the update in practice.
                    mutableUiState.value = mutableUiState.value?.copy(
                        loadState = LoadState.SUCCESS,
                        errorMessage = null,
                        avatars = result.content.data?.filter {
                            it.image != String.DEFAULT
                        }
                    )
                }
                is Result.Error<*> -> {
                    mutableUiState.value = mutableUiState.value?.copy(
                        loadState = LoadState.ERROR,
                        avatars = null,
                        errorMessage = result.throwable.message
                    )
                }
            }
        }
    }

    fun updateAvatar(avatarModel: AvatarModel, completion: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A null storeItemId skips the request, so neither the completion callback nor
            // isAvatarUpdated is ever notified.
            avatarModel.storeItemId?.toInt()?.let { avatarId ->
                when (profileRepository.updateAvatar(avatarId)) {
                    is Result.Success -> {
                        // Any result other than Success counts as failure; the callback runs
                        // before the LiveData changes.
                        completion.invoke(true)
                        mutableAvatarUpdated.value = true
                    }
                    else -> {
                        completion.invoke(false)
                        mutableAvatarUpdated.value = false
                    }
                }
            }
        }
    }
}
