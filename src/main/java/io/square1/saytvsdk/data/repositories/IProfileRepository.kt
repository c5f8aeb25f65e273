/*
 * Declares profile and social operations for the signed-in user and for other users: fetching,
 * editing fields, avatars, badges, friendships, username search and account closure. Most members
 * suspend and return a Result. Badges are offered both as one Result and as a PagingData Flow.
 */
package io.square1.saytvsdk.data.repositories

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
import io.square1.saytvsdk.data.model.requests.UpdateUserGenderAndBirthdayRequest
import io.square1.saytvsdk.data.model.requests.UpdateUserSocialLinkRequest
import io.square1.saytvsdk.data.model.requests.UpdateUsernameRequest
import kotlinx.coroutines.flow.Flow

interface IProfileRepository {

    suspend fun fetchProfile(): Result<User>
    /**
     * fetchProfile takes no id, while this looks a user up by numeric id.
     */
    suspend fun fetchByUserById(id: Int): Result<User>
    suspend fun getAllMyAvatars(): Result<AvatarModels>
    suspend fun fetchProfileBadges(id: Int): Result<ProfileBadges>
    /**
     * This is not suspend because it only hands back the Flow, which must then be collected inside
     * a coroutine.
     */
    fun fetchPagedProfileBadges(id: Int): Flow<PagingData<ProfileBadge>>
    suspend fun updateAvatar(item: Int): Result<User>
    suspend fun updateUser(params: UserUpdateModel): Result<User>
    suspend fun updateFriendship(params: UpdateFriendshipModel): Result<Friendship>
    suspend fun closeAccount(): Result<CloseAccountModel>
    suspend fun updateUsername(request: UpdateUsernameRequest): Result<User>
    suspend fun updateUserGenderAndBirthday(request: UpdateUserGenderAndBirthdayRequest): Result<User>
    suspend fun updateUserSocialLink(request: UpdateUserSocialLinkRequest): Result<User>
    suspend fun userSearchUsersByUsername(pattern: String): Result<Users>
    /**
     * This is the same pattern search as above, with an episodeId added to the request.
     */
    suspend fun userSearchUsersFromEpisodeByUsername(pattern: String, episodeId: Int): Result<Users>

    /**
     * These three are not suspend, so callers invoke them without a coroutine and receive the
     * Result synchronously.
     */
    fun fetchUserByUsername(username: String) : Result<User>
    fun updatePrivateFriends() : Result<User>
    fun invitationSend() : Result<User>

}
