/*
 * Creates PlanPaymentsViewModel instances for Dagger by pulling a LanvaLioRepository and a
 * DataRepository from their providers and passing them to the view model's constructor. The
 * providers are kept from construction. Each get() queries both providers again and builds a new
 * view model. newInstance offers the same construction from objects that already exist.
 */
package com.lanvalio.ui.plan_payments;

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
public final class PlanPaymentsViewModel_Factory implements Factory<PlanPaymentsViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  // Holds the providers without calling them, so no repository is obtained until get() runs.
  public PlanPaymentsViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public PlanPaymentsViewModel get() {
    // Argument order must match the PlanPaymentsViewModel constructor: LanvaLioRepository first,
    // then DataRepository.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  // Static entry used to wire the factory; each call only wraps the two providers in a new
  // factory.
  public static PlanPaymentsViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new PlanPaymentsViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static PlanPaymentsViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    // The two parameters have distinct types, so putting them in the wrong order here would fail
    // to compile rather than pass the wrong repository.
    return new PlanPaymentsViewModel(lanvaLioRepository, dataRepository);
  }
}
