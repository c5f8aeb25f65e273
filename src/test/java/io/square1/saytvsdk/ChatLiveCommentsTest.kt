package io.square1.saytvsdk

import android.net.Uri
import android.os.Looper
import com.google.firebase.FirebaseApp
import io.square1.saytvsdk.app.model.Event
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.chat.ChatViewModel
import io.square1.saytvsdk.data.repositories.ICommentRepository
import io.square1.saytvsdk.di.ExternalIdQualifier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat's live path, against the chat stand-in: a fan in the chat hears, over the Pusher websocket,
 * the comment another fan posts.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLiveCommentsTest {
    @Test
    fun aCommentPostedByOneUserArrivesAsNewCommentForASubscriber() {
        val app = RuntimeEnvironment.getApplication()
        // Resets the SDK's process-wide state so that init runs again even if an earlier test
        // already initialised it.
        SayTVSdk.initState.set(SayTVSdk.InitState.NOT_INITIALIZED)
        SayTVSdk.hostCheckResult.set(null)
        var initialized: Result<Unit>? = null
        // Reuses a FirebaseApp made earlier in this JVM, because initialising the default app
        // twice throws.
        val firebase = FirebaseApp.getApps(app).firstOrNull() ?: FirebaseApp.initializeApp(app)!! // the app's Firebase settings
        SayTVSdk.init(app, firebase, baseURL = TestChatServer.server.baseUrl()) { initialized = it }
        waitFor { initialized != null }
        assertEquals(Result.Success(Unit), initialized)

        // The host's chat ids are numbers here, as getActiveUsersFor takes them.
        val chatId = (100_000..999_999).random()
        // The listener registers, and so logs in, first, so it is this user who enters the chat.
        assertTrue(runBlocking { SayTVSdk.register(API_TOKEN, "listener-$chatId", "Listener$chatId") } is Result.Success)
        val listener = GlobalContext.get().get<ChatViewModel>(named(ExternalIdQualifier.QUALIFIER_NAME))
        // The content of a successful entry is the episode id that the post and the checks below
        // use.
        val entered = runBlocking { listener.init("$chatId", "Derby", Uri.EMPTY, null, null, false, false) }
        val episodeId = (entered as Result.Success).content
        val heard = mutableListOf<Event.NewComment>()
        listener.newMessageReceived.observeForever { heard += it }
        // The listener's websocket has joined the chat's presence channel once the server counts it.
        waitFor {
            val active = runBlocking { SayTVSdk.getActiveUsersFor(listOf(chatId)) }
            // Exactly one active user, the listener. A post sent before this could go out before
            // the subscription can hear it.
            active is Result.Success && active.content.data?.singleOrNull()?.activeUsers == 1
        }

        // Registering a second user logs that user in, so the comment below is sent as the poster,
        // not the listener.
        assertTrue(runBlocking { SayTVSdk.register(API_TOKEN, "poster-$chatId", "Poster$chatId") } is Result.Success)
        val message = "What a goal! $chatId"
        val posted = runBlocking { GlobalContext.get().get<ICommentRepository>().commentToChatroom(episodeId, message) }
        assertTrue(posted.toString(), posted is Result.Success)

        waitFor { heard.any { it.message == message } }
        // single: the comment must arrive exactly once.
        val comment = heard.single { it.message == message }
        assertEquals("Poster$chatId", comment.username)
        assertEquals(episodeId, comment.episodeId)
        assertEquals((posted as Result.Success).content.commentId, comment.commentId)
        // Leaves the chat, so that the SDK (one per test run) has no chat open for the next test.
        runBlocking { listener.unsubscribe() }
    }

    /** Runs the main looper until condition holds (the server and the websocket answer on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        // 15 s covers the server round trips and the websocket join. The looper is run between
        // polls because answers are posted to the main thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private companion object {
        const val API_TOKEN = "lanvalio-app"
    }
}
