/*
 * Runs a JDK HttpServer on a free loopback port whose single handler plays the backend. Login
 * answers with whatever loginAnswer holds and records the submitted form, the recording path
 * always answers 412, and any other path answers 401 the first time and 200 after. Requests go
 * through an OkHttpClient carrying HeadersInterceptor, whose AuthenticationService is built on a
 * plain client. The tests check the order of hits, the retried response and the exception each
 * refused re-login raises.
 */
package com.lanvalio.data.network.interceptors

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.network.services.AuthenticationService
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.repository.data.DataRepositoryImpl
import com.lanvalio.internal.utilities.ExceededMaxAllowedLoggedInDevicesException
import com.lanvalio.internal.utilities.MaxUsersException
import com.lanvalio.internal.utilities.UnauthenticatedException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A data call answered 401 makes the interceptor log in again with the stored token and retry it;
 * a refused re-login ends the session with the exception that says why; a recording refused for
 * want of space (412) fails with the message "412", on which the screens open the insufficient-space sheet.
 */
@RunWith(RobolectricTestRunner::class)
class HeadersInterceptorTest {

    /**
     * Port 0 asks the OS for any free port; base reads the chosen port back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The handler appends from server threads while the test thread reads; CopyOnWriteArrayList
     * allows both at once.
     */
    private val hits = CopyOnWriteArrayList<String>()
    /**
     * A test may replace this before calling, so that re-login succeeds or is refused with a
     * chosen status and body.
     */
    private var loginAnswer = 200 to """{"id":"1"}"""
    @Volatile private var lastCustomerHeader: String? = null
    @Volatile private var loginForm = ""

    @Before
    fun setUp() {
        // Gives the static application context a value before any request runs.
        LanvaLioApplication.context = RuntimeEnvironment.getApplication()
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            hits += path
            val (code, body) = if (path == "/sb/login") {
                loginForm = exchange.requestBody.readBytes().decodeToString()
                loginAnswer
            } else if (path == "/sb/asset/npvr") {
                412 to """{"exception":"InsufficientNpvrQuotaException"}"""
            } else {
                lastCustomerHeader = exchange.requestHeaders.getFirst("mccustomer")
                // The first hit on a path gets 401 and later hits get 200, so /data is refused
                // once and the retry succeeds.
                if (hits.count { it == path } == 1) 401 to "{}" else 200 to "ok"
            }
            val bytes = body.toByteArray()
            // The content length is the body's byte count, which is what sendResponseHeaders
            // expects.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    private val base get() = "http://127.0.0.1:${server.address.port}/"

    private fun retrofit(client: OkHttpClient = OkHttpClient()) =
        Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(GsonConverterFactory.create()).build()

    private fun client() =
        OkHttpClient.Builder().addInterceptor(HeadersInterceptor(retrofit().create(AuthenticationService::class.java))).build()

    private fun callData(): okhttp3.Response = client().newCall(Request.Builder().url(base + "data").build()).execute()

    @Test
    fun unauthorisedCallLogsInAgainWithTheTokenAndIsRetried() {
        val response = callData()
        assertEquals(200, response.code)
        assertEquals("ok", response.body?.string())
        // The exact sequence shows one refusal, one login and one retry, with nothing else.
        assertEquals(listOf("/data", "/sb/login", "/data"), hits)
        assertTrue(loginForm, loginForm.contains("loginType=token"))
        // The header recorded on the last /data hit, the retry, must be anon.
        assertEquals("anon", lastCustomerHeader)
    }

    @Test
    fun reLoginRefusedForTheDeviceLimitThrowsThatLimit() {
        // A 403 whose body names the device-limit exception must surface as that exception, not
        // the generic one of the next test.
        loginAnswer = 403 to """{"exception":"ExceededMaxAllowedLoggedInDevicesException"}"""
        assertThrows(ExceededMaxAllowedLoggedInDevicesException::class.java) { callData() }
    }

    @Test
    fun reLoginRefusedOtherwiseIsUnauthenticated() {
        loginAnswer = 403 to """{"exception":"AccessDeniedException"}"""
        assertThrows(UnauthenticatedException::class.java) { callData() }
    }

    @Test
    fun reLoginAnsweredMaxUsersThrowsMaxUsers() {
        // Status 509 with an empty JSON body must map to MaxUsersException.
        loginAnswer = 509 to "{}"
        assertThrows(MaxUsersException::class.java) { callData() }
    }

    @Test
    fun recordingOverTheQuotaFailsWith412() {
        // This client carries the interceptor too; the 412 is expected to come back as a failed
        // Result whose message is the status code.
        val repository = DataRepositoryImpl(retrofit(client()).create(DataService::class.java))
        assertEquals("412", runBlocking { repository.addNpvr(AddNpvrBody(assetId = 7)) }.exceptionOrNull()?.message)
    }
}
