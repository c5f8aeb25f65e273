/*
 * Assembles the OkHttpClient qualified as HeadersInterceptorOkHttpClient from the shared cookie
 * jar, the logging interceptor and the HeadersInterceptor, passing them to
 * NetworkModule.INSTANCE.provideHeadersInterceptorOkHttpClient(). It differs from the no-headers
 * client only by that extra interceptor argument. The resulting client feeds the headers Retrofit
 * factory and, through it, the DataService.
 */
package com.lanvalio.data.di;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.lanvalio.data.network.interceptors.HeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lanvalio.data.di.HeadersInterceptorOkHttpClient")
@DaggerGenerated
public final class NetworkModule_ProvideHeadersInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Refers to the same unqualified cookie-jar binding that the no-headers client factory uses.
   */
  private final Provider<ClearableCookieJar> cookieJarProvider;

  /**
   * Refers to the same logging-interceptor binding as the no-headers client factory.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Pulling this provider first needs an AuthenticationService, since the HeadersInterceptor
   * factory takes one.
   */
  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  public NetworkModule_ProvideHeadersInterceptorOkHttpClientFactory(
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    this.cookieJarProvider = cookieJarProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the cookie jar and logging interceptor are
    // obtained before the headers interceptor and the AuthenticationService chain behind it.
    return provideHeadersInterceptorOkHttpClient(cookieJarProvider.get(), httpLoggingInterceptorProvider.get(), headersInterceptorProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorOkHttpClientFactory create(
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider) {
    return new NetworkModule_ProvideHeadersInterceptorOkHttpClientFactory(cookieJarProvider, httpLoggingInterceptorProvider, headersInterceptorProvider);
  }

  public static OkHttpClient provideHeadersInterceptorOkHttpClient(ClearableCookieJar cookieJar,
      HttpLoggingInterceptor httpLoggingInterceptor, HeadersInterceptor headersInterceptor) {
    // A null client from the module method ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptorOkHttpClient(cookieJar, httpLoggingInterceptor, headersInterceptor));
  }
}
