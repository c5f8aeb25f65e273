/*
 * Builds the OkHttpClient qualified as NoHeadersInterceptorOkHttpClient from only the cookie jar
 * and logging interceptor, through
 * NetworkModule.INSTANCE.provideNoHeadersInterceptorOkHttpClient(). Leaving out the
 * HeadersInterceptor lets the AuthenticationService run on this client without a dependency cycle,
 * since that interceptor itself needs the service. The client feeds the no-headers Retrofit.
 */
package com.lanvalio.data.di;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lanvalio.data.di.NoHeadersInterceptorOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideNoHeadersInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Refers to the same cookie-jar binding as the headers client, so both clients draw cookies from
   * one provider.
   */
  private final Provider<ClearableCookieJar> cookieJarProvider;

  /**
   * Refers to the same logging-interceptor binding as the headers client.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkModule_ProvideNoHeadersInterceptorOkHttpClientFactory(
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.cookieJarProvider = cookieJarProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the cookie jar is obtained before the logging
    // interceptor on every call.
    return provideNoHeadersInterceptorOkHttpClient(cookieJarProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideNoHeadersInterceptorOkHttpClientFactory create(
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideNoHeadersInterceptorOkHttpClientFactory(cookieJarProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideNoHeadersInterceptorOkHttpClient(ClearableCookieJar cookieJar,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNoHeadersInterceptorOkHttpClient(cookieJar, httpLoggingInterceptor));
  }
}
