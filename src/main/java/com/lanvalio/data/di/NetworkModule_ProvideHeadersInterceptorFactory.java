/*
 * Creates the HeadersInterceptor from an AuthenticationService through
 * NetworkModule.INSTANCE.provideHeadersInterceptor(). The service comes from the no-headers
 * Retrofit and client, which never take this interceptor. Had it used the headers client, the
 * graph would loop: interceptor needs service, service needs client, client needs interceptor.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.network.interceptors.HeadersInterceptor;
import com.lanvalio.data.network.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHeadersInterceptorFactory implements Factory<HeadersInterceptor> {
  /**
   * Pulling this provider may build the no-headers OkHttpClient and Retrofit chain beneath the
   * service.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public NetworkModule_ProvideHeadersInterceptorFactory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // The service is obtained on every call before the interceptor is built around it.
    return provideHeadersInterceptor(authenticationServiceProvider.get());
  }

  public static NetworkModule_ProvideHeadersInterceptorFactory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new NetworkModule_ProvideHeadersInterceptorFactory(authenticationServiceProvider);
  }

  public static HeadersInterceptor provideHeadersInterceptor(AuthenticationService authenticationService) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeadersInterceptor(authenticationService));
  }
}
