/*
 * Signals an authentication failure as an IOException subtype, with no message or cause.
 */
package com.lanvalio.internal.utilities

import java.io.IOException

class UnauthenticatedException() : IOException()
