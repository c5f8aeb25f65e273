/*
 * Creates LoginViewModel instances for Dagger from four providers. get pulls one value from each
 * provider, passes three of them to the constructor through newInstance, and then sets
 * themeManager by field injection through LoginViewModel_MembersInjector. Because that field is
 * set only after construction, the constructor cannot use themeManager. create and newInstance are
 * static entry points: one wraps the providers in a factory, the other builds a view model from
 * values already in hand.
 */
package com.lanvalio.ui.login;

import com.lanvalio.data.repository.auth.AuthenticationRepository;
import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.internal.managers.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are held rather than values, so each get asks them again for the current binding.
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ThemeManager> themeManagerProvider;

  public LoginViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(lanvaLioRepositoryProvider.get(), authenticationRepositoryProvider.get(), dataRepositoryProvider.get());
    // This must follow construction because it writes a field on the finished instance.
    LoginViewModel_MembersInjector.injectThemeManager(instance, themeManagerProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ThemeManager> themeManagerProvider) {
    // Stores the providers without calling them; nothing is resolved until get runs.
    return new LoginViewModel_Factory(lanvaLioRepositoryProvider, authenticationRepositoryProvider, dataRepositoryProvider, themeManagerProvider);
  }

  public static LoginViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      AuthenticationRepository authenticationRepository, DataRepository dataRepository) {
    // Passes only the three constructor dependencies; themeManager is not part of this path.
    return new LoginViewModel(lanvaLioRepository, authenticationRepository, dataRepository);
  }
}
