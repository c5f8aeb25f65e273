/*
 * Wraps the no-headers OkHttpClient in a Retrofit through
 * NetworkModule.INSTANCE.provideNoHeadersRetrofitClient(). The recorded qualifiers separate the
 * Retrofit it yields (NoHeadersInterceptorRetrofitClient) from the client it takes
 * (NoHeadersInterceptorOkHttpClient); the AuthenticationService factory depends on the former.
 */
package com.lanvalio.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.lanvalio.data.di.NoHeadersInterceptorRetrofitClient",
    "com.lanvalio.data.di.NoHeadersInterceptorOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideNoHeadersRetrofitClientFactory implements Factory<Retrofit> {
  // Expected to supply the client built without the HeadersInterceptor.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNoHeadersRetrofitClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call pulls the client first, then asks the module for a Retrofit over it.
    return provideNoHeadersRetrofitClient(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNoHeadersRetrofitClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNoHeadersRetrofitClientFactory(okHttpClientProvider);
  }

  public static Retrofit provideNoHeadersRetrofitClient(OkHttpClient okHttpClient) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNoHeadersRetrofitClient(okHttpClient));
  }
}
