package com.lanvalio.ui.base.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.api.AddFavoriteBody
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.models.api.common_models.Quota
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.models.api.npvr.AddNpvrResponse
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Base view model class that has all of the implementation to manipulate
 * Reminders - Favorites - NPVR lists
 *
 * This view model interacts with [DataRepository] and [LanvaLioRepository]
 */
abstract class BaseReposViewModel(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {

    //region _states
    val _addFavoritesResult = SingleLiveEvent<Resource<AddFavoriteBody>>()
    /**
     * Each operation has its own single-shot event, so a favorite add and a favorite remove
     * running at once never overwrite each other's state.
     */
    val _removeFavoritesResult = SingleLiveEvent<Resource<Unit>>()

    val _addRemindersResult = SingleLiveEvent<Resource<AddReminderBody>>()
    val _removeRemindersResult = SingleLiveEvent<Resource<Unit>>()

    val _addNpvrFromAnotherPageResult = SingleLiveEvent<Resource<AddNpvrBody>>()
    val _addNpvrResult = SingleLiveEvent<Resource<AddNpvrResponse>>()
    val _removeNpvrResult = SingleLiveEvent<Resource<Quota>>()

    //endregion

    //region Results

    val addFavoritesResult: LiveData<Resource<AddFavoriteBody>> get() = _addFavoritesResult
    /**
     * Observers get these read-only views. Every value is posted through the underscore-prefixed
     * events.
     */
    val removeFavoritesResult: LiveData<Resource<Unit>> get() = _removeFavoritesResult

    val addRemindersResult: LiveData<Resource<AddReminderBody>> get() = _addRemindersResult
    val removeRemindersResult: LiveData<Resource<Unit>> get() = _removeRemindersResult

    val addNpvrFromAnotherPageResult: LiveData<Resource<AddNpvrBody>> get() = _addNpvrFromAnotherPageResult
    val addNpvrResult: LiveData<Resource<AddNpvrResponse>> get() = _addNpvrResult
    val removeNpvrResult: LiveData<Resource<Quota>> get() = _removeNpvrResult

    //endregion

    /**
     * Used to Add asset to the Favorites list
     *
     * @param vodItemId
     * id of the desired asset we need to add
     */
    fun addToFavorites(vodItemId: Int) {
        // viewModelScope cancels this request when the view model is cleared. In that case neither
        // success nor error is posted, and the last emitted state stays Loading.
        viewModelScope.launch {
            // Loading is emitted before the request starts, so a view can disable its control
            // until Success or Error follows.
            _addFavoritesResult.setLoading()

            dataRepository.addToFavorites(
                AddFavoriteBody(assetId = vodItemId)
            ).onSuccess { responseBody ->

                // Keep track of the changes for [vodItemId]
                lanvaLioRepository.setManipulatedFavoriteAssets(
                    listOf(
                        ManipulationModel(
                            id = vodItemId,
                            flag = true,
                            exceptionViewModel = this@BaseReposViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )

                // The change is recorded in the local repository before observers hear of success,
                // so a screen reacting to success already sees the updated list state.
                _addFavoritesResult.setSuccess(data = responseBody)
            }.onFailure { throwable ->
                crashLog("addToFavorites Error: ", throwable)
                // On failure nothing is recorded locally, so the tracked state stays as it was
                // before the call. The message may be null if the throwable carried none.
                _addFavoritesResult.setError(
                    message = throwable.message
                )
            }
        }
    }

    /**
     * Used to Remove asset from the Favorites list
     *
     * @param vodItemId
     * id of the desired asset we need to remove
     */
    fun removeFromFavorites(vodItemId: Int) {
        viewModelScope.launch {
            _removeFavoritesResult.setLoading()

            // Removal identifies the asset by its id as a string path value. Adding sends the same
            // id inside a request body.
            dataRepository.removeFromFavorites(vodItemId.toString()).onSuccess { response ->

                // Keep track of the changes for [vodItemId]
                lanvaLioRepository.setManipulatedFavoriteAssets(
                    listOf(
                        ManipulationModel(
                            id = vodItemId,
                            flag = false,
                            exceptionViewModel = this@BaseReposViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )

                // Removal reports success with Unit, so observers learn only that the call
                // finished, not what the list now holds.
                _removeFavoritesResult.setSuccess(response)
            }.onFailure { throwable ->
                crashLog("removeFromFavorites Error: ", throwable)
                _removeFavoritesResult.setError(
                    message = throwable.message
                )
            }
        }
    }

    /**
     * Used to Add asset into the Reminders list
     *
     * @param vodItemId
     * id of the desired asset we need to add
     */
    fun addToReminders(vodItemId: Int) {
        viewModelScope.launch {
            // Reminders follow the same order as favorites. Loading comes first, then the local
            // record, then the result.
            _addRemindersResult.setLoading()

            dataRepository.addReminder(
                AddReminderBody(assetId = vodItemId)
            ).onSuccess { responseBody ->

                // Keep track of the changes for [vodItemId]
                lanvaLioRepository.setManipulatedReminderAssets(
                    listOf(
                        ManipulationModel(
                            id = vodItemId,
                            flag = true,
                            exceptionViewModel = this@BaseReposViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )

                _addRemindersResult.setSuccess(data = responseBody)
            }.onFailure { throwable ->
                crashLog("Add reminder Error: ", throwable)
                _addRemindersResult.setError(
                    message = throwable.message
                )
            }
        }
    }

    /**
     * Used to Remove asset from the Reminders list
     *
     * @param vodItemId
     * id of the desired asset we need to remove
     */
    fun removeFromReminders(vodItemId: Int) {
        viewModelScope.launch {
            _removeRemindersResult.setLoading()

            // Only a successful removal is mirrored locally with isInTheList false.
            dataRepository.removeReminders(vodItemId.toString()).onSuccess { response ->

                // Keep track of the changes for [vodItemId]
                lanvaLioRepository.setManipulatedReminderAssets(
                    listOf(
                        ManipulationModel(
                            id = vodItemId,
                            flag = false,
                            exceptionViewModel = this@BaseReposViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )

                _removeRemindersResult.setSuccess(response)
            }.onFailure { throwable ->
                crashLog("Remove Reminder Error: ", throwable)
                _removeRemindersResult.setError(
                    message = throwable.message
                )
            }
        }
    }

    /**
     * Used to Add supported asset into the NPVR list
     *
     * @param vodItemId
     * id of the desired asset we need to add
     */
    fun addToNpvr(vodItemId: Int) {
        viewModelScope.launch {
            // The id is recorded as in the list only after the server accepts it, so a refused
            // recording leaves the local NPVR state unchanged.
            _addNpvrResult.setLoading()

            dataRepository.addNpvr(
                AddNpvrBody(assetId = vodItemId)
            ).onSuccess { responseBody ->

                // Keep track of the changes for [vodItemId]
                lanvaLioRepository.setManipulatedNpvrAssets(
                    listOf(
                        ManipulationModel(
                            id = vodItemId,
                            flag = true,
                            exceptionViewModel = this@BaseReposViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )

                // The server's response object is passed through as it is, not the request body.
                _addNpvrResult.setSuccess(data = responseBody)
            }.onFailure { throwable ->
                _addNpvrResult.setError(
                    message = throwable.message
                )
            }
        }
    }

    /**
     * Used to Remove supported asset from the NPVR list
     *
     * @param vodItemId
     * id of the desired asset we need to remove
     */
    fun removeFromNpvr(vodItemId: Int) {
        viewModelScope.launch {
            _removeNpvrResult.setLoading()

            // On success, removal returns a Quota, not Unit.
            dataRepository.removeNpvr(vodItemId.toString()).onSuccess { response ->

                // Keep track of the changes for [vodItemId]
                lanvaLioRepository.setManipulatedNpvrAssets(
                    listOf(
                        ManipulationModel(
                            id = vodItemId,
                            flag = false,
                            exceptionViewModel = this@BaseReposViewModel::class.java.canonicalName ?: ""
                        )
                    )
                )

                // Observers receive the Quota returned by the remove call, so they can refresh the
                // remaining recording allowance without a separate request.
                _removeNpvrResult.setSuccess(response)
            }.onFailure { throwable ->
                crashLog("remove from npvr Error: ", throwable)
                _removeNpvrResult.setError(
                    message = throwable.message
                )
            }
        }
    }
}
