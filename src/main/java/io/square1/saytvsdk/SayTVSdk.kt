package io.square1.saytvsdk

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import io.square1.saytvsdk.app.model.ActiveUsers
import io.square1.saytvsdk.app.model.Auth
import io.square1.saytvsdk.app.model.CloseAccountModel
import io.square1.saytvsdk.app.model.Gender
import io.square1.saytvsdk.app.model.LoggedInUser
import io.square1.saytvsdk.app.model.Logout
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.Unsubscribe
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.model.WebSocketEvent
import io.square1.saytvsdk.app.model.toLoggedInUser
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.isInternetAvailable
import io.square1.saytvsdk.core.extension.toAuthUser
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.FirebaseManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.data.model.requests.RegisterRequest
import io.square1.saytvsdk.data.model.requests.UpdateUserGenderAndBirthdayRequest
import io.square1.saytvsdk.data.model.requests.UpdateUserSocialLinkRequest
import io.square1.saytvsdk.data.model.requests.UpdateUsernameRequest
import io.square1.saytvsdk.data.repositories.IAuthRepository
import io.square1.saytvsdk.data.repositories.IChatRulesRepository
import io.square1.saytvsdk.data.repositories.IEpisodeRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import io.square1.saytvsdk.data.repositories.IWebsocketRepository
import io.square1.saytvsdk.di.getAppModules
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.logcat
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.java.KoinJavaComponent

object SayTVSdk {
    //region Properties
    internal val scope = CoroutineScope(SupervisorJob())

    /**
     * Each inject call resolves from the global Koin the first time its value is read. Reading one
     * before KoinStarter.start has run fails.
     */
    private val authRepositoryLazy = KoinJavaComponent.inject<IAuthRepository>(IAuthRepository::class.java)

    private val episodeRepositoryLazy = KoinJavaComponent.inject<IEpisodeRepository>(IEpisodeRepository::class.java)

    private val profileRepositoryLazy = KoinJavaComponent.inject<IProfileRepository>(IProfileRepository::class.java)

    private val chatRulesRepositoryLazy =
        KoinJavaComponent.inject<IChatRulesRepository>(IChatRulesRepository::class.java)

    private val websocketRepositoryLazy =
        KoinJavaComponent.inject<IWebsocketRepository>(IWebsocketRepository::class.java)

    private val firebaseManagerLazy = KoinJavaComponent.inject<FirebaseManager>(FirebaseManager::class.java)

    private val sessionManagerLazy = KoinJavaComponent.inject<SessionManager>(SessionManager::class.java)

    private val eventManagerLazy = KoinJavaComponent.inject<EventManager>(EventManager::class.java)

    internal val authRepository get() = authRepositoryLazy.value

    val episodeRepository get() = episodeRepositoryLazy.value

    val profileRepository get() = profileRepositoryLazy.value

    internal val chatRulesRepository get() = chatRulesRepositoryLazy.value

    internal val websocketRepository get() = websocketRepositoryLazy.value

    private val sessionManager get() = sessionManagerLazy.value

    private val eventManager get() = eventManagerLazy.value

    /**
     * Moves from NOT_INITIALIZED to INITIALIZING, then to INITIALIZED or INACTIVE depending on the
     * host check.
     */
    internal val initState = AtomicReference(InitState.NOT_INITIALIZED)

    private val initResult = MutableLiveData<Result<Unit>>()

    val initResultLiveData: LiveData<Result<Unit>> get() = initResult

    private var apiToken: String? = null

    /**
     * Starts as String.DEFAULT until Firebase delivers a token through firebaseDelegate.
     */
    private val fcmToken = AtomicReference(String.DEFAULT)

    val firebaseDelegate: FirebaseDelegate = object : FirebaseDelegate() {

        override fun onNewToken(token: String) {
            // The token is stored even before init, so a later login or register sends the newest
            // one.
            fcmToken.set(token)

            // Relogin only happens once init has finished and a login has stored apiToken.
            scope.launch {
                if (isInitialized()) {
                    // DEFAULT means no external id is saved, so there is no user to log in again.
                    val extId = authRepository.externalId.takeIf { it != String.DEFAULT }

                    // Log in again so the backend gets the new token
                    if (extId != null) apiToken?.let { login(it, extId) }
                }
            }
        }

        // Any exception while building or dispatching the event returns false, meaning the message
        // was not handled here.
        override fun onMessageReceived(message: RemoteMessage): Boolean {
            return try {
                val event = WebSocketEvent(data = message.data)
                eventManager.onMessageReceived(event)
            } catch (ex: Exception) {
                false
            }
        }
    }

