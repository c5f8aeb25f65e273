/*
 * Connects profile screens to the profile web service: each method calls one `IProfileService`
 * endpoint and turns its response into a UI `Result` through `toUI`, using the mapper that matches
 * the result type. Three methods (`fetchProfile`, `updateAvatar` and `updateUsername`) also copy
 * fields from a successful result into `sessionManager.userCache`, so the cached session user
 * stays in step with the server. Failures are returned unchanged and leave the cache alone.
 * Profile badges can be fetched as a single first page or as a paged `Flow` that is backed by
 * `BadgesPagingSource`.
 */
package io.square1.saytvsdk.data.repositories

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import io.square1.saytvsdk.app.model.AvatarModels
import io.square1.saytvsdk.app.model.CloseAccountModel
import io.square1.saytvsdk.app.model.Friendship
import io.square1.saytvsdk.app.model.ProfileBadge
import io.square1.saytvsdk.app.model.ProfileBadges
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.UpdateFriendshipModel
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.model.UserUpdateModel
import io.square1.saytvsdk.app.model.Users
import io.square1.saytvsdk.core.extension.toUI
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.model.requests.UpdateUserGenderAndBirthdayRequest
import io.square1.saytvsdk.data.model.requests.UpdateUserSocialLinkRequest
import io.square1.saytvsdk.data.model.requests.UpdateUsernameRequest
import io.square1.saytvsdk.data.page.BadgesPagingSource
import io.square1.saytvsdk.data.services.IProfileService
import io.square1.saytvsdk.mapper.AvatarsMapper
import io.square1.saytvsdk.mapper.CloseAccountMapper
import io.square1.saytvsdk.mapper.FriendshipMapper
import io.square1.saytvsdk.mapper.ProfileBadgesMapper
import io.square1.saytvsdk.mapper.UserMapper
import io.square1.saytvsdk.mapper.UsersMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Every dependency arrives through constructor injection, with one mapper per result model that
 * `toUI` can use.
 */
internal class ProfileRepository @Inject constructor(
    val profileService: IProfileService,
    val sessionManager: SessionManager,
    val userMapper: UserMapper,
    val usersMapper: UsersMapper,
    val friendshipMapper: FriendshipMapper,
    val profileBadgesMapper: ProfileBadgesMapper,
    val avatarsMapper: AvatarsMapper,
    val closeAccountMapper: CloseAccountMapper
) : IProfileRepository {

    override suspend fun closeAccount(): Result<CloseAccountModel> {
        return profileService.closeAccount().toUI { closeAccountMapper }
    }

    override suspend fun fetchByUserById(id: Int): Result<User> {
        return profileService.fetchByUserById(id).toUI { userMapper }
    }

    /**
     * Paging calls the factory again on each refresh, and a `PagingSource` cannot be reused once
     * it is invalidated, so a new `BadgesPagingSource` is built every time. Pages hold 28 items,
     * and with placeholders disabled the list contains only items that have loaded.
     */
    override fun fetchPagedProfileBadges(id: Int): Flow<PagingData<ProfileBadge>> {
        return Pager(
            config = PagingConfig(28, enablePlaceholders = false),
            pagingSourceFactory = {
                BadgesPagingSource(profileService = profileService, profileBadgesMapper = profileBadgesMapper, userId = id)
            }).flow
    }

    override suspend fun fetchProfile(): Result<User> {
        // The response is mapped first; the cache is touched only when the mapped result is
        // `Result.Success`.
        val result = profileService.fetchProfile().toUI { userMapper }
        if (result is Result.Success) {
            // Because of the `?.` call, a null cache stays null, so this updates an existing
            // session user but never creates one. Cached fields other than username, role and
            // avatar keep their old values.
            sessionManager.userCache = sessionManager.userCache?.copy(
                username = result.content.username,
                role = result.content.role,
                avatar = result.content.avatar
            )
        }
        // The result is returned as is, whether or not the cache changed.
        return result
    }

    override suspend fun fetchProfileBadges(id: Int): Result<ProfileBadges> {
        // Always requests page 1. Use `fetchPagedProfileBadges` to get later pages.
        return profileService.fetchProfileBadges(id, 1).toUI { profileBadgesMapper }
    }

    /**
     * Unlike most methods here, this one is not `suspend`, so it runs on the caller's thread and
     * does not need a coroutine.
     */
    override fun fetchUserByUsername(username: String): Result<User> {
        return profileService.fetchProfileByUsername(username).toUI { userMapper }
    }

    override suspend fun getAllMyAvatars(): Result<AvatarModels> {
        return profileService.getAllMyAvatars().toUI { avatarsMapper }
    }

    override fun invitationSend(): Result<User> {
        return profileService.invitationSend().toUI { userMapper }
    }

    override suspend fun updateAvatar(item: Int): Result<User> {
        val result = profileService.updateUserAvatar(item).toUI { userMapper }
        if (result is Result.Success) {
            // Only the avatar is refreshed from the response; the rest of the cached user stays as
            // it was.
            sessionManager.userCache = sessionManager.userCache?.copy(
                avatar = result.content.avatar
            )
        }

        return result
    }

    override suspend fun updateFriendship(params: UpdateFriendshipModel): Result<Friendship> {
        return profileService.updateFriendship(params).toUI { friendshipMapper }
    }

    /**
     * Not `suspend`, like `fetchUserByUsername` and `invitationSend`.
     */
    override fun updatePrivateFriends(): Result<User> {
        return profileService.updatePrivateFriends().toUI { userMapper }
    }

    override suspend fun updateUser(params: UserUpdateModel): Result<User> {
        return profileService.updateUser(params).toUI { userMapper }
    }

    override suspend fun updateUserGenderAndBirthday(request: UpdateUserGenderAndBirthdayRequest): Result<User> {
        return profileService.updateUserGenderAndBirthday(request).toUI { userMapper }
    }

    override suspend fun updateUserSocialLink(request: UpdateUserSocialLinkRequest): Result<User> {
        return profileService.updateUserSocialLink(request).toUI { userMapper }
    }

    override suspend fun updateUsername(request: UpdateUsernameRequest): Result<User> {
        val result = profileService.updateUsername(request).toUI { userMapper }
        if (result is Result.Success) {
            // Only the username is copied into the cache. On failure, or when no user is cached,
            // the cache is unchanged.
            sessionManager.userCache = sessionManager.userCache?.copy(
                username = result.content.username,
            )
        }
        return result
    }

    override suspend fun userSearchUsersByUsername(pattern: String): Result<Users> {
        // The pattern goes to the service unchanged, and the list is mapped with `usersMapper`.
        return profileService.userSearchUsersByUsername(pattern).toUI { usersMapper }
    }

    override suspend fun userSearchUsersFromEpisodeByUsername(pattern: String, episodeId: Int): Result<Users> {
        // Same search as above, but limited by `episodeId` to users of that episode.
        return profileService.userSearchUsersFromEpisodeByUsername(pattern, episodeId).toUI { usersMapper }
    }
}
