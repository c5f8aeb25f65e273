/*
 * Renders a chat header bar. It shows the channel image and name, the program's time window with a
 * progress bar refreshed every second, the active user count, a comment filter button, a pause
 * switch and a create-quiz button. In the header slot it swaps between a program info card, a quiz
 * view and an ad campaign pager. init must run first: it stores chatId, which keys the shared
 * ChatViewModel, and then subscribes to LiveData and flows from ChatViewModel, QuizViewModel and
 * CreateQuizViewModel. Quiz and active user events are passed on to the ChatHeaderActionListener
 * objects registered in actionListenerQueue.
 */
package io.square1.saytvsdk.app.scenes.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import coil.load
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.AdCampaignSlot
import io.square1.saytvsdk.app.model.AuthUser
import io.square1.saytvsdk.app.model.Campaign
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.app.scenes.SayTVThemedView
import io.square1.saytvsdk.app.scenes.SayTVView
import io.square1.saytvsdk.app.scenes.chat.AdCampaignHeaderAdapter
import io.square1.saytvsdk.app.scenes.chat.ChatViewModel
import io.square1.saytvsdk.app.scenes.filter.FiltersBottomSheet
import io.square1.saytvsdk.app.scenes.quiz.CreateQuizDialogFragment
import io.square1.saytvsdk.app.scenes.quiz.CreateQuizViewModel
import io.square1.saytvsdk.app.scenes.quiz.QuizViewModel
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.getConfigurationContext
import io.square1.saytvsdk.core.extension.getFragmentManager
import io.square1.saytvsdk.core.extension.layoutInflater
import io.square1.saytvsdk.core.extension.now
import io.square1.saytvsdk.core.extension.readTypedArray
import io.square1.saytvsdk.core.extension.sharedViewModel
import io.square1.saytvsdk.core.extension.sharedViewModelForKey
import io.square1.saytvsdk.core.extension.toQuiz
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.utility.DateHelper
import io.square1.saytvsdk.core.utility.setLocale
import io.square1.saytvsdk.data.actions.ChatHeaderActionListener
import io.square1.saytvsdk.data.actions.ChatHeaderActionListenerQueue
import io.square1.saytvsdk.databinding.SaytvChatHeaderViewBinding
import io.square1.saytvsdk.di.ExternalIdQualifier
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlin.math.abs