    /**
     * Shared holder for an init result. Nothing in this object reads or writes it.
     */
    var pendingInitResult: AtomicReference<Result<Unit>?> = AtomicReference(null)

    /**
     * Holds the first host check outcome, which onHostCheckComplete never replaces.
     */
    var hostCheckResult: AtomicReference<Result<Unit>?> = AtomicReference(null)

    private var preferredDisplayName: String? = null

    val sayTvSdkVersion: String get() = "13.0.16+19"
    //endregion

    //region Public Methods
    /**
     * The function to get the current logged in user
     */
    suspend fun getLoggedInUser(): LoggedInUser? {
        val result = profileRepository.fetchProfile()
        var loggedInUser: LoggedInUser? = null
        if (result is Result.Success) {
            // The external id comes from the session store, not from the fetched profile.
            loggedInUser = result.content.toAuthUser().toLoggedInUser()
            loggedInUser.externalID = sessionManager.fetchExternalId()
        }
        // Returns null whenever the profile fetch fails.
        return loggedInUser
    }

    fun getPreferredDisplayName(): String? {
        return preferredDisplayName
    }

    /**
     * The function to get active users
     * @param externalIds the external user Ids list of users to check for active status
     * @see IEpisodeRepository.getActiveUsersFor
     */
    @Throws(SayException.IllegalState::class)
    suspend fun getActiveUsersFor(externalIds: List<Int>): Result<ActiveUsers> {
        if (!isInitialized()) {
            throw SayException.IllegalState(
                "SaySDK not initialized! Please initialize the SDK by calling SayTVSdk.init() first or by extending the" +
                "provided SayTVApplication class!"
            )
        }
        return episodeRepository.getActiveUsersFor(externalIds)
    }

    /**
     * The function to get active users from open chats of current user
     * @see IEpisodeRepository.getActiveUsersFromOpenChats
     */
    @Throws(SayException.IllegalState::class)
    suspend fun getActiveUsersFromOpenChats(): Result<ActiveUsers> {
        if (!isInitialized()) {
            throw SayException.IllegalState(
                "SaySDK not initialized! Please initialize the SDK by calling SayTVSdk.init() first or by extending the" +
                "provided SayTVApplication class!"
            )
        }
        return episodeRepository.getActiveUsersFromOpenChats()
    }

    /**
     * The function to unsubscribe from the currently subscribed chat
     * @return Result with Success State with content being the <Unsubscribe> Model
     * else Error State with content being an exception.
     *
     * @see IEpisodeRepository.unsubscribe
     */
    suspend fun unsubscribe(): Result<Unsubscribe> {
        val subscribedId = sessionManager.fetchSubscribedEpisodeID()
        // Int.DEFAULT marks that no episode is subscribed, and no request is made in that case.
        if (subscribedId == Int.DEFAULT) {
            return Result.Error.Unknown(Throwable("There are no currently subscribed chats"))
        }

        val result = episodeRepository.unsubscribe(subscribedId)

        if (result is Result.Success) {
            // The saved id is reset only on success, so a failed unsubscribe keeps the
            // subscription recorded.
            sessionManager.saveSubscribedEpisodeID(Int.DEFAULT)
        }

        return result
    }

    /**
     * The function to logout
     * @return Result with Success State with content being the <Logout> Model
     * else Error State with content being an exception.
     */
    suspend fun logout(): Result<Logout> {
        if (!isInitialized()) {
            throw SayException.IllegalState(
                "SaySDK not initialized! Please initialize the SDK by calling SayTVSdk.init() first or by extending the" +
                        "provided SayTVApplication class!"
            )
        }
        // The current FCM token is sent so the backend can drop it for this device.
        return authRepository.logout(fcmToken.get())
    }

