/*
 * Builds the Retrofit client through provideRetrofit from a Context, Gson and OkHttpClient. create
 * takes all three from the scope it is given, while instance takes Gson from its caller and the
 * other two from the root scope.
 */
package io.square1.saytvsdk.di

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import io.square1.saytvsdk.core.functional.SessionManager

object RetrofitFactory {
    fun create(scope: Scope, parameters: ParametersHolder): Retrofit {
        return provideRetrofit(
            scope.get<Context>(),
            scope.get<Gson>(),
            scope.get<OkHttpClient>()
        )
    }

    /**
     * provideRetrofit reads the base URL from the same session preferences as sessionManager.
     */
    @Suppress("UNUSED_PARAMETER")
    fun instance(gson: Gson, sessionManager: SessionManager): Retrofit =
        provideRetrofit(koinRootScope.get<Context>(), gson, koinRootScope.get<OkHttpClient>())
}
