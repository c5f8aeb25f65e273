package com.lanvalio.internal.utilities

import java.io.IOException

/**
 * The server refused the re-login because the account has reached its number of logged-in devices.
 */
class ExceededMaxAllowedLoggedInDevicesException : IOException("Exceeded max allowed logged in devices")
