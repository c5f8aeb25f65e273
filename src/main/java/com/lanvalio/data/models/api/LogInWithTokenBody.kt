package com.lanvalio.data.models.api

/**
 * The parts of a token login; AuthenticationRepositoryImpl sends them as form fields and a query.
 */
data class LogInWithTokenBody(
    val token: String,
    val loginType: String,
    val deviceType: String
)
