/*
 * Runs SayTVSdk's calls against TestChatServer's server: init, register, login, renaming,
 * unsubscribing, closing an account, posting and paging comments, and handling pushes. The SDK
 * object and its Koin graph outlive each test, so every test passes through init. init marks the
 * device online, resets the shared initState and hostCheckResult, and waits for the result
 * callback. Server answers arrive on other threads. Suspend calls run inside runBlocking, and
 * anything delivered on the main thread is awaited with waitFor, which drives the main looper.
 * Fresh eight-character ids keep users and chats from clashing between tests.
 */
package io.square1.saytvsdk

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import io.square1.saytvsdk.app.model.Comment
import io.square1.saytvsdk.app.model.Result
import io.square1.saytvsdk.app.scenes.chat.ChatViewModel
import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.core.extension.DEFAULT
import io.square1.saytvsdk.data.model.requests.SubscribeRequest
import io.square1.saytvsdk.data.repositories.ICommentRepository
import io.square1.saytvsdk.data.repositories.IEventRepository
import io.square1.saytvsdk.di.ExternalIdQualifier
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The chat SDK's jobs through SayTVSdk, the way a host app calls them, against the chat stand-in
 * server on loopback. The SDK keeps one Koin graph (and one Retrofit on the server's URL) for the
 * whole run, as in an app, so every test first brings it to INITIALIZED on that server.
 */
@RunWith(RobolectricTestRunner::class)
class SayTVSdkTest {
    /**
     * This is a getter, so each use reads the current test's application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val apiToken = "lanvalio-app"

    @Test
    fun initReachesInitializedAgainstTheServer() {
        assertEquals(Result.Success(Unit), init(server.baseUrl()))
        assertTrue(SayTVSdk.isInitialized())
    }

    @Test
    fun initIsInactiveWhenTheHostIsUnreachable() {
        init(server.baseUrl())
        // The .invalid top-level domain is reserved and never resolves. After a successful init,
        // this second one must end ServiceInactive and leave the SDK uninitialized.
        assertEquals(Result.Error.ServiceInactive, init("http://chat-host.invalid/"))
        assertFalse(SayTVSdk.isInitialized())
        // A call made after that failed init is refused with SdkNotInitialized instead of reaching
        // the server.
        assertTrue(runBlocking { SayTVSdk.login(apiToken, "fan-1") } is Result.Error.SdkNotInitialized)
    }

    @Test
    fun loginThenGetLoggedInUser() {
        init(server.baseUrl())
        val externalId = newExternalId()
        // The register result is ignored here; only the login that follows is checked.
        runBlocking { SayTVSdk.register(apiToken, externalId, "fan$externalId") }
        val login = runBlocking { SayTVSdk.login(apiToken, externalId) }
        assertTrue(login.toString(), login is Result.Success)

        val user = runBlocking { SayTVSdk.getLoggedInUser() }!!
        assertEquals("fan$externalId", user.username)
        assertEquals(externalId, user.externalID)
    }

    @Test
    fun registerWithATakenUsernameGivesUsernameTaken() {
        init(server.baseUrl())
        val taken = "taken${newExternalId()}"
        assertTrue(runBlocking { SayTVSdk.register(apiToken, newExternalId(), taken) } is Result.Success)

        val again = runBlocking { SayTVSdk.register(apiToken, newExternalId(), taken) }
        // The second registration has a new external id but the same name, so the server error
        // must wrap UsernameTaken.
        assertTrue(again.toString(), again is Result.Error.Server && again.throwable is SayException.UsernameTaken)
    }

    @Test
    fun updateUserNameRenamesTheLoggedInUser() {
        signIn()
        val renamed = "renamed${newExternalId()}"
        val result = runBlocking { SayTVSdk.updateUserName(renamed) }
        assertTrue(result.toString(), result is Result.Success && result.content.username == renamed)
        assertEquals(renamed, runBlocking { SayTVSdk.getLoggedInUser() }!!.username)
    }

    @Test
    fun unsubscribeLeavesTheChatEnteredThroughTheChatViewModel() {
        signIn()
        // Before any chat is entered, unsubscribe answers with an error.
        assertTrue(runBlocking { SayTVSdk.unsubscribe() } is Result.Error<*>)

        // The view model comes from the same Koin graph the SDK uses, under the
        // ExternalIdQualifier name.
        val viewModel = GlobalContext.get().get<ChatViewModel>(named(ExternalIdQualifier.QUALIFIER_NAME))
        val entered = runBlocking {
            // A fresh match id gives a chat that no earlier test has entered.
            viewModel.init("match-${newExternalId()}", "Match", Uri.EMPTY, null, null, true, false)
        }
        assertTrue(entered.toString(), entered is Result.Success)
        // The id returned by entering must be the one the SDK reports as subscribed.
        assertEquals((entered as Result.Success).content, SayTVSdk.checkCurrentlySubscribedChat())

        assertTrue(runBlocking { SayTVSdk.unsubscribe() } is Result.Success)
        // After leaving, the subscribed chat falls back to Int.DEFAULT.
        assertEquals(Int.DEFAULT, SayTVSdk.checkCurrentlySubscribedChat())
    }

    @Test
    fun closeAccountEndsTheAccount() {
        val externalId = signIn()
        val closed = runBlocking { SayTVSdk.closeAccount() }
        assertTrue(closed.toString(), closed is Result.Success && closed.content.success == true)
        // Logging in again with the closed account's external id must fail.
        assertTrue(runBlocking { SayTVSdk.login(apiToken, externalId) } is Result.Error<*>)
    }

    @Test
    fun aPostedCommentComesBackInThePagedComments() {
        signIn()
        val page = runBlocking {
            // Subscribes through the repository directly. Only the episode id in the page's meta
            // is used afterwards.
            SayTVSdk.episodeRepository.subscribeDynamic(
                SubscribeRequest("match-${newExternalId()}", "Match", "https://example.com", null, null, true)
            )
        }
        val episodeId = (page as Result.Success).content.meta.episodeId
        val comments = GlobalContext.get().get<ICommentRepository>()
        val message = "Goal! ${newExternalId()}"
        assertTrue(runBlocking { comments.commentToChatroom(episodeId, message) } is Result.Success)

        // The differ turns the PagingData stream into a snapshot that can be read. The update
        // callbacks do nothing because only the snapshot is checked.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Comment>() {
                override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.commentId == newItem.commentId
                override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            }
        )
        // Main runs on the Robolectric main looper, so the collection advances only while waitFor
        // idles that looper.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // collectLatest drops an unfinished submitData when newer PagingData arrives.
            comments.getChatRoomComments(episodeId, 20, Date(), Comment.Filter.ALL).collectLatest { differ.submitData(it) }
        }
        try {
            waitFor { differ.snapshot().items.any { it.message == message && it.episodeId == episodeId } }
        } finally {
            // Cancelling in finally stops the collection even when waitFor times out.
            scope.cancel()
        }
    }

    @Test
    fun aNewCommentPushReachesTheEventFlowAndTheCommentCache() {
        init(server.baseUrl())
        val message = "Pushed ${newExternalId()}"
        // FCM data values are strings, and the test expects comment_id and episode_id to be parsed
        // to 424242L and 77.
        val push = RemoteMessage.Builder("chat@fcm").setData(
            mapOf(
                "type" to "2", "comment_id" to "424242", "episode_id" to "77", "message" to message,
                "user_id" to "9", "user_username" to "pusher", "created_at" to "2024-05-01T18:30:00.000000Z"
            )
        ).build()
        // Delivers the push straight to the SDK's delegate, with no FCM connection.
        SayTVSdk.firebaseDelegate.onMessageReceived(push)

        val event = runBlocking {
            withTimeout(5_000) {
                // Filtering on the unique message skips events from other tests, and the timeout
                // caps the wait at 5 s.
                GlobalContext.get().get<IEventRepository>().getNewCommentEventFlow().first { it.message == message }
            }
        }
        assertEquals(424242L, event.commentId)
        assertEquals(77, event.episodeId)
        // The push must also be written to the comment cache, where it can be read by its id.
        val cached = runBlocking { GlobalContext.get().get<ICommentRepository>().getComment(424242L) }
        assertEquals(message, cached?.message)
        assertEquals("pusher", cached?.username)
    }

    @Test
    fun aQuickReactionPushReachesTheReactionFlow() {
        init(server.baseUrl())
        val reactions = mutableListOf<String>()
        // Unconfined starts collecting inside launch, before the push below is delivered.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch {
            GlobalContext.get().get<IEventRepository>().getReactionReceivedEventFlow().collect { reactions.add(it.quickReactionId) }
        }
        val push = RemoteMessage.Builder("chat@fcm")
            .setData(mapOf("type" to "30", "episode_id" to "77", "user_id" to "9", "quick_reaction_id" to "2")).build()
        SayTVSdk.firebaseDelegate.onMessageReceived(push)
        try {
            // waitFor drives the main looper until the reaction id 2 has been collected.
            waitFor { "2" in reactions }
        } finally {
            scope.cancel()
        }
    }

    /** Registers a new user (which also logs it in) on an initialized SDK; returns its external id. */
    private fun signIn(): String {
        init(server.baseUrl())
        val externalId = newExternalId()
        val registered = runBlocking { SayTVSdk.register(apiToken, externalId, "fan$externalId") }
        // A failed registration fails the calling test here, with the result as the message.
        assertTrue(registered.toString(), registered is Result.Success)
        return externalId
    }

    /** Starts the SDK on an online device (the host is only probed when the network is up). */
    private fun init(baseUrl: String): Result<Unit> {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the internet capability.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Both shared atomics are reset, so init starts from NOT_INITIALIZED with no host check
        // result, whatever the previous test left.
        SayTVSdk.initState.set(SayTVSdk.InitState.NOT_INITIALIZED)
        SayTVSdk.hostCheckResult.set(null)
        var result: Result<Unit>? = null
        SayTVSdk.init(app, firebaseApp(), baseURL = baseUrl) { result = it }
        // The callback may run on another thread, so waitFor polls until it has set result.
        waitFor { result != null }
        return result!!
    }

    private fun firebaseApp(): FirebaseApp = FirebaseApp.getApps(app).firstOrNull()
        ?: FirebaseApp.initializeApp(app)!! // the app's Firebase settings (res/values/google_services.xml)

    /** Runs the main looper until condition holds (network answers arrive on other threads). */
    private fun waitFor(condition: () -> Boolean) {
        // A 10,000 ms deadline at about 10 ms per round allows roughly 1,000 rounds before the
        // timed out assertion fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives network threads time to post their answers before the next idle.
            Thread.sleep(10)
        }
    }

    /**
     * A UUID string's first 8 characters are the hex digits before its first hyphen.
     */
    private fun newExternalId() = UUID.randomUUID().toString().take(8)

    companion object {
        // This is a getter, so each use reads TestChatServer.server afresh.
        private val server get() = TestChatServer.server
    }
}