class SayTVChatHeaderView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    SayTVView,
    SayTVThemedView<ChatHeaderTheme> {

    /**
     * attachToParent is true, so the header layout becomes this ConstraintLayout's children during
     * construction, before any setter or init call.
     */
    private val binding = SaytvChatHeaderViewBinding.inflate(context.layoutInflater, this, true)

    /**
     * Set by init or initWithoutSubscribeDynamic. Reading viewModel earlier runs its key lambda
     * against an unassigned lateinit and throws UninitializedPropertyAccessException.
     */
    private lateinit var chatId: String
    /**
     * Every quiz handler checks this flag, so with false, quiz events never show the quiz view.
     */
    private var displayQuizzes = false
    /**
     * The count is shown only when it is at least this value. The default of 0 shows every count,
     * including 0.
     */
    private var activeUserThreshold: Int = 0
    private var isFanzone: Boolean = false
    /**
     * Holds the self-reposting progress runnable so onDetachedFromWindow can take it off the
     * handler.
     */
    private var updateTextTask: Runnable? = null
    private val actionListenerQueue = ChatHeaderActionListenerQueue()
    /**
     * These four colors stay null unless set. They are read each time the filter button is
     * clicked, so changes made after init apply to the next sheet that opens.
     */
    private var customFiltersTitleTextColor: Int? = null
    private var customFiltersBodyTextColor: Int? = null
    private var customFiltersBackgroundColor: Int? = null
    private var customFiltersCloseButtonTextColor: Int? = null

    /**
     * Defaults are assigned in the init block. The resource-based setters below also push new
     * values into quizView.
     */
    var expirationTimeTextNormalColor: Int = 0
    var expirationTimeTextExpiringColor: Int = 0

    /**
     * Runs before the view removes itself from its parent when the view model reports the service
     * as inactive.
     */
    internal var onServiceInactive = {}

    fun addActionListener(chatHeaderActionListener: ChatHeaderActionListener) {
        actionListenerQueue.add(chatHeaderActionListener)
    }

    fun removeActionListener(chatHeaderActionListener: ChatHeaderActionListener) {
        actionListenerQueue.remove(chatHeaderActionListener)
    }

    /**
     * Resolves the header's default, current and overlay themes against the same binding.
     */
    override val themeResolver = object : SayTVThemedView.ThemeResolver<ChatHeaderTheme>() {

        // Built once from the XML attributes passed to the constructor. With null attrs,
        // readTypedArray gets null.
        override val defaultTheme: DefaultChatHeaderTheme =
            context.readTypedArray(
                attrs,
                R.styleable.SayTVChatHeaderView
            ) {
                DefaultChatHeaderTheme(context, it)
            }

        // The setter wraps every assigned theme in a new ObservableChatHeaderTheme bound to
        // binding, so the stored value is never the raw object passed in.
        override var currentTheme: ChatHeaderTheme =
            ObservableChatHeaderTheme(
                defaultTheme,
                binding
            )
            set(value) {
                field = ObservableChatHeaderTheme(value, binding)
            }

        // Each read builds a new OverlayChatHeaderTheme over whatever currentTheme is at that
        // moment.
        override val overlayTheme: ChatHeaderTheme
            get() = OverlayChatHeaderTheme(context, currentTheme, binding)
    }

    /**
     * isOverlay and theme read and write through the resolver's delegates, not through fields of
     * this view.
     */
    private val overlayDelegate = themeResolver.isOverlayDelegate
    override var isOverlay by overlayDelegate

    private val themeDelegate = themeResolver.themeDelegate
    override var theme by themeDelegate

    /**
     * Stays Int.DEFAULT until userLiveData emits. It is sent as userId in quiz created and quiz
     * voted events, so events that arrive before a user is known carry the default.
     */
    private var currentUserId: Int = Int.DEFAULT

    // The qualifier is built on first access, after chatId has been set
    private val viewModel: ChatViewModel by sharedViewModelForKey({ chatId })

    private val createQuizViewModel: CreateQuizViewModel by sharedViewModel()

    private val quizViewModel: QuizViewModel by sharedViewModel()

    /**
     * Bound to the main looper, so the progress runnable updates views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs during construction, before init first reads any of the view-model delegates.
     */
    init {
        expirationTimeTextNormalColor = ContextCompat.getColor(context, R.color.black)
        expirationTimeTextExpiringColor = ContextCompat.getColor(context, R.color.saytv_red)

        Log.d("diagnose quiz activity", "SayTVHeaderView: SayTVHeaderView created/initialized")

        SayTVSdk.KoinStarter.start(context)
    }

    /**
     * Like the three setters after it, this only stores the color; FiltersBottomSheet.newInstance
     * receives it on the next click.
     */
    fun setCustomFiltersBottomSheetTitleTextColor(@ColorInt titleTextColor: Int?) {
        customFiltersTitleTextColor = titleTextColor
    }

    fun setCustomFiltersBottomSheetBodyTextColor(@ColorInt bodyTextColor: Int?) {
        customFiltersBodyTextColor = bodyTextColor
    }

    fun setCustomFiltersBottomSheetBackgroundColor(@ColorInt backgroundColor: Int?) {
        customFiltersBackgroundColor = backgroundColor
    }

    fun setCustomFiltersBottomSheetCloseButtonTextColor(@ColorInt closeButtonTextColor: Int?) {
        customFiltersCloseButtonTextColor = closeButtonTextColor
    }

    /**
     * The color resource is resolved with this view's context. The result is kept here and also
     * forwarded to quizView right away, so a quiz already on screen picks it up.
     */
    fun setExpirationTimeTextExpiringColorValue(@ColorRes colorRes: Int) {
        val colorInt = ContextCompat.getColor(context, colorRes)
        expirationTimeTextExpiringColor = colorInt
        binding.quizView.setExpirationTimeTextExpiringColorValue(colorInt)
    }

    /**
     * Same flow as the expiring color, for the normal state.
     */
    fun setExpirationTimeTextNormalColorValue(@ColorRes colorRes: Int) {
        val colorInt = ContextCompat.getColor(context, colorRes)
        expirationTimeTextNormalColor = colorInt
        binding.quizView.setExpirationTimeTextNormalColorValue(colorInt)
    }

    /**
     * The order of steps matters. chatId is assigned before the first viewModel access, parameters
     * are validated before viewModel.init, and observers and click listeners are attached only
     * after the view model is initialised. The view model's result is returned unchanged, and
     * observers and listeners are attached whatever that result is.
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
        // Applied before setupHeaderView formats the program time.
        context.setLocale(language)
        // Must precede any viewModel access, because the shared view model's key is read from this
        // field.
        this.chatId = chatId
        this.displayQuizzes = shouldDisplayQuizzes
        this.activeUserThreshold = activeUserThreshold
        this.isFanzone = isFanzone
        // The header is filled and its one-second timer posted before validation, so both happen
        // even when validateChatParams then throws.
        setupHeaderView(chatName, chatImage, startDate, endDate, isFanzone)
        val result = if (!isFanzone) {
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
            // In a fanzone, both dates are passed as null, so the start-before-end check is
            // skipped and the view model receives no schedule.
            validateChatParams(
                chatId = chatId,
                chatName = chatName,
                chatImage = chatImage,
                startDate = null,
                endDate = null
            )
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

        if (result !is Result.Success) {
            doNothing()
        }

        // Must follow viewModel.init, since the observers read the view model's LiveData and
        // flows.
        observeViewModels()

        binding.quizView.initializeQuizView()

        // Each click builds a new sheet from the current filter value and the stored colors. The
        // three callbacks pass the choice to the view model. The filter collector in
        // observeViewModels then relabels the button from the new filter value.
        binding.filters.setOnClickListener {
            val filtersBottomSheet = FiltersBottomSheet.newInstance(
                viewModel.getCommentsFilter().value,
                customFiltersTitleTextColor,
                customFiltersBodyTextColor,
                customFiltersBackgroundColor,
                customFiltersCloseButtonTextColor
            )
            filtersBottomSheet.also {
                it.onAllFilterSelected = { viewModel.onAllFilterSelected() }
                it.onTopFilterSelected = { viewModel.onTopFilterSelected() }
                it.onMyActivityFilterSelected = { viewModel.onMyActivityFilterSelected() }
                it.show(getFragmentManager(), FiltersBottomSheet.TAG)
            }
        }
        // After the toggle call, the switch is reset from playPauseStream, so it shows the view
        // model's state rather than the raw tap.
        binding.pauseStream.setOnCheckedChangeListener { _, isChecked ->
            viewModel.togglePlayPauseLiveComments(isChecked)
            binding.pauseStream.isChecked = viewModel.playPauseStream.value
        }
        binding.wallpaper.setOnClickListener {
            doNothing()
        }
        // Opens the quiz creation dialog for the view model's episodeId, not for chatId.
        binding.quiz.setOnClickListener {
            CreateQuizDialogFragment.open(
                externalIdentifier = viewModel.episodeId
            ).show(getFragmentManager(), "QuizDialogFragment")
        }

        return result
    }

    /**
     * Validates first, then fills the header and starts the timer. It never calls viewModel.init
     * or observeViewModels, so no live counts, quizzes or campaigns reach this header. isFanzone
     * is forced to false, so the progress bar is driven by the given dates.
     */
    override fun initWithoutSubscribeDynamic(
        episodeID: String,
        chatName: String,
        chatImage: Uri,
        startDate: Date,
        endDate: Date
    ) {
        validateChatParams(episodeID, chatName, chatImage, startDate, endDate)
        this.chatId = episodeID
        setupHeaderView(chatName, chatImage, startDate, endDate, isFanzone = false)
    }

    /**
     * The runnable reposts itself, so removing its pending callback ends the loop. Reattaching
     * does not restart it, because only setupHeaderView posts it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        updateTextTask?.let { handler.removeCallbacks(it) }
    }

    /**
     * Every observer uses viewLifecycleOwner(). A second call, for example from a repeated init,
     * registers a second copy of each observer.
     */
    private fun observeViewModels() {
        viewModel.userLiveData.observe(viewLifecycleOwner()) { user ->
            handleUser(user)
        }
        // activeUsersEvents has two observers: this one updates the on-screen count, and the one
        // registered later reports to listeners.
        viewModel.activeUsersEvents.observe(viewLifecycleOwner()) { activeUsers ->
            handleActiveUsers(activeUsers)
        }

        // Quiz visibility is driven from both view models. ChatViewModel supplies the quiz events,
        // and QuizViewModel supplies the local dismiss, timer and vote state.
        quizViewModel.quizIsDismissed.observe(viewLifecycleOwner()) { isDismissed ->
            handleQuizDismissed(isDismissed)
        }

        viewModel.activeQuiz.observe(viewLifecycleOwner()) { quiz ->
            handleActiveQuiz(quiz)
        }
        viewModel.quizEvent.observe(viewLifecycleOwner()) { quizAvailable ->
            handleQuizAvailable(quizAvailable)
        }
        viewModel.quizPartialResult.observe(viewLifecycleOwner()) { quizPartialResult ->
            handleQuizPartialResult(quizPartialResult)
        }

        viewModel.quizFinalResult.observe(viewLifecycleOwner()) { quizFinalResult ->
            handleQuizFinalResult(quizFinalResult)
        }

        quizViewModel.quizTimerEndReached.observe(viewLifecycleOwner()) { timerEndReached ->
            handleQuizTimerEnd(timerEndReached)
        }

        quizViewModel.secondsRemaining.observe(viewLifecycleOwner()) { secondsRemaining ->
            handleSecondsRemaining(secondsRemaining)
        }

        viewModel.activeUsersEvents.observe(viewLifecycleOwner()) { usersEvent ->
            reportActiveUsers(usersEvent)
        }

        viewModel.headerCampaigns.observe(viewLifecycleOwner()) { campaigns ->
            handleHeaderCampaigns(campaigns)
        }

        viewModel.headerCampaignPosition.observe(viewLifecycleOwner()) { position ->
            handleCampaignPosition(position)
        }

        viewModel.headerCampaignFinished.observe(viewLifecycleOwner()) { finished ->
            handleCampaignFinished(finished)
        }

        createQuizViewModel.quizCreated.observe(viewLifecycleOwner()) { quiz ->
            handleQuizCreated(quiz)
        }

        quizViewModel.voteOnQuiz.observe(viewLifecycleOwner()) { quiz ->
            handleQuizVoted(quiz)
        }

        // This collector runs in the view lifecycle scope and collects only while started.
        viewLifecycleOwner().lifecycle.coroutineScope.launch {
            // Collection is cancelled below STARTED and restarted on STARTED. The switch is
            // therefore only updated while started, and resumes from the flow's current value.
            viewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.playPauseStream.collect {
                    // When this changes the switch, its OnCheckedChangeListener also fires and
                    // calls togglePlayPauseLiveComments with the new value.
                    binding.pauseStream.isChecked = it
                }
            }
        }

        viewLifecycleOwner().lifecycle.coroutineScope.launch {
            viewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only relabels the filter button. PAUSED uses the same label as ALL.
                viewModel.getCommentsFilter().collect { filter ->
                    when (filter) {
                        Comment.Filter.ALL -> {
                            binding.filters.text =
                                context.getConfigurationContext().getString(R.string.filter_all)
                        }
                        Comment.Filter.TOP -> {
                            binding.filters.text =
                                context.getConfigurationContext().getString(R.string.filter_top)
                        }
                        Comment.Filter.MY_ACTIVITY -> {
                            binding.filters.text =
                                context.getConfigurationContext()
                                    .getString(R.string.filter_my_activity)
                        }
                        Comment.Filter.PAUSED -> {
                            binding.filters.text =
                                context.getConfigurationContext().getString(R.string.filter_all)
                        }
                    }
                }
            }
        }

        viewModel.apiErrors.observe(viewLifecycleOwner()) { error ->
            showApiError(error)
        }

        // The received error is not used by handleServiceInactive; any emission triggers removal.
        viewModel.onServiceInactive.observe(viewLifecycleOwner()) { error ->
            handleServiceInactive(error)
        }
    }

    /**
     * The quiz is shown only if all six gates pass: an authentication state other than
     * NOT_AUTHENTICATED, a ban state other than BANNED, a show state other than NOT_STARTED, a
     * chat state other than CLOSED, displayQuizzes set, and a matching episode. A state that is
     * still null is unequal to the blocked value, so it passes its gate.
     */
    private fun handleActiveQuiz(quiz: Quiz) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED &&
            viewModel.isBanned.value != ChatViewModel.BanState.BANNED &&
            viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED &&
            viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED &&
            displayQuizzes &&
            quiz.episode_id == viewModel.episodeId
        ) {
            // Expired quizzes are ignored. The dismissed flag comes back through a callback, so
            // the view changes happen only when that answer arrives.
            if (quiz.endTime.time > now().time) {
                quizViewModel.getQuizDismissed(
                    episodeId = quiz.episode_id,
                    quizId = quiz.quiz_id
                ) { isDismissed ->
                    if (!isDismissed) {
                        // The quiz is marked active before the view appears. The ad and fanzone
                        // handlers read that flag to keep the campaign pager hidden while a quiz
                        // is on screen.
                        quizViewModel.setIsQuizActive(true)
                        quizViewModel.setActiveQuiz(quiz)
                        quizViewModel.getVoted(quiz.episode_id, quiz.quiz_id)
                        quizViewModel.resetSecondsRemaining()
                        binding.cvProgramInfo.visibility = View.GONE
                        if (isFanzone) {
                            binding.adCampaignHeaderLayout.root.visibility = GONE
                        }
                        // The view fades to alpha 1 over 500 ms but is made VISIBLE only when the
                        // animation ends. A GONE quiz view with alpha already at 1 therefore
                        // appears after 500 ms with no visible fade.
                        binding.quizView.apply {
                            animate()
                                .alpha(1f)
                                .setDuration(500)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        binding.quizView.visibility = View.VISIBLE
                                    }
                                })
                        }
                    } else {
                        binding.quizView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A quiz-available event is honoured only for 15 s after its startTime. For a start at t, an
     * event handled at t+10 s passes, while one at t+15 s fails because startTime + 15000 is then
     * not greater than now.
     */
    private fun handleQuizAvailable(quizAvailable: Event.QuizAvailable) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED &&
            viewModel.isBanned.value != ChatViewModel.BanState.BANNED &&
            viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED &&
            viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED &&
            displayQuizzes &&
            quizAvailable.episodeId == viewModel.episodeId
        ) {
            if (quizAvailable.startTime.time + 15000 > now().time) {
                quizViewModel.getQuizDismissed(
                    episodeId = quizAvailable.episodeId,
                    quizId = quizAvailable.quizId
                ) { isDismissed ->
                    if (!isDismissed) {
                        // If a quiz is already active, the event leaves it in place and does not
                        // change the view. Only an idle header adopts the new quiz.
                        if (!quizViewModel.isQuizActive()) {
                            quizViewModel.setIsQuizActive(true)
                            quizViewModel.setActiveQuiz(quizAvailable.toQuiz())
                            quizViewModel.getVoted(quizAvailable.episodeId, quizAvailable.quizId)
                            quizViewModel.resetSecondsRemaining()
                            binding.cvProgramInfo.visibility = View.GONE
                            if (isFanzone) {
                                binding.adCampaignHeaderLayout.root.visibility = GONE
                            }
                            binding.quizView.apply {
                                animate()
                                    .alpha(1f)
                                    .setDuration(500)
                                    .setListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            binding.quizView.visibility = View.VISIBLE
                                        }
                                    })
                            }
                        }
                    } else {
                        binding.quizView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * A partial result only re-shows the quiz view while the quiz has not ended and is not
     * dismissed. It changes no quiz state, and unlike the other handlers it does nothing when the
     * quiz was dismissed.
     */
    private fun handleQuizPartialResult(quizPartialResult: Event.QuizPartialResult) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED &&
            viewModel.isBanned.value != ChatViewModel.BanState.BANNED &&
            viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED &&
            viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED &&
            displayQuizzes &&
            quizPartialResult.episodeId == viewModel.episodeId
        ) {
            if (quizPartialResult.endTime.time > now().time) {
                quizViewModel.getQuizDismissed(
                    episodeId = quizPartialResult.episodeId,
                    quizId = quizPartialResult.quizId
                ) { isDismissed ->
                    if (!isDismissed) {
                        binding.cvProgramInfo.visibility = View.GONE
                        if (isFanzone) {
                            binding.adCampaignHeaderLayout.root.visibility = GONE
                        }
                        binding.quizView.apply {
                            animate()
                                .alpha(1f)
                                .setDuration(500)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        binding.quizView.visibility = View.VISIBLE
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    private fun handleQuizFinalResult(quizFinalResult: Event.QuizFinalResult) {
        if (viewModel.isAuthenticated.value != ChatViewModel.AuthState.NOT_AUTHENTICATED &&
            viewModel.isBanned.value != ChatViewModel.BanState.BANNED &&
            viewModel.showHasStarted.value != ChatViewModel.ShowStartedState.NOT_STARTED &&
            viewModel.chatIsClosed.value != ChatViewModel.ChatOpenState.CLOSED &&
            displayQuizzes &&
            quizFinalResult.episodeId == viewModel.episodeId
        ) {
            // The final result is matched against the quiz the user voted on. Without a vote,
            // voteOnQuiz is null, endTime is null, and nothing changes.
            val episodeId = quizViewModel.voteOnQuiz.value?.episode_id
            val quizId = quizViewModel.voteOnQuiz.value?.quiz_id
            val endTime = quizViewModel.voteOnQuiz.value?.endTime
            if (endTime != null && episodeId == quizFinalResult.episodeId && quizId == quizFinalResult.quizId) {
                // The quiz is hidden only once its endTime has passed. A final result that arrives
                // early leaves the quiz on screen.
                if (endTime.time <= now().time) {
                    quizViewModel.setIsQuizActive(false)
                    binding.quizView.visibility = View.GONE

                    // The fanzone restore works as follows. With null campaigns, nothing is
                    // restored. With campaigns still running, the ad pager returns. With finished
                    // or empty campaigns, the program info card fades back in.
                    if (isFanzone) {
                        val campaigns = viewModel.headerCampaigns.value
                        if (campaigns != null) {
                            if (campaigns.isNotEmpty()) {
                                if (viewModel.headerCampaignFinished.value == true) {
                                    animateShowProgramInfo()
                                } else {
                                    binding.adCampaignHeaderLayout.root.visibility = View.VISIBLE
                                }
                            } else {
                                animateShowProgramInfo()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same hide-and-restore sequence as handleQuizFinalResult, triggered when
     * QuizViewModel reports the timer end.
     */
    private fun handleQuizTimerEnd(timerEndReached: Boolean) {
        if (timerEndReached) {
            quizViewModel.setIsQuizActive(false)
            binding.quizView.visibility = View.GONE

            if (isFanzone) {
                val campaigns = viewModel.headerCampaigns.value
                if (campaigns != null) {
                    if (campaigns.isNotEmpty()) {
                        if (viewModel.headerCampaignFinished.value == true) {
                            animateShowProgramInfo()
                        } else {
                            binding.adCampaignHeaderLayout.root.visibility = View.VISIBLE
                        }
                    } else {
                        animateShowProgramInfo()
                    }
                }
            }
        }
    }

    /**
     * Only negative values end the quiz, so a countdown showing 0 keeps it visible until the next
     * tick.
     */
    private fun handleSecondsRemaining(secondsRemaining: Int) {
        if (secondsRemaining < 0) {
            quizViewModel.setIsQuizActive(false)
            binding.quizView.visibility = View.GONE

            if (isFanzone) {
                val campaigns = viewModel.headerCampaigns.value
                if (campaigns != null) {
                    if (campaigns.isNotEmpty()) {
                        if (viewModel.headerCampaignFinished.value == true) {
                            animateShowProgramInfo()
                        } else {
                            binding.adCampaignHeaderLayout.root.visibility = View.VISIBLE
                        }
                    } else {
                        animateShowProgramInfo()
                    }
                }
            }
        }
    }

    /**
     * Listeners hear about active users only when the count is at least 25. This is separate from
     * activeUserThreshold, which only controls the on-screen count.
     */
    private fun reportActiveUsers(usersEvent: Event.ActiveUsers) {
        if (usersEvent.activeUsers >= 25)
            actionListenerQueue.eventActiveUsers(usersEvent.episodeId, usersEvent.activeUsers)
    }

    /**
     * Each call builds a new adapter for the given list. clipChildren and clipToPadding are turned
     * off so neighbouring pages are not clipped, and user swipes are disabled, so pages move only
     * through handleCampaignPosition.
     */
    private fun setupAdCampaignViewPager(campaigns: List<Campaign>) {
        val adapter = AdCampaignHeaderAdapter(campaigns = campaigns)
        val viewPager = binding.adCampaignHeaderLayout.viewPager

        viewPager.clipChildren = false
        viewPager.clipToPadding = false

        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = false

        // The interaction is sent for every tap. The browser opens only when the view model
        // returns a campaign that is_clickable.
        adapter.setOnAdClickedListener {
            viewModel.sendCampaignInteraction(AdCampaignSlot.episode_chat_top.name) { campaign ->
                if (campaign != null) {
                    var initialUrl = campaign.redirect_url
                    // make sure the url has an http(s) scheme
                    if (!initialUrl.startsWith("http://") && !initialUrl.startsWith("https://")) initialUrl =
                        "https://$initialUrl"

                    if (campaign.is_clickable) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(initialUrl))
                        context.startActivity(intent)
                    }
                }
            }
        }

        val pageTransformer = CompositePageTransformer().apply {
            // The 40 dp page margin is converted with the system display density, so at density
            // 2.75 it becomes 110 px.
            addTransformer(MarginPageTransformer((40 * Resources.getSystem().displayMetrics.density).toInt()))
        }

        binding.adCampaignHeaderLayout.viewPager.setPageTransformer(pageTransformer)
    }

    /**
     * Uses the same fade as the quiz view: the card is made VISIBLE only after the 500 ms
     * animation ends.
     */
    private fun animateShowProgramInfo() {
        binding.cvProgramInfo.apply {
            animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.cvProgramInfo.visibility = VISIBLE
                    }
                })
        }
    }

    private fun hideContainerInfo() {
        binding.containerInfo.visibility = GONE
    }

    /**
     * The channel image is loaded with Coil's ImageView.load extension.
     */
    private fun setChannelInfo(chatImage: Uri, chatName: String) {
        binding.ivPhotoChannel.load(chatImage)
        binding.marqueeText.text = chatName
    }

    private fun setActiveUsers(activeUsers: Int) {
        binding.tvPeopleCount.text = activeUsers.toString()
    }

    /**
     * Both ends are formatted as hour and minute and placed into the chat_header_time_interval
     * string.
     */
    private fun setProgramTimeText(startDate: Date, endDate: Date) {
        val formattedStartDateTime = DateHelper.formatDateToHourAndMinute(
            context = context,
            date = startDate
        )
        val formattedEndDateTime = DateHelper.formatDateToHourAndMinute(
            context = context,
            date = endDate
        )
        binding.tvProgramTime.text = context.getConfigurationContext().getString(
            R.string.chat_header_time_interval,
            formattedStartDateTime,
            formattedEndDateTime
        )
    }

    private fun handleUser(user: AuthUser) {
        currentUserId = user.id
    }

    /**
     * Example: with a threshold of 10, a count of 9 hides the number and a count of 10 shows it.
     */
    private fun handleActiveUsers(activeUsers: Event.ActiveUsers) {
        if (activeUsers.activeUsers >= activeUserThreshold) {
            setActiveUsers(activeUsers.activeUsers)
            binding.tvPeopleCount.visibility = VISIBLE
        } else {
            binding.tvPeopleCount.visibility = GONE
        }
    }

    /**
     * Hides the quiz and restores the header in the same way as the timer handlers, but leaves
     * QuizViewModel's active flag untouched.
     */
    private fun handleQuizDismissed(isDismissed: Boolean) {
        if (displayQuizzes && isDismissed) {
            binding.quizView.visibility = View.GONE

            if (isFanzone) {
                val campaigns = viewModel.headerCampaigns.value
                if (campaigns != null) {
                    if (campaigns.isNotEmpty()) {
                        if (viewModel.headerCampaignFinished.value == true) {
                            animateShowProgramInfo()
                        } else {
                            binding.adCampaignHeaderLayout.root.visibility = View.VISIBLE
                        }
                    } else {
                        animateShowProgramInfo()
                    }
                }
            }
        }
    }

    /**
     * An empty list is ignored and the current header stays as it is. A non-empty list rebuilds
     * the pager, hides the program info card, keeps the pager hidden while a quiz is active, and
     * records an impression for position 0.
     */
    private fun handleHeaderCampaigns(campaigns: List<Campaign>) {
        if (campaigns.isNotEmpty()) {
            setupAdCampaignViewPager(campaigns)
            binding.cvProgramInfo.visibility = View.GONE
            if (quizViewModel.isQuizActive() && displayQuizzes) {
                binding.adCampaignHeaderLayout.root.visibility = View.GONE
            } else {
                binding.adCampaignHeaderLayout.root.visibility = View.VISIBLE
            }

            viewModel.sendCampaignImpression(0, AdCampaignSlot.episode_chat_top.name)
        }
    }

    /**
     * The pager moves, with a smooth scroll, and an impression is recorded only when the view
     * model confirms the campaign at that position is active.
     */
    private fun handleCampaignPosition(position: Int) {
        if (viewModel.checkIfHeaderCampaignIsActive(position)) {
            binding.adCampaignHeaderLayout.viewPager.setCurrentItem(position, true)
            viewModel.sendCampaignImpression(position, AdCampaignSlot.episode_chat_top.name)
        }
    }

    /**
     * The program info card returns at once, without the fade, and only when no quiz is active.
     */
    private fun handleCampaignFinished(finished: Boolean) {
        if (finished) {
            binding.adCampaignHeaderLayout.root.visibility = View.GONE
            if (!quizViewModel.isQuizActive()) {
                binding.cvProgramInfo.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Throws SayException.IllegalState on the first failing rule. A chatId of "  " fails after
     * trim, while a chatName of " " passes because it is not trimmed. A chatImage with no scheme,
     * such as "logo.png", passes, as does any scheme starting with "http". A "content" scheme
     * fails. Equal start and end times also fail.
     */
    private fun validateChatParams(chatId: String, chatName: String, chatImage: Uri, startDate: Date?, endDate: Date?) {
        if (chatId.trim().isEmpty()) {
            throw SayException.IllegalState("Please provide a valid chatId")
        }
        if (chatName.isEmpty()) {
            throw SayException.IllegalState("Please provide a valid chatName")
        }
        // a missing scheme is accepted, any other scheme has to start with "http"
        val scheme = chatImage.scheme
        if (scheme != null && !scheme.startsWith("http")) {
            throw SayException.IllegalState("Please provide a valid http chatImage Uri")
        }
        if (startDate != null && endDate != null && startDate.time >= endDate.time) {
            throw SayException.IllegalState("Please provide a start DateHelper before the end DateHelper")
        }
    }

    private fun showApiError(@StringRes error: Int) {
        context.getConfigurationContext().getString(error)
    }

    /**
     * onServiceInactive runs first, then the view removes itself. Any exception, including a
     * failed cast when there is no ViewGroup parent, is swallowed, so the callback still runs even
     * if removal fails.
     */
    private fun handleServiceInactive(error: Result.Error.ServiceInactive?) {
        try {
            onServiceInactive.invoke()
            val parent = this.parent as ViewGroup
            parent.removeView(this)
        } catch (_: Exception) {
        }
    }

    /**
     * Reports the created quiz's question and both answers with the current user id, which may
     * still be Int.DEFAULT.
     */
    private fun handleQuizCreated(quiz: Quiz) {
        actionListenerQueue.eventCreateQuiz(
            userId = currentUserId,
            question = quiz.title,
            answer1 = quiz.option_1,
            answer2 = quiz.option_2
        )
    }

    /**
     * Fires for each voteOnQuiz emission, with the same fields as the created-quiz event.
     */
    private fun handleQuizVoted(quiz: Quiz) {
        actionListenerQueue.eventEnterQuiz(
            userId = currentUserId,
            question = quiz.title,
            answer1 = quiz.option_1,
            answer2 = quiz.option_2
        )
    }

    /**
     * The active user count is reset to 0 on every setup. In a fanzone, the time container is
     * hidden and the timer still reposts every second but never updates it. Otherwise, with both
     * dates present, the time range and progress are filled at once rather than waiting for the
     * first tick.
     */
    private fun setupHeaderView(
        chatName: String,
        chatImage: Uri,
        startDate: Date?,
        endDate: Date?,
        isFanzone: Boolean
    ) {
        // Set channel info
        setChannelInfo(chatImage, chatName)

        // Reset active users count
        setActiveUsers(0)

        // Hide the container info layout if the program is a fanzone
        if (isFanzone) {
            hideContainerInfo()
        } else if (startDate != null && endDate != null) {
            // Set program time text
            setProgramTimeText(startDate, endDate)

            // Update the progress bar and time left text
            updateProgress(startDate, endDate)
        }

        // Start a timer to update the progress bar and time left text every second
        updateTextTask = object : Runnable {
            // The guard matters because updateProgress makes containerInfo visible, which would
            // undo hideContainerInfo in a fanzone.
            override fun run() {
                // Update the progress bar and time left text based on the current date and time
                if (!isFanzone && startDate != null && endDate != null) {
                    updateProgress(startDate, endDate)
                }

                // Wait for 1 sec before checking again
                handler.postDelayed(this, 1000)
            }
        }

        // Start the timer loop
        updateTextTask?.let { handler.post(it) }
    }

    /**
     * With a start at S, an end at S+60 min and a current time of S+15 min, the time remaining is
     * 45 min and the progress is (1 − 45/60) × 100 = 25. Before the start, the progress is 0 and
     * the text shows the full program length, not the time until the start. After the end, the
     * progress is 100 and a fixed text is shown.
     */
    private fun updateProgress(startDate: Date, endDate: Date) {
        val startDateMillis = DateHelper.getDateInMilliSeconds(startDate)
        val endDateMillis = DateHelper.getDateInMilliSeconds(endDate)
        val differenceMillis = abs(endDateMillis - startDateMillis)

        val currentTimeMillis = Calendar.getInstance().timeInMillis

        val timeText: String
        val progress: Int

        if (currentTimeMillis < startDateMillis) {
            timeText = DateHelper.getTimeInMinutes(context, differenceMillis)
            progress = 0
        } else if (currentTimeMillis in startDateMillis..endDateMillis) {
            val timeRemaining = endDateMillis - currentTimeMillis
            progress = ((1 - timeRemaining.toDouble() / differenceMillis) * 100).toInt()
            timeText = DateHelper.getTimeInMinutes(context, timeRemaining)
        } else {
            progress = 100
            timeText = "Show has ended"
        }

        // The container is made visible on every update, so the view shows even if it was hidden
        // before.
        binding.containerInfo.visibility = VISIBLE
        // Show the time remaining until the end date
        binding.tvTimeLeft.text = timeText
        // Update the progress bar
        binding.progressBar.progress = progress
    }
}
