/*
 * Provides the AuthenticationRepository by passing an AuthenticationService to
 * RepositoriesModule.INSTANCE.provideAuthenticationRepository(). Getting it can therefore build
 * the whole no-headers chain in order: cookie jar and logging interceptor, OkHttpClient, Retrofit,
 * then the service.
 */
package com.lanvalio.data.di;

import com.lanvalio.data.network.services.AuthenticationService;
import com.lanvalio.data.repository.auth.AuthenticationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoriesModule_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
  /**
   * The same AuthenticationService binding that the HeadersInterceptor factory takes.
   */
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public RepositoriesModule_ProvideAuthenticationRepositoryFactory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The service is fetched on each call before the repository is built around it.
    return provideAuthenticationRepository(authenticationServiceProvider.get());
  }

  public static RepositoriesModule_ProvideAuthenticationRepositoryFactory create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new RepositoriesModule_ProvideAuthenticationRepositoryFactory(authenticationServiceProvider);
  }

  public static AuthenticationRepository provideAuthenticationRepository(
      AuthenticationService authenticationService) {
    // Throws NullPointerException if the module method yields null, so no null repository is
    // handed out.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideAuthenticationRepository(authenticationService));
  }
}
