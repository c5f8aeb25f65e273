package com.lanvalio.internal.utilities

import java.io.IOException

/**
 * Thrown when the device is offline or a request timed out. An IOException, so OkHttp interceptors
 * may throw it and callers that catch IOException also catch it.
 */
class NoConnectivityException : IOException("No connectivity")
