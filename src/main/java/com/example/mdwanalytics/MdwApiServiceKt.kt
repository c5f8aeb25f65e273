/*
 * Builds the MdwApiService client from three parts: Moshi with Kotlin reflection for JSON, an
 * OkHttp client whose interceptors log traffic and stamp headers on each request, and Retrofit
 * with a coroutine call adapter. Device values are fixed when createApiService runs. The customer,
 * login, msisdn and tenant headers read MdwAnalytics' companion fields per request, so a later
 * setLoginParams call changes the headers of later requests without rebuilding the client.
 */
@file:JvmName("MdwApiServiceKt")

package com.example.mdwanalytics

import android.util.Log
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Created with its default level, which in OkHttp logs nothing until a level is set; one instance
 * is shared by every client built here.
 */
private val loggingInterceptor = HttpLoggingInterceptor()

private fun addAuthHeaders(
    authorization: String,
    macAddress: String,
    appVersion: String,
    buildModel: String,
    androidVersion: String,
    buildManufacturer: String,
    chain: Interceptor.Chain
): Response {
    val original = chain.request()
    val request = original.newBuilder()

    // Adding headers to Headers.Builder
    val headerBuilder = original.headers.newBuilder()


    // addUnsafeNonAscii accepts values such as accented names that the plain addHeader calls below
    // would reject. Those calls append rather than replace, so a header already on the original
    // request is sent twice.
    val newRequest = request
        .headers(
            headerBuilder
                .addUnsafeNonAscii("mccustomer", MdwAnalytics.customerRef)
                .addUnsafeNonAscii("mclogin", MdwAnalytics.loginParam)
                .addUnsafeNonAscii("mcmsisdn", MdwAnalytics.msisdn)
                .build()
        )

        .addHeader("Content-Type", "application/json")
        .addHeader("Accept", "application/json")
        .addHeader("Cache-Control", "no-cache")
        .addHeader("Cache-Control", "no-store")
        .addHeader("Authorization", "$authorization")
        .addHeader("mcuuid", macAddress)
        .addHeader("mctenant", MdwAnalytics.tenantName)
        .addHeader("mctenantid", MdwAnalytics.tenantId)
        .addHeader("mcappversion", appVersion)
        .addHeader("mcplatform", buildModel)
        .addHeader("mcplatformversion", androidVersion)
        .addHeader("mcbrand", buildManufacturer)
        .build()

    return chain.proceed(newRequest)
}

fun createApiService(
    baseUrl: String,
    authorization: String,
    macAddress: String,
    appVersion: String,
    buildModel: String,
    androidVersion: String,
    buildManufacturer: String
): MdwApiService {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    Log.d(MdwAnalytics.TAG, "TestMdwAnalytics mccustomer: ${MdwAnalytics.customerRef} mcuuid: $macAddress mclogin: ${MdwAnalytics.loginParam} and androidVersion: $androidVersion and buildManufacturer: $buildManufacturer ")


    // The logging interceptor is added first, so it sees each request before addAuthHeaders has
    // stamped it.
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor { chain -> addAuthHeaders(authorization, macAddress, appVersion, buildModel, androidVersion, buildManufacturer, chain) }
        .build()

    // Because the @POST paths start with "/", they resolve against the host root, so a base URL
    // with path /api/ still posts to /viewing.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(okHttpClient)
        .build()
        .create(MdwApiService::class.java)
}
