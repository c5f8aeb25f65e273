/*
 * Builds VideosViewModel instances for Dagger: the factory keeps one provider per repository, and
 * each get call asks both providers for an instance and hands them to the view model's constructor
 * through newInstance. create wraps given providers in a new factory, while newInstance builds the
 * view model straight from already resolved repositories.
 */
package com.lanvalio.ui.videos;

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
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public VideosViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    // Providers are queried in constructor order, the LanvaLio repository first; whether each
    // returns a fresh or shared object depends on its own binding.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static VideosViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new VideosViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static VideosViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new VideosViewModel(lanvaLioRepository, dataRepository);
  }
}
