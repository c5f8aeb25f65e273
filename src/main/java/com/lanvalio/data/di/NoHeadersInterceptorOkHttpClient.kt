package com.lanvalio.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier selecting the OkHttp client without HeadersInterceptor.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoHeadersInterceptorOkHttpClient
