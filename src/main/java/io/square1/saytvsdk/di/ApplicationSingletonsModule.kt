/*
 * Registers the application-wide objects in a Koin module as single definitions, each built by its
 * factory with its dependencies fetched through get(). There are two chains: Gson and
 * SessionManager feed Retrofit, which every service interface here is created from, while
 * SessionManager and FirebaseEventSource feed EventManager, which FirebaseManager and
 * InAppNotificationManager both take. Because get() runs only when an instance is created, the
 * order of declarations does not have to follow these dependencies.
 */
package io.square1.saytvsdk.di

import com.google.gson.Gson
import io.square1.saytvsdk.app.scenes.notification.InAppNotificationManager
import io.square1.saytvsdk.core.functional.SessionManager
import io.square1.saytvsdk.core.platform.FirebaseManager
import io.square1.saytvsdk.core.platform.event.EventManager
import io.square1.saytvsdk.core.platform.event.FirebaseEventSource
import io.square1.saytvsdk.data.services.IAnalyticsService
import io.square1.saytvsdk.data.services.IAuthService
import io.square1.saytvsdk.data.services.IChatRulesService
import io.square1.saytvsdk.data.services.ICommentService
import io.square1.saytvsdk.data.services.IEpisodeService
import io.square1.saytvsdk.data.services.IProfileService
import io.square1.saytvsdk.data.services.IQuickReactionsService
import io.square1.saytvsdk.data.services.IQuizService
import io.square1.saytvsdk.data.services.IWebsocketService
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * Dependencies that live for the lifetime of the application are defined here.
 */
class ApplicationSingletonsModule : (Module) -> Unit {

    /**
     * Applies the declarations to whichever Module the caller passes in, so the one shared
     * instance can fill any module.
     */
    override fun invoke(module: Module) {
        module.declareSingletons()
    }

    private fun Module.declareSingletons() {

        single<Gson> { GsonFactory.instance() }

        single<SessionManager> { SessionManagerFactory.instance() }

        single<FirebaseEventSource> { FirebaseEventSourceFactory.instance() }

        // EventManager needs both the session and the Firebase event source singletons above; if
        // either binding is missing, Koin fails when EventManager is first requested.
        single<EventManager> { EventManagerFactory.instance(sessionManager = get(), firebaseEventSource = get()) }

        single<FirebaseManager> {
            FirebaseManagerFactory.instance(
                sessionManager = get(),
                eventManager = get()
            )
        }

        single<InAppNotificationManager> { InAppNotificationManagerFactory.instance(sessionManager = get(), eventManager = get()) }

        // Every service below takes this one Retrofit, so all of them share the Gson and
        // SessionManager passed here.
        single<Retrofit> { RetrofitFactory.instance(gson = get(), sessionManager = get()) }

        single<IProfileService> { ProfileServiceFactory.instance(retrofit = get()) }

        single<IEpisodeService> { EpisodeServiceFactory.instance(retrofit = get()) }

        single<ICommentService> { CommentServiceFactory.instance(retrofit = get()) }

        single<IAuthService> { AuthServiceFactory.instance(retrofit = get()) }

        single<IQuizService> { QuizServiceFactory.instance(retrofit = get()) }

        single<IChatRulesService> { ChatRulesServiceFactory.instance(retrofit = get()) }

        single<IQuickReactionsService> { QuickReactionsServiceFactory.instance(retrofit = get()) }

        single<IAnalyticsService> { AnalyticsServiceFactory.instance(retrofit = get()) }

        single<IWebsocketService> { WebsocketServiceFactory.instance(retrofit = get()) }

        // This binding is qualified by name, so consumers must ask for it with
        // named("ioDispatcher"); a plain CoroutineDispatcher request without that qualifier does
        // not match it.
        single<CoroutineDispatcher>(named("ioDispatcher")) { CoroutineIODispatcherFactory.instance() }

    }

    companion object {
        val instance = ApplicationSingletonsModule()
    }
}
