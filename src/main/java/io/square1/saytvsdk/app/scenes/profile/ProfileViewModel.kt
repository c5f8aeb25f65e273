/*
 * Holds the profile screen's state as LiveData: login status, the shown user, that user's badges
 * and a friendship value. The constructor decides everything. The stored auth token sets the login
 * flag, and userId picks whether the signed-in profile or another user is fetched. A successful
 * fetch posts the user and then starts a badge fetch keyed by that user's id. Failures go to the
 * inner ErrorHandler, which can reset the user to null.
 */
package io.square1.saytvsdk.app.scenes.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Friendship
import io.square1.saytvsdk.app.model.ProfileBadges
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.scenes.BaseErrorHandler
import io.square1.saytvsdk.app.scenes.BaseViewModel
import io.square1.saytvsdk.core.extension.launch
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository

import kotlinx.coroutines.launch

/**
 * userId is read only during init: Int.MIN_VALUE selects the signed-in profile, and any other
 * value is looked up directly.
 */
class ProfileViewModel(
    userId: Int,
    private val profileRepository: IProfileRepository,
    eventRepository: IEventRepository,
    sessionManager: SessionManager
) : BaseViewModel<ProfileViewModel.ErrorHandler>() {

    private val loggedInState: MutableLiveData<Boolean> = MutableLiveData()
    val loggedIn: LiveData<Boolean> get() = loggedInState

    private val userState: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> get() = userState

    private val _badgesState: MutableLiveData<ProfileBadges> = MutableLiveData()
    val badgesState: LiveData<ProfileBadges> get() = _badgesState

    private val updateFriendshipState: MutableLiveData<Friendship> = MutableLiveData()
    val updateFriendship: LiveData<Friendship> get() = updateFriendshipState

    private val friendshipState: MutableLiveData<Friendship> = MutableLiveData()
    val friendshipStatus: LiveData<Friendship> get() = friendshipState

    override val errorHandler: ErrorHandler = ErrorHandler(eventRepository)

    init {
        // A null or empty token counts as logged out; postValue delivers asynchronously, so
        // observers get this flag after construction returns.
        if (!sessionManager.fetchAuthToken().isNullOrEmpty()) {
            loggedInState.postValue(true)
        } else {
            loggedInState.postValue(false)
        }

        // Int.MIN_VALUE means the signed-in user's own profile
        if (userId == Int.MIN_VALUE) {
            loadProfile()
            // Both branches leave an empty Friendship in friendshipStatus; this one posts it
            // directly, the other from a coroutine.
            friendshipState.postValue(Friendship())
        } else {
            loadUserById(userId)
            postEmptyFriendship()
        }
    }

    /**
     * Results land in badgesState, and errors go to onFetchBadgesError with its message resource.
     */
    fun fetchBadges(id: Int) = launch {
        when (val badgesResult = profileRepository.fetchProfileBadges(id)) {
            is Result.Success -> {
                _badgesState.postValue(badgesResult.content)
            }

            is Result.Error<*> -> {
                errorHandler.onFetchBadgesError(badgesResult)
            }
        }
    }

    fun postEmptyFriendship() {
        viewModelScope.launch {
            friendshipState.postValue(Friendship())
        }
    }

    fun loadProfile() = launch {
        when (val userResult = profileRepository.fetchProfile()) {
            is Result.Success -> {
                userState.postValue(userResult.content)

                // get badges
                fetchBadges(userResult.content.id)
            }

            is Result.Error<*> -> {
                errorHandler.onFetchProfileError(userResult)
            }
        }
    }

    fun loadUserById(id: Int) {
        viewModelScope.launch {
            // Same flow as loadProfile but launched directly on viewModelScope; a failure posts a
            // null user via onFetchUserByIdError.
            when (val userResult = profileRepository.fetchByUserById(id)) {
                is Result.Success -> {
                    userState.postValue(userResult.content)

                    // get badges
                    fetchBadges(userResult.content.id)
                }

                is Result.Error<*> -> {
                    errorHandler.onFetchUserByIdError(userResult)
                }
            }
        }
    }

    /**
     * Inner so its callbacks can post to this model's userState; the base class receives
     * viewModelScope's coroutine context and the event repository.
     */
    inner class ErrorHandler(eventRepository: IEventRepository) : BaseErrorHandler(viewModelScope.coroutineContext, eventRepository) {
        fun onFetchBadgesError(result: Result.Error<*>) {
            handleError(result, R.string.error_fetch_badges)
        }

        fun onFetchProfileError(userResult: Result.Error<*>) {
            // Passes a block instead of a message resource; the block posts null, so user
            // observers receive null after a failed load.
            handleError(userResult) {
                userState.postValue(null)
            }
        }

        fun onUpdateFriendshipFailed(result: Result.Error<*>) {
            handleError(result, R.string.error_update_friendship)
        }

        fun onFetchUserByIdError(userResult: Result.Error<*>) {
            handleError(userResult) {
                userState.postValue(null)
            }
        }
    }
}
