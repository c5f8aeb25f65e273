/*
 * Runs one chat screen: init subscribes to an episode through subscribeDynamic, and on success the
 * code loads the quiz, the chat rules status, the web socket, quick reactions and two ad-banner
 * slots, then exposes the results to the view as LiveData or StateFlow. InitState moves from
 * NOT_INITIALIZED to LOADING inside init and to INITIALIZED on success, but the filter and
 * play/pause handlers also move it back and forth later. The paged comment list is rebuilt from
 * the play/pause stream, the external chat ID and the selected filter, and each rebuild reads the
 * current episodeId. Coroutine jobs rotate ad banners, publish newly joined users and count
 * seconds after spam is detected. tearDown or onCleared cancels these jobs.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.AdCampaignSlot
import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.QuickReaction
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.SendMessageError
import io.square1.saytvsdk.app.model.Unsubscribe
import io.square1.saytvsdk.app.model.Users
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.app.scenes.BaseErrorHandler
import io.square1.saytvsdk.app.scenes.BaseViewModel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.filter
import io.square1.saytvsdk.core.extension.launch
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.extension.randomEpisodeId
import io.square1.saytvsdk.core.extension.toAuthUser
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.core.utility.DateHelper
import io.square1.saytvsdk.data.actions.ChatActionListenerQueue
import io.square1.saytvsdk.data.model.requests.SubscribeRequest
import io.square1.saytvsdk.data.repositories.IAnalyticsRepository
import io.square1.saytvsdk.data.repositories.IAuthRepository
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.ICommentRepository
import io.square1.saytvsdk.data.repositories.IEpisodeRepository
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IProfileRepository
import io.square1.saytvsdk.data.repositories.IQuickReactionsRepository
import io.square1.saytvsdk.data.repositories.IQuizRepository
import io.square1.saytvsdk.data.websockets.WebSocket
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import java.util.Date

/**
 * eventRepository is not kept as a property. It is used only while the error handler and the event
 * LiveData fields below are being built.
 */
