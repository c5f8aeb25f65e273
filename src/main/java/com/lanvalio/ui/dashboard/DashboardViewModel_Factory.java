/*
 * Builds DashboardViewModel instances for dependency injection from two providers, one for
 * LanvaLioRepository and one for DataRepository. get() asks each provider for a value and passes
 * both to newInstance, which calls the view model constructor, so every get() returns a new view
 * model.
 */
package com.lanvalio.ui.dashboard;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;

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
    "KotlinInternalInJava"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DashboardViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  // Providers are queried in constructor-argument order, LanvaLioRepository first; whether the
  // repositories are shared between view models depends on the providers' scopes.
  @Override
  public DashboardViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new DashboardViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  // Can be called directly when both repositories are already at hand, without building a factory.
  public static DashboardViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new DashboardViewModel(lanvaLioRepository, dataRepository);
  }
}
