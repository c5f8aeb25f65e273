package com.lanvalio.internal

import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.npvr.AddNpvrBody
import com.lanvalio.data.network.interceptors.HeadersInterceptor
import com.lanvalio.data.network.services.AuthenticationService
import com.lanvalio.data.network.services.DataService
import com.lanvalio.data.repository.data.DataRepositoryImpl
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A recording refused for want of space (412) fails with the message "412", on which the screens open the insufficient-space sheet. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlingTest {

    @Test
    fun recordingOverTheQuotaFailsWith412() {
        LanvaLioApplication.context = RuntimeEnvironment.getApplication()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = """{"exception":"InsufficientNpvrQuotaException"}""".toByteArray()
            exchange.sendResponseHeaders(412, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val retrofit = { client: OkHttpClient -> Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .client(client).addConverterFactory(GsonConverterFactory.create()).build() }
            val authenticationService = retrofit(OkHttpClient()).create(AuthenticationService::class.java)
            val client = OkHttpClient.Builder().addInterceptor(HeadersInterceptor(authenticationService)).build()
            val result = runBlocking { DataRepositoryImpl(retrofit(client).create(DataService::class.java)).addNpvr(AddNpvrBody(assetId = 7)) }
            assertEquals("412", result.exceptionOrNull()?.message)
        } finally {
            server.stop(0)
        }
    }
}
