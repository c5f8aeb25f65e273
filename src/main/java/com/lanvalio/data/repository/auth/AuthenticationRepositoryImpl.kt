/*
 * Implements the authentication repository by forwarding each operation to the injected
 * AuthenticationService. It adds no caching, retry or error handling. Each method returns the
 * service's Call or Observable unchanged, so the caller decides when the request runs and how its
 * result is handled.
 */
package com.lanvalio.data.repository.auth

import com.lanvalio.data.models.api.AutoProvisionBody
import com.lanvalio.data.models.api.AutoProvisionResponse
import com.lanvalio.data.models.api.LogInResponse
import com.lanvalio.data.models.api.LogInWithTokenBody
import com.lanvalio.data.models.api.LogoutResponse
import com.lanvalio.data.network.services.AuthenticationService
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit
import retrofit2.Call
import retrofit2.Response

class AuthenticationRepositoryImpl @Inject constructor(
    private val authenticationService: AuthenticationService
) : AuthenticationRepository {

    override fun autoProvision(autoProvisionBody: AutoProvisionBody) : Call<AutoProvisionResponse> {
        return authenticationService.autoProvision(autoProvisionBody)
    }

    override fun logInWithToken(logInWithTokenBody: LogInWithTokenBody): Observable<Response<LogInResponse>> {
        // The body object is not passed on whole. Only its token, loginType and deviceType reach
        // the service, as separate arguments in that order.
        return authenticationService.loginWithToken(logInWithTokenBody.token, logInWithTokenBody.loginType, logInWithTokenBody.deviceType)
    }

    override fun logout(): Observable<Response<LogoutResponse>> {
        return authenticationService.logout()
    }

    override fun deleteAccount(): Observable<Response<Unit>> {
        return authenticationService.deleteAccount()
    }

    override fun digicelIdLogin(url : String ) : Call<LogInResponse>{

        // The URL is passed through unchanged, so the caller must build it completely.
        return authenticationService.digicelIdLogin(url)
    }
}
