/*
 * Dagger factory that builds an EplViewModel from two repository providers. Each get call pulls a
 * value from both providers and hands them to newInstance. create only wraps the providers, and
 * newInstance calls the constructor directly.
 */
package com.lanvalio.ui.epl;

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
public final class EplViewModel_Factory implements Factory<EplViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public EplViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public EplViewModel get() {
    // The providers are read in the constructor's order, LanvaLioRepository first. Whether
    // repeated calls share repository instances depends on how each provider is scoped, not on
    // this class.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static EplViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new EplViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static EplViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new EplViewModel(lanvaLioRepository, dataRepository);
  }
}
