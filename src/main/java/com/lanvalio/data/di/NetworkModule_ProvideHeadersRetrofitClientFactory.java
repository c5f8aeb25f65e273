/*
 * Wraps the headers-interceptor OkHttpClient in a Retrofit through
 * NetworkModule.INSTANCE.provideHeadersRetrofitClient(). The two recorded qualifiers separate the
 * Retrofit it yields (HeadersInterceptorRetrofitClient) from the client it takes
 * (HeadersInterceptorOkHttpClient); the DataService factory depends on the former.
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
    "com.lanvalio.data.di.HeadersInterceptorRetrofitClient",
    "com.lanvalio.data.di.HeadersInterceptorOkHttpClient"
})
@DaggerGenerated
public final class NetworkModule_ProvideHeadersRetrofitClientFactory implements Factory<Retrofit> {
  // Expected to supply the client that carries the HeadersInterceptor.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideHeadersRetrofitClientFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is taken fresh from its provider on each call, then handed to the module.
    return provideHeadersRetrofitClient(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideHeadersRetrofitClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideHeadersRetrofitClientFactory(okHttpClientProvider);
  }

  public static Retrofit provideHeadersRetrofitClient(OkHttpClient okHttpClient) {
    // Throws NullPointerException if no Retrofit comes back.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersRetrofitClient(okHttpClient));
  }
}
