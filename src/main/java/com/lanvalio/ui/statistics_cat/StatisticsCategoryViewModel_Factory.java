/*
 * Creates StatisticsCategoryViewModel instances for Dagger. get() pulls a DataRepository from the
 * single stored provider and passes it to newInstance, which calls the view model constructor, so
 * each get() call yields a new view model. create() wraps a provider in a new factory.
 */
package com.lanvalio.ui.statistics_cat;

import com.lanvalio.data.repository.data.DataRepository;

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
public final class StatisticsCategoryViewModel_Factory implements Factory<StatisticsCategoryViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public StatisticsCategoryViewModel_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public StatisticsCategoryViewModel get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static StatisticsCategoryViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new StatisticsCategoryViewModel_Factory(dataRepositoryProvider);
  }

  // Static path that skips the provider, for callers that already hold a DataRepository.
  public static StatisticsCategoryViewModel newInstance(DataRepository dataRepository) {
    return new StatisticsCategoryViewModel(dataRepository);
  }
}
