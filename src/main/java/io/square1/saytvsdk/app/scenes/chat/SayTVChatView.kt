/*
 * Hosts a live episode chat inside a ConstraintLayout: a paged comment list, a mention-aware input
 * box, quick and live emoji reactions, quiz overlays and rotating ad-campaign pagers. The suspend
 * init validates its arguments, initialises ChatViewModel, adds the live reaction view and wires
 * the listeners. After that, observeViewModel routes almost every LiveData emission to one of the
 * on... handlers, and these switch the layout between the started, not authenticated, banned, not
 * started and chat-closed screens. Many handlers read the view model's auth, ban, show-started and
 * open states together, and a later show... call overwrites the empty view that an earlier one
 * set. Events leave the view through the chat and deep-link listener queues, and customisation
 * setters only store values until init, a dialog or the filter sheet reads them.
 */
package io.square1.saytvsdk.app.scenes.chat

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.snackbar.Snackbar
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.pusher.client.connection.ConnectionState
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.AdCampaignSlot
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.QuickReaction
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.SendMessageError
import io.square1.saytvsdk.app.model.Unsubscribe
import io.square1.saytvsdk.app.model.User
import io.square1.saytvsdk.app.model.quiz.ChatRulesTrackerModel
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.app.scenes.SayTVThemedView
import io.square1.saytvsdk.app.scenes.SayTVView
import io.square1.saytvsdk.app.scenes.chatrules.ChatRulesDialogFragment
import io.square1.saytvsdk.app.scenes.filter.FiltersBottomSheet
import io.square1.saytvsdk.app.scenes.livereactions.LiveReactionView
import io.square1.saytvsdk.app.scenes.quickreactions.QuickReactionView
import io.square1.saytvsdk.app.scenes.quiz.QuizViewModel
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.core.extension.fromUTC
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.extension.randomCommentId
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.getFragmentManager
import io.square1.saytvsdk.core.extension.layoutInflater
import io.square1.saytvsdk.core.extension.launch
import io.square1.saytvsdk.core.extension.sharedViewModel
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.extension.viewModelForKey
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.utility.setLocale
import io.square1.saytvsdk.core.utility.DateHelper
import io.square1.saytvsdk.data.actions.ChatActionListener
import io.square1.saytvsdk.data.actions.ChatActionListenerQueue
import io.square1.saytvsdk.data.actions.DeepLinkActionListener
import io.square1.saytvsdk.data.actions.DeepLinkActionListenerQueue
import io.square1.saytvsdk.databinding.SaytvChatCommentsViewBinding
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

