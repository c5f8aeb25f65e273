/*
 * Declares the Koin module that registers the SDK's view models for injection. Each factory
 * resolves its constructor arguments from the graph with get(), matched by parameter type. Chat
 * and profile construction is delegated to definition objects, which receive the scope and the
 * caller's parameters.
 */
package io.square1.saytvsdk.di

import io.square1.saytvsdk.app.scenes.chat.ChatViewModel
import io.square1.saytvsdk.app.scenes.profile.ProfileViewModel
import io.square1.saytvsdk.app.scenes.profile.avatar.SelectAvatarViewModel
import io.square1.saytvsdk.app.scenes.profile.badges.ProfileBadgesViewModel
import io.square1.saytvsdk.app.scenes.quiz.CreateQuizViewModel
import io.square1.saytvsdk.app.scenes.quiz.QuizViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ViewModelModule = module {
    // ChatViewModel is registered under a named qualifier, the value every ExternalIdQualifier
    // carries; all its dependencies come from the graph.
    viewModel(named(ExternalIdQualifier.QUALIFIER_NAME)) { ChatViewModelDefinition.instance(this, it) }
    // Unlike chat, this registration has no qualifier, so it is looked up by type alone.
    viewModel { ProfileViewModelDefinition.instance(this, it) }
    viewModel { CreateQuizViewModel(get()) }
    viewModel { QuizViewModel(get(), get(), get()) }
    viewModel { ProfileBadgesViewModel(get(), get(), get()) }
    viewModel { SelectAvatarViewModel(get(), get()) }
}
