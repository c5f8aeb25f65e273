/*
 * Shows a live quiz in a dialog pinned to the top of the screen, hosted by an activity that
 * start() launches with optional color and drawable resource ids and a vertical offset packed as
 * extras. A companion flag lets only one instance show the dialog, and any later instance finishes
 * at once. Once the dialog is up, the entry time is stored and the view model's LiveData are
 * observed. Quiz events for the subscribed episode fill in the question and the vote buttons, and
 * vote state switches between choice buttons and result bars. The seconds counter drives the
 * timer, and a matching final result closes everything.
 */
package io.square1.saytvsdk.app.scenes.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import io.square1.saytvsdk.R
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.configurationContext
import io.square1.saytvsdk.core.extension.toQuiz
import io.square1.saytvsdk.core.extension.toQuizAvailableEvent
import io.square1.saytvsdk.core.extension.viewLifecycleOwner
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.utility.DateHelper
import io.square1.saytvsdk.databinding.SaytvQuizViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import java.util.Date

class QuizFloatingActivity : AppCompatActivity() {

    /**
     * Resolved through Koin and scoped to this activity.
     */
    private val viewModel by viewModel<QuizViewModel>()
    /**
     * The quiz the timer counts down for. It stays null until an active-quiz or quiz event for the
     * subscribed episode arrives, so timer ticks before then are dropped.
     */
    private var currentQuiz: Event.QuizAvailable? = null
    /**
     * Every observer compares the incoming event's episode id with the one this returns and
     * ignores events that do not match.
     */
    private val sessionManager: SessionManager by KoinJavaComponent.inject(SessionManager::class.java)
    private lateinit var binding: SaytvQuizViewBinding
    /**
     * Read by updateTimer, which counts from the later of this time and the quiz start.
     */
    private lateinit var timeEntered: Date
    /**
     * Built in showDialog. onDestroy tests whether it is initialized to tell the showing instance
     * from a duplicate that finished in onCreate.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * Holds a color resource id, not a color value. updateTimer falls back to it whenever the
     * timer is not in its red warning state.
     */
    var timerTextColor: Int = R.color.black

