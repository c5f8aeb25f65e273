/*
 * Wraps a Retrofit call so that every outcome, including network failures and HTTP errors, reaches
 * the callback as a successful Response whose body is a Resource. Only asynchronous enqueue is
 * supported, and execute throws. Transport exceptions become NoInternet or Unknown. A 2xx response
 * with a body becomes Content. An error response is parsed with errorConverter into an
 * ErrorResponse, and its status code is mapped to a SayException. Cancelling, cloning, request and
 * timeout all pass through to the wrapped call.
 */
package io.square1.saytvsdk.data.services.resource

import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.data.model.responses.ErrorResponse
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.io.IOException

internal class ResourceCall<R>(
    private val delegate: Call<R>,
    private val errorConverter: Converter<ResponseBody, ErrorResponse>
) : Call<Resource<R>> {
    override fun enqueue(callback: Callback<Resource<R>>) {
        delegate.enqueue(object : Callback<R> {
            override fun onFailure(call: Call<R>, throwable: Throwable) {
                // An IOException from the transport is treated as lost connectivity, and any other
                // throwable becomes Unknown.
                val errorResource: Resource<R> = when (throwable) {
                    is IOException -> Resource.Error.NoInternet(throwable)
                    else -> Resource.Error.Unknown(throwable)
                }

                // Failures are delivered through onResponse wrapped in Response.success, so
                // callers never see onFailure and must inspect the Resource instead.
                callback.onResponse(this@ResourceCall, Response.success(errorResource))
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                val body = response.body()

                // HTTP status code
                val code = response.code()

                val error = response.errorBody()

                // A 2xx status with a null body, as Retrofit gives for a 204, is reported as
                // Unknown rather than Content.
                if (response.isSuccessful) {
                    if (body != null) {
                        callback.onResponse(
                            this@ResourceCall,
                            Response.success(Resource.Content(body))
                        )
                    } else {
                        val exception = SayException.UnknownError("Response is successful but the body is null")

                        val unknownErrorResource = Resource.Error.Unknown(exception)

                        callback.onResponse(
                            this@ResourceCall,
                            Response.success(unknownErrorResource)
                        )
                    }
                } else {
                    // An error body with contentLength 0 is skipped. A length of -1, meaning
                    // unknown, still goes to the converter. The HTTP status overwrites any code
                    // parsed from the body, and a converter exception is printed and yields null.
                    val errorResponse = if (error != null && error.contentLength() != 0L) {
                        try {
                            errorConverter.convert(error)?.copy(
                                code = code
                            )

                        } catch (ex: Exception) {
                            println(ex.message)
                            null
                        }
                    } else {
                        null
                    }


                    // Only a parsed ErrorResponse produces Server, while a missing, empty or
                    // unparseable body falls to the Unknown branch below.
                    if (errorResponse != null) {
                        val exception: SayException =
                            when (code) {
                                401 -> SayException.Unauthorized("Unauthorized: $code")
                                403 -> SayException.Forbidden("Forbidden: $code")
                                422 -> {
                                    // Takes the first item of the first entry's list in the errors
                                    // map. For example, an item with code "E_1001" yields
                                    // UsernameTaken with that item's message.
                                    val errorCode = errorResponse.errors?.entries?.firstOrNull()?.value?.firstOrNull()
                                    if (errorCode != null) {
                                        val message =  errorCode.message

                                        when (errorCode.code) {
                                            "E_1000" -> SayException.UsernameNotFound(message)
                                            "E_1001" -> SayException.UsernameTaken(message)
                                            "E_1002" -> SayException.ExternalIDNotFound(message)
                                            "E_1003" -> SayException.ExternalIDTaken(message)
                                            "E_1004" -> SayException.ForbiddenUsername(message)
                                            else -> SayException.UnknownError("Unknown error")
                                        }
                                    } else {
                                        SayException.UnknownError("Unknown error")
                                    }

                                }

                                in 500..599 -> {
                                    SayException.Server("$code")
                                }
                                // Code 9000 is wrapped in Error.Server, not in the
                                // Error.ServiceInactive object.
                                9000 -> {
                                    SayException.ServiceInactive("Service Inactive")
                                }

                                else -> {
                                    SayException.UnknownError("Unknown error")
                                }
                            }

                        val serverErrorResource =
                            Resource.Error.Server(errorResponse, exception)

                        callback.onResponse(
                            this@ResourceCall,
                            Response.success(serverErrorResource)
                        )
                    } else {
                        // Reached whenever errorResponse is null: no body, an empty body, or a
                        // failed conversion.
                        val exception = SayException.UnknownError("errorBody == null")
                        val unknownErrorResource = Resource.Error.Unknown(exception)
                        callback.onResponse(
                            this@ResourceCall,
                            Response.success(unknownErrorResource)
                        )
                    }
                }
            }
        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * Clones the wrapped call so the copy can be enqueued afresh while keeping the same error
     * converter.
     */
    override fun clone() = ResourceCall(delegate.clone(), errorConverter)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() {
        delegate.cancel()
    }

    override fun execute(): Response<Resource<R>> {
        throw UnsupportedOperationException("ResourceCall doesn't support .execute()")
    }

    override fun request(): Request = delegate.request()


    override fun timeout(): Timeout = delegate.timeout()

}