class SayTVChatView @JvmOverloads constructor(
    context: Context, internal val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), SayTVView, SayTVThemedView<ChatTheme>, QueryTokenReceiver,
    SuggestionsResultListener, SuggestionsVisibilityManager {

    /**
     * Runs in the private onServiceInactive handler just before the view removes itself from its
     * parent. The default does nothing, so a host that wants to react must assign this before the
     * view model reports an inactive service.
     */
    internal var onServiceInactive: () -> Unit = {}
    /**
     * Inflated with attachToParent set to true, so the chat layout becomes this view's own
     * children at construction, and every binding access below refers to those children.
     */
    internal val binding: SaytvChatCommentsViewBinding =
        SaytvChatCommentsViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * theme and isOverlay keep no state in this class; every read and write goes through delegates
     * owned by the resolver, which is built with this view.
     */
    override val themeResolver: SayTVThemedView.ThemeResolver<ChatTheme> = ChatThemeResolver(context, this)
    override var theme: ChatTheme by themeResolver.themeDelegate
    override var isOverlay: Boolean by themeResolver.isOverlayDelegate

    /**
     * Guards onChatRulesRead so that the rules dialog opens at most once per view instance from
     * that path. checkAndShowChatRules calls showChatRulesDialog directly and does not read this
     * flag.
     */
    private var hasReadChatRules: Boolean = false
    /**
     * Holds the last InitState passed to onInitStateChanged, for the adapter load-state listener.
     * While it is still null, that listener never calls updateEmptyState.
     */
    private var initState: ChatViewModel.InitState? = null
    /**
     * Forwards chat events such as sends, favourites, active users and analytics data to the host.
     * Both queues are cleared in onDetachedFromWindow, so a host has to add its listeners again
     * after the view is re-attached.
     */
    internal val chatActionListeners = ChatActionListenerQueue()
    internal val deepLinkActionListeners = DeepLinkActionListenerQueue()
    /**
     * Created on first access. That first access is normally setupChatRecycler during init, but
     * updateEmptyState or unsubscribe would also create it.
     */
    private val chatAdapter: ChatAdapter by lazy { ChatAdapter() }
    /**
     * Tokenizer settings for the chat input, installed through WordTokenizer in setupMentions. The
     * tokens this tokenizer produces reach onQueryReceived, which starts the user search for
     * mentions.
     */
    private val tokenizerConfig = WordTokenizerConfig.Builder()
        .setExplicitChars("@")
        .setMaxNumKeywords(1)
        .setThreshold(2)
        .build()
    /**
     * Bound to mentionsList in setupMentions and refilled on every suggestion result by
     * onReceiveSuggestionsResult.
     */
    private var mentionAdapter = MentionAdapter(this)

    /**
     * The key is passed as a lambda rather than a value, so it reads chatId whenever the delegate
     * calls it and falls back to String.DEFAULT while chatId is null. init assigns chatId before
     * it first touches viewModel.
     */
    internal val viewModel: ChatViewModel by viewModelForKey({ chatId ?: String.DEFAULT })

    /**
     * Holds quiz state. init passes it the episode id after a successful view model init, and its
     * quizIsDismissed, quizTimerEndReached and secondsRemaining values decide when the quiz view
     * is hidden.
     */
    internal val quizViewModel: QuizViewModel by sharedViewModel()
    /**
     * KoinJavaComponent.inject returns a lazy delegate, so the SessionManager is resolved on first
     * use, after the init block below has started Koin.
     */
    private val sessionManager: SessionManager by KoinJavaComponent.inject(SessionManager::class.java)
    private var isBanned: Boolean = false
    /**
     * Filled from integer resources in init and passed to checkForSpamming on every send attempt.
     * Both stay zero until init loads them.
     */
    private var spamMessageCount: Int = 0
    private var spamWindowSeconds: Int = 0
    /**
     * Updated by the userLiveData observer and sent as the userId of eventEnterChatroom. It stays
     * String.DEFAULT until the first user emission arrives.
     */
    private var username: String = String.DEFAULT
    internal var chatId: String? = null
    /**
     * Resolved to colour ints in the init block. The setExpirationTime... setters replace them and
     * forward the new colours to quizView straight away.
     */
    var expirationTimeTextNormalColor: Int = 0
    var expirationTimeTextExpiringColor: Int = 0
    /**
     * Drawable resource id for the closed-chat button. applyErrorButtonBackground hands it to the
     * view model during init, and showChatClosedState uses it directly when errorButtonBackground
     * has no value.
     */
    var emptyChatButtonBackgroundDrawable: Int = R.drawable.oval_btn
    /**
     * The filter sheet colours are read each time the filters button is tapped, so a change takes
     * effect the next time the sheet opens. Null values go to FiltersBottomSheet.newInstance as
     * they are.
     */
    private var filtersTitleTextColor: Int? = null
    private var filtersBodyTextColor: Int? = null
    private var filtersBackgroundColor: Int? = null
    private var filtersCloseButtonTextColor: Int? = null
    /**
     * The chat rules colours and drawable are read whenever showChatRulesDialog builds a new
     * dialog fragment.
     */
    private var chatRulesTextColor: Int? = null
    private var chatRulesButtonTextColor: Int? = null
    private var chatRulesButtonColor: Int? = null
    private var chatRulesBackgroundDrawable: Int? = null
    /**
     * Copied into the view model by applyErrorTexts, which init calls once. To change the
     * closed-chat texts, call setErrorText and setErrorMessageText before init.
     */
    private var errorText: String? = null
    private var errorMessageText: String? = null
    /**
     * Handed to chatAdapter only inside setupChatRecycler, which runs during init, so a value set
     * after init never reaches the adapter.
     */
    var quizResultItemBackgroundColor: Int = 0

    /**
     * Created in init before setupClickListeners and observeViewModel register the code that uses
     * it. The reaction click handlers, the touch listener and onReactionReceived therefore depend
     * on init having run first.
     */
    private lateinit var liveReactionView: LiveReactionView

    /**
     * Gates every quiz handler and the hiding of the top ad while a quiz is active. It stays false
     * until init copies shouldDisplayQuizzes.
     */
    private var displayQuizzes: Boolean = false
    /**
     * Starts as true, so handlers gated on it act before the first showHasStarted emission.
     * onShowStartedState keeps it in line with the view model.
     */
    private var showStarted = true

    /**
     * Chooses the ad slot: fanzone chats use the background pager, other chats use the top pager.
     * Only non-fanzone chats bring the top banner back when a quiz ends.
     */
    private var isFanzone: Boolean = false

    private var activeUserThreshold: Int = 0

    /**
     * Sets the default quiz timer and result colours, then starts Koin while the view is being
     * constructed, before any lazy injection below is resolved.
     */
    init {
        expirationTimeTextNormalColor = ContextCompat.getColor(context, R.color.black)
        expirationTimeTextExpiringColor = ContextCompat.getColor(context, R.color.saytv_red)
        quizResultItemBackgroundColor = ContextCompat.getColor(context, R.color.pink_event_bg)
        SayTVSdk.KoinStarter.start(context)
    }

    /**
    * @suppress
    */
    fun addChatActionListener(chatActionListener: ChatActionListener) {
        chatActionListeners.add(chatActionListener)
    }

    /**
     * @suppress
    */
    fun addDeepLinkActionListener(deepLinkActionListener: DeepLinkActionListener) {
        deepLinkActionListeners.add(deepLinkActionListener)
    }

    fun removeChatActionListener(chatActionListener: ChatActionListener) {
        chatActionListeners.remove(chatActionListener)
    }

    fun removeDeepLinkActionListener(deepLinkActionListener: DeepLinkActionListener) {
        deepLinkActionListeners.remove(deepLinkActionListener)
    }

    override fun customizeTheme(onCustomize: ChatTheme.() -> Unit) {
        super.customizeTheme(onCustomize)
    }

    /**
     * The visibility of mentionsList is the only record of whether suggestions are showing, and
     * isDisplayingSuggestions reads it back for the tokenizer input.
     */
    override fun displaySuggestions(display: Boolean) {
        if (display) {
            binding.mentionsList.visibility = View.VISIBLE
        } else {
            binding.mentionsList.visibility = View.GONE
        }
    }

    /**
     * The list uses reverseLayout, so position 0 sits at the bottom, where the sent comment is
     * scrolled into view before the listeners and the launched lambda are told about it.
     */
    private fun onSendMessageSuccess(comment: Comment) {
        binding.chatRecyclerView.smoothScrollToPosition(0)
        chatActionListeners.eventSendChat(comment.userId, comment.message)
        launch(CommentEventSuspendLambda(this, comment))
    }

    /**
     * Puts the rejected text back into the input with the cursor at its end, so the user can edit
     * it and send it again. The Snackbar shows errorMessage, which is a separate field from the
     * restored message text.
     */
    private fun onSendMessageError(e: SendMessageError) {
        binding.tvInputTextChat.setText(e.message)
        binding.tvInputTextChat.setSelection(e.message.length)
        Snackbar.make(this@SayTVChatView, e.errorMessage, Snackbar.LENGTH_SHORT).show()

    }

    /**
     * A null result is treated the same as false and shows the error toast.
     */
    private fun showReportConfirmation(reportSuccesful: Boolean?) {
        if (reportSuccesful == true) {
            Toast.makeText(context, context.getConfigurationContext().getString(R.string.report_confirmation), Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, context.getConfigurationContext().getString(R.string.report_confirmation_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The event payload is not read; every new message only scrolls the list back to position 0.
     */
    private fun onNewMessageReceived(newComment: Event.NewComment?) {
        binding.chatRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * A join event for a different episode is dropped. Joins for this episode are buffered in the
     * view model, which later emits batches that reach onNewUsersJoined.
     */
    private fun onUserJoined(userJoined: Event.UserJoined) {
        if (userJoined.episodeId == viewModel.episodeId) {
            viewModel.addNewUserToBufferIfNecessary(userJoined.username)
        }
    }

    /**
     * Chooses the message by count. For ["u1"] it uses the single-user string, for ["u1","u2"] the
     * two-name string, and for ["u1","u2","u3"] the first name with the count of the others, "2".
     * An empty list returns before any comment is built.
     */
    private fun onNewUsersJoined(users: List<String>) {
        val text: String =
            if (users.size > 0) {
                when {
                    users.size == 1 -> context.getConfigurationContext().getString(R.string.event_message_user_joined,
                        users[0])
                    users.size == 2 -> context.getConfigurationContext().getString(R.string.event_message_2_users_joined,
                        users[0], users[1])
                    else -> context.getConfigurationContext().getString(R.string.event_message_more_users_joined,
                        users[0], (users.size - 1).toString())
                }
            } else {
                return
            }
        // Builds a local USER_JOINED comment with a random id and the current time, and hands it
        // to the view model cache instead of sending it to the server.
        val comment = Comment(
            localType = Event.Type.USER_JOINED,
            message = text,
            episodeId = viewModel.episodeId,
            commentId = randomCommentId(),
            createdAt = now().fromUTC()
        )
        viewModel.saveNewUserJoinedToCache(comment)
    }

    /**
     * Acts only while the show has started and only when all of the following hold: the event is
     * for this episode, the user is authenticated, the chat is initialised and the chat is
     * currently open. It marks the chat closed in the view model and hides the input and empty
     * view at once.
     */
    private fun onChatClosedEvent(chatIsClosed: Event.ChatIsClosed) {
        if (showStarted) {
            val isAuthenticated: ChatViewModel.AuthState? =
                viewModel.isAuthenticated.value
            val initState: ChatViewModel.InitState? =
                viewModel.initState.value
            val chatOpenState: ChatViewModel.ChatOpenState? = viewModel.chatIsClosed.value
            if (viewModel.episodeId == chatIsClosed.episodeId && isAuthenticated == ChatViewModel.AuthState.AUTHENTICATED && initState == ChatViewModel.InitState.INITIALIZED && chatOpenState == ChatViewModel.ChatOpenState.OPEN) {
                viewModel.setChatIsClosedEvent(ChatViewModel.ChatOpenState.CLOSED)
                binding.input.visibility = View.GONE
                binding.emptyView.root.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps showStarted in line with the view model. A value other than NOT_STARTED, including
     * null, counts as started, and only NOT_STARTED swaps in the not-started screen.
     */
    private fun onShowStartedState(showHasStarted: ChatViewModel.ShowStartedState?) {
        if (showHasStarted == ChatViewModel.ShowStartedState.NOT_STARTED) {
            showStarted = false
            showNotStartedState()
        } else {
            showStarted = true
        }
    }

    private fun onActiveUsers(activeUsers: Event.ActiveUsers) {
        chatActionListeners.eventActiveUsers(activeUsers.activeUsers)
    }

    /**
     * Only NOT_AUTHENTICATED changes the layout here; the screen for other auth states is left to
     * the other handlers and to init.
     */
    private fun onAuthStateChanged(newAuthState: ChatViewModel.AuthState?) {
        if (newAuthState == ChatViewModel.AuthState.NOT_AUTHENTICATED) {
            showNotAuthenticatedState()
        } else
            doNothing()
    }

    /**
     * Acts only when the cached user's id equals the banned user id and DateHelper reports that
     * the ban has not yet expired. With no cached user, the event is ignored.
     */
    private fun onUserBanned(userBanned: Event.UserBanned) {
        val authenticatedUserId: Int? = sessionManager.userCache?.id
        val bannedUserId = userBanned.userId
        if (authenticatedUserId != null && bannedUserId == authenticatedUserId) {
            val bannedUntilDate = userBanned.bannedUntil
            if (!DateHelper.banExpired(bannedUntilDate)) {
                // Marks the rules as unread and opens the dialog before the ban is recorded.
                // Setting BANNED then reaches onBanStateChanged through the isBanned observer.
                checkAndShowChatRules()
                viewModel.setIsBanned(ChatViewModel.BanState.BANNED)
            }
        }
    }

    /**
     * Plays reactions from other users only. The event user id is compared with the local id in
     * its Double string form, so a local id of 42 matches "42.0". A quickReactionId of "3.0"
     * becomes key 3 in quickReactionMap, and a missing map or key plays nothing.
     */
    private fun onReactionReceived(event: Event.ReactionReceived) {
        val authUserID: Int? = sessionManager.userCache?.id
        if (authUserID != null) {
            if (event.userID != authUserID.toDouble().toString() && event.quickReactionId.isNotEmpty()) {
                val reactionId = event.quickReactionId.toDouble().toInt()
                val emojiMap: Map<Int, String>? = viewModel.quickReactionMap.value
                if (emojiMap != null) {
                    val quickReactionURL = emojiMap[reactionId]
                    if (quickReactionURL != null) {
                        liveReactionView.performLiveReaction(quickReactionURL)
                    }
                }
            }
        }
    }

    /**
     * Compares the event string with the enum names of ConnectionState. CONNECTED shows the send
     * button and resubscribes, DISCONNECTED shows the spinner and asks for a reconnect, and the
     * three transitional states only show the send button. Null or any other value leaves the view
     * unchanged.
     */
    private fun onConnectionStateChanged(connectionStateChanged: Event.ConnectionStateChanged) {
        val connectionState: String? = connectionStateChanged.connectionState
        if (connectionState == ConnectionState.CONNECTED.name) {
            showConnectedState()
            viewModel.resubscribeDynamic()
        } else if (connectionState == ConnectionState.CONNECTING.name) {
            showConnectedState()
        } else if (connectionState == ConnectionState.DISCONNECTED.name) {
            showConnectingState()
            viewModel.attemptToReconnectPusher()
        } else if (connectionState == ConnectionState.DISCONNECTING.name) {
            showConnectedState()
        } else if (connectionState == ConnectionState.RECONNECTING.name) {
            showConnectedState()
        }
    }

    /**
     * Applies the ban state only while the user is authenticated, the show has started and the
     * chat is open, so the not-authenticated, not-started and closed screens are not overwritten.
     * Any value other than BANNED, including null, restores the started screen.
     */
    private fun onBanStateChanged(newBanState: ChatViewModel.BanState?) {
        if (viewModel.isAuthenticated.value == ChatViewModel.AuthState.AUTHENTICATED && viewModel.showHasStarted.value == ChatViewModel.ShowStartedState.STARTED && viewModel.chatIsClosed.value == ChatViewModel.ChatOpenState.OPEN) {
            if (newBanState == ChatViewModel.BanState.BANNED) {
                isBanned = true
                showBannedState()
            } else {
                isBanned = false
                showStartedState()
            }
        }
    }

    private fun onChatOpenStateChanged(newChatOpenState: ChatViewModel.ChatOpenState?) {
        if (newChatOpenState == ChatViewModel.ChatOpenState.CLOSED) {
            showChatClosedState()
        } else
            doNothing()
    }

    /**
     * The same refresh indicator is also set by the adapter load-state listeners in
     * setupChatRecycler, so whichever writes last decides whether the spinner shows.
     */
    private fun onLoadingStateChanged(newLoadingState: Boolean?) {
        binding.swipeToRefresh.isRefreshing = newLoadingState!!
    }

    /**
     * Only a false value acts. The first false opens the dialog and sets the guard, later false
     * values do nothing, and true values are ignored.
     */
    private fun onChatRulesRead(chatRulesRead: Boolean) {
        if (!chatRulesRead) {
            if (!hasReadChatRules) {
                showChatRulesDialog()
            }
            hasReadChatRules = true
        }
    }

    /**
     * When a quiz is dismissed, the top ad comes back only for a non-fanzone chat that has header
     * campaigns and whose headerCampaignFinished is exactly false. A null value there leaves the
     * banner hidden.
     */
    private fun onQuizDismissedChanged(quizDismissed: Boolean) {
        if (displayQuizzes) {
            if (quizDismissed) {
                binding.quizView.visibility = View.GONE
                if (!isFanzone) {
                    val topAdCampaignList: List<Campaign>? = viewModel.headerCampaigns.value
                    if (topAdCampaignList != null && topAdCampaignList.isNotEmpty()) {
                        val isFinished = viewModel.headerCampaignFinished.value
                        if (isFinished == false) {
                            binding.adCampaignTopLayout.root.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty reaction list is shown as an error with a fixed English message instead of leaving
     * the reaction bar empty.
     */
    private fun onQuickReactionEmojis(quickReactionsEmojis: List<QuickReaction>) {
        if (quickReactionsEmojis.isNotEmpty()) {
            setupQuickReactionEmojis(quickReactionsEmojis)
        } else {
            setupQuickReactionError("Couldn't load reactions")
        }
    }

    /**
     * A message equal to String.DEFAULT is skipped, so only other values replace the reaction
     * error text.
     */
    private fun onQuickReactionError(quickReactionErrorMessage: String) {
        if (quickReactionErrorMessage != String.DEFAULT) {
            setupQuickReactionError(quickReactionErrorMessage)
        }
    }

    /**
     * All four state checks use !=, so a view model state that is still null does not block the
     * quiz. Only an explicit NOT_AUTHENTICATED, BANNED, NOT_STARTED or CLOSED, or displayQuizzes
     * being false, stops it.
     */
    private fun onActiveQuiz(quiz: Quiz) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED && viewModel.isBanned.value != ChatViewModel.BanState.BANNED && viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED && viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED && displayQuizzes) {
            // The quiz must belong to this episode and end after now. getQuizDismissed answers
            // through a callback, and the quiz view opens only when the user has not already
            // dismissed this quiz.
            if (quiz.episode_id == viewModel.episodeId && quiz.endTime.time > now().time) {
                quizViewModel.getQuizDismissed(quiz.episode_id, quiz.quiz_id) { dismissed ->
                    if (!dismissed) {
                        binding.quizView.initQuiz(quiz, quizViewModel, false)
                    }
                }
            }
        }
    }

    private fun onQuizAvailable(event: Event.QuizAvailable) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED && viewModel.isBanned.value != ChatViewModel.BanState.BANNED && viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED && viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED && displayQuizzes) {
            // A quiz event is only accepted within 15000 ms of its start. For example, a startTime
            // of 1,000,000 ms passes at a now of 1,010,000 ms, because 1,015,000 is greater, but
            // fails at 1,016,000 ms.
            if (event.episodeId == viewModel.episodeId && (event.startTime.time + 15000 > now().time)) {
                quizViewModel.getQuizDismissed(event.episodeId, event.quizId) { dismissed ->
                    if (!dismissed) {
                        binding.quizView.initQuiz(event.quizId, event.episodeId)
                    }
                }
            }
        }
    }

    /**
     * Partial results are shown only for this episode, only while the quiz end time is in the
     * future and only if the quiz was not dismissed. The same state gates as onActiveQuiz apply.
     */
    private fun onQuizPartialResult(partialQuizResult: Event.QuizPartialResult) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED && viewModel.isBanned.value != ChatViewModel.BanState.BANNED && viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED && viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED && displayQuizzes) {
            if (partialQuizResult.episodeId == viewModel.episodeId && partialQuizResult.endTime.time > now().time) {
                quizViewModel.getQuizDismissed(
                    partialQuizResult.episodeId,
                    partialQuizResult.quizId
                ) { dismissed ->
                    if (!dismissed) {
                        binding.quizView.showPartialResults()
                    }
                }
            }
        }
    }

    private fun onQuizFinalResult(event: Event.QuizFinalResult) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED && viewModel.isBanned.value != ChatViewModel.BanState.BANNED && viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED && viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED && displayQuizzes) {
            if (event.episodeId == viewModel.episodeId) {
                val episodeInVoteOnQuiz = quizViewModel.voteOnQuiz.value?.episode_id
                val quizInVoteOnQuiz = quizViewModel.voteOnQuiz.value?.quiz_id
                val endTimeInVoteOnQuiz = quizViewModel.voteOnQuiz.value?.endTime

                // The quiz is closed only when the quiz the user voted on has the same episode and
                // quiz id as the event and its end time has passed. If there is no vote, or a
                // field of it is null, the quiz stays.
                if (episodeInVoteOnQuiz != null && quizInVoteOnQuiz != null && endTimeInVoteOnQuiz != null && (episodeInVoteOnQuiz == event.episodeId) && (quizInVoteOnQuiz == event.quizId) && (endTimeInVoteOnQuiz.time <= now().time)) {
                    quizViewModel.setIsQuizActive(false)
                    binding.quizView.visibility = View.GONE
                    if (!isFanzone) {
                        val topAdCampaignList: List<Campaign>? = viewModel.headerCampaigns.value
                        if (topAdCampaignList != null && topAdCampaignList.isNotEmpty()) {
                            val isFinished = viewModel.headerCampaignFinished.value
                            if (isFinished == false) {
                                binding.adCampaignTopLayout.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only true hides the quiz; false and null are ignored. The top ad then returns under the same
     * non-fanzone and unfinished-campaign rule as onQuizDismissedChanged.
     */
    private fun onQuizTimerEnd(hasTimerEnded: Boolean?) {
        if (hasTimerEnded == true) {
            quizViewModel.setIsQuizActive(false)
            binding.quizView.visibility = View.GONE
            if (!isFanzone) {
                val topAdCampaignList: List<Campaign>? = viewModel.headerCampaigns.value
                if (topAdCampaignList != null && topAdCampaignList.isNotEmpty()) {
                    val isFinished = viewModel.headerCampaignFinished.value
                    if (isFinished == false) {
                        binding.adCampaignTopLayout.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A negative remaining count ends the quiz in the same way as the timer-end handler; zero and
     * positive counts leave it showing.
     */
    private fun onQuizSecondsRemaining(remainingSeconds: Int?) {
        if (remainingSeconds!! < 0) {
            quizViewModel.setIsQuizActive(false)
            binding.quizView.visibility = View.GONE
            if (!isFanzone) {
                val topAdCampaignList: List<Campaign>? = viewModel.headerCampaigns.value
                if (topAdCampaignList != null && topAdCampaignList.isNotEmpty()) {
                    val isFinished = viewModel.headerCampaignFinished.value
                    if (isFinished == false) {
                        binding.adCampaignTopLayout.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * With the show started and the user not banned: NOT_INITIALIZED shows the empty view only,
     * INITIALIZED shows the empty view and the input, and any other state shows only the progress
     * bar. The call to updateEmptyState that follows can hide the empty view again.
     */
    private fun onInitStateChanged(newInitState: ChatViewModel.InitState) {
        initState = newInitState
        if (showStarted && viewModel.isBanned.value == ChatViewModel.BanState.NOT_BANNED) {
            binding.emptyView.root.visibility =
                if (newInitState == ChatViewModel.InitState.NOT_INITIALIZED || newInitState == ChatViewModel.InitState.INITIALIZED) View.VISIBLE else View.GONE
            binding.input.visibility =
                if (newInitState == ChatViewModel.InitState.INITIALIZED) View.VISIBLE else View.GONE
            binding.progressBar.visibility =
                if (newInitState != ChatViewModel.InitState.NOT_INITIALIZED && newInitState != ChatViewModel.InitState.INITIALIZED) View.VISIBLE else View.GONE
            binding.chatRecyclerView.smoothScrollToPosition(0)
            updateEmptyState()
        }
    }

    /**
     * Sends are disabled after a spam check fails. The button comes back once the count reaches
     * 10, and the view model's poll job is then ended.
     */
    private fun onSecondsPastToEnableSend(newValue: Int?) {
        if (newValue!! >= 10) {
            binding.ivStore.isEnabled = true
            viewModel.endPollJob()
        }
    }

    /**
     * Background campaigns are used only for fanzone chats. The pager is shown at 0.2 alpha, and
     * an impression for index 0 is sent at once, because the first page is already visible.
     */
    private fun onBackgroundCampaigns(backgroundAdCampaignsList: List<Campaign>) {
        if (backgroundAdCampaignsList.isNotEmpty()) {
            if (isFanzone) {
                setupBackgroundAdCampaignViewPager(backgroundAdCampaignsList)
                binding.adCampaignBackgroundLayout.root.visibility = View.VISIBLE
                binding.adCampaignBackgroundLayout.root.alpha = 0.2f
                viewModel.sendCampaignImpression(0, AdCampaignSlot.background.name)
            }
        }
    }

    /**
     * The pager is moved with a smooth scroll, and the impression is sent only for positions that
     * viewModel.checkIfHeaderCampaignIsActive accepts. Other positions leave the current page in
     * place.
     */
    private fun onBackgroundCampaignPosition(currentItem: Int) {
        if (isFanzone) {
            if (viewModel.checkIfHeaderCampaignIsActive(currentItem)) {
                binding.adCampaignBackgroundLayout.viewPager.setCurrentItem(currentItem, true)
                viewModel.sendCampaignImpression(currentItem, AdCampaignSlot.background.name)
            }
        }
    }

    /**
     * Only an explicit true hides the background layout, and only for fanzone chats.
     */
    private fun onBackgroundCampaignFinished(isFinished: Boolean?) {
        if (isFinished == true && isFanzone) {
            binding.adCampaignBackgroundLayout.root.visibility = View.GONE
        }
    }

    /**
     * Top campaigns are used only outside fanzone chats. The banner stays hidden while a quiz is
     * active and quizzes are displayed, but the impression for index 0 is sent in either case.
     */
    private fun onHeaderCampaigns(topAdCampaignsList: List<Campaign>) {
        if (topAdCampaignsList.isNotEmpty() && !isFanzone) {
            setupTopAdCampaignViewPager(topAdCampaignsList)

            if (quizViewModel.isQuizActive() && displayQuizzes) {
                binding.adCampaignTopLayout.root.visibility = View.GONE
            } else {
                binding.adCampaignTopLayout.root.visibility = View.VISIBLE
            }

            viewModel.sendCampaignImpression(
                0,
                AdCampaignSlot.episode_chat_top.name
            )
        }
    }

    /**
     * Same rule as the background position handler, but for the top pager of non-fanzone chats.
     */
    private fun onHeaderCampaignPosition(currentItem: Int) {
        if (!isFanzone) {
            if (viewModel.checkIfHeaderCampaignIsActive(currentItem)) {
                binding.adCampaignTopLayout.viewPager.setCurrentItem(currentItem, true)
                viewModel.sendCampaignImpression(currentItem, AdCampaignSlot.episode_chat_top.name)
            }
        }
    }

    private fun onHeaderCampaignFinished(isFinished: Boolean?) {
        if (isFinished == true && !isFanzone) {
            binding.adCampaignTopLayout.root.visibility = View.GONE
        }
    }

    /**
     * Runs the host callback first, then detaches this view from its parent. If the view has no
     * parent, the cast throws and the catch ends the method quietly after the callback has already
     * run.
     */
    private fun onServiceInactive(serviceInactive: Result.Error.ServiceInactive?) {
        try {
            onServiceInactive.invoke()
            val parent: ViewGroup = parent as ViewGroup
            parent.removeView(this)
        } catch (e: Exception) {

        }
    }

    /**
     * Configures the fanzone background pager. Children and padding are not clipped, so the
     * neighbouring pages can show within the margin the transformer adds.
     */
    private fun setupBackgroundAdCampaignViewPager(campaigns: List<Campaign>) {
        val viewPager = binding.adCampaignBackgroundLayout.viewPager
        viewPager.clipChildren = false
        viewPager.clipToPadding = false
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.adapter = AdCampaignHeaderAdapter(campaigns)
        // With user input disabled, the page changes only through setCurrentItem in
        // onBackgroundCampaignPosition.
        viewPager.isUserInputEnabled = false
        val transformer = CompositePageTransformer()
        // Converts 40 dp into pixels using the system density and truncates the result. A density
        // of 2.75 gives 110 px, and 1.5 gives 60 px.
        transformer.addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
        binding.adCampaignBackgroundLayout.viewPager.setPageTransformer(transformer)
    }

    private fun setupTopAdCampaignViewPager(campaigns: List<Campaign>) {
        val adapter = AdCampaignHeaderAdapter(campaigns)
        val viewPager = binding.adCampaignTopLayout.viewPager
        viewPager.clipChildren = false
        viewPager.clipToPadding = false
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = false
        // A tap on a top ad records an interaction for the episode_chat_top slot. If the view
        // model returns a link, its redirect_url is forwarded to the deep-link listeners under the
        // "url" key.
        adapter.setOnAdClickedListener {
            viewModel.sendCampaignInteraction(AdCampaignSlot.episode_chat_top.name) { link ->
                link?.let { deepLinkActionListeners.eventWebLink(mapOf("url" to it.redirect_url)) }
            }
        }
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
        binding.adCampaignTopLayout.viewPager.setPageTransformer(transformer)
    }

    /**
     * Expects reactionViews to hold at least as many views as emojiLinks has items, because each
     * emoji is assigned by index. Views beyond the list are initialised but receive no emoji or
     * listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupQuickReactionEmojis(emojiLinks: List<QuickReaction>) {
        binding.quickReactionLayout.quickReactionsErrorText.visibility = View.GONE
        binding.quickReactionLayout.quickReactionsLayoutParent.init()
        val reactionViews = binding.quickReactionLayout.quickReactionsLayoutParent.reactionViews
        for (i in emojiLinks.indices) {
            reactionViews[i].setupEmoji(emojiLinks[i])
            // A tap plays the animation locally at once and also sends the reaction.
            // onReactionReceived skips the echo of the user's own reaction, so it is not played
            // twice.
            reactionViews[i].setOnClickListener {
                liveReactionView.performLiveReaction(emojiLinks[i].url)
                viewModel.sendQuickReactions(emojiLinks[i].id)
            }
        }
    }

    private fun setupQuickReactionError(errorMessage: String) {
        binding.quickReactionLayout.quickReactionsErrorText.text = errorMessage
        binding.quickReactionLayout.quickReactionsErrorText.visibility = View.VISIBLE
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.mentionsList.visibility == View.VISIBLE
    }

    /**
     * Each query replaces the previous observer on searchedUsers. Results are delivered asynchronously
     * through onReceiveSuggestionsResult under the "users" bucket, and the bucket name is returned
     * right away.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        viewModel.searchedUsers.removeObservers(viewLifecycleOwner())
        viewModel.searchedUsers.observe(viewLifecycleOwner())
        {
            onReceiveSuggestionsResult(SuggestionsResult(queryToken, it.data), "users")
        }
        // The search starts only after the new observer is attached, so results for this token
        // reach this observer. The "users" bucket name is returned before any results arrive.
        viewModel.searchUsers(queryToken.tokenString)
        return listOf("users")
    }

    /**
     * The cast expects the suggestions to be a MutableList<User>, as the lists built in
     * onQueryReceived are. The list is shown only when it has at least one entry, and an empty
     * result hides it.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        mentionAdapter.submitList(suggestions as MutableList<User>)
        binding.mentionsList.swapAdapter(mentionAdapter, true)
        displaySuggestions(suggestions.isNotEmpty())
    }

    /**
     * Text that is empty after trimming is not sent, but the input is cleared in every case. A
     * message that is sent keeps its surrounding whitespace.
     */
    fun sendChatMessage() {
        if (binding.tvInputTextChat.text.toString().trim().isNotEmpty()) {
            viewModel.sendMessage(binding.tvInputTextChat.text.toString())
        }
        binding.tvInputTextChat.text.clear()
    }

    override fun initWithoutSubscribeDynamic(
        chatId: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date,
        endDate: Date
    ) {
        super.initWithoutSubscribeDynamic(
            chatId,
            chatName,
            chatImage,
            startDate,
            endDate
        )
    }

    /**
     * The send button and the connection spinner share one spot: the connected state shows the
     * button, and the connecting state shows the spinner.
     */
    fun showConnectedState() {
        binding.ivStore.visibility = View.VISIBLE
        binding.connectionStateProgressBar.visibility = View.GONE
    }

    fun showConnectingState() {
        binding.ivStore.visibility = View.GONE
        binding.connectionStateProgressBar.visibility = View.VISIBLE

    }

    /**
     * Needs a cached user and a subscribed episode id other than Int.DEFAULT. It stores a tracker
     * that marks the rules as unread for that user and episode, then opens the dialog.
     */
    fun checkAndShowChatRules() {
        val authenticatedUserId: Int? = sessionManager.userCache?.id
        if (authenticatedUserId != null) {
            val episodeId: Int = sessionManager.fetchSubscribedEpisodeID()
            if (episodeId != Int.DEFAULT) {
                viewModel.setHasReadChatRules(
                    ChatRulesTrackerModel(
                        userID = authenticatedUserId,
                        episodeID = episodeId,
                        hasReadRules = false,
                        lastUpdated = now()
                    )
                )
                showChatRulesDialog()
            }
        }
    }

    internal fun showChatRulesDialog() {
        // showing dialog
        val newFragment = ChatRulesDialogFragment.create(chatRulesTextColor, chatRulesButtonTextColor, chatRulesButtonColor, chatRulesBackgroundDrawable)
        // The tag lookup keeps a second dialog from being stacked while one is already attached to
        // the fragment manager.
        if (getFragmentManager().findFragmentByTag("ChatRulesDialogFragment") == null)
            newFragment.show(getFragmentManager(), "ChatRulesDialogFragment")
    }

    /**
     * Unlike the timer and result handlers, this does not bring the top ad banner back.
     */
    fun hideQuiz() {
        quizViewModel.setIsQuizActive(false)
        binding.quizView.visibility = View.GONE
    }

    fun setCustomEmptyChatButtonBackgroundDrawable(emptyChatButtonBackgroundDrawable: Int) {
        this.emptyChatButtonBackgroundDrawable = emptyChatButtonBackgroundDrawable
    }

    fun setCustomFiltersBottomSheetTitleTextColor(filtersTitleTextColor: Int?) {
        this.filtersTitleTextColor = filtersTitleTextColor
    }

    fun setCustomFiltersBottomSheetBodyTextColor(filtersBodyTextColor: Int?) {
        this.filtersBodyTextColor = filtersBodyTextColor
    }

    fun setCustomFiltersBottomSheetBackgroundColor(filtersBackgroundColor: Int?) {
        this.filtersBackgroundColor = filtersBackgroundColor
    }

    fun setCustomFiltersBottomSheetCloseButtonTextColor(filtersCloseButtonTextColor: Int?) {
        this.filtersCloseButtonTextColor = filtersCloseButtonTextColor
    }

    fun setCustomChatRulesTextColor(chatRulesTextColor: Int?) {
        this.chatRulesTextColor = chatRulesTextColor
    }

    fun setCustomChatRulesButtonTextColor(chatRulesButtonTextColor: Int?) {
        this.chatRulesButtonTextColor = chatRulesButtonTextColor
    }

    fun setCustomChatRulesButtonColor(chatRulesButtonColor: Int?) {
        this.chatRulesButtonColor = chatRulesButtonColor
    }

    fun setCustomChatRulesBackgroundDrawable(chatRulesBackgroundDrawable: Int?) {
        this.chatRulesBackgroundDrawable = chatRulesBackgroundDrawable
    }

    fun setErrorMessageText(text: String) {
        errorMessageText = text
    }

    fun setErrorText(text: String) {
        errorText = text
    }

    /**
     * Takes a colour resource id, resolves it with the view's context and hands the colour int to
     * quizView straight away.
     */
    fun setExpirationTimeTextExpiringColorValue(colorRes: Int) {
        expirationTimeTextExpiringColor = ContextCompat.getColor(context, colorRes)
        binding.quizView.setExpirationTimeTextExpiringColorValue(expirationTimeTextExpiringColor)
    }

    fun setExpirationTimeTextNormalColorValue(colorRes: Int) {
        expirationTimeTextNormalColor = ContextCompat.getColor(context, colorRes)
        binding.quizView.setExpirationTimeTextNormalColorValue(expirationTimeTextNormalColor)
    }

    /**
     * Sends the stored drawable to the view model once during init, where showChatClosedState
     * later reads it as errorButtonBackground.
     */
    fun applyErrorButtonBackground() {
        viewModel.setErrorButtonBackground(emptyChatButtonBackgroundDrawable)
    }

    fun setQuizResultItemBackgroundColorValue(quizResultItemBackgroundColor: Int) {
        this.quizResultItemBackgroundColor = quizResultItemBackgroundColor
    }

    /**
     * Attaches the paging adapter to a bottom-anchored list and keeps the newest item in view. It
     * also ties the pull-to-refresh control to the adapter and connects the item click callbacks
     * to the view model and the listeners.
     */
    fun setupChatRecycler() {
        // Smoothly scrolls to the newest item whenever items are inserted at position 0, which is
        // the bottom edge because of reverseLayout.
        chatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.chatRecyclerView.smoothScrollToPosition(0)
                }
            }
        })
        // Refreshes the empty state on every load-state change once the show has started and the
        // init state is known. Before the chat is initialised, it does so only while a filter
        // other than ALL is active, and never while the user is banned.
        chatAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
            val isShowStarted: Boolean = showStarted
            val initState: ChatViewModel.InitState? = initState

            if (isShowStarted && initState != null) {
                if (initState != ChatViewModel.InitState.NOT_INITIALIZED) {
                    if (viewModel.isBanned.value == ChatViewModel.BanState.NOT_BANNED) {
                        updateEmptyState()
                    }
                } else if (viewModel.getCommentsFilter().value != Comment.Filter.ALL &&
                    viewModel.isBanned.value == ChatViewModel.BanState.NOT_BANNED) {
                    updateEmptyState()
                }
            }

            // The spinner tracks only the remote mediator's refresh. A null mediator counts as not
            // loading.
            binding.swipeToRefresh.isRefreshing = loadState.mediator?.refresh is LoadState.Loading
        }
        chatAdapter.setQuizResultItemBackgroundColor(quizResultItemBackgroundColor)
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.layoutManager =
            LinearLayoutManager(context).apply { reverseLayout = true }
        chatAdapter.addLoadStateListener {
            binding.swipeToRefresh.isRefreshing = it.mediator?.refresh is LoadState.Loading
        }
        // A pull to refresh reloads the paging data, and the load-state listeners then drive the
        // spinner.
        binding.swipeToRefresh.setOnRefreshListener { chatAdapter.refresh() }

        // Jumps to position 0 without animation on a full change, a removal, a move, a change
        // without payload, or an insert at 0. A change that carries a payload does not scroll.
        chatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.chatRecyclerView.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {}

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.chatRecyclerView.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.chatRecyclerView.scrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                binding.chatRecyclerView.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                binding.chatRecyclerView.scrollToPosition(0)
            }
        })

        // Upvotes through the view model and reports the favourite to the listeners with the
        // comment's user id, comment id and text.
        chatAdapter.setOnLikeButtonClickListener {
            viewModel.upvoteComment(it)
            chatActionListeners.eventAddFavourite(it.userId, it.commentId, it.message)
        }

        // The options menu reports the comment straight away; showReportConfirmation then shows
        // the result.
        chatAdapter.setOptionsMenuClickListener {
            viewModel.reportComment(it)
        }

        // Only the hidden-comment notice reacts to a tap, by showing the chat rules again.
        chatAdapter.setEventClickListener {
            if (it.localType == Event.Type.YOUR_COMMENT_HIDDEN) {
                checkAndShowChatRules()
            }
        }

        // Callback for the case when someone clicks on a link.
        chatAdapter.setLinkClickListener { input ->
            CoroutineScope(Dispatchers.Default).launch {
                var linkPreviewFetcher =
                    LinkPreviewFetcher(input, this@SayTVChatView)
            }

        }
    }

    /**
     * Copies the texts set through setErrorText and setErrorMessageText into the view model, where
     * showChatClosedState reads them.
     */
    fun applyErrorTexts() {
        viewModel.setErrorButtonText(errorText)
        viewModel.setErrorMessageText(errorMessageText)
    }

    /**
     * Replaces the list and input with the banned message and hides the quiz. It then
     * unsubscribes, which also empties the adapter.
     */
    fun showBannedState() {
        binding.progressBar.visibility = View.GONE
        binding.input.visibility = View.GONE
        binding.chatRecyclerView.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        binding.emptyView.title.text = context.getConfigurationContext().getString(R.string.event_message_user_banned_title)
        binding.emptyView.description.text = context.getConfigurationContext().getString(R.string.event_message_user_banned)
        binding.emptyView.btnAction.visibility = View.GONE
        hideQuiz()
        // unsubscribe is a suspend function, so it is launched in the view lifecycle scope and is
        // cancelled if that lifecycle ends first.
        viewLifecycleOwner().lifecycleScope.launch {
            unsubscribe()
        }
    }

    /**
     * Sets the title only for authenticated users. The welcome string takes the host's preferred
     * display name, or the app name string when that is null.
     */
    fun showWelcomeTitle() {
        val isAuthenticated: ChatViewModel.AuthState? = viewModel.isAuthenticated.value
        if (isAuthenticated == ChatViewModel.AuthState.AUTHENTICATED) {
            val displayName = SayTVSdk.getPreferredDisplayName()
            val appName = context.getConfigurationContext().getString(R.string.say_tv)
            binding.emptyView.btnAction.visibility = View.GONE
            binding.emptyView.title.text = if (displayName == null) {
                context.getConfigurationContext().getString(R.string.welcome_to_say_tv_chat, appName)
            } else {
                context.getConfigurationContext().getString(
                    R.string.welcome_to_say_tv_chat,
                    displayName
                )
            }
        }
    }

    /**
     * With no items: shown once initialised or while a filter is active, otherwise hidden. With
     * items: shown if any of auth, started, open or not banned fails, otherwise hidden. For
     * example, 0 items and INITIALIZED shows it, while 5 items with all four states good hides it.
     */
    fun updateEmptyState() {
        if (chatAdapter.itemCount < 1) {
            if (viewModel.initState.value == ChatViewModel.InitState.INITIALIZED) {
                binding.emptyView.root.visibility = View.VISIBLE
            } else if (viewModel.getCommentsFilter().value !=
                Comment.Filter.ALL
            ) {
                binding.emptyView.root.visibility = View.VISIBLE
            } else {
                binding.emptyView.root.visibility = View.GONE
            }
        } else if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.AUTHENTICATED
            || viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.STARTED
            || viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.OPEN
            || viewModel.isBanned.value != ChatViewModel.BanState.NOT_BANNED
        ) {
            binding.emptyView.root.visibility = View.VISIBLE
        } else {
            if (viewModel.initState.value == ChatViewModel.InitState.INITIALIZED) {
                binding.emptyView.root.visibility = View.GONE
            } else {
                binding.emptyView.root.visibility = View.GONE
            }
        }
    }

    fun setupClickListeners() {
        binding.filters.setOnClickListener {
            // The sheet is built fresh on each tap with the current filter and the stored colours.
            // Each filter choice is forwarded to the view model.
            val filtersBottomSheet = FiltersBottomSheet.newInstance(
                viewModel.getCommentsFilter().value,
                filtersTitleTextColor,
                filtersBodyTextColor,
                filtersBackgroundColor,
                filtersCloseButtonTextColor
            )
            filtersBottomSheet.onAllFilterSelected = { viewModel.onAllFilterSelected() }
            filtersBottomSheet.onTopFilterSelected = { viewModel.onTopFilterSelected() }
            filtersBottomSheet.onMyActivityFilterSelected = { viewModel.onMyActivityFilterSelected() }
            filtersBottomSheet.show(getFragmentManager(), FiltersBottomSheet.TAG)
        }

        // The toggle is synced to the view model's current value after toggling, so the view
        // model's state decides what is shown.
        binding.pauseStream.setOnCheckedChangeListener { _, checked ->
            viewModel.togglePlayPauseLiveComments(checked)
            binding.pauseStream.isChecked = viewModel.playPauseStream.value
        }

        // Toggles only between VISIBLE and GONE; an INVISIBLE reaction bar is left unchanged.
        binding.ivEmoticon.setOnClickListener {
            if (binding.quickReactionLayout.root.visibility == View.VISIBLE) {
                binding.quickReactionLayout.root.visibility = View.GONE
            } else if (binding.quickReactionLayout.root.visibility == View.GONE) {
                binding.quickReactionLayout.root.visibility = View.VISIBLE
            }
        }

        // Shared by every touch event of the listener below. It holds the reaction view the finger
        // is currently over, so only the view whose state changes is animated.
        var previousView: QuickReactionView? = null

        // Lets the user slide a finger across the reaction bar. Each child under the finger scales
        // up, and the previous one reverses its animation.
        binding.quickReactionLayout.quickReactionsLayoutParent.setOnTouchListener { view, event ->
            val quickReactionsLayoutParent = binding.quickReactionLayout.quickReactionsLayoutParent
            for (i in 0 until quickReactionsLayoutParent.childCount) {
                val child = quickReactionsLayoutParent.getChildAt(i)
                if (child is QuickReactionView) {
                    // Child bounds are in the parent's coordinates, which are the same coordinates
                    // as the event x and y this listener receives.
                    val childRect = Rect(child.left, child.top, child.right, child.bottom)
                    val scaleUpAnimator = child.animator

                    if (childRect.contains(event.x.toInt(), event.y.toInt()) && previousView != child) {
                        previousView?.animator?.reverse()
                        previousView = child
                        scaleUpAnimator.start()
                    }
                }
            }
            // Lifting the finger sends the reaction last hovered over, plays it, resets that view
            // and clears the tracking. Lifting outside every reaction sends nothing.
            if (event.action == MotionEvent.ACTION_UP) {
                previousView?.let {
                    liveReactionView.performLiveReaction(it.url)
                    viewModel.sendQuickReactions(it.reactionId)
                    binding.quickReactionLayout.quickReactionsLayoutParent.reset(it)
                }
                previousView = null
            }
            // Returning true consumes the touch down, so the listener also receives the later move
            // and up events.
            true
        }
    }

    /**
     * Shows the closed screen with a button that sends eventOnNextChatClicked to the listeners.
     * The list, input and quiz are hidden.
     */
    fun showChatClosedState() {

        Log.d("Chat closed button", "Chat closed button shown")
        binding.progressBar.visibility = View.GONE
        binding.chatRecyclerView.visibility = View.GONE
        binding.input.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        binding.emptyView.title.text = context.getConfigurationContext().getString(R.string.chat_is_closed_error_message_title)
        // Texts and background from the view model take priority, and the built-in strings and
        // emptyChatButtonBackgroundDrawable are used only when they are null.
        binding.emptyView.description.text =
            viewModel.errorMessageText.value ?: context.getConfigurationContext().getString(R.string.event_message_chat_is_closed)
        binding.emptyView.btnAction.text =
            viewModel.errorButtonText.value ?: context.getConfigurationContext().getString(R.string.next_chat)
        binding.emptyView.btnAction.visibility = View.VISIBLE
        hideQuiz()
        binding.emptyView.btnAction.setBackgroundResource(
            viewModel.errorButtonBackground.value ?: emptyChatButtonBackgroundDrawable
        )
        binding.emptyView.btnAction.setOnClickListener {
            Log.d("Chat closed button", "Chat closed button clicked")
            chatActionListeners.eventOnNextChatClicked()
            Log.d("Chat closed button", "Chat closed button message sent")
        }
    }

    /**
     * Shows the not-authenticated screen; the list, input, action button and quiz are hidden.
     */
    fun showNotAuthenticatedState() {
        binding.progressBar.visibility = View.GONE
        binding.chatRecyclerView.visibility = View.GONE
        binding.input.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        binding.emptyView.title.text = context.getConfigurationContext().getString(R.string.not_authenticated)
        binding.emptyView.description.text = context.getConfigurationContext().getString(R.string.not_authenticated_description)
        binding.emptyView.btnAction.visibility = View.GONE
        hideQuiz()
    }

    /**
     * Shows the not-started screen; the list, input, action button and quiz are hidden.
     */
    fun showNotStartedState() {
        binding.progressBar.visibility = View.GONE
        binding.chatRecyclerView.visibility = View.GONE
        binding.input.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        binding.emptyView.title.text = context.getConfigurationContext().getString(R.string.show_has_not_started_error_message_title)
        binding.emptyView.description.text = context.getConfigurationContext().getString(R.string.show_has_not_started_error_message_description)
        binding.emptyView.btnAction.visibility = View.GONE
        hideQuiz()
    }

    /**
     * Brings back the list and input that the other screens hide, and prepares the empty view's
     * texts for when updateEmptyState shows it again.
     */
    fun showStartedState() {
        binding.progressBar.visibility = View.GONE
        binding.input.visibility = View.VISIBLE
        binding.chatRecyclerView.visibility = View.VISIBLE
        binding.emptyView.root.visibility = View.GONE
        binding.emptyView.description.text = context.getConfigurationContext().getString(R.string.show_has_started)
        showWelcomeTitle()
    }

    /**
     * Throws SayException.IllegalState on the first failing rule. The chatId may not be blank
     * after trimming, and the chatName may not be empty, though whitespace passes. A non-empty
     * image needs no scheme or one starting with "http", and the start must be strictly before the
     * end when both dates exist.
     */
    fun validateChatParams(chatId: String, chatName: String, chatImage: Uri, startDate: Date?, endDate: Date?) {
        if (chatId.trim().isEmpty()) {
            throw SayException.IllegalState("Please provide a valid chatId")
        }
        if (chatName.isEmpty()) {
            throw SayException.IllegalState("Please provide a valid chatName")
        }
        // Uri.EMPTY skips the image check, and so does a relative Uri with no scheme. "https"
        // passes because it starts with "http".
        if (chatImage != Uri.EMPTY) {
            val scheme = chatImage.scheme
            if (scheme != null && !scheme.startsWith("http")) {
                throw SayException.IllegalState("Please provide a valid http/https chatImage Uri")
            }
        }
        // Equal dates are rejected too; for example, start 5000 ms and end 5000 ms throws.
        if (startDate != null && endDate != null && startDate.time >= endDate.time) {
            throw SayException.IllegalState("Please provide a start DateHelper before the end DateHelper")
        }
    }

    /**
     * Drops every host listener and, if init has set chatId, tells the view model that the view
     * unsubscribed.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("DEBUGChat", "onDetachedFromWindow is being called")
        chatActionListeners.clear()
        deepLinkActionListeners.clear()
        if (chatId != null) {
            Log.d("DEBUGChat", "unsubscribedCalledFromView is being called")
            viewModel.unsubscribedCalledFromView()
        }
    }

    /**
     * Clears the list by submitting empty paging data, then returns the view model's unsubscribe
     * result. If init never set chatId, it returns an Unknown error instead.
     */
    suspend fun unsubscribe(): Result<Unsubscribe> {
        return if (chatId != null) {
            chatAdapter.submitData(viewLifecycleOwner().lifecycle, PagingData.empty())
            viewModel.unsubscribe()
        } else {
            Result.Error.Unknown(Throwable("Chat is not initialized"))
        }
    }

    /**
     * Installs the tokenizer, registers this view for queries and suggestion visibility, and wires
     * the send button.
     */
    fun setupMentions() {
        binding.mentionsList.adapter = mentionAdapter
        binding.tvInputTextChat.setTokenizer(WordTokenizer(tokenizerConfig))
        binding.tvInputTextChat.setQueryTokenReceiver(this)
        binding.tvInputTextChat.setSuggestionsVisibilityManager(this)
        // Only an empty, non-null hint is replaced. The userLiveData observer also rewrites the
        // hint when a user arrives.
        if (binding.tvInputTextChat.hint != null && binding.tvInputTextChat.hint?.length == 0) {
            binding.tvInputTextChat.hint = context.getConfigurationContext().getString(R.string.chat_mention_text_view_hint, "Charlie")
        }
        binding.ivStore.setOnClickListener {
            // Sends only when the view model reports no spam for the resource limits. Otherwise,
            // the send button is disabled until onSecondsPastToEnableSend turns it back on.
            if (!viewModel.checkForSpamming(spamMessageCount, spamWindowSeconds, now())) {
                sendChatMessage()
            }
            else
            {
                val spamError =  context.getConfigurationContext().getString(R.string.spam_message)
                binding.ivStore.isEnabled = false
                Snackbar.make(this@SayTVChatView, spamError, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Sets up the chat for one id and returns the view model's init result, with the episode id on
     * success. It sets the locale and fields, validates, initialises the view model, adds the live
     * reaction view, wires listeners and observers, and finally applies any blocking state.
     */
    override suspend fun init(
        chatId: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date?,
        endDate: Date?,
        isFanzone: Boolean,
        shouldAutoUnsubscribe: Boolean,
        shouldDisplayQuizzes: Boolean,
        displayButtonBar: Boolean,
        language: String,
        activeUserThreshold: Int
    ): Result<Int> {
        // The locale is set before this method looks up any of the strings it uses.
        setLocale(context, language)
        // chatId is assigned before viewModel is first touched, so the key lambda of
        // viewModelForKey sees this chat's id.
        this.chatId = chatId
        this.displayQuizzes = shouldDisplayQuizzes
        this.activeUserThreshold = activeUserThreshold
        this.isFanzone = isFanzone
        if (displayButtonBar) {
            binding.toolbar.visibility = View.VISIBLE
        } else {
            binding.toolbar.visibility = View.GONE
        }
        // Fanzone chats are validated and initialised without dates, so any start or end date
        // given is ignored.
        val result: Result<Int> = if (!isFanzone) {
            validateChatParams(chatId, chatName, chatImage, startDate, endDate)
            viewModel.init(
                chatId = chatId,
                chatName = chatName,
                chatImage = chatImage,
                startDate = startDate,
                endDate = endDate,
                isFanzone = false,
                shouldAutoUnsubscribe = shouldAutoUnsubscribe
            )
        } else {
            validateChatParams(chatId, chatName, chatImage, null, null)
            viewModel.init(
                chatId = chatId,
                chatName = chatName,
                chatImage = chatImage,
                startDate = null,
                endDate = null,
                isFanzone = true,
                shouldAutoUnsubscribe = shouldAutoUnsubscribe
            )
        }
        Log.d("GOOGLE_ANALYTICS_EVENT", "About to receive init result")
        // On success, the episode id goes to the quiz view model and, under "chatID", to the
        // analytics listeners. Country, gender and age are all sent as String.DEFAULT. On failure,
        // nothing is sent, but the UI is still built.
        if (result is Result.Success) {
            Log.d("GOOGLE_ANALYTICS_EVENT", "Init result is success")
            quizViewModel.setEpisodeID(result.content as Int)
            val episodeId = "chatID" to result.content
            val country = "country" to String.DEFAULT
            val gender = "gender" to String.DEFAULT
            val age = "age" to String.DEFAULT
            val data = mapOf(episodeId, country, gender, age)
            Log.d("GOOGLE_ANALYTICS_EVENT", "About to send prepared data")
            chatActionListeners.eventOnUserAnalyticsRequested(data)
            Log.d("GOOGLE_ANALYTICS_EVENT", "Prepared data sent")
        } else {
            doNothing()
        }

        binding.quizView.initializeQuizView()
        // These two integers are the message count and time window that every later spam check
        // uses.
        spamMessageCount = context.resources.getInteger(R.integer.numberOfMessagesToConsiderSpam)
        spamWindowSeconds = context.resources.getInteger(R.integer.numberOfSecondInSpamWindow)

        // Created in code and given the fixed id R.id.liveReactionView, so the ConstraintSet below
        // can target it.
        liveReactionView = LiveReactionView(context)
        liveReactionView.id = R.id.liveReactionView
        binding.chatBackground.addView(
            liveReactionView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        )

        // Cloning the current constraints and then connecting the new view centres it horizontally
        // on the emoticon button and pins it to the bottom. The final applyTo writes the combined
        // set back to the layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.chatBackground)
        constraintSet.connect(liveReactionView.id, ConstraintSet.START, binding.ivEmoticon.id, ConstraintSet.START)
        constraintSet.connect(liveReactionView.id, ConstraintSet.END, binding.ivEmoticon.id, ConstraintSet.END)
        constraintSet.connect(
            liveReactionView.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(binding.chatBackground)

        // The setup order matters. The error texts and background reach the view model before any
        // closed screen reads them, and the listeners and observers are registered only after
        // liveReactionView exists.
        applyErrorTexts()
        applyErrorButtonBackground()
        setupClickListeners()
        setupChatRecycler()
        observeViewModel()
        showWelcomeTitle()
        setupMentions()
        // These checks run in order, so each later match overwrites the screen the earlier one
        // set. A chat that is both not started and closed ends on the closed screen, and any
        // blocked state also hides the toolbar.
        if (viewModel.isAuthenticated.value == ChatViewModel.AuthState.NOT_AUTHENTICATED) {
            showNotAuthenticatedState()
            binding.toolbar.visibility = View.GONE
        }
        if (viewModel.isBanned.value == ChatViewModel.BanState.BANNED) {
            showBannedState()
            binding.toolbar.visibility = View.GONE
        }
        if (viewModel.showHasStarted.value == ChatViewModel.ShowStartedState.NOT_STARTED) {
            showNotStartedState()
            binding.toolbar.visibility = View.GONE
        }
        if (viewModel.chatIsClosed.value == ChatViewModel.ChatOpenState.CLOSED) {
            showChatClosedState()
            binding.toolbar.visibility = View.GONE
        }
        return result
    }

    /**
     * Ties every LiveData to the view lifecycle owner, so updates stop when that lifecycle is
     * destroyed. Most emissions are passed straight to the matching on... handler.
     */
    private fun observeViewModel() {
        // Each new PagingData replaces the adapter's content within the view lifecycle.
        viewModel.comments.observe(viewLifecycleOwner()) { data -> chatAdapter.submitData(viewLifecycleOwner().lifecycle, data) }
        // Stores the username for the enter-chatroom event, shows it in the input hint and gives
        // the adapter the user id.
        viewModel.userLiveData.observe(viewLifecycleOwner()) { user ->
            username = user.username
            binding.tvInputTextChat.hint =
                context.getConfigurationContext().getString(R.string.input_hint_chat_as_user, user.username)
            chatAdapter.setUserId(user.id)
        }
        // Reports chat entry only for a non-null id, using the most recent username as the user
        // id.
        viewModel.hasEnteredChat.observe(viewLifecycleOwner()) { chatId ->
            if (chatId != null) {
                chatActionListeners.eventEnterChatroom(
                    userId = username,
                    episodeId = chatId
                )
            }
        }
        viewModel.filterIsApplied.observe(viewLifecycleOwner()) {
            binding.chatRecyclerView.smoothScrollToPosition(0)
        }
        viewModel.reportCommentIsSuccessful.observe(viewLifecycleOwner()){ reportSuccessful ->
            showReportConfirmation(reportSuccessful)
        }
        viewModel.sendMessageSuccess.observe(viewLifecycleOwner()) { comment ->
           onSendMessageSuccess(comment)
        }
        viewModel.sendMessageError.observe(viewLifecycleOwner()) { spamMessage ->
            onSendMessageError(spamMessage)
        }
        viewModel.newMessageReceived.observe(viewLifecycleOwner()) {
            onNewMessageReceived(it)
        }
        viewModel.userJoined.observe(viewLifecycleOwner()) { userJoined ->
            onUserJoined(userJoined)
        }
        viewModel.newUsersLiveData.observe(viewLifecycleOwner()) { newUsers ->
            onNewUsersJoined(newUsers)
        }
        viewModel.chatIsClosedEvents.observe(viewLifecycleOwner()) {
            onChatClosedEvent(it)
        }
        viewModel.showHasStarted.observe(viewLifecycleOwner()) {
            onShowStartedState(it)
        }
        viewModel.activeUsersEvents.observe(viewLifecycleOwner()) {
            onActiveUsers(it)
        }
        viewModel.isAuthenticated.observe(viewLifecycleOwner()) { newAuthState ->
            onAuthStateChanged(newAuthState)
        }
        viewModel.userBannedEvents.observe(viewLifecycleOwner()) { userBanned ->
            onUserBanned(userBanned)
        }

        viewModel.reactionReceivedEvent.observe(viewLifecycleOwner()) { event ->
            onReactionReceived(event)
        }

        viewModel.connectionStateChangedEvent.observe(viewLifecycleOwner()) {
            onConnectionStateChanged(it)
        }
        viewModel.isBanned.observe(viewLifecycleOwner()) { newBanState ->
            onBanStateChanged(newBanState)
        }
        viewModel.chatIsClosed.observe(viewLifecycleOwner()) { newChatOpenState ->
            onChatOpenStateChanged(newChatOpenState)
        }
        viewModel.loadingState.observe(viewLifecycleOwner()) { newLoadingState ->
            onLoadingStateChanged(newLoadingState)
        }
        viewModel.hasReadChatRules.observe(viewLifecycleOwner()) { chatRulesRead ->
            onChatRulesRead(chatRulesRead)
        }
        quizViewModel.quizIsDismissed.observe(viewLifecycleOwner()) { quizDismissed ->
            onQuizDismissedChanged(quizDismissed)
        }
        viewModel.quickReactionEmojis.observe(viewLifecycleOwner()) { quickReactionsEmojis ->
            onQuickReactionEmojis(quickReactionsEmojis)
        }
        viewModel.quickReactionErrorMessage.observe(viewLifecycleOwner()) { quickReactionErrorMessage ->
            onQuickReactionError(quickReactionErrorMessage)
        }
        viewModel.activeQuiz.observe(viewLifecycleOwner()) { quiz ->
            onActiveQuiz(quiz)
        }
        viewModel.quizEvent.observe(viewLifecycleOwner()) { event ->
            onQuizAvailable(event)
        }
        viewModel.quizPartialResult.observe(viewLifecycleOwner()) { partialQuizResult ->
            onQuizPartialResult(partialQuizResult)
        }
        viewModel.quizFinalResult.observe(viewLifecycleOwner()) { event ->
            onQuizFinalResult(event)
        }
        quizViewModel.quizTimerEndReached.observe(viewLifecycleOwner()) { hasTimerEnded ->
            onQuizTimerEnd(hasTimerEnded)
        }
        quizViewModel.secondsRemaining.observe(viewLifecycleOwner()) { remainingSeconds ->
            onQuizSecondsRemaining(remainingSeconds)
        }
        viewModel.initState.observe(viewLifecycleOwner()) { newInitState ->
            onInitStateChanged(newInitState)
        }
        viewModel.secondsPastToEnableSendButton.observe(viewLifecycleOwner()) { newValue ->
            onSecondsPastToEnableSend(newValue)
        }
        viewModel.backgroundCampaigns.observe(viewLifecycleOwner()) { backgroundAdCampaignsList ->
            onBackgroundCampaigns(backgroundAdCampaignsList)
        }
        viewModel.backgroundCampaignPosition.observe(viewLifecycleOwner()) { currentItem ->
            onBackgroundCampaignPosition(currentItem)
        }
        viewModel.backgroundCampaignFinished.observe(viewLifecycleOwner()) { isFinished ->
            onBackgroundCampaignFinished(isFinished)
        }
        viewModel.headerCampaigns.observe(viewLifecycleOwner()) { topAdCampaignsList ->
            onHeaderCampaigns(topAdCampaignsList)
        }
        viewModel.headerCampaignPosition.observe(viewLifecycleOwner()) { currentItem ->
            onHeaderCampaignPosition(currentItem)
        }
        viewModel.headerCampaignFinished.observe(viewLifecycleOwner()) { isFinished ->
            onHeaderCampaignFinished(isFinished)
        }

        // While playPauseStream holds true, the comment list is disabled and not long-clickable;
        // false enables both again.
        viewLifecycleOwner().lifecycleScope.launch {
            viewModel.playPauseStream.collect {

                binding.chatRecyclerView.isEnabled = !it
                binding.chatRecyclerView.isLongClickable = !it
            }
        }

        viewLifecycleOwner().lifecycle.coroutineScope.launch {
            viewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewModel.apiErrors.observe(viewLifecycleOwner()) {
            // API errors are not handled by the view
        }

        viewModel.onServiceInactive.observe(viewLifecycleOwner()) { serviceInactive ->
            onServiceInactive(serviceInactive)
        }

        // Enter on key down runs the same spam check as the send button and moves focus to that
        // button. Enter is consumed, while every other key and the Enter key-up return false, so
        // the text field still handles them.
        binding.tvInputTextChat.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    if (!viewModel.checkForSpamming(spamMessageCount, spamWindowSeconds, now())){
                        sendChatMessage()
                    }
                    else
                    {
                        // Show Snackbar
                        val spamError =  context.getConfigurationContext().getString(R.string.spam_message)
                        binding.ivStore.isEnabled = false
                        Snackbar.make(this@SayTVChatView, spamError, Snackbar.LENGTH_SHORT).show()
                    }
                    binding.ivStore.requestFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    companion object
}