    companion object {
        const val Y_LOCATION = "yLocation"
        /**
         * Shared by every instance in the process. It is true from the onCreate that shows the
         * dialog until dismissQuiz or that instance's onDestroy.
         */
        private var quizShowing = false
        const val CUSTOM_QUIZ_TEXT_COLOR = "customQuizTextColor"
        const val CUSTOM_TIME_REMAINING_TEXT_COLOR = "customTimeRemainingTextColor"
        const val CUSTOM_OPTIONS_TEXT_COLOR = "customOptionsTextColor"
        const val CUSTOM_OPTIONS_BUTTON_TEXT_COLOR = "customOptionsButtonTextColor"
        const val CUSTOM_BACKGROUND_DRAWABLE = "customBackgroundDrawable"
        const val CUSTOM_OPTIONS_BUTTON_BACKGROUND_DRAWABLE = "customOptionsButtonBackgroundDrawable"

        /**
         * Null arguments are stored as Int.DEFAULT, which applyCustomStyles reads as keep the
         * layout's own value. The other values are resource ids, later resolved with
         * ContextCompat.
         */
        fun start(
            context: Context,
            customQuizTextColor: Int?,
            customTimeRemainingTextColor: Int?,
            customOptionsTextColor: Int?,
            customOptionsButtonTextColor: Int?,
            customBackgroundDrawable: Int?,
            customOptionsButtonBackgroundDrawable: Int?,
            yLocation: Int
        ) {
            val intent = Intent(context, QuizFloatingActivity::class.java)
            // Needed so the activity can be started from a context that is not an activity, such
            // as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val bundle = Bundle()
            bundle.putInt(CUSTOM_QUIZ_TEXT_COLOR, customQuizTextColor ?: Int.DEFAULT)
            bundle.putInt(CUSTOM_TIME_REMAINING_TEXT_COLOR, customTimeRemainingTextColor ?: Int.DEFAULT)
            bundle.putInt(CUSTOM_OPTIONS_TEXT_COLOR, customOptionsTextColor ?: Int.DEFAULT)
            bundle.putInt(CUSTOM_OPTIONS_BUTTON_TEXT_COLOR, customOptionsButtonTextColor ?: Int.DEFAULT)
            bundle.putInt(CUSTOM_BACKGROUND_DRAWABLE, customBackgroundDrawable ?: Int.DEFAULT)
            bundle.putInt(CUSTOM_OPTIONS_BUTTON_BACKGROUND_DRAWABLE, customOptionsButtonBackgroundDrawable ?: Int.DEFAULT)
            bundle.putInt(Y_LOCATION, yLocation)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before the guard so binding is initialized even in an instance that finishes
        // straight away.
        binding = SaytvQuizViewBinding.inflate(layoutInflater)
        // If a quiz is already showing, this launch closes itself and leaves the existing dialog
        // alone.
        if (!quizShowing) {
            quizShowing = true
            applyCustomStyles()
            showDialog()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // A duplicate instance never creates alertDialog, so its destruction does not clear the
        // flag that the showing instance still owns.
        if (::alertDialog.isInitialized) quizShowing = false
        super.onDestroy()
    }

    /**
     * The time is set before the observers are attached because an observer can call updateTimer
     * at once, and reading timeEntered before it is set would throw.
     */
    private fun recordEntryTime() {
        timeEntered = Date()
        observeViewModel()
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(this, R.style.Transparent)
        builder.setView(binding.root)
        alertDialog = builder.create()
        // TOP gravity makes the y offset below count down from the top edge of the screen.
        val wmlp = alertDialog.window?.attributes
        wmlp?.gravity = Gravity.TOP
        alertDialog.window?.attributes = wmlp
        // Requested before show() so the dialog has no title area.
        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val yLocation = alertDialog.window?.attributes
        // Bundle.getInt gives 0 when the extra is absent, so a missing offset leaves the dialog
        // flush with the top.
        intent.extras?.let { extras ->
            val y = extras.getInt(Y_LOCATION)
            yLocation?.y = y
        }

        // Touches outside are ignored; the dialog closes only through the dismiss button or a
        // matching final result.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()

        recordEntryTime()
    }

    private fun applyCustomStyles() {
        // Each block reads one extra and applies it only when it differs from the Int.DEFAULT
        // sentinel that start() writes for a null argument.
        intent.extras?.let { extras ->
            val quizTextColor = extras.getInt(CUSTOM_QUIZ_TEXT_COLOR)
            if (quizTextColor != Int.DEFAULT) binding.tvQuestion.setTextColor(ContextCompat.getColor(this, quizTextColor))
        }

        intent.extras?.let { extras ->
            val timeRemainingTextColor = extras.getInt(CUSTOM_TIME_REMAINING_TEXT_COLOR)
            if (timeRemainingTextColor != Int.DEFAULT) {
                // Kept so updateTimer can restore this color once the timer leaves the red warning
                // state.
                timerTextColor = timeRemainingTextColor
                binding.tvTimer.setTextColor(ContextCompat.getColor(this, timerTextColor))
            }
        }

        intent.extras?.let { extras ->
            val optionsTextColor = extras.getInt(CUSTOM_OPTIONS_TEXT_COLOR)
            if (optionsTextColor != Int.DEFAULT) {
                binding.optionA.setTextColor(ContextCompat.getColor(this, optionsTextColor))
                binding.optionAPercentage.setTextColor(ContextCompat.getColor(this, optionsTextColor))
                binding.optionAVotes.setTextColor(ContextCompat.getColor(this, optionsTextColor))
                binding.optionB.setTextColor(ContextCompat.getColor(this, optionsTextColor))
                binding.optionBPercentage.setTextColor(ContextCompat.getColor(this, optionsTextColor))
                binding.optionBVotes.setTextColor(ContextCompat.getColor(this, optionsTextColor))
            }
        }

        intent.extras?.let { extras ->
            val optionsButtonTextColor = extras.getInt(CUSTOM_OPTIONS_BUTTON_TEXT_COLOR)
            if (optionsButtonTextColor != Int.DEFAULT) {
                binding.btnQuestionOne.setTextColor(ContextCompat.getColor(this, optionsButtonTextColor))
                binding.btnQuestionTwo.setTextColor(ContextCompat.getColor(this, optionsButtonTextColor))
            }
        }

        intent.extras?.let { extras ->
            val backgroundDrawable = extras.getInt(CUSTOM_BACKGROUND_DRAWABLE)
            if (backgroundDrawable != Int.DEFAULT) {
                // TODO: apply the custom background drawable to the quiz view
            }
        }

        intent.extras?.let { extras ->
            val optionsButtonBackgroundDrawable = extras.getInt(CUSTOM_OPTIONS_BUTTON_BACKGROUND_DRAWABLE)
            if (optionsButtonBackgroundDrawable != Int.DEFAULT) {
                binding.btnQuestionOne.background = ContextCompat.getDrawable(this, optionsButtonBackgroundDrawable)
                binding.btnQuestionTwo.background = ContextCompat.getDrawable(this, optionsButtonBackgroundDrawable)
            }
        }
    }

    private fun observeViewModel() {
        // Observed with the root view's lifecycle owner rather than the activity. Each tick
        // redraws the timer for whichever quiz is current.
        viewModel.secondsRemaining.observe(binding.root.viewLifecycleOwner(), { secondsPast -> currentQuiz?.let { updateTimer(it, secondsPast) } })
        viewModel.activeQuiz.observe(this, {
            // Events for other episodes are ignored.
            if (sessionManager.fetchSubscribedEpisodeID() == it.episode_id) {
                it.toQuizAvailableEvent().let { quiz ->
                    currentQuiz = quiz
                    // Marks the quiz active, seeds the vote state with this quiz and asks getVoted
                    // about it. It then restarts the countdown and draws the timer once without
                    // waiting for the next tick.
                    viewModel.setIsQuizActive(true)
                    viewModel.setVoted(quiz.toQuiz())
                    viewModel.getVoted(it.episode_id, it.quiz_id)
                    viewModel.resetSecondsRemaining()
                    viewModel.secondsRemaining.value?.let { secs -> updateTimer(quiz, secs) }
                    // When voteOnQuiz already holds a value, its text is shown instead of the
                    // incoming event's text.
                    val q = viewModel.voteOnQuiz.value?.toQuizAvailableEvent() ?: quiz
                    showQuestion(q)
                    bindVoteButtons(quiz.quizId)
                }
            }
        })
        // Runs the same steps as the active-quiz observer, but the event already arrives as
        // Event.QuizAvailable.
        viewModel.quizEvent.observe(this, {
            if (sessionManager.fetchSubscribedEpisodeID() == it.episodeId) {
                currentQuiz = it
                viewModel.setIsQuizActive(true)
                viewModel.setVoted(it.toQuiz())
                viewModel.getVoted(it.episodeId, it.quizId)
                viewModel.resetSecondsRemaining()
                viewModel.secondsRemaining.value?.let { secs -> updateTimer(it, secs) }
                val q = viewModel.voteOnQuiz.value?.toQuizAvailableEvent() ?: it
                showQuestion(q)
                bindVoteButtons(it.quizId)
            }
        })
        // A partial result is applied only when voteOnQuiz holds the same quiz id. It then
        // refreshes the question, the result bars and the button listeners.
        viewModel.quizPartialResult.observe(this, {
            if (sessionManager.fetchSubscribedEpisodeID() == it.episodeId) {
                viewModel.voteOnQuiz.value?.let { quiz ->
                    if (quiz.quiz_id == it.quizId) {
                        viewModel.getVoted(it.episodeId, it.quizId)
                        viewModel.setVoted(it.toQuiz())
                        val clipQuiz = it.toQuizAvailableEvent()
                        currentQuiz = clipQuiz
                        viewModel.setIsQuizActive(true)
                        showQuestion(clipQuiz)
                        updateResultsView(it.toQuiz())
                        bindVoteButtons(clipQuiz.quizId)
                    }
                }
            }
        })
        // Closes the dialog only when both the episode id and the quiz id match the voteOnQuiz
        // value. With no value, the final result is ignored.
        viewModel.quizFinalResult.observe(this, {
            if (sessionManager.fetchSubscribedEpisodeID() == it.episodeId) {
                viewModel.voteOnQuiz.value?.let { onVote ->
                    if (onVote.episode_id == it.episodeId && onVote.quiz_id == it.quizId) {
                        viewModel.setIsQuizActive(false)
                        dismissQuiz()
                    }
                }
            }
        })
        // Every change to the vote state redraws the choice or result layout from that quiz's own
        // totals.
        viewModel.voteOnQuiz.observe(this, { updateResultsView(it) })
        bindExpander()
    }

    /**
     * Result bars appear only once the voteOnQuiz value is marked voted. For example, totals 3 and
     * 1 give 75.0 and 25.0 percent, with progress 75 and 25. Totals 1 and 2 give 33.33333333333333
     * and 66.66666666666667, with progress 33 and 66. With zero votes the result layout is shown,
     * but the labels and bars keep their previous values.
     */
    private fun updateResultsView(partialQuizResultQuiz: Quiz) {
        viewModel.voteOnQuiz.value?.let {
            if (it.voted) {
                binding.layChoiceQuestion.visibility = View.GONE
                binding.layProgressQuestions.visibility = View.VISIBLE
                binding.ivFuchs.visibility = View.GONE
                binding.ivFuchsResult.visibility = View.VISIBLE
                binding.optionA.text = partialQuizResultQuiz.option_1
                binding.optionB.text = partialQuizResultQuiz.option_2
                val totalVotes = partialQuizResultQuiz.option1Total + partialQuizResultQuiz.option2Total
                if (totalVotes != 0) {
                    val optAPercentage: Double = (partialQuizResultQuiz.option1Total.toDouble() / totalVotes.toDouble()) * 100.00
                    val optBPercentage: Double = 100.00 - optAPercentage

                    binding.optionAPercentage.text = configurationContext.getString(R.string.percent, optAPercentage.toString())
                    binding.optionBPercentage.text = configurationContext.getString(R.string.percent, optBPercentage.toString())
                    binding.optionAResult.progress = optAPercentage.toInt()
                    binding.optionBResult.progress = optBPercentage.toInt()
                    binding.optionAVotes.text = partialQuizResultQuiz.option1Total.toString()
                    binding.optionBVotes.text = partialQuizResultQuiz.option2Total.toString()
                }
            } else {
                binding.layChoiceQuestion.visibility = View.VISIBLE
                binding.layProgressQuestions.visibility = View.GONE
                binding.ivFuchs.visibility = View.VISIBLE
                binding.ivFuchsResult.visibility = View.GONE
            }
        }
    }

    /**
     * Always switches back to the choice layout; a later updateResultsView call may switch it to
     * the results again.
     */
    private fun showQuestion(clipQuiz: Event.QuizAvailable) {
        binding.layChoiceQuestion.visibility = View.VISIBLE
        binding.layProgressQuestions.visibility = View.GONE
        binding.tvQuestion.text = clipQuiz.title
        binding.btnQuestionOne.text = clipQuiz.option1
        binding.btnQuestionTwo.text = clipQuiz.option2
    }

    private fun updateTimer(currentQuiz: Event.QuizAvailable, secondsRemaining: Int) {
        // The countdown starts from whichever is later, the quiz start or the moment the dialog
        // opened. A quiz that started 10 seconds before a viewer joined 40 seconds in counts from
        // the join time.
        val actualStartTime = if (timeEntered.time > currentQuiz.startTime.time) timeEntered else currentQuiz.startTime
        val timeRemaining = DateHelper.getTimeDifferenceInMinutesAndSeconds(actualStartTime, currentQuiz.endTime, secondsRemaining)

        // When DateHelper.secondsLeft reports true for the 20 threshold the timer turns red;
        // otherwise it uses timerTextColor, custom or black.
        if (DateHelper.secondsLeft(actualStartTime, currentQuiz.endTime, secondsRemaining, 20))
            binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.saytv_red))
        else
            binding.tvTimer.setTextColor(ContextCompat.getColor(this, timerTextColor))

        binding.tvTimer.text = timeRemaining
    }

