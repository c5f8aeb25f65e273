package io.square1.saytvsdk.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Root scope of the global Koin that SayTVSdk.KoinStarter starts. The FactoryX.instance members
 * that ApplicationSingletonsModule calls take from here what their callers do not hand them.
 */
@OptIn(KoinInternalApi::class)
internal val koinRootScope: Scope
    get() = GlobalContext.get().scopeRegistry.rootScope
