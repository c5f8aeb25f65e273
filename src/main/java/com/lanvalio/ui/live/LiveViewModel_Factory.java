/*
 * Builds LiveViewModel instances from two providers, one for LanvaLioRepository and one for
 * DataRepository. get asks each provider for a value on every call and passes both to newInstance,
 * which calls the constructor with the repositories in that order; create only wraps the two
 * providers.
 */
package com.lanvalio.ui.live;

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
public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public LiveViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public LiveViewModel get() {
    // Both providers are asked on every call, so each get builds a new view model from whatever
    // instances the providers return at that moment.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static LiveViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new LiveViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static LiveViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new LiveViewModel(lanvaLioRepository, dataRepository);
  }
}
