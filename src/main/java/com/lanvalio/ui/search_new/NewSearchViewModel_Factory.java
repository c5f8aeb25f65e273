/*
 * Creates NewSearchViewModel instances for Hilt from three repository Providers:
 * LanvaLioRepository, DataRepository and SearchRepository. Each get() call resolves all three
 * providers again and constructs a new view model, so no view model is kept here, and whether
 * repositories are shared depends on how their providers are scoped. create only stores the
 * providers in a new factory. newInstance is the one place that calls the view model constructor,
 * used both by get() and by any caller that already holds resolved repositories.
 */
package com.lanvalio.ui.search_new;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.data.repository.search.SearchRepository;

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
public final class NewSearchViewModel_Factory implements Factory<NewSearchViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public NewSearchViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public NewSearchViewModel get() {
    // Providers are read in constructor order: LanvaLioRepository, DataRepository,
    // SearchRepository. Changing the view model constructor needs matching changes here.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static NewSearchViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new NewSearchViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider, searchRepositoryProvider);
  }

  // The three parameters have distinct types, so passing them out of order is a compile error
  // rather than a silent mix-up.
  public static NewSearchViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository, SearchRepository searchRepository) {
    return new NewSearchViewModel(lanvaLioRepository, dataRepository, searchRepository);
  }
}
