/*
 * Models a call's outcome as either Content holding the parsed body or an Error subtype carrying
 * its Throwable, so callers branch with an exhaustive when instead of catching exceptions.
 */
package io.square1.saytvsdk.data.services.resource

import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.data.model.responses.ErrorResponse
import java.io.IOException

sealed class Resource<out R> {
    data class Content<out R>(val content: R) : Resource<R>()

    sealed class Error<T: Throwable>(val `throwable`: T) : Resource<Nothing>() {
        data class NoInternet(private val _throwable: IOException): Error<IOException>(_throwable)
        data class Server(val errorResponse: ErrorResponse, private val _throwable: SayException): Error<SayException>(_throwable)
        data class Unknown(private val _throwable: Throwable): Error<Throwable>(_throwable)
        /**
         * A singleton with a fixed exception, so every use shares one instance.
         */
        object ServiceInactive: Error<Throwable>(SayException.ServiceInactive("Service Inactive"))
    }
}