    /**
     * The function to update social links
     * @return Result with Success State with content being the <User> Model if successful,
     * else Error State with content being an exception.
     * @param facebookLink - string representing user's facebook handle
     * @param instagramLink - string representing user's instagram handle
     * @param twitterLink - string representing user's twitter handle
     */
    suspend fun updateSocialLinks(facebookLink: String, instagramLink: String, twitterLink: String):
            Result<User> {
        return profileRepository.updateUserSocialLink(
            UpdateUserSocialLinkRequest(
                facebookLink = facebookLink, twitterLink = twitterLink,
                instagramLink = instagramLink
            )
        )
    }

    /**
     * The function to update gender and birthday
     * @return Result with Success State with content being the <User> Model if successful,
     * else Error State with content being an exception.
     * @param gender - gender representing user's gender
     * @param birthday - string representing user's birthday in the format yyyy-MM-dd
     */
    @Throws(SayException.IllegalState::class)
    suspend fun updateGenderAndBirthday(gender: Gender, birthday: String): Result<User> {
        birthday.validateBirthday()
        return profileRepository.updateUserGenderAndBirthday(
            UpdateUserGenderAndBirthdayRequest(gender.name, birthday)
        )
    }

    /**
     * The function to update username
     * @return Result with Success State with content being the <User> Model if successful,
     * else Error State with content being an exception.
     * @param username - string representing the user's updated username string
     */
    suspend fun updateUserName(username: String): Result<User> {
        // An empty username passes this loop and is sent as is. isLetterOrDigit accepts Unicode
        // letters and digits, not just ASCII.
        for (char in username) {
            if (!char.isLetterOrDigit())
                throw SayException.IllegalState("Username characters must be alpha-numeric")
        }

        return profileRepository.updateUsername(UpdateUsernameRequest(username))
    }

    /**
     * The function to close account
     * @return Result with Success State with content being the <CloseAccountModel> Model if successful,
     * else Error State with content being an exception.
     */
    suspend fun closeAccount(): Result<CloseAccountModel> = profileRepository.closeAccount()

    /**
     * The function to login
     * @return Result with Success State with content being the <Auth> Model if successful,
     * else Error State with content being an exception.
     * @param apiToken string representing the app's api token
     * @param externalId the external user Id for current user
     */
    suspend fun login(apiToken: String,  externalId: String): Result<Auth> {
        if (!isInitialized()) {
            // Unlike the other calls, login reports a missing init as an error Result rather than
            // throwing.
            return Result.Error.SdkNotInitialized(SayException.IllegalState("SaySDK not initialized! " +
                    "Please initialize the SDK by calling SayTVSdk.init() first or check it's init state!"
            ))
        }
        externalId.validateExternalId()
        // Kept so onNewToken can log in again with the same api token when the FCM token changes.
        this.apiToken = apiToken
        val result = authRepository.login(
            apiToken, fcmToken.get(), externalId
        )

        // The websocket config is fetched whatever the login result was.
        websocketRepository.getConfig()

        return result
    }

    /**
     * The function to register
     * @return Result with Success State with content being the <Auth> Model if successful,
     * else Error State with content being an exception.
     * @param apiToken string representing the app's api token
     * @param externalId the external id associated with each user on your app
     * @param username each user's username on your app
     * @param avatar each user's image avatar uri
     *
     * @see IAuthRepository.register
     */
    suspend fun register(
        apiToken: String, externalId: String, username: String,
        avatar: Uri? = null,
    ): Result<Auth> {
        if (!isInitialized()) {
            throw SayException.IllegalState(
                "SaySDK not initialized! Please initialize the SDK by calling SayTVSdk.init() first or by extending the" +
                        "provided SayTVApplication class!"
            )
        }
        validateRegistrationInputs(externalId, username, avatar)

        val result = authRepository.register(
            RegisterRequest(
                apiToken = apiToken,
                username = username,
                avatar = avatar?.toString(),
                externalId = externalId,
                deviceToken = fcmToken.get()
            )
        )

        // As with login, the config is refreshed regardless of the register result.
        websocketRepository.getConfig()

        return result
    }

    /**
     * The function to get the current chat the user is currently subscribed to
     * @return Int The id of the subscribed episode or the default value if not currently subscribed
     */
    fun checkCurrentlySubscribedChat() = sessionManager.fetchSubscribedEpisodeID()

