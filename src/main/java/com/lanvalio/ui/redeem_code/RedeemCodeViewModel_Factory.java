/*
 * Builds RedeemCodeViewModel instances for Dagger from two repository providers, one per
 * constructor argument. Each get call asks both providers for a value and passes them to the
 * constructor. The static create method wraps providers into a new factory, and newInstance builds
 * a view model directly from repositories the caller already holds.
 */
package com.lanvalio.ui.redeem_code;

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
public final class RedeemCodeViewModel_Factory implements Factory<RedeemCodeViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public RedeemCodeViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public RedeemCodeViewModel get() {
    // Both providers are asked again on every call, so each get returns a new view model.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static RedeemCodeViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RedeemCodeViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static RedeemCodeViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    // The argument order must match the RedeemCodeViewModel constructor: local repository first,
    // then data repository.
    return new RedeemCodeViewModel(lanvaLioRepository, dataRepository);
  }
}
