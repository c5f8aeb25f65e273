/*
 * Builds SuggestionsViewModel instances for Dagger from three repository providers held in final
 * fields. get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor directly. create() only wraps the providers and fetches nothing.
 */
package com.lanvalio.ui.search_new.suggestions;

import com.lanvalio.data.repository.data.DataRepository;
import com.lanvalio.data.repository.local.LanvaLioRepository;
import com.lanvalio.data.repository.search.SearchRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SearchRepositoryImpl> searchRepositoryImplProvider;

  public SuggestionsViewModel_Factory(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.searchRepositoryImplProvider = searchRepositoryImplProvider;
  }

  @Override
  public SuggestionsViewModel get() {
    // The providers are read in the constructor's parameter order on every call, and a new view
    // model is built each time; this factory caches nothing.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get(), searchRepositoryImplProvider.get());
  }

  public static SuggestionsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SearchRepositoryImpl> searchRepositoryImplProvider) {
    return new SuggestionsViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider, searchRepositoryImplProvider);
  }

  /**
   * Takes the repositories directly and bypasses the providers, so the caller decides which
   * instances the view model receives.
   */
  public static SuggestionsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository, SearchRepositoryImpl searchRepositoryImpl) {
    return new SuggestionsViewModel(lanvaLioRepository, dataRepository, searchRepositoryImpl);
  }
}
