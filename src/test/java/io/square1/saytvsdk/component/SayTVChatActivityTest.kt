package io.square1.saytvsdk.component

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.square1.saytvsdk.R
import io.square1.saytvsdk.SayTVSdk
import io.square1.saytvsdk.TestChatServer
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.chat.ChatAdapter
import io.square1.saytvsdk.app.scenes.chatrules.DefaultChatRulesDialogTheme
import io.square1.saytvsdk.app.scenes.chatrules.OverlayChatRulesDialogTheme
import io.square1.saytvsdk.databinding.FragmentChatRulesDialogBinding
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The chat screen as a host opens it, SayTVChatActivity.start, against the chat stand-in: a new fan
 * signs in and enters the seeded fan zone, whose comments, quick reactions and quiz come from the
 * server and whose actions go back to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // a phone tall enough for the fan zone's comments to show at once
class SayTVChatActivityTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val server = TestChatServer.server
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun signIn() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        SayTVSdk.initState.set(SayTVSdk.InitState.NOT_INITIALIZED)
        SayTVSdk.hostCheckResult.set(null)
        var initialized: Result<Unit>? = null
        SayTVSdk.init(app, firebaseApp(), baseURL = server.baseUrl()) { initialized = it }
        waitFor { initialized != null }
        val externalId = UUID.randomUUID().toString().take(8)
        val registered = runBlocking { SayTVSdk.register("lanvalio-app", externalId, "fan$externalId") }
        assertTrue(registered.toString(), registered is Result.Success)
    }

    /**
     * Closes the screens and leaves the chat, so that the SDK (one per test run) has no chat open and
     * no chat view model running for the next test (a screen left open keeps its pager and Pusher
     * subscription on the shared comment cache, and writes each new comment into it again).
     */
    @After
    fun leave() {
        server.held = null
        screens.forEach { it.pause().stop().destroy() }
        runBlocking { SayTVSdk.unsubscribe() }
    }

    @Test
    fun startOpensTheChatWithTheEpisodesComments() {
        val chat = openFanZone()
        waitFor { chat.textShown("Who is watching the derby tonight?") }
        assertTrue(chat.textShown("Welcome to the fan zone! Please read the chat rules."))
    }

    @Test
    fun typingAndSendingAddsTheComment() {
        val chat = openFanZone()
        // once the first page has come in, so that its refresh does not race the new comment
        waitFor { chat.textShown("Who is watching the derby tonight?") && chat.findViewById<View>(R.id.input).isShown }
        chat.findViewById<TextView>(R.id.tvInputTextChat).text = "Derby day at last"
        // the send waits on the network until its comment shows: an answer within a millisecond would
        // rewrite the cached list (placeholder, server copy, Pusher copy) before the chat list (Paging)
        // has dispatched the placeholder's diff, and Paging drops a diff when a newer page comes first
        server.held = "POST api/v1/chatroom/1/comments"
        chat.findViewById<View>(R.id.ivStore).performClick()
        // held at most a few seconds, well within the client's 10 s read timeout
        val release = System.currentTimeMillis() + 3_000
        waitFor { chat.textShown("Derby day at last") || System.currentTimeMillis() > release }
        server.held = null
        waitFor { chat.textShown("Derby day at last") }
        // the server's copy (its own id) replaces the placeholder in the chat
        val list = chat.findViewById<RecyclerView>(R.id.chat_recycler_view).adapter as ChatAdapter
        waitFor { list.snapshot().items.any { it.message == "Derby day at last" && it.commentId != it.localId } }
        assertTrue(chat.textShown("Derby day at last"))
        assertTrue(server.requests.any { it.startsWith("POST api/v1/chatroom/1/comments") })
    }

    @Test
    fun aLikeAndAQuickReactionReachTheServer() {
        val chat = openFanZone()
        waitFor { chat.textShown("Wouldn't miss it.") }
        val row = chat.views().first { it.id == R.id.root_container && (it as ViewGroup).textShown("Wouldn't miss it.") }
        row.findViewById<View>(R.id.upvotes).performClick()
        waitFor { server.requests.any { it.matches(Regex("POST api/v1/chatroom/1/comments/3/like.*")) } }

        chat.findViewById<View>(R.id.ivEmoticon).performClick()
        waitFor { chat.findViewById<View>(R.id.emoji_one).visibility == View.VISIBLE }
        chat.findViewById<View>(R.id.emoji_one).performClick()
        waitFor { server.requests.any { it.startsWith("POST api/v1/quick-reactions/click/1?episode_id=1") } }
    }

    @Test
    fun theActiveQuizShowsAndAVoteIsSent() {
        val chatId = "quiz-${UUID.randomUUID().toString().take(8)}"
        val quizId = moderatorStartsAQuiz(chatId, "Who scores first?")
        val chat = openChat(chatId)
        waitFor { chat.views().any { it.id == R.id.quiz_view && it.isShown } }
        val quiz = chat.views().first { it.id == R.id.quiz_view && it.isShown } as ViewGroup
        quiz.findViewById<View>(R.id.expander).performClick()
        waitFor { quiz.textShown("Who scores first?") }
        quiz.findViewById<TextView>(R.id.btnQuestionOne).let {
            assertEquals("Home", it.text.toString())
            it.performClick()
        }
        waitFor { server.requests.any { it.startsWith("POST api/v1/quizzes/$quizId/respond?option=1") } }
    }

    @Test
    fun anEmptyMessageIsNotSent() {
        val chat = openFanZone()
        waitFor { chat.findViewById<View>(R.id.input).isShown }
        val input = chat.findViewById<TextView>(R.id.tvInputTextChat)
        input.text = "   "
        chat.findViewById<View>(R.id.ivStore).performClick()
        idle()
        assertEquals("", input.text.toString())
        assertTrue(server.requests.none { it.startsWith("POST api/v1/chatroom/") && it.contains("/comments") })
    }

    @Test
    fun theOverlayRulesThemeRecoloursTheBoundRules() {
        val binding = FragmentChatRulesDialogBinding.inflate(LayoutInflater.from(app))
        val current = DefaultChatRulesDialogTheme(app, app.obtainStyledAttributes(R.styleable.SayTVRulesView))
        val overlay = OverlayChatRulesDialogTheme(app, current, binding)
        assertEquals(app.getColor(R.color.saytv_red), (binding.btnConsent.background as? ColorDrawable)?.color)
        overlay.rulesTextColor = Color.YELLOW
        assertEquals(Color.YELLOW, binding.tvContentChatRules.currentTextColor)
    }

    private fun openFanZone() = openChat("fanzone")

    private fun openChat(chatId: String): Activity {
        server.requests.clear()
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
        SayTVChatActivity.start(host, chatId, "Fan zone", Uri.EMPTY, null, null, true)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(SayTVChatActivity::class.java, intent).setup().also { screens += it }.get()
    }

    /** The seeded moderator opens chatId and starts a quiz in it (Home or Away) over the API; gives its id. */
    private fun moderatorStartsAQuiz(chatId: String, title: String): Int {
        val login = api("GET", "api/v1/auth/login?api_token=lanvalio-app&external_id=chat-moderator", null, null)
        val token = login["token"].asString
        val page = api("POST", "api/v1/episodes/subscribe_dynamic", token, "application/json" to """{"external_id":"$chatId","is_fanzone":true}""")
        val episodeId = page["meta"].asJsonObject["episode_id"].asInt
        val form = "title=${URLEncoder.encode(title, "UTF-8")}&option_1=Home&option_2=Away"
        val quiz = api("POST", "api/v1/quizzes/$episodeId/create-and-propagate", token, "application/x-www-form-urlencoded" to form)
        return quiz["data"].asJsonObject["quiz_id"].asInt
    }

    private fun api(method: String, path: String, token: String?, body: Pair<String, String>?): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Accept", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { (type, text) ->
            connection.setRequestProperty("Content-Type", type)
            connection.doOutput = true
            connection.outputStream.use { it.write(text.toByteArray()) }
        }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
    }

    private fun Activity.textShown(text: String) = (window.decorView as ViewGroup).textShown(text)

    private fun ViewGroup.textShown(text: String) =
        views().any { it is TextView && it.isShown && it.text.toString().contains(text) }

    private fun Activity.views() = (window.decorView as ViewGroup).views()

    private fun ViewGroup.views(): List<View> =
        (0 until childCount).map { getChildAt(it) }.flatMap { if (it is ViewGroup) listOf(it) + it.views() else listOf(it) }

    private fun firebaseApp(): FirebaseApp = FirebaseApp.getApps(app).firstOrNull() ?: FirebaseApp.initializeApp(app)!!

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }

    /**
     * Runs the main looper until condition holds (the server answers on other threads), every
     * millisecond or so as a phone's main thread would, so that the chat list's diffs are dispatched
     * before newer pages come.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(1)
        }
    }
}
