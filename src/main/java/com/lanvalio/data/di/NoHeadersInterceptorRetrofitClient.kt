package com.lanvalio.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier selecting the Retrofit instance that AuthenticationService is created from.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoHeadersInterceptorRetrofitClient
