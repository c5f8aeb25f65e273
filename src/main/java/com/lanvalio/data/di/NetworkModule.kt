/*
 * Builds two OkHttpClient and Retrofit pairs that share one persistent cookie jar, one logging
 * interceptor, the same timeouts and the same Gson setup, and that differ only in whether
 * HeadersInterceptor is added. The plain pair backs AuthenticationService. HeadersInterceptor
 * itself needs AuthenticationService, so the headers pair behind DataService depends on the plain
 * pair, and keeping the two pairs apart avoids a dependency cycle. Every provider is a singleton,
 * so all services share the same clients and cookies.
 */
package com.lanvalio.data.di

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.carousel_items.Content
import com.lanvalio.data.models.api.carousel_items.ContentDeserializer
import com.lanvalio.data.network.interceptors.HeadersInterceptor
import com.lanvalio.data.network.services.AuthenticationService
import com.lanvalio.data.network.services.DataService
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.utilities.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Seconds used for the read, call and connect timeouts on both clients; the call timeout
     * bounds the whole call, so a request fails after 15 s even when each single read stays under
     * the limit.
     */
    private const val API_TIMEOUT = 15L
    /**
     * One Gson with a custom Content deserializer, shared by both Retrofit clients so responses
     * parse the same whichever client makes the call.
     */
    private val gson =
        GsonBuilder()
            .registerTypeAdapter(Content::class.java, ContentDeserializer())
            .create()

    /**
     * Uses the client without the headers interceptor; the headers client would make
     * HeadersInterceptor depend on itself through AuthenticationService.
     */
    @Singleton
    @Provides
    fun provideAuthenticationService(@NoHeadersInterceptorRetrofitClient retrofit: Retrofit): AuthenticationService = retrofit.create(AuthenticationService::class.java)

    /**
     * Cookies are kept in memory and persisted to SharedPreferences through the application
     * context, and the same jar goes to both clients, so cookies set by authentication calls are
     * also sent with data calls.
     */
    @Provides
    @Singleton
    fun provideCookieJar(): ClearableCookieJar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(LanvaLioApplication.context))

    @Provides
    @Singleton
    fun provideDataService(@HeadersInterceptorRetrofitClient retrofit: Retrofit): DataService = retrofit.create(DataService::class.java)

    @Provides
    @Singleton
    fun provideHeadersInterceptor(authenticationService: AuthenticationService): HeadersInterceptor =
        HeadersInterceptor(authenticationService)

    /**
     * Interceptors run in the order they are added, so the logging interceptor sees each request
     * before HeadersInterceptor changes it, and the logged request lacks whatever that interceptor
     * adds.
     */
    @HeadersInterceptorOkHttpClient
    @Singleton
    @Provides
    fun provideHeadersInterceptorOkHttpClient(
        cookieJar: ClearableCookieJar,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: HeadersInterceptor
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .cookieJar(cookieJar)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(headersInterceptor)
            .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .build()

    /**
     * Retrofit checks call adapters in registration order and uses the first one that handles a
     * method's return type, so coroutine-style and RxJava2-style service methods can both be
     * declared.
     */
    @Singleton
    @HeadersInterceptorRetrofitClient
    @Provides
    fun provideHeadersRetrofitClient(@HeadersInterceptorOkHttpClient okHttpClient: OkHttpClient): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(getBaseUrl())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor {
            debug(message = it)
        }
        // BODY level logs the headers and full bodies of requests and responses, and each line is
        // passed to the app's debug logger.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * Same settings as the headers client but without HeadersInterceptor, so these requests carry
     * only cookies and what each service method sets.
     */
    @NoHeadersInterceptorOkHttpClient
    @Singleton
    @Provides
    fun provideNoHeadersInterceptorOkHttpClient(
        cookieJar: ClearableCookieJar,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .cookieJar(cookieJar)
            .addInterceptor(httpLoggingInterceptor)
            .readTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .callTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(API_TIMEOUT, TimeUnit.SECONDS)
            .build()

    /**
     * Mirrors the headers Retrofit client; only the wrapped OkHttpClient differs.
     */
    @Singleton
    @NoHeadersInterceptorRetrofitClient
    @Provides
    fun provideNoHeadersRetrofitClient(@NoHeadersInterceptorOkHttpClient okHttpClient: OkHttpClient): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(getBaseUrl())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()

    /**
     * Retrofit rejects a base URL that does not end in '/', so one is appended when missing; a
     * value ending in "v1" becomes "v1/", and one already ending in '/' is left as it is.
     */
    private fun getBaseUrl(): String {
        val baseUrl = Constants.APIConstants.BASE_URL
        return if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl
    }
}
