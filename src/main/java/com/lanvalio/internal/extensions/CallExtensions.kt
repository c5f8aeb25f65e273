/*
 * Wraps Retrofit calls: executeAsync enqueues a call and routes the outcome to one of two lambdas,
 * while executeSync runs the call and blocks the current thread.
 */
package com.lanvalio.internal.extensions

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Make an api
 * call asynchronously and execute the success or failure blocks
 * accordingly
 *
 * @param success
 * @param failure
 */
fun <T> Call<T>.executeAsync(success: (Response<T>) -> Unit, failure: (Throwable) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>?, response: Response<T>) {
            // Codes up to 202 count as success; any higher code, such as 204 or 404, goes to
            // failure with the HTTP message.
            if (response.code() > 202) {
                failure.invoke(Throwable(response.message(), null))
            } else {
                success.invoke(response)
            }
        }

        override fun onFailure(call: Call<T>?, t: Throwable) {
            failure.invoke(t)
        }
    })
}

/**
 * A distinct JVM name keeps this from clashing with the extension's identical static signature.
 */
@JvmName("executeAsyncOf")
fun <T> executeAsync(call: Call<T>, onSuccessCall: (Response<T>) -> Unit, onFailureCall: (Throwable) -> Unit) =
    call.executeAsync(onSuccessCall, onFailureCall)

@Throws(IOException::class)
fun <T> Call<T>.executeSync(): Response<T> {
    return this.execute()
}
