/*
 * Adds a fixed set of device, tenant and user headers to each outgoing OkHttp request. It retries
 * once when the server answers 401. A connectivity check runs first and throws before any network
 * use. The response then goes through handleSpecialCases. On a 401, a blocking token login goes
 * through AuthenticationService. A failed refresh becomes an exception or a made-up 401 response,
 * and a successful one closes the first response and resends the same built request.
 */
package com.lanvalio.data.network.interceptors

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.LogInResponse
import com.lanvalio.data.network.services.AuthenticationService
import com.lanvalio.internal.getErrorModel
import com.lanvalio.internal.handleSpecialCases
import com.lanvalio.internal.extensions.executeSync
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Connectivity
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.NoConnectivityException
import com.lanvalio.internal.utilities.UnauthenticatedException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

class HeadersInterceptor @Inject constructor(private val authenticationService: AuthenticationService) :
    Interceptor {

    /**
     * Uses addHeader, so any header of the same name already on the request stays alongside the
     * new one instead of being replaced.
     */
    private fun addApiHeaders(requestBuilder: Request.Builder) {
        requestBuilder.addHeader("Content-Type", "application/json")
        requestBuilder.addHeader("app-version", CommonUtilities.appVersion)
        requestBuilder.addHeader("mcappversion", CommonUtilities.appVersion)
        requestBuilder.addHeader("mcplatform", CommonUtilities.platform)
        requestBuilder.addHeader("mcplatformversion", CommonUtilities.osVersion)
        requestBuilder.addHeader("mcbrand", CommonUtilities.model)
        requestBuilder.addHeader("X-Mdw-Device-Uuid", CommonUtilities.getDeviceID())
        requestBuilder.addHeader("mcuuid", CommonUtilities.getDeviceID())

        // Tenant 12 is the French-language tenant
        if (TenantManager.tenantId == 12) {
            requestBuilder.addHeader("mctenant", "LANVALIO-FR")
        } else {
            requestBuilder.addHeader("mctenant", "LANVALIO-EN")
        }
        // The numeric id is sent as well, for example 12 gives "12".
        requestBuilder.addHeader("mctenantid", TenantManager.tenantId.toString())

        // A logged-in user whose customer id or email is empty gets no mccustomer or mclogin
        // header at all; only logged-out users get the "na" and "anon" values.
        if (FlowUtilities.isUserLoggedIn()) {
            if (UserManager.customerId.isNotEmpty()) {
                requestBuilder.addHeader("X-Mdw-Customer-Id", UserManager.customerId)
                requestBuilder.addHeader("mccustomer", UserManager.customerId)
            }
            if (UserManager.userEmail.isNotEmpty()) {
                // OkHttp rejects header values with characters it does not allow by throwing, so
                // such an email falls back to "na".
                try {
                    requestBuilder.addHeader("mclogin", UserManager.userEmail)
                } catch (e: Exception) {
                    requestBuilder.addHeader("mclogin", "na")
                }
            }
        } else {
            requestBuilder.addHeader("mclogin", "na")
            requestBuilder.addHeader("mccustomer", "anon")
        }
        requestBuilder.addHeader("mcmsisdn", "0")
    }

    /**
     * Only 401 starts a refresh; 403 and other codes pass straight through.
     */
    private fun isTokenRejected(response: Response): Boolean {
        return response.code == 401
    }

    /**
     * Blocks the current OkHttp thread. It sends the stored login token, or an empty string when
     * none is stored, with loginType "token".
     */
    private fun refreshToken(): retrofit2.Response<LogInResponse> {
        return authenticationService.syncLoginWithToken(
            FlowUtilities.getLoginToken().orEmpty(),
            "token",
            CommonUtilities.userDeviceType
        ).executeSync()
    }

    /**
     * Lets a failed refresh reach the caller as an ordinary 401 with body "{}" tied to the
     * original request, not as an exception.
     */
    private fun unauthorizedResponse(chain: Interceptor.Chain): Response {

        return Response.Builder()
            .code(401)
            .body(JSONObject().toString().toResponseBody("application/json".toMediaTypeOrNull()))
            .protocol(Protocol.HTTP_2)
            .message("Failed to authorize call")
            .request(chain.request())
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        if (!Connectivity.isConnected(LanvaLioApplication.context)) {
            throw NoConnectivityException()
        }

        val requestBuilder = chain.request().newBuilder()

        addApiHeaders(requestBuilder = requestBuilder)

        val request = requestBuilder.build()
        val response = chain.proceed(request).handleSpecialCases()

        if (isTokenRejected(response)) {

            val refreshResponse: retrofit2.Response<LogInResponse> = refreshToken()

            // For example, 403 with exception "ExceededMaxAllowedLoggedInDevicesException" throws
            // that exception, any other 403 throws UnauthenticatedException, 509 throws
            // MaxUsersException, and 500 gives the made-up 401.
            if (!refreshResponse.isSuccessful) {
                val error = refreshResponse.getErrorModel()
                return when (refreshResponse.code()) {

                    403 -> {
                        if (error.exception == "ExceededMaxAllowedLoggedInDevicesException") {
                            throw ExceededMaxAllowedLoggedInDevicesException()
                        } else {
                            throw UnauthenticatedException()
                        }
                    }
                    509 -> throw MaxUsersException()

                    else -> unauthorizedResponse(chain = chain)
                }
            }

            // Releases the first response's body and connection before the same chain proceeds a
            // second time.
            response.close()
            // The retry reuses the headers built before the refresh and skips handleSpecialCases.
            // There is no second refresh, so another 401 goes straight to the caller.
            return chain.proceed(request)
        }

        return response
    }
}
