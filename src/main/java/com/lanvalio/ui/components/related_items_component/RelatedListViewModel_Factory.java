/*
 * Builds RelatedListViewModel objects from two repositories, a LanvaLioRepository and a
 * DataRepository. Each get call fetches one of each from the stored Providers and passes them to
 * newInstance, which invokes the view model constructor.
 */
package com.lanvalio.ui.components.related_items_component;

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
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RelatedListViewModel_Factory implements Factory<RelatedListViewModel> {
  // The two providers have different types, so passing them in swapped order fails to compile
  // instead of silently miswiring.
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public RelatedListViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public RelatedListViewModel get() {
    // The LanvaLioRepository Provider is queried before the DataRepository one. If the first
    // throws, the second is never called.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static RelatedListViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RelatedListViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  // The argument order is LanvaLioRepository, then DataRepository. It must match
  // RelatedListViewModel's constructor.
  public static RelatedListViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new RelatedListViewModel(lanvaLioRepository, dataRepository);
  }
}
