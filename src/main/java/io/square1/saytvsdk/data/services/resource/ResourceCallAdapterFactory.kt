/*
 * Chooses how Retrofit turns a service call into a Resource. get answers only for return types
 * built on Resource and returns null for everything else, so later factories handle those. Both
 * kinds of answer share one ResourceCallAdapter per service method. The blocking variant wraps
 * that adapter, enqueues the adapted call and waits on a latch until a callback stores the result.
 */
package io.square1.saytvsdk.data.services.resource

import io.square1.saytvsdk.core.exception.SayException
import io.square1.saytvsdk.data.model.responses.ErrorResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CountDownLatch
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets service methods return Resource<T>. A suspend method is seen by Retrofit as
 * Call<Resource<T>> and gets a ResourceCallAdapter; a plain method returning Resource<T> runs the
 * same call and blocks the calling thread until its Resource is ready. Error bodies are read as
 * ErrorResponse with the next converter (Gson).
 */
class ResourceCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        val resourceType = when (rawType) {
            // Call<Resource<User>> yields Resource<User>, while Call<User> makes get return null
            // so another factory can take it.
            Call::class.java -> getParameterUpperBound(0, returnType as ParameterizedType)
                .takeIf { getRawType(it) == Resource::class.java } ?: return null
            Resource::class.java -> returnType
            else -> return null
        }
        // A raw Resource has no T to decode into, so this throws IllegalStateException while
        // Retrofit builds the method.
        check(resourceType is ParameterizedType) { "Resource must be parameterized as Resource<T>" }
        val errorConverter = retrofit.nextResponseBodyConverter<ErrorResponse>(null, ErrorResponse::class.java, annotations)
        // For Resource<User>, the upper bound of the first type argument is User, the type the
        // body is decoded to.
        val adapter = ResourceCallAdapter<Any>(getParameterUpperBound(0, resourceType), errorConverter)
        return if (rawType == Call::class.java) adapter else BlockingResourceCallAdapter(adapter)
    }

    private class BlockingResourceCallAdapter(
        private val adapter: ResourceCallAdapter<Any>
    ) : CallAdapter<Any, Resource<Any>> {
        override fun responseType(): Type = adapter.responseType()

        override fun adapt(call: Call<Any>): Resource<Any> {
            val done = CountDownLatch(1)
            // This default is returned as is when the body is null, so the caller never receives
            // null.
            var resource: Resource<Any> = Resource.Error.Unknown(SayException.UnknownError("No response"))
            adapter.adapt(call).enqueue(object : Callback<Resource<Any>> {
                override fun onResponse(call: Call<Resource<Any>>, response: Response<Resource<Any>>) {
                    response.body()?.let { resource = it }
                    done.countDown()
                }

                override fun onFailure(call: Call<Resource<Any>>, t: Throwable) {
                    resource = Resource.Error.Unknown(t)
                    done.countDown()
                }
            })
            // There is no timeout: if adapt runs on the thread Retrofit delivers callbacks to,
            // neither callback can run and this never returns. The latch also makes the callback's
            // write to resource visible here.
            done.await()
            return resource
        }
    }
}
