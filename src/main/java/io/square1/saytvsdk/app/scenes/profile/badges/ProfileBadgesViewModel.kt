/*
 * Holds the paged badge data for one user. The repository's flow is exposed as `LiveData` on
 * `viewModelScope`'s context, so collection is tied to the view model's lifetime. Errors go to a
 * default handler built on the same context and the event repository.
 */
package io.square1.saytvsdk.app.scenes.profile.badges

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.scenes.BaseErrorHandler
import io.square1.saytvsdk.app.scenes.BaseViewModel
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository

class ProfileBadgesViewModel(
    userID: Int,
    profileRepository: IProfileRepository,
    eventRepository: IEventRepository,
) : BaseViewModel<BaseErrorHandler.Default>() {

    override val errorHandler: BaseErrorHandler.Default =
        BaseErrorHandler.Default(viewModelScope.coroutineContext, eventRepository)

    /**
     * Built once in the constructor from the `userID` given, so each view-model instance serves a
     * single user.
     */
    val pagedBadge: LiveData<PagingData<ProfileBadge>> =
        profileRepository.fetchPagedProfileBadges(userID).asLiveData(viewModelScope.coroutineContext)
}
