/*
 * Creates NpvrViewModel objects for Dagger from two stored repository providers. get() pulls a
 * LanvaLioRepository and then a DataRepository and passes both to newInstance. The static create()
 * is equivalent to calling the constructor, and the providers are untouched until get() runs.
 */
package com.lanvalio.ui.npvr;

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
public final class NpvrViewModel_Factory implements Factory<NpvrViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public NpvrViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Returns a fresh view model per call. Any sharing of the repository objects comes from how the
   * providers are scoped, not from this factory.
   */
  @Override
  public NpvrViewModel get() {
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static NpvrViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new NpvrViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  /**
   * Argument order must match the NpvrViewModel constructor: LanvaLioRepository, then
   * DataRepository.
   */
  public static NpvrViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new NpvrViewModel(lanvaLioRepository, dataRepository);
  }
}
