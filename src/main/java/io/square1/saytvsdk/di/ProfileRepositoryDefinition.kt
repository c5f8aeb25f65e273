/*
 * Builds the profile repository for Koin from the profile service, the session manager and six
 * mappers covering users, friendships, badges, avatars and account closure, all resolved from the
 * requesting scope.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.data.repositories.IProfileRepository
import io.square1.saytvsdk.data.repositories.ProfileRepository
import io.square1.saytvsdk.data.services.IProfileService
import io.square1.saytvsdk.mapper.AvatarsMapper
import io.square1.saytvsdk.mapper.CloseAccountMapper
import io.square1.saytvsdk.mapper.FriendshipMapper
import io.square1.saytvsdk.mapper.ProfileBadgesMapper
import io.square1.saytvsdk.mapper.UserMapper
import io.square1.saytvsdk.mapper.UsersMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileRepositoryDefinition : Function2<Scope, ParametersHolder, IProfileRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IProfileRepository {
        // The lookups follow the constructor's positional order, with the service ahead of
        // SessionManager, and CloseAccountMapper needs its own registration, which
        // CloseAccountMapperDefinition can supply without further dependencies.
        return ProfileRepository(
            p1.get<IProfileService>(),
            p1.get<SessionManager>(),
            p1.get<UserMapper>(),
            p1.get<UsersMapper>(),
            p1.get<FriendshipMapper>(),
            p1.get<ProfileBadgesMapper>(),
            p1.get<AvatarsMapper>(),
            p1.get<CloseAccountMapper>()
        )
    }

}
