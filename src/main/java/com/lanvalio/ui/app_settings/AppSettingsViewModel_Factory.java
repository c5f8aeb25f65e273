/*
 * Builds AppSettingsViewModel instances for Dagger. The constructor stores three providers, and
 * each get() call asks every provider for one object and passes them to newInstance, which calls
 * the view model constructor. create is a static wrapper around the constructor. newInstance
 * builds the view model from ready objects without going through providers. Whether two view
 * models share a repository depends on how those providers are bound, because get() calls each
 * provider again every time.
 */
package com.lanvalio.ui.app_settings;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  // Providers are kept instead of repositories, so each repository is resolved when get() runs,
  // not when the factory is built.
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public AppSettingsViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.generalSettingsRepositoryProvider = generalSettingsRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Argument order must match the AppSettingsViewModel constructor: LanvaLioRepository,
    // GeneralSettingsRepository, then DataRepository.
    return newInstance(lanvaLioRepositoryProvider.get(), generalSettingsRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  // Only wraps the constructor; the providers are not called here, so nothing is resolved until
  // get().
  public static AppSettingsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<GeneralSettingsRepository> generalSettingsRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new AppSettingsViewModel_Factory(lanvaLioRepositoryProvider, generalSettingsRepositoryProvider, dataRepositoryProvider);
  }

  // Static so callers holding finished repositories can build the view model directly, with the
  // same argument order as get().
  public static AppSettingsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      GeneralSettingsRepository generalSettingsRepository, DataRepository dataRepository) {
    return new AppSettingsViewModel(lanvaLioRepository, generalSettingsRepository, dataRepository);
  }
}
