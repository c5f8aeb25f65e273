/*
 * Builds HomeViewModel instances for Dagger from two providers, one for each repository. get()
 * pulls a value from each provider on every call and hands both to newInstance, which calls the
 * constructor directly. create() only wraps the given providers in a new factory.
 */
package com.lanvalio.ui.home;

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
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public HomeViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider values must be passed in the constructor's order, LanvaLioRepository first and
    // then DataRepository; both are requested again on each get().
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new HomeViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  // Lets callers that already hold both repositories build the view model without going through
  // providers.
  public static HomeViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new HomeViewModel(lanvaLioRepository, dataRepository);
  }
}
