/*
 * Declares the Koin modules that build the SDK's networking stack and its mapper singletons, plus
 * the functions those modules call. A request passes the auth-header interceptor first, then the
 * service-inactive interceptor, then goes to the network. Retrofit wraps that client with the
 * shared Gson instance and a resource call adapter. Koin resolves each get() by type, so every
 * constructor dependency must be registered in the loaded module set. The test list leaves out
 * defaultHttpModule, so tests must register their own OkHttpClient, for example one from
 * provideHttpTestClient.
 */
package io.square1.saytvsdk.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.square1.saytvsdk.core.extension.isInternetAvailable
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.data.services.GsonDateFormatAdapter
import io.square1.saytvsdk.data.services.resource.ResourceCallAdapterFactory
import io.square1.saytvsdk.mapper.AdBannerDataMapper
import io.square1.saytvsdk.mapper.CampaignImpressionsMapper
import io.square1.saytvsdk.mapper.CampaignInteractionsMapper
import io.square1.saytvsdk.mapper.CampaignMapper
import io.square1.saytvsdk.mapper.EpisodeMapper
import io.square1.saytvsdk.mapper.EpisodesMapper
import io.square1.saytvsdk.mapper.EventMapper
import io.square1.saytvsdk.mapper.LinkMapper
import io.square1.saytvsdk.mapper.LinksMapper
import io.square1.saytvsdk.mapper.MetaMapper
import io.square1.saytvsdk.mapper.ShowMapper
import io.square1.saytvsdk.mapper.WebsocketConfigMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.UnknownHostException

val repositoryModule = module {
}

val defaultHttpModule = module {
    // The two get() calls resolve to SessionManager and EventManager, which must be registered in
    // the loaded graph for this single to build.
    single { provideHttpClient(androidContext(), get(), get()) }
}

val servicesModule = module {
    single { provideGson() }
    // Needs the Gson from this module and an OkHttpClient from defaultHttpModule or from test
    // setup.
    single { provideRetrofit(androidContext(), get(), get()) }
    single { createCoroutineIODispatcher() }
}

val mappersModule = module {
    single { EpisodeMapper(get()) }
    // Each get() is resolved by that mapper's constructor parameter type, so the mappers it needs
    // must be defined here too.
    single { EpisodesMapper(get(), get(), get()) }
    single { EventMapper(get()) }
    single { LinkMapper() }
    single { LinksMapper() }
    single { MetaMapper() }
    single { ShowMapper() }
    single { AdBannerDataMapper(get()) }
    single { CampaignMapper() }
    single { CampaignInteractionsMapper() }
    single { CampaignImpressionsMapper() }
    single { WebsocketConfigMapper() }
}

val viewModelsModule = module {
}

val appModules = listOf(
    defaultHttpModule,
    repositoryModule,
    servicesModule,
    mappersModule,
    viewModelsModule
)

/**
 * Same modules as appModules minus defaultHttpModule, so no real client with auth and inactive
 * handling is created here.
 */
val appTestModules = listOf(
    repositoryModule,
    servicesModule,
    mappersModule,
    viewModelsModule
)

/**
 * OkHttp runs application interceptors in the order they are added. The synthetic response from
 * the second interceptor therefore returns through the first unchanged.
 */
internal fun provideHttpClient(
    context: Context,
    sessionManager: SessionManager,
    eventSource: EventManager
): OkHttpClient =
    OkHttpClient
        .Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val newRequest = request
                .newBuilder()
                .addHeader("Authorization", "Bearer ${sessionManager.fetchAuthToken()}")
                .addHeader("accept", "application/json")
                .build()
            chain.proceed(newRequest)
        }
        // While the device is online, an unreachable backend is reported as inactive
        // and answered with a synthetic 9000 response instead of an exception.
        .addInterceptor { chain ->
            try {
                chain.proceed(chain.request())
            } catch (e: UnknownHostException) {
                // Offline devices get the original exception. Only an unresolvable host while
                // connected counts as an inactive service.
                if (!context.isInternetAvailable()) throw e
                eventSource.postServiceInactive()
                // OkHttp's Response.Builder needs a request, protocol, code and message to build,
                // so a placeholder request is attached. Code 9000 lies outside 200..299, so
                // Retrofit reports it as unsuccessful.
                Response.Builder()
                    .code(9000)
                    .message("ServiceInactive")
                    .protocol(Protocol.HTTP_1_1)
                    .body("{message:\"Service inactive!\"}".toResponseBody("application/json".toMediaType()))
                    .request(Request.Builder().url("http://localhost/").build())
                    .build()
            } catch (e: IllegalArgumentException) {
                // A null message gives null != true, which is true, so that exception is rethrown.
                // Only messages mentioning port out of range reach the inactive path.
                if (e.message?.contains("port out of range", ignoreCase = true) != true) throw e
                if (!context.isInternetAvailable()) throw e
                eventSource.postServiceInactive()
                Response.Builder()
                    .code(9000)
                    .message("ServiceInactive")
                    .protocol(Protocol.HTTP_1_1)
                    .body("{message:\"Service inactive!\"}".toResponseBody("application/json".toMediaType()))
                    .request(Request.Builder().url("http://localhost/").build())
                    .build()
            }
        }
        .build()

fun provideHttpTestClient(debug: Boolean, token: String): OkHttpClient =
    OkHttpClient
        .Builder()
        .apply {
            if (debug) {
                // Added before the auth interceptor, so the logged request does not yet carry the
                // Authorization header.
                addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            }
            addInterceptor { chain -> chain.addBearerAuthHeaderAndProceed(token) }
        }
        .build()

/**
 * Copies the current request with the bearer header added and passes it down the chain.
 */
private fun Interceptor.Chain.addBearerAuthHeaderAndProceed(authToken: String): Response =
    this.run {
        proceed(request()
            .newBuilder()
            .addHeader("Authorization", "Bearer $authToken")
            .build()
        )
    }

/**
 * Lenient mode lets Gson readers accept non-strict JSON, such as the unquoted key in the synthetic
 * inactive body.
 */
fun provideGson(): Gson =
    GsonBuilder()
        .registerTypeAdapter(GsonDateFormatAdapter.gsonType, GsonDateFormatAdapter())
        .setLenient()
        .create()

fun provideRetrofit(
    context: Context,
    gson: Gson,
    httpClient: OkHttpClient
): Retrofit =
    Retrofit.Builder()
        .baseUrl(SessionManager(context).fetchBaseURL() ?: "https://api.staging.example")
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(httpClient)
        .addCallAdapterFactory(ResourceCallAdapterFactory())
        .build()

/**
 * Exposed as CoroutineDispatcher so consumers can resolve it by that type.
 */
fun createCoroutineIODispatcher(): CoroutineDispatcher = Dispatchers.IO
