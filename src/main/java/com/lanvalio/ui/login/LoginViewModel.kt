package com.lanvalio.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvalio.R
import com.lanvalio.data.models.api.LogInResponse
import com.lanvalio.data.models.api.LogInWithTokenBody
import com.lanvalio.data.repository.auth.AuthenticationRepository
import com.lanvalio.data.repository.data.DataRepository
import com.lanvalio.data.repository.local.LanvaLioRepository
import com.lanvalio.data.room_database.entities.RecentSearchesEntity
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.executeSync
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.setError
import com.lanvalio.internal.extensions.setErrorWithException
import com.lanvalio.internal.extensions.setLoading
import com.lanvalio.internal.extensions.setSuccess
import com.lanvalio.internal.managers.LocalizationManager
import com.lanvalio.internal.managers.RoomManager
import com.lanvalio.internal.managers.ThemeManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.Constants
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.Resource
import com.lanvalio.internal.utilities.SingleLiveEvent
import com.lanvalio.internal.utilities.UnauthenticatedException
import com.lanvalio.ui.base.view_models.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.square1.saytvsdk.SayTVSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

/**
 * Operator (Digicel ID) web login and the session that follows it: the redirect carrying the
 * authorization code is exchanged on the server (digicelIdLogin), the device is provisioned for a
 * login token, and the token logs in (sb/login). The same token logs in again at every start.
 * Logout variants end the session on the server and clear what this class stored.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val lanvaLioRepository: LanvaLioRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val dataRepository: DataRepository
) : BaseViewModel() {

    /**
     * Field-injected after the constructor runs, so clearSession can only use it once injection is
     * done.
     */
    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Holds null after clearLiveData or clearSession, so observers must accept a null value.
     */
    private val _loginData = MutableLiveData<Resource<LoginResponseData>>()
    val loginData: LiveData<Resource<LoginResponseData>>
        get() = _loginData

    private val _logoutResult = SingleLiveEvent<Resource<Unit>>()
    val logoutResult: LiveData<Resource<Unit>>
        get() = _logoutResult

    private val _parentLogoutResult = SingleLiveEvent<Resource<Unit>>()
    val parentLogoutResult: LiveData<Resource<Unit>>
        get() = _parentLogoutResult

    private val _maxUsersLogoutResult = SingleLiveEvent<Resource<Unit>>()
    val maxUsersLogoutResult: LiveData<Resource<Unit>>
        get() = _maxUsersLogoutResult

    private val _deleteAccount = SingleLiveEvent<Resource<Unit>>()
    val deleteAccount: LiveData<Resource<Unit>>
        get() = _deleteAccount

    private val _forceUserLogout = SingleLiveEvent<Resource<Unit>>()
    val forceUserLogout: LiveData<Resource<Unit>>
        get() = _forceUserLogout

    private val _showMaxUsersEmptyState = SingleLiveEvent<Unit>()
    val showMaxUsersEmptyState: LiveData<Unit>
        get() = _showMaxUsersEmptyState

    /** Emits when a login changed the user's subscriptions, so cached, entitlement-marked content is stale. */
    private val _cacheChanges = SingleLiveEvent<Unit>()
    val cacheChanges: LiveData<Unit>
        get() = _cacheChanges

    override fun fetchData() {}

    override fun refresh() {}

    /** The operator's sign-in page; it redirects to a URL carrying "code=" that LoginFragment hands to [loginWithDigicelCredentials]. */
    fun getLoginUrl(): String =
        "${Constants.APIConstants.BASE_URL}/sb/digicelid/login?lang=${LocalizationManager.userSelectedLanguage}"

    /**
     * Exchanges the redirect URL for a customer on the server, provisions this device for a login
     * token and logs in with it; loginData carries both responses.
     */
    fun loginWithDigicelCredentials(url: String) {
        _loginData.setLoading()
        viewModelScope.launch {
            try {
                val digicelResponse = withContext(Dispatchers.IO) {
                    authenticationRepository.digicelIdLogin(url).executeSync()
                }
                // A failed exchange stops before provisioning. Its status goes through
                // loginException without an error body, so any 403 becomes
                // UnauthenticatedException.
                if (!digicelResponse.isSuccessful) throw loginException(digicelResponse.code())
                val provisionResponse = withContext(Dispatchers.IO) {
                    authenticationRepository.autoProvision(CommonUtilities.getDeviceProvisionBody()).executeSync()
                }
                val tokenResult = provisionResponse.body()
                val token = tokenResult?.token
                // A successful response without a token also fails. For example, 200 with an empty
                // body gives "Login failed with code 200".
                if (!provisionResponse.isSuccessful || token == null) throw loginException(provisionResponse.code())
                // Stored before the login below, so the token stays even if that login throws.
                FlowUtilities.setLoginToken(token)
                val loginResult = loginWithToken(token)
                _loginData.setSuccess(LoginResponseData(loginResult, tokenResult))
            } catch (e: Exception) {
                crashLog("loginWithDigicelCredentials Error: ", e)
                _loginData.setErrorWithException(e)
            }
        }
    }

    /** Logs in again with the stored login token (start, purchases, redeemed codes). */
    fun logInWithToken() {
        // With no stored token nothing is emitted, and loginData keeps its last value.
        val token = FlowUtilities.getLoginToken() ?: return
        _loginData.setLoading()
        viewModelScope.launch {
            try {
                _loginData.setSuccess(LoginResponseData(loginWithToken(token)))
            } catch (e: Exception) {
                crashLog("logInWithToken Error: ", e)
                _loginData.setErrorWithException(e)
            }
        }
    }

    private suspend fun loginWithToken(token: String): LogInResponse {
        // blockingFirst blocks the calling thread, hence the IO dispatcher.
        val response = withContext(Dispatchers.IO) {
            authenticationRepository.logInWithToken(
                LogInWithTokenBody(token = token, loginType = "token", deviceType = CommonUtilities.getUserDeviceType())
            ).blockingFirst()
        }
        val body = response.body()
        // Only this call passes the error body, so only here can a 403 become
        // ExceededMaxAllowedLoggedInDevicesException.
        if (!response.isSuccessful || body == null) throw loginException(response.code(), response.errorBody()?.string())
        saveUser(response, body)
        // Runs after saveUser, so customerId is the one just stored.
        SayTVSdk.login(apiToken = Constants.SayTV.API_TOKEN, externalId = UserManager.customerId)    // the chat signs in with the app
        return body
    }

    /** 403 is the device limit or a refused session, 509 the limit of users; both end in a logout. */
    private fun loginException(code: Int, error: String? = null): Exception = when (code) {
        // For example, 403 with a body naming ExceededMaxAllowedLoggedInDevicesException gives
        // that exception; any other 403 gives UnauthenticatedException.
        403 -> if (error?.contains("ExceededMaxAllowedLoggedInDevicesException") == true)
            ExceededMaxAllowedLoggedInDevicesException() else UnauthenticatedException()
        509 -> MaxUsersException()
        else -> Exception("Login failed with code $code")
    }

    private fun saveUser(response: Response<LogInResponse>, user: LogInResponse) {
        // Joins each subscription's TYPE value. Subscriptions with TYPE "A" and "B" give "A,B"; no
        // subscriptions, or none carrying TYPE, give "FREE".
        val subscriptions = user.subscriptions.orEmpty()
            .mapNotNull { subscription -> subscription.productParameters?.firstOrNull { it.key == "TYPE" }?.value }
            .joinToString(",").ifEmpty { "FREE" }
        // Compared before setUserSubscriptions overwrites the old value, and only when already
        // logged in, so a first login never emits.
        if (FlowUtilities.isUserLoggedIn() && UserManager.userSubscriptions != subscriptions) _cacheChanges.postValue(Unit)
        UserManager.setAuthorizationToken(response.headers()["authorization"])
        // Without the header the previous DRM token stays.
        response.headers()["drmtoken"]?.let { UserManager.setDRMToken(CommonUtilities.getDrmToken(it)) }
        UserManager.setCustomerId(user.id)
        // With no users in the response, the user id and model keep their earlier values.
        user.users?.firstOrNull()?.let {
            UserManager.setUserId(it.id)
            lanvaLioRepository.setUserModel(it.toUserDto())
        }
        UserManager.setUserProvider(user.provider)
        UserManager.setUserAccountType(user.accountType.orEmpty())
        UserManager.setUserCountryCode(user.countryCode.orEmpty())
        UserManager.setUserFirstName(user.contact?.firstName)
        UserManager.setUserLastName(user.contact?.lastName)
        UserManager.setUserEmail(user.contact?.email)
        UserManager.setUserSubscriptions(subscriptions)
        // Set last, so the check in this call still sees the state from before the login.
        FlowUtilities.setLoggedIn(true)
    }

    /** Puts the server's search history in the recent searches shown by the suggestions screen. */
    fun getSearchHistory() {
        viewModelScope.launch {
            dataRepository.getSearchHistory().onSuccess { history ->
                withContext(Dispatchers.IO) {
                    val repository = RoomManager.getRecentSearchesRepository()
                    // Cleared, then filled, so the server list replaces the local one. On failure
                    // the local list is left as it was.
                    repository.clearAll()
                    repository.insertList(history.map { RecentSearchesEntity(it) })
                }
            }.onFailure { crashLog("getSearchHistory Error: ", it) }
        }
    }

    /** Settings' log out. */
    fun logout() = endSession(_logoutResult)

    /** Log out that MainActivity starts when the session expired. */
    fun parentLogout() = endSession(_parentLogoutResult)

    fun maxUsersLogout() = endSession(_maxUsersLogoutResult)

    /**
     * Makes no network call; it only signals observers to log out.
     */
    fun accessForbiddenLogout() {
        _forceUserLogout.setError()
    }

    fun exceededMaxAllowedSimultaneousLoginsLogout() {
        _forceUserLogout.setError(getString(R.string.exceeded_max_allowed_devices))
    }

    fun showMaxUsersEmptyState(unit: Unit) {
        _showMaxUsersEmptyState.postValue(unit)
    }

    fun deleteAccount() {
        _deleteAccount.setLoading()
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { authenticationRepository.deleteAccount().blockingFirst() }
                // A failed deletion leaves the local session in place.
                if (!response.isSuccessful) throw loginException(response.code())
                clearSession()
                _deleteAccount.setSuccess(Unit)
            } catch (e: Exception) {
                crashLog("deleteAccount Error: ", e)
                _deleteAccount.setErrorWithException(e)
            }
        }
    }

    /** The local session ends whatever the server answers, so a dead session can always log out. */
    private fun endSession(result: MutableLiveData<Resource<Unit>>) {
        result.setLoading()
        viewModelScope.launch {
            try {
                // The response is ignored; only exceptions are logged.
                withContext(Dispatchers.IO) { authenticationRepository.logout().blockingFirst() }
            } catch (e: Exception) {
                crashLog("logout Error: ", e)
            }
            // Back on the main thread here, which the direct value set in clearLiveDataSync needs.
            clearSession()
            result.setSuccess(Unit)
        }
    }

    private fun clearSession() {
        FlowUtilities.setLoggedIn(false)
        FlowUtilities.removeLoginToken()
        UserManager.setAuthorizationToken(null)
        UserManager.setDRMToken(null)
        UserManager.setCustomerId("")
        UserManager.setUserSubscriptions("")
        lanvaLioRepository.setUserModel(null)
        themeManager.setSelectedTheme(1)
        clearLiveDataSync()
    }

    /** Drops the last login result so a new observer does not replay it. */
    fun clearLiveData() {
        // postValue can be called from any thread but applies later. clearLiveDataSync applies at
        // once and must run on the main thread.
        _loginData.postValue(null)
    }

    fun clearLiveDataSync() {
        _loginData.value = null
    }
}
