/*
 * Login request fields: credentials, a device type and a numeric tenant id.
 */
package com.lanvalio.data.models.api

data class LogInBody(
    val username: String,
    val password: String,
    val deviceType: String,
    val tenantId: Int,
)
