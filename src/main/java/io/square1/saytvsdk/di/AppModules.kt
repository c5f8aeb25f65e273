package io.square1.saytvsdk.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every module SayTVSdk starts Koin with. Where two modules define the same type (Gson, Retrofit,
 * the mappers) the later one overrides the earlier.
 */
internal fun getAppModules(): List<Module> = appModules + listOf(
    module(moduleDeclaration = ApplicationSingletonsModule.instance),
    module(moduleDeclaration = MapperBindings),
    RepositoryModule,
    ViewModelModule,
)
