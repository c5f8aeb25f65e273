/*
 * Declares the authentication operations the data layer offers: device auto-provisioning, login by
 * URL or by token, logout and account deletion. Each returns a Retrofit Call or an RxJava
 * Observable.
 */
package com.lanvalio.data.repository.auth

import com.lanvalio.data.models.api.AutoProvisionBody
import com.lanvalio.data.models.api.AutoProvisionResponse
import com.lanvalio.data.models.api.LogInResponse
import com.lanvalio.data.models.api.LogInWithTokenBody
import com.lanvalio.data.models.api.LogoutResponse
import io.reactivex.Observable
import kotlin.Unit
import retrofit2.Call
import retrofit2.Response

interface AuthenticationRepository {
    fun autoProvision(autoProvisionBody : AutoProvisionBody) : Call<AutoProvisionResponse>

    /**
     * Returns a Call that has not been run; the caller decides when to execute or enqueue it.
     */
    fun digicelIdLogin(url : String ) : Call<LogInResponse>

    fun logInWithToken(logInWithTokenBody: LogInWithTokenBody): Observable<Response<LogInResponse>>
    fun logout(): Observable<Response<LogoutResponse>>
    fun deleteAccount() : Observable<Response<Unit>>
}
