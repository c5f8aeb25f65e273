package com.lanvalio.data.network

import android.os.Looper
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.di.NetworkModule
import com.lanvalio.data.models.api.AddReminderBody
import com.lanvalio.data.network.services.AuthenticationService
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.repository.auth.AuthenticationRepositoryImpl
import com.lanvalio.data.repository.data.DataRepositoryImpl
import com.lanvalio.data.repository.local.LanvaLioRepositoryImpl
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ResourceState
import com.lanvalio.ui.login.LoginViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.app.AppStandInServer

/**
 * The session jobs against the app API stand-in, through AuthenticationService and DataService as
 * NetworkModule builds them: the operator sign-in page's code logs the user in, reminders are kept
 * per user, and an expired session is renewed by the header interceptor's re-login.
 */
@RunWith(RobolectricTestRunner::class)
class AppSessionJobsTest {

    private lateinit var server: AppStandInServer
    private lateinit var authenticationService: AuthenticationService
    private lateinit var dataService: DataService

    @Before
    fun setUp() {
        LanvaLioApplication.context = RuntimeEnvironment.getApplication()
        server = AppStandInServer.start()
        System.setProperty("lanvalio.baseUrl", server.baseUrl())
        val cookieJar = NetworkModule.provideCookieJar()
        val logging = NetworkModule.provideHttpLoggingInterceptor()
        authenticationService = NetworkModule.provideAuthenticationService(
            NetworkModule.provideNoHeadersRetrofitClient(NetworkModule.provideNoHeadersInterceptorOkHttpClient(cookieJar, logging))
        )
        dataService = NetworkModule.provideDataService(
            NetworkModule.provideHeadersRetrofitClient(
                NetworkModule.provideHeadersInterceptorOkHttpClient(
                    cookieJar, logging, NetworkModule.provideHeadersInterceptor(authenticationService)
                )
            )
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("lanvalio.baseUrl")
    }

    /** Signs in on the operator page as the login screen's WebView would, and hands the redirect to the view model. */
    private fun signIn(): LoginViewModel {
        val viewModel = LoginViewModel(
            LanvaLioRepositoryImpl(), AuthenticationRepositoryImpl(authenticationService), DataRepositoryImpl(dataService)
        )
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val page = browser.newCall(Request.Builder().url(viewModel.getLoginUrl()).build()).execute()
        assertTrue(page.body!!.string().contains("name=\"password\""))
        val form = FormBody.Builder().add("email", "premium@lanvalio.test").add("password", "premium").build()
        val redirect = browser.newCall(Request.Builder().url(viewModel.getLoginUrl()).post(form).build()).execute()
            .header("Location")!!
        assertTrue(redirect, redirect.contains("code="))
        viewModel.loginWithDigicelCredentials(redirect)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loginData.value?.state.let { it == null || it == ResourceState.LOADING } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun operatorSignInGivesASession() {
        val result = signIn().loginData.value!!
        assertEquals(result.exception?.toString(), ResourceState.SUCCESS, result.state)
        assertEquals("C-1001", result.data!!.loginResult!!.id)
        assertTrue(FlowUtilities.isUserLoggedIn())
        assertEquals(result.data!!.tokenResult!!.token, FlowUtilities.getLoginToken())
        runBlocking { assertTrue(dataService.getUserRelations().notifications.isEmpty()) }
    }

    @Test
    fun reminderAddedIsListedAndRemoved() = runBlocking {
        signIn()
        dataService.addReminder(AddReminderBody(5001))
        assertEquals(listOf(5001), dataService.getReminders("MOBILE").map { it.id })
        dataService.removeReminder("5001")
        assertTrue(dataService.getReminders("MOBILE").isEmpty())
    }

    @Test
    fun expiredSessionIsRenewedByTheInterceptorsReLogin() = runBlocking {
        signIn()
        dataService.addReminder(AddReminderBody(5004))
        server.expireSessions()
        assertEquals(listOf(5004), dataService.getReminders("MOBILE").map { it.id })
    }
}
