/*
 * Stores the success and failure callbacks given through onSuccess and onError; reading a lateinit
 * field before its setter runs throws.
 */
package io.square1.saytvsdk.core.extension

import io.square1.saytvsdk.app.model.Result

class ResultExecutor<R> : IResultExecutor<R> {

    lateinit var onFailure: (Result.Error<*>) -> Unit
    lateinit var onSuccess: (Result.Success<R>) -> Unit

    override fun onError(onFailure: (Result.Error<*>) -> Unit) {
        this.onFailure = onFailure
    }

    override fun onSuccess(onSuccess: (Result.Success<R>) -> Unit) {
        this.onSuccess = onSuccess
    }

}