class ChatViewModel internal constructor(
    private val sessionManager: SessionManager,
    eventRepository: IEventRepository,
    private val authRepository: IAuthRepository,
    private val episodeRepository: IEpisodeRepository,
    internal val commentRepository: ICommentRepository,
    internal val profileRepository: IProfileRepository,
    internal val cacheRepository: ICacheRepository,
    private val quizRepository: IQuizRepository,
    private val quickReactionsRepository: IQuickReactionsRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val eventManager: EventManager
) : BaseViewModel<ChatViewModel.ErrorHandler>() {

    /**
     * ErrorHandler is an inner class, so its callbacks can write this view model's _isInitialized
     * and can pass the view model itself to ApplyErrorResult.
     */
    override val errorHandler: ErrorHandler = ErrorHandler(eventRepository)

    private var chatActionListenerQueue: ChatActionListenerQueue = ChatActionListenerQueue()
    /**
     * Holds the chat ID passed to init. As a StateFlow it emits only distinct values, so a new
     * chat ID re-triggers commentsFlow but the same ID does not. setEpisodeId also stores this ID
     * against the episode ID in the cache.
     */
    internal val externalIdState = MutableStateFlow(String.DEFAULT)

    /**
     * Int.DEFAULT marks that no episode is set: unsubscribe returns an error and setEpisodeId
     * skips the cache write. The value is set only through setEpisodeId after a successful
     * subscribe, and unsubscribe leaves it unchanged.
     */
    var episodeId: Int = Int.DEFAULT
        private set

    private var webSocket: WebSocket? = null
    private var pollJob: Job? = null
    private var userJoinedPollJob: Job? = null
    private var headerAdCampaignPollJob: Job? = null
    private var backgroundAdCampaignPollJob: Job? = null

    private var subscribeRequest: SubscribeRequest? = null

    /**
     * NOT_INITIALIZED is the only state in which init starts a subscribe. LOADING and INITIALIZED
     * both make isInitialized() true and make init return the current episodeId. The filter
     * handlers also write this state, so it tracks more than the subscribe itself.
     */
    enum class InitState {
        NOT_INITIALIZED,
        LOADING,
        INITIALIZED
    }

    private val _isInitialized = MutableLiveData(InitState.NOT_INITIALIZED)
    private val initStateLiveData: LiveData<InitState> = _isInitialized

    enum class ShowStartedState {
        STARTED,
        NOT_STARTED
    }

    /**
     * The four state holders start in their good case: started, authenticated, not banned and
     * open. subscribeToEpisode restores all four on success, and the ALL filter requires all four
     * before it marks the chat INITIALIZED.
     */
    private val _showHasStarted = MutableLiveData(ShowStartedState.STARTED)
    private val showStartedStateLiveData: LiveData<ShowStartedState> = _showHasStarted

    enum class AuthState {
        AUTHENTICATED,
        NOT_AUTHENTICATED
    }

    private val _isAuthenticatedState = MutableLiveData(AuthState.AUTHENTICATED)
    private val authStateLiveData: LiveData<AuthState> = _isAuthenticatedState

    enum class BanState {
        BANNED,
        NOT_BANNED
    }

    private val _isBannedState = MutableLiveData(BanState.NOT_BANNED)
    private val banStateLiveData: LiveData<BanState> = _isBannedState

    enum class ChatOpenState {
        OPEN,
        CLOSED
    }

    private val _chatIsClosedState = MutableLiveData(ChatOpenState.OPEN)
    private val chatOpenStateLiveData: LiveData<ChatOpenState> = _chatIsClosedState

    /**
     * Each repository event flow becomes LiveData on the view model's coroutine context.
     * Collection therefore runs only while the LiveData has an active observer.
     */
    private val activeUsersEvent = eventRepository.getActiveUsersEventFlow().asLiveData(viewModelScope.coroutineContext)
    private val chatIsClosedEvent = eventRepository.getChatIsClosedEventFlow().asLiveData(viewModelScope.coroutineContext)
    val userBannedEvents = eventRepository.getUserBannedEventFlow().asLiveData(viewModelScope.coroutineContext)
    val newMessageReceived = eventRepository.getNewCommentEventFlow().asLiveData(viewModelScope.coroutineContext)
    val quizEvent = eventRepository.getQuizAvailableEventFlow().asLiveData(viewModelScope.coroutineContext)
    val quizFinalResult = eventRepository.getQuizFinalResultEventFlow().asLiveData(viewModelScope.coroutineContext)
    val quizPartialResult = eventRepository.getQuizPartialResultEventFlow().asLiveData(viewModelScope.coroutineContext)
    val userJoined = eventRepository.getUserJoinedEventFlow().asLiveData(viewModelScope.coroutineContext)
    val reactionReceivedEvent = eventRepository.getReactionReceivedEventFlow().asLiveData(viewModelScope.coroutineContext)
    val connectionStateChangedEvent =
            eventRepository.getConnectionStateChangedEventFlow().asLiveData(viewModelScope.coroutineContext)

    private val _loadingState = MutableLiveData(false)
    private val loadingStateLiveData: LiveData<Boolean> = _loadingState

    private val _sendMessageSuccess = MutableLiveData<Comment>()
    val sendMessageSuccess: LiveData<Comment> = _sendMessageSuccess
    val sendMessageError = errorHandler.sendMessageError

    private val _reportMessageSuccess = MutableLiveData<Boolean>()
    val reportCommentIsSuccessful: LiveData<Boolean> = _reportMessageSuccess

    internal val searchedUsersMutable = MutableLiveData<Users>()
    val searchedUsers: LiveData<Users> = searchedUsersMutable

    private val _user = MutableLiveData<AuthUser>()
    val userLiveData: LiveData<AuthUser> = _user

    /**
     * Holds the subscribed episode ID after a successful subscribe. unsubscribe posts it back to
     * Int.DEFAULT.
     */
    private val _hasEnteredChat = MutableLiveData(Int.DEFAULT)
    val hasEnteredChat: LiveData<Int> = _hasEnteredChat

    private val _activeQuiz = MutableLiveData<Quiz>()
    val activeQuiz: LiveData<Quiz> = _activeQuiz

    private val _isSubscribeDynamic = MutableLiveData(false)
    private val isSubscribeDynamic: LiveData<Boolean> = _isSubscribeDynamic

    private val _filterIsApplied = MutableLiveData(false)
    val filterIsApplied: LiveData<Boolean> = _filterIsApplied

    private val _hasReadChatRules = MutableLiveData<Boolean>()
    val hasReadChatRules: LiveData<Boolean> = _hasReadChatRules

    /**
     * checkForSpamming resets this to 0, and startSecondsCounter then raises it by one each
     * second.
     */
    private val _secondsPastToEnableSendButton = MutableLiveData(0)
    val secondsPastToEnableSendButton: LiveData<Int> = _secondsPastToEnableSendButton

    /**
     * startUserJoinedPoll fills this once a minute with the names from newUserBuffer that had not
     * been published yet.
     */
    private val _newUsersLiveData = MutableLiveData<List<String>>(ArrayList())
    val newUsersLiveData: LiveData<List<String>> = _newUsersLiveData

    private val _quickReactionEmojis = MutableLiveData<List<QuickReaction>>(emptyList())
    val quickReactionEmojis: LiveData<List<QuickReaction>> = _quickReactionEmojis
    /**
     * Maps each reaction id to its url. It is built from the same list that fills
     * _quickReactionEmojis.
     */
    private val _quickReactionMap = MutableLiveData<Map<Int, String>> (emptyMap())
    val quickReactionMap: LiveData<Map<Int, String>> = _quickReactionMap

    /**
     * Set to a fixed message when the quick reactions fetch fails; otherwise it keeps its initial
     * value.
     */
    private val _quickReactionErrorMessage = MutableLiveData(String.DEFAULT)
    val quickReactionErrorMessage: LiveData<String> = _quickReactionErrorMessage

    private val _errorButtonText = MutableLiveData<String?> (null)
    val errorButtonText: LiveData<String?> = _errorButtonText

    private val _errorMessageText = MutableLiveData<String?> (null)
    val errorMessageText: LiveData<String?> = _errorMessageText

    private val _errorButtonBackground = MutableLiveData<Int?> (null)
    val errorButtonBackground: LiveData<Int?> = _errorButtonBackground

    //region ad banners vars...

    private val _headerActiveCampaigns = MutableLiveData<List<Campaign>>()
    /**
     * Receives the full fetched header list. Unlike _headerCampaigns, nothing in this class
     * removes expired campaigns from it.
     */
    private val headerActiveCampaigns: LiveData<List<Campaign>> = _headerActiveCampaigns

    /**
     * The expiry checks prune this list, and _headerCampaignPosition indexes into it.
     */
    private val _headerCampaigns = MutableLiveData<List<Campaign>>()
    val headerCampaigns: LiveData<List<Campaign>> = _headerCampaigns

    /**
     * Pruned by checkIfBackgroundCampaignIsActive, and indexed by _backgroundCampaignPosition.
     */
    private val _backgroundCampaigns = MutableLiveData<List<Campaign>>()
    val backgroundCampaigns: LiveData<List<Campaign>> = _backgroundCampaigns

    /**
     * startHeaderAdPoll advances this every 20 seconds and wraps it to 0. sendCampaignInteraction
     * reads it to find the clicked campaign.
     */
    private val _headerCampaignPosition = MutableLiveData(0)
    val headerCampaignPosition: LiveData<Int> = _headerCampaignPosition

    private val _backgroundCampaignPosition = MutableLiveData(0)
    val backgroundCampaignPosition: LiveData<Int> = _backgroundCampaignPosition

    /**
     * Set to false when the poll starts and on each tick. Set to true when endHeaderAdCampaign
     * stops the poll.
     */
    private val _headerCampaignFinished = MutableLiveData<Boolean>()
    val headerCampaignFinished: LiveData<Boolean> = _headerCampaignFinished

    private val _backgroundCampaignFinished = MutableLiveData<Boolean>()
    val backgroundCampaignFinished: LiveData<Boolean> = _backgroundCampaignFinished

    //endregion

    // Buffer of users that joined, paired with the time they were published to the LiveData list (null until then)
    private val newUserBuffer = mutableListOf<Pair<String, Date?>>()
    /**
     * Holds the last filter chosen by the user; in this class it is only ever ALL, TOP or
     * MY_ACTIVITY. commentsFilterState can also hold PAUSED. togglePlayPauseLiveComments reads
     * this field to decide what to restore on resume.
     */
    private var commentsFilter = Comment.Filter.ALL
    /**
     * Copied from init's shouldAutoUnsubscribe. unsubscribedCalledFromView does nothing when it is
     * false.
     */
    private var autoUnsubscribe = true
    private val commentsFilterState: MutableStateFlow<Comment.Filter> = MutableStateFlow(Comment.Filter.ALL)
    /**
     * true means live comments are playing. Each change feeds commentsFlow through
     * playPauseStream.
     */
    private val playPauseStateMutable: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val playPauseStream: StateFlow<Boolean> = playPauseStateMutable

    /**
     * A play/pause change or a new external ID re-emits the current filter through combine. A
     * filter change emits on its own. Both StateFlows already hold values, so the chain emits as
     * soon as it is collected. Example: choosing TOP emits TOP, and flatMapLatest cancels the
     * previous paging flow and starts getChatRoomComments(episodeId, now(), TOP).
     */
    private val commentsFlow = playPauseStream
        .flatMapLatest {
            if (it) {
                flow { emit(true) }
            } else {
                flow { emit(false) }
            }
        }.flatMapLatest { enableLiveComments ->
            externalIdState.map { enableLiveComments }
        }.combine(commentsFilterState) { _, filter ->
            filter
        }.flatMapLatest { filter ->
            episodeId.let { episodeId ->
                commentRepository.getChatRoomComments(episodeId, timeLimit = now(), filter = filter)
                    .cachedIn(viewModelScope)
            }
        }

    /**
     * The first source replaces the mediator's value with each new PagingData from commentsFlow. A
     * MediatorLiveData collects its sources only while it has active observers.
     */
    var comments: MediatorLiveData<PagingData<Comment>> = MediatorLiveData<PagingData<Comment>>().apply {
        addSource(commentsFlow.asLiveData(viewModelScope.coroutineContext)) { left ->
            value = left
        }
        addSource(
            merge(
                eventRepository.getCommentUpvotedEventFlow(),
                eventRepository.getCommentReportedEventFlow(),
                eventRepository.getCommentHiddenEventFlow(),
                eventRepository.getYourCommentHiddenEventFlow(),
                eventRepository.getUserBannedEventFlow(),
                eventRepository.getShowIsEndingEventFlow(),
                eventRepository.getShowEndedEventFlow(),
                eventRepository.getRoomClosedEventFlow(),
                eventRepository.getUserJoinedEventFlow()
            ).asLiveData(viewModelScope.coroutineContext)
        ) {
            // These events are only collected while the comments are observed
            doNothing()
        }
    }

    /**
     * Stores the send times of the user's most recent messages
     */
    private val recentMessageTimes = mutableListOf<Date>()

    /**
     * Uses the cached session user if one exists. Otherwise it fetches the profile and posts it,
     * or passes the error to the error handler. fetchChatRulesStatus reads this user's id and
     * returns early if the user is not set yet.
     */
    init {
        sessionManager.userCache?.let { _user.value = it } ?: launch {
            val result = profileRepository.fetchProfile()
            if (result is Result.Success) {
                _user.postValue(result.content.toAuthUser())
            } else if (result is Result.Error<*>) {
                errorHandler.onFetchProfileError(result)
            }
        }
    }

    /**
     * With no episode set, returns an error and changes nothing. Otherwise it clears the
     * entered-chat marker, deletes the cached USER_JOINED comments, resets the init state and the
     * saved episode ID, and only then calls the repository. The local reset therefore happens
     * whether or not the network call succeeds.
     */
    suspend fun unsubscribe(): Result<Unsubscribe> {
        if (episodeId == Int.DEFAULT) {
            return Result.Error.Unknown(
                Throwable("Could not find episodeId")
            )
        }

        _hasEnteredChat.postValue(Int.DEFAULT)
        cacheRepository.deleteAllCommentsWith(episodeId, Event.Type.USER_JOINED.typeId)
        val currentInitializationValue = _isInitialized.value
        val threadName = Thread.currentThread().name
        Log.d("DEBUGChat", "we are about to change the value of _isInitialized from $currentInitializationValue to ${InitState.NOT_INITIALIZED} thread: $threadName")
        // postValue applies the value later on the main thread, so the value read on the next line
        // can still be the old one.
        _isInitialized.postValue(InitState.NOT_INITIALIZED)
        val newInitializationValue = _isInitialized.value
        val threadName2 = Thread.currentThread().name
        Log.d(
            "DEBUGChat",
            "unsubscribe currentValue: $currentInitializationValue, newValue: $newInitializationValue thread: $threadName2"
        )

        sessionManager.saveSubscribedEpisodeID(Int.DEFAULT)
        return episodeRepository.unsubscribe(episodeId)
    }

    /**
     * Launched in viewModelScope, so the request is cancelled if the view model is cleared first.
     * The result is not used here.
     */
    fun unsubscribedCalledFromView() {
        if (autoUnsubscribe) {
            viewModelScope.launch {
                unsubscribe()
            }
        }
    }

    /**
     * Replaces the stored socket reference. attemptToReconnectPusher and onCleared act only on the
     * latest socket.
     */
    fun initWebSocket(episodeId: String) {
        webSocket = WebSocket(episodeId, sessionManager, eventManager)
    }

    fun attemptToReconnectPusher() {
        webSocket?.connect()
    }

    /**
     * Acts only in NOT_INITIALIZED; in any other state it returns Success with the current
     * episodeId, whatever that holds. shouldAutoUnsubscribe is stored before the check, so it
     * updates even when no subscribe happens.
     */
    suspend fun init(chatId: String, chatName: String, chatImage: Uri, startDate: Date?, endDate: Date?, isFanzone: Boolean, shouldAutoUnsubscribe: Boolean): Result<Int>{
        autoUnsubscribe = shouldAutoUnsubscribe
        val threadName = Thread.currentThread().name
        val initValue = _isInitialized.value
        Log.d("DEBUGChat", "init: currentInitializationValue: $initValue thread: $threadName")
        return if (initValue == InitState.NOT_INITIALIZED) {
            // Uses setValue, which must run on the main thread. LOADING is set before the first
            // suspension, so a second call made while the subscribe is in flight sees LOADING and
            // does not subscribe again.
            _isInitialized.value = InitState.LOADING
            this.externalIdState.value = chatId

            // When chatImage is Uri.EMPTY, a fixed URL string is sent instead of the Uri's text.
            val imageUrl = if (chatImage == Uri.EMPTY) "https://example.com" else chatImage.toString()

            subscribeRequest = SubscribeRequest(chatId, chatName, imageUrl, startDate, endDate, isFanzone)
            // The request is stored in subscribeRequest so that resubscribeDynamic can send it
            // again later.
            return subscribeToEpisode()

        } else {
            Result.Success(episodeId)
        }
    }

    fun isInitialized(): Boolean {
        return _isInitialized.value == InitState.LOADING || _isInitialized.value == InitState.INITIALIZED
    }

    /**
     * Each attempt uses a fresh random episode ID. On failure the same ID goes to the error
     * handler, which logs it and passes it to ApplyErrorResult.
     */
    private suspend fun subscribeToEpisode(): Result<Int> {
        val request = subscribeRequest ?: return Result.Error.Unknown(
            Throwable("Subscribe dynamic failed")
        )
        val randomEpisodeID = randomEpisodeId()
        _loadingState.postValue(true)
        return when (val result = episodeRepository.subscribeDynamic(request, randomEpisodeID)) {
            is Result.Success -> {
                // These setValue calls run after the suspend call has returned, so they depend on
                // the caller resuming on the main thread.
                _isInitialized.value = InitState.INITIALIZED
                _isAuthenticatedState.value = AuthState.AUTHENTICATED
                _isBannedState.value = BanState.NOT_BANNED
                _showHasStarted.value = ShowStartedState.STARTED
                _chatIsClosedState.value = ChatOpenState.OPEN
                _isSubscribeDynamic.value = true
                // This must come before every later line, because each of them reads the episodeId
                // field that this call sets.
                setEpisodeId(result.content.meta.episodeId)
                sessionManager.saveSubscribedEpisodeID(episodeId)
                cacheRepository.deleteAllCommentsWith(episodeId, Event.Type.USER_JOINED.typeId)
                fetchActiveQuiz(episodeId)
                _hasEnteredChat.postValue(episodeId)
                // Reads _user, so it does nothing if the profile fetch from the init block has not
                // finished yet.
                fetchChatRulesStatus(episodeId)
                initWebSocket(episodeId.toString())
                fetchQuickReactions()
                fetchHeaderAdCampaigns()
                fetchBackgroundAdCampaigns()
                logcat(LogPriority.DEBUG) { "Subscribed SUCCESSFULLY with EPISODE_ID: $episodeId" }
                _loadingState.postValue(false)
                // The user-joined poll is started last, after loading has already been reported as
                // finished.
                userJoinedPollJob = startUserJoinedPoll()
                Result.Success(episodeId)
            }
            is Result.Error<*> -> {
                // The error handler posts NOT_INITIALIZED and runs ApplyErrorResult. The caller
                // receives a generic error instead of the original one.
                errorHandler.onSubscribeDynamicError(result, randomEpisodeID)
                _isSubscribeDynamic.value = false
                Result.Error.Unknown(Throwable("Subscribe dynamic failed"))
            }
        }
    }

    /**
     * Sends the stored request again with a new random ID. Both outcomes are ignored, so no state
     * here changes. It returns quietly if init never stored a request.
     */
    fun resubscribeDynamic() {
        viewModelScope.launch {
            val randomEpisodeID = randomEpisodeId()
            val request = subscribeRequest ?: return@launch
            when (episodeRepository.subscribeDynamic(request, randomEpisodeID)) {
                is Result.Success -> doNothing()
                is Result.Error<*> -> doNothing()
            }
        }
    }

    /**
     * A failure leaves any earlier quiz in _activeQuiz unchanged.
     */
    private fun fetchActiveQuiz(episodeId: Int) = launch {
        when (val result = quizRepository.getActiveQuiz(episodeId.toString())) {
            is Result.Success -> {
                _activeQuiz.value = result.content
            }
            is Result.Error<*> -> doNothing()
        }
    }

    /**
     * The map is set before the list, so an observer that reacts to the list already finds the
     * matching id-to-url map.
     */
    private fun fetchQuickReactions() {
        viewModelScope.launch {
            when (val result = quickReactionsRepository.getQuickReactionEmojis()) {
                is Result.Success -> {
                    val quickReactionsList = result.content.data
                    updateQuickReactionMap(quickReactionsList)
                    _quickReactionEmojis.value = quickReactionsList
                }
                is Result.Error<*> -> _quickReactionErrorMessage.value = "Couldn't load reactions"
            }
        }
    }

    /**
     * Both header LiveData fields receive the same list. The rotation poll starts only after a
     * successful fetch, so a failure leaves the header slot without a poll.
     */
    private fun fetchHeaderAdCampaigns() {
        viewModelScope.launch {
            when (val result = authRepository.adBanners(AdCampaignSlot.episode_chat_top.name)) {
                is Result.Success -> {
                    _headerCampaigns.value = result.content
                    _headerActiveCampaigns.value = result.content
                    headerAdCampaignPollJob = startHeaderAdPoll()
                }
                is Result.Error<*> -> doNothing()
            }
        }
    }

    /**
     * Same as the header fetch, but for the background slot, which has no separate "active" list.
     */
    private fun fetchBackgroundAdCampaigns() {
        viewModelScope.launch {
            when (val result = authRepository.adBanners(AdCampaignSlot.background.name)) {
                is Result.Success -> {
                    _backgroundCampaigns.value = result.content
                    backgroundAdCampaignPollJob = startBackgroundAdPoll()
                }
                is Result.Error<*> -> doNothing()
            }
        }
    }

    /**
     * A null list leaves the map unchanged. If two reactions share an id, associateBy keeps the
     * last one's url.
     */
    private fun updateQuickReactionMap(quickReactionsList: List<QuickReaction>?) {
        quickReactionsList?.let { list ->
            _quickReactionMap.value = list.associateBy({ it.id }, { it.url })
        }
    }

    /**
     * Passes through to the cache. A null result comes from the repository itself.
     */
    suspend fun getAllCommentCountForEpisode(episodeId: Int): Int? {
        return cacheRepository.getAllCountForEpisode(episodeId)
    }

    //region poll 2 get new users that have joined
    private fun startUserJoinedPoll(): Job {
        // The first publication waits a full minute after subscribe. After that the loop repeats
        // every 60 seconds, because delay returns Unit and the while condition stays true until
        // the job is cancelled.
        return viewModelScope.launch {
            if (!isActive) return@launch
            delay(60000)
            do {
                if (newUserBuffer.size > 0) {
                    // Publishes only the names whose time is still null. Example: with buffer
                    // [(ann, t0), (bob, null)], the list becomes [bob], and bob is then stamped
                    // with now() so he is not published again.
                    _newUsersLiveData.value = newUserBuffer.filter { it.second == null }.map { it.first }.toMutableList()
                    newUserBuffer.forEachIndexed { index, pair ->
                        if (pair.second == null) {
                            newUserBuffer[index] = pair.first to now()
                        }
                    }
                }
                if (!isActive) return@launch
            } while (delay(60_000) == Unit)
        }
    }
    //endregion

    fun addNewUserToBufferIfNecessary(newUser: String) {
        // Old entries are pruned first, so a name published more than an hour ago can be added
        // again. Matching ignores case, so "Ann" followed by "ann" keeps only the first.
        removeOldUsers()
        val exists = newUserBuffer.find { it.first.equals(newUser, ignoreCase = true) }
        if (exists == null) {
            newUserBuffer.add(newUser to null)
        }
    }

    private fun removeOldUsers() {
        // Only entries that were published and stamped over 3,600,000 ms ago are removed.
        // Unpublished entries with a null time stay until they are published.
        val hourAgo = Date(System.currentTimeMillis() - 3_600_000) // one hour ago
        newUserBuffer.removeAll() { it.second?.before(hourAgo) == true }
    }

    /**
     * The repository result is ignored; no success or error reaches the view.
     */
    fun sendQuickReactions(reactionID: Int) {
        viewModelScope.launch {
            quickReactionsRepository.sendReaction(reactionID, episodeId.toString())
        }
    }

    /**
     * A failure hands the original text to the error handler, which posts it as a SendMessageError
     * so observers receive the message that failed.
     */
    fun sendMessage(message: String): Job = launch {
        when (val result = commentRepository.commentToChatroom(episodeId, message)) {
            is Result.Success -> _sendMessageSuccess.postValue(result.content)
            is Result.Error<*> -> errorHandler.onSendMessageError(result, message)
        }
    }

    /**
     * Posts true or false, so observers of reportCommentIsSuccessful hear both outcomes. On
     * failure the error handler also runs.
     */
    fun reportComment(comment: Comment) = launch {
        when (val result = commentRepository.reportComment(comment.commentId, comment.episodeId)) {
            is Result.Success -> _reportMessageSuccess.postValue(true)
            is Result.Error<*> -> {
                errorHandler.onFailedToReportComment(result)
                _reportMessageSuccess.postValue(false)
            }
        }
    }

    /**
     * The cached comments of type USER_JOINED are deleted on every successful subscribe and on
     * every unsubscribe.
     */
    fun saveNewUserJoinedToCache(comment: Comment): Job {
        return launch {
            cacheRepository.insertComment(comment)
        }
    }

    /**
     * Besides cancelling the same jobs as tearDown, this also disconnects the web socket.
     */
    override fun onCleared() {
        super.onCleared()
        webSocket?.disconnect()
        pollJob?.cancel()
        userJoinedPollJob?.cancel()
        headerAdCampaignPollJob?.cancel()
        backgroundAdCampaignPollJob?.cancel()
    }

    /**
     * The field changes even when the new value is Int.DEFAULT, but the cache write happens only
     * for a real ID.
     */
    fun setEpisodeId(episodeId: Int) {
        this.episodeId = episodeId

        if (episodeId != Int.DEFAULT) {
            // The external ID is read before launching, so the cached pair uses the chat ID
            // current at this call.
            val externalId = this.externalIdState.value
            launch {
                cacheRepository.insertEpisodeIdCache(externalId, episodeId)
            }
        }
    }


    /**
     * UserSearchTask receives this view model, so it can reach the internal searchedUsersMutable
     * and the internal repositories.
     */
    fun searchUsers(query: String) {
        launch {
            UserSearchTask(query, this@ChatViewModel).run()
        }
    }

    /**
     * Exposed as MutableLiveData, so outside code can also write the init state.
     */
    val initState: MutableLiveData<InitState> get() = _isInitialized
    val showHasStarted: LiveData<ShowStartedState> get() = showStartedStateLiveData
    val chatIsClosedEvents get() = chatIsClosedEvent
    val chatIsClosed: LiveData<ChatOpenState> get() = chatOpenStateLiveData
    val loadingState: MutableLiveData<Boolean> get() = _loadingState

    // The state holders as ApplyErrorResult writes them after a failed subscribe.
    internal val authState get() = _isAuthenticatedState
    internal val banState get() = _isBannedState
    internal val chatOpenState get() = _chatIsClosedState
    internal val showStartedState get() = _showHasStarted
    internal val hasEnteredChatMutable get() = _hasEnteredChat
    /**
     * The flow holds PAUSED while live comments are paused under the ALL filter.
     */
    fun getCommentsFilter(): StateFlow<Comment.Filter> = commentsFilterState

    fun setErrorMessageText(errorMessageText: String?) {
        _errorMessageText.value = errorMessageText
    }

    fun setErrorButtonText(errorButtonText: String?) {
        _errorButtonText.value = errorButtonText
    }

    fun setErrorButtonBackground(drawable: Int) {
        _errorButtonBackground.value = drawable
    }

    /**
     * Cancels the four jobs but keeps the web socket connected, unlike onCleared.
     */
    fun tearDown() {
        pollJob?.cancel()
        userJoinedPollJob?.cancel()

        headerAdCampaignPollJob?.cancel()
        backgroundAdCampaignPollJob?.cancel()
    }

    /**
     * Stops only the send-button seconds counter.
     */
    fun endPollJob() {
        pollJob?.cancel()
    }

    val activeUsersEvents get() = activeUsersEvent
    fun isSubscribeDynamic() = isSubscribeDynamic
    val isAuthenticated get() = authStateLiveData
    val isBanned get() = banStateLiveData
    fun getHeaderActiveCampaigns() = headerActiveCampaigns

    inner class ErrorHandler(eventRepository: IEventRepository) : BaseErrorHandler(viewModelScope.coroutineContext, eventRepository) {

        /**
         * Starts with an empty SendMessageError and is passed through MessageErrorFilter before
         * observers see it.
         */
        val sendMessageError: MediatorLiveData<SendMessageError> =
            MutableLiveData(SendMessageError()).filter(MessageErrorFilter)

        fun onFetchProfileError(result: Result.Error<*>) {
            handleError(result, R.string.error_retrieve_profile)
        }

        /**
         * NOT_INITIALIZED is posted before ApplyErrorResult runs, so a later init call may
         * subscribe again.
         */
        fun onSubscribeDynamicError(result: Result.Error<*>, randomEpisodeId: Int) {
            handleError(result) {
                Log.d(TAG, "subscribeDynamic failed with randomEpisodeId: $randomEpisodeId, result: $result")
                this@ChatViewModel._isInitialized.postValue(InitState.NOT_INITIALIZED)
                ApplyErrorResult(result, this@ChatViewModel, randomEpisodeId).invoke()
            }
        }

        fun onFailedToReportComment(result: Result.Error<*>) {
            handleError(result, R.string.error_report_message)
        }

        fun onSendMessageError(result: Result.Error<*>, message: String) {
            handleError(result) {
                sendMessageError.postValue(SendMessageError(message))
            }
        }

        fun onSearchUsersError(result: Result.Error<*>) {
            handleError(result, R.string.error_search_users)
        }
    }

    //region >> Ad banners for Chat screen Vars
    private fun startHeaderAdPoll(): Job {
        // Marks the slot unfinished, waits 20 seconds, then advances the position every 20 seconds
        // until the job is cancelled.
        return viewModelScope.launch {
            if (!isActive) return@launch
            _headerCampaignFinished.value = false
            delay(20_000)
            do {
                // Example with 3 campaigns: the position goes 0, 1, 2, 0. If pruning leaves 2
                // campaigns while the position is 2, the next value 3 is not below 2, so it wraps
                // to 0. A null position restarts at 0.
                val listSize = _headerCampaigns.value?.size ?: 0
                val currentPosition = _headerCampaignPosition.value
                val nextPosition = currentPosition?.let { it + 1 } ?: 0
                if (nextPosition < listSize) {
                    _headerCampaignPosition.value = nextPosition
                } else {
                    _headerCampaignPosition.value = 0
                }
                if (!isActive) return@launch
                _headerCampaignFinished.value = false
            } while (delay(20_000) == Unit)
        }
    }
    /**
     * A null list returns false with no effect, and an index past the end also returns false. A
     * campaign counts as active only when now() lies strictly between its start and end. Otherwise
     * it is removed, and the slot ends once the list is empty.
     */
    fun checkIfHeaderCampaignIsActive(index: Int): Boolean {
        var isActive = false
        val campaigns = _headerCampaigns.value ?: return false

        if (campaigns.isEmpty()) {
            endHeaderAdCampaign()
            isActive = false
        } else {
            if (index < campaigns.size) {
                val activeCampaign = campaigns[index]
                if (activeCampaign.start_time.time < now().time && activeCampaign.end_time.time > now().time) {
                    isActive = true
                } else {
                    // Removing the entry shifts later campaigns down, so the same index now refers
                    // to the next campaign.
                    removeHeaderCampaignAt(index)
                    val campaigns = _headerCampaigns.value
                    if (campaigns != null) {
                        if (campaigns.isEmpty()) {
                            endHeaderAdCampaign()
                        }
                    }
                }
            }
        }
        return isActive
    }
    /**
     * Publishes finished before cancelling the poll. Cancelling ends the loop at its next
     * suspension or isActive check.
     */
    fun endHeaderAdCampaign() {
        _headerCampaignFinished.value = true
        cancelHeaderAdPoll()
    }
    private fun cancelHeaderAdPoll() {
        headerAdCampaignPollJob?.cancel()
    }
    /**
     * The caller has already checked that index < size, so removeAt gets a valid index. A new list
     * is posted so observers are notified.
     */
    private fun removeHeaderCampaignAt(index: Int) {
        _headerCampaigns.value?.toMutableList()?.let {
            it.run {
                removeAt(index)
                _headerCampaigns.value = toList()
            }
        }
    }

    //region Background ad banner..
    private fun startBackgroundAdPoll(): Job {
        // Same rotation as startHeaderAdPoll, applied to the background list and position.
        return viewModelScope.launch {
            if (!isActive) return@launch
            _backgroundCampaignFinished.value = false
            delay(20_000)
            do {
                val listSize = _backgroundCampaigns.value?.size ?: 0
                val currentPosition = _backgroundCampaignPosition.value
                val nextPosition = currentPosition?.let { it + 1 } ?: 0
                if (nextPosition < listSize) {
                    _backgroundCampaignPosition.value = nextPosition
                } else {
                    _backgroundCampaignPosition.value = 0
                }
                if (!isActive) return@launch
                _backgroundCampaignFinished.value = false
            } while (delay(20_000) == Unit)
        }
    }
    /**
     * Same rules as checkIfHeaderCampaignIsActive, applied to the background list and its finished
     * flag.
     */
    fun checkIfBackgroundCampaignIsActive(index: Int): Boolean {
        var isActive = false
        val campaigns = _backgroundCampaigns.value ?: return false

        if (campaigns.isEmpty()) {
            endBackgroundAdCampaign()
            isActive = false
        } else {
            if (index < campaigns.size) {
                val activeCampaign = campaigns[index]
                if (activeCampaign.start_time.time < now().time && activeCampaign.end_time.time > now().time) {
                    isActive = true
                } else {
                    removeBackgroundCampaignAt(index)
                    val campaigns = _backgroundCampaigns.value
                    if (campaigns != null) {
                        if (campaigns.isEmpty()) {
                            endBackgroundAdCampaign()
                        }
                    }
                }
            }
        }
        return isActive
    }
    fun endBackgroundAdCampaign() {
        _backgroundCampaignFinished.value = true
        cancelBackgroundAdPoll()
    }
    private fun cancelBackgroundAdPoll() {
        backgroundAdCampaignPollJob?.cancel()
    }
    /**
     * Bounds are checked by checkIfBackgroundCampaignIsActive before this is called.
     */
    private fun removeBackgroundCampaignAt(index: Int) {
        _backgroundCampaigns.value?.toMutableList()?.let {
            it.run {
                removeAt(index)
                _backgroundCampaigns.value = toList()
            }
        }
    }
    //endregion

    /**
     * Sends an impression made on an ad banner by the user
     *
     * @param position the position of the campaign in the list of the given slot
     * @param from the name of the [AdCampaignSlot] the campaign is shown in
     */
    fun sendCampaignImpression(position: Int, from: String) {
        // An unknown slot name, an empty list or a position past the end gives null, and then no
        // impression is sent.
        val campaignID: Int? = when (from) {
            AdCampaignSlot.episode_chat_top.name -> {
                val listSize = _headerCampaigns.value?.size ?: 0
                if (listSize != 0 && position < listSize) _headerCampaigns.value?.get(position)?.id else null
            }
            AdCampaignSlot.background.name -> {
                val listSize = _backgroundCampaigns.value?.size ?: 0
                if (listSize != 0 && position < listSize) _backgroundCampaigns.value?.get(position)?.id else null
            }
            else -> null
        }

        if (campaignID != null) {
            viewModelScope.launch {
                analyticsRepository.campaignImpressions(campaignID)
            }
        }
    }

    /**
     * Sends a click made on an ad banner by the user
     *
     * @param from the name of the [AdCampaignSlot] the campaign is shown in
     * @param completion receives the campaign at the current position of that slot
     */
    fun sendCampaignInteraction(from: String, completion: (Campaign?) -> Unit) {
        // completion runs before the id lookup and receives null for a position out of range. It
        // is not called for an unknown slot or when the position LiveData is null. The click is
        // sent only for a valid position.
        val campaignID: Int? = when (from) {
            AdCampaignSlot.episode_chat_top.name -> _headerCampaignPosition.value?.let { position ->
                completion(_headerCampaigns.value?.getOrNull(position))
                val listSize = _headerCampaigns.value?.size ?: 0
                if (listSize != 0 && position < listSize) _headerCampaigns.value?.get(position)?.id else null
            }
            AdCampaignSlot.background.name -> _backgroundCampaignPosition.value?.let { position ->
                completion(_backgroundCampaigns.value?.getOrNull(position))
                val listSize = _backgroundCampaigns.value?.size ?: 0
                if (listSize != 0 && position < listSize) _backgroundCampaigns.value?.get(position)?.id else null
            }
            else -> null
        }

        if (campaignID != null) {
            viewModelScope.launch {
                analyticsRepository.campaignClicks(campaignID)
            }
        }
    }
    //endregion

    /**
     * Checks whether the user's recent messages were all sent within the given number of seconds.
     * If so, the counter that enables the send button is reset and started again.
     *
     * @param numberOfSpamMessages the number of messages we are going to consider for spamming
     * @param numberOfSecondsToConsiderSpam the number of seconds we are going to consider spamming occurring in
     * @param messageTime the timestamp as to when the message was sent
     *
     * @return true if spamming has occurred or false if otherwise
     */
    fun checkForSpamming(numberOfSpamMessages: Int, numberOfSecondsToConsiderSpam: Int, messageTime: Date): Boolean {
        // Example with 3 messages and 5 seconds: the first three calls only store their times. On
        // the fourth call the list holds four times, the range is measured over all four, and the
        // oldest is dropped. If the helper reports 3 seconds, spam is detected. The list then
        // stays at three times.
        var isSpamming = false

        if (recentMessageTimes.size < numberOfSpamMessages) { // less than this number of messages sent, store this message time
            recentMessageTimes.add(messageTime)
        } else { // this may or may not be spam, but now we store this message time
            recentMessageTimes.add(messageTime)
            val duration = DateHelper.getTimeRangeInSeconds(recentMessageTimes)
            recentMessageTimes.removeAt(0)

            if (duration <= numberOfSecondsToConsiderSpam) { // spamming is occurring
                isSpamming = true
                _secondsPastToEnableSendButton.value = 0
                // Restarts the counter from 0. The new job is stored in pollJob, which endPollJob
                // and tearDown cancel.
                pollJob = startSecondsCounter()
            }
        }

        return isSpamming
    }

    /**
     * Counts the seconds past to enable the send button, once a second, while the job is active
     *
     * @return the job running the counter
     */
    private fun startSecondsCounter(): Job {
        // Runs until it is cancelled. The counter is never stopped by reaching a limit here.
        return viewModelScope.launch {
            while (isActive) {
                val secondsPast = secondsPastToEnableSendButton.value

                // If the value were null, inc() would keep it null.
                _secondsPastToEnableSendButton.value = secondsPast?.inc()

                delay(1000)
            }
        }
    }

    //region Filters

    fun onTopFilterSelected() {
        // The init state drops at once. The TOP filter is applied only after every cached comment
        // for the episode has been rewritten through updateComment, because the callback runs at
        // the end of that job.
        _isInitialized.value = InitState.NOT_INITIALIZED
        refreshCachedComments(episodeId) {
            commentsFilter = Comment.Filter.TOP
            commentsFilterState.value = commentsFilter
            _filterIsApplied.value = true
        }
    }

    fun onAllFilterSelected() {
        // While playing, the chat is marked INITIALIZED only when authenticated, started, open and
        // not banned. While paused, the flow gets PAUSED, but commentsFilter still records ALL so
        // that resuming restores it.
        if (playPauseStateMutable.value) {
            if (_isAuthenticatedState.value == AuthState.AUTHENTICATED && _showHasStarted.value == ShowStartedState.STARTED && _chatIsClosedState.value == ChatOpenState.OPEN && _isBannedState.value == BanState.NOT_BANNED) {
                _isInitialized.value = InitState.INITIALIZED
            } else {
                _isInitialized.value = InitState.NOT_INITIALIZED
            }
            commentsFilterState.value = Comment.Filter.ALL
        } else {
            commentsFilterState.value = Comment.Filter.PAUSED
        }

        commentsFilter = Comment.Filter.ALL
        _filterIsApplied.value = true
    }

    /**
     * Unlike TOP, this switches immediately without touching cached comments.
     */
    fun onMyActivityFilterSelected() {
        _isInitialized.value = InitState.NOT_INITIALIZED
        commentsFilter = Comment.Filter.MY_ACTIVITY
        commentsFilterState.value = commentsFilter
        _filterIsApplied.value = true
    }

    /**
     * On resume, the filter recorded in commentsFilter is restored, with the same four-state check
     * for ALL. Pausing affects only ALL. TOP and MY_ACTIVITY keep their flow value and only update
     * the play/pause stream.
     */
    fun togglePlayPauseLiveComments(isChecked: Boolean) {
        if (isChecked) {
            when (commentsFilter) {
                Comment.Filter.ALL -> {
                    if (_isAuthenticatedState.value == AuthState.AUTHENTICATED && _showHasStarted.value == ShowStartedState.STARTED && _chatIsClosedState.value == ChatOpenState.OPEN && _isBannedState.value == BanState.NOT_BANNED) {
                        _isInitialized.value = InitState.INITIALIZED
                    } else {
                        _isInitialized.value = InitState.NOT_INITIALIZED
                    }
                    commentsFilterState.value = Comment.Filter.ALL
                }
                Comment.Filter.TOP -> {
                    _isInitialized.value = InitState.NOT_INITIALIZED
                    commentsFilterState.value = Comment.Filter.TOP
                }
                Comment.Filter.MY_ACTIVITY -> {
                    _isInitialized.value = InitState.NOT_INITIALIZED
                    commentsFilterState.value = Comment.Filter.MY_ACTIVITY
                }
                Comment.Filter.PAUSED -> doNothing()
            }
        } else if (!isChecked && commentsFilter == Comment.Filter.ALL) {
            _isInitialized.value = InitState.NOT_INITIALIZED
            commentsFilterState.value = Comment.Filter.PAUSED
        }
        // Set after the filter state, so both changes reach commentsFlow. Its combine re-emits the
        // current filter for each change.
        playPauseStateMutable.value = isChecked
        _filterIsApplied.value = true
    }
    //endregion

    fun setShowStarted(showStarted: ShowStartedState) {
        _showHasStarted.value = showStarted
    }

    fun setIsBanned(banState: BanState) {
        _isBannedState.value = banState
    }

    fun setChatIsClosedEvent(chatIsClosed: ChatOpenState) {
        _chatIsClosedState.value = chatIsClosed
    }

    /**
     * Writes to the cache only. _hasReadChatRules is not updated here.
     */
    fun setHasReadChatRules(chatRulesTrackerModel: ChatRulesTrackerModel): Job {
        return launch {
            cacheRepository.updateChatRulesTrackerModel(chatRulesTrackerModel)
        }
    }

    /**
     * The repository result is ignored. Upvote updates reach the list through the upvote event
     * merged into comments.
     */
    fun upvoteComment(comment: Comment): Job {
        return launch {
            commentRepository.upvoteComment(comment.commentId, comment.episodeId)
        }
    }

    /**
     * A missing cache entry counts as not read. Whenever the rules are not read, a new tracker
     * model is inserted with hasReadRules false and the current time.
     */
    private fun fetchChatRulesStatus(episodeId: Int): Job {
        return launch {
            val userId = _user.value?.id ?: return@launch
            val isModelInCache = cacheRepository.getChatRulesTrackerModel(userId)
            val hasRead = isModelInCache?.hasReadRules ?: false
            _hasReadChatRules.value = hasRead
            if (!hasRead) {
                val newChatRulesTrackerModel = ChatRulesTrackerModel(userId, episodeId, hasRead, now())
                cacheRepository.insertChatRulesTrackerModel(newChatRulesTrackerModel)
            }
        }
    }

    /**
     * Every cached comment for the episode is copied with the same totalUpvotes and written back.
     * The callback runs only after all these writes finish.
     */
    private fun refreshCachedComments(episodeId: Int, function: () -> Unit): Job {
        return launch {
            val allCommentsForEpisode = cacheRepository.getAllForEpisode(episodeId)

            allCommentsForEpisode.forEach { comment ->
                val updatedComment = comment.copy(totalUpvotes = comment.totalUpvotes)
                cacheRepository.updateComment(updatedComment)
            }

            function()
        }
    }

    /**
     * ErrorHandler logs under this tag. unsubscribe and init log with the same literal.
     */
    companion object {
        const val TAG = "DEBUGChat"
    }
}
