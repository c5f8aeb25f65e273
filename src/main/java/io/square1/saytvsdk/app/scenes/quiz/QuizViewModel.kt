/*
 * Keeps the state a quiz screen observes: quiz-available, partial-result and final-result events
 * from the event repository as LiveData, plus the active quiz, vote state, dismissal and a seconds
 * counter. A main-thread Handler re-posts a runnable every second from construction until
 * onCleared, and the counter only grows while setIsQuizActive(true) is in effect. Vote and
 * dismissal flags are stored in the cache repository keyed by episode id and quiz id, so setVoted,
 * getVoted and setQuizDismissed read the cached quiz before they publish or write. voteOnQuiz
 * sends the vote through the quiz repository and publishes the returned quiz only on success.
 */
package io.square1.saytvsdk.app.scenes.quiz

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.model.quiz.Quiz
import io.square1.saytvsdk.app.scenes.BaseErrorHandler
import io.square1.saytvsdk.app.scenes.BaseViewModel
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.core.extension.doNothing
import io.square1.saytvsdk.core.extension.launch
import io.square1.saytvsdk.data.repositories.ICacheRepository
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.data.repositories.IQuizRepository

import kotlinx.coroutines.Job

class QuizViewModel internal constructor(
    private val quizRepository: IQuizRepository,
    private val cacheRepository: ICacheRepository,
    eventRepository: IEventRepository
) : BaseViewModel<BaseErrorHandler.Default>() {
    /**
     * Only gates the timer ticks, so switching it off pauses the counter without resetting it.
     */
    private var quizActive: Boolean = false
    var episodeId: Int = Int.DEFAULT
    private val handler = Handler(Looper.getMainLooper())
    // Ticks once per second, counting only while a quiz is active
    private val timerTask = object: Runnable {
        override fun run() {
            if(quizActive){
                incrementSecondsRemaining()
            }
            // The runnable re-posts itself whatever quizActive is, so the loop keeps running until
            // onCleared removes it.
            handler.postDelayed(this, 1000)
        }
    }

    init {
        // Starts the loop on the main thread, so the first tick runs as soon as the looper gets to
        // it, not one second later.
        handler.post(timerTask)
    }

    public override fun onCleared() {
        // Without this the self-re-posting runnable would keep running and keep this view model
        // referenced after it is cleared.
        handler.removeCallbacks(timerTask)
        super.onCleared()
    }

    override val errorHandler = BaseErrorHandler.Default(viewModelScope.coroutineContext, eventRepository)

    val quizEvent: LiveData<Event.QuizAvailable> =
        eventRepository.getQuizAvailableEventFlow().asLiveData(viewModelScope.coroutineContext)

    val quizPartialResult: LiveData<Event.QuizPartialResult> =
        eventRepository.getQuizPartialResultEventFlow().asLiveData(viewModelScope.coroutineContext)

    val quizFinalResult: LiveData<Event.QuizFinalResult> =
        eventRepository.getQuizFinalResultEventFlow().asLiveData(viewModelScope.coroutineContext)

    private val mutableActiveQuiz = MutableLiveData<Quiz>()
    val activeQuiz: LiveData<Quiz> = mutableActiveQuiz
    fun setActiveQuiz(quiz: Quiz) {
        mutableActiveQuiz.value = quiz
    }

    private val mutableVoteOnQuiz = MutableLiveData<Quiz>()
    val voteOnQuiz: LiveData<Quiz>
        get() = mutableVoteOnQuiz

    private val mutableSecondsRemaining = MutableLiveData<Int>(0)
    val secondsRemaining: LiveData<Int> = mutableSecondsRemaining
    fun isQuizActive() = quizActive
    fun setIsQuizActive(isQuizActive: Boolean) {
        quizActive = isQuizActive
    }

    fun setEpisodeID(episodeID: Int){
        this.episodeId = episodeID
    }

    private val mutableQuizIsDismissed = MutableLiveData<Boolean>()
    val quizIsDismissed: LiveData<Boolean>
        get() = mutableQuizIsDismissed

    fun setQuizDismissed(quiz: Quiz, isDismissed: Boolean) = launch {
        mutableQuizIsDismissed.value = true
        val cachedQuiz = cacheRepository.getQuiz(quiz.episode_id, quiz.quiz_id)
        // Starting from the cached quiz when there is one keeps its other cached fields, such as
        // voted, and only isDismissed is overwritten.
        val quizToCache = (cachedQuiz ?: quiz).copy()
        quizToCache.isDismissed = isDismissed
        cacheRepository.insertQuiz(quizToCache)
    }

    fun getQuizDismissed(episodeId: Int, quizId: Int, completion: (Boolean) -> Unit) = launch {
        // A quiz with no cache entry counts as not dismissed; completion is called from inside the
        // launched coroutine.
        val isDismissed = cacheRepository.getQuiz(episodeId, quizId)?.isDismissed ?: false
        completion(isDismissed)
    }

    private val mutableQuizTimerEndReached = MutableLiveData<Boolean>()
    val quizTimerEndReached: LiveData<Boolean>
        get() = mutableQuizTimerEndReached
    fun setQuizTimerEndReached() {
        mutableQuizTimerEndReached.value = true
        // The counter returns to zero here, so the next active quiz counts from 0 again.
        resetSecondsRemaining()
    }

    private val mutableVoted = MutableLiveData<Boolean>(false)
    val voted: LiveData<Boolean>
        get() = mutableVoted

    private val mutableHasVoted = MutableLiveData<Boolean>(false)
    val hasVoted: LiveData<Boolean>
        get() = mutableHasVoted

    fun incrementSecondsRemaining(){
        // Counts up from the initial 0, so three active ticks give 3; if the value were null it
        // would stay null.
        mutableSecondsRemaining.value = mutableSecondsRemaining.value?.plus(1)
    }

    fun resetSecondsRemaining(){
        mutableSecondsRemaining.value = 0
    }

    fun setVoted(quiz: Quiz) = launch {
        val foundQuiz = cacheRepository.getQuiz(quiz.episode_id, quiz.quiz_id)
        if (foundQuiz == null) {
            mutableVoted.value = quiz.voted
            mutableVoteOnQuiz.value = quiz
            cacheRepository.insertQuiz(quiz)
        } else {
            // isDismissed always comes from the cache, while the other fields come from the
            // incoming quiz.
            val quizToCache = quiz.copy(isDismissed = foundQuiz.isDismissed)
            // A cached true vote is never undone: cached false with incoming true gives true, and
            // cached true with incoming false still gives true.
            quizToCache.voted = if (!foundQuiz.voted) quiz.voted else foundQuiz.voted
            mutableVoted.value = quizToCache.voted
            mutableVoteOnQuiz.value = quizToCache
            cacheRepository.insertQuiz(quizToCache)
        }
    }

    fun setHasVoted(hasVoted: Boolean){
        mutableHasVoted.value = hasVoted
    }

    fun voteOnQuiz(quizId: Int, option: Int) = launch {
        val response = quizRepository.voteOnQuiz(quizId, option)
        // Any result other than Success leaves hasVoted, voted and voteOnQuiz unchanged.
        when(response){
            is Result.Success -> {
                setHasVoted(true)
                mutableVoted.value = true
                mutableVoteOnQuiz.value = response.content
            }
            else -> doNothing()
        }
    }

    fun getVoted(episodeID: Int, quizId: Int) = launch {
        val quiz = cacheRepository.getQuiz(episodeID, quizId)
        // With no cached quiz, voted and voteOnQuiz keep their current values.
        if (quiz != null) {
            mutableVoted.value = quiz.voted
            mutableVoteOnQuiz.value = quiz
        }
    }

    companion object {
        const val OPTION_1 = 1
        const val OPTION_2 = 2
        const val OPTION_3 = 3
        const val OPTION_4 = 4
    }
}
