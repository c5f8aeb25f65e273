/*
 * Creates FanzoneViewModel objects for Dagger by taking one LanvaLioRepository and one
 * DataRepository from their providers and passing them to the view model's constructor. create
 * wraps two providers in a factory, and get then calls newInstance with fresh provider results on
 * each call.
 */
package com.lanvalio.ui.fanzone;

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
public final class FanzoneViewModel_Factory implements Factory<FanzoneViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public FanzoneViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  // Asks the providers in constructor order, LanvaLioRepository first. Whether each returns a new
  // or a shared object depends on how that provider is scoped.
  @Override
  public FanzoneViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static FanzoneViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new FanzoneViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static FanzoneViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new FanzoneViewModel(lanvaLioRepository, dataRepository);
  }
}
