/*
 * Bundles the API token, base URL and debug flag as one immutable value.
 */
package io.square1.saytvsdk.data

data class RemoteServiceConfig (val apiToken: String, val baseUrl: String, val debug: Boolean)