    /**
     * Starts init only from NOT_INITIALIZED. A call while initializing or after success throws,
     * and onCompleted fires once the host check finishes.
     */
    fun init(
        context: Context, firebaseApp: FirebaseApp,
        preferredDisplayName: String? = null, baseURL: String = Environment.STAGING.url,
        onCompleted: (Result<Unit>) -> Unit = {}
    ) {
        when (initState.get()) {
            InitState.NOT_INITIALIZED -> {
                startInitialization(context, preferredDisplayName, baseURL, firebaseApp, onCompleted)
            }
            InitState.INITIALIZING -> {
                throw SayException.IllegalState(
                    "SaySDK is initializing...please wait for the process to complete! No need to call init() again!"
                )
            }
            InitState.INITIALIZED -> {
                throw SayException.IllegalState("SaySDK is already initialized!")
            }
            else -> throw SayException.IllegalState("What a Terrible Failure!")
        }
    }

    private fun startInitialization(
        context: Context, preferredDisplayName: String?, baseUrl: String,
        firebaseApp: FirebaseApp, onCompleted: (Result<Unit>) -> Unit,
    ) {
        // Setting INITIALIZING first makes a second init() during startup throw instead of
        // starting again.
        initState.set(InitState.INITIALIZING)

        setPreferredDisplayName(preferredDisplayName)

        KoinStarter.start(context)

        sessionManager.saveBaseURL(baseUrl)

        // Only the exact PRODUCTION and STAGING URLs are recognised. Any other value, including
        // DEMO's URL, is saved as DEVELOPMENT.
        val env = when (baseUrl) {
            Environment.PRODUCTION.url -> {
                Environment.PRODUCTION.name
            }
            Environment.STAGING.url -> {
                Environment.STAGING.name
            }
            else -> {
                Environment.DEVELOPMENT.name
            }
        }

        sessionManager.saveEnvironment(env)

        // Chat rules and websocket config load on the main scope without waiting for the host
        // check. A failed rules fetch leaves the saved text as it was.
        MainScope().launch {
            val result = chatRulesRepository.getRulesText()
            when (result) {
                is Result.Success -> {
                    sessionManager.saveChatRulesText(result.content.rules)
                }
                is Result.Error<*> -> {
                    doNothing()
                }
            }

            websocketRepository.getConfig()
        }

        checkHostAvailability(context, baseUrl) {
            onHostCheckComplete(onCompleted, it)
        }

        // The logcat logger is installed only when the host app is debuggable. The context must
        // belong to an Application for this cast to succeed.
        AndroidLogcatLogger.installOnDebuggableApp(context.applicationContext as Application, LogPriority.VERBOSE)
    }

    private fun onHostCheckComplete(onCompleted: (Result<Unit>) -> Unit, hostCheckResult: Result<Unit>) {
        // The first reported host check result is kept
        this.hostCheckResult.set(this.hostCheckResult.get() ?: hostCheckResult)

        // The stored result outlives this call, so a repeated report still sees the first outcome.
        // A null value leaves the state untouched.
        when (this.hostCheckResult.get()) {
            null -> Unit

            is Result.Success -> {
                initState.set(InitState.INITIALIZED)

                // Posting on MainScope makes both onCompleted and the LiveData assignment run on
                // the main thread, as setting value requires.
                MainScope().launch {
                    with(Result.Success(Unit)) {
                        onCompleted(this)

                        initResult.value = this
                    }
                }
            }

            else -> {
                // INACTIVE is not matched by init(), so a later init() call falls into its else
                // branch and throws.
                initState.set(InitState.INACTIVE)
                // The FCM token and session are wiped so nothing from the inactive service is
                // reused. postServiceInactive runs after callers have seen the error result.
                fcmToken.set(String.DEFAULT)
                sessionManager.clear()

                MainScope().launch {
                    with(Result.Error.ServiceInactive) {
                        onCompleted(this)

                        initResult.value = this
                    }

                    eventManager.postServiceInactive()
                }
            }
        }
    }

    /**
     * Only INITIALIZED counts, so INITIALIZING and INACTIVE both report false.
     */
    fun isInitialized() = initState.get() == InitState.INITIALIZED