    /**
     * The listeners are replaced on each call, so votes always go to the most recent quiz id. The
     * dismiss button only responds after the first quiz has been shown.
     */
    private fun bindVoteButtons(_quizId: Int) {
        binding.btnQuestionOne.setOnClickListener { onOptionOneClicked(_quizId) }
        binding.btnQuestionTwo.setOnClickListener { onOptionTwoClicked(_quizId) }
        binding.dismiss.setOnClickListener { onDismissClicked() }
    }

    private fun bindExpander() {
        binding.expander.setOnClickListener { onExpanderClicked(it as ImageView) }
    }

    private fun onOptionOneClicked(quizId: Int) {
        viewModel.voteOnQuiz(quizId, QuizViewModel.OPTION_1)
    }

    private fun onOptionTwoClicked(quizId: Int) {
        viewModel.voteOnQuiz(quizId, QuizViewModel.OPTION_2)
    }

    private fun onDismissClicked() {
        dismissQuiz()
    }

    /**
     * Clears the shared flag before finishing so the next start() can show a dialog again.
     */
    private fun dismissQuiz() {
        quizShowing = false
        alertDialog.dismiss()
        finish()
    }

    private fun onExpanderClicked(anchor: ImageView) {
        // An alpha of 0 counts as collapsed, and a tap fades toward the opposite alpha. Visibility
        // changes only in the end actions, once the fade is over.
        val init: Float = if (binding.questionLayout.alpha == 0f) 1f else 0f
        if (init == 1f) {
            binding.questionLayout.animate().alpha(1f).withEndAction { showQuestionLayout() }
            anchor.setImageResource(R.drawable.ic_chevron_up)
        } else {
            binding.questionLayout.animate().alpha(0f).withEndAction { hideQuestionLayout() }
            anchor.setImageResource(R.drawable.ic_chevron_down)
        }

    }

    private fun showQuestionLayout() {
        binding.questionLayout.visibility = View.VISIBLE
    }

    private fun hideQuestionLayout() {
        binding.questionLayout.visibility = View.GONE
    }
}
