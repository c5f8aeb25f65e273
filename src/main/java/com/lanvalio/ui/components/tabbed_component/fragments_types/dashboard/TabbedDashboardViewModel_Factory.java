/*
 * Dagger factory for TabbedDashboardViewModel, which needs a DataRepository and a
 * LanvaLioRepository. get draws one instance from each provider and passes both to newInstance,
 * which calls the constructor. create builds the factory from the two providers. Nothing is cached
 * here, so every get returns a new view model.
 */
package com.lanvalio.ui.components.tabbed_component.fragments_types.dashboard;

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
public final class TabbedDashboardViewModel_Factory implements Factory<TabbedDashboardViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  public TabbedDashboardViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
  }

  @Override
  public TabbedDashboardViewModel get() {
    // Both providers are read on each call, so a scoped repository is shared across view models
    // while an unscoped one would be rebuilt each time.
    return newInstance(dataRepositoryProvider.get(), lanvaLioRepositoryProvider.get());
  }

  public static TabbedDashboardViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider) {
    return new TabbedDashboardViewModel_Factory(dataRepositoryProvider, lanvaLioRepositoryProvider);
  }

  public static TabbedDashboardViewModel newInstance(DataRepository dataRepository,
      LanvaLioRepository lanvaLioRepository) {
    return new TabbedDashboardViewModel(dataRepository, lanvaLioRepository);
  }
}