    private fun setPreferredDisplayName(name: String?) {
        preferredDisplayName = name
    }

    /**
     * Checks that the birthday has the format yyyy-MM-dd
     */
    @Throws(SayException.IllegalState::class)
    private fun String.validateBirthday() {
        val parts = split("-")
        // Checks only the shape: "1990-07-04" passes, while "1990-7-4" fails because month and day
        // need two characters each.
        if (parts.size != 3 || parts[0].length != 4 || parts[1].length != 2 || parts[2].length != 2) {
            throw SayException.IllegalState(
                "Please ensure the birthday argument is in the right format. Check the kDocs for tips"
            )
        }
        // Each part must parse as an Int, so "abcd-07-04" is rejected here even though its shape
        // matched.
        if (parts[0].toIntOrNull() == null || parts[1].toIntOrNull() == null || parts[2].toIntOrNull() == null) {
            throw SayException.IllegalState(
                "Please ensure the birthday argument is in the right format. Check the kDocs for tips"
            )
        }
    }

    private fun String.validateExternalId() {
        if (trim().isEmpty()) {
            throw SayException.IllegalState("Please use a non empty string")
        }
    }

    @Throws(SayException.IllegalState::class)
    private fun validateRegistrationInputs(externalId: String, username: String, avatar: Uri?) {
        externalId.validateExternalId()
        if (avatar != null) {
            val scheme = avatar.scheme
            // A Uri without a scheme is allowed. The "http" prefix also admits "https".
            if (scheme != null && !scheme.startsWith("http")) {
                throw SayException.IllegalState("Please use a valid http/https avatar Uri")
            }
        }
        // A null avatar becomes the string "null" here, which is 4 characters and always within
        // the limit.
        if (username.length > 255 || avatar.toString().length > 255) {
            throw SayException.IllegalState(
                "Please ensure that user name or avatar url does not exceed 255 characters"
            )
        }
    }

    /**
     * The function for checking if the our internal backend is still operational
     */
    internal fun checkHostAvailability(
        context: Context, baseURL: String,
        onCompleted: (Result<Unit>) -> Unit
    ) {
        // DNS lookup and isReachable block, so they run on the IO dispatcher. onCompleted is
        // therefore invoked off the main thread.
        scope.launch(Dispatchers.IO) {
            if (context.isInternetAvailable()) {
                try {
                    val host = InetAddress.getByName(Uri.parse(baseURL).host)
                    // The reachability probe waits up to 2000 ms. A timeout is treated the same as
                    // an unreachable host.
                    if (host.isReachable(2000).also {
                        logcat { "Host ${if (it) "available!" else "NOT available!"}" }
                    }) {
                        onCompleted(Result.Success(Unit))
                    } else {
                        onCompleted(Result.Error.ServiceInactive)
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    logcat { "Host NOT available!" }
                    onCompleted(Result.Error.ServiceInactive)
                }
            } else {
                // A device with no connection counts as a success, so init still completes
                // offline. The host is only probed when the network is available.
                onCompleted(Result.Success(Unit))
            }
        }
    }

    internal object KoinStarter {
        @Synchronized
        fun start(context: Context): Koin {
            // An already running Koin is reused. @Synchronized stops two callers from both
            // starting it.
            var koin = GlobalContext.getOrNull()
            if (koin == null) {
                koin = startKoin {
                    androidLogger(Level.NONE)
                    androidContext(context)
                    // All app modules are loaded in one startKoin call, and the logger is set to
                    // NONE to silence Koin's own logging.
                    modules(*getAppModules().toTypedArray())
                }.koin
            }

            return koin
        }
    }

    internal enum class InitState {
        NOT_INITIALIZED, INITIALIZING, INITIALIZED, INACTIVE;
    }

    enum class Environment(val url: String) {
        STAGING("https://api.staging.example"),
        PRODUCTION("https://api.production.example"),
        DEVELOPMENT("https://api.development.example"),
        DEMO("https://demo.staging.example");
    }

    /**
     * Host apps forward Firebase token and message callbacks here. onMessageReceived returns
     * whether the message was consumed.
     */
    abstract class FirebaseDelegate {
        abstract fun onNewToken(token: String)

        abstract fun onMessageReceived(message: RemoteMessage): Boolean
    }
}
