/*
 * Builds the AuthenticationService by taking a Retrofit from the injected provider and passing it
 * to NetworkModule.INSTANCE.provideAuthenticationService(). The recorded qualifier,
 * NoHeadersInterceptorRetrofitClient, ties it to the Retrofit over the client without the
 * HeadersInterceptor.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.network.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lanvalio.data.di.NoHeadersInterceptorRetrofitClient")
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticationServiceFactory implements Factory<AuthenticationService> {
  /**
   * Supplies the Retrofit whenever get() runs; it is read then, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthenticationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationService get() {
    // Retrofit is fetched from its provider on every call, before the module method runs.
    return provideAuthenticationService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthenticationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthenticationServiceFactory(retrofitProvider);
  }

  public static AuthenticationService provideAuthenticationService(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticationService(retrofit));
  }
}
