/*
 * Builds SettingsViewModel instances for Dagger. The three repository providers are stored at
 * construction, and each get() call pulls one repository from every provider and passes them, in
 * order, to the ViewModel constructor. create wraps the providers in a new factory, and
 * newInstance is the plain constructor call that get delegates to.
 */
package com.lanvalio.ui.settings;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.data.repository.settings.GeneralSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public SettingsViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.generalSettingsRepositoryProvider = generalSettingsRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new SettingsViewModel is built on every call. Whether the repositories are shared across
    // calls depends on how the providers themselves are scoped.
    return newInstance(lanvaLioRepositoryProvider.get(), generalSettingsRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SettingsViewModel_Factory(lanvaLioRepositoryProvider, generalSettingsRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * The argument order must match the SettingsViewModel constructor: local repository, then
   * general settings repository, then data repository.
   */
  public static SettingsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      GeneralSettingsRepository generalSettingsRepository, DataRepository dataRepository) {
    return new SettingsViewModel(lanvaLioRepository, generalSettingsRepository, dataRepository);
  }
}
