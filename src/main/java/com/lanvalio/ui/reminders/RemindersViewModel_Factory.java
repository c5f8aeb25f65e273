/*
 * Builds RemindersViewModel for Hilt. Each get() call pulls one LanvaLioRepository and one
 * DataRepository from their Providers and passes them to the view model constructor. create only
 * stores two providers in a new factory. newInstance lets a caller that already has both
 * repositories build the view model without providers. Nothing is cached here, so every get()
 * returns a new view model, and whether the repositories are shared depends on how their providers
 * are scoped.
 */
package com.lanvalio.ui.reminders;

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
public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<LanvaLioRepository> lanvaLioRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public RemindersViewModel_Factory(Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.lanvaLioRepositoryProvider = lanvaLioRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public RemindersViewModel get() {
    // Providers are read in constructor order, LanvaLioRepository first, then DataRepository.
    return newInstance(lanvaLioRepositoryProvider.get(), dataRepositoryProvider.get());
  }

  public static RemindersViewModel_Factory create(
      Provider<LanvaLioRepository> lanvaLioRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new RemindersViewModel_Factory(lanvaLioRepositoryProvider, dataRepositoryProvider);
  }

  public static RemindersViewModel newInstance(LanvaLioRepository lanvaLioRepository,
      DataRepository dataRepository) {
    return new RemindersViewModel(lanvaLioRepository, dataRepository);
  }
}
