/*
 * Creates AuthenticationRepositoryImpl objects for Dagger, taking their AuthenticationService from
 * an injected provider. get resolves the provider and delegates to newInstance, which calls the
 * constructor. create and the public constructor both yield a factory holding the given provider.
 */
package com.lanvalio.data.repository.auth;

import com.lanvalio.data.network.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  /**
   * Kept as a provider rather than a service, so the dependency is resolved at each get and not
   * when the factory is built.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Each call constructs a fresh repository.
    return newInstance(authenticationServiceProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AuthenticationRepositoryImpl_Factory(authenticationServiceProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(
      AuthenticationService authenticationService) {
    return new AuthenticationRepositoryImpl(authenticationService);
  }
}
