/*
 * Holds the user's reminder list for a screen and lets the user remove selected reminders. Loading
 * fetches reminders from the data repository, merges them by id into the list already published,
 * drops items flagged deleted and sorts the rest by start date. Removal flags items deleted in
 * place and publishes the shorter list before the server call. It then records the removed ids in
 * the local repository, or clears the flags again if the call fails. A boolean flag set by the
 * show and hide methods controls the removal layout.
 */
package com.lanvalio.ui.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalio.data.models.dtos.ManipulationModel
import com.lanvalio.data.models.profile.ReminderAssetDto
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RemindersViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    private val _reminderVideoItems = MutableLiveData<Resource<List<ReminderAssetDto>>>()
    val reminderVideoItems: LiveData<Resource<List<ReminderAssetDto>>> = _reminderVideoItems

    /**
     * Carries the outcome of each removal request separately from the list itself.
     */
    private val _removeRemindersResult = SingleLiveEvent<Resource<List<ReminderAssetDto>>>()
    val removeRemindersResult: LiveData<Resource<List<ReminderAssetDto>>> = _removeRemindersResult

    private val _showRemoveFavoriteVideosLayout = MutableLiveData<Boolean>()
    val showRemoveFavoriteVideosLayout: LiveData<Boolean> = _showRemoveFavoriteVideosLayout

    private val _showRemoveRemindersLayout = MutableLiveData<Boolean>()
    val showRemoveRemindersLayout: LiveData<Boolean> = _showRemoveRemindersLayout

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        getReminders()
    }

    /** Hides the Remove Reminders layout **/
    fun hideRemoveRemindersLayout() {
        _showRemoveRemindersLayout.value = false
    }

    /** Reloads the reminders **/
    fun refresh() {
        getReminders()
    }

    /** Loads the user's reminders, merging them into the current list **/
    private fun getReminders() {
        viewModelScope.launch {
            _reminderVideoItems.setLoading()

            val result = dataRepository.getReminders()
            if (result.isSuccess) {
                val reminders = result.getOrThrow()
                // Reads whatever list is currently published; with nothing published yet, the
                // merge starts from an empty list.
                val previousResult = _reminderVideoItems.value?.data?.toMutableList() ?: arrayListOf()

                val newItems = reminders
                    .map { it.toReminderVideoDto() }
                // Only ids not already present are appended, so an existing item wins over a
                // fetched one with the same id: previous ids [1, 2] and fetched [2, 3] give [1, 2,
                // 3], keeping the old 2.
                newItems.forEach { item ->
                    if (!previousResult.map { it.id }.contains(item.id))
                        previousResult.add(item)
                }

                // Items with deleted set are dropped here, so an item still flagged from an
                // earlier removal stays hidden after the merge.
                _reminderVideoItems.setSuccess(
                    previousResult.filter { !it.deleted }
                        .sortedBy { it.startDate }
                )
            }
            // A failure result skips the merge above and publishes an error instead.
            result.exceptionOrNull()?.let { error ->
                crashLog(message = "Get reminders Error: ", error = error)
                _reminderVideoItems.setErrorWithException(error)
            }
        }
    }

    /** Removes the selected videos from the Reminder List**/
    fun removeReminders(removedAssets: List<Int>) {
        // These are the same item objects held by the published list, so the flags set below
        // change them in place.
        val previousAssets = _reminderVideoItems.value?.data ?: emptyList()
        removedAssets.forEach { assetId ->
            val asset = previousAssets.firstOrNull {
                it.id == assetId
            }
            // Ids not found in the list are ignored here but are still sent to the server.
            asset?.deleted = true
        }
        _reminderVideoItems.setSuccess(previousAssets.filter { !it.deleted })

        viewModelScope.launch {
            _removeRemindersResult.setLoading()
            // Ids are sent as one comma-separated string, so [4, 7] becomes "4,7".
            val result = dataRepository.removeReminders(removedAssets.joinToString(","))
            if (result.isSuccess) {
                // Each removed id is recorded with flag false and this class's canonical name.
                lanvaLioRepository.setManipulatedReminderAssets(removedAssets.map {
                    ManipulationModel(
                        id = it,
                        flag = false,
                        exceptionViewModel = this@RemindersViewModel::class.java.canonicalName
                    )
                })
                // Emits the list captured before removal; its removed entries still carry deleted
                // = true.
                _removeRemindersResult.setSuccess(previousAssets)
            }
            result.exceptionOrNull()?.let { error ->
                crashLog(
                    message = "Remove From Favorites Error: ",
                    error = error
                )
                // Restore the items that were optimistically marked as deleted
                val favoritesList = previousAssets
                // Clearing the flag on the same objects undoes the earlier in-place change, so the
                // republished list again includes every item.
                removedAssets.forEach { assetId ->
                    favoritesList.firstOrNull { it.id == assetId }?.deleted = false
                }
                _reminderVideoItems.setSuccess(favoritesList)
                _removeRemindersResult.setSuccess(favoritesList)
            }
        }
    }

    /** Shows the Remove Reminders layout **/
    fun showRemoveRemindersLayout() {
        _showRemoveRemindersLayout.value = true
    }
}
