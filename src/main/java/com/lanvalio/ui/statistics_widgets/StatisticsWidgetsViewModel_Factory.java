/*
 * Builds StatisticsWidgetsViewModel instances for Dagger from two providers held in final fields.
 * get() resolves both providers and hands the results to newInstance, which calls the view model
 * constructor directly, so each get() yields a new view model. create() wraps the two providers in
 * a new factory without resolving them.
 */
package com.lanvalio.ui.statistics_widgets;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a StatisticsWidgetsViewModel from two providers; both repositories are fetched on each
 * get() call, LanvaLioRepository first.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsWidgetsViewModel_Factory implements Factory<StatisticsWidgetsViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public StatisticsWidgetsViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public StatisticsWidgetsViewModel get() {
    // Argument order must match the view model constructor: LanvaLioRepository first, then
    // DataRepository.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  // Static counterpart of the constructor; it takes the two providers in the same order and defers
  // every lookup to get().
  public static StatisticsWidgetsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new StatisticsWidgetsViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  // Direct construction path with already resolved repositories; no provider is consulted here.
  public static StatisticsWidgetsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new StatisticsWidgetsViewModel(lanvaLioRepository, dataRepository);
  }
}
