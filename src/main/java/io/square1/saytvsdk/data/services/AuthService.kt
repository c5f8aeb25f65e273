/*
 * Passes login, registration, logout and ad-banner requests to a Retrofit proxy of IAuthService,
 * which is created lazily from the injected Retrofit instance. Every method returns the proxy's
 * Resource unchanged.
 */
package io.square1.saytvsdk.data.services

import io.square1.saytvsdk.data.model.requests.RegisterRequest
import io.square1.saytvsdk.data.model.responses.AdBannerResponse
import io.square1.saytvsdk.data.model.responses.AuthResponse
import io.square1.saytvsdk.data.model.responses.LogoutResponse
import io.square1.saytvsdk.data.services.resource.Resource
import javax.inject.Inject
import retrofit2.Retrofit

class AuthService @Inject constructor(
    private val retrofit: Retrofit
) : IAuthService {

    /**
     * The default lazy mode builds the proxy only once, even when several threads make their first
     * call together.
     */
    private val serviceLazy = lazy {
        retrofit.create(IAuthService::class.java)
    }

    val service: IAuthService by serviceLazy

    override suspend fun adBanners(): Resource<AdBannerResponse> {
        return service.adBanners()
    }

    override suspend fun login(apiToken: String, firebaseToken: String, externalID: String): Resource<AuthResponse> {
        // Named arguments bind each String to the parameter of the same name, so a change in the
        // interface's parameter order cannot swap the three tokens.
        return service.login(apiToken = apiToken, firebaseToken = firebaseToken, externalID = externalID)
    }

    override suspend fun logout(firebaseToken: String): Resource<LogoutResponse> {
        return service.logout(firebaseToken)
    }

    override suspend fun register(request: RegisterRequest): Resource<AuthResponse> {
        return service.register(request)
    }

}
