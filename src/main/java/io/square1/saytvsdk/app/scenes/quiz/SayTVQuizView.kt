/*
 * A constraint layout that shows one live quiz for the subscribed episode. It renders the question
 * and up to four answer buttons, sends votes through QuizViewModel, and switches to vote totals
 * with percentage bars once the user has voted. initializeQuizView records the entry time and
 * registers the LiveData observers, so it must run before quiz data arrives. After that, initQuiz
 * or an incoming event feeds activeQuiz, quizEvent or quizPartialResult. Each of those three
 * handlers drops data for any episode other than SessionManager's subscribed one, replaces
 * currentQuiz, and redraws the question, voting state and click listeners. A ticking
 * secondsRemaining value drives the countdown, and a global layout listener fades the question out
 * while the soft keyboard is up.
 */
package io.square1.saytvsdk.app.scenes.quiz

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.configurationContext
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.toQuiz
import io.square1.saytvsdk.core.extension.toQuizAvailableEvent
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.extension.viewModel
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.utility.DateHelper
import io.square1.saytvsdk.databinding.SaytvQuizViewBinding
import org.koin.java.KoinJavaComponent
import java.util.Date
import kotlin.math.roundToInt

class SayTVQuizView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The user's own expand/collapse choice, kept apart from keyboard hiding, so that when the
     * keyboard closes the question comes back only if the user left it expanded.
     */
    private var expanded = true
    /**
     * Starts as an empty Quiz; the code treats a quiz_id equal to Int.DEFAULT as "no quiz loaded
     * yet", which blocks dismissing and timer updates.
     */
    private var currentQuiz = Quiz()
    /**
     * Set only by initializeQuizView; updateTimer reads it, so any timer update before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var timeEntered: Date

    private val viewModel: QuizViewModel by viewModel()
    private val sessionManager: SessionManager by KoinJavaComponent.inject(SessionManager::class.java)
    /**
     * Inflated with attachToParent true, so the quiz layout becomes a child of this view as soon
     * as the property is initialised.
     */
    private val binding = SaytvQuizViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Text color of the expiration countdown while enough time remains.
     */
    var expirationTimeTextNormalColor = ContextCompat.getColor(context, R.color.black)

    /**
     * Text color of the expiration countdown when it's about to expire.
     */
    var expirationTimeTextExpiringColor = ContextCompat.getColor(context, R.color.saytv_red)

    init {
        // Starts Koin before the lazily injected sessionManager is first read.
        SayTVSdk.KoinStarter.start(context)
    }

    /**
     * Runs just before the view removes itself when the service reports itself inactive; the
     * default does nothing.
     */
    internal var onServiceInactive: () -> Unit = {}

    /**
     * Walks the wrapper chain until it reaches an AppCompatActivity. The activity check must come
     * first because an activity is itself a ContextThemeWrapper. Any other context type ends the
     * walk with null.
     */
    private tailrec fun Context.findFragmentManager(): FragmentManager? {
        return when (this) {
            is AppCompatActivity -> supportFragmentManager
            is ContextThemeWrapper -> baseContext.findFragmentManager()
            else -> null
        }
    }

    private fun hasDialogFragment(): Boolean {
        // With no reachable fragment manager this returns false, so the keyboard logic still runs.
        return context.findFragmentManager()?.fragments?.any { it is DialogFragment } == true
    }

    private fun onOption1Clicked(quizId: Int, view: View) {
        // Votes only when hasVoted is exactly false; a null value, before any vote state is known,
        // blocks the vote just like true does.
        if (viewModel.hasVoted.value == false) {
            viewModel.voteOnQuiz(quizId, option = QuizViewModel.OPTION_1)
        }
    }

    private fun onOption2Clicked(quizId: Int, view: View) {
        if (viewModel.hasVoted.value == false) {
            viewModel.voteOnQuiz(quizId, option = QuizViewModel.OPTION_2)
        }
    }

    private fun onOption3Clicked(quizId: Int, view: View) {
        if (viewModel.hasVoted.value == false) {
            viewModel.voteOnQuiz(quizId, option = QuizViewModel.OPTION_3)
        }
    }

    private fun onOption4Clicked(quizId: Int, view: View) {
        if (viewModel.hasVoted.value == false) {
            viewModel.voteOnQuiz(quizId, option = QuizViewModel.OPTION_4)
        }
    }

    private fun onDismissClicked(view: View) {
        // Ignored until a quiz has been loaded into currentQuiz.
        if (currentQuiz.quiz_id != Int.DEFAULT) {
            viewModel.setQuizDismissed(currentQuiz, true)
        }
    }

    private fun setupExpander() {
        binding.expander.setOnClickListener { v: View -> onExpanderClicked(v) }
    }

    private fun onExpanderClicked(v: View) {
        // The state is read from the layout's current alpha, not from expanded, so only a fully
        // faded question counts as collapsed and a click expands it.
        val imageView = v as ImageView
        if (binding.questionLayout.alpha == 0.0f) {
            expandQuestion()
        } else {
            collapseQuestion()
        }
    }

    private fun observeViewModel() {
        // Observe secondsRemaining LiveData
        viewModel.secondsRemaining.observe(viewLifecycleOwner()) { secondsPast ->
            onSecondsRemainingChanged(secondsPast)
        }

        // Observe activeQuiz LiveData
        viewModel.activeQuiz.observe(viewLifecycleOwner()) { quiz ->
            onActiveQuizChanged(quiz)
        }

        // Observe quizEvent LiveData
        viewModel.quizEvent.observe(viewLifecycleOwner()) { quiz ->
            onQuizAvailable(quiz)
        }

        // Observe quizPartialResult LiveData
        viewModel.quizPartialResult.observe(viewLifecycleOwner()) { quizResult ->
            onQuizPartialResult(quizResult)
        }

        // Observe voteOnQuiz LiveData
        viewModel.voteOnQuiz.observe(viewLifecycleOwner()) { quiz ->
            onQuizUpdated(quiz)
        }

        // Observe apiErrors LiveData
        viewModel.apiErrors.observe(viewLifecycleOwner()) { error ->
            onApiError(error)
        }

        // Observe onServiceInactive LiveData
        viewModel.onServiceInactive.observe(viewLifecycleOwner()) { error ->
            onServiceInactiveEvent(error)
        }

        // Set up a listener for keyboard visibility changes
        viewTreeObserver.addOnGlobalLayoutListener {
            val expander = binding.expander
            // Returning from the listener here leaves the question layout untouched while any
            // DialogFragment is in the activity's fragment list.
            val isKeyboardVisible = if (hasDialogFragment()) {
                // Leave the question layout as it is while a dialog is shown
                return@addOnGlobalLayoutListener
            } else {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                val screenHeight = rootView.height
                // r.bottom is the position above soft keypad or device button.
                // If keypad is shown, the r.bottom is smaller than that before.
                val keypadHeight = screenHeight - r.bottom
                // Example: a 2000 px root view and a visible frame ending at 1400 px give a 600 px
                // keypad, above the 300 px threshold, so the keyboard counts as visible.
                keypadHeight > screenHeight * 0.15 // Threshold of 15% of the screen height
            }

            // Hiding for the keyboard leaves expanded unchanged, which is what lets the else
            // branch restore the user's earlier state.
            if (isKeyboardVisible) {
                // Keyboard is visible
                binding.questionLayout.animate().alpha(0.0f).withEndAction { binding.questionLayout.visibility = GONE }
                expander.setImageResource(R.drawable.ic_chevron_down)
            } else {
                if (expanded) {
                    // Keyboard is not visible
                    binding.questionLayout.animate().alpha(1.0f).withEndAction { binding.questionLayout.visibility = VISIBLE }
                    expander.setImageResource(R.drawable.ic_chevron_up)
                }
            }
        }

        // Registered here rather than in the constructor, so the expander does nothing until
        // initializeQuizView runs.
        setupExpander()
    }

    private fun onSecondsRemainingChanged(secondsPast: Int) {
        // Ticks that arrive before a quiz is loaded are dropped.
        if (currentQuiz.quiz_id != Int.DEFAULT) {
            updateTimer(currentQuiz, secondsPast)
        }
    }

    private fun onActiveQuizChanged(quiz: Quiz) {
        // Collapses before the episode check, so even a quiz for another episode folds the
        // question away.
        collapseQuestion()

        if (sessionManager.fetchSubscribedEpisodeID() != quiz.episode_id) {
            return
        }

        val event = quiz.toQuizAvailableEvent()
        currentQuiz = quiz

        viewModel.secondsRemaining.value?.let { secondsPast ->
            updateTimer(quiz, secondsPast)
        }

        // The vote flag comes from the incoming quiz before updateVotingState reads hasVoted to
        // choose results or choices.
        viewModel.setHasVoted(event.voted)

        setupQuestion(event)
        updateVotingState()
        // Listeners are replaced on every new quiz so that they capture the current quizId.
        setupClickListeners(event.quizId)
    }

    private fun onQuizAvailable(event: Event.QuizAvailable) {
        collapseQuestion()

        if (sessionManager.fetchSubscribedEpisodeID() != event.episodeId) {
            return
        }

        // Unlike onActiveQuizChanged, this path leaves hasVoted as it is, so the voted state from
        // an earlier getVoted call decides what is shown.
        currentQuiz = event.toQuiz()

        viewModel.secondsRemaining.value?.let { secondsPast ->
            updateTimer(event.toQuiz(), secondsPast)
        }

        setupQuestion(event)
        updateVotingState()
        setupClickListeners(event.quizId)
    }

    private fun onQuizPartialResult(result: Event.QuizPartialResult) {
        if (sessionManager.fetchSubscribedEpisodeID() != result.episodeId) {
            return
        }

        val event = result.toQuizAvailableEvent()

        // A partial result without the user's vote keeps the voted flag already on currentQuiz.
        // For example, a local voted=true survives a broadcast result that carries voted=false.
        currentQuiz = if (result.voted) result.toQuiz() else result.toQuiz().copy(voted = currentQuiz.voted)

        setupQuestion(event)
        updateVotingState()
        setupClickListeners(event.quizId)
    }

    private fun onQuizUpdated(quiz: Quiz) {
        // A quiz whose title equals String.DEFAULT is treated as carrying no data and leaves the
        // current state untouched.
        if (quiz.title != String.DEFAULT) {
            currentQuiz = quiz
            updateVotingState()
        }
    }

    private fun onApiError(error: Int) {
        // The error is a string resource id, resolved and logged only; nothing is shown to the
        // user.
        val message = context.getString(error)
        Log.e("API_ERROR", message)
    }

    private fun onServiceInactiveEvent(error: Result.Error.ServiceInactive) {
        // The callback runs before removal. If there is no ViewGroup parent, the cast throws, and
        // the exception is swallowed so the view stays where it is.
        try {
            onServiceInactive()
            (parent as ViewGroup).removeView(this)
        } catch (e: Exception) {
            doNothing()
        }
    }

    private fun setupClickListeners(quizId: Int) {
        binding.btnQuestionOne.setOnClickListener {
            onOption1Clicked(quizId, it)
        }

        binding.btnQuestionTwo.setOnClickListener {
            onOption2Clicked(quizId, it)
        }

        binding.btnQuestionThree.setOnClickListener {
            onOption3Clicked(quizId, it)
        }

        binding.btnQuestionFour.setOnClickListener {
            onOption4Clicked(quizId, it)
        }

        binding.dismiss.setOnClickListener {
            onDismissClicked(it)
        }
    }

    /**
     * Always shows the choice layout, whatever the vote state; callers run updateVotingState
     * afterwards to switch to results when needed.
     */
    private fun setupQuestion(quiz: Event.QuizAvailable) {
        binding.layChoiceQuestion.visibility = View.VISIBLE
        binding.layProgressQuestions.visibility = View.GONE
        binding.tvQuestion.text = quiz.title
        binding.btnQuestionOne.text = quiz.option1
        binding.btnQuestionTwo.text = quiz.option2

        // Options three and four are optional: a value equal to String.DEFAULT hides the button
        // instead of showing blank text.
        if (quiz.option3 != String.DEFAULT) {
            binding.btnQuestionThree.text = quiz.option3
            binding.btnQuestionThree.visibility = VISIBLE
        } else {
            binding.btnQuestionThree.visibility = GONE
        }

        if (quiz.option4 != String.DEFAULT) {
            binding.btnQuestionFour.text = quiz.option4
            binding.btnQuestionFour.visibility = VISIBLE
        } else {
            binding.btnQuestionFour.visibility = GONE
        }
    }

    fun expandQuestion() {
        binding.questionLayout.animate().alpha(1.0f).withEndAction { binding.questionLayout.visibility = VISIBLE }
        binding.expander.setImageResource(R.drawable.ic_chevron_up)
        expanded = true
    }

    fun updateVotingState() {
        val user = sessionManager.userCache
        // Results appear only when a cached user exists and hasVoted is true; without a user the
        // choices are always shown.
        if (user != null) {
            val userId = "${user.id.toDouble()}"
            val quizUserId = currentQuiz.user_id
            if (viewModel.hasVoted.value == true) {
                showResults()
            } else {
                showChoices()
            }
        } else {
            showChoices()
        }
    }

    fun showResults() {
        // Draws from currentQuiz as it stands. Which of the three branches below runs depends on
        // which optional options are present, so the last shown option always gets the remainder.
        val quiz = currentQuiz

        binding.layChoiceQuestion.visibility = GONE
        binding.layProgressQuestions.visibility = VISIBLE

        binding.ivFuchs.visibility = GONE
        binding.ivFuchsResult.visibility = GONE

        binding.optionA.text = quiz.option_1
        binding.optionB.text = quiz.option_2

        if (quiz.option_3 != String.DEFAULT) {
            binding.optionC.text = quiz.option_3
            binding.optionCLayout.visibility = VISIBLE
        } else {
            binding.optionCLayout.visibility = GONE
        }

        if (quiz.option_4 != String.DEFAULT) {
            binding.optionD.text = quiz.option_4
            binding.optionDLayout.visibility = VISIBLE
        } else {
            binding.optionDLayout.visibility = GONE
        }

        // In every branch the last option gets 100 minus the others, so the raw shares add up to
        // 100. Example: totals 1 and 2 give A = 33.33 and B = 66.67, shown as "33" and "67" after
        // rounding, with bars at 33 and 66 because toInt truncates.
        if (quiz.option_3 == String.DEFAULT && quiz.option_4 == String.DEFAULT) {
            val total = quiz.option1Total + quiz.option2Total
            // With zero votes, nothing is updated and the previous texts and bars stay on screen.
            if (total != 0) {
                val percentA = quiz.option1Total.toDouble() / total * 100
                val percentB = 100 - percentA
                binding.optionAPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentA.roundToInt().toString())
                binding.optionBPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentB.roundToInt().toString())
                binding.optionAResult.progress = percentA.toInt()
                binding.optionBResult.progress = percentB.toInt()
                binding.optionAVotes.text = "${quiz.option1Total}"
                binding.optionBVotes.text = "${quiz.option2Total}"
            }
        } else if (quiz.option_4 == String.DEFAULT) {
            // Example: totals 2, 1 and 1 give 50, 25 and 25, shown and drawn as 50, 25 and 25.
            val total = quiz.option1Total + quiz.option2Total + quiz.option3Total
            if (total != 0) {
                val percentA = quiz.option1Total.toDouble() / total * 100
                val percentB = quiz.option2Total.toDouble() / total * 100
                val percentC = 100 - (percentA + percentB)
                binding.optionAPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentA.roundToInt().toString())
                binding.optionBPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentB.roundToInt().toString())
                binding.optionCPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentC.roundToInt().toString())
                binding.optionAResult.progress = percentA.toInt()
                binding.optionBResult.progress = percentB.toInt()
                binding.optionCResult.progress = percentC.toInt()
                binding.optionAVotes.text = "${quiz.option1Total}"
                binding.optionBVotes.text = "${quiz.option2Total}"
                binding.optionCVotes.text = "${quiz.option3Total}"
            }
        } else {
            // Four options are present here. An option four without option three is also handled
            // in this branch, with option three's total counting toward the sum even though its
            // row is hidden.
            val total = quiz.option1Total + quiz.option2Total + quiz.option3Total + quiz.option4Total
            if (total != 0) {
                val percentA = quiz.option1Total.toDouble() / total * 100
                val percentB = quiz.option2Total.toDouble() / total * 100
                val percentC = quiz.option3Total.toDouble() / total * 100
                val percentD = 100 - (percentA + percentB + percentC)
                binding.optionAPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentA.roundToInt().toString())
                binding.optionBPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentB.roundToInt().toString())
                binding.optionCPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentC.roundToInt().toString())
                binding.optionDPercentage.text =
                    context.configurationContext.getString(R.string.percent, percentD.roundToInt().toString())
                binding.optionAResult.progress = percentA.toInt()
                binding.optionBResult.progress = percentB.toInt()
                binding.optionCResult.progress = percentC.toInt()
                binding.optionDResult.progress = percentD.toInt()
                binding.optionAVotes.text = "${quiz.option1Total}"
                binding.optionBVotes.text = "${quiz.option2Total}"
                binding.optionCVotes.text = "${quiz.option3Total}"
                binding.optionDVotes.text = "${quiz.option4Total}"
            }
        }
    }

    /**
     * Only toggles visibility; the button texts come from setupQuestion.
     */
    fun showChoices() {
        binding.layChoiceQuestion.visibility = VISIBLE
        binding.layProgressQuestions.visibility = GONE
        binding.ivFuchs.visibility = GONE
        binding.ivFuchsResult.visibility = GONE
    }

    /**
     * The parameter shadows the field, so the timer is computed for the quiz passed in, which
     * onQuizAvailable builds before the field is read.
     */
    fun updateTimer(currentQuiz: Quiz, secondsPast: Int) {
        // Determine the effective start time for the countdown
        val effectiveStartTime = if (timeEntered.time > currentQuiz.startTime.time) {
            timeEntered
        } else {
            currentQuiz.startTime
        }

        // Minutes and Seconds of the countdown that we will display
        val timeSeconds =
            DateHelper.getTimeDifferenceInMinutesAndSeconds(effectiveStartTime, currentQuiz.endTime, secondsPast)

        // Boolean representing whether we are close to the end of the countdown
        val secondsLeft =
            DateHelper.secondsLeft(effectiveStartTime, currentQuiz.endTime, secondsPast, secondsUntilRed = 20)

        // If time reached zero, tell the view model the timer has ended
        if (DateHelper.getSecondsLeft(effectiveStartTime, currentQuiz.endTime, secondsPast) <= 0 &&
            viewModel.isQuizActive()
        ) {
            // Sent only while the view model reports an active quiz, once the remaining seconds
            // reach zero or less.
            viewModel.setQuizTimerEndReached()
        }

        // secondsLeft holds DateHelper's answer for the 20-second threshold passed in, not a
        // count, and picks the expiring or normal color.
        if (secondsLeft) {
            // Close to the end: use the expiring color
            binding.tvTimer.setTextColor(expirationTimeTextExpiringColor)

        } else {
            // Otherwise use the normal color
            binding.tvTimer.setTextColor(expirationTimeTextNormalColor)
        }

        // Set text
        binding.tvTimer.text = timeSeconds
    }

    /**
     * Takes effect at the next updateTimer call; the current text keeps its color until then.
     */
    fun setExpirationTimeTextExpiringColorValue(value: Int) {
        expirationTimeTextExpiringColor = value
    }

    fun setExpirationTimeTextNormalColorValue(value: Int) {
        expirationTimeTextNormalColor = value
    }

    /**
     * Shows an active quiz handed over by the chat view: the quiz becomes the shared view model's
     * active quiz (observed above), starting unvoted unless voted says otherwise, with its cached
     * vote state and a fresh countdown.
     */
    fun initQuiz(quiz: Quiz, quizViewModel: QuizViewModel, voted: Boolean) {
        // This works on the view model passed in, not on this view's own viewModel; the observers
        // registered in observeViewModel only see these changes if both refer to the same
        // instance.
        quizViewModel.setIsQuizActive(true)
        quizViewModel.setHasVoted(voted)
        quizViewModel.setActiveQuiz(quiz)
        quizViewModel.getVoted(quiz.episode_id, quiz.quiz_id)
        // Restarting the count resets the secondsPast that updateTimer adds to the effective start
        // time.
        quizViewModel.resetSecondsRemaining()
        visibility = VISIBLE
    }

    /**
     * Shows a quiz announced by a quiz-available event, whose question arrives through quizEvent.
     */
    fun initQuiz(quizId: Int, episodeId: Int) {
        // No question is drawn here; setupQuestion runs only when the matching event reaches the
        // quizEvent observer.
        viewModel.setIsQuizActive(true)
        viewModel.getVoted(episodeId, quizId)
        viewModel.resetSecondsRemaining()
        visibility = VISIBLE
    }

    fun showPartialResults() {
        visibility = VISIBLE
        // Uses currentQuiz as it stands, so it shows the last totals received, or empty values if
        // no quiz has loaded.
        showResults()
    }

    fun initializeQuizView() {
        // Must run before any observer fires, because updateTimer reads timeEntered. Each call
        // also adds another full set of observers and another layout listener.
        timeEntered = Date()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    fun collapseQuestion() {
        // Visibility switches to GONE only when the fade ends, so the layout still takes up space
        // while it fades. The chevron and expanded change at once.
        binding.questionLayout.animate().alpha(0.0f).withEndAction { binding.questionLayout.visibility = GONE }
        binding.expander.setImageResource(R.drawable.ic_chevron_down)
        expanded = false
    }

}
