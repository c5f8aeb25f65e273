/*
 * Qualifier that lets Hilt tell apart two Retrofit bindings of the same type.
 */
package com.lanvalio.data.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HeadersInterceptorRetrofitClient
