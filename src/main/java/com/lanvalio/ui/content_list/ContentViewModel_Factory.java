/*
 * Dagger factory that builds a ContentViewModel from a LanvaLioRepository and a DataRepository.
 * create stores the two providers. Each get call asks both providers for an instance and passes
 * them to newInstance, which calls the constructor, so every get returns a new ViewModel.
 * newInstance can also be called directly with ready instances.
 */
package com.lanvalio.ui.content_list;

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
    "rawtypes"
})
public final class ContentViewModel_Factory implements Factory<ContentViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public ContentViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public ContentViewModel get() {
    // The argument order matches the ContentViewModel constructor, with the LanvaLioRepository
    // first.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static ContentViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new ContentViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static ContentViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new ContentViewModel(lanvaLioRepository, dataRepository);
  }
}
