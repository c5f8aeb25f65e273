/*
 * Models an operation's outcome as either a success carrying content or one of several error
 * kinds, each wrapping the throwable behind it.
 */
package io.square1.saytvsdk.app.model

import io.square1.saytvsdk.core.exception.SayException
import java.io.IOException

/**
 * Outcome of an operation: either a successful value or a typed error.
 * @param <R> type of the successful content
 */
sealed class Result<out R> {

    data class Success<out R>(val content: R) : Result<R>()
    /**
     * Error extends Result<Nothing>, so with covariant R any error fits a Result of any content
     * type.
     */
    sealed class Error<out T : Throwable>(val throwable: T) : Result<Nothing>() {

        data class NoInternet(private val _throwable: IOException) : Error<IOException>(_throwable)
        /**
         * Server errors pair a SayException with optional ErrorData, which is null by default.
         */
        data class Server(
            val errorData: ErrorData? =null,
            private val _throwable: SayException
        ) : Error<SayException>(_throwable)

        data class Unknown(private val _throwable: Throwable) : Error<Throwable>(_throwable)
        data class Firebase(private val _throwable: Throwable) : Error<Throwable>(_throwable)
        data class SdkNotInitialized(private val _throwable: Throwable) : Error<Throwable>(_throwable)
        /**
         * As a singleton, every ServiceInactive reference shares one SayException, created when
         * the object initializes.
         */
        object ServiceInactive : Error<Throwable>(SayException.ServiceInactive())
    }
}
