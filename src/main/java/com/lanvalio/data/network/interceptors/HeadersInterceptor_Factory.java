/*
 * Builds HeadersInterceptor objects for Dagger from an AuthenticationService provider. create
 * wraps the provider in a new factory, get pulls a service from it and passes it to newInstance,
 * and newInstance calls the constructor directly. No scope is declared, and each get yields a new
 * interceptor.
 */
package com.lanvalio.data.network.interceptors;

import com.lanvalio.data.network.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public HeadersInterceptor_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // The provider is asked on every call, so whether the same AuthenticationService is reused
    // depends on that provider.
    return newInstance(authenticationServiceProvider.get());
  }

  public static HeadersInterceptor_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new HeadersInterceptor_Factory(authenticationServiceProvider);
  }

  public static HeadersInterceptor newInstance(AuthenticationService authenticationService) {
    return new HeadersInterceptor(authenticationService);
  }
}
