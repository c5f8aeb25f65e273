/*
 * Drives MdwAnalytics against a local AnalyticsServer and checks what reaches it: the order and
 * size of batches, the fields each posted event carries, and what starts a send (the immediate
 * flag, the size threshold or the timer). It also checks that a refused post leaves events in the
 * EventStore for a later instance, and which headers each send carries. Each test builds its own
 * instance through analytics() and posts events made by info() and error(). It then polls with
 * await(), because the server need not have the batches when postEvent returns.
 */
package com.example.mdwanalytics

import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.analytics.AnalyticsServer

@RunWith(RobolectricTestRunner::class)
class MdwAnalyticsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * baseUrl() hands this server's address to analytics(), so no test hard-codes a port.
     */
    private val server = AnalyticsServer(0)
    /**
     * A new EventStore is read on each access, so assertions see what MdwAnalytics has persisted
     * at that moment rather than a snapshot.
     */
    private val stored get() = EventStore(context).events

    @After
    fun stop() = server.stop()

    /**
     * The threshold of 100 and the one-hour period keep the size and timer triggers out of the way
     * unless a test lowers them. The header values are the ones the login-params test expects
     * back; for example, the empty macAddress is expected to arrive as mcuuid "-".
     */
    private fun analytics(batchSize: Int = 20, threshold: Int = 100, period: Long = 3_600_000) = MdwAnalytics(
        context, sendPeriod = period, forceSendEventsSizeThreshold = threshold, eventRequestBatchSize = batchSize,
        baseUrl = server.baseUrl(), authorization = "Token t1", macAddress = "", appVersion = "2.1",
        buildModel = "Pixel 8", androidVersion = "15", buildManufacturer = "Google",
    )

    /**
     * The fifth argument is 60·n, so info(3) carries 180, and the channel, asset and last fields
     * are tagged with n so events stay distinguishable.
     */
    private fun info(n: Int) = createInfoEvent("", "", 0, 0, 60L * n, "watch", "c$n", "Ch $n", "a$n", "Asset $n", "u", "t$n")
    /**
     * Error codes are 400 + n, so error(1) gives 401, the code the failed-send test looks for.
     */
    private fun error(n: Int) = createErrorEvent("player", 400 + n, "failed $n", "u", "t$n")

    /**
     * Polls every 10 ms for up to 10 s, and fails with the awaited description once the deadline
     * passes.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * Reads the private sending flag by reflection, so a test can wait until a send has fully
     * finished before posting again.
     */
    private fun MdwAnalytics.isSending() =
        MdwAnalytics::class.java.getDeclaredField("sending").also { it.isAccessible = true }.getBoolean(this)

    /**
     * Pairs each received request's path with its body parsed as a JSON array, in arrival order.
     */
    private fun batches() = server.received().map { it.path to JSONArray(it.body) }

    @Test
    fun immediateSendPostsErrorBatchesFirstThenInfoBatchesAndEmptiesTheStore() {
        val analytics = analytics(batchSize = 2)
        (1..3).forEach { analytics.postEvent(info(it)) }
        (1..2).forEach { analytics.postEvent(error(it)) }
        // Five events are far below the threshold of 100 and the hour-long timer, so nothing has
        // been posted yet.
        assertTrue(server.received().isEmpty())
        // With batch size 2, the three errors go out as 2 + 1 on /error before the three infos as
        // 2 + 1 on /viewing, which gives the four batches expected below.
        analytics.postEvent(error(3), shouldSendImmediately = true)

        await("4 batches") { server.received().size == 4 }
        val batches = batches()
        assertEquals(listOf("/error" to 2, "/error" to 1, "/viewing" to 2, "/viewing" to 1), batches.map { it.first to it.second.length() })
        batches.forEach { (path, events) ->
            (0 until events.length()).map { events.getJSONObject(it) }.forEach {
                // The path is the failure message, so a mismatch names the endpoint. Error objects
                // have 5 keys, info objects 12, and neither may carry _id.
                assertEquals(path, if (path == "/error") 5 else 12, it.length())
                assertTrue(it.toString(), it.has(if (path == "/error") "ErrorCode" else "EvType") && !it.has("_id"))
            }
        }
        await("an empty store") { stored.isEmpty() }
    }

    @Test
    fun reachingTheSizeThresholdSendsWithoutWaitingForTheTimer() {
        // With threshold 2, the second post reaches it and is sent as one batch of 2 long before
        // the one-hour timer.
        val analytics = analytics(threshold = 2)
        analytics.postEvent(info(1))
        analytics.postEvent(info(2))
        await("the batch") { server.received().size == 1 }
        assertEquals(2, batches()[0].second.length())
    }

    @Test
    fun afterAnImmediateSendTheNextPostIsSentByTheTimer() {
        // A 300 ms period lets the timer fire well inside await's 10 s.
        val analytics = analytics(period = 300)
        analytics.postEvent(info(1))
        analytics.postEvent(info(2), shouldSendImmediately = true)
        // Waiting for sending to clear keeps info(3) out of the immediate send, so the second
        // batch can only come from the timer.
        await("the immediate batch") { server.received().size == 1 && !analytics.isSending() }
        analytics.postEvent(info(3))
        await("the timed batch") { server.received().size == 2 }
    }

    @Test
    fun failedSendKeepsTheEventsAndTheNextInstanceSendsThem() {
        // While the server refuses posts, the immediate send fails and error(1) must stay stored
        // with code 401.
        server.setFailing(true)
        analytics().postEvent(error(1), shouldSendImmediately = true)
        await("the refused post") { server.refused() == 1 }
        assertEquals(401, stored.single()["ErrorCode"])

        server.setFailing(false)
        // The new instance posts nothing; it is expected to send the stored event by itself.
        analytics()
        await("the kept event") { server.received().size == 1 }
        assertEquals(401, batches()[0].second.getJSONObject(0).getInt("ErrorCode"))
        await("an empty store") { stored.isEmpty() }
    }

    @Test
    fun setLoginParamsChangesTheHeadersOfLaterSends() {
        val analytics = analytics()
        analytics.setLoginParams("fan@example.com", "38160123", "Telekom", "7", "C-42")
        analytics.postEvent(info(1), shouldSendImmediately = true)
        await("the first send") { server.received().size == 1 && !analytics.isSending() }
        // The customer argument is unchanged, yet with a blank login mccustomer is expected to
        // become anon, and the other blank fields go out as "-".
        analytics.setLoginParams("", "", "", "", "C-42")
        analytics.postEvent(info(2), shouldSendImmediately = true)
        await("the second send") { server.received().size == 2 }

        val keys = listOf("mccustomer", "mclogin", "mcmsisdn", "mctenant", "mctenantid")
        val (first, second) = server.received().map { r -> keys.map { r.headers[it] } }
        assertEquals(listOf("C-42", "fan@example.com", "38160123", "Telekom", "7"), first)
        assertEquals(listOf("anon", "-", "-", "-", "-"), second)
        // Device headers come from the constructor: the token, version, model, OS version and
        // brand pass through unchanged, and the empty macAddress becomes mcuuid "-".
        val device = server.received()[1].headers
        assertEquals(listOf("Token t1", "-", "2.1", "Pixel 8", "15", "Google"),
            listOf("authorization", "mcuuid", "mcappversion", "mcplatform", "mcplatformversion", "mcbrand").map { device[it] })
    }
}
