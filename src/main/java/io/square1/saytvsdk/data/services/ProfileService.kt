/*
 * Implements IProfileService by forwarding every call to a Retrofit-generated proxy of the same
 * interface, so callers depend on the interface while this class supplies the HTTP side. The proxy
 * is built from the injected Retrofit on the first call that reaches service and is reused after
 * that. Each method passes its arguments through unchanged and returns the proxy's Resource as is.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.app.model.UpdateFriendshipModel
import io.square1.saytvsdk.app.model.UserUpdateModel
import io.square1.saytvsdk.data.model.requests.UpdateUserGenderAndBirthdayRequest
import io.square1.saytvsdk.data.model.requests.UpdateUserSocialLinkRequest
import io.square1.saytvsdk.data.model.requests.UpdateUsernameRequest
import io.square1.saytvsdk.data.model.responses.AvatarResponse
import io.square1.saytvsdk.data.model.responses.CloseAccountResponse
import io.square1.saytvsdk.data.model.responses.FriendshipResponse
import io.square1.saytvsdk.data.model.responses.ProfileBadgesResponse
import io.square1.saytvsdk.data.model.responses.UserResponse
import io.square1.saytvsdk.data.model.responses.UserSearchResponse
import io.square1.saytvsdk.data.services.resource.Resource

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.create

class ProfileService @Inject constructor(
    private val retrofit: Retrofit
) : IProfileService {
    /**
     * lazy defaults to synchronized mode, so concurrent first calls still create only one proxy,
     * and constructing this class does no Retrofit work until a method is called.
     */
    private val serviceLazy = lazy { retrofit.create<IProfileService>() }
    /**
     * Reads the lazy value on every access instead of holding the proxy in a plain field, which
     * keeps its creation deferred.
     */
    private val service: IProfileService get() = serviceLazy.value

    override suspend fun fetchProfile(): Resource<UserResponse> = service.fetchProfile()
    override suspend fun fetchByUserById(id: Int): Resource<UserResponse> = service.fetchByUserById(id)

    override suspend fun fetchProfileBadges(id: Int, page: Int): Resource<ProfileBadgesResponse> =
        service.fetchProfileBadges(id, page)

    override suspend fun userSearchUsersByUsername(query: String): Resource<UserSearchResponse> =
        service.userSearchUsersByUsername(query)

    override suspend fun userSearchUsersFromEpisodeByUsername(query: String, episodeId: Int): Resource<UserSearchResponse> =
        service.userSearchUsersFromEpisodeByUsername(query, episodeId)

    /**
     * fetchProfileByUsername, invitationSend and updatePrivateFriends are plain functions, so the
     * request is made from the caller's thread, and Retrofit needs a call adapter that returns
     * Resource directly for them.
     */
    override fun fetchProfileByUsername(username: String): Resource<UserResponse> = service.fetchProfileByUsername(username)

    override fun invitationSend(): Resource<UserResponse> = service.invitationSend()

    override suspend fun updateUserAvatar(item: Int): Resource<UserResponse> = service.updateUserAvatar(item)

    override suspend fun updateUser(params: UserUpdateModel): Resource<UserResponse> = service.updateUser(params)

    override fun updatePrivateFriends(): Resource<UserResponse> = service.updatePrivateFriends()

    override suspend fun updateFriendship(params: UpdateFriendshipModel): Resource<FriendshipResponse> = service.updateFriendship(params)

    override suspend fun getAllMyAvatars(): Resource<AvatarResponse> = service.getAllMyAvatars()

    override suspend fun updateUsername(request: UpdateUsernameRequest): Resource<UserResponse> =
        service.updateUsername(request)

    override suspend fun updateUserGenderAndBirthday(request: UpdateUserGenderAndBirthdayRequest): Resource<UserResponse> =
        service.updateUserGenderAndBirthday(request)

    override suspend fun updateUserSocialLink(request: UpdateUserSocialLinkRequest): Resource<UserResponse> =
        service.updateUserSocialLink(request)

    override suspend fun closeAccount(): Resource<CloseAccountResponse> = service.closeAccount()

}
