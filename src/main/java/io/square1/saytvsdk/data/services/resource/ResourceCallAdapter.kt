/*
 * Retrofit call adapter that reports the given responseType so the body converter parses the inner
 * type, then wraps each adapted Call in a ResourceCall sharing one error body converter.
 */
package io.square1.saytvsdk.data.services.resource

import io.square1.saytvsdk.data.model.responses.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class ResourceCallAdapter<ResourceType>(
    private val responseType: Type,
    private val errorBodyConverter: Converter<ResponseBody, ErrorResponse>
) : CallAdapter<ResourceType, Call<Resource<ResourceType>>> {
    override fun responseType() = responseType

    override fun adapt(call: Call<ResourceType>): Call<Resource<ResourceType>> {
        return ResourceCall(call, errorBodyConverter)
    }
}
